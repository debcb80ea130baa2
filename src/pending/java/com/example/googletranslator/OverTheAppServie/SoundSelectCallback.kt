/*
 * Handles a sound selection by showing the timer frame and starting a two-second countdown that
 * ticks each second for that position.
 */
package com.example.googletranslator.OverTheAppServie

import android.view.View
import com.example.googletranslator.listeners.SoundSelectListener

class SoundSelectCallback(val task: SoundsUpdateTask) : SoundSelectListener {
    override fun onSoundSelected(position: Int) {
        task.receiver.service.timer_frame.visibility = View.VISIBLE
        // Stops any earlier countdown so that it cannot start playback as well.
        task.receiver.service.timer?.cancel()
        task.receiver.service.timer = SoundCountDownTimer(this, position, 2000, 1000)
        task.receiver.service.timer!!.start()
    }
}
