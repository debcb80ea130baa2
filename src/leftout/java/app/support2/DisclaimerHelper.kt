/*
 * Picks the feature array for a source from its default flag and feature type, and forwards the
 * building of sessions and options.
 */
package app.support2

import com.google.android.gms.common.Feature
import features.AdType
import sources.AbstractSource
import app.ocr.dao.AppRegistry
import app.ocr.dao.Session
import util.StringUtils
import javamodel.DataCollector
import options.Options

// Library internals that stood in DisclaimerHelper's companion (their types are not in the build);
// nothing in the app calls them.
abstract class DisclaimerHelper {
    companion object
    {
        @JvmStatic
        fun getFeaturesForStatus(event: AbstractSource): Array<Feature>
        {
            // Default features short-circuit, so the feature type is not read.
            if(event.hasDefaultFeatures())
                return AdType.DEFAULT_SET

            return when(event.featureType())
            {
                2 -> arrayOf(AdType.FOR_TYPE_2)
                3 -> arrayOf(AdType.FOR_TYPE_3)
                4 -> arrayOf(AdType.FOR_TYPE_4)
                5 -> arrayOf(AdType.FOR_TYPE_5)
                // Types 6 and 7 share one array; every other value, including 0, 1 and negatives,
                // gets FALLBACK.
                6, 7 -> arrayOf(AdType.FOR_TYPES_6_7)

                else -> arrayOf(AdType.FALLBACK)
            }
        }

        @JvmStatic
        fun createCall(databaseObject: AppRegistry, key: String, i: Int, sign: String, i2: Int): Session = StringUtils.createSession(databaseObject, key, i, sign, i2)

        // A null collector reaches Options as null, not as an empty set.
        @JvmStatic
        fun createOptions(
            level: Int,
            hasWildcard: Boolean = false,
            debugMetadata: Boolean = false,
            dataCollector: DataCollector? = null
        ): Options = Options(level, debugMetadata, hasWildcard, dataCollector?.let { setOf(it) })
    }
}
