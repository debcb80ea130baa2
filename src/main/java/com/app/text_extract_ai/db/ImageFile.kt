/*
 * Room table row for one image, with a generated imageId and placeholder name and link strings
 * when none are given.
 */
package com.app.text_extract_ai.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ImageFile(
    @PrimaryKey(autoGenerate = true)
    val imageId: Long = 0,
    val imageName: String  = "default-name",
    val imageLink: String  = "default-link"
)
