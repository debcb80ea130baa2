package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.lifecycle.LifecycleResumer

// The app's navigation helpers (imported as NavUtils, NavHelper, NavigationHelper): a move that
// waits until the screen is resumed, so a navigation asked for while an ad covers the screen
// happens when the user is back on it, and only if that screen is still the current destination.
object NavUtils {

    @JvmStatic
    @JvmOverloads
    fun navigateSafely(nav: NavController, owner: LifecycleOwner, currentId: Int, targetId: Int, args: Bundle? = null) {
        owner.lifecycle.addObserver(LifecycleResumer(nav, owner, currentId, targetId, args))
    }

    @JvmStatic
    fun navigateIfCurrent(nav: NavController, owner: LifecycleOwner, currentId: Int, targetId: Int) =
        navigateSafely(nav, owner, currentId, targetId)

    @JvmStatic
    fun navigate(nav: NavController, owner: LifecycleOwner, currentId: Int, targetId: Int) =
        navigateSafely(nav, owner, currentId, targetId)

    // Pops the back stack once the screen is resumed.
    @JvmStatic
    fun navigateBack(owner: LifecycleOwner, nav: NavController) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(source: LifecycleOwner) {
                source.lifecycle.removeObserver(this)
                nav.popBackStack()
            }
        })
    }

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun findController(fragment: Fragment): NavController = findNavController(fragment)

    /** Tints an icon with a colour resource (the speak and listen icons of the offline text watcher). */
    @JvmStatic
    fun setTint(view: android.widget.ImageView, colorRes: Int) {
        androidx.core.widget.ImageViewCompat.setImageTintList(
            view, android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(view.context, colorRes)))
    }
}
