/*
 * A single shared show listener that does nothing when a dialog appears.
 */
package com.example.googletranslator

import android.content.DialogInterface

object DialogShowListener : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {

    }
}
