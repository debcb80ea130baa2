package clicks

import android.view.View
import android.widget.Toast
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.offline.OfflineFragment
import models.ModelManager

/** Kind 5: the models are ready; translates the offline screen's input and posts the result to its view model. */
class ClickCallback(private val fragment: OfflineFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val translator = ModelManager.getInstance().translator ?: return
        translator.translate(fragment.binding.inputText.text.toString())
            .addOnSuccessListener { fragment.viewModel.status.value = it }
            .addOnFailureListener {
                fragment.context?.let { ctx -> Toast.makeText(ctx, it.message ?: "Translation failed", Toast.LENGTH_SHORT).show() }
                fragment.binding.resultCard.visibility = View.GONE
            }
    }
}
