/*
 * Retrofit declarations for two remote image analysis calls, each returning a Call that the caller
 * must enqueue or execute, with the response parsed into the given result class.
 */
package com.app.text_extract_ai.api_calls

import com.app.text_extract_ai.azureo.AzureResult
import com.app.text_extract_ai.request_body.RequestBody
import com.app.text_extract_ai.vision_resp.VisionApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.HashMap

interface ApiCalls {
    /**
     * @Query(key: string) key: String
     * @Body requestBody: RequestBody
     */
    @POST("./images:annotate?")
    fun googleVisionApiCall(
        @Query("key") key: String,
        @Body requestBody: RequestBody,
    ):
            Call<VisionApiResponse>

    /**
     * The subscription key goes in a header, the free-form map is serialized as the JSON body, and
     * api-version and features are sent as query parameters.
     */
    @Headers("Content-Type: application/json")
    @POST("/computervision/imageanalysis:analyze")
    fun azureApiCall(
        @Header("Ocp-Apim-Subscription-Key") subscriptionKey: String,
        @Body body: HashMap<String, Any>,
        @Query("api-version") apiVersion: String,
        @Query("features") features: String
    ): Call<AzureResult>
}
