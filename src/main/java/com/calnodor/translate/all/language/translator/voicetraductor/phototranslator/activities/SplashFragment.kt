/*
 * Runs the splash screen. On view creation it restarts the session counter, sets the animation
 * speed from the ad config, counts and reports the first three sessions and starts UXCam with a
 * stored key. It also launches topic subscription and a settings fetch, and starts a 10-second
 * timer. Once the view exists, onViewCreated picks one of two ad flows by the inApp flag and hands
 * it the navigation action. onResume reports the screen once per fragment instance.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities

import app.ads.Settings
import app.analytics2.CameraLogger
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.LottieAnimationView
import com.uxcam.UXCam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.binding.LottieLayoutBinding
import app.util.IntHolder
import androidx.navigation.NavController
import app.translate.ConfigStore
import recording.UxCamConfig
import recording.UxCamConfigBuilder
import app.openad.dashboardLifecycleAdFlow
import app.openad.splashAdLoader
import analytics.AnalyticsUtils as LoggerHolder
import app.ui2.EmptyCountDownTimer
import app.ui2.SplashLazyInitializer
import app.ui2.TopicSubscribeCoroutine
import viewmodel.SplashViewModel

@SuppressLint("CustomSplashScreen")
class SplashFragment : Fragment() {

  val bindingLazy = lazy { SplashLazyInitializer(this, 3).invoke() as LottieLayoutBinding }
  val binding: LottieLayoutBinding by bindingLazy
  var screenTracked = false
    var isReady = false
  val viewModelLazy = lazy(SplashLazyInitializer(this, 2))

  val timerLazy = lazy { SplashLazyInitializer(this, 0).invoke() as NavController }
  val timer: NavController by timerLazy
  val navController: NavController get() = timer
  var isNavigated = false
  val splashDurationMs: Long = 10000L
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {

    Settings.sessionCounter.restartJob()
    Settings.isSplashDone = true
    ConfigStore.getDefaultFile().getBoolean("IS_FIRST_OPEN", true)
    val adConfig = Settings.adConfig
    Log.d("SPLASH_TIME", "${adConfig.splashTimer} khjkjhkjhi")
    // This is called twice, and the second call, with the full splashTimer, sets the speed that
    // stays.
    setAnimationSpeed(binding.animation, adConfig.splashTimer / 2)
    Log.d("SPLASH_TIME", "${adConfig.splashTimer} khjkjhkjhi")
    setAnimationSpeed(binding.animation, adConfig.splashTimer)
    Log.d("SPLASH_TIME", adConfig.splashTimer.toString())
      val sessionValue = ConfigStore.getDefaultFile()
          .getString("Session_Value_Downloader", "0")

      // If the session was already logged in this process, the -1 selector falls through to the
      // empty name. Otherwise the stored count picks the name and is raised by one: "0" gives
      // First_Session and stores "1", and counts of 3 or more give no event. A stored value that
      // is not a number makes toInt throw.
      val sessionName = when (if (LoggerHolder.sessionLogged) -1 else sessionValue.toInt()) {
          0 -> {
              ConfigStore.getDefaultFile()
                  .putString("Session_Value_Downloader", (sessionValue.toInt() + 1).toString())
              "First_Session"
          }

          1 -> {
              ConfigStore.getDefaultFile()
                  .putString("Session_Value_Downloader", (sessionValue.toInt() + 1).toString())
              "Second_Session"
          }

          2 -> {
              ConfigStore.getDefaultFile()
                  .putString("Session_Value_Downloader", (sessionValue.toInt() + 1).toString())
              "Third_Session"
          }

          else -> ""
      }

      // Setting sessionLogged before the event is logged keeps later splash views in the same
      // process from counting or reporting another session.
      if (sessionName != "" && !LoggerHolder.sessionLogged) {
          LoggerHolder.sessionLogged = true
          Log.d("sessionName", sessionName)
          val params = Bundle()
          LoggerHolder.firebaseAnalytics.logEvent(sessionName, params)
      }

    val uxCamSettings = UxCamConfigBuilder(ConfigStore.getDefaultFile().getString("PTTP_UXCAM", "YOUR_UXCAM_APP_KEY")).apply {
      enableIntegrationLogging = true
      enableAutomaticScreenNameTagging = true
    }
    UXCam.startWithConfiguration(UxCamConfig(uxCamSettings))

      // This runs on the IO dispatcher in the fragment's lifecycleScope, so it is cancelled when
      // the fragment is destroyed.
      @Suppress("UNCHECKED_CAST")
      lifecycleScope.launch(Dispatchers.IO, block = TopicSubscribeCoroutine(this@SplashFragment, null) as suspend CoroutineScope.() -> Unit)

      val viewModel = viewModelLazy.value as SplashViewModel
      // viewModelScope is cancelled only when the ViewModel is cleared, so the fetch can outlive
      // this view.
      viewModel.viewModelScope.launch { viewModel.fetchSettings() }


    EmptyCountDownTimer(splashDurationMs, 1000L).start()

      return binding.rootView
  }
  override fun onResume() {
      super.onResume()

      // The flag makes the screen events fire on the first resume only, not on each return to the
      // fragment.
      if (!screenTracked) {
          screenTracked = true
          CameraLogger.logScreen("Splash_Screen", "Splash_Screen")
          CameraLogger.logEvent("Splash_Screen")
      }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      Log.e("app_open_logs", "onViewCreated: ")
      // The cast throws ClassCastException if any activity other than DashboardActivity hosts this
      // fragment.
      val dashboardActivity = (activity as DashboardActivity)

      val navigateAction = SplashLazyInitializer(this, 1)

      if (Settings.adConfig.inApp) {
          lifecycleScope.launch { splashAdLoader(this@SplashFragment, IntHolder(6), navigateAction) }
      } else {
          lifecycleScope.launch { dashboardLifecycleAdFlow(this@SplashFragment, dashboardActivity, navigateAction, IntHolder(12)) }
      }
  }


  companion object {
      fun setAnimationSpeed(
          lottieAnimationView: LottieAnimationView,
          speed: Long,
      ) {
          // Speed is 10000 divided by the timer: a timer of 5000 gives 2.0 (twice normal speed)
          // and 20000 gives 0.5. Float division turns a timer of 0 into infinity instead of
          // throwing.
          val s = (10000f / speed)
          lottieAnimationView.speed = s
          Log.e("animSplash", "splash_fetched_value: $s")
      }
  }
}
