package audio

/** Told where the speech of a text was saved (FileNames.translateText), on the main thread. */
fun interface AudioListener {
    fun onAudioReceive(path: String)
}
