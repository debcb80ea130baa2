/*
 * Show listener that re-enables the four share buttons each time its dialog appears. This undoes
 * the disabling that ShareAppClickListener applies when a share target is tapped.
 */
package com.example.googletranslator.activities

import android.content.DialogInterface
import android.widget.ImageView

class DialogShowListener(
    private val whatsappButton: ImageView,
    private val messengerButton: ImageView,
    private val instaButton: ImageView,
    private val shareButton: ImageView
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        whatsappButton.isEnabled = true
        messengerButton.isEnabled = true
        instaButton.isEnabled = true
        shareButton.isEnabled = true
    }
}
