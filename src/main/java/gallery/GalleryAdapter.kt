/*
 * Shows gallery pictures as image cells and reports a tapped picture through onPick. Each cell is
 * an ImageView built in code, as tall as a third of the parent's width. Binding decodes the
 * picture from its path at reduced resolution.
 */
package gallery

import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** The gallery grid: one square thumbnail per picture; a tap hands the picture on. */
class GalleryAdapter(
    private val images: List<GalleryImage>,
    private val onPick: (GalleryImage) -> Unit
) : RecyclerView.Adapter<GalleryAdapter.Holder>() {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * Uses a third of the parent's width, so 1080 px gives 360. Before layout the width is 0,
         * so the height falls back to WRAP_CONTENT.
         */
        val size = parent.width / 3
        val view = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (size > 0) size else ViewGroup.LayoutParams.WRAP_CONTENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
            contentDescription = "Picture"
        }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val image = images[position]
        // A sample size of 4 decodes a quarter of each side, so 4000x3000 becomes 1000x750.
        // decodeFile returns null for an unreadable path, which leaves the cell empty.
        val options = BitmapFactory.Options().apply { inSampleSize = 4 }
        holder.image.setImageBitmap(BitmapFactory.decodeFile(image.path, options))
        // The listener is set on every bind, so a recycled view reports the picture it now shows.
        holder.image.setOnClickListener { onPick(image) }
    }

    override fun getItemCount(): Int = images.size
}
