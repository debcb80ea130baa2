// Stand-in for Play Core split-install internals (a session state read from its bundle); not served.
package app.split;

import android.os.Bundle;

public class SplitInstallState {
    public final int sessionId;
    public final int status;
    public final Bundle sessionData;

    public SplitInstallState(int sessionId, int status, Bundle sessionData) {
        this.sessionId = sessionId;
        this.status = status;
        this.sessionData = sessionData;
    }

    public static SplitInstallState fromBundle(Bundle bundle) {
        return new SplitInstallState(bundle.getInt("session_id"), bundle.getInt("status"), bundle);
    }

    @Override
    public String toString() {
        return "SplitInstallState{sessionId=" + sessionId + ", status=" + status + "}";
    }
}
