/*
 * Runnable that builds a sounds adapter for the received voices, routes selections to a callback
 * bound to this task, then attaches the adapter to the service's voices list.
 */
package com.example.googletranslator.OverTheAppServie

import com.example.googletranslator.adapters.SoundsAdapter
import com.example.googletranslator.models.Voice

class SoundsUpdateTask(val receiver: VoiceListReceiver, val voices: List<Voice>) : Runnable {
    override fun run() {
        receiver.service.soundsAdapter = SoundsAdapter(
            receiver.service.applicationContext,
            voices,
            SoundSelectCallback(this)
        )
        receiver.service.voicesRecyclerView.adapter = receiver.service.soundsAdapter
    }
}
