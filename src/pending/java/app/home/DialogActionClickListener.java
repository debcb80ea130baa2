package app.home;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import coroutines.AppCoroutines;
import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import tasks.SaveTask;
import app.pdf.FavouriteStore;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int $kind;
    public final Fragment this$0;
    public final int $listId;

    public final Dialog $dialog;

    public DialogActionClickListener(Fragment fragment, int listId, Dialog dialog, int i) {
        this.$kind = i;
        this.this$0 = fragment;
        this.$listId = listId;
        this.$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch ($kind) {
            case 0:
                TranslateFailureListener optionsFragment = (TranslateFailureListener) this.this$0;
                Intrinsics.checkNotNullParameter(optionsFragment, "this$0");
                Dialog dialog = $dialog;
                FavouriteStore this_$iv = (FavouriteStore) optionsFragment.viewModel$delegate.getValue();
                Context applicationContext = optionsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "requireContext()");
                this_$iv.updateFavourite(applicationContext, $listId, false);
                dialog.dismiss();
                Toast.makeText(optionsFragment.requireContext(), 2132017366, 0).show();
                return;
            default:
                PhraseFragment optionsFragment2 = (PhraseFragment) this.this$0;
                Intrinsics.checkNotNullParameter(optionsFragment2, "this$0");
                Dialog this_$iv2 = $dialog;
                FavouriteStore favouritesViewModel = (FavouriteStore) optionsFragment2.viewModel$delegate.getValue();
                Context applicationContext2 = optionsFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "requireContext()");
                favouritesViewModel.getClass();
                CoroutineLauncher.launch(CoroutineLauncher.createScope(AppCoroutines.dispatcher), null, 0, new SaveTask(applicationContext2, $listId, null), 3);
                this_$iv2.dismiss();
                Toast.makeText(optionsFragment2.requireContext(), 2132017366, 0).show();
                return;
        }
    }
}
