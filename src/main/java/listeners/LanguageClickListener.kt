package listeners

import android.view.View
import app.translate.ui2.MultiItemAdapter

/** A row of MultiItemAdapter's language list: hands the language and its position to the adapter's listener. */
class LanguageClickListener(
    private val adapter: MultiItemAdapter,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        @Suppress("UNCHECKED_CAST")
        (adapter.listener as (Any?, Any?) -> Any?).invoke(adapter.list[position], position)
    }
}
