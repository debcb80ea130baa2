package com.app.text_extract_ai.textdetector

import android.content.Context
import android.graphics.Paint
import android.util.Log
import com.app.text_extract_ai.ExtractedData
import com.app.text_extract_ai.ExtractedLine
import com.app.text_extract_ai.ExtractedPages
import com.app.text_extract_ai.ExtractedPara
import com.app.text_extract_ai.ExtractedSpan
import com.app.text_extract_ai.ExtractedWord
import com.app.text_extract_ai.data_display.GraphicOverlay
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.utils.MathC
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_vision_text_common.zzrd
import com.google.android.gms.internal.mlkit_vision_text_common.zzro
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.MlKitException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Executor
import app.gms.support.e_2
import v6.f_2
import v6.g_2
import v6.h_2
import y6.a_2
import y6.b_2
import y6.i_2

/** Processor for text recognition.  */
class TextRecognitionProcessor(context: Context, textRecognizerOptions: h_2) :
    VisionProcessorBase<f_2>(context) {
    private val textRecognizer: g_2

    private val context: Context
    private var shouldGroupRecognizedTextInBlocks = false
    private var showLanguageTag = false
    private var showConfidence = false


    init {
        // Builds the recognizer client for the given options
        val executor: Executor
        val module = textRecognizerOptions

        val factory = o6.i_2.c().a(i_2::class.java) as i_2
        val recognition = factory.a.get(module) as b_2
        val category: h_2 = module
        val executorSelector: e_2 = factory.b
        // When the options carry no executor, the one supplied by the factory is used.
        executor = category.g() ?: (executorSelector.a.get() as Executor)

        val options: zzrd = zzro.zzb(module.a())

       textRecognizer = a_2(recognition, executor, options, module)
        this.context = context


    }

    companion object {
        private const val TAG = "TextRecProcessor"
        private val textPaint = Paint()

        /**
         * A null result is ignored, and each element must have a bounding box and corner points or
         * the non-null assertions throw.
         */
        private fun logExtrasForTesting(text: f_2?) {
            if (text != null) {
                Log.v(
                    "LogTagForTest",
                    "Detected text has : " + Collections.unmodifiableList(text.a).size + " blocks"
                )
                for (i in Collections.unmodifiableList(text.a).indices) {
                    val textBlock = Collections.unmodifiableList(text.a)[i] as v6.e_2
                    val lines = synchronized(textBlock) { textBlock.e } as List<v6.b_2>
                    Log.i("TextRecProcessor", "logExtrasForTesting: text.textBlocks[i].recognizedLanguage : "+(Collections.unmodifiableList(text.a)[i] as v6.e_2).d )
                    Log.v(
                        "LogTagForTest",
                        String.format("Detected text block %d has %d lines", i, lines.size)
                    )
                    for (j in lines.indices) {
                        val line = lines[j]
                        val elements = synchronized(line) { line.e } as List<v6.a_2>
                        Log.v(
                            "LogTagForTest",
                            String.format("Detected text line %d has %d elements", j, elements.size)
                        )
                        Log.i("TextRecProcessor", "logExtrasForTesting: lines[j].recognizedLanguage : "+lines[j].d )
                        for (k in elements.indices) {
                            val element = elements[k]
                            Log.v(
                                "LogTagForTest",
                                String.format(
                                    "Detected text element %d says: %s",
                                    k,
                                    element.a()
                                )

                            )
                            Log.v(
                                "LogTagForTest",
                                String.format(
                                    "Detected text element %d has a bounding box: %s",
                                    k,
                                    element.b!!.flattenToString()
                                )
                            )
                            val cornerPoints = element.c!!
                            Log.v(
                                "LogTagForTest",
                                String.format(
                                    "Expected corner point size is 4, get %d",
                                    cornerPoints.size
                                )
                            )
                            for (point in cornerPoints
                            ) {
                                Log.v(
                                    "LogTagForTest",
                                    String.format(
                                        "Corner point for element %d is located at: x - %d, y = %d",
                                        k, point.x, point.y
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    override fun detectInImage(image: t6.a_2): Task<f_2> {
        val recognizer = textRecognizer as a_2
        // Rejects closed recognizers and images smaller than 32x32, otherwise runs recognition on the recognizer's executor
        val task: Task<*> = synchronized(recognizer) {
            Preconditions.checkNotNull(image, "InputImage can not be null")
            if (recognizer.b.get()) {
                Tasks.forException<f_2>(MlKitException("This detector is already closed!", 14))
            } else if (image.c >= 32 && image.d >= 32) {
                recognizer.c.a(recognizer.f, f5.h_2(4, recognizer, image, false), recognizer.d.token)
            } else {
                Tasks.forException<f_2>(MlKitException("InputImage width and height should be at least 32!", 3))
            }
        }
        // The branches yield tasks of different static types, so the result is cast back to
        // Task<f_2>.
        @Suppress("UNCHECKED_CAST")
        return task as Task<f_2>


    }

    fun mapMLVisionResults(text: f_2 , resultsListener: ImageProcessListener) {


        val spans = ArrayList<ExtractedSpan>()
        val data = ExtractedData("ml", "", spans)

        val pages = ArrayList<ExtractedPages>()
        val paras = ArrayList<ExtractedPara>()
        val lines = ArrayList<ExtractedLine>()
        val words = ArrayList<ExtractedWord>()
        var paraId = 0
        var lineId = 0
        var wordId = 0


        var pageWidth: Int


        var pageHeight: Int
        val pageAngle: Double
        var pageRotationCategory: Int


        val pageSpans = ArrayList<ExtractedSpan>()
        // With no blocks the listener still receives one page whose paragraph, line and word lists
        // are empty.
        for (textBlock in Collections.unmodifiableList(text.a) as List<v6.e_2>) {
            Log.i("TextRecProcessor", "mapMLVisionResults:  textBlock.recognizedLanguage : "+textBlock.d )
            for (line in synchronized(textBlock) { textBlock.e } as List<v6.b_2>) {

                Log.i("TextRecProcessor", "mapMLVisionResults:  line.recognizedLanguage : "+line.d )
                val lineContent = line.a()
                val lineSpans = ArrayList<ExtractedSpan>()
                val boundingLine = ArrayList<Int>()
                // Corners are flattened into x,y pairs, so four points give [x0, y0, x1, y1, x2,
                // y2, x3, y3], and a null corner list throws.
                for (linePoint in line.c!!) {
                    boundingLine.add(linePoint.x)
                    boundingLine.add(linePoint.y)
                }



                // The sign is flipped, so a reported angle of 5 becomes -5, and words below are
                // handled the same way.
                val lineAngle = -1 * line.f
                val fontSize = MathC.getTextSizeInBoundaryBox(lineContent, boundingLine)
                // Each line is added before its words, and the counters never reset per block, so
                // line and word ids stay unique across the whole page.
                lines.add(
                    ExtractedLine(
                        lineId++,
                        lineContent, lineAngle, fontSize, line.d, boundingLine, lineSpans
                    )

                )

                for (word in synchronized(line) { line.e } as List<v6.a_2>) {
                    val wordContent = word.a()
                    val boundingWord = ArrayList<Int>()
                    for (wordPoint in word.c!!) {
                        boundingWord.add(wordPoint.x)
                        boundingWord.add(wordPoint.y)
                    }
                    val wordAngle = -1 * word.g

                    val wordLanguage = word.d

                    val wordFontSize = MathC.getTextSizeInBoundaryBox(wordContent, boundingWord)
                    val wordUnicharid = word.f
                    val wordUcharlen = wordContent.length
                    // The span covers the word's own text, starting at 0 rather than at its offset
                    // in the full content, so "hello" gives (0, 5).
                    val wordSpan = ExtractedSpan(0, wordUcharlen)

                    words.add(
                        ExtractedWord(
                            wordId++, wordContent, wordAngle, wordFontSize, wordLanguage,
                            boundingWord, wordUnicharid, wordSpan
                        )
                    )
                }
            }

            val paraContent = textBlock.a()
            val boundingPara = ArrayList<Int>()
            for (blokPoint in textBlock.c!!) {
                boundingPara.add(blokPoint.x)
                boundingPara.add(blokPoint.y)
            }
            val paraAngle = MathC.getBoundaryBoxAngle(boundingPara)
            val paraFontSize = MathC.getTextSizeInBoundaryBox(textBlock.a(), boundingPara)
            // Inside the loop these hold the current block's box width and height, and they are
            // stored on that paragraph only, not on the page.
            pageWidth = MathC.getBoundaryBoxWidth(boundingPara)
            pageHeight = MathC.getBoundaryBoxHeight(boundingPara)
            val paraLanguage: String = textBlock.d
            val paraSpans = ArrayList<ExtractedSpan>()

            paras.add(
                ExtractedPara(
                    paraId++, paraContent, paraAngle, paraFontSize, pageWidth.toFloat(),
                    pageHeight.toFloat(), paraLanguage, boundingPara, paraSpans
                )


            )
        }
        // The page is always reported as 100 by 100 with angle 0 and rotation category 1, whatever
        // sizes the blocks gave in the loop.
        pageWidth = 100
        pageHeight = 100
        pageAngle = 0.0
        pageRotationCategory = 1
        pages.add(
            ExtractedPages(
                0,
                pageWidth, pageHeight, pageAngle, pageRotationCategory, paras, lines, words, pageSpans
            )
        )

        // These setters replace the source and the empty content passed to the constructor.
        data.setContent(text.b)
        data.setSource("ml")
        data.setPages(pages)

        resultsListener.onProcessingSuccess(data)
    }

    override fun onSuccess(
        text: f_2,
        resultsListener: ImageProcessListener,
        graphicOverlay: GraphicOverlay?


    )
    {
        Log.d(TAG, "On-device Text detection successful ")
        // Logging runs before mapping, so an element missing its box or corners fails here before
        // the listener is called.
        logExtrasForTesting(text)
        mapMLVisionResults(text, resultsListener)
    }


    override fun onFailure(resultsListener: ImageProcessListener, e: Exception) {
        Log.w(TAG, "Text detection failed.$e")
        // The listener gets the exception's string form appended to the message.
        resultsListener.onProcessingError("Text detection failed.$e")

    }

    override fun stop() {
        super.stop()
        (textRecognizer as u6.b_2).close()
    }


}
