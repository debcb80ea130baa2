package download

import kotlin.jvm.internal.Ref

/**
 * Runs once the models of the pair are downloaded: records it in the shared state and tells [listener]
 * (true). [ready] marks the models as ready, [delivered] guards against a second report; [downloads]
 * counts the completed downloads and [reports] the reports made.
 */
class ModelTask(
    private val ready: Ref.BooleanRef,
    private val delivered: Ref.BooleanRef,
    private val reports: Ref.IntRef,
    private val downloads: Ref.IntRef,
    private val listener: (Any?) -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        ready.element = true
        downloads.element++
        if (delivered.element) return
        delivered.element = true
        reports.element++
        listener(true)
    }
}
