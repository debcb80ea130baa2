/*
 * Retrofit interface for an image analysis endpoint that posts a JSON map built by the caller and
 * returns an untyped reply.
 */
package com.calnodor.recognition.networking

import androidx.annotation.Keep
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface AzureVision {

    /**
     * The key travels in a header, while the API version and requested features go as query
     * parameters; Call<Any> leaves parsing the result to the caller.
     */
    @Headers("Content-Type: application/json")
    @POST("/computervision/imageanalysis:analyze")
    fun ocr(
        @Header("Ocp-Apim-Subscription-Key") subscriptionKey: String,
        @Body body: HashMap<String, Any>,
        @Query("api-version") apiVersion: String,
        @Query("features") features: String,
    ): Call<Any>

    companion object
}
