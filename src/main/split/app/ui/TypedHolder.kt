package app.ui

import app.navigation.NavUtils
import app.translate.flow.AdCallback
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment

/**
 * A value and an index, used by [kind]. The app's kind: 9, the camera capture's after-ad callback
 * (CaptureClick), which navigates from the camera screen to the action in [index].
 * The library kinds stay in src/leftout.
 */
class TypedHolder(
    var value: Any?,
    var index: Int,
    val kind: Int,
) : AdCallback {

    override fun onAdDismissed() {
        when (kind) {
            else -> {
                val fragment = value as CameraFragment
                NavUtils.navigate(fragment.host(), fragment, 2131362071, index)
            }
        }
    }
}
