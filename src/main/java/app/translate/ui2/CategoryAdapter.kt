/*
 * Lists phrase categories mixed with banner ad slots in one RecyclerView. getItemViewType picks
 * the slot type from the item's class, and onCreateViewHolder builds a matching FrameHolder or
 * CategoryHolder. onBindViewHolder checks the item's class again to decide how to fill the holder,
 * so the two checks must agree.
 */
package app.translate.ui2

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.NavigationTarget
import app.listeners.PhrasesFragmentLambda
import ui.frame.FrameBinding
import clicks.CategoryClickListener
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import models.CategoryItem as Category

class CategoryAdapter(
    val categories: ArrayList<*>,
    val context: Context?,
    val listener: PhrasesFragmentLambda?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // String entries in the list mark banner ad slots
    val categoryViewType: Int = 1

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only String maps to categoryViewType, which is 1. Every other item, Category or not,
        // gets 0 and a CategoryHolder.
        return if (categories[position] is String) categoryViewType else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == categoryViewType) {
            val binding: FrameBinding = FrameBinding.inflate(LayoutInflater.from(parent.context), parent)

            return FrameHolder(this, binding)
        } else {
            val view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_category, parent, false)
            return CategoryHolder(this, view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An item that is neither a Category nor a String gets a CategoryHolder that is never
        // filled. Each click listener captures this position with mode 1.
        if (categories[position] is Category) {
            val categoriesHolder = holder as CategoryHolder
            val owner = categoriesHolder.owner
            val entry = owner.categories[position] as Category
            categoriesHolder.categoryImage.setImageResource(entry.imageRes)
            categoriesHolder.categoryName.text = (owner.categories[position] as Category).name
            categoriesHolder.parentLayout.setOnClickListener(
                CategoryClickListener(
                    owner,
                    position,
                    1
                )
            )
        }

        if (categories[position] is String) {
            val placeholderHolder = holder as FrameHolder
            // The banner loads into the holder's frame layout using the owner's context, which
            // must be an Activity. The ErrorMappingFunction built with this holder is passed as
            // the load callback. A load is requested on every bind, including when a recycled slot
            // is bound again.
            NavigationTarget.loadBannerWithCallback(
                placeholderHolder.owner.context as Activity,
                placeholderHolder.binding.frameLayout as FrameLayout,
                "CategoryAdapter",
                AdSlotCallback(placeholderHolder.binding.frameLayout)
            )
        }
    }
}
