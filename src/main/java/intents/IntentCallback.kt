package intents

import android.content.Intent

/** Hears the intent whose work has finished (RemoteConfigFetchListener kind 1). */
fun interface IntentCallback {
    fun handle(intent: Intent)
}
