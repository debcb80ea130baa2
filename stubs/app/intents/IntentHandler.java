// Stand-in for an SDK-internal broadcast target that takes the received intent; not served.
package app.intents;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
