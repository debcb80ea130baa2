/*
 * Observes the favourites list of the PreviewViewModel scoped to the activity. Each emission
 * builds a new MultiItemAdapter over a copy of the items. The action callback ignores everything
 * except 'd' with a non-null id. That case opens a dialog whose title dismisses it and whose
 * message runs ItemDeleteClickListener with the id and the row index.
 */
package app.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pdf.PreviewViewModel
import app.translate.ui.DismissDialogClickListener
import app.translate.ui2.MultiItemAdapter
import ui.binding.DialogTitleBinding

/**
 * OCR page of the Favourites screen: the starred OCR results, newest first. The delete button asks
 * first, then removes the entry (ItemDeleteClickListener type 0).
 */
class PreviewFragment : Fragment() {
    @JvmField
    val viewModelLazy: Lazy<PreviewViewModel> = lazy { ViewModelProvider(requireActivity())[PreviewViewModel::class.java] }

    @JvmField
    var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        viewModelLazy.value.favorites.observe(viewLifecycleOwner) { items ->
            val onAction: (Int, Char, Int?) -> Unit = { index, action, id ->
                if (action == 'd' && id != null) {
                    val dialog = Dialog(requireContext())
                    val binding = DialogTitleBinding.inflate(layoutInflater)
                    dialog.setContentView(binding.rootView)
                    binding.titleText.setOnClickListener(DismissDialogClickListener(dialog, 3))
                    binding.messageText.setOnClickListener(ItemDeleteClickListener(this, id, index, dialog, 0))
                    dialog.show()
                }
            }
            @Suppress("UNCHECKED_CAST")
            adapter = MultiItemAdapter(requireContext(), ArrayList<Any>(items), onAction as Function<Unit>)
            list.adapter = adapter
        }
        return list
    }
}
