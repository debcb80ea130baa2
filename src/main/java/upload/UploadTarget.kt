package upload

/** Receives the download URL of a file that [uploadImageToCloudStorage] kept (through UploadResultHandler). */
fun interface UploadTarget {
    fun setSongUrl(url: String)
}
