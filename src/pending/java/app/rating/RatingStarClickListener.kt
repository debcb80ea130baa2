package app.rating

import android.view.View
import android.widget.ImageView
import app.ocr.dao.LazyViewModel
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import kotlin.jvm.internal.Ref

/**
 * A star of the rate-us dialog: clicking star [index] (0 = first) sets the rating to index + 1 and
 * fills the stars up to it; ClickHandler kind 3 reads the rating when the dialog is submitted.
 */
class RatingStarClickListener(
    private val rating: Ref.IntRef,
    private val stars: LazyViewModel,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        rating.element = index + 1
        listOf(stars.first, stars.second, stars.third, stars.fourth, stars.fifth).forEachIndexed { i, star ->
            (star as ImageView).setImageResource(if (i <= index) R.drawable.ic_filled_star else R.drawable.ic_unfill_star)
        }
    }
}
