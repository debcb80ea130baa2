/*
 * Registers the given URI, with an optional input event, as a source on the owner's manager.
 */
package app.action

import android.net.Uri
import android.view.InputEvent

class HandleUriEventAction(
    private val owner: CategoryViewHolder,
    private val uri: Uri,
    private val event: InputEvent?,
) {
    suspend fun run() {
        owner.manager.registerSource(uri, event)
    }
}
