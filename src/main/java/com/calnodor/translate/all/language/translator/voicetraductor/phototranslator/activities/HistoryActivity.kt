/*
 * Builds the history screen the same way as the favorites screen, but with its own binding type
 * and pager adapter argument. Each time its view is created it logs the screen, becomes the shared
 * event listener and hides the animation view when the stored isSubscribed flag is true. It then
 * wires four click listeners and a page-change callback. Ad events are split as on the favorites
 * screen: splash native ones go only to logcat and the rest go to the analytics logger.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities

import adapters.ViewPagerAdapter
import app.analytics2.CameraLogger
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.translate.flow.EventListener
import ui.binding.IntroLayoutBinding
import app.analytics2.CameraLogger as EventLogger
import app.adapter.binding.MultiCallback
import app.translate.ConfigStore
import app.ui2.HistoryClickListener
import app.ui2.BindingFactory

class HistoryActivity : Fragment(), EventListener {
  val binding: IntroLayoutBinding by lazy { BindingFactory(this, 0).invoke() as IntroLayoutBinding }

  val transTask: Any by lazy(BindingFactory(this, 1))

  override fun onAdEvent(eventName: String) {
    if (eventName.contains("Splash_Native_Clicked") || eventName.contains("Splash_Native_Impression")) {
      Log.i("MyEventNow", "onAdEvent: SplashImpression")
    } else {
      EventLogger.logEvent(eventName)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    CameraLogger.logScreen("History_Screen", "History_Screen")
    CameraLogger.logEvent("History_Screen")
    ConfigStore.eventListener = this
    // Reads the same key that onSubscribed and onUnsubscribed write, and counts as not subscribed
    // when the key was never stored.
    if (ConfigStore.getDefaultFile().getBoolean("isSubscribed", false)) {
      binding.animation.visibility = View.GONE
    }

    binding.imageView.setOnClickListener(HistoryClickListener(this, 0))

    binding.animation.setOnClickListener(HistoryClickListener(this, 1))

    binding.pager.apply {
      isSaveEnabled = false
      adapter = ViewPagerAdapter(requireActivity(), 1)
      registerOnPageChangeCallback(MultiCallback(this@HistoryActivity, 4))
    }
    binding.leftPanel.setOnClickListener(HistoryClickListener(this, 2))
    binding.rightPanel.setOnClickListener(HistoryClickListener(this, 3))
    return binding.rootView
  }
}
