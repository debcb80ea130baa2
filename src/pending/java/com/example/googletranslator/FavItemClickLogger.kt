/*
 * Handles a favourite-item click by writing only its target text to the debug log, leaving
 * position and source text unused.
 */
package com.example.googletranslator

import android.util.Log

import translator.app.common.listener.OnFavItemClickListener

class FavItemClickLogger : OnFavItemClickListener {
    override fun onFavItemClick(position: Int, textview_tar: String, textview_src: String) {
        Log.d("Value from interface", "OnFavItemClickListener: $textview_tar")
    }

}
