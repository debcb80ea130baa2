/*
 * Wraps a string in a Spannable with a blue background over a given start-inclusive, end-exclusive
 * range.
 */
package com.app.text_extract_ai.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan

class HighlightedText {

    companion object {
        fun getHighlitedText(text: String, startPoint:Int, endPoint: Int): Spannable{
            val spannable: Spannable = SpannableString(text)
            try {
                // If the range falls outside the text, the exception is swallowed and the text
                // comes back with no highlight; start 2 and end 5 on "abcdef" mark "cde".
                spannable.setSpan(
                    BackgroundColorSpan(Color.parseColor("#1170E8")),
                    startPoint,
                    endPoint,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }catch (_: IndexOutOfBoundsException){
            }
            return spannable
        }
    }
}
