package appupdate

import android.view.View
import app.broadcast.ConnectivityReceiver

// The "RESTART" action of the update-downloaded snackbar: installs the downloaded update.
class RestartClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ConnectivityReceiver.appUpdateManager?.completeUpdate()
    }
}
