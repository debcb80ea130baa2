/*
 * Saves a bitmap as a PNG in an app-private folder, uploads it as a multipart request through a
 * Retrofit service, and reports the outcome to an ImageUploadListener. getImageUrl calls the
 * private save helper first and stops with a "file error" if it returns null. The upload runs
 * asynchronously via enqueue. Each callback deletes the local file before telling the listener, so
 * the saved copy lasts only as long as the request.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import android.util.Log
import android.widget.Toast
import com.app.text_extract_ai.image_upload.Response
import com.app.text_extract_ai.image_upload.ServerApiCalls
import com.app.text_extract_ai.image_upload.ServerHost
import com.app.text_extract_ai.listener.ImageUploadListener
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call

class ImageUploader {

    companion object{

        /**
         * Returns null if opening or writing the file throws.
         */
        private fun saveImageLocal(activity: Activity, bitmap: Bitmap): File? {
            val localMediaDir =File(activity.getFilesDir(), "azure_imgs")
            // Create folder if it does not exists.
            if (!localMediaDir.exists())
                // The mkdir result is ignored; if the folder is missing, FileOutputStream throws
                // FileNotFoundException, which is caught below and yields null.
                localMediaDir.mkdir()


            // The name has one-second resolution, such as IMG_yyyyMMdd_HHmmss.png, so two saves
            // within the same second write to the same path.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().time)
            val path =localMediaDir.path+File.separator+"IMG_".plus(timeStamp).plus(".").plus("png")
            var saveFile:File? = null

            try {
                saveFile = File(path)
                val out = FileOutputStream(saveFile)
                // Android ignores the quality argument for lossless PNG.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                out.close()
                return saveFile

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

       fun getImageUrl(activity: Activity, btmp : Bitmap, uploadListener : ImageUploadListener ){
            val imgFile=saveImageLocal(activity=activity, bitmap = btmp)
            if(imgFile ==null){
                uploadListener.onUploadingError("file error")
                return
            }
            var thumbnailRequestBody: MultipartBody.Part
            val dirPath="azure_imgs"
            System.currentTimeMillis()
            val imageRequestBody = imgFile.asRequestBody("image/*".toMediaTypeOrNull())
            thumbnailRequestBody = MultipartBody.Part.createFormData("ImageThumbnail", imgFile.name, imageRequestBody)

            // The plain-text part carries only the folder name string.
            val dataRequestBody= dirPath.toRequestBody("text/plain".toMediaTypeOrNull())


            val apiService= ServerHost.getInstance().create(ServerApiCalls::class.java)
            apiService.addImageOnServer(dataRequestBody,thumbnailRequestBody).enqueue(object :
                retrofit2.Callback<Response> {

                override fun onFailure(call: Call<Response>, t: Throwable) {
                    imgFile.delete()

                    Log.i("TAG","onFailure: response error is : "+t.message)
                    // Retrofit on Android delivers these callbacks on the main thread, which the
                    // Toast needs.
                    Toast.makeText(activity, "failure "+t.message, Toast.LENGTH_SHORT).show()
                    uploadListener.onUploadingError("failure "+t.message)

                }

                override fun onResponse(call: Call<Response>, response: retrofit2.Response<Response>) {
                    imgFile.delete()

                    if (response.isSuccessful) {
                       // A missing body, message or data reaches the listener as an empty string.
                       uploadListener.onUploadingSuccess(response.body()?.message ?: "",response.body()?.data ?: "")
                    } else {
                        Toast.makeText(activity, "response not successful, try later", Toast.LENGTH_SHORT).show()
                        // The error body text is used if present; otherwise a code such as 500
                        // becomes "response code 500".
                        uploadListener.onUploadingError(response.errorBody()?.string() ?: "response code " + response.code())
                    }
                }
            })
        }
    }



}
