/*
 * Click handler for the overlay service: mode 0 removes the service's how-to-use view from its
 * window manager, mode 1 toggles audio playback with what d returns for "Voice_Name", and any
 * other mode throws.
 */
package com.example.googletranslator.OverTheAppServie

import android.view.View
import f.i.a.g
import f.l.b

class OverlayClickListener(private val mode: Int, private val service: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val windowManager = (service as DrawOverTheAppService).windowManager
                windowManager!!.removeView((service as DrawOverTheAppService).howToUseView)
            }
            1 ->  (service as DrawOverTheAppService).toggleAudioPlayback( (g.a() as b).d("Voice_Name"))
            else -> throw NullPointerException()
        }
    }

}
