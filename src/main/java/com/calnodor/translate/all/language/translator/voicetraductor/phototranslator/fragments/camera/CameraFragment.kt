/*
 * Drives the camera screen through helper objects told apart by kind numbers. CameraClickListener
 * kinds 0 to 6 handle the buttons. PermissionResultCallback kinds 0 and 1 receive the return from
 * settings and the permission answer. BitmapCapture, RestartCameraToast and CaptureClick carry out
 * a capture. Permission handling passes between checkCameraPermission and startCamera, and the
 * pending flags record what was waiting for the answer. The chosen tab, openedFromCamera and the
 * ad and quota fields live in the companion, so they outlive any single fragment instance.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.camera.BitmapCapture
import app.camera.CameraClickListener
import app.camera.CameraViewModel
import app.camera.CaptureClick
import app.camera.FragmentLazyProvider
import app.camera.PermissionResultCallback
import app.camera.RestartCameraToast
import app.pdf.PdfSource
import androidx.lifecycle.ViewModelProvider
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import databinding.CameraBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.BitmapHolder

/**
 * The text scanner's camera: a live preview with flash, the scan / translate tabs, capture and
 * gallery. A captured picture goes to CameraViewModel.previewState for the crop and result screens.
 */
class CameraFragment : Fragment() {

    /**
     * Set in onCreateView; the other methods reach the views through it.
     */
    lateinit var binding: CameraBinding

    /**
     * FragmentLazyProvider kind 2 creates the view model the first time value is read.
     */
    @JvmField
    val viewModel: Lazy<CameraViewModel> = lazy(FragmentLazyProvider(this, 2) as () -> CameraViewModel)

    /**
     * FragmentLazyProvider kind 0 supplies the animation on first use.
     */
    @JvmField
    val slideUp: Lazy<Animation> = lazy(FragmentLazyProvider(this, 0) as () -> Animation)

    /**
     * These flags record which request is waiting on the camera permission answer.
     * checkCameraPermission sets cameraPending and clears galleryPending.
     */
    @JvmField
    var galleryPending = false

    @JvmField
    var cameraPending = false

    /** Returns from the app's settings screen, where a denied permission can be granted. */
    @JvmField
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultCallback(this, 0) as ActivityResultCallback<ActivityResult>
    )

    /**
     * The answer to the camera permission request goes to PermissionResultCallback kind 1. Both
     * launchers are registered as fields, so registration happens before the fragment starts, as
     * registerForActivityResult requires.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultCallback(this, 1) as ActivityResultCallback<Boolean>
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CameraBinding.inflate(inflater, container, false)
        // Each of these buttons uses the one listener class, told apart by kind.
        binding.firstTab.setOnClickListener(CameraClickListener(this, 0))
        binding.languageButton.setOnClickListener(CameraClickListener(this, 1))
        binding.backButton.setOnClickListener(CameraClickListener(this, 2))
        binding.galleryButton.setOnClickListener(CameraClickListener(this, 3))
        binding.captureButton.setOnClickListener(CameraClickListener(this, 4))
        binding.cameraView.setOnClickListener(CameraClickListener(this, 5))
        binding.flashIcon.setOnClickListener(CameraClickListener(this, 6))
        // The second tab is handled inline; the first tab goes through CameraClickListener kind 0.
        binding.secondTab.setOnClickListener { setScanMode(true) }
        // Restores the tab chosen last, which the companion keeps across new instances.
        setScanMode(secondTabSelected)
        // Either starts the preview right away, when permission is already granted, or asks for
        // it.
        checkCameraPermission()
        return binding.root
    }

    fun getNavController(): NavController = NavHostFragment.findNavController(this)

    fun host(): NavController = getNavController()

    /** Starts the preview when the camera may be used, else asks for the permission. */
    fun startCamera(permissionAsked: Boolean) {
        // Trace: when granted, the preview starts. When denied and permissionAsked is false,
        // checkCameraPermission launches the request. When denied and permissionAsked is true,
        // nothing happens, so a refusal does not set off another request.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.cameraView.setLifeCycleAware(requireContext())
        } else if (!permissionAsked) {
            checkCameraPermission()
        }
    }

    fun resumeCamera() {
        // isAdded guards against a callback arriving after the fragment has left, where
        // requireContext would throw.
        if (isAdded) startCamera(true)
    }

    fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera(true)
        } else {
            cameraPending = true
            galleryPending = false
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /** Selects the translate tab (second) or the scan tab (first). */
    fun setScanMode(second: Boolean) {
        // Written to the companion so the choice carries over to the next instance.
        secondTabSelected = second
        val selected = if (second) binding.secondTab else binding.firstTab
        val other = if (second) binding.firstTab else binding.secondTab
        // The selected tab gets a drawable background and elevation 8. The other gets colour 0,
        // which is transparent, and no elevation.
        selected.setBackgroundResource(2131231931)
        other.setBackgroundColor(0)
        ViewCompat.setElevation(selected, 8.0f)
        ViewCompat.setElevation(other, 0.0f)
        (if (second) binding.secondTabText else binding.firstTabText).setTextColor(ContextCompat.getColor(requireContext(), 2131099749))
        (if (second) binding.firstTabText else binding.secondTabText).setTextColor(ContextCompat.getColor(requireContext(), 2131100615))
    }

    /** Takes the preview's frame; stores it for the next screens and goes on, or asks to restart the camera. */
    fun captureImage() {
        // Runs in the view's lifecycle scope, so leaving the screen cancels a capture in progress.
        viewLifecycleOwner.lifecycleScope.launch {
            // BitmapCapture writes the frame into this holder. It stays null when no frame was
            // taken.
            val bitmap = Ref.ObjectRef<Bitmap?>()
            withContext(Dispatchers.Main) { (BitmapCapture(bitmap, this@CameraFragment, null) as suspend CoroutineScope.() -> Any?)(this) }
            val picture = bitmap.element
            // With no frame, RestartCameraToast runs and the capture stops here, leaving the
            // shared state untouched.
            if (picture == null) {
                (RestartCameraToast(this@CameraFragment, null) as suspend CoroutineScope.() -> Any?)(this)
                return@launch
            }
            // Marks the next screens as reached through a capture; proceed clears the flag for the
            // gallery route.
            openedFromCamera = true
            viewModel.value.previewState.value = BitmapHolder(picture)
            // This view model is scoped to the activity, so later screens in the same activity see
            // that the picture came from the camera, not the gallery.
            ViewModelProvider(requireActivity())[PdfSource::class.java].apply {
                isCameraResult.value = true
                isGalleryResult.value = false
            }
            (CaptureClick(this@CameraFragment, null) as suspend CoroutineScope.() -> Any?)(this)
        }
    }

    /**
     * Static state shared by every instance and read by the helper classes.
     */
    companion object {
        @JvmField
        var secondTabSelected = false

        @JvmField
        var adsEnabled = false

        @JvmField
        var adShowing = false

        @JvmField
        var openedFromCamera = false

        @JvmField
        var freeQuotaUsed = 0

        @JvmField
        var scanLimit = 0

        /** True while the camera screen is the current destination. */
        @JvmStatic
        fun canNavigate(navController: NavController): Boolean =
            navController.currentDestination?.id == 2131362071

        /**
         * Gives the same answer as canNavigate.
         */
        @JvmStatic
        fun canProceed(navController: NavController): Boolean = canNavigate(navController)

        /** Opens the gallery screen from the camera. */
        @JvmStatic
        fun proceed(fragment: CameraFragment) {
            // The gallery route is not a camera capture, so the flag is cleared.
            openedFromCamera = false
            // Navigates only while the camera screen is the current destination, so a repeated tap
            // or a late call after leaving does nothing.
            if (fragment.isAdded && canNavigate(fragment.getNavController())) {
                // Passes Destination set to Camera in the gallery screen's arguments.
                fragment.getNavController().navigate(R.id.gallery_fragment, Bundle().apply { putString("Destination", "Camera") })
            }
        }
    }
}
