/*
 * Suspends on the owner's manager to fetch its status.
 */
package app.action

class ClearCacheAction(
    private val owner: CategoryViewHolder,
) {
    suspend fun run() = owner.manager.fetchStatus()
}
