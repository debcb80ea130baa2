/*
 * Translates a list of extracted text items and reports the results through listeners, choosing
 * between online services and on-device ML Kit models. When the device has internet, each item
 * goes to translateTextGoogle, and the callback object built here receives both API keys.
 * translateTextGoogleVisionKey, translateTextAzure and azureAPI are the other online routes; the
 * first two check connectivity and empty text before launching work on the activity's lifecycle
 * scope. Offline, the batch first refreshes availableModels and translates on-device only if the
 * target model is downloaded or pending. The companion state in availableModels, pendingDownloads
 * and translators is shared by every call.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.ApiResultData
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.listener.TranslationResultsListener
import com.app.text_extract_ai.request_body.ListOfTranslations
import com.app.text_extract_ai.request_body.TextPostModel
import com.app.text_extract_ai.translation.API
import com.app.text_extract_ai.utils.Language
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The type Text translator Ai
 */
class TextTranslatorAi {

    companion object {

        private const val TAG = "TextTranslatorAi"

        /**
         * A single ML Kit model manager is used both to list downloaded translation models and to
         * start the explicit downloads in downloadLanguage.
         */
        private val modelManager = RemoteModelManager.getInstance()

        /**
         * Holds the downloads started by downloadLanguage, keyed by language code. Each entry is
         * removed when its task completes, on success or failure. isNeedModelDownload treats a
         * code held here as not needing another download.
         */
        private val pendingDownloads: HashMap<String?, Task<Void>> = HashMap()

        private const val INTERNET_ERROR_MESSAGE = "internet error"
        /**
         * Holds the sorted language codes of downloaded models, written only by
         * fetchDownloadedModels. It stays null until the first fetch succeeds, and
         * isNeedModelDownload treats null as meaning a download is needed.
         */
        internal val availableModels = MutableLiveData<List<String?>?>()

        private const val NO_DATA_FOUND_MESSAGE =
            "no data found for translation"
        private const val NUM_TRANSLATORS = 3
        /**
         * translateTextML looks this up by TranslatorOptions, and the translator it returns is
         * used instead of the temporary client created there.
         */
        internal val translators = TextTranslatorAiCompanionTranslatorsClosure()

        /**
         * Request text translation
         *
         * @param context                    activity context
         * @param sourceContent              source content
         * @param sourceLang                 language of source
         * @param targetLang                 language to be translated
         * @param listener                   callback to determine the result of translation
         * @param googleTranslationApiKey    google API key for free translation
         * @param azureTranslationApiKey     azure API Key for paid text translation
         * @param listTranslationPrior       list of source and target languages
         */
        fun requestTextTranslation(
            context: Activity,
            sourceContent: ArrayList<TextContent>,
            sourceLang: Language,
            targetLang: Language,
            listTranslationPrior: Array<String?>,
            googleTranslationApiKey: String,
            azureTranslationApiKey: String,
            listener: TranslationResultsListener
        ) {
            Log.i(TAG, "requestTextTranslation: method called ")

            // Shared by the callback objects of every item in this batch, so each callback sees
            // the items that earlier ones added.
            val resultedList = ArrayList<TextContent>()

            // Empty input is rejected before any connectivity or model check, so the listener gets
            // this one error and nothing else.
            if (sourceContent.isEmpty()) {
                listener.onProcessingError("source text list empty")
                return
            }
            // Connectivity is checked once to pick the path for the whole batch. The per-item
            // methods on the online path check it again.
            if (hasInternet(context)) {

                for (content in sourceContent) {

                    // Indices 0 and 1 are read on every iteration, so listTranslationPrior needs
                    // at least two entries or this throws ArrayIndexOutOfBoundsException. Only the
                    // source code is handed to the callback; the target code is logged.
                    val sourceLangCode = listTranslationPrior[0]
                    val targetLangCode = listTranslationPrior[1]

                    Log.i(TAG, "requestTextTranslation: $sourceLangCode")
                    Log.i(TAG, "requestTextTranslation: $targetLangCode")

                    Log.i(
                        TAG,
                        "onProcessingSuccess: google free success sourceLang : $sourceLang: targetLang :$targetLang"
                    )

                    // Each item is dispatched on its own and the call returns at once. Results
                    // arrive through the callback object in whatever order the background work
                    // finishes.
                    translateTextGoogle(
                        context,
                        content,
                        sourceLang,
                        targetLang,
                        TextTranslatorAiCompanionRequestTextTranslationClosure(
                            resultedList,
                            listener,
                            sourceLangCode,
                            context,
                            content,
                            sourceLang,
                            targetLang,
                            googleTranslationApiKey,
                            azureTranslationApiKey
                        )
                    )
                }

            } else {
                // The offline path waits for the model list to refresh, so the check below reads a
                // current value instead of null or an older list.
                fetchDownloadedModels {
                    // Example: with availableModels ["de", "fr"], a target of "es" and nothing
                    // pending, a download is needed. The whole batch then fails with one error,
                    // since no download can start offline.
                    val downloadNeeded =
                        isNeedModelDownload(targetLang, availableModels.value)
                    if (downloadNeeded) {

                        listener.onProcessingError("Internet error & Offline model also not available")

                    } else {
                        for (content in sourceContent) {

                            // Every item uses the same callback class but gets its own instance,
                            // each sharing resultedList.
                            translateTextML(
                                context,
                                content,
                                sourceLang,
                                targetLang,
                                TextTranslatorAiCompanionRequestTextTranslationClosure2(resultedList, listener)
                            )

                        }

                    }
                }
            }

        }


        /**
         * Translate text google
         *
         * @param context       activity context
         * @param sourceContent content to be translated
         * @param sourceLang    source language
         * @param targetLang    target language
         * @param listener      callback for translation results
         */
        private fun translateTextGoogle(
            context: Activity,
            sourceContent: TextContent,
            sourceLang: Language,
            targetLang: Language,
            listener: TranslationProcessListener
        ) {

            // A connection lost between the batch check and this call yields
            // INTERNET_ERROR_MESSAGE for this item only.
            if (!hasInternet(context)) {
                listener.onProcessingError(
                    sourceContent,
                    INTERNET_ERROR_MESSAGE
                )
            } else {

                // content must be non-null; a null value throws NullPointerException before any
                // listener call.
                val text = sourceContent.content!!
                if (text.isEmpty()) {
                    listener.onProcessingError(
                        sourceContent,
                        NO_DATA_FOUND_MESSAGE
                    )
                    // Returning here skips the launch below. Otherwise the block runs on
                    // Dispatchers.IO inside the activity's lifecycleScope, so it is cancelled when
                    // the activity is destroyed. The context must be an AppCompatActivity, or the
                    // cast throws ClassCastException.
                    return
                }
                (context as AppCompatActivity).lifecycleScope.launch(
                    Dispatchers.IO,
                    block = TextTranslatorAiCompanionTranslateTextGoogleClosure(
                        targetLang,
                        sourceContent,
                        listener
                    )
                )

            }
        }


        /**
         * Request google translation with an api key
         *
         * @param context                 context
         * @param sourceContent           content to be translated
         * @param sourceLang              source language
         * @param targetLang              target language
         * @param googleTranslationApiKey google translation api key
         * @param listener                listener
         */
        internal fun translateTextGoogleVisionKey(
            context: Activity,
            sourceContent: TextContent,
            sourceLang: Language,
            targetLang: Language,
            googleTranslationApiKey: String,

            listener: TranslationProcessListener
        ) {
            // This uses the same guard sequence as translateTextGoogle: connectivity first, then
            // null or empty text.
            if (!hasInternet(context)) {
                listener.onProcessingError(
                    sourceContent,
                    INTERNET_ERROR_MESSAGE
                )
            } else {
                val text = sourceContent.content!!
                if (text.isEmpty()) {
                    listener.onProcessingError(
                        sourceContent,
                        NO_DATA_FOUND_MESSAGE
                    )
                    // After this return, the launched block also receives the API key and the
                    // source language, and it needs the same AppCompatActivity cast as the other
                    // online routes.
                    return
                }
                (context as AppCompatActivity).lifecycleScope.launch(
                    Dispatchers.IO,
                    block = TextTranslatorAiCompanionTranslateTextGoogleVisionKeyClosure(
                        googleTranslationApiKey,
                        sourceLang,
                        targetLang,
                        sourceContent,
                        listener
                    )
                )
            }
        }



        /**
         * Request azure translation api
         *
         * @param context                activity context
         * @param sourceContent          content to be translated
         * @param sourceLang             source language
         * @param targetLang             target language
         * @param azureTranslationApiKey azure translate Api key
         * @param listener               listener
         */
        internal fun translateTextAzure(
            context: Activity,
            sourceContent: TextContent,
            sourceLang: Language,
            targetLang: Language,
            azureTranslationApiKey: String,
            listener: TranslationProcessListener
        ) {
            // Azure follows the same order of checks: connectivity, then text, then a launch on
            // Dispatchers.IO in the activity's lifecycleScope.
            if (!hasInternet(context)) {
                listener.onProcessingError(sourceContent, INTERNET_ERROR_MESSAGE)
            } else {

                // A null content throws NullPointerException here, while empty text reports
                // NO_DATA_FOUND_MESSAGE.
                if (sourceContent.content!!.isEmpty()) {
                    listener.onProcessingError(
                        sourceContent,
                        NO_DATA_FOUND_MESSAGE
                    )
                    return
                }
                (context as AppCompatActivity).lifecycleScope.launch(
                    Dispatchers.IO,
                    block = TextTranslatorAiCompanionTranslateTextAzureClosure(
                        sourceLang,
                        targetLang,
                        sourceContent,
                        azureTranslationApiKey,
                        listener
                    )
                )
            }
        }


        /**
         * Call the azure translation api and deliver the first translated text.
         *
         * @param apiVersion     azure api version
         * @param sourceLanguage source language code
         * @param targetLanguage target language code
         * @param text           text to be translated
         * @param apiKey         azure translate Api key
         * @param apiResult      callback for the api result
         */
        internal fun azureAPI(
            apiVersion: String,
            sourceLanguage: String,
            targetLanguage: String,
            text: String,
            apiKey: String,
            apiResult: ApiResultData
        ) {
            // Sends a one-element body holding the text. enqueue runs the request asynchronously,
            // and on Android, Retrofit delivers the callback on the main thread by default.
            API.RetrofitInstance.azure
                .azureAPITranslation(
                    apiKey,
                    apiVersion,
                    sourceLanguage,
                    targetLanguage,
                    mutableListOf(TextPostModel(text))
                )
                .enqueue(object : Callback<List<ListOfTranslations>> {
                    override fun onResponse(
                        call: Call<List<ListOfTranslations>>,
                        response: Response<List<ListOfTranslations>>
                    ) {
                        // The safe-call chain takes the first translation of the first result. A
                        // missing body, list or text gives null, for example when an error
                        // response has no parsed body.
                        val translated = response.body()?.get(0)?.list?.get(0)?.text
                        // Example: a 401 response with no body reports errorMessage(" 401"), while
                        // a successful parse passes the plain translated string.
                        if (translated == null) apiResult.errorMessage(" " + response.code()) else apiResult.getApiTranslatedText(translated)
                    }

                    override fun onFailure(call: Call<List<ListOfTranslations>>, t: Throwable) {
                        Log.d("AZURE_RESULT", "onResponse: " + t.message)
                        // Transport failures such as timeouts or no route pass the throwable's
                        // message, prefixed by a space like the status-code case.
                        apiResult.errorMessage(" " + t.message)
                    }
                })
        }




        /**
         * Translate text ML
         *
         * @param context                context
         * @param sourceContent          content to be translated
         * @param sourceLang             source language
         * @param targetLang             target language
         * @param listener               listener
         */
        private fun translateTextML(
            context: Activity,
            sourceContent: TextContent,
            sourceLang: Language,
            targetLang: Language,
            listener: TranslationProcessListener

        ) {
            // The empty-text check happens before any ML Kit object is created, so empty items
            // never touch models.
            val text = sourceContent.content!!
            if (text.isEmpty()) {
                listener.onProcessingError(
                    sourceContent,
                    NO_DATA_FOUND_MESSAGE
                )
                return
            }
            // fromLanguageTag returns null for a tag ML Kit does not support, and !! then throws
            // NullPointerException for that language.
            val src_code = TranslateLanguage.fromLanguageTag(sourceLang.code)!!
            val target_tag = TranslateLanguage.fromLanguageTag(targetLang.code)!!

            val mlTranslateOptions = TranslatorOptions.Builder()
                .setSourceLanguage(src_code)
                .setTargetLanguage(target_tag)
                .build()


            // This temporary client is closed in each branch below: after the download completes,
            // on the no-internet path, or before the shared translator is used.
            val translator = Translation.getClient(mlTranslateOptions)

            // The refresh is asynchronous, so the check below reads the value from an earlier
            // fetch, not this one.
            fetchDownloadedModels()

            val downloadNeeded =
                isNeedModelDownload(targetLang, availableModels.value)
            if (downloadNeeded) {

                // A model that must be fetched can only be downloaded online; offline, the item
                // fails at once with the internet error.
                if (hasInternet(context)) {

                    val downloadConditions = DownloadConditions.Builder().build()

                    // The complete listener closes the client whether or not the download
                    // succeeds. The success closure receives the options and the text to perform
                    // the translation.
                    val downloadTask = translator.downloadModelIfNeeded(downloadConditions)
                    downloadTask
                        .addOnCompleteListener { translator.close() }
                        .addOnSuccessListener(
                            TextTranslatorAiCompanionTranslateTextMLClosure(
                                mlTranslateOptions,
                                text,
                                sourceContent,
                                listener
                            )
                        )
                        .addOnFailureListener { exception ->
                            if (hasInternet(context)) {
                                // If ML Kit's own download fails while still online, the item is
                                // handed to downloadLanguage, which tracks the download in
                                // pendingDownloads and reports only failures to the listener.
                                downloadLanguage(targetLang, context, sourceContent, listener)
                            } else {
                                listener.onProcessingError(sourceContent, INTERNET_ERROR_MESSAGE)
                            }
                        }

                } else {
                    translator.close()
                    listener.onProcessingError(sourceContent, INTERNET_ERROR_MESSAGE)
                }
            } else {

                translator.close()

                // The model is downloaded or pending, so translation goes through the shared
                // translator for these options.
                val currentTranslator = translators[mlTranslateOptions]

                // continueWithTask chains translation after the model check, so a failure in
                // either step reaches the single complete listener. A null exception is replaced
                // so Tasks.forException always gets a value.
                currentTranslator.downloadModelIfNeeded()
                    .continueWithTask<String> { task ->
                        if (task.isSuccessful) {
                            translators[mlTranslateOptions].translate(text)
                        } else {
                            Tasks.forException(task.exception ?: Exception("Unknown Error"))
                        }
                    }
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // The result is written into the item itself, so the listener receives
                            // the same object it was given, now carrying the translation.
                            sourceContent.translated_content = task.result
                            listener.onProcessingSuccess(sourceContent)
                        } else {
                            // String concatenation uses the exception's toString, so the message
                            // includes its class name.
                            listener.onProcessingError(sourceContent, "" + task.exception)
                        }
                        // Refreshing after each translation lets availableModels pick up a model
                        // fetched by downloadModelIfNeeded.
                        fetchDownloadedModels()
                    }
                    .addOnFailureListener {
                        // This only logs, because the complete listener above has already reported
                        // the failure to the caller.
                        Log.e(TAG, "translateTextML: " + it.message)
                    }

            }
        }


        /**
         * Lists the downloaded translation models, then stores their language codes sorted
         * alphabetically in availableModels before calling onFetched. Example: models for "fr" and
         * "de" give ["de", "fr"]. Both steps run only on success; the default no-op lets callers
         * refresh without waiting.
         */
        internal fun fetchDownloadedModels(onFetched: () -> Unit = {}) {
            modelManager.getDownloadedModels(TranslateRemoteModel::class.java)
                .addOnSuccessListener { remoteModels ->
                    val sortedList = remoteModels.sortedBy { it.language }
                    val codeList = sortedList.map { it.language }
                    availableModels.value = codeList
                    onFetched()
                }

        }


        /**
         * Whether model download request is needed
         *
         * @param lang            target language
         * @param downloadedModel list of downloaded models
         * @return result
         */
        private fun isNeedModelDownload(lang: Language, downloadedModel: List<String?>?): Boolean {
            // Since && binds tighter than ||, this reads as: null, or neither downloaded nor
            // pending. Example: list ["de"], lang "fr", with "fr" in pendingDownloads gives false,
            // so a pending download counts as available.
            return downloadedModel == null || !downloadedModel.contains(lang.code) && !pendingDownloads.containsKey(lang.code)
        }


        /**
         * Check whether internet is available using network capabilities
         *
         * @param context Activity context
         * @return true if the active network has internet capability
         */
        private fun hasInternet(context: Context): Boolean {
            // Any Context works here, since only the connectivity system service is needed.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // No active network gives null capabilities, and == true turns that null into false.
            // The check reports the internet capability, not a validated connection.
            return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }


        /**
         * Download model language.
         *
         * @param language      language of the model to download
         * @param context      context
         * @param sourceContent content to be translated
         * @param listener     callback to determine results
         */
        internal fun downloadLanguage(
            language: Language,
            context: Activity,
            sourceContent: TextContent,
            listener: TranslationProcessListener
        ) {

            // An unsupported tag makes fromLanguageTag return null, and !! then throws
            // NullPointerException before any download starts.
            val src_code = TranslateLanguage.fromLanguageTag(language.code)!!

            val remoteModel = TranslateRemoteModel.Builder(src_code).build()


            // A non-cancelled task for this language blocks a second download and reports "other"
            // to this caller. A null or cancelled entry lets a new download replace it.
            if (pendingDownloads.containsKey(language.code)) {
                val downloadTask: Task<Void>? = pendingDownloads[language.code]
                if (downloadTask != null && !downloadTask.isCanceled) {
                    listener.onProcessingError(sourceContent, "other")
                    return
                }
            }

            val downloadTask =
                modelManager.download(remoteModel, DownloadConditions.Builder().build())
                    .addOnCompleteListener {
                        // Removal runs on both success and failure, so the language can be
                        // requested again, and the model list is then refreshed.
                        pendingDownloads.remove(language.code)
                        fetchDownloadedModels()
                        Log.i(
                            TAG,
                            "downloadLanguage: need to implement translation working here for success"
                        )
                    }
                    .addOnFailureListener {
                        Log.e(TAG, "downloadLanguage: " + it.message)
                        // The failure message separates a lost connection from any other download
                        // error.
                        if (!hasInternet(context)) {
                            listener.onProcessingError(sourceContent, INTERNET_ERROR_MESSAGE)
                        } else {
                            listener.onProcessingError(sourceContent, "other")
                        }
                    }

            // The complete listener attached above later removes this entry. isNeedModelDownload
            // treats the language as not needing a download while the entry is present.
            pendingDownloads[language.code] = downloadTask
        }

        /** A model download of [language] has completed: it is no longer pending. */
        fun e(language: Language, task: Task<Void>) {
            // Does the same cleanup as the complete listener in downloadLanguage: it drops the
            // pending entry, then refreshes availableModels.
            pendingDownloads.remove(language.code)
            fetchDownloadedModels()
        }

        /** A model download failed: tells the listener why. */
        fun onLanguageDownloadFailed(context: Activity, listener: TranslationProcessListener, sourceContent: TextContent, exception: Exception) {
            Log.e(TAG, "downloadLanguage: " + exception.message)
            // The failure reporting matches downloadLanguage: the internet error when offline,
            // otherwise "other".
            if (!hasInternet(context)) {
                listener.onProcessingError(sourceContent, INTERNET_ERROR_MESSAGE)
            } else {
                listener.onProcessingError(sourceContent, "other")
            }
        }
    }
}
