package translation

import com.google.gson.Gson
import com.google.gson.TypeAdapter

// The app's shared JSON holder: the adapter that reads a JSON reply into plain values (lists, maps,
// strings, numbers).
object TranslationJsonHolder {
    @JvmField
    val adapter: TypeAdapter<Any> = Gson().getAdapter(Any::class.java)

    // The last voice-list reply (requests.CaptureCallback); SoundClickListener reads it before asking for speech.
    @JvmField
    var json: String? = null
}
