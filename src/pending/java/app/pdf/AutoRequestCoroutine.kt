package app.pdf

import androidx.fragment.app.J_2
import app.network.NetworkHolder
import app.ocr.dao.LazyViewModel

suspend fun AutoRequestCoroutine(
    text: String,
    langCode: String,
    activity: J_2,
    translationKey: String,
    pdfListener: PdfListener
) {
    val callback = LazyViewModel(
        activity, text, langCode,
        translationKey, pdfListener, 17
    )

    NetworkHolder.a.translateWithGoogle(text, "auto", langCode, callback)
}
