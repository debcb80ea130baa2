/*
 * Translates one piece of text with an on-device ML Kit translator when invoked, downloading the
 * language model first if needed. The result is written into the source content and passed to the
 * listener, while failures and cancellation are reported as errors.
 */
package com.app.text_extract_ai

import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.nl.translate.TranslatorOptions

/**
 * Holds the language pair, text and destination for one translation, and is called as a function
 * taking a nullable Void.
 */
internal class TextTranslatorAiCompanionTranslateTextMLClosure(
    private val options: TranslatorOptions,
    private val text: String,
    private val sourceContent: TextContent,
    private val listener: TranslationProcessListener
) : (Void?) -> Unit {

    override fun invoke(v: Void?) {
        // refresh the downloaded models count before translating
        TextTranslatorAi.fetchDownloadedModels()

        val translator = TextTranslatorAi.translators[options]

        //wait for given task to be finished
        translator.downloadModelIfNeeded().continueWithTask {
            //return type too is Task
            if (it.isSuccessful) {
                // Runs only after the model download succeeded, so the chained task finishes with
                // the translated string.
                TextTranslatorAi.translators[options].translate(text)
            } else {
                // Passes the download failure on, so translate is skipped and the failure listener
                // fires.
                Tasks.forException(it.exception ?: Exception("Unknown Error"))
            }

        }.addOnCompleteListener {
            // A canceled task is reported with its exception text, while a plain failure is
            // reported by the failure listener below.
            if (it.isSuccessful) {
                sourceContent.translated_content = it.result
                listener.onProcessingSuccess(sourceContent)
            } else if (it.isCanceled) {
                listener.onProcessingError(sourceContent, it.exception.toString())
            }

            // Runs on every completion, so the count includes any model just downloaded.
            TextTranslatorAi.fetchDownloadedModels()
        }.addOnFailureListener { handleUnknownError(listener, sourceContent, it) }
    }

    companion object {

        /**
         * The exception is discarded, and the listener always receives the fixed text.
         */
        private fun handleUnknownError(
            listener: TranslationProcessListener,
            sourceContent: TextContent,
            e: Exception,
        ) {
            listener.onProcessingError(
                sourceContent,
                "Unknown Error"
            )
        }
    }

}
