/*
 * Turns a successful reply listing voices into their names and appends them to the caller's list
 * on the main thread. Failures are only logged. The raw reply is kept in
 * TranslationJsonHolder.json before it is parsed.
 */
package requests

import android.os.Handler
import android.os.Looper
import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import translation.TranslationJsonHolder
import java.io.IOException

/** Reply of FileNames.load: puts the names of the voices ({"voices":[{"name":..},..]}) in [voices], on the main thread. */
class CaptureCallback(private val voices: MutableList<Any?>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e("LANGUAGES_RESPONSE", "Voice_Collection_Failed", e)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response. A non-success status or an absent body returns here and leaves
        // voices unchanged.
        val json = response.use { if (it.isSuccessful) it.body?.string() else null } ?: return
        TranslationJsonHolder.json = json
        val list = (TranslationJsonHolder.adapter.fromJson(json) as Map<*, *>)["voices"] as List<*>? ?: return
        val names = list.map { (it as Map<*, *>)["name"] }
        // Names are collected on the OkHttp thread, and only the addAll is posted, so the list is
        // changed on the main looper alone.
        Handler(Looper.getMainLooper()).post { voices.addAll(names) }
    }
}
