/*
 * Reacts to the outcome of a first text extraction. When that attempt failed or found no
 * paragraphs, it chains further attempts chosen by point2: "ml" runs ML Kit extraction, "azure"
 * uploads the bitmap and sends the returned URL to Azure, and any other value falls back to ML
 * Kit. Each later step is an ImageProcessListener or ImageUploadListener passed into the next
 * call, so control moves forward only through these callbacks. The captured bitmap, language, keys
 * and endpoint are reused at every step.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.listener.ImageUploadListener

/**
 * listener is the caller's final receiver and is passed on at the last step of each chain.
 * azureApiEndPoint may be null, which makes the code skip Azure and use another engine.
 */
class TextExtractorAiCompanionRequestTextExtractionFromImageClosure(
    val listener: ImageProcessListener,
    val point2: String,
    val context: Activity,
    val bitmap: Bitmap,
    val textLanguage: RecognitionTextLanguage,
    val azureApiEndPoint: String?,
    val azureExtractionApiKey: String,
    val googleExtractionApiKey: String
): ImageProcessListener {
    /**
     * An error from the first attempt does not reach the caller directly; it is turned into a
     * retry, and the toast text shows which branch was taken.
     */
    override fun onProcessingError(error: String) {
        if(point2=="ml"){
            TextExtractorAi.showToaster(context,"point1 (google error), point2 -> ml (request)")
            // ML Kit results go to the 1x1 closure, which also receives the Azure endpoint and key
            // for a later step.
            TextExtractorAi.extractTextML(context,bitmap,textLanguage = textLanguage,listener = TextExtractorAiCompanionRequestTextExtractionFromImageOnProcessingErrorClosure1x1(listener,context,bitmap,azureApiEndPoint,azureExtractionApiKey))
        }else if(point2=="azure"){
            TextExtractorAi.showToaster(context,"point1 (google error), point2 -> azure (request)")
            // Azure needs a hosted image, so the bitmap is uploaded first. The 1x2 closure takes
            // the upload result, with point2 and the Google key passed along.
            ImageUploader.getImageUrl(context,bitmap,TextExtractorAiCompanionRequestTextExtractionFromImageOnProcessingErrorClosure1x2(azureApiEndPoint,context,azureExtractionApiKey,bitmap,textLanguage,listener,point2,googleExtractionApiKey))
        }else {
            // Any point2 other than "ml" or "azure" lands here and is treated like "ml", but with
            // the 1x3 closure.
            TextExtractorAi.showToaster(context,"point1 (google error), points error -> ml (request)")
            TextExtractorAi.extractTextML(context,bitmap,textLanguage = textLanguage,listener = TextExtractorAiCompanionRequestTextExtractionFromImageOnProcessingErrorClosure1x3(listener,context,bitmap,azureApiEndPoint,azureExtractionApiKey))
        }
    }

    override fun onProcessingSuccess(extractedData: ExtractedData) {
        // A result counts as usable only when it has at least one page and its first page has at
        // least one paragraph. The size check comes first, so an empty pages list (size 0) stops
        // before pages[0] is read.
        if(extractedData.pages.size>0 && extractedData.pages[0].paras.size>0){
            // handle success of google listener
            listener.onProcessingSuccess(extractedData)
        }else {
            // An empty result falls back by point2, mirroring the error branch but with the next
            // steps written inline.
            if(point2=="ml"){
                TextExtractorAi.showToaster(context,"point1 (google empty), point2 -> ml (request)")
                TextExtractorAi.extractTextML(context,bitmap,textLanguage = textLanguage,listener = object : ImageProcessListener{
                    // If ML Kit fails, the bitmap is uploaded and the 1x1x1 closure continues from
                    // the upload result.
                    override fun onProcessingError(error: String) {
                        // handle ml issue listener
                        ImageUploader.getImageUrl(context,bitmap,TextExtractorAiCompanionRequestTextExtractionFromImageOnProcessingSuccessOnProcessingErrorClosure1x1x1(azureApiEndPoint,context,azureExtractionApiKey,listener,point2,bitmap,googleExtractionApiKey,textLanguage))
                    }

                    // An ML result is checked with the same page and paragraph rule, and only a
                    // non-empty one goes to the caller.
                    override fun onProcessingSuccess(extractedData: ExtractedData) {
                        // handle success of ml listener

                        if(extractedData.pages.size>0 && extractedData.pages[0].paras.size>0){
                            listener.onProcessingSuccess(extractedData)
                        }else {

                            // When ML Kit also finds nothing, Azure is tried next through an
                            // uploaded image URL.
                            ImageUploader.getImageUrl(context,bitmap,object: ImageUploadListener {
                                // Azure is called only with a non-null endpoint and a non-empty
                                // URL. Every engine in this callback gets the caller's listener,
                                // so its outcome, empty or not, is final.
                                override fun onUploadingSuccess(message: String, data: String) {
                                    // handle success image url
                                    if (azureApiEndPoint != null && data.isNotEmpty()){
                                        TextExtractorAi.extractTextAzure(
                                            context,
                                            data,
                                            azureExtractionApiKey,
                                            azureApiEndPoint,
                                            listener
                                        )
                                    }else{
                                        if(point2=="google"){
                                            TextExtractorAi.extractTextGoogleVision(context,bitmap,googleExtractionApiKey,listener)
                                        }else{
                                            TextExtractorAi.extractTextML(context,bitmap,textLanguage = textLanguage,listener = listener)
                                        }
                                    }
                                }
                                override fun onUploadingError(error: String) {
                                    // handle upload issue listener
                                    if(point2=="google"){
                                        TextExtractorAi.extractTextGoogleVision(context,bitmap,googleExtractionApiKey,listener)
                                    }else{
                                        TextExtractorAi.extractTextML(context,bitmap,textLanguage = textLanguage,listener = listener)
                                    }
                                }

                            })

                        }
                    }

                })
            }else if(point2=="azure"){
                TextExtractorAi.showToaster(context,"point1 (google empty), point2 -> azure (request)")
                // Uploading comes before Azure because extractTextAzure takes the image as a URL
                // string, not the bitmap.
                ImageUploader.getImageUrl(context,bitmap,object: ImageUploadListener {
                    override fun onUploadingSuccess(message: String, data: String) {
                        // handle success image url
                        if (azureApiEndPoint != null && data.isNotEmpty()){
                            // Azure gets a wrapper listener here, so an Azure error still falls
                            // back to ML Kit. Any Azure success, even one with no text, goes
                            // straight to the caller.
                            TextExtractorAi.extractTextAzure(
                                context,
                                data,
                                azureExtractionApiKey,
                                azureApiEndPoint,
                                object : ImageProcessListener{
                                    override fun onProcessingError(error: String) {
                                        // handle azure issue listener
                                        TextExtractorAi.extractTextML(context,bitmap,textLanguage = textLanguage,listener = listener)
                                    }

                                    override fun onProcessingSuccess(extractedData: ExtractedData) {
                                        // handle success of azure listener
                                        // the content length is read but not used
                                        extractedData.content.length
                                        listener.onProcessingSuccess(extractedData)
                                    }
                                }
                            )
                        }else{
                            // Without an endpoint or a URL, ML Kit is the final attempt.
                            TextExtractorAi.extractTextML(context,bitmap,textLanguage = textLanguage,listener = listener)
                        }
                    }
                    // An upload failure skips Azure and picks the final engine by point2.
                    override fun onUploadingError(error: String) {
                        // handle upload issue listener
                        if(point2=="google"){
                            TextExtractorAi.extractTextGoogleVision(context,bitmap,googleExtractionApiKey,listener)
                        }else{
                            TextExtractorAi.extractTextML(context,bitmap,textLanguage = textLanguage,listener = listener)
                        }
                    }

                })
            }else {
                TextExtractorAi.showToaster(context,"point1 (google empty), points error -> ml (request)")
                // ML Kit runs with the caller's listener, so this path has no further retry.
                TextExtractorAi.extractTextML(context,bitmap,textLanguage = textLanguage,listener = listener)
            }
        }
    }
}
