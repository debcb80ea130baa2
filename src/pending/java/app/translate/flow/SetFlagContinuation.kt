/*
 * Emits true into setFlagSink, suspending until the sink accepts it.
 */
package app.translate.flow

import shared.FlowSet

internal suspend fun FlowSet.setFlag() = setFlagSink.emit(true)
