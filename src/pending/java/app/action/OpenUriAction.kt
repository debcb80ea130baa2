/*
 * Registers the given URI as a trigger on the owner's manager.
 */
package app.action

import android.net.Uri

class OpenUriAction(
    private val owner: CategoryViewHolder,
    private val uri: Uri,
) {
    suspend fun run() {
        owner.manager.registerTrigger(uri)
    }
}
