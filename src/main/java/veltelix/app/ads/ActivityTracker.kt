/*
 * Once registered for lifecycle callbacks, this class points AdsManager.currentActivity at each
 * activity as it resumes. It clears that field when the same activity is destroyed. The other
 * callbacks do nothing.
 */
package veltelix.app.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps AdsManager.currentActivity on the activity in front. */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        AdsManager.currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: an activity destroyed after another one has resumed must not clear the
        // newer current activity.
        if (AdsManager.currentActivity === activity) AdsManager.currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
