package app.callbacks

import com.google.mlkit.nl.translate.TranslateRemoteModel
import models.OfflineModel

/**
 * A one-argument handler chosen by [kind]. Kind 21: the set of downloaded translation models
 * arrived; marks each language of [first] (the offline list) downloaded or not and hands the list
 * to [second].
 */
class LambdaHandler(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            21 -> {
                val codes = (value as Set<*>).map { (it as TranslateRemoteModel).language }.toSet()
                val languages = first as ArrayList<Any>
                for (language in languages) {
                    (language as OfflineModel).downloaded = language.code in codes
                }
                (second as (Any?) -> Unit).invoke(languages)
            }
        }
    }
}
