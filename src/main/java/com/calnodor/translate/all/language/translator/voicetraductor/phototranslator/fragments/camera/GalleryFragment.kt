/*
 * Lists gallery pictures in a three-column grid and sends the chosen one to the crop screen or to
 * ocrInfoFragment. onViewCreated gets the activity-scoped CameraViewModel and starts
 * LoadGalleryImages on the IO dispatcher. It also builds a new adapter each time captureState
 * emits. Picking a picture decodes it into previewState and flags the activity-scoped PdfSource as
 * a gallery result. The navigation target then depends on the Croper_before_result config value.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera

import app.analytics2.CameraLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.Settings
import app.camera.CameraViewModel
import app.camera.LoadGalleryImages
import android.graphics.BitmapFactory
import app.pdf.PdfSource
import app.translate.ConfigStore
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import gallery.GalleryAdapter
import gallery.GalleryImage
import model.BitmapHolder
import databinding.FragmentGalleryBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.nativead.NativeAdManager

class GalleryFragment : Fragment() {

    val navController: NavController by lazy { findNavController() }
    private val args by lazy { arguments }
    lateinit var viewModel: CameraViewModel
    lateinit var binding: FragmentGalleryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        CameraLogger.logScreen("OCR_Gallery", "OCR_Gallery")
        CameraLogger.logEvent("OCR_Gallery")

        binding = FragmentGalleryBinding.inflate(layoutInflater, container, false)
        // Paid users see no premium animation.
        if (Settings.instance.isSubscribed) {
            binding.animation.visibility = View.GONE
        }

        // Only the layout manager is set here; the adapter is attached later, once captureState
        // delivers images.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.btnBackPress.setOnClickListener {
            navController.navigateUp()
        }
        binding.animation.setOnClickListener {
        }

        NativeAdManager.showNativeAd(requireActivity(),
            binding.frameContainer,
            "Ad_Place_Gallery", lifecycleOwner = this
        )
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // viewModel is assigned in onViewCreated, which runs before onResume, so it is initialised
        // by this point.
        viewModel.captureState

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so previewState and captureState are shared with any fragment of
        // that activity that asks for CameraViewModel.
        viewModel =
            ViewModelProvider(requireActivity()).get(CameraViewModel::class.java)
        // Image loading runs off the main thread on Dispatchers.IO and is cancelled with the
        // fragment's lifecycle scope.
        lifecycleScope.launch(Dispatchers.IO) {
            LoadGalleryImages(this@GalleryFragment, null).invokeSuspend(Unit)
        }

        viewModel.previewState.observe(viewLifecycleOwner) {
        }
        // Each emission replaces the whole adapter; tapping a cell calls openPicture with that
        // image.
        viewModel.captureState.observe(viewLifecycleOwner) { images ->
            binding.recyclerView.adapter = GalleryAdapter(images) { image -> openPicture(image) }
        }

    }

    /** The picked picture goes to the crop screen or straight to the result, as a captured one does. */
    private fun openPicture(image: GalleryImage) {
        // If the file can't be decoded, decodeFile returns null and the tap is ignored, so state
        // and navigation stay unchanged.
        val bitmap = BitmapFactory.decodeFile(image.path) ?: return
        viewModel.previewState.value = BitmapHolder(bitmap)
        // Both flags are set before navigating, marking the picture as coming from the gallery
        // rather than the camera.
        ViewModelProvider(requireActivity())[PdfSource::class.java].apply {
            isGalleryResult.value = true
            isCameraResult.value = false
        }
        // Cropping happens only when the value is exactly "on"; a missing key falls back to "off".
        // The crop screen receives Source set to Gallery.
        if (ConfigStore.getInstance().getString("Croper_before_result", "off") == "on") {
            navController.navigate(R.id.cropFragment, Bundle().apply { putString("Source", "Gallery") })
        } else {
            navController.navigate(R.id.ocrInfoFragment)
        }
    }
}
