package gallery

/** A picture of the device's gallery, by its file path. */
data class GalleryImage(val path: String)
