package veltelix.app.logworker

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ads.Settings
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseLoggingWorker(
	val context: Context, workerParams: WorkerParameters
) : Worker(
	context, workerParams
) {
	var nativeClicks: Int = 0
	var bannerClicks: Int = 0
	override fun doWork(): Result {
		// Both counts come from shared Settings fields. A zero count sends no event.
		nativeClicks = Settings.bannerThreshold
		bannerClicks = Settings.interstitialThreshold
		
		// Get the FirebaseAnalytics instance
		val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
		
		// Log native clicks
		if (nativeClicks != 0) {
			// Create a new event with the updated clicks count
			val eventName = "NativeClicks_$nativeClicks"
			val params = Bundle()
			firebaseAnalytics.logEvent(eventName, params)
			// Log the event
			Log.d("FirebaseAnalytics", "nativeClicks:$nativeClicks ")
		}
		
		// Log banner clicks
		if (bannerClicks != 0) {
			// Create a new event with the updated clicks count
			val eventName = "BannerClicks_$bannerClicks"
			val params = Bundle()
			firebaseAnalytics.logEvent(eventName, params)
			
			// Log the event
			Log.d(
				"FirebaseAnalytics", "bannerClicks:$bannerClicks "
			)
		}
		
		// Both are reset after logging, so the next run reports only counts gathered since this
		// one.
		Settings.bannerThreshold = 0
		Settings.interstitialThreshold = 0
		return Result.success()
	}
}
