/*
 * Shows already rendered page bitmaps in a RecyclerView or pager; the adapter holds the list and
 * renders nothing itself.
 */
package app.adapters

import android.graphics.Bitmap
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** The pages of a PDF, one page image per item (kind 0: fitted to the pager). */
class PdfPageAdapter(private val pages: List<Bitmap>, private val kind: Int) :
    RecyclerView.Adapter<PdfPageAdapter.PageHolder>() {

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val image = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Kind 0 fits the whole page inside the view, while any other kind fills the view and
            // crops the edges.
            scaleType = if (kind == 0) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
            // A white background shows in the margins that FIT_CENTER leaves around a page.
            setBackgroundColor(Color.WHITE)
            contentDescription = "PDF page"
        }
        return PageHolder(image)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // The list is used as given, so each position must have a bitmap.
        holder.image.setImageBitmap(pages[position])
    }

    override fun getItemCount(): Int = pages.size
}
