/*
 * Two-stage countdown for a chosen voice: each tick shows the whole seconds left in the service's
 * timer text with a fade-out animation, and when it ends it hides the timer frame, resets the
 * media player and toggles playback of the voice at the chosen position.
 */
package com.example.googletranslator.OverTheAppServie

import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R

class SoundCountDownTimer(val callback: SoundSelectCallback, val position: Int, millis: Long, interval: Long) : CountDownTimer(millis , interval) {
    override fun onFinish() {
        callback.task.receiver.service.timer_frame.visibility = View.GONE
        callback.task.receiver.service.mediaPlayer?.reset()
        callback.task.receiver.service.toggleAudioPlayback(callback.task.voices[position].name)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 1500 ms left shows as 1.
        callback.task.receiver.service.timer_Text.text = (millisUntilFinished / 1000).toString()
        callback.task.receiver.service.timer_Text.startAnimation(
            AnimationUtils.loadAnimation(callback.task.receiver.service.applicationContext, R.anim.fadeout
            ))
    }
}
