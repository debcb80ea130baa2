/*
 * Declares the HTTP calls for three translation services and builds one Retrofit client per
 * service. Each method's relative path resolves against its own base URL, so getTranslation goes
 * through RetrofitInstance.api, getGoogleKeyTranslation through apiGoogleKey, and
 * azureAPITranslation through azure; calling a method on another instance sends it to the wrong
 * host. All three instances share HttpClientHolder.client and parse JSON with Gson.
 */
package com.app.text_extract_ai.translation

import androidx.annotation.Keep
import app.network.HttpClientHolder
import com.app.text_extract_ai.request_body.ListOfTranslations
import com.app.text_extract_ai.request_body.TextPostModel
import com.app.text_extract_ai.translation_response.Root
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

const val GOOGLE_KEY_BASE_URL = "https://translation.googleapis.com/language/"

@Keep
const val BASE_URL = "https://translate.googleapis.com/translate_a/"

const val AZURE_BASE_URL = "https://api.cognitive.microsofttranslator.com/"

interface API {

    /**
     * Resolves to translate_a/single, and the reply is left as an untyped nested list parsed by
     * Gson.
     */
    @GET("single")
    fun getTranslation(
        @Query("client") client: String,
        @Query("sl") sourceLang: String,
        @Query("tl") translatedLang: String,
        @Query("dt") dataType: String,
        @Query("q") text: String
    ): Call<List<Any>>

    /**
     * Resolves to language/translate/v2 and maps the reply onto Root, whose data.translations
     * holds the translatedText values.
     */
    @GET("translate/v2")
    fun getGoogleKeyTranslation(
        @Query("key") key: String,
        @Query("source") sourceLang: String,
        @Query("target") translatedLang: String,
        @Query("q") text: String
    ): Call<Root>

    /**
     * Sends the texts as a JSON array body, with the subscription key in a header, and parses the
     * reply as a list of ListOfTranslations.
     */
    @Headers("Content-Type: application/json")
    @POST("translate")
    fun azureAPITranslation(
        @Header("Ocp-Apim-Subscription-Key") key: String,
        @Query("api-version") version: String,
        @Query("from") sourceLanguage: String,
        @Query("to") targetLanguage: String,
        @Body text: List<TextPostModel>
    ): Call<List<ListOfTranslations>>

    /**
     * All three clients are built together the first time the object is accessed, and each base
     * URL ends in a slash so Retrofit appends the method's relative path to it.
     */
    object RetrofitInstance {
        val api: API =
            Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create())
                .client(HttpClientHolder.client).build().create(API::class.java)

        val apiGoogleKey: API =
            Retrofit.Builder().baseUrl(GOOGLE_KEY_BASE_URL).addConverterFactory(GsonConverterFactory.create())
                .client(HttpClientHolder.client).build().create(API::class.java)

        val azure: API =
            Retrofit.Builder().baseUrl(AZURE_BASE_URL).addConverterFactory(GsonConverterFactory.create())
                .client(HttpClientHolder.client).build().create(API::class.java)
    }
}
