/*
 * An animation listener that only acts when the animation ends, making the feedback view visible.
 * Start and repeat do nothing.
 */
package app.ocr.click

import android.view.View
import android.view.animation.Animation
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment

/** Keeps the feedback question shown once it has slid in. */
class FeedbackAnimationListener(private val fragment: OcrFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        // This is skipped when the fragment is no longer added, so a late end callback does not
        // touch a detached screen's views.
        if (fragment.isAdded) fragment.binding.feedbackView.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
