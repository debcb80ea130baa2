/*
 * Shows onboarding pages as drawable resource ids, with one ImageView per page built in code.
 */
package adapters

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

// The onboarding pages: one full-size picture each.
class WalkThroughAdapter(private val items: List<Int>) : RecyclerView.Adapter<WalkThroughAdapter.PageHolder>() {

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /**
     * The ImageView is the holder's whole item view and fills the pager, with FIT_CENTER keeping
     * each picture's aspect ratio.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        return PageHolder(image)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // Each item must be a valid drawable resource id.
        holder.image.setImageResource(items[position])
    }

    override fun getItemCount(): Int = items.size
}
