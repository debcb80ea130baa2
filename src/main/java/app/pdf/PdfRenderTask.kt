/*
 * Renders each page of a PDF file into a bitmap of the page's size and emits the list to the flow
 * collector running the returned block, closing the renderer and descriptor on every path.
 */
package app.pdf

import kotlinx.coroutines.flow.FlowCollector
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

fun PdfRenderTask(
    file: File
): suspend FlowCollector<List<Bitmap>>.() -> Unit = {
    val collector = this
    var fd: ParcelFileDescriptor? = null
    var pdfRenderer: PdfRenderer? = null
    val bitmaps = arrayListOf<Bitmap>()
    try {
        // Checked up front so a missing file goes to the FileNotFoundException branch.
        if (!file.exists()) throw FileNotFoundException("PDF file not found: ${file.absolutePath}")

        fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        pdfRenderer = PdfRenderer(fd)

        Log.d("PdfTracking", "PDF Renderer initialized with ${pdfRenderer.pageCount} pages")

        (0 until pdfRenderer.pageCount).forEach { pageNumber ->
            val page = pdfRenderer.openPage(pageNumber)
            // The page is closed even if rendering throws, since PdfRenderer keeps only one page
            // open and the next openPage needs it closed.
            try {
                // The bitmap takes the page's own size; for example, a 612 by 792 page gives about
                // 1.9 MB at four bytes per pixel.
                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmaps.add(bitmap)
            } finally {
                page.close()
            }
        }
        Log.d("PdfTracking", "getPdfPagesAsImages: try block - ${bitmaps.size} pages converted to bitmaps")
        collector.emit(bitmaps)
    } catch (e: FileNotFoundException) {
        // Every failure emits an empty list instead of the pages
        Log.e("PdfTracking", "File not found: ${e.message}")
        collector.emit(emptyList())
    } catch (e: IOException) {
        Log.e("PdfTracking", "IOException occurred: ${e.message}")
        collector.emit(emptyList())
    } catch (e: Exception) {
        Log.e("PdfTracking", "Unexpected error: ${e.message}")
        collector.emit(emptyList())
    } finally {
        // The renderer closes before its descriptor, and the null checks cover failures that
        // happen before either one was opened.
        pdfRenderer?.close()
        fd?.close()
    }
}
