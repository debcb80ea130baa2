package callbacks

/** Hears a loaded voice list. */
fun interface ResultCallback {
    fun onVoices(voices: List<String>)
}
