package feedback

import app.core.MultiRoleHandler
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.models.FeedbackModel
import upload.UploadTarget
import upload.uploadImageToCloudStorage
import java.io.File

/**
 * The feedback report's upload once the picture as taken is kept (kind 5): its URL goes into the report, then the
 * result picture is uploaded, and its URL completes the report, which is written under FeedBacks/[key].
 */
class FeedbackUploadTask(
    private val feedback: FeedbackModel,
    private val resultFile: File,
    private val key: String,
    private val kind: Int
) : UploadTarget {
    override fun setSongUrl(url: String) {
        feedback.originalImage = url
        uploadImageToCloudStorage(resultFile, MultiRoleHandler(8, feedback, key))
    }
}
