/*
 * Retrofit interface for two translation services: one posts a text list with per-call headers and
 * query options, the other sends everything, including the text, as query parameters.
 */
package com.example.multitranslation.networking

import androidx.annotation.Keep
import request.TextItemList
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface NetworkInstance {

    /**
     * Headers are supplied per call as a map; source and target languages go in the from and to
     * query parameters.
     */
    @POST("translate")
    fun getAzureTranslation(
        @HeaderMap headers: Map<String, String>,
        @Body body: TextItemList,
        @Query("api-version") apiVersion: String,
        @Query("from") src_lang: String,
        @Query("to") tar_lang: String,
        @Query("textType") textType: String,
        @Query("profanityAction") profanityAction: String,
    ): Call<Any>

    /**
     * The text to translate travels in q as a URL parameter, and the reply is parsed only as a
     * list of untyped elements.
     */
    @POST("single")
    fun getGoogleTranslation(
        @Query("client") client: String,
        @Query("sl") src_lang: String,
        @Query("tl") tar_lang: String,
        @Query("dt") dt: String,
        @Query("q") query: String
    ): Call<List<Any>>

    companion object
}
