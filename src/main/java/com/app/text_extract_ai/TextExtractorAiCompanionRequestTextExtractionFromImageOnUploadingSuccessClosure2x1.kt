/*
 * Handles the result of an extraction attempt and, when it failed or produced empty content, tries
 * Google Vision and ML Kit in an order set by point2. With "google", Google Vision goes first;
 * with any other value, ML Kit goes first. Emptiness is judged differently per engine: the
 * incoming result and Google results by their content text, and ML Kit results by having a first
 * page with paragraphs. The second engine of each pair is given the caller's listener, so at most
 * two more attempts run and the last outcome is passed on unchecked.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener

/**
 * point2 selects the retry order, and listener is the caller's receiver, reached at the end of
 * every chain.
 */
class TextExtractorAiCompanionRequestTextExtractionFromImageOnUploadingSuccessClosure2x1(
    private val point2: String,
    private val context: Activity,
    private val bitmap: Bitmap,
    private val googleExtractionApiKey: String,
    private val textLanguage: RecognitionTextLanguage,
    private val listener: ImageProcessListener
): ImageProcessListener {
    /**
     * An error is not passed on; it starts the retry chain.
     */
    override fun onProcessingError(error: String) {
        if(point2=="google"){
            // try google vision api next
            TextExtractorAi.extractTextGoogleVision(context,bitmap,googleExtractionApiKey,object : ImageProcessListener{
                override fun onProcessingError(error: String) {
                    // handle google issue listener
                    TextExtractorAi.extractTextML(context,bitmap,textLanguage = textLanguage,listener = listener)
                }

                // In this error path, a Google success is forwarded without any emptiness check.
                override fun onProcessingSuccess(extractedData: ExtractedData) {
                    // handle success of google listener
                    // the content length is read but not used
                    extractedData.content.length
                    listener.onProcessingSuccess(extractedData)
                }

            })
        }else{
            // try ml kit next
            TextExtractorAi.extractTextML(context,bitmap,textLanguage = textLanguage,listener = object : ImageProcessListener{
                // On an ML Kit error, Google Vision is the last attempt.
                override fun onProcessingError(error: String) {
                    // handle ml issue listener
                    TextExtractorAi.extractTextGoogleVision(context,bitmap,googleExtractionApiKey,listener)
                }

                // For example, an ML result with one page but zero paragraphs fails the check and
                // goes to Google Vision.
                override fun onProcessingSuccess(extractedData: ExtractedData) {
                    // handle success of ml listener
                    if(extractedData.pages.size>0 && extractedData.pages[0].paras.size>0){
                        listener.onProcessingSuccess(extractedData)
                    }else{
                        TextExtractorAi.extractTextGoogleVision(context,bitmap,googleExtractionApiKey,listener)
                    }
                }
            })
        }
    }

    override fun onProcessingSuccess(extractedData: ExtractedData) {
        // Only an empty content string triggers retries. Any non-empty text is forwarded unchanged
        // at the end of this method.
        if(extractedData.content.isEmpty()){
            if(point2=="google"){
                // try google vision api next
                TextExtractorAi.extractTextGoogleVision(context,bitmap,googleExtractionApiKey,object : ImageProcessListener{
                    override fun onProcessingError(error: String) {
                        // handle google issue listener
                        TextExtractorAi.extractTextML(context,bitmap,textLanguage = textLanguage,listener = listener)
                    }

                    // Unlike the error path, a Google result here is checked for empty content,
                    // and an empty one falls through to ML Kit as the final attempt.
                    override fun onProcessingSuccess(extractedData: ExtractedData) {
                        // handle success of google listener
                        if(extractedData.content.isEmpty()){
                            TextExtractorAi.extractTextML(context,bitmap,textLanguage = textLanguage,listener = listener)
                        }else{
                            listener.onProcessingSuccess(extractedData)
                        }
                    }

                })
            }else{
                // try ml kit next
                TextExtractorAi.extractTextML(context,bitmap,textLanguage = textLanguage,listener = object : ImageProcessListener{
                    override fun onProcessingError(error: String) {
                        // handle ml issue listener
                        TextExtractorAi.extractTextGoogleVision(context,bitmap,googleExtractionApiKey,listener)
                    }

                    // These nested checks apply the same rule as the combined condition used
                    // elsewhere: no pages, or a first page with no paragraphs, sends the image to
                    // Google Vision.
                    override fun onProcessingSuccess(extractedData: ExtractedData) {
                        // handle success of ml listener
                        if(extractedData.pages.size>0){
                            if(extractedData.pages[0].paras.size>0){
                                listener.onProcessingSuccess(extractedData)
                            }else{
                                TextExtractorAi.extractTextGoogleVision(context,bitmap,googleExtractionApiKey,listener)
                            }
                        }else{
                            TextExtractorAi.extractTextGoogleVision(context,bitmap,googleExtractionApiKey,listener)
                        }
                    }
                })
            }
        }else{
            listener.onProcessingSuccess(extractedData)
        }
    }
}
