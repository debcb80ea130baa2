/*
 * Converts images to on-device text recognition results and reshapes them into the app's
 * extracted-data model for an ImageProcessListener. The base class hands each image to
 * detectInImage and, on completion, calls onSuccess or onFailure with the listener. onSuccess
 * first logs the block, line and element tree, then maps blocks to paragraphs, lines and words
 * under one page. The recognizer client is created once in the constructor and lives until stop
 * closes it.
 */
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
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import java.util.ArrayList
import java.util.Collections

/** Processor for text recognition.  */
class TextRecognitionProcessor(context: Context, textRecognizerOptions: TextRecognizerOptionsInterface) :
    VisionProcessorBase<Text>(context) {
    /**
     * Client built once from the constructor's options; shared by detectInImage and closed in
     * stop.
     */
    private val textRecognizer: TextRecognizer

    private val context: Context
    private var shouldGroupRecognizedTextInBlocks = false
    private var showLanguageTag = false
    private var showConfidence = false


    init {
        // Builds the recognizer client for the given options
       textRecognizer = TextRecognition.getClient(textRecognizerOptions)
        this.context = context


    }

    companion object {
        private const val TAG = "TextRecProcessor"
        private val textPaint = Paint()

        /**
         * Walks blocks, then lines, then elements, logging counts, text, languages, boxes and
         * corner points; it returns no value and does nothing for null text.
         */
        private fun logExtrasForTesting(text: Text?) {
            if (text != null) {
                Log.v(
                    "LogTagForTest",
                    "Detected text has : " + Collections.unmodifiableList(text.textBlocks).size + " blocks"
                )
                for (i in Collections.unmodifiableList(text.textBlocks).indices) {
                    val textBlock = Collections.unmodifiableList(text.textBlocks)[i]
                    val lines = textBlock.lines
                    Log.i("TextRecProcessor", "logExtrasForTesting: text.textBlocks[i].recognizedLanguage : "+Collections.unmodifiableList(text.textBlocks)[i].recognizedLanguage )
                    Log.v(
                        "LogTagForTest",
                        String.format("Detected text block %d has %d lines", i, lines.size)
                    )
                    for (j in lines.indices) {
                        val line = lines[j]
                        val elements = line.elements
                        Log.v(
                            "LogTagForTest",
                            String.format("Detected text line %d has %d elements", j, elements.size)
                        )
                        Log.i("TextRecProcessor", "logExtrasForTesting: lines[j].recognizedLanguage : "+lines[j].recognizedLanguage )
                        for (k in elements.indices) {
                            val element = elements[k]
                            Log.v(
                                "LogTagForTest",
                                String.format(
                                    "Detected text element %d says: %s",
                                    k,
                                    element.text
                                )

                            )
                            // The !! here and on cornerPoints below throws if the recognizer gave
                            // an element no box or corners.
                            Log.v(
                                "LogTagForTest",
                                String.format(
                                    "Detected text element %d has a bounding box: %s",
                                    k,
                                    element.boundingBox!!.flattenToString()
                                )
                            )
                            val cornerPoints = element.cornerPoints!!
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


    override fun detectInImage(image: InputImage): Task<Text> {
        // Rejects closed recognizers and images smaller than 32x32, otherwise runs recognition on the recognizer's executor
        return textRecognizer.process(image)
    }

    /**
     * Flattens the recognizer hierarchy into flat lists and reports one ExtractedData to the
     * listener. Each block becomes a paragraph and each of its lines and elements becomes a line
     * and word. Ids for lines and words keep counting across blocks, so two blocks of three lines
     * give line ids 0 to 5.
     */
    fun mapMLVisionResults(text: Text , resultsListener: ImageProcessListener) {


        val spans = ArrayList<ExtractedSpan>()
        // Content starts empty here and is filled with the full recognized text after every block
        // is mapped.
        val data = ExtractedData("ml", "")

        val pages = ArrayList<ExtractedPages>()
        val paras = ArrayList<ExtractedPara>()
        val lines = ArrayList<ExtractedLine>()
        val words = ArrayList<ExtractedWord>()
        var paraId = 0
        var lineId = 0
        var wordId = 0


        // Written once per block from that block's box, then overwritten with fixed values before
        // the page is built.
        var pageWidth: Int


        var pageHeight: Int
        val pageAngle: Double
        var pageRotationCategory: Int


        val pageSpans = ArrayList<ExtractedSpan>()
        // Lines and words of a block are added before the block's paragraph, so the lists keep
        // reading order but hold no links to their parents.
        for (textBlock in Collections.unmodifiableList(text.textBlocks)) {
            Log.i("TextRecProcessor", "mapMLVisionResults:  textBlock.recognizedLanguage : "+textBlock.recognizedLanguage )
            for (line in textBlock.lines) {

                Log.i("TextRecProcessor", "mapMLVisionResults:  line.recognizedLanguage : "+line.recognizedLanguage )
                val lineContent = line.text
                val lineSpans = ArrayList<ExtractedSpan>()
                // Corner points are flattened as x, y pairs, so four corners give eight ints, e.g.
                // [10,20,110,20,110,40,10,40].
                val boundingLine = ArrayList<Int>()
                for (linePoint in line.cornerPoints!!) {
                    boundingLine.add(linePoint.x)
                    boundingLine.add(linePoint.y)
                }



                // The recognizer's angle is negated before storing, so a line reported at 5
                // degrees is stored as -5.
                val lineAngle = -1 * line.angle
                val fontSize = MathC.getTextSizeInBoundaryBox(lineContent, boundingLine)
                // The line's span list is created empty and no spans are added to it later.
                lines.add(
                    ExtractedLine(
                        lineId++,
                        lineContent, lineAngle, fontSize, line.recognizedLanguage, boundingLine, lineSpans
                    )

                )

                for (word in line.elements) {
                    val wordContent = word.text
                    val boundingWord = ArrayList<Int>()
                    for (wordPoint in word.cornerPoints!!) {
                        boundingWord.add(wordPoint.x)
                        boundingWord.add(wordPoint.y)
                    }
                    val wordAngle = -1 * word.angle

                    val wordLanguage = word.recognizedLanguage

                    val wordFontSize = MathC.getTextSizeInBoundaryBox(wordContent, boundingWord)
                    // The element's confidence is stored in the word's unicharid slot, widened
                    // from float to double.
                    val wordUnicharid = word.confidence.toDouble()
                    val wordUcharlen = wordContent.length
                    // The span runs from 0 to the word length, relative to the word itself, so
                    // "hello" gets (0, 5).
                    val wordSpan = ExtractedSpan(0, wordUcharlen)

                    words.add(
                        ExtractedWord(
                            wordId++, wordContent, wordAngle, wordFontSize, wordLanguage,
                            boundingWord, wordUnicharid, wordSpan
                        )
                    )
                }
            }

            val paraContent = textBlock.text
            val boundingPara = ArrayList<Int>()
            for (blokPoint in textBlock.cornerPoints!!) {
                boundingPara.add(blokPoint.x)
                boundingPara.add(blokPoint.y)
            }
            // Unlike lines and words, the paragraph angle is derived from its corner box by MathC
            // rather than read from the recognizer.
            val paraAngle = MathC.getBoundaryBoxAngle(boundingPara)
            val paraFontSize = MathC.getTextSizeInBoundaryBox(textBlock.text, boundingPara)
            // The block box's width and height go into the paragraph, e.g. corners 10..110 by
            // 20..40 give 100 by 20 if MathC measures edge length.
            pageWidth = MathC.getBoundaryBoxWidth(boundingPara).toInt()
            pageHeight = MathC.getBoundaryBoxHeight(boundingPara).toInt()
            val paraLanguage: String = textBlock.recognizedLanguage
            val paraSpans = ArrayList<ExtractedSpan>()

            paras.add(
                ExtractedPara(
                    paraId++, paraContent, paraAngle, paraFontSize, pageWidth.toFloat(),
                    pageHeight.toFloat(), paraLanguage, boundingPara, paraSpans
                )


            )
        }
        // The single page always gets a fixed 100 by 100 size, angle 0 and rotation category 1,
        // whatever the block sizes were.
        pageWidth = 100
        pageHeight = 100
        pageAngle = 0.0
        pageRotationCategory = 1
        // Page index 0 holds every paragraph, line and word; its span list stays empty.
        pages.add(
            ExtractedPages(
                0,
                pageWidth, pageHeight, pageAngle, pageRotationCategory, paras, lines, words, pageSpans
            )
        )

        data.content = text.text
        data.source = "ml"
        data.pages = pages

        // The listener is called only after the whole mapping finishes; an exception thrown while
        // mapping skips this call.
        resultsListener.onProcessingSuccess(data)
    }

    /**
     * The debug walk runs before mapping, so anything it throws stops the listener from being
     * notified.
     */
    override fun onSuccess(
        text: Text,
        resultsListener: ImageProcessListener,
        graphicOverlay: GraphicOverlay?


    )
    {
        Log.d(TAG, "On-device Text detection successful ")
        logExtrasForTesting(text)
        mapMLVisionResults(text, resultsListener)
    }


    /**
     * The listener gets a message joining a fixed prefix with the exception's toString.
     */
    override fun onFailure(resultsListener: ImageProcessListener, e: Exception) {
        Log.w(TAG, "Text detection failed.$e")
        resultsListener.onProcessingError("Text detection failed.$e")

    }

    /**
     * Base-class stop runs first, then the recognizer is closed, after which it can no longer
     * process images.
     */
    override fun stop() {
        super.stop()
        textRecognizer.close()
    }


}
