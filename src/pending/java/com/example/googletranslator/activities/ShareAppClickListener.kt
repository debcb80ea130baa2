package com.example.googletranslator.activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import translator.app.common.audio.AudioTranslator

class ShareAppClickListener(
    private val source: Int,
    private val owner: Any,
    private val resource1: Any,
    private val resource2: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (source) {
            0 -> {
                val shareDialog = resource1 as Dialog
                // Dismissing first means the dialog is gone even when the share then fails and
                // only a toast appears.
                shareDialog.dismiss()
                val whatsappButton = resource2 as ImageView
                whatsappButton.isEnabled = false
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "audio/*"
                // setPackage limits resolution to that one app. If the app is not installed,
                // startActivity throws ActivityNotFoundException, which the catch turns into a
                // short toast instead of a crash.
                shareIntent.setPackage("com.whatsapp")
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    Uri.parse(AudioTranslator.audioPath)
                )
                try {
                    (owner as SoundActivity).startActivity(shareIntent)
                } catch (e: Exception) {
                    Toast.makeText(owner as SoundActivity, "No app found", Toast.LENGTH_SHORT).show()
                }
            }

            1 -> {
                val shareDialog = resource1 as Dialog
                shareDialog.dismiss()
                val messengerButton = resource2 as ImageView
                messengerButton.isEnabled = false
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "audio/*"
                shareIntent.setPackage("com.facebook.orca")
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    Uri.parse(AudioTranslator.audioPath)
                )
                try {
                    (owner as SoundActivity).startActivity(shareIntent)
                } catch (e: Exception) {
                    Toast.makeText(owner as SoundActivity, "No app found", Toast.LENGTH_SHORT).show()
                }
            }

            2 -> {
                // Unlike the other cases, resource1 here is the button and resource2 the dialog.
                // Passing them in the other order makes the first cast throw ClassCastException.
                val instaButton = resource1 as ImageView
                instaButton.isEnabled = false
                val shareDialog = resource2 as Dialog
                shareDialog.dismiss()
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "audio/*"
                shareIntent.setPackage("com.whatsapp.w4b")
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    Uri.parse(AudioTranslator.audioPath)
                )

                try {
                    (owner as SoundActivity).startActivity(shareIntent)
                } catch (e: Exception) {
                    Toast.makeText(owner as SoundActivity, "No app found", Toast.LENGTH_SHORT).show()
                }
            }

            3 -> {
                val shareDialog = resource1 as Dialog
                shareDialog.dismiss()
                val moreButton = resource2 as ImageView
                moreButton.isEnabled = false
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "audio/*"
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    Uri.parse(AudioTranslator.audioPath)
                )
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Shared by translator")
                (owner as SoundActivity).startActivity(Intent.createChooser(shareIntent, "Share using"))
            }

            else -> throw NullPointerException()
        }
    }
}
