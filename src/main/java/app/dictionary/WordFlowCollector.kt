package app.dictionary

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.dictionary.DictionaryFragment
import app.ads.EventCollector
import kotlinx.coroutines.CoroutineScope

class WordFlowCollector(private val fragment: DictionaryFragment) {

    // Collects the view model's events until the scope is cancelled; it never returns normally.
    suspend fun collect(scope: CoroutineScope) {
        val viewModel = fragment.viewModel()
        val collector = EventCollector<WordResponse?>(scope, fragment)
        viewModel.state.collect(collector)
    }
}
