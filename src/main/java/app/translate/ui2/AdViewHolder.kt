package app.translate.ui2

import androidx.recyclerview.widget.RecyclerView
import ui.frame.FrameBinding

/** The ad slot row of the offline language list. */
class AdViewHolder(val adapter: LanguagesAdapter, val adBinding: FrameBinding) : RecyclerView.ViewHolder(adBinding.root)
