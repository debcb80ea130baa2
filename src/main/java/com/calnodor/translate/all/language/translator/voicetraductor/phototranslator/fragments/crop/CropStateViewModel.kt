package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.crop

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the crop screen, shared by the activity's screens: whether the crop was opened from the
 * camera (initial state), the cropped picture handed to the result screen, and the text list
 * extracted from it.
 */
class CropStateViewModel : ViewModel() {
    var isInitialState = true

    val croppedBitmap = MutableLiveData<Bitmap?>()

    val textList = MutableLiveData<List<Any?>>(emptyList())

    fun setCroppedBitmap(bitmap: Bitmap) {
        croppedBitmap.value = bitmap
    }

    fun setTextList(list: List<Any?>) {
        textList.value = list
    }
}
