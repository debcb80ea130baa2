/*
 * Shows the welcome screen and logs the screen and an event each time its view is created. Taps on
 * the get-started button are logged and then passed to ClickDispatcher with code 11.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.walkThrough

import app.analytics2.CameraLogger
import app.dispatch.ClickDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.FragmentWelcomeBinding

class WelcomeFragment : Fragment() {
    /**
     * The binding is made once per fragment instance, so a recreated view returns the same root.
     */
    private val binding by lazy {
        FragmentWelcomeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        CameraLogger.logScreen("WelcomeScreen", "WelcomeScreen")

        CameraLogger.logEvent("WelcomeScreen")

        binding.mBtnGetStarted.setOnClickListener {
            CameraLogger.logEvent("WS_StartBtn")
            ClickDispatcher(this, 11).onClick(it)

        }
        return binding.root
    }

}
