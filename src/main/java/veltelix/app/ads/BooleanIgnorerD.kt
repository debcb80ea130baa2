/*
 * Boolean callback object whose invoke ignores its argument and returns nothing.
 */
package veltelix.app.ads

object BooleanIgnorerD : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
