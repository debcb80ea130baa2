/*
 * Renders the file's pages through PdfRenderTask and collects the emitted list into an
 * EventCollector.
 */
package app.pdf

import app.ads.EventCollector
import kotlinx.coroutines.flow.flow
import java.io.File

suspend fun PdfPageLoader(
    eventCollector: PdfSource,
    file: File
) = flow(
    PdfRenderTask(file)
)

    .collect(EventCollector(eventCollector, 11))
