/*
 * Implements FavItemClickListenerContract by logging the target text of a clicked favorite; the
 * position and source text are ignored.
 */
package com.example.googletranslator.activities

import android.util.Log

import com.example.googletranslator.interfaces.FavItemClickListenerContract

class FavItemClickListener : FavItemClickListenerContract{
    override fun onFavItemClick(position: Int, textview_tar: String, textview_src: String) {
        Log.d("Value from interface", "OnFavItemClickListener: $textview_tar")
    }

}
