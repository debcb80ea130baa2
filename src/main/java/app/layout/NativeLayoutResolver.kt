package app.layout

import app.adplace.config.AdPlaceConfig
import app.placement.AdPlacement
import veltelix.app.models.NativeAdScreen

/** The layout of a placement's top or bottom slot, from the remote-config placement map. */
object NativeLayoutResolver {
    @JvmStatic
    fun resolve(callingPlaceName: String, placement: AdPlacement?): AdLayout {
        val screen = (AdPlaceConfig.configMap as? Map<*, *>)?.get(callingPlaceName) as? NativeAdScreen
        return AdLayout.fromCode(if (placement == AdPlacement.TOP) screen?.top else screen?.btm)
    }
}
