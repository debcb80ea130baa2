/*
 * Emits the text and language pair as one Pair into textPairSink.
 */
package app.translate.flow

import shared.FlowSet

internal suspend fun FlowSet.emitTextPair(text: String, lang: String) =
    textPairSink.emit(Pair(text, lang))
