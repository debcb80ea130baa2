/*
 * Boolean callback object whose invoke ignores its argument and returns nothing.
 */
package veltelix.app.ads

object BooleanIgnorerI : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
