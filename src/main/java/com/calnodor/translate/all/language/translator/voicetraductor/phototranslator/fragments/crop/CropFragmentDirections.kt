package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.crop

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R

/** The crop screen's navigation actions (what Safe Args would generate from nav_graph). */
class CropFragmentDirections private constructor() {
    companion object {
        fun actionCropFragmentToCameraFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cropFragment_to_cameraFragment)

        fun actionCropFragmentToGoogleVisionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cropFragment_to_googleVisionFragment)

        fun actionCropFragmentToChooseLayoutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cropFragment_to_chooseLayoutFragment)
    }
}
