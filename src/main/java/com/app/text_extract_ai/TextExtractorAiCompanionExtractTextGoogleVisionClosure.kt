/*
 * Runs Google Cloud Vision document text detection on a bitmap and reports the outcome through an
 * ImageProcessListener. The bitmap is first Base64-encoded in a child coroutine of the given
 * scope. It is then wrapped in a request body holding one request with one feature and sent
 * asynchronously with Retrofit. The reply is checked before TextExtractorAi.mapGoogleVisionResults
 * turns it into the listener's result. Every failure path checked here ends in
 * listener.onProcessingError with a short message.
 */
package com.app.text_extract_ai

import android.graphics.Bitmap
import android.util.Log

import com.app.text_extract_ai.api_calls.ApiCalls
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.request_body.Feature
import com.app.text_extract_ai.request_body.Image
import com.app.text_extract_ai.request_body.Request
import com.app.text_extract_ai.request_body.RequestBody
import com.app.text_extract_ai.utils.ImageUtils
import com.app.text_extract_ai.vision_resp.VisionApiResponse

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import network.HttpClients

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class TextExtractorAiCompanionExtractTextGoogleVisionClosure constructor(
    private val key : String,
    private val listener : ImageProcessListener,
    private val bitmap : Bitmap
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var encodedImage: String? = null
        // encode the bitmap in a child coroutine and wait for it
        val img = scope.launch {
            encodedImage = ImageUtils.encodeToBase64(bitmap)
        }
        // join suspends until the encoding finishes, so encodedImage has been assigned before it
        // is read on the next line.
        img.join()
        val image =  Image(content = encodedImage!!)
        val feature = Feature("DOCUMENT_TEXT_DETECTION", 50)
        val features = ArrayList<Feature>()
        features.add(feature)
        val request = Request(features = features, image = image)
        val requestList = ArrayList<Request>()
        requestList.add(request)
        val requestBody = RequestBody(requests = requestList)
        // The try covers only building and enqueueing the call; network failures arrive later
        // through onFailure instead.
        try {
            Log.i("TextExtractorAi", "extractTextGoogleVision: sending google vision request")
            val retrofit = Retrofit.Builder()
                .baseUrl("https://vision.googleapis.com/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(HttpClients.client)
                .build()
            val retrofitApi = retrofit.create(ApiCalls::class.java)
            val call = retrofitApi.googleVisionApiCall(key, requestBody = requestBody)
            call.enqueue(object : Callback<VisionApiResponse?> {
                override fun onResponse(
                    call: Call<VisionApiResponse?>,
                    response: Response<VisionApiResponse?>
                ) {
                    // An HTTP success with a body may still hold no usable text, so the nested
                    // checks below separate an empty responses list from a first response with no
                    // fullTextAnnotation.
                    if (response.isSuccessful && response.body() != null) {
                        response.body()?.let {
                            if (it.responses.isNullOrEmpty()) {
                                listener.onProcessingError("Vision Response isNullOrEmpty")
                            } else {
                                // Only index 0 is inspected because the body sent exactly one
                                // request.
                                if (it.responses[0].fullTextAnnotation == null) {
                                    listener.onProcessingError("Vision Response fullTextAnnotation is null")
                                } else {
                                    TextExtractorAi.mapGoogleVisionResults(visionResult = it,  listener )

                                }
                            }
                        }
                    } else {
                        // Non-2xx replies, and 2xx replies without a body, end here; a 403 would
                        // report "response un successful : 403 : " followed by the HTTP message.
                        listener.onProcessingError("response un successful : " + response.code() + " : " + response.message())
                    }
                }

                override fun onFailure(call: Call<VisionApiResponse?>, t: Throwable) {
                    listener.onProcessingError("failure : " + t.message)
                }
            })
        } catch (ex: java.lang.Exception) {
            listener.onProcessingError("exception : " + ex.message)
        }

    }

}
