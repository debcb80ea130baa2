package app.pdf

import Ya.f_2
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log
import q9.x_2
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

fun PdfRenderTask(
    file: File
): suspend (f_2<List<Bitmap>>) -> Unit = { collector ->
    var fd: ParcelFileDescriptor? = null
    var pdfRenderer: PdfRenderer? = null
    val bitmaps = arrayListOf<Bitmap>()
    try {
        if (!file.exists()) throw FileNotFoundException("PDF file not found: ${file.absolutePath}")

        fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        pdfRenderer = PdfRenderer(fd)

        Log.d("PdfTracking", "PDF Renderer initialized with ${pdfRenderer.pageCount} pages")

        (0 until pdfRenderer.pageCount).forEach { pageNumber ->
            val page = pdfRenderer.openPage(pageNumber)
            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            bitmaps.add(bitmap)
            page.close()
        }
        Log.d("PdfTracking", "getPdfPagesAsImages: try block - ${bitmaps.size} pages converted to bitmaps")
        collector.a(bitmaps)
    } catch (e: FileNotFoundException) {
        // Every failure emits an empty list instead of the pages
        Log.e("PdfTracking", "File not found: ${e.message}")
        collector.a(x_2.b)
    } catch (e: IOException) {
        Log.e("PdfTracking", "IOException occurred: ${e.message}")
        collector.a(x_2.b)
    } catch (e: Exception) {
        Log.e("PdfTracking", "Unexpected error: ${e.message}")
        collector.a(x_2.b)
    } finally {
        pdfRenderer?.close()
        fd?.close()
    }
}
