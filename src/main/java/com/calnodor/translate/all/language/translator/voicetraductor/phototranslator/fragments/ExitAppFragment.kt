/*
 * Shows the exit screen: it logs the screen view, loads a native ad into the bottom container and
 * wires the exit, rate-us and cancel views to ExitDialogClickListener.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments

import app.placement.AdPlacement as AdPosition
import app.analytics2.CameraLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.FragmentExitAppBinding
import app.home.ExitDialogClickListener
import app.nativead.NativeAdManager

class ExitAppFragment : Fragment() {

    /**
     * Inflated once from the fragment's own inflater without a parent. Later onCreateView calls
     * return the same root view.
     */
    private val binding by lazy {
        FragmentExitAppBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CameraLogger.logScreen("Exit_Screen","Exit_Screen")
        CameraLogger.logEvent("Exit_Screen")
        NativeAdManager.showNativeAd(requireActivity(),binding.sdk31PlusIncludeNativeAdExitContainer,"Ad_Place_Exit_Screen",AdPosition.BOTTOM)
        // The integers 2, 1 and 0 tell the shared listener which view was tapped: exit, rate us or
        // cancel. This fragment is passed so the listener can act on it.
        binding.exitTextView.setOnClickListener(ExitDialogClickListener(this,2))
        binding.rateUs.setOnClickListener(ExitDialogClickListener(this,1))
        binding.cancelTextView.setOnClickListener(ExitDialogClickListener(this,0))
        return binding.root
    }

}
