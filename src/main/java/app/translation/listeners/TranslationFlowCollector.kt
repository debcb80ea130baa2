/*
 * Suspends while collecting the view model's translation flow, passing each emitted value to a
 * TranslationStateCollector built for the fragment.
 */
package app.translation.listeners

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTranslationFragment

internal suspend fun collectTranslationFlow(fragment: MultiTranslationFragment) {
    val vm = fragment.viewModel

    vm.translationsFlow.collect(TranslationStateCollector(fragment, 1))
}
