/*
 * Tracks the activity in front, and the simple class name of the last resumed fragment of one
 * FragmentActivity. Activity resume sets currentActivity and destroy clears it. registerCallbacks,
 * reached also through register and startTrackingActivity, adds a fragment listener. That listener
 * is removed by stopTrackingActivity or when the tracked activity is destroyed.
 */
package nativead

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

// The activity tracker the application registers: it keeps the activity in front and, while a
// screen with ads asks for it, the fragment shown in that activity.
class AdHolder : Application.ActivityLifecycleCallbacks {

    var currentActivity: Activity? = null
    var currentScreen: String? = null
    var fragmentCallbacks: FragmentManager.FragmentLifecycleCallbacks? = null
    private var trackedActivity: FragmentActivity? = null

    // Follows the fragments of [activity] (once; a second call keeps the first registration).
    fun registerCallbacks(activity: FragmentActivity) {
        // Only one fragment listener exists at a time. A call while one is registered does
        // nothing, even for another activity, so stopTrackingActivity must come first to switch.
        if (fragmentCallbacks != null) return
        val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                currentScreen = f.javaClass.simpleName
                Log.d("LifecycleEvent", "onFragmentResumed: $currentScreen")
            }
        }
        // Passing true also follows fragments nested in child fragment managers, so currentScreen
        // may name a child fragment.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
        fragmentCallbacks = callbacks
        trackedActivity = activity
    }

    fun register(activity: FragmentActivity) = registerCallbacks(activity)

    fun startTrackingActivity(activity: FragmentActivity) = registerCallbacks(activity)

    fun stopTrackingActivity(activity: FragmentActivity) {
        // Unregisters from the activity passed in. currentScreen keeps the last name after this.
        fragmentCallbacks?.let { activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(it) }
        fragmentCallbacks = null
        trackedActivity = null
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check stops an older activity, destroyed after a newer one resumed, from
        // clearing the newer one.
        if (currentActivity === activity) currentActivity = null
        // Destroying the tracked activity drops the listener and the reference to that activity.
        if (activity is FragmentActivity && activity === trackedActivity) stopTrackingActivity(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
