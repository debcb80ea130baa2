/*
 * Turns a bitmap into ExtractedData using one of three recognisers: on-device ML Kit, Google Cloud
 * Vision or Azure. requestTextExtractionFromImage is the public entry. When a network with
 * internet capability is present, it dispatches on the first entry of the priority array;
 * otherwise it goes straight to ML Kit. The cloud paths launch their work in the activity's
 * lifecycleScope on Dispatchers.IO, and the two mappers flatten a Vision or Azure response into
 * pages, paragraphs, lines and words before calling the listener's onProcessingSuccess. The ML Kit
 * path keeps its recogniser in one companion field, which extractTextML rebuilds on each call.
 */
package com.app.text_extract_ai

import kotlinx.coroutines.Dispatchers

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.room.Room

import com.app.text_extract_ai.azureo.AzureResult
import com.app.text_extract_ai.data_display.GraphicOverlay
import com.app.text_extract_ai.db.MyDatabase
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.enums.RecognitionTextLanguage.LANGUAGE_CHINESE
import com.app.text_extract_ai.enums.RecognitionTextLanguage.LANGUAGE_DEVANAGARI
import com.app.text_extract_ai.enums.RecognitionTextLanguage.LANGUAGE_JAPANESE
import com.app.text_extract_ai.enums.RecognitionTextLanguage.LANGUAGE_KOREAN
import com.app.text_extract_ai.enums.RecognitionTextLanguage.LANGUAGE_LATIN
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.textdetector.TextRecognitionProcessor
import com.app.text_extract_ai.textdetector.VisionImageProcessor
import com.app.text_extract_ai.utils.MathC
import com.app.text_extract_ai.vision_resp.VisionApiResponse

import com.google.gson.Gson
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

import kotlinx.coroutines.launch

/**
 * Has no instance members. All entry points and the shared recogniser live in the companion, so
 * they are called as TextExtractorAi members and their state is shared by the whole process.
 */
class TextExtractorAi {

    companion object {
        private const val TAG = "TextExtractorAi"

        /**
         * Holds the last ML Kit processor built by createImageProcessor and is shared by all
         * callers. It is not reset when a build fails, so a failed build leaves the previous
         * processor in place; it is null only before the first successful build.
         */
        private var imageProcessor: VisionImageProcessor? = null
        private val textPaint = Paint()


        /**
         * Converts a Cloud Vision response into ExtractedData and passes it to
         * listener.onProcessingSuccess on the calling thread. Only the first response is read.
         * responses must be non-null and non-empty and fullTextAnnotation must be non-null;
         * otherwise the !! or index access throws instead of reporting an error to the listener.
         */
        internal fun mapGoogleVisionResults(
            visionResult: VisionApiResponse,
            listener: ImageProcessListener,
        ) {
            // The initial content and pages are placeholders, and every field is overwritten
            // before the listener is called.
            val extractedData = ExtractedData("google", "", arrayListOf())
            val extractedPages = arrayListOf<ExtractedPages>()

            // These lists are created once for the whole response, so every page built below
            // refers to the same paragraph and word lists. lines is never filled on this path.
            val paragraph = arrayListOf<ExtractedPara>()
            val lines = arrayListOf<ExtractedLine>()
            val words = arrayListOf<ExtractedWord>()
            val languages = arrayListOf<String>()


            // Annotation 0 of a Vision text response holds the whole detected text, so it is
            // skipped and each later annotation becomes one word. Word ids are the annotation
            // index, so they start at 1. Confidence is fixed at 1.0, the span offset at 0 and the
            // language at en, since this path does not read them from the response.
            visionResult.responses!![0].textAnnotations.forEachIndexed { i, textAnnotation ->
                if (i != 0) {
                    val content = textAnnotation.description
                    val boundaryBox =
                        MathC.getBoundingBoxFromVertices(textAnnotation.boundingPoly.vertices)
                    words.add(
                        ExtractedWord(
                            id = i,
                            content = content,
                            angle = MathC.getBoundaryBoxAngle(boundaryBox),
                            boundingBox = boundaryBox,
                            confidence = 1.0,
                            span = ExtractedSpan(
                                offset = 0,
                                length = content.length
                            ),
                            textSize = MathC.getTextSizeInBoundaryBox(content, boundaryBox),
                            detectedLanguage = "en"
                        )
                    )
                }
            }


            // Symbols accumulate into lineStr and move into para only at a LINE_BREAK or
            // EOL_SURE_SPACE break. Example: symbols H, i(SPACE), y, o(LINE_BREAK) build lineStr
            // "Hi " and then "Hi yo"; at the break that line is committed, leaving para = "Hi yo".
            var para = ""
            var lineStr = ""
            val paraLines = arrayListOf<String>()

            visionResult.responses[0].fullTextAnnotation!!.pages.forEachIndexed { pageIndex, page ->
                var language: String? = null
                // If a page reports several languages, language ends as the last one, and that
                // value labels every paragraph of the page. Every code, duplicates across pages
                // included, goes into languages. With none reported, language stays null and
                // paragraphs get the string "null".
                page.property.detectedLanguages.forEach {
                    language = it.languageCode.toString()
                    languages.add(it.languageCode.toString())
                }

                // Paragraph ids restart at 0 on each page, so they are unique only within a page.
                var paraCounter = 0
                page.blocks.forEachIndexed { _, block ->
                    block.paragraphs.forEachIndexed { _, para_fun ->
                        para_fun.words.forEachIndexed { _, word ->
                            word.symbols.forEachIndexed { _, symbol ->
                                lineStr += symbol.text
                                // detected breaks close the current line or add a space
                                if (symbol.property != null && symbol.property!!.detectedBreak != null) {
                                    // Other break types, and symbols without a break, add nothing
                                    // beyond the symbol's own text.
                                    when (symbol.property!!.detectedBreak!!.type) {
                                        "SPACE" -> {
                                            lineStr += " "
                                        }

                                        "LINE_BREAK" -> {
                                            para += lineStr
                                            paraLines.add(lineStr)
                                            lineStr = ""
                                        }

                                        "EOL_SURE_SPACE" -> {
                                            lineStr += " "
                                            para += lineStr
                                            paraLines.add(lineStr)
                                            lineStr = ""
                                        }
                                    }
                                }
                            }
                        }

                        // Only lines closed by a break reach the content. Characters still in
                        // lineStr when the paragraph ends are discarded when both builders are
                        // cleared below for the next paragraph.
                        val paraContent = para
                        val boundaryBox =
                            MathC.getBoundingBoxFromVertices(para_fun.boundingBox.vertices)

                        paragraph.add(ExtractedPara(
                            angle = MathC.getBoundaryBoxAngle(boundaryBox),
                            textSize = MathC.getTextSizeInBoundaryBox(
                                paraContent,
                                boundaryBox
                            ),
                            content = paraContent,
                            para_width = MathC.getBoundaryBoxWidth(boundaryBox).toFloat(),
                            para_height = MathC.getBoundaryBoxHeight(boundaryBox).toFloat(),
                            detectedLanguage = language.toString(),
                            boundingBox = boundaryBox,
                            id = paraCounter,
                            spans = arrayListOf()
                        ))
                        paraCounter++

                        lineStr = ""
                        para = ""

                    }
                }
                // The page angle is fixed at 0, and numbering is zero-based from the pages index.
                // paras and words are the response-wide lists built above.
                extractedPages.add(
                    ExtractedPages(
                        angle = 0.0,
                        height = page.height,
                        width = page.width,
                        pageNumber = pageIndex,
                        id = pageIndex,
                        paras = paragraph,
                        lines = lines,
                        words = words,
                        spans = arrayListOf()
                    )
                )
            }

            // Content is the full text Vision returns, not the paragraph contents joined, so the
            // two need not match.
            extractedData.content = visionResult.responses[0].fullTextAnnotation!!.text
            extractedData.source = "google"
            extractedData.pages = extractedPages
            extractedData.extractedLanguages = languages

            Log.i(TAG, "mapGoogleVisionResults: ${extractedData.content}")
            listener.onProcessingSuccess(extractedData)
        }


        /**
         * Converts an Azure read result into ExtractedData, building one ExtractedPages per
         * readResult page with fresh line and word lists. Paragraphs and page spans stay empty on
         * this path. A missing span, content, confidence or page field makes a !! operator throw.
         * readResult.content must be non-null, which the Retrofit callback checks before calling.
         * A null pages list yields no pages but still sets content.
         */
        internal fun mapAzureVisionResults(
            azureResult: AzureResult,
            listener: ImageProcessListener,
        ) {
            val extractedData = ExtractedData("azure", "", arrayListOf())
            val extractedPages = arrayListOf<ExtractedPages>()

            azureResult.readResult?.pages?.forEachIndexed { i, item ->
                val paragraph = arrayListOf<ExtractedPara>()
                val lines = arrayListOf<ExtractedLine>()
                val words = arrayListOf<ExtractedWord>()
                val spans = arrayListOf<ExtractedSpan>()

                item.lines.forEachIndexed { j, itemI ->
                    val boundaryBox = itemI.boundingBox
                    val content = itemI.content
                    val spanList = arrayListOf<ExtractedSpan>()

                    // Each line keeps all of its spans, and every span's offset and length must be
                    // present.
                    itemI.spans.forEach {
                        spanList.add(
                            ExtractedSpan(
                                offset = it.offset!!, length = it.length!!
                            )
                        )
                    }

                    // Line ids are the index within the page, so they restart at 0 on each page;
                    // the language is fixed at en.
                    lines.add(
                        ExtractedLine(
                            id = j,
                            content = content.toString(),
                            angle = MathC.getBoundaryBoxAngle(boundaryBox),
                            textSize = MathC.getTextSizeInBoundaryBox(
                                content!!,
                                boundaryBox
                            ),
                            detectedLanguage = "en",
                            boundingBox = boundaryBox,
                            spans = spanList
                        )
                    )
                }

                // Words come straight from the page, not nested under lines. Confidence is taken
                // from Azure here, unlike the Google path.
                item.words.forEachIndexed { j, itemI ->
                    val boundaryBox = itemI.boundingBox
                    val content = itemI.content

                    words.add(
                        ExtractedWord(
                            id = j,
                            content = content.toString(),
                            angle = MathC.getBoundaryBoxAngle(boundaryBox),
                            textSize = MathC.getTextSizeInBoundaryBox(
                                content!!,
                                boundaryBox
                            ),
                            detectedLanguage = "en",
                            boundingBox = boundaryBox,
                            confidence = itemI.confidence!!,
                            span = ExtractedSpan(
                                offset = itemI.span?.offset!!, length = itemI.span?.length!!
                            )
                        )
                    )
                }

                // Angle, size and page number come from Azure. id is the zero-based index, while
                // pageNumber is Azure's own value.
                extractedPages.add(
                    ExtractedPages(
                        angle = item.angle!!,
                        height = item.height!!,
                        width = item.width!!,
                        pageNumber = item.pageNumber!!,
                        id = i,
                        paras = paragraph,
                        lines = lines,
                        words = words,
                        spans = spans
                    )
                )

            }

            extractedData.content = azureResult.readResult?.content!!
            extractedData.source = "azure"
            extractedData.pages = extractedPages

            listener.onProcessingSuccess(extractedData)
        }

        /**
         * Returns true when the active network claims internet capability. With no active network
         * the capabilities are null, which gives false. The check does not confirm that the
         * network actually reaches the internet.
         */
        private fun hasInternet(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        }

        /**
         * Builds an ML Kit TextRecognitionProcessor for the chosen script and stores it in
         * imageProcessor. An unmatched mode or an exception only logs and leaves imageProcessor as
         * it was. processImageMlAi may then use a processor built for an earlier language, or
         * report the null error.
         */
        private fun createImageProcessor(
            context: Context,
            selectedMode: RecognitionTextLanguage,
        ) {
            try {
                when (selectedMode) {
                    LANGUAGE_LATIN -> {
                        imageProcessor = TextRecognitionProcessor(
                            context, TextRecognizerOptions.DEFAULT_OPTIONS
                        )
                    }

                    LANGUAGE_CHINESE -> {
                        imageProcessor = TextRecognitionProcessor(
                            context, ChineseTextRecognizerOptions.Builder().build()
                        )
                    }

                    LANGUAGE_DEVANAGARI -> {
                        imageProcessor = TextRecognitionProcessor(
                            context, DevanagariTextRecognizerOptions.Builder().build()
                        )
                    }

                    LANGUAGE_JAPANESE -> {
                        imageProcessor = TextRecognitionProcessor(
                            context, JapaneseTextRecognizerOptions.Builder().build()
                        )
                    }

                    LANGUAGE_KOREAN -> {
                        imageProcessor = TextRecognitionProcessor(
                            context, KoreanTextRecognizerOptions.Builder().build()
                        )
                    }

                    else -> {
                        Log.e(TAG, "Unknown selectedMode: $selectedMode")
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Can not create image processor: $selectedMode", e)
            }
        }

        /**
         * Runs the stored processor on the bitmap, and processBitmap passes results and errors to
         * the listener. With no processor yet, the listener gets onProcessingError at once instead
         * of an exception.
         */
        private fun processImageMlAi(
            resizedBitmap: Bitmap,
            listener: ImageProcessListener,
            graphicOverlay: GraphicOverlay?,
        ) {
            if (imageProcessor != null) {
                imageProcessor!!.processBitmap(
                    resizedBitmap,
                    listener,
                    graphicOverlay,
                )
            } else {
                listener.onProcessingError("Null imageProcessor, please check adb logs for imageProcessor creation error")
            }
        }

        /**
         * This is the ML Kit entry. It rebuilds the processor for textLanguage on every call,
         * sizes the overlay to the bitmap when a processor exists, and then processes the bitmap.
         */
        internal fun extractTextML(
            context: Context,
            bitmap: Bitmap,
            graphicOverlay: GraphicOverlay? = null,
            textLanguage: RecognitionTextLanguage,
            angle: Int = 0,
            listener: ImageProcessListener,
        ) {
            createImageProcessor(context, textLanguage)
            if (imageProcessor != null) {
                // Gives the overlay the bitmap's width and height. This is skipped when there is
                // no processor, because nothing will be processed.
                graphicOverlay?.setImageSourceInfo(bitmap.width, bitmap.height, false)
            }
            processImageMlAi(bitmap, listener, graphicOverlay)
        }

        /**
         * Starts the Cloud Vision request on Dispatchers.IO in the activity's lifecycleScope, so
         * it is cancelled when that lifecycle is destroyed. context must be an AppCompatActivity,
         * or the cast throws ClassCastException.
         */
        internal fun extractTextGoogleVision(
            context: Context,
            bitmap: Bitmap,
            key: String,
            listener: ImageProcessListener,
        ) {
            (context as AppCompatActivity).lifecycleScope.launch(
                Dispatchers.IO,
                block = TextExtractorAiCompanionExtractTextGoogleVisionClosure(key, listener, bitmap)
            )
        }

        /**
         * Uses the same launch pattern for Azure, with a null imageUrl passed on as an empty
         * string.
         */
        internal fun extractTextAzure(
            context: Context,
            imageUrl: String?,
            key: String,
            apiEndPoint: String,
            listener: ImageProcessListener,
        ) {
            (context as AppCompatActivity).lifecycleScope.launch(
                Dispatchers.IO,
                block = TextExtractorAiCompanionExtractTextAzureClosure(apiEndPoint, imageUrl ?: "", key, listener)
            )
        }

        /**
         * This is the public entry. Offline, or with a first priority other than azure, google or
         * ml, it runs ML Kit and reports straight to the caller's listener. Otherwise the first
         * entry of listPrior, matched exactly and case-sensitively, picks the service. The result
         * then goes through a wrapper listener built with secondPriority and the other provider's
         * settings, not to listener directly. When online, listPrior needs at least three entries,
         * or indexing throws ArrayIndexOutOfBoundsException.
         */
        fun requestTextExtractionFromImage(
            context: Activity,
            bitmap: Bitmap,
            azureApiEndPoint: String?,
            listPrior: Array<String>,
            textLanguage: RecognitionTextLanguage = LANGUAGE_LATIN,
            googleExtractionApiKey: String,
            azureExtractionApiKey: String,
            listener: ImageProcessListener,
        ) {
            if (hasInternet(context)) {
                val firstPriority = listPrior[0]
                val secondPriority = listPrior[1]
                val thirdPriority = listPrior[2]
                when (firstPriority) {
                    "azure" -> {
                        showToaster(context, "point1 -> azure (request)")
                        // The Azure path first hands the bitmap to ImageUploader.getImageUrl. The
                        // callback carries the endpoint, both keys, secondPriority and the bitmap,
                        // and azureApiEndPoint may still be null here.
                        ImageUploader.getImageUrl(
                            context,
                            bitmap,
                            TextExtractorAiCompanionRequestTextExtractionFromImageClosure2(
                                azureApiEndPoint,
                                context,
                                azureExtractionApiKey,
                                secondPriority,
                                bitmap,
                                googleExtractionApiKey,
                                listener,
                                textLanguage
                            )
                        )
                    }

                    "google" -> {
                        showToaster(context, "point1 -> google (request)")

                        extractTextGoogleVision(
                            context,
                            bitmap,
                            googleExtractionApiKey,
                            TextExtractorAiCompanionRequestTextExtractionFromImageClosure(
                                listener,
                                secondPriority,
                                context,
                                bitmap,
                                textLanguage,
                                azureApiEndPoint,
                                azureExtractionApiKey,
                                googleExtractionApiKey
                            )
                        )
                    }

                    "ml" -> {
                        showToaster(context, "point1 -> ml (request)")
                        // No overlay is passed, so nothing is drawn on this path.
                        extractTextML(
                            context,
                            bitmap,
                            null,
                            textLanguage,
                            0,
                            TextExtractionImageListener(
                                listener,
                                secondPriority,
                                context,
                                bitmap,
                                googleExtractionApiKey,
                                azureApiEndPoint,
                                azureExtractionApiKey,
                                textLanguage
                            )
                        )
                    }

                    else -> {
                        showToaster(context, "points error -> ml (request)")
                        extractTextML(
                            context,
                            bitmap,
                            null,
                            textLanguage,
                            0,
                            listener
                        )
                    }
                }
            } else {
                showToaster(context, "offline -> ml (request)")
                extractTextML(context, bitmap, null, textLanguage, 0, listener)
            }
        }

        /**
         * Serialises extractedData to JSON with Gson on the calling thread, then passes the JSON,
         * image name, location and database to a closure launched on Dispatchers.IO. A new Room
         * database instance named db_image_trans_data is built on every call. activity must be an
         * AppCompatActivity, or the cast throws.
         */
        fun saveImageWithDataSetInDb(
            activity: Activity,
            imageName: String,
            imageLoc: String,
            extractedData: ExtractedData,
        ) {

            val db = Room.databaseBuilder(
                (activity as AppCompatActivity).applicationContext,
                MyDatabase::class.java, "db_image_trans_data"
            ).build()

            val jsonStr = Gson().toJson(extractedData)

            activity.lifecycleScope.launch(
                Dispatchers.IO,
                block = TextExtractorAiCompanionSaveImageWithDataSetInDbClosure(imageName, imageLoc, jsonStr, db)
            )
        }

        internal fun showToaster(context: Context, message: String) {}
    }

}
