package app.ui.lambda

import app.translate.ui2.HomeAdapter

/**
 * Zero-argument function that picks one of several computations on the captured [target]
 * according to [kind]. The app's kind: 1, the home grid's layout inflater (HomeAdapter).
 * The library kinds stay in src/leftout.
 */
class ViewBindingFactory(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            else ->
                android.view.LayoutInflater.from((target as HomeAdapter).context)
        }
}
