/*
 * Click listener for a delete confirmation dialog in a history list, shared by two fragments
 * through the type field. Type 0 expects a PreviewFragment, and any other type expects an
 * OcrHistoryFragment. Each branch starts a background deletion by id, tells the list adapter the
 * row was removed, closes the dialog and shows a short toast. The two index fields swap meaning
 * between the branches, so callers must pass them in the order each type expects.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ocr.dao.DeleteHistoryById;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import app.pdf.PreviewViewModel;
import ocr.OcrHistoryFragment;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

public final class ItemDeleteClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;
    public final int primaryIndex;
    public final int secondaryIndex;
    public final Dialog dialog;

    public ItemDeleteClickListener(Fragment fragment, int i, int i2, Dialog dialog, int i3) {
        this.type = i3;
        this.fragment = fragment;
        this.primaryIndex = i;
        this.secondaryIndex = i2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException if type 0 is paired with any other fragment
                // class.
                PreviewFragment previewFragment = (PreviewFragment) this.fragment;
                Dialog dialog = this.dialog;
                PreviewViewModel previewViewModel = (PreviewViewModel) previewFragment.viewModelLazy.getValue();
                Context requireContext = previewFragment.requireContext();
                // Here the first index is the item to delete and the second its list position
                BuildersKt.launch(ViewModelKt.getViewModelScope(previewViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteHistoryById(requireContext, this.primaryIndex, null));
                // The deletion runs in the view model's scope on the IO dispatcher, and the
                // adapter is notified straight away without waiting for it to finish.
                RecyclerView.Adapter adapter = previewFragment.adapter;
                adapter.notifyItemRemoved(this.secondaryIndex);
                dialog.dismiss();
                // Toast duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(previewFragment.requireContext(), (int) R.string.item_deleted, 0).show();
                return;
            default:
                OcrHistoryFragment ocrHistoryFragment = (OcrHistoryFragment) this.fragment;
                Dialog dialog2 = this.dialog;
                RecyclerView.Adapter adapter2 = ocrHistoryFragment.adapter;
                // Here the first index is the list position and the second the item to delete
                adapter2.notifyItemRemoved(this.primaryIndex);
                PreviewViewModel value = (PreviewViewModel) ocrHistoryFragment.viewModelLazy.getValue();
                Context requireContext2 = ocrHistoryFragment.requireContext();
                // Unlike type 0, this deletion runs in a new scope on the IO dispatcher that is
                // not tied to the view model's lifecycle.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteHistoryById(requireContext2, this.secondaryIndex, null));
                dialog2.dismiss();
                Toast.makeText(ocrHistoryFragment.requireContext(), (int) R.string.item_deleted, 0).show();
                return;
        }
    }
}
