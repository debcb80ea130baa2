/*
 * One click listener serves several SoundActivity buttons, and the source code passed at
 * construction picks the behaviour. 0 closes the activity, 1 calls a() on a d, 2 sends the
 * translated text to DrawOverTheAppService or first asks for overlay permission, 3 opens the share
 * dialog and 4 plays a voice. The owner must have the type that the chosen case casts it to,
 * otherwise the cast throws ClassCastException.
 */
package com.example.googletranslator.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import com.example.googletranslator.OverTheAppServie.DrawOverTheAppService
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import f.b.a.d
import f.i.a.g
import f.l.b
import translator.app.common.listeners.OverlayPermissionClickListener

class ActionClickListener(
    private val source: Int,
    private val owner: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A source outside 0 to 4 is only caught on the first click, where the else branch throws
        // NullPointerException, not at construction.
        when (source) {
            0 -> {
                val act = owner as SoundActivity
                act.finish()
            }

            1 -> {
                val interactor = owner as d
                interactor.a()
            }

            2 -> {
                val act = owner as SoundActivity
                // Overlay permission is a runtime check only from API 23 (M). Below that the
                // service is started directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(act)) {
                        val permissionDialog = Dialog(act)
                        // ColorDrawable(0) is fully transparent, so only the layout's own
                        // background shows.
                        permissionDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        // requestWindowFeature must come before setContentView, or the platform
                        // throws.
                        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        permissionDialog.setContentView(R.layout.draw_over_permission_dialog)
                        // The OK button hands the activity and this dialog to
                        // OverlayPermissionClickListener. This branch does not start the service.
                        permissionDialog.findViewById<LinearLayout>(R.id.btn_ok_dialog).setOnClickListener(
                            OverlayPermissionClickListener(
                                act,
                                permissionDialog
                            )
                        )
                        permissionDialog.show()
                    } else {
                        val iStart = Intent(act, DrawOverTheAppService::class.java)
                        // Both extras are read from the activity at click time, so the service
                        // gets whatever translation is current when the button is pressed.
                        iStart.putExtra("TRANSLATED_TEXT", act.translatedText)
                        iStart.putExtra("LANGUAGE_CODE", act.languageCode)
                        // From API 26 (O) the service must be started with startForegroundService.
                        // The platform then expects the service to call startForeground shortly
                        // after.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            act.startForegroundService(iStart)
                            // The activity is finished and its task moved to the back, so the
                            // activity is no longer on screen once the service is running.
                            act.finish()
                            act.moveTaskToBack(true)
                        } else {
                            act.startService(iStart)
                            act.finish()
                            act.moveTaskToBack(true)
                        }
                    }
                } else {
                    val iStart = Intent(act, DrawOverTheAppService::class.java)
                    iStart.putExtra("TRANSLATED_TEXT", act.translatedText)
                    iStart.putExtra("LANGUAGE_CODE", act.languageCode)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        act.startForegroundService(iStart)
                        act.moveTaskToBack(true)
                    } else {
                        act.startService(iStart)
                        act.moveTaskToBack(true)
                    }
                }
            }

            3 -> {
                val act = owner as SoundActivity
                act.showShareDialog()
            }

            4 -> {
                val act = owner as SoundActivity
                // The argument is what d returns for the string "Voice_Name" on the object from
                // g.a(). The cast to b throws if that object is not a b.
                act.playVoice(
                    (g.a() as b).d(
                        "Voice_Name"
                    ))
            }

            else -> throw NullPointerException()
        }
    }
}
