/*
 * Implements AdLoadListener with empty handlers, ignoring both the ad-loaded and the ad-dismissed
 * events.
 */
package com.example.googletranslator.activities

import com.example.googletranslator.interfaces.AdLoadListener

class AdLoadCallback : AdLoadListener{
    override fun onAdLoaded() {
        //Do nothing
    }

    override fun onAdDismissed() {
        //do nothing
    }

}
