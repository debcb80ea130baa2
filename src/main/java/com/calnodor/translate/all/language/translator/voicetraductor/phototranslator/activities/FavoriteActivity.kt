/*
 * Builds the favorites screen as a fragment. Each time its view is created it logs the screen,
 * makes itself the shared event listener in ConfigStore, hides the animation view for subscribed
 * users, wires four click targets and sets up the pager. Ad events that reach it are filtered:
 * splash native click and impression events go only to logcat, and all other events go to the
 * analytics logger.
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
import ui.binding.OnboardingLayoutBinding
import app.analytics2.CameraLogger as EventLogger
import app.attributes.DispatchingLambda
import app.adapter.binding.MultiCallback
import app.translate.ConfigStore
import app.ui2.FavoriteClickListener

class FavoriteActivity : Fragment(), EventListener {
  private val bindingLazy = lazy(DispatchingLambda(this, 28))
  val binding: OnboardingLayoutBinding get() = bindingLazy.value as OnboardingLayoutBinding
  // One callback for the pager, which the lazy binding keeps when the view is created again.
  private val pageCallback = MultiCallback(this, 3)
  /**
   * Matching is by substring, so any event name that contains either splash marker, even with
   * extra text around it, stays out of the analytics log.
   */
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
      savedInstanceState: Bundle?
  ): View {
    CameraLogger.logScreen("Favorite_Screen", "Favorite_Screen")
    CameraLogger.logEvent("Favorite_Screen")
    // From here on, events sent through ConfigStore.eventListener arrive in onAdEvent until
    // another screen registers itself.
    ConfigStore.eventListener = this
    if (ConfigStore.getDefaultFile().isSubscribed()) {
      binding.animation.visibility = View.GONE
    }
    binding.imageView.setOnClickListener(FavoriteClickListener(this, 0))
    binding.animation.setOnClickListener(FavoriteClickListener(this, 1))
    binding.pager.apply {
      // With saving disabled, the pager does not restore its own saved state, such as its current
      // page, when the view is recreated.
      isSaveEnabled = false
      adapter = ViewPagerAdapter(requireActivity(), 0)
      // Removing the callback first keeps it registered only once when a later onCreateView sets
      // up the same pager again.
      unregisterOnPageChangeCallback(pageCallback)
      registerOnPageChangeCallback(pageCallback)
    }
    binding.leftPanel.setOnClickListener(FavoriteClickListener(this, 2))
    binding.rightPanel.setOnClickListener(FavoriteClickListener(this, 3))
    return binding.rootView
  }
}
