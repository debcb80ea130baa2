package actions

import android.os.Build
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.translate.ConfigStore
import app.translation.FeedbackUploadContinuation
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.models.FeedbackModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * What the OCR result screen does when its feedback report is sent (kind 7): the report (both pictures, the device,
 * the reading service, the target language, the time and the app's version) is uploaded and kept under its time, and
 * the count starts again.
 */
class FragmentAction(private val fragment: OcrFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 7) return
        ConfigStore.getInstance().putInt(0, "Positive_Feed_Back_Count")
        if (!fragment.isAdded) return
        val context = fragment.requireContext()
        val config = ConfigStore.getInstance()
        val time = Date()
        val report = FeedbackModel(
            deviceModel = Build.MODEL,
            ocrType = fragment.extractedData?.source,
            targetLanguage = config.getString("tar_lang", "Spanish"),
            feedBackTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(time),
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName,
            batchTranslation = config.getString("OCR_Batch_Translation", "")
        )
        val upload = FeedbackUploadContinuation(fragment.originalScreenShoot, report, fragment.tempFile, time.time.toString(), null)
        @Suppress("UNCHECKED_CAST")
        fragment.lifecycleScope.launch(Dispatchers.IO, block = upload as suspend CoroutineScope.() -> Unit)
        Toast.makeText(context, "Thanks for your feedback", Toast.LENGTH_SHORT).show()
    }
}
