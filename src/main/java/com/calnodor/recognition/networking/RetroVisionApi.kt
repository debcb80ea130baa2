/*
 * Retrofit interface that posts an annotation request body and passes the key as a query
 * parameter.
 */
package com.calnodor.recognition.networking

import com.app.text_extract_ai.request_body.RequestBody as VisionRequest
import androidx.annotation.Keep
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface RetroVisionApi {

    /**
     * The relative path resolves against the Retrofit base URL, and the reply comes back untyped.
     */
    @POST("./images:annotate?")
    fun getDataFromImage(
        @Query("key") key: String,
        @Body requestBody: VisionRequest
    ): Call<Any>

    companion object
}
