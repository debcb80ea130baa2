package app.pdf

import Va.G_2
import Va.z_2
import android.content.Context
import app.ocr.dao.ScheduledWorker

fun ScheduledWorkStarter(
    context: Context,
    pdfResourceId: Int
) {
    // Starts the worker in its own scope without waiting for it
    z_2.r(
        z_2.b(G_2.c),
        null,
        0,
        ScheduledWorker(context,pdfResourceId, null),
        3
    )
}
