/*
 * Puts the speech recognizer's first result into the offline screen's input field. Any result
 * other than RESULT_OK leaves the field unchanged.
 */
package gesture

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.offline.OfflineFragment

/** Kind 25: the offline screen's speech input; the first recognized text becomes the input text. */
class ResultCallback(private val fragment: OfflineFragment, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        // Missing data, a missing result list or an empty list each return here, leaving the input
        // untouched.
        val text = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull() ?: return
        fragment.binding.inputText.setText(text)
    }
}
