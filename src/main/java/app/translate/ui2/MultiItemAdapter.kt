/*
 * Serves two separate lists from one adapter, with mode fixed at construction: a language picker
 * with flags, or a history of OCR image results with thumbnail, date and size. The two public
 * constructors differ only in argument order: (Context, list, listener) selects OCR history and
 * (list, Context, listener) selects languages. Binding and holder creation branch on mode rather
 * than view type, so one instance never mixes the two kinds of row. Clicks go to
 * LanguageClickListener or OcrHistoryClickListener with the bound position.
 */
package app.translate.ui2

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.history.ImageItem
import listeners.LanguageClickListener
import model.Language
import ui.binding.PhrasesListBinding
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class MultiItemAdapter private constructor(
    val mode: Int,
    val context: Context,
    val listener: Function<Unit>,
    val context2: Context,
    val list: ArrayList<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val MODE_LANGUAGE = 0
        val MODE_OCR_HISTORY = 1
    }

    // OCR history constructor
    constructor(context: Context, list: ArrayList<Any>, listener: Function<Unit>) : this(MODE_OCR_HISTORY, context, listener, context, list)

    // Language list constructor
    constructor(list: ArrayList<Any>, context: Context, listener: Function<Unit>) : this(MODE_LANGUAGE, context, listener, context, list)

    /**
     * Both modes count the whole list, and no positions are reserved.
     */
    override fun getItemCount(): Int = when (mode) {
        MODE_LANGUAGE -> list.size
        else -> list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            MODE_LANGUAGE -> {
                val languageHolder = holder as LanguageListViewHolder
                val language = list[position] as Language
                languageHolder.name.text = language.name
                
                // Load flag image
                val resourceId = context.resources.getIdentifier("flag_${(list[position] as Language).code}", "drawable", context.packageName)
                languageHolder.flag.setImageResource(resourceId)
                
                languageHolder.card.setOnClickListener(LanguageClickListener(this, position, 3))
            }
            else -> {
                val imageHolder = holder as CardViewHolder
                val imageItem = list[position] as ImageItem
                
                // File.lastModified returns 0 for a missing file, so a missing original shows the
                // epoch date; length likewise gives 0 bytes for a missing result file.
                val lastModified = File(imageItem.originalFilePath).lastModified()
                // SimpleDateFormat built from a pattern alone uses the device's default locale for
                // the month abbreviation.
                val formattedDate = SimpleDateFormat("dd MMM yyyy").format(Date(lastModified))
                val fileSize = File(imageItem.resultFilePath).length()
                val formattedSize = Formatter.formatFileSize(context, fileSize)
                
                // The thumbnail and the size come from the result file, while the date comes from
                // the original file.
                Glide.with(context).asDrawable().load((list[position] as ImageItem).resultFilePath).into(imageHolder.binding.image)
                
                imageHolder.binding.title.text = imageItem.entryName
                imageHolder.binding.date.text = formattedDate
                imageHolder.binding.title.text = imageItem.entryName
                imageHolder.binding.size.text = formattedSize
                
                // The card, share and delete views each get a listener with the same position and
                // a distinct code (0, 2 and 1), which tells the listener which view was tapped.
                imageHolder.binding.card.setOnClickListener(OcrHistoryClickListener(this, position, 0))
                imageHolder.binding.share.setOnClickListener(OcrHistoryClickListener(this, position, 2))
                imageHolder.binding.delete.setOnClickListener(OcrHistoryClickListener(this, position, 1))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder type follows mode, matching the cast made in onBindViewHolder.
        return when (mode) {
            MODE_LANGUAGE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language_selection, parent, false)
                LanguageListViewHolder(this, view)
            }
            else -> {
                val phrasesListBinding = PhrasesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CardViewHolder(this, phrasesListBinding)
            }
        }
    }
}
