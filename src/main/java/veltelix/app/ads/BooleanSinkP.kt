/*
 * Singleton Boolean callback with an empty body, so each result is dropped.
 */
package veltelix.app.ads

object BooleanSinkP : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
