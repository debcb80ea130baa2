/*
 * Waits for the first layout pass in which the features grid has a height. It then builds one Home
 * item per title in start_home_features and installs a HomeAdapter sized from that height.
 */
package callbacks

import android.view.ViewTreeObserver
import app.home.HomeClickHandler
import app.translate.ui2.HomeAdapter
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.models.Home

// Fills the home feature grid once the grid has its size: three rows of tiles share its height;
// a tile click goes to HomeClickHandler (feature 1..9).
class HomeGridLayoutListener(private val fragment: HomeFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val recycler = fragment.homeBinding.featuresRecycler
        // Before the grid is measured its height is 0. Returning keeps the listener registered, so
        // it tries again on the next pass.
        if (recycler.height == 0) return
        // Removing the listener here means the adapter is built only once.
        recycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val titles = fragment.resources.getStringArray(R.array.start_home_features)
        // The images are indexed by title position. The title array can have at most nine entries,
        // or images[i] throws.
        val images = listOf(
            R.drawable.walkthrough_1, R.drawable.walkthrough_2, R.drawable.walkthrough_3,
            R.drawable.walkthrough_4, R.drawable.walkthrough_5, R.drawable.walkthrough_6,
            R.drawable.start_icon, R.drawable.start_swap, R.drawable.walkthrough_1
        )
        val items = ArrayList<Any>()
        // Feature ids start at 1, so the ninth title gets 9.
        for (i in titles.indices) items.add(Home(titles[i], images[i], i + 1))
        // For example, a grid 900 px tall gives a row height of 300.0.
        recycler.adapter = HomeAdapter(fragment.requireContext(), items, recycler.height / 3.0, HomeClickHandler(fragment, 2))
    }
}
