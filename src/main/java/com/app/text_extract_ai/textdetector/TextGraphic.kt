/*
 * Draws recognized text onto a GraphicOverlay canvas in one of five layouts chosen by
 * showTextFormate: lines, words or paragraph blocks from data, and translated lines or blocks from
 * resultedList. Paragraph layouts are built as TextMultipleLine objects and can be stored in
 * cacheData by paragraph id, so later frames can redraw them without rebuilding them. Callers
 * steer each frame through flags: loadCacheData() makes the next block pass clear and refill the
 * cache, and showCacheData(true) makes block passes reuse it. updateTextHighlightRange picks the
 * id and character range to highlight and forces a redraw, and makeSpeechStopWithEvent(true) makes
 * the next draw turn highlighting back on and request one more frame.
 */
package com.app.text_extract_ai.textdetector

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.Log
import com.app.text_extract_ai.ExtractedData
import com.app.text_extract_ai.data_display.GraphicOverlay
import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.enums.TextViewFormate
import com.app.text_extract_ai.utils.HighlightedText
import com.app.text_extract_ai.utils.MathC
import com.app.text_extract_ai.utils.TextMultipleLine

class TextGraphic(
    context_ref: Context, overlay: GraphicOverlay?, data: ExtractedData,
    resultedList: List<TextContent> = ArrayList(), showTextFormate: TextViewFormate,
    showLanguageTag: Boolean, showConfidence: Boolean, showTextBoundary: Boolean,
    textColor: Int, bgColor: Int, blocksBgColor: Int, isBgColorOnCompleteSurface: Boolean
) : GraphicOverlay.Graphic(overlay) {

    private var textColor: Int
    private var bgColor: Int
    private var blocksBgColor: Int
    private var context: Context?
    private val data: ExtractedData

    private val showTextFormate: TextViewFormate
    private val rectPaint: Paint
    private val textPaint: Paint
    private val labelPaint: Paint

    private val showLanguageTag: Boolean
    private val showConfidence: Boolean
    private val showTextBoundary: Boolean
    private val isBgColorOnCompleteSurface: Boolean

    private val resultedList: List<TextContent>

    /**
     * One-shot switch: set by loadCacheData(), and reset to false at the end of every BLOCKS or
     * TRANSLATION_BLOCKS rebuild pass.
     */
    private var loadCacheData = false
    private var showCacheData = false
    private var isHighlightStopEvent = false
    private var highlightIndex = 0
    /**
     * Character range handed to HighlightedText and TextMultipleLine for the element whose id
     * equals highlightIndex.
     */
    private var highlightPair = Pair(0, 0)
    private var showTextHighligh = false
    /**
     * Paragraph layouts keyed by id; drawPara fills it only while loadCacheData is true, and the
     * first layout stored for an id is kept.
     */
    private val cacheData: HashMap<Int, TextMultipleLine> = HashMap<Int, TextMultipleLine>()


    init {

        this.data = data
        this.resultedList = resultedList
        this.showTextFormate = showTextFormate
        this.showLanguageTag = showLanguageTag
        this.showConfidence = showConfidence
        this.showTextBoundary = showTextBoundary
        this.textColor = textColor
        this.bgColor = bgColor
        this.blocksBgColor = blocksBgColor
        this.isBgColorOnCompleteSurface = isBgColorOnCompleteSurface
        rectPaint = Paint()

        Log.i(TAG, "init called : of TextGraphics")

        // The stroke paint takes the background colour, not the text colour.
        rectPaint.color = this.bgColor

        rectPaint.style = Paint.Style.STROKE
        rectPaint.strokeWidth = STROKE_WIDTH
        textPaint = Paint()
        textPaint.color = this.textColor
        labelPaint = Paint()
        labelPaint.color = this.textColor
        labelPaint.style = Paint.Style.FILL

        context = context_ref
        postInvalidate()
        // Each new graphic starts with an empty cache, so the first block draw always builds
        // layouts.
        clearCacheData()
    }

    fun clearCacheData() {
        cacheData.clear()
    }

    /**
     * Picks one of three paths: in highlight mode the paragraph matching highlightIndex is rebuilt
     * with the highlight range; other paragraphs reuse a cached layout with a transparent
     * background; outside highlight mode cached layouts get blocksBgColor back. Missing layouts
     * are built and cached when loading is on.
     */
    private fun drawPara(
        id: Int, text: String, points: ArrayList<Int>, canvas: Canvas,
        angle: Float, textSize: Float, paraWidth: Float, paraHeight: Float, isTranslation: Boolean
    ) {
        textPaint.textSize = textSize

        canvas.save()
        val point = PointF(points[0].toFloat(), points[1].toFloat())
        // save and restore bracket the rotation so each paragraph's angle does not carry over to
        // the next one drawn.
        canvas.rotate(angle, point.x, point.y)

        if (showTextHighligh) {
            Log.i(TAG, "drawPara: showTextHighligh : " + showTextHighligh)

            // The highlighted paragraph is always rebuilt, never taken from the cache, so a new
            // highlightPair shows on every call.
            if (id == highlightIndex) {
                Log.i(TAG, "drawPara: in if condition of id == highlightIndex :")

                // create a TextMultipleLine
                val txtLayout = TextMultipleLine(context!!, text, paraWidth.toInt(), paraHeight.toInt(), textColor, blocksBgColor, highlightPair)
                txtLayout.matrix.postTranslate(point.x, point.y)
                txtLayout.resizeText()
                txtLayout.draw(canvas)
                if (loadCacheData) {
                    if (!cacheData.containsKey(id)) {
                        cacheData.put(id, txtLayout)
                    }
                }
            } else {
                Log.i(TAG, "drawPara: in else condition of id == highlightIndex :")

                // setBgColor changes the cached object itself, so this transparent background
                // stays until the non-highlight path sets blocksBgColor again.
                if (cacheData.containsKey(id)) {
                    val cacheLayout: TextMultipleLine? = cacheData.get(id)
                    cacheLayout?.setBgColor(Color.parseColor("#00000000"))
                    cacheLayout?.draw(canvas)
                } else {
                    // create a TextMultipleLine
                    val txtLayout = TextMultipleLine(context!!, text, paraWidth.toInt(), paraHeight.toInt(), textColor, (Color.parseColor("#00000000")), Pair(0, 0))
                    txtLayout.matrix.postTranslate(point.x, point.y)
                    txtLayout.resizeText()
                    txtLayout.draw(canvas)

                    if (loadCacheData) {
                        if (!cacheData.containsKey(id)) {
                            cacheData.put(id, txtLayout)
                        }
                    }
                }

            }
        } else {
            Log.i(TAG, "drawPara: else ")

            // Restores the block background on cached layouts that the highlight path made
            // transparent.
            if (cacheData.containsKey(id)) {
                val cacheLayout: TextMultipleLine? = cacheData.get(id)
                cacheLayout?.setBgColor(blocksBgColor)
                cacheLayout?.draw(canvas)
            } else {
                // create a TextMultipleLine
                val txtLayout = TextMultipleLine(context!!, text, paraWidth.toInt(), paraHeight.toInt(), textColor, blocksBgColor, Pair(0, 0))
                txtLayout.matrix.postTranslate(point.x, point.y)
                txtLayout.resizeText()
                txtLayout.draw(canvas)

                if (loadCacheData) {
                    if (!cacheData.containsKey(id)) {
                        cacheData.put(id, txtLayout)
                    }
                }
            }
        }
        canvas.restore()
    }

    /**
     * Draws only what cacheData holds: if no layout is stored for the id, nothing is drawn, but
     * the rotation is still saved and restored.
     */
    private fun drawParaCache(
        id: Int, points: ArrayList<Int>, canvas: Canvas,
        angle: Float, textSize: Float
    ) {
        textPaint.textSize = textSize

        canvas.save()
        val point = PointF(points[0].toFloat(), points[1].toFloat())
        canvas.rotate(angle, point.x, point.y)

        // get layout from cache
        val cacheLayout: TextMultipleLine? = cacheData.get(id)
        cacheLayout?.setBgColor(blocksBgColor)
        cacheLayout?.draw(canvas)

        canvas.restore()
    }

    private fun drawText(
        id: Int, text: String, points: ArrayList<Int>?, canvas: Canvas,
        angle: Float, textSize: Float, isTranslation: Boolean
    ) {
        textPaint.textSize = textSize

        canvas.save()
        // The fourth corner (indices 6 and 7) is used as the baseline origin, because drawText
        // places text with its baseline at y.
        val point = PointF(points!![6].toFloat(), points[7].toFloat())
        canvas.rotate(angle, point.x, point.y)
        // Only the element whose id equals highlightIndex goes through HighlightedText, and its
        // result is drawn as a plain string.
        if (highlightIndex == id) {
            // highlight the text
            val sb = HighlightedText.getHighlitedText(text, highlightPair.first.toInt(), highlightPair.second.toInt())
            canvas.drawText(sb.toString(), point.x, point.y, textPaint)
        } else {
            canvas.drawText(text, point.x, point.y, textPaint)
        }
        canvas.restore()
    }

    private fun drawTextLine(
        id: Int, text: String, points: ArrayList<Int>?, canvas: Canvas,
        angle: Float, textSize: Float, isTranslation: Boolean
    ) {
        textPaint.textSize = textSize

        canvas.save()
        val boundaryBoxHeightOf = MathC.getBoundaryBoxHeight(points!!)
        // Lifts the baseline above the fourth corner by a sixth of the box height; for a height of
        // 60 the text sits 10 pixels higher.
        val heightFrac = boundaryBoxHeightOf.toFloat() / 6
        val point = PointF(points!![6].toFloat(), points[7] - heightFrac)

        canvas.rotate(angle, point.x, point.y)

        if (highlightIndex == id) {
            // highlight the text
            val sb = HighlightedText.getHighlitedText(text, highlightPair.first.toInt(), highlightPair.second.toInt())
            canvas.drawText(sb.toString(), point.x, point.y, textPaint)
        } else {
            canvas.drawText(text, point.x, point.y, textPaint)
        }
        canvas.restore()
    }

    /**
     * Adds an optional language prefix and confidence suffix; for tag "en", text "Hello" and
     * confidence 0.876 with both options on, the result is "en:Hello (0.88)". A null confidence
     * skips the suffix.
     */
    private fun getFormattedText(text: String, languageTag: String?, confidence: Float?): String {
        var currentResult = text
        if (showLanguageTag) {
            currentResult = String.format(TEXT_WITH_LANGUAGE_TAG_FORMAT, languageTag, currentResult)
        }
        if (showConfidence && confidence != null) {
            currentResult = String.format("%s (%.2f)", currentResult, confidence)
        }
        return currentResult
    }

    /**
     * Builds an axis-aligned Rect as left = index 0, top = index 3, right = index 4, bottom =
     * index 7 of the flat point list.
     */
    private fun getRectFromBoundaryPoints(boundingBox: ArrayList<Int>): Rect {
        /*
        * 0 1
        * 2 3
        * 4 5
        * 6 7
        * */
        val x1 = boundingBox[0]
        val y1 = boundingBox[3]
        val x2 = boundingBox[4]
        val y2 = boundingBox[7]

        return Rect(x1, y1, x2, y2)
    }

    /**
     * Runs every branch whose format matches; angles are negated before drawing, so each box is
     * turned the other way from its stored angle.
     */
    override fun draw(canvas: Canvas) {

        Log.i(TAG, "draw (canvas: Canvas)")

        // text format as LINES
        if (showTextFormate === TextViewFormate.LINES) {

            // Without the full-surface fill, lines are drawn straight over whatever the overlay
            // already shows.
            if (isBgColorOnCompleteSurface) {
                canvas.drawColor(bgColor)
            }
            for (page in data.pages) {
                for (line in page.lines) {
                    drawTextLine(line.id, line.content, line.boundingBox, canvas, (line.angle * -1), line.textSize, false)
                }
            }
        }

        // text format as WORDS
        if (showTextFormate === TextViewFormate.WORDS) {

            if (isBgColorOnCompleteSurface) {
                canvas.drawColor(bgColor)
            }
            for (page in data.pages) {
                for (word in page.words) {
                    val id = word.id
                    val text = word.content
                    drawText(id, text!!, word.boundingBox, canvas, (word.angle * -1), word.textSize, false)
                }
            }
        }

        // text format as BLOCKS
        if (showTextFormate === TextViewFormate.BLOCKS) {
            if (isBgColorOnCompleteSurface) {
                canvas.drawColor(bgColor)
            }

            // access from cache and show
            if (showCacheData && (cacheData.size > 0)) {
                for (page in data.pages) {
                    for (para in page.paras) {
                        drawParaCache(para.id, para.boundingBox, canvas, (para.angle * -1), para.textSize)
                    }
                }
            } else {
                // Clearing first matters because drawPara never replaces an existing entry, so
                // layouts for old ids would otherwise survive the reload.
                if (loadCacheData) {
                    clearCacheData()
                }
                for (page in data.pages) {
                    for (para in page.paras) {
                        val id = para.id
                        val text = para.content
                        drawPara(
                            id, text!!, para.boundingBox, canvas, (para.angle * -1),
                            para.textSize, para.para_width.toFloat(), para.para_height.toFloat(), false
                        )
                    }
                }
                // After a full pass, highlighting is switched off and loading ends, so the next
                // frame draws plain blocks unless a caller sets the flags again.
                showTextHighligh = false
                loadCacheData = false
            }
        }

        // text format as TRANSLATION_LINES
        if (showTextFormate === TextViewFormate.TRANSLATION_LINES) {
            // Translated layouts always fill the surface with bgColor, whatever
            // isBgColorOnCompleteSurface says.
            canvas.drawColor(bgColor)

            for (l in resultedList) {
                drawText(l.id, l.translated_content!!, l.boundingBox, canvas, (l.angle * -1), l.textSize, true)
            }
        }

        // text format as TRANSLATION_BLOCKS
        if (showTextFormate === TextViewFormate.TRANSLATION_BLOCKS) {
            canvas.drawColor(bgColor)

            // access from cache and show
            if (showCacheData && (cacheData.size > 0)) {
                for (page in resultedList) {
                    // Each resultedList entry is drawn from the cache by its own id and box, with
                    // no text taken from the entry.
                    drawParaCache(page.id, page.boundingBox, canvas, (page.angle * -1), page.textSize)
                }
            } else {
                if (loadCacheData) {
                    clearCacheData()
                }
                for (para in resultedList) {
                    // Paragraph width and height are derived from the bounding box with MathC,
                    // where the BLOCKS branch uses the stored para_width and para_height.
                    drawPara(
                        para.id, para.translated_content!!, para.boundingBox, canvas, (para.angle * -1), para.textSize,
                        MathC.getBoundaryBoxWidth(para.boundingBox).toFloat(), MathC.getBoundaryBoxHeight(para.boundingBox).toFloat(),
                        true
                    )
                }
                loadCacheData = false
                showTextHighligh = false
            }
        }

        Log.i(TAG, "draw: fun called for text before condition $isHighlightStopEvent")

        // The flag is cleared first so the redraw requested here does not trigger itself again;
        // the next frame then draws with highlighting on, and a rebuild pass in that frame
        // switches it off at its end.
        if (isHighlightStopEvent) {
            Log.i(TAG, "draw: fun in if condition  if (isHighlightStopEvent) ")
            makeSpeechStopWithEvent(enable = false)
            showTextHighligh = true
            postInvalidate()
        }
    }

    /**
     * Takes effect on the next BLOCKS or TRANSLATION_BLOCKS pass that does not read from the
     * cache.
     */
    fun loadCacheData() {
        loadCacheData = true
    }

    fun makeSpeechStopWithEvent(enable: Boolean) {
        isHighlightStopEvent = enable
    }

    /**
     * Turning the cache on also turns off highlighting, and the redraw makes the change show
     * immediately.
     */
    fun showCacheData(isShownCache: Boolean) {
        showCacheData = isShownCache
        if (isShownCache) {
            showTextHighligh = false
        }
        postInvalidate()
    }

    /**
     * Turning off cache display makes the next block pass go through drawPara, so the new range is
     * drawn instead of a stored layout.
     */
    fun updateTextHighlightRange(index: Int, pair: Pair<Int, Int>) {
        showCacheData = false

        highlightIndex = index
        highlightPair = pair

        Log.i(TAG, "updateTextHighlightRange:  $index   $pair")

        // Redraw camera overlay (and thus, the TextGraphic) to show the highlighted range.
        showTextHighligh = true
        postInvalidate()
    }

    companion object {
        private const val TAG = "TextGraphic"

        /**
         * The first placeholder takes the language tag and the second takes the text.
         */
        private const val TEXT_WITH_LANGUAGE_TAG_FORMAT = "%s:%s"
        private const val TEXT_SIZE = 20.0f
        private const val STROKE_WIDTH = 4.0f
    }
}
