package app.model

/** One picture of the gallery list (ChatAdapter's gallery mode): where Glide loads it from. */
data class ImageItem(@JvmField val url: String)
