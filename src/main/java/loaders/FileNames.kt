package loaders

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import app.network.HttpClientHolder
import audio.AudioListener
import callbacks.ResultCallback
import requests.CaptureCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * The voice back end of the sound screen (Cloud Text-to-Speech v1 shapes): the voices of a language,
 * and the speech of a text saved as an audio file that the MediaPlayer plays. Requests go through the
 * shared client, so HttpClientHolder.server (-Dtranslator.server) points them at this machine.
 */
object FileNames {
    private const val BASE_URL = "https://texttospeech.googleapis.com/v1/"

    /** Asks for the voices of [languageCode]; the reply ({"voices":[...]}) goes to [callback]. */
    @JvmStatic
    fun load(callback: Callback, languageCode: String) {
        val url = (BASE_URL + "voices").toHttpUrl().newBuilder().addQueryParameter("languageCode", languageCode).build()
        HttpClientHolder.client.newCall(Request.Builder().url(url).build()).enqueue(callback)
    }

    /** The overlay's voice list: the names of [languageCode]'s voices go to [callback] on the main thread. */
    @JvmStatic
    fun loadVoices(callback: ResultCallback, languageCode: String) {
        val voices = ArrayList<Any?>()
        load(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e("LANGUAGES_RESPONSE", "Voice_Collection_Failed", e)
            }

            override fun onResponse(call: Call, response: Response) {
                CaptureCallback(voices).onResponse(call, response)
                Handler(Looper.getMainLooper()).post { callback.onVoices(voices.map { it.toString() }) }
            }
        }, languageCode)
    }

    /** Has [text] spoken in [voiceName] (the language's first voice when empty), saves it and hands its path to [listener]. */
    @JvmStatic
    fun translateText(text: String, languageCode: String, context: Context, voiceName: String?, listener: AudioListener) {
        val voice = JSONObject().put("languageCode", languageCode)
        if (!voiceName.isNullOrEmpty()) voice.put("name", voiceName)
        val body = JSONObject().put("input", JSONObject().put("text", text)).put("voice", voice)
            .put("audioConfig", JSONObject().put("audioEncoding", "LINEAR16"))
        val request = Request.Builder().url(BASE_URL + "text:synthesize")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        HttpClientHolder.client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e("VOICE_AUDIO", "synthesize failed", e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) {
                        Log.e("VOICE_AUDIO", "synthesize failed: " + it.code)
                        return
                    }
                    val audio = JSONObject(it.body!!.string()).getString("audioContent")
                    val file = File(context.cacheDir, "translated_voice.wav")
                    file.writeBytes(Base64.decode(audio, Base64.DEFAULT))
                    Handler(Looper.getMainLooper()).post { listener.onAudioReceive(file.absolutePath) }
                }
            }
        })
    }
}
