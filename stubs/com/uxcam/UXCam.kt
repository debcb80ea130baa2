// Stand-in for the UXCam session-recording SDK (not served by any registry): the configuration is
// accepted and nothing is recorded. Only the members the app calls.
package com.uxcam

import recording.UxCamConfig

object UXCam {
    @JvmStatic
    var config: UxCamConfig? = null
        private set

    @JvmStatic
    fun startWithConfiguration(config: UxCamConfig) {
        this.config = config
    }
}
