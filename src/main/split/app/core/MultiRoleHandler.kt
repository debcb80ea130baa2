package app.core

import android.util.Log
import androidx.cardview.widget.CardView

/**
 * Shared implementation of several callbacks; [kind] selects which role an instance plays
 * and [first] / [second] hold the state that role needs. The app's part: the card-view role
 * (first the card's RoundRectDrawable, second the CardView) and the recorder's ANR log; the
 * library roles stay in src/leftout.
 */
class MultiRoleHandler(val kind: Int, var first: Any?, var second: Any?) {

    fun setCardPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        val cardView = second as CardView
        // androidx CardView keeps its shadow bounds and super.setPadding to itself: setting its
        // content padding again makes it apply the shadow padding of its background around it.
        cardView.setContentPadding(
            cardView.contentPaddingLeft,
            cardView.contentPaddingTop,
            cardView.contentPaddingRight,
            cardView.contentPaddingBottom
        )
    }

    companion object {
        /** Logs an ANR raised inside the recorder's own code, with its details (duration, stacktrace). */
        @JvmStatic
        fun logANRInternal(event: String, details: Map<String, String>) {
            Log.w("MultiRoleHandler", "$event $details")
        }
    }
}
