/*
 * Singleton Boolean callback with an empty body, so each result is dropped.
 */
package veltelix.app.ads

object BooleanSinkU : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
