/*
 * Writes the source text and its translation as lines on A4 pages of a PdfDocument, into a "pdf"
 * folder. Text is wrapped to the width between the margins. The lines are then split into pages of
 * as many lines as fit between the top and bottom margins. A toast reports an empty input, the
 * saved path or a failure.
 */
package pdfexport

import android.content.Context
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.widget.Toast
import documents.PdfRequest
import java.io.File
import java.io.FileOutputStream

/** Writes a translation as a one-column A4 PDF into the app's files ("pdf" folder) and says where. */
object PdfExporter {
    /**
     * 595 by 842 points is A4 at 72 points per inch.
     */
    private const val PAGE_WIDTH = 595
    private const val PAGE_HEIGHT = 842
    private const val MARGIN = 40f
    private const val LINE_HEIGHT = 18f

    @JvmStatic
    fun export(context: Context, request: PdfRequest): File? {
        // Only the source text is checked; an empty translation still exports.
        if (request.sourceText.isBlank()) {
            Toast.makeText(context, "Nothing to export", Toast.LENGTH_SHORT).show()
            return null
        }
        val paint = Paint().apply { textSize = 12f }
        val lines = ArrayList<String>()
        lines.add("Text:")
        wrap(request.sourceText, paint, lines)
        lines.add("")
        lines.add("Translation (${request.languageName}, ${request.languageCode}):")
        wrap(request.translatedText, paint, lines)

        val document = PdfDocument()
        // (842 - 80) / 18 = 42.3, so 42 lines fit per page. For example, 100 lines give pages of
        // 42, 42 and 16.
        val perPage = ((PAGE_HEIGHT - 2 * MARGIN) / LINE_HEIGHT).toInt()
        lines.chunked(perPage).forEachIndexed { index, pageLines ->
            val page = document.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, index + 1).create())
            // drawText takes the baseline, so the first line sits one line height below the top
            // margin, at y = 58.
            var y = MARGIN + LINE_HEIGHT
            for (line in pageLines) {
                page.canvas.drawText(line, MARGIN, y, paint)
                y += LINE_HEIGHT
            }
            document.finishPage(page)
        }
        // Falls back to internal storage when no external files directory is available. mkdirs
        // does nothing if the folder already exists.
        val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, "pdf").apply { mkdirs() }
        // The millisecond time in the name keeps successive exports from overwriting each other.
        val file = File(folder, "translation_${System.currentTimeMillis()}.pdf")
        return try {
            FileOutputStream(file).use { document.writeTo(it) }
            Toast.makeText(context, "PDF saved: ${file.absolutePath}", Toast.LENGTH_SHORT).show()
            file
        } catch (e: Exception) {
            Toast.makeText(context, "PDF export failed", Toast.LENGTH_SHORT).show()
            null
        } finally {
            // Closing in finally frees the document whether writing succeeded or failed.
            document.close()
        }
    }

    /** Breaks each paragraph of [text] into lines that fit the page width. */
    private fun wrap(text: String, paint: Paint, out: MutableList<String>) {
        // 595 - 80 = 515 points of usable width.
        val width = PAGE_WIDTH - 2 * MARGIN
        for (paragraph in text.split('\n')) {
            var rest = paragraph
            // An empty paragraph adds an empty line, so blank lines in the text are kept.
            if (rest.isEmpty()) out.add("")
            while (rest.isNotEmpty()) {
                // breakText counts the characters that fit the width. The floor of 1 ensures the
                // loop still advances when a single glyph is wider than the line.
                var count = paint.breakText(rest, true, width, null).coerceAtLeast(1)
                if (count < rest.length) {
                    // Moves the cut back to the last space at or before it, so words stay whole.
                    // For example, "hello world" cut at 8 breaks after the space at 5, giving
                    // "hello". With no space, or only one at index 0, the hard cut stays.
                    val space = rest.lastIndexOf(' ', count)
                    if (space > 0) count = space + 1
                }
                out.add(rest.substring(0, count).trimEnd())
                rest = rest.substring(count)
            }
        }
    }
}
