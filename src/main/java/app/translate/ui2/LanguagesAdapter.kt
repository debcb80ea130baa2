/*
 * Shows offline translation languages in a RecyclerView whose list mixes OfflineModel rows with
 * Int placeholders for banner ad slots. getItemViewType tells them apart by runtime type, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder fills each row with a download
 * state icon and wires its tap to ClickHandler kind 0, which opens the download flow. Ad slots are
 * collapsed for subscribers and otherwise filled by a banner load.
 */
package app.translate.ui2

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.NavigationTarget as AdsHelper
import app.translate.ConfigStore
import ui.frame.FrameBinding as ItemAdBinding
import events.LanguageListener
import models.OfflineModel
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R

class LanguagesAdapter(val activity: FragmentActivity, val languagesList: MutableList<Any>, val langName: String, val isSelectedLanguageMode: Boolean, val listener: LanguageListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val viewTypeItem = 1
    private val viewTypeAd = 0
    val context: FragmentActivity = activity

    override fun getItemCount(): Int = languagesList.size

    override fun getItemViewType(position: Int): Int {
        // Any Int entry marks an ad slot; its value is never read.
        return if (languagesList[position] is Int) {
            viewTypeAd
        } else {
            viewTypeItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == viewTypeItem) {
            // Item view
            val item = languagesList[position]
            (item as OfflineModel).let { model ->
                val itemHolder = holder as LanguageViewHolder
                itemHolder.languageText.text = model.name
                
                val isDownloaded = model.downloaded
                val statusIcon = itemHolder.statusIcon
                if (isDownloaded) {
                    statusIcon.setImageResource(R.drawable.ic_downloaded)
                    // For the downloaded row whose name equals langName, the tick replaces the
                    // downloaded icon that was just set.
                    if (model.name == langName) {
                        statusIcon.setImageResource(R.drawable.ic_tick_selected)
                    }
                } else {
                    statusIcon.setImageResource(R.drawable.ic_download_offline_lang)
                }
                
                holder.itemView.setOnClickListener(ClickHandler(model, this, holder, 0))
            }
        } else {
            // Ad view
            val adHolder = holder as AdViewHolder
            if (ConfigStore.get().getBoolean("isSubscribed", false)) {
                // 8 is View.GONE, and the zero-size layout params also stop the hidden slot from
                // reserving space in the list.
                adHolder.itemView.visibility = 8
                adHolder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            } else {
                val activity = adHolder.adapter.activity as Activity
                // The banner loads into the binding's container, and the slot's item view is
                // handed to AdSlotCallback.
                AdsHelper.loadBannerWithCallback(activity, adHolder.adBinding.container, "LanguagesAdapter", AdSlotCallback(adHolder.itemView))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeItem) {
            val view = LayoutInflater.from(activity).inflate(R.layout.ot_offline_language_list_item, parent, false)
            LanguageViewHolder(view)
        } else {
            val binding = ItemAdBinding.inflate(LayoutInflater.from(parent.context), parent)
            AdViewHolder(this, binding)
        }
    }
}
