package veltelix.app.events

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ads.Settings
import app.analytics.AnalyticsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.returncheck.ReturnCheckPrefs
import app.returncheck.UserDropAdEvent
import app.returncheck.UserDropScreenEvent

class ReturnCheckWorker(appContext: Context, workerParams: WorkerParameters) :
	Worker(appContext, workerParams) {
	
	// Access shared preferences using ReturnCheckPrefs
	val prefs = ReturnCheckPrefs(applicationContext)
	
	override fun doWork(): Result {
		// Access shared preferences through the ReturnCheckPrefs instance
		val sharedPrefs = prefs.prefs
		
		val userLastBackgroundedTime =
			sharedPrefs.getLong("lastBackgroundTime", 0)
		val lastScreenShown =
			sharedPrefs.getString("lastScreenShown", "DEFAULT") ?: "DEFAULT"
		val lastAdShown = sharedPrefs.getString("lastAdShown", "DEFAULT")
			?: "DEFAULT"
		
		val adFetchedFromKt = Settings.adConfig
		Log.e("DropOut_Events", "doWork: ${adFetchedFromKt.userDropOutTimer}")
		
		// Zero means no background time was stored. Then nothing is logged and the work still
		// succeeds.
		if (userLastBackgroundedTime != 0L) {
			val currentTime = System.currentTimeMillis()
			val timeDifference = currentTime - userLastBackgroundedTime
			val firebaseAnalytics =
				AnalyticsHolder.getAnalytics()

			// The timer is compared against a millisecond gap. With a timer of 20000, a 25000 ms
			// gap counts as a drop-out, and an exactly equal gap does not.
			if (timeDifference > adFetchedFromKt.userDropOutTimer) {
				Log.d(
					"DropOut_Events",
					"User did not return within 20 seconds or app was closed completely"
				)
				Log.d("DropOut_Events", "Last Screen: $lastScreenShown")
				Log.d("DropOut_Events", "Last Ad: $lastAdShown")
				
				// Trigger Firebase event for user screen drop out
				val paramsScreen =
					Bundle().apply {
						putString("last_screen_shown",
							sharedPrefs.getString("lastScreenShown", "DEFAULT"))}
				
				// Trigger Firebase event for last ad at time of drop out
				val paramsAd = Bundle().apply {
					putString("last_ad_shown",
						sharedPrefs.getString("lastAdShown", "DEFAULT"))
				}
				
				val mainDispatcher = Dispatchers.Main
				
				// Trigger Firebase event for user screen drop out
				CoroutineScope(mainDispatcher).launch {
					UserDropScreenEvent(firebaseAnalytics, paramsScreen, null).invokeSuspend(Unit)
				}
				
				// Trigger Firebase event for last ad at time of drop out
				CoroutineScope(mainDispatcher).launch {
					UserDropAdEvent(firebaseAnalytics, paramsAd, null).invokeSuspend(Unit)
				}
			} else {
				// User returned before the drop-out timer elapsed, but we still log the user's last screen for debugging
				val timeUserReturnedInSeconds = timeDifference / 1000
				Log.d(
					"ReturnCheckWorker",
					"User returned to the app within 20 seconds after closing"
				)
				Log.d(
					"ReturnCheckWorker",
					"User returned after $timeUserReturnedInSeconds seconds"
				)
				Log.d("ReturnCheckWorker", "Last Screen: $lastScreenShown")
			}
		}
		
		// Success on every path, so WorkManager never retries this work.
		return Result.success()
	}
}
