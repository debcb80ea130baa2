package veltelix.app.ads

import android.util.Log
import androidx.lifecycle.Observer
import state.AdState

/** Logs each ad status AdsManager posts. */
object StatusFunction : Observer<AdState?> {
    override fun onChanged(value: AdState?) {
        Log.d("AdmobManagerNative", "ad status: $value")
    }
}
