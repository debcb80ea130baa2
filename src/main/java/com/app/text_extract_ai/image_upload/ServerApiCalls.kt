/*
 * Retrofit interface that sends one image as a multipart POST, with a folderName text part next to
 * the file part.
 */
package com.app.text_extract_ai.image_upload

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The method only builds a Call; nothing is sent until the caller executes or enqueues it, and the
 * result arrives through that Call.
 */
interface ServerApiCalls {
//    Upload an image on server
    @Multipart
    @POST("img_uploads/upload_azure_imgs.php?apicall=addImage")
    fun addImageOnServer(
        @Part("folderName") categoryid: RequestBody,
        @Part image: MultipartBody.Part): Call<Response>

}
