/*
 * Sends one image, given by URL, to an Azure Cognitive Services endpoint for text extraction and
 * hands the asynchronous reply to TextExtractorAiCompanionExtractTextAzureClosure1x1, which
 * reports to the listener. The scope argument is not used, and invoke returns as soon as the call
 * is enqueued.
 */
package com.app.text_extract_ai

import android.util.Log

import com.app.text_extract_ai.api_calls.ApiCalls
import com.app.text_extract_ai.listener.ImageProcessListener

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope

import network.HttpClients

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class TextExtractorAiCompanionExtractTextAzureClosure internal constructor(
    private val apiEndPoint : String,
    private val imageUrl : String,
    private val key : String,
    private val listener : ImageProcessListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        Log.i("TextExtractorAi", "Azure method called with end point $apiEndPoint")

        val jsonBody = HashMap<String, Any>()
        jsonBody["url"] = imageUrl

        // create retrofit object
        val retrofit = Retrofit
            .Builder()
            .baseUrl("https://$apiEndPoint.cognitiveservices.azure.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(HttpClients.client)
            .build()
        // create the api service
        val retrofitApi = retrofit.create(ApiCalls::class.java)
        // actual work
        val call = retrofitApi.azureApiCall(key, jsonBody,"2023-02-01-preview","caption,read")
        call.enqueue(TextExtractorAiCompanionExtractTextAzureClosure1x1(listener))

    }

}
