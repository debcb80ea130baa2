package loaders

import app.translate.ConfigStore
import callbacks.ResultCallback

/**
 * The voice list of a language for the sound screen and the overlay: the app's voice names
 * (ConfigStore.getVoiceCodes, e.g. "en-US-Standard-A") whose locale is of that language code.
 */
object FileNames {
    @JvmStatic
    fun voicesOf(languageCode: String): List<String> =
        ConfigStore.getVoiceCodes().values.filter { it.substringBefore('-').equals(languageCode.substringBefore('-'), ignoreCase = true) }.sorted()

    @JvmStatic
    fun load(callback: (List<String>) -> Unit, languageCode: String) = callback(voicesOf(languageCode))

    @JvmStatic
    fun loadVoices(callback: ResultCallback, languageCode: String) = callback.onVoices(voicesOf(languageCode))
}
