package app.translate.ui2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Banner-load callback of a list's ad slot: the slot shows when an ad loaded and takes no room otherwise. */
class AdSlotCallback(private val slot: View) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            slot.visibility = View.VISIBLE
            slot.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            slot.visibility = View.GONE
            slot.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }
}
