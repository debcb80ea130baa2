package app.pdf

import app.ads.EventCollector
import t2.c_2
import java.io.File

suspend fun PdfPageLoader(
    eventCollector: PdfSource,
    file: File
) = c_2(
    PdfRenderTask(file)
)

    .h(EventCollector(eventCollector, 11))
