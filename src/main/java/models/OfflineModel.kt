package models

/** A language of the offline translator: its name, flag, code, model size in MB and whether its model is downloaded. */
data class OfflineModel(
    @JvmField val name: String,
    @JvmField val flag: Int,
    @JvmField val code: String,
    @JvmField val sizeMb: String
) {
    @JvmField
    var downloaded: Boolean = false
}
