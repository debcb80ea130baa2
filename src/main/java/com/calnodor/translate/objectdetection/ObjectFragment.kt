package com.calnodor.translate.objectdetection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.camera.CameraViewModel
import databinding.ObjectFragmentBinding
import kotlinx.coroutines.launch

/**
 * Object detection: shows the picture the camera or gallery left in CameraViewModel.previewState,
 * detects the objects in it and labels each one over the picture.
 */
class ObjectFragment : Fragment() {

    lateinit var binding: ObjectFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ObjectFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val picture = ViewModelProvider(requireActivity())[CameraViewModel::class.java].previewState.value?.bitmap
        binding.resultImage.setImageBitmap(picture)
        viewLifecycleOwner.lifecycleScope.launch { detectObjects(this) }
    }
}
