/*
 * Emits the text and language pair as one Pair into langPairSink.
 */
package app.translate.flow

import shared.FlowSet

internal suspend fun FlowSet.emitLangPair(text: String, lang: String) =
    langPairSink.emit(Pair(text, lang))
