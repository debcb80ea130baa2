package callbacks

import androidx.recyclerview.widget.GridLayoutManager
import app.translate.ui2.HomeAdapter
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment

// Home grid: an ad placeholder takes the whole row, a feature tile one column.
class HomeSpanSizeLookup(private val fragment: HomeFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = fragment.homeBinding.featuresRecycler.adapter as? HomeAdapter ?: return 1
        return if (adapter.getItemViewType(position) == 0) 3 else 1
    }
}
