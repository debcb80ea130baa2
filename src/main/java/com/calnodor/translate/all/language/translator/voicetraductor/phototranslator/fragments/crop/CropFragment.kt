/*
 * Shows the camera preview bitmap in a crop view and turns the chosen area into a cropped bitmap
 * for the next screens. Both view models are scoped to the activity. The preview arrives through
 * CameraViewModel, and the result leaves through CropStateViewModel, whose isInitialState decides
 * where the back and next buttons lead. Each new preview resets the crop rectangle. After layout,
 * a margin scale is computed that the next button uses to widen the rectangle before cropping.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.crop

import app.nativead.NativeAdManager
import app.analytics2.CameraLogger
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.camera.CameraViewModel
import croplayout.FragmentCropBinding
import kotlinx.coroutines.launch

class CropFragment : Fragment() {
    private lateinit var binding: FragmentCropBinding
    private val viewModel: CameraViewModel by lazy { ViewModelProvider(requireActivity())[CameraViewModel::class.java] }
    private val navController by lazy { findNavController() }
    /**
     * Scoped to the activity, so this state outlives the fragment and is shared with any fragment
     * that asks the same activity's provider.
     */
    private val stateViewModel: CropStateViewModel by lazy { ViewModelProvider(requireActivity())[CropStateViewModel::class.java] }

    // Share of the crop view height by which the crop rectangle is widened on each side
    private var scale = 0f

    // Degrees the picture is turned by the rotate action (RotateCropBitmap)
    var rotationAngle = 0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        CameraLogger.logScreen("Crop_Screen", "Crop_Screen")
        CameraLogger.logEvent("Crop_Screen")
        binding = FragmentCropBinding.inflate(layoutInflater, container, false)
        binding.imageViewBack.setOnClickListener {
            // In the initial state, back goes forward to the camera screen; otherwise it returns
            // to whatever screen is below this one on the back stack.
            if (stateViewModel.isInitialState) {
                navController.navigate(CropFragmentDirections.actionCropFragmentToCameraFragment())
            } else {
                navController.popBackStack()
            }
        }

        NativeAdManager.showNativeAd(requireActivity(), binding.container, "Ad_Place_Crop_Screen", lifecycleOwner = this)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On each new preview the old crop rectangle is cleared before the view is rotated by the
        // image's metadata and given the new bitmap.
        viewModel.previewState.observe(viewLifecycleOwner) { bitmap ->
            binding.cropImageView.apply {
                resetCropRect()
                rotateImage(bitmap.metadata.rotationDegrees)
                setImageBitmap(bitmap.bitmap)
            }
            // Posted so that it runs after layout, when the view height is known. For example, 32
            // dp at density 2 is 64 px, and 64 / 800 px gives a scale of 0.08.
            binding.cropImageView.post {
                scale = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    32f,
                    resources.displayMetrics
                ) / binding.cropImageView.height.toFloat()
            }
        }
        binding.textViewSecond.setOnClickListener {
            lifecycleScope.launch {
                // Earlier recognized text is cleared before a new crop is produced.
                stateViewModel.setTextList(emptyList())
                binding.cropImageView.apply {
                    // Widening uses the latest scale. If the posted computation has not run yet,
                    // scale is still 0 and the rectangle stays as it is.
                    cropRect = cropRect?.applyScale(scale)
                    // A null crop result does nothing: no bitmap is stored and no navigation
                    // happens.
                    getCroppedImage()?.apply {
                        stateViewModel.setCroppedBitmap(this)
                        if (stateViewModel.isInitialState) {
                            navController.navigate(
                                CropFragmentDirections.actionCropFragmentToGoogleVisionFragment()
                            )
                        } else {
                            navController.navigate(CropFragmentDirections.actionCropFragmentToChooseLayoutFragment())
                        }

                    }
                }

            }
        }
    }


    /**
     * Mutates the rectangle in place and returns that same object. With scale 0.08, the 500x400
     * rectangle (100,100,600,500) grows by 40 px left and right and 32 px top and bottom, giving
     * (60,68,640,532). Fractions are truncated by toInt.
     */
    private fun Rect.applyScale(scale: Float) = also {
        with(it) {
            set(
                (left - (width() * scale)).toInt(),
                (top - (height() * scale)).toInt(),
                (right + (width() * scale)).toInt(),
                (bottom + (height() * scale)).toInt()
            )
        }
    }

    /** Shows the turned picture, from the rotate action. */
    fun showRotatedBitmap(bitmap: android.graphics.Bitmap) {
        binding.cropImageView.setImageBitmap(bitmap)
    }
}
