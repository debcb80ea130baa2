/*
 * Feeds interstitial-loaded events to kind 0 of EventCollector, which loads an interstitial when
 * none is cached.
 */
package app.ads

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp

suspend fun startupCoroutine(p: TranslatorApp) {
    AdManager.events.interstitialLoaded
        .collect(EventCollector(p, 0))
}
