package requests

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SoundActivity

/** Puts the loaded voice list into the sound screen's list (SoundActivity.helperLazy), which its "voices" button reads. */
class CaptureCallback(private val activity: SoundActivity) : (List<String>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(voices: List<String>) {
        val list = activity.helperLazy.value as ArrayList<Any?>
        list.clear()
        list.addAll(voices)
    }
}
