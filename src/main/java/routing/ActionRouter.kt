package routing

import androidx.navigation.fragment.NavHostFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment

/** What the camera screen does once the ad of its back button is closed or skipped (kind 28: leave the camera). */
class ActionRouter(private val fragment: CameraFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 28 && fragment.isAdded) NavHostFragment.findNavController(fragment).popBackStack()
    }
}
