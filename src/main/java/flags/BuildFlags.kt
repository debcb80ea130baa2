package flags

import android.widget.FrameLayout

// Process-wide switches shared by the screens (home, dashboard, camera/OCR, notification).
object BuildFlags {
    // Prefs holder handed in by the application at start.
    @JvmField var holder: Any? = null
    // The user picked "translate from photo" (OT) rather than plain OCR on home.
    @JvmField var otSelected = false
    // The ongoing translator notification was posted / its service started.
    @JvmField var notificationShown = false
    @JvmField var notificationStarted = false
    @JvmField var notificationGranted = false
    @JvmField var awayFromHome = false
    @JvmField var startupConfirmed = false
    @JvmField var skipUpdateCheck = false
    @JvmField var enabled = false
    @JvmField var bannerContainer: FrameLayout? = null

    @JvmStatic
    fun configure(holder: Any?) {
        this.holder = holder
    }

    @JvmStatic
    fun execute(task: Runnable) {
        task.run()
    }
}
