/*
 * Runs text translation in two stages and also serves several unrelated callback interfaces, with
 * some behaviour switched by the integer type. translateWithGoogle queries the Google endpoint
 * first. On a 429, an unsuccessful or empty reply, or any exception, it passes the same arguments
 * to translateWithAzure, which reports to the caller's callback through onSuccess or onFailed.
 * onResponse keeps the raw JSON of a parsed HTTP reply in TranslationJsonHolder. The other methods
 * create containers, trim stack traces, read package signatures and recompute card padding, and
 * several interface methods are empty.
 */
package translation

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Log
import androidx.cardview.widget.CardView
import util.trace.CallbackSource
import app.core.MultiRoleHandler
import com.google.android.gms.internal.mlkit_vision_text_common.zzse
import com.google.android.gms.internal.mlkit_vision_text_common.zzu
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.networking.NetworkInstance
import app.translate.ConfigStore
import control.Stoppable
import drawable.RoundRectDrawable
import drawable.RoundRectHelper
import app.helper.AppUtils
import app.network.HttpClientHolder
import okhttp3.Call as HttpCall
import okhttp3.Callback as HttpCallback
import okhttp3.Response as HttpResponse
import lifecycle.Lifecycle
import listener.TranslationListener
import com.app.text_extract_ai.request_body.TextPostModel
import request.TextItemList
import app.translation.NetworkHolder
import app.translation.TranslationCallback
import translation.TranslationJsonHolder
import resource.Disposable
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import retrofit2.Retrofit
import retrofit2.awaitResponse
import retrofit2.converter.gson.GsonConverterFactory
import setup.SetupOptions
import sink.ValueSink
import vision.MlResult
import java.io.IOException
import kotlin.math.ceil
import kotlin.reflect.KClass

/**
 * type is read only by construct, where 2 selects a map and every other value selects a list.
 */
class TranslationService(@JvmField val type: Int) : TranslationListener, ObjectConstructor<Any>, ValueSink, CallbackSource,
    Lifecycle, Stoppable, HttpCallback, Disposable, zzu {

    /**
     * options is ignored and type is fixed at 16, so construct on such an instance returns an
     * ArrayList.
     */
    constructor(options: SetupOptions) : this(16)

    override fun close() {
    }

    override fun reset(value: Any) {
        // A value that is not a MutableList throws ClassCastException; clear empties it in place,
        // so every holder of that list sees it empty.
        val list = value as MutableList<*>
        list.clear()
    }

    override fun getContent(): String? {
        return null
    }

    override fun write(timestamp: Long, event: String?) {
    }

    override fun filter(stackTrace: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Traces of 1024 frames or fewer come back as the same array, not a trimmed copy.
        if (stackTrace.size <= 1024) {
            return stackTrace
        }
        // Keep the first 512 and the last 512 frames
        val result = arrayOfNulls<StackTraceElement>(1024)
        var index = 0
        while (index < 512) {
            result[index] = stackTrace[index]
            index++
        }
        while (index < 1024) {
            // For a 2000-frame trace, index 512 reads frame 2000-1024+512=1488 and index 1023
            // reads frame 1999, so the second half is the last 512 frames in order.
            result[index] = stackTrace[stackTrace.size - 1024 + index]
            index++
        }
        return result
    }

    override fun construct(): Any {
        return when (type) {
            // Type 2 gives Gson's LinkedTreeMap, which keeps insertion order; any other type,
            // including 16, gives an ArrayList.
            2 -> LinkedTreeMap<Any, Any>()
            else -> ArrayList<Any?>()
        }
    }

    override fun zza(input: Any?): Any {
        // The input must be a zzse or the cast throws; zzb is called before zza is read, and the
        // element and that value are returned together in an MlResult.
        val element = input as zzse
        element.zzb()
        val score = element.zza()
        return MlResult(element, score)
    }

    suspend fun translateWithGoogle(text: String, fromLang: String, toLang: String, callback: TranslationCallback) {
        val sourceLang = fromLang
        val targetLang = toLang
        try {
            // A fresh Retrofit instance is built on every call but reuses the shared OkHttp client
            // from HttpClientHolder.
            val googleRetrofit = Retrofit.Builder()
                .baseUrl("https://translate.googleapis.com/translate_a/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(HttpClientHolder.client)
                .build()

            val googleInterface = googleRetrofit.create(NetworkInstance::class.java)
            // The arguments are positional, so their order must match getGoogleTranslation's
            // parameters in NetworkInstance.
            val googleCall = googleInterface.getGoogleTranslation("gtx", sourceLang, targetLang, "t", text)
            val response = googleCall.awaitResponse()

            Log.i("MyResult", "getTranslation: ${response.code()}")
            // 429 is HTTP Too Many Requests; only that code logs ZF_API_FAILED before falling
            // back, while other failures fall back silently.
            if (response.code() != 429) {
                if (response.isSuccessful && !response.body().isNullOrEmpty()) {
                    val responseBody = response.body()!!
                    // Element 0 is a list of segments whose first items are joined, so segments
                    // ["Hola", ...] and [" mundo", ...] give "Hola mundo"; element 2 is taken as
                    // the detected language.
                    val nestedList = responseBody[0] as MutableList<*>
                    val detectedLang = responseBody[2] as String
                    var translatedText = ""
                    nestedList.forEach { segment ->
                        translatedText += (segment as MutableList<*>)[0] as String
                    }
                    callback.onSuccess(translatedText, detectedLang)
                } else {
                    translateWithAzure(sourceLang, targetLang, text, callback)
                }
            } else {
                AppUtils.logEvent("ZF_API_FAILED")
                translateWithAzure(sourceLang, targetLang, text, callback)
            }
        } catch (e: Exception) {
            Log.i("MyException", "getTranslation: ${e.message}")
            // Cast errors from an unexpected reply shape also land here, so a malformed Google
            // reply is retried on Azure instead of failing.
            translateWithAzure(sourceLang, targetLang, text, callback)
        }
    }

    suspend fun translateWithAzure(sourceLang: String, targetLang: String, text: String, callback: TranslationCallback) {
        // "auto" becomes an empty string before the request; any other code is passed through
        // unchanged.
        val fromLang = if (sourceLang == "auto") "" else sourceLang
        val textItem = TextPostModel(text)
        val textItemList = TextItemList()
        textItemList.add(textItem)

        try {
            // Each request logs two events, one tagged with the target language and one shared by
            // all targets.
            AppUtils.logEvent("ZP_API_REQUEST_" + targetLang)
            AppUtils.logEvent("P_API_REQUEST")

            val networkInstance = NetworkHolder.azureService.value as NetworkInstance
            val headers = HashMap<String, String>()
            headers["content-type"] = "application/json"
            headers["Ocp-Apim-Subscription-Key"] = ConfigStore.getDefaultFile().getString("AZURE_TRANS_API_KEY")

            // Like the Google call, these values are positional and must follow
            // getAzureTranslation's parameter order.
            val azureCall = networkInstance.getAzureTranslation(headers, textItemList, "3.0", fromLang, targetLang, "plain", "NoAction")
            val response = azureCall.awaitResponse()

            if (response.isSuccessful && response.body() != null) {
                // [{"detectedLanguage":{"language":..},"translations":[{"text":..,"to":..}]}]
                val result = (response.body() as List<*>)[0] as Map<*, *>
                val translated = ((result["translations"] as List<*>)[0] as Map<*, *>)["text"] as String
                // When detectedLanguage is missing the source code sent is reported instead, which
                // is the empty string for "auto".
                val detected = (result["detectedLanguage"] as Map<*, *>?)?.get("language") as String? ?: fromLang
                callback.onSuccess(translated, detected)
            } else {
                AppUtils.logEvent("ZP_API_FAILED")
                // A non-success reply reports response.message(), the HTTP status text, rather
                // than the body.
                callback.onFailed(response.message())
            }
        } catch (e: Exception) {
            AppUtils.logEvent("ZP_API_FAILED")
            // message can be null, so toString supplies at least the exception class name.
            callback.onFailed(e.message ?: e.toString())
        }
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        // A failed OkHttp call is only logged; nothing is stored or retried.
        AppUtils.logEvent("Voice_Collection_Failed")
    }

    @Throws(IOException::class)
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        Log.e("LANGUAGES_RESPONSE", "Success")
        val body = response.body
        if (body != null) {
            // body.string() consumes the whole body, so it can be read only once per response.
            val jsonString = body.string()
            if (jsonString != null) {
                val jsonLibObject = TranslationJsonHolder.adapter.fromJson(jsonString)
                // A reply that parses is kept as the last voice-list reply, as requests.CaptureCallback keeps it
                if (jsonLibObject != null) {
                    TranslationJsonHolder.json = jsonString
                }
            }
        }
    }

    fun checkTypeArgumentsSerializers(kClass: KClass<*>, typeArgumentsSerializers: List<*>) {
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String?): Array<Signature>? {
        // 1 shl 6 is 64, the value of PackageManager.GET_SIGNATURES; an unknown package throws
        // NameNotFoundException.
        return packageManager.getPackageInfo(packageName, (1 shl 6)).signatures
    }

    fun applyCardPadding(view: MultiRoleHandler, radius: Float) {
        // view.first must be a RoundRectDrawable and view.second a CardView, or the casts throw.
        val rrd = view.first as RoundRectDrawable
        val card = view.second as CardView
        val content = card.getUseCompatPadding()
        val xComp = card.getPreventCornerOverlap()
        // The drawable is changed and invalidated only when the radius or either card flag
        // differs, which avoids redundant redraws.
        if (radius != rrd.cornerRadius || content != rrd.useCompatPadding || xComp != rrd.preventCornerOverlap) {
            rrd.cornerRadius = radius
            rrd.useCompatPadding = content
            rrd.preventCornerOverlap = xComp
            rrd.updatePadding(null)
            rrd.invalidateSelf()
        }
        // Without compat padding the card gets zero padding; with it, padding comes from the
        // drawable's radius and shadow size.
        if (!card.getUseCompatPadding()) {
            view.setCardPadding(0, 0, 0, 0)
        } else {
            val firstRrd = view.first as RoundRectDrawable
            val outerRadius = firstRrd.cornerRadius
            val shadowSize = firstRrd.shadowSize
            val element = RoundRectHelper.horizontalPadding(outerRadius, shadowSize, card.getPreventCornerOverlap())
            // Padding is rounded up, so a computed 6.2 becomes 7, not 6; the same holds for the
            // vertical value below.
            val hz = ceil(element.toDouble()).toInt()
            val truSize = RoundRectHelper.verticalPadding(outerRadius, shadowSize, card.getPreventCornerOverlap())
            val va = ceil(truSize.toDouble()).toInt()
            view.setCardPadding(hz, va, hz, va)
        }
    }

}
