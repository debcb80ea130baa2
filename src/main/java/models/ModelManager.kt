package models

import app.translate.ConfigStore
import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions

/** The offline translator of the chosen language pair (the "src_code"/"tar_code" preferences) and its models. */
class ModelManager private constructor() {
    /** The translator of the pair whose models were downloaded last. */
    var translator: Translator? = null
        private set

    /** Downloads the models of the current pair, if needed; the task succeeds once both are on the device. */
    fun downloadModel(): Task<Void> {
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(ConfigStore.getInstance().getString("src_code", "en"))
            .setTargetLanguage(ConfigStore.getInstance().getString("tar_code", "es"))
            .build()
        translator?.close()
        val client = Translation.getClient(options)
        translator = client
        return client.downloadModelIfNeeded()
    }

    companion object {
        private val instance = ModelManager()

        @JvmStatic
        fun getInstance(): ModelManager = instance
    }
}
