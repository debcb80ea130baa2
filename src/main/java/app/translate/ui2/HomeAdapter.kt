/*
 * Builds the home screen grid from items: String entries become native-ad placeholder cells, and
 * every other entry must be a Home tile with a title and an image. View type 0 marks placeholders
 * and 1 marks tiles. onCreateViewHolder inflates the matching layout, and onBindViewHolder sets
 * the size, text and image and attaches a click listener that receives this adapter.
 */
package app.translate.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.dispatch.ClickDispatcher
import app.dispatch.MultiClickListener
import app.home.HomeClickHandler
import app.ui.lambda.ViewBindingFactory
import com.bumptech.glide.Glide
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.models.Home

class HomeAdapter(
    val context: Context,
    val items: ArrayList<*>,
    heightRatio: Double,
    @JvmField
    val listener: HomeClickHandler
) :
    RecyclerView.Adapter<ViewHolder>() {
    val heightRatio: Double
    val layoutInflaterLazy = lazy(ViewBindingFactory(target = this, kind = 1))

    init {
        this.heightRatio = heightRatio
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is String) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var viewHolder: ViewHolder
        val context = context
        if (viewType == 0) {
            val adView = LayoutInflater.from(context).inflate(R.layout.native_place_holder_home, parent, false)
            viewHolder = PlaceholderViewHolder(adView)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_text_image, parent, false)
            viewHolder = TextImageViewHolder(view)
            // Tile views are looked up once here and kept on the holder, so binding does not
            // search the layout again.
            viewHolder.text = view.findViewById<TextView>(R.id.txt_name)
            viewHolder.icon = view.findViewById<ImageView>(R.id.img_item)
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            val placeholderViewHolder = holder as PlaceholderViewHolder
            holder.itemView.setOnClickListener(ClickDispatcher(this, 5))
        } else {
            val o = items[position]
            // Any item that is not a String must be a Home, or this cast throws
            // ClassCastException.
            val screen = o as Home
            val textImageViewHolder = holder as TextImageViewHolder
            // Tiles get a minimum height of 80% of heightRatio, cut down to whole pixels. For
            // example, 412.5 gives 330.
            holder.itemView.setMinimumHeight((this.heightRatio * 0.8).toInt())
            textImageViewHolder.text.setText(screen.title)
            // Glide loads imageUrl into the icon, with the request tied to the adapter's context.
            Glide.with(context).load(screen.imageUrl).into(textImageViewHolder.icon)
            holder.itemView.setOnClickListener(MultiClickListener(3, this, screen))
        }
    }
}
