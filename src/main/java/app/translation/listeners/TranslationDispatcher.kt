/*
 * Runs text translation and also serves as an app ad callback, a Play services Task continuation
 * and a Vungle ad listener, with behaviour picked by the kind and the untyped target given at
 * construction. translateBatch goes through translateEach to translateOne, which asks the Google
 * endpoint per target language and falls back to translateAzure, through the lazily built client,
 * on HTTP 429 or any unusable reply. Each callback casts target to the type it expects, so an
 * instance works only with the callbacks that match how it was built. The then continuation
 * updates backoff state shared with a ModelLoader.
 */
package app.translation.listeners

import android.app.Dialog
import android.os.Build
import android.util.Log
import app.model.download.BackoffState
import app.model.download.ModelLoader
import app.translate.ConfigStore
import app.translate.flow.AdCallback
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.networking.NetworkInstance
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.internal.mlkit_translate.zzf
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.MlKitException
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.TranslationFragment
import com.vungle.ads.VungleError
import com.vungle.ads.BaseAd
import com.vungle.ads.BaseAdListener
import com.vungle.mediation.VungleInterstitialAdapter
import compat.Api28Variant
import compat.LegacyVariant
import concurrent.WorkerThreadFactory
import app.network.HttpClientHolder
import com.app.text_extract_ai.request_body.TextPostModel
import request.TextItemList
import app.translation.Translation2
import app.translation.LanguageList2
import retrofit2.Retrofit
import retrofit2.awaitResponse
import retrofit2.converter.gson.GsonConverterFactory
import java.util.ArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TranslationDispatcher : AdCallback, Continuation<Any?, Any?>, BaseAdListener {

    /**
     * 0 makes onAdFailed and onAdDismissed treat target as a TranslationFragment and makes
     * onAdImpression do nothing; other values make onAdFailed and onAdImpression treat target as a
     * Dialog.
     */
    val kind: Int
    /**
     * Its type depends on the constructor and is checked only when a callback casts it.
     */
    val target: Any

    constructor(target: Any, kind: Int) {
        this.target = target
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 3 stores a Lazy, so the Azure client is built on the first translateAzure call and
        // then reused; other kinds get a variant picked by SDK level.
        target = when (kind) {
            3 -> lazy {
                Retrofit.Builder().baseUrl("https://api.cognitive.microsofttranslator.com/")
                    .addConverterFactory(GsonConverterFactory.create()).client(HttpClientHolder.client).build()
                    .create(NetworkInstance::class.java)
            }
            else -> if (Build.VERSION.SDK_INT >= 28) Api28Variant(11) else LegacyVariant(0.toByte(), 11)
        }
    }

    constructor(threadFactory: WorkerThreadFactory) {
        // With core size 0 and a SynchronousQueue, each task that finds no idle thread starts a
        // new one, and idle threads end after 60 seconds.
        this.target = ThreadPoolExecutor(0, 2147483647, 60, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
        this.kind = 2
    }


    /**
     * Returns null when the request or the parsing of the reply throws; a new Retrofit client is
     * built on each call.
     */
    suspend fun translateOne(text: String, sourceCode: String, targetCode: String): Translation2? {
        return try {
            val translator = Retrofit.Builder()
                .baseUrl("https://translate.googleapis.com/translate_a/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(HttpClientHolder.client)
                .build()
                .create(NetworkInstance::class.java)

            val response = translator.getGoogleTranslation(
                "gtx", sourceCode, targetCode, "t", text
            ).awaitResponse()

            when {
                // HTTP 429 and, below, any empty or failed reply both go to Azure with the same
                // arguments.
                response.code() == 429 -> {
                    translateAzure(sourceCode, targetCode, text)
                }

                response.isSuccessful && response.body()?.isNotEmpty() == true -> {
                    val responseBody = response.body()!!
                    // body[0] holds segments whose first element is a translated chunk; chunks are
                    // joined with no separator, so segments starting with "Hola " and "mundo" give
                    // "Hola mundo".
                    val translatedText = (responseBody[0] as MutableList<*>).asIterable()
                        .joinToString("") { (it as List<*>)[0] as String }
                    val detectedSource = responseBody[2] as String

                    // Names fall back to the raw code when LanguageList2 has no match, and are
                    // looked up from sourceCode, not from the detected language.
                    Translation2(
                        text,
                        detectedSource,
                        LanguageList2.languages.firstOrNull { it.code == sourceCode }?.name ?: sourceCode,
                        targetCode,
                        LanguageList2.languages.firstOrNull { it.code == targetCode }?.name ?: targetCode,
                        translatedText
                    )
                }

                else -> {
                    translateAzure(sourceCode, targetCode, text)
                }
            }
        } catch (t: Exception) {
            Log.e("TranslationError", "Error: ${t.message}")
            null
        }
    }


    suspend fun translateAzure(sourceCode: String, targetCode: String, text: String): Translation2? {
        try {
            val source = if (sourceCode == "auto") "" else sourceCode
            val content = TextItemList().apply { add(TextPostModel(text)) }
            // Works only when target is a Lazy of NetworkInstance, as the kind 3 constructor
            // builds; any other target fails this cast inside the try, giving null.
            val response = (target as Lazy<NetworkInstance>).value.getAzureTranslation(
                hashMapOf(
                    "content-type" to "application/json",
                    "Ocp-Apim-Subscription-Key" to ConfigStore.getDefaultFile()
                        .getString("AZURE_TRANS_API_KEY")
                ), content, "3.0", source, targetCode, "plain", "NoAction"
            ).awaitResponse()

            if (response.isSuccessful && response.body() != null) {
                // [{"detectedLanguage":{"language":..},"translations":[{"text":..,"to":..}]}]
                val result = (response.body() as List<*>)[0] as Map<*, *>
                val translated = ((result["translations"] as List<*>)[0] as Map<*, *>)["text"] as String
                // Falls back to the caller's sourceCode, auto included, when the reply has no
                // detectedLanguage.
                val detected = (result["detectedLanguage"] as Map<*, *>?)?.get("language") as String? ?: sourceCode
                return Translation2(
                    text,
                    detected,
                    LanguageList2.languages.firstOrNull { it.code == sourceCode }?.name ?: sourceCode,
                    targetCode,
                    LanguageList2.languages.firstOrNull { it.code == targetCode }?.name ?: targetCode,
                    translated
                )
            }
        } catch (e: Exception) {
            Log.e("TranslationError", "Azure Error: ${e.message}")
        }
        return null
    }

    suspend fun translateBatch(text: String, sourceCode: String, targetCodes: ArrayList<String>): List<Translation2> {
        return try {
            // An exception escaping translateEach discards every result gathered so far and yields
            // an empty list.
            translateEach(text, sourceCode, targetCodes)
        } catch (e: Exception) {
            Log.e("TranslationError", "Error: ${e.message}")
            emptyList()
        }
    }

    suspend fun translateEach(text: String, sourceCode: String, targetCodes: ArrayList<String>): List<Translation2> {
        val results = mutableListOf<Translation2>()
        for (targetCode in targetCodes) {
            // Targets run one request at a time in list order; failed ones are dropped, so the
            // result can be shorter than targetCodes.
            translateOne(text, sourceCode, targetCode)?.let { results.add(it) }
        }
        return results
    }

    override fun onAdFailed() {
        // Kind 0 leaves for the multi-translation destination and stops speech; any other kind
        // requires target to be a Dialog and dismisses it.
        if (this.kind == 0) {
            val fragment = this.target as TranslationFragment
            fragment.router.value.navigate(R.id.multiTranslationFragment2, null, null)
            fragment.tts.stop()
            return
        }
        val dialog: Dialog = (target as Dialog)
        dialog.dismiss()
    }

    /**
     * The BaseAd argument is ignored; click and then open are forwarded, with the adapter held in
     * target, to the value VungleInterstitialAdapter.j returns, only when it is non-null.
     */
    override fun onAdClicked(inter: BaseAd) {
        val inter: VungleInterstitialAdapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(inter) != null)
        {
            VungleInterstitialAdapter.j(inter).onAdClicked(inter)
            VungleInterstitialAdapter.j(inter).onAdOpened(inter)
        }
    }

    override fun onAdDismissed() {
        if (this.kind == 0) {

            val i: TranslationFragment = this.target as TranslationFragment

            i.router.value.navigate(R.id.multiTranslationFragment2, null, null)
            i.tts.stop()
            return

        }
    }

    override fun onAdEnd(inter: BaseAd) {

    }

    override fun onAdFailedToLoad(inter: BaseAd, error: VungleError) {
        // The error is converted, logged as a warning, and forwarded with the adapter in target
        // when j returns non-null.
        val adError = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
        if (VungleInterstitialAdapter.j(target as VungleInterstitialAdapter) != null)
        {
            VungleInterstitialAdapter.j(target as VungleInterstitialAdapter).onAdFailedToLoad(target as VungleInterstitialAdapter, adError)
        }
    }

    override fun onAdFailedToPlay(p0: BaseAd, p1: VungleError) {

        val adError = VungleMediationAdapter.getAdError(p1)
        Log.w(VungleMediationAdapter.TAG, adError.toString())

    }

    override fun onAdImpression() {
        if (kind == 0)
        {
            return
        }

        val i: Dialog = (target as Dialog)
        i.dismiss()
    }

    override fun onAdImpression(p0: BaseAd) {

    }

    override fun onAdLeftApplication(p0: BaseAd) {
        val appCompatActivity = target as VungleInterstitialAdapter
        appCompatActivity.let {
            if (VungleInterstitialAdapter.j(it) != null) {
                VungleInterstitialAdapter.j(it).onAdLeftApplication(it)
            }
        }

    }

    override fun onAdLoaded(ad: BaseAd) {

        val adapter = target as VungleInterstitialAdapter
        val listener = VungleInterstitialAdapter.j(adapter)

        if (listener != null) {
            listener.onAdLoaded(adapter)
        }

    }

    override fun onAdStart(p0: BaseAd) {

    }


    /**
     * Runs when the download Task finishes: clears the loader's pending task, grows the backoff
     * delay on failure, and throws MlKitException unless the download succeeded and the store
     * holds a model; otherwise returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        val modelLoader: ModelLoader = this.target as ModelLoader
        modelLoader.pendingTask = null
        val exception = task.exception
        val backoffState: BackoffState = modelLoader.backoff
        if (exception != null) {
            // Doubles the delay from a floor of 0.5: delay 0 gives 1.0, delay 1.5 gives 3.0.
            val max = Math.max(backoffState.delay, 0.5)
            var min = max + max
            backoffState.delay = min
            // Caps the doubled value at 60: delay 40 doubles to 80 and is cut to 60.
            if (min > 60.0) {
                backoffState.delay = 60.0
                min = 60.0
            }
            // Adds random jitter up to the capped value, so 1.0 becomes a delay in [1.0, 2.0) and
            // 60 one in [60, 120).
            backoffState.delay = min + (Math.random() * backoffState.delay)
        }
        // A task exception and a result whose zza is false both end here; the result is read only
        // when there is no exception.
        if (exception != null || !(task.result as zzf).zza()) {
            throw MlKitException("Model not downloaded.", 13, exception)
        }
        backoffState.delay = 0.0
        if (!modelLoader.store.hasModel()) {
            ModelLoader.logger.d("TranslateModelLoader", "No existing model file")
            throw MlKitException("No existing model file", 13)
        }
        return null
    }


}
