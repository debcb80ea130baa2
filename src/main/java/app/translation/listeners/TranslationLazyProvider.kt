/*
 * On invoke, builds one value for a fragment, picked by kind: a text-to-speech engine, the
 * navigation controller, or one of two view models scoped to the activity.
 */
package app.translation.listeners

import android.speech.tts.TextToSpeech
import androidx.lifecycle.ViewModelProvider
import app.dictionary.TtsInitListener
import app.pdf.FavouriteStore
import app.pdf.PdfListener
import androidx.navigation.fragment.NavHostFragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.TranslationFragment
import kotlin.jvm.internal.Lambda

/**
 * Lazy value factories for [TranslationFragment], chosen by [kind].
 */
class TranslationLazyProvider(
    val fragment: TranslationFragment,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    /**
     * This throws if the fragment is not attached, because every branch calls requireContext,
     * requireActivity or findNavController.
     */
    override fun invoke(): Any =
        when (kind) {
            2 -> TextToSpeech(fragment.requireContext(), TtsInitListener(fragment, 4), "com.google.android.tts")
            1 -> NavHostFragment.findNavController(fragment)
            // Kind 0 gets FavouriteStore, and every kind other than 0, 1 or 2 gets PdfListener.
            // Both come from the activity's ViewModelProvider.
            0 -> ViewModelProvider(fragment.requireActivity())[FavouriteStore::class.java]
            else -> ViewModelProvider(fragment.requireActivity())[PdfListener::class.java]
        }
}
