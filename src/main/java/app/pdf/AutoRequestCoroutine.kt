/*
 * Starts a translation of the text into langCode, with results going to a callback built from the
 * same arguments and listener.
 */
package app.pdf

import androidx.fragment.app.FragmentActivity
import app.translation.NetworkHolder
import app.ocr.dao.LazyViewModel

suspend fun AutoRequestCoroutine(
    text: String,
    langCode: String,
    activity: FragmentActivity,
    translationKey: String,
    pdfListener: PdfListener
) {
    val callback = LazyViewModel(
        activity, text, langCode,
        translationKey, pdfListener, 17
    )

    // The source language is left as "auto".
    NetworkHolder.translationService.translateWithGoogle(text, "auto", langCode, callback)
}
