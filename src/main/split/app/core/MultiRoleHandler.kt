package app.core

import android.util.Log
import androidx.cardview.widget.CardView
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.models.FeedbackModel
import com.google.firebase.database.FirebaseDatabase
import upload.UploadTarget

/**
 * Shared implementation of several callbacks; [kind] selects which role an instance plays
 * and [first] / [second] hold the state that role needs. The app's part: the card-view role
 * (first the card's RoundRectDrawable, second the CardView), the feedback report's last upload
 * (first the report, second its key) and the recorder's ANR log; the library roles stay in src/leftout.
 */
class MultiRoleHandler(val kind: Int, var first: Any?, var second: Any?) : UploadTarget {

    fun setCardPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        val cardView = second as CardView
        // androidx CardView keeps its shadow bounds and super.setPadding to its own delegate, which
        // keeps the given shadow padding and pads the card by it plus the content padding.
        val delegate = CardView::class.java.getDeclaredField("mCardViewDelegate").apply { isAccessible = true }.get(cardView)!!
        val intType = Int::class.javaPrimitiveType
        delegate.javaClass.getMethod("setShadowPadding", intType, intType, intType, intType).apply { isAccessible = true }
            .invoke(delegate, left, top, right, bottom)
    }

    override fun setSongUrl(url: String) = storeResultImage(url)

    fun storeResultImage(imagePath: String) {
        val feedback = first as FeedbackModel
        feedback.resultantImage = imagePath
        val childKey = second as String
        FirebaseDatabase.getInstance().getReference("FeedBacks").child(childKey).setValue(feedback)
            .addOnCompleteListener { Log.i("FeedBacks", "report $childKey written: ${it.isSuccessful}") }
            .addOnFailureListener { Log.e("FeedBacks", "report $childKey not written", it) }
    }

    companion object {
        /** Logs an ANR raised inside the recorder's own code, with its details (duration, stacktrace). */
        @JvmStatic
        fun logANRInternal(event: String, details: Map<String, String>) {
            Log.w("MultiRoleHandler", "$event $details")
        }
    }
}
