package app.pdf

import Va.G_2
import Va.z_2
import android.content.Context
import app.ocr.dao.StringWorker

fun StringWorkStarter(
    context: Context,
    includeWatermark: Boolean,
    prompt: String
) {
    // Starts the worker in its own scope without waiting for it
    z_2.r(
        z_2.b(G_2.c),
        null,
        0,
        StringWorker(context,includeWatermark,prompt, null),
        3
    )
}
