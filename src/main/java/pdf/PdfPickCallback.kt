/*
 * Copies a PDF the user picked into the app cache, off the main thread. It then hands the copy,
 * with the fragment's content source, to PdfPageLoader.
 */
package pdf

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.pdf.PdfPageLoader
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.PdfImagesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/** The PDF picker's result: the picked PDF is copied to the cache and its pages rendered into PdfSource.pages. */
class PdfPickCallback(private val fragment: PdfImagesFragment, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data
        // Returns on a cancelled pick, a missing uri, or a fragment no longer attached, since
        // requireContext below would throw.
        if (result.resultCode != Activity.RESULT_OK || uri == null || !fragment.isAdded) return
        // The application context keeps the IO work from referencing the fragment's activity.
        val context = fragment.requireContext().applicationContext
        val source = fragment.contentLazy.value
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled when the fragment
        // is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // The fixed name means each pick overwrites the previous copy.
            val file = File(context.cacheDir, "picked.pdf")
            // If openInputStream returns null, the copy is skipped but PdfPageLoader still
            // receives the file.
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
            PdfPageLoader(source, file)
        }
    }
}
