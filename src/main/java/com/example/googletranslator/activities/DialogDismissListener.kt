/*
 * Click listener that dismisses the dialog it was built with, whatever view was tapped.
 */
package com.example.googletranslator.activities

import android.app.Dialog
import android.view.View

class DialogDismissListener(
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
