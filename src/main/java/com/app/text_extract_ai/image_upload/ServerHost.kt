/*
 * Builds the Retrofit instance for the image upload server, reusing the HTTP client held by
 * HttpClients for every request it makes.
 */
package com.app.text_extract_ai.image_upload

import network.HttpClients
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ServerHost {
    //    Base Url For Image Upload To The Server
    private const val SERVER_HOST = "https://uploads.example/"

    /**
     * Each call builds a new Retrofit; converters are tried in the order added, so scalars handle
     * plain strings and primitives before Gson takes JSON bodies.
     */
    fun getInstance(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(SERVER_HOST)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(HttpClients.client)
            .build()
    }
}
