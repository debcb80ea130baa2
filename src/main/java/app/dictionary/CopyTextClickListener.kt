/*
 * Handles a click in one of two ways, chosen by which constructor built the listener: it either
 * speaks the word through the adapter's speech view model or copies the word to the clipboard and
 * shows a toast.
 */
package app.dictionary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import speech.MicType

class CopyTextClickListener : View.OnClickListener {

    private var word: String
    private var adapter: WordDetailAdapter
    /**
     * Starts at 1 (copy). Only the word-first constructor sets it to 0 (speak).
     */
    private var mode = 1

    constructor(word: String, adapter: WordDetailAdapter) {
        this.word = word
        this.adapter = adapter
        mode = 0
    }

    /**
     * Only the argument order sets this constructor apart, and it leaves mode at 1.
     */
    constructor(adapter: WordDetailAdapter, word: String) {
        this.word = word
        this.adapter = adapter
    }

    override fun onClick(view: View) {
        when(mode){
            0 -> {
                val micViewModel = adapter.speechEngineViewModel
                // The first mic type.
                micViewModel.speak(word, MicType.values()[0])
            }
            else -> {
                val length = word.length
                val context1 = adapter.context
                // An empty word copies nothing and shows a different toast.
                if (length > 0) {
                    val clipboard =
                        context1.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Text", word)
                    clipboard.setPrimaryClip(clip)
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context1, "Text Copied", 0).show()
                } else {
                    Toast.makeText(context1, "Nothing found to copy", 0).show()
                }
            }
        }
    }
}
