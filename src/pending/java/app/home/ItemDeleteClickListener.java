package app.home;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.AppCoroutines;
import app.helper.CoroutineLauncher;
import app.ocr.dao.OcrDeleteWorker;
import app.pdf.DeleteItemTask;
import app.pdf.PreviewViewModel;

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
                PreviewFragment previewFragment = (PreviewFragment) this.fragment;
                Dialog dialog = this.dialog;
                PreviewViewModel previewViewModel = (PreviewViewModel) previewFragment.viewModelLazy.getValue();
                Context requireContext = previewFragment.requireContext();
                // Here the first index is the item to delete and the second its list position
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(previewViewModel), null, 0, new DeleteItemTask(requireContext, this.primaryIndex, null), 3);
                RecyclerView.Adapter adapter = previewFragment.adapter;
                adapter.notifyItemRemoved(this.secondaryIndex);
                dialog.dismiss();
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
                CoroutineLauncher.launch$default(CoroutineLauncher.getDispatcher(AppCoroutines.IO), null, 0, new OcrDeleteWorker(requireContext2, this.secondaryIndex, null), 3);
                dialog2.dismiss();
                Toast.makeText(ocrHistoryFragment.requireContext(), (int) R.string.item_deleted, 0).show();
                return;
        }
    }
}
