package clicks

import android.view.View
import app.translate.ui2.CategoryAdapter

/** A phrase category row: hands its category to the adapter's listener (PhrasesFragmentLambda 0). */
class CategoryClickListener(
    private val adapter: CategoryAdapter,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener?.invoke(adapter.categories[position])
    }
}
