package appupdate

import android.app.Activity

// The screen in front when an in-app update finishes downloading (TextTranslationActivity, SoundActivity
// set it in onCreate).
object ActivityHolder {
    @JvmField
    var activity: Activity? = null
}
