/*
 * Receives the voice list and posts an update task through the service's main handler, so the
 * adapter is built and attached on that handler's thread.
 */
package com.example.googletranslator.OverTheAppServie

import android.util.Log
import com.example.googletranslator.listeners.VoiceResponseListener
import com.example.googletranslator.models.Voice

class VoiceListReceiver(val service: DrawOverTheAppService) : VoiceResponseListener {
    override fun onVoicesReceived(voice: List<Voice>) {
        Log.e("2ND_TIME", "onResponseReceive: ")
             service.mainHandler.post(SoundsUpdateTask(this, voice))
    }
}
