/*
 * Lists saved OCR results from the history of the activity-scoped PreviewViewModel, in a
 * RecyclerView built in code. Each history emission copies the items and builds a new
 * MultiItemAdapter, whose row actions go to ActionCallback kind 3. The position and result view
 * models are also scoped to the activity, so other fragments of that activity share their values.
 */
package ocr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.history.ImageItem
import app.pdf.PreviewViewModel
import app.translate.ui2.MultiItemAdapter
import callbacks.ActionCallback

/**
 * OCR page of the History screen: the saved OCR results, newest first. A row opens, shares or
 * (after asking) deletes its entry through ActionCallback kind 3.
 */
class OcrHistoryFragment : Fragment() {
    @JvmField
    val viewModelLazy: Lazy<PreviewViewModel> = lazy { ViewModelProvider(requireActivity())[PreviewViewModel::class.java] }

    @JvmField
    var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    var historyList: ArrayList<ImageItem> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModelLazy.value.history.observe(viewLifecycleOwner) { items ->
            historyList = ArrayList(items)
            @Suppress("UNCHECKED_CAST")
            adapter = MultiItemAdapter(requireContext(), historyList as ArrayList<Any>, ActionCallback(this, 3) as Function<Unit>)
            list.adapter = adapter
        }
        return list
    }

    /**
     * Lazy, so the first access needs the fragment attached; requireActivity throws otherwise.
     */
    val positionViewModel: PositionViewModel by lazy { ViewModelProvider(requireActivity())[PositionViewModel::class.java] }

    val resultViewModel: OcrResultViewModel by lazy { ViewModelProvider(requireActivity())[OcrResultViewModel::class.java] }
}
