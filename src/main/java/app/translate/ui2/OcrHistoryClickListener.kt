/*
 * Forwards a click on an OCR history row to the owning adapter's callback, tagged by mode with one
 * letter: 0 gives 'o', 1 gives 'd', and any other value gives 's'. The callback gets the row
 * position, that letter and the row's ocrId. owner.listener must be a (Int, Char, Int?) -> Unit,
 * and the item at that position must be an ImageItem.
 */
package app.translate.ui2

import android.view.View
import app.history.ImageItem

class OcrHistoryClickListener(
    private val owner: MultiItemAdapter,
    private val position: Int,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(click: View) {
        when (mode) {
            0 -> {
                val owner = this.owner
                val position = this.position
                // The position was fixed when this listener was built but is looked up in
                // owner.list only at click time, so the list must still hold an ImageItem at that
                // index.
                val instance = owner.listener as (Int, Char, Int?) -> Unit
                val index = position
                val pos = index
                val action = 'o'
                val ocrId = (owner.list[position] as ImageItem).ocrId
                instance(pos, action, ocrId)
            }

            1 -> {
                val owner = this.owner
                val position = this.position
                val instance = owner.listener as (Int, Char, Int?) -> Unit
                val index = position
                val pos = index
                val action = 'd'
                val ocrId = (owner.list[position] as ImageItem).ocrId
                instance(pos, action, ocrId)
            }

            else -> {
                val owner = this.owner
                val position = this.position
                val instance = owner.listener as (Int, Char, Int?) -> Unit
                val index = position
                val pos = index
                val action = 's'
                val ocrId = (owner.list[position] as ImageItem).ocrId
                instance(pos, action, ocrId)
            }
        }
    }
}
