/*
 * Handles the confirm button of a dialog that removes one favourite, identified by $listId, for
 * one of two fragments chosen by $kind. Kind 0 expects a HomeDialogFragment and updates the entry
 * through its FavouriteStore view model. Any other kind expects a PhraseFragment and deletes the
 * entry in a background coroutine. Both paths then dismiss the dialog and show the same short
 * toast from a fixed string resource.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import app.ocr.dao.DeleteFavoriteById;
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
                // The fragment field must match the kind: a fragment of another type passed with
                // kind 0 fails this cast with a ClassCastException, and the same holds for the
                // PhraseFragment cast below.
                HomeDialogFragment optionsFragment = (HomeDialogFragment) this.this$0;
                Intrinsics.checkNotNullParameter(optionsFragment, "this$0");
                Dialog dialog = $dialog;
                FavouriteStore this_$iv = (FavouriteStore) optionsFragment.viewModel$delegate.getValue();
                Context applicationContext = optionsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "requireContext()");
                // Called directly on the click thread with false as the flag, so the dialog is
                // dismissed only after this call returns.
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
                // The scope is created on the spot over the IO dispatcher and is not tied to the
                // fragment, so the deletion keeps running after the dialog closes. The dismiss and
                // toast below run right away, before the delete has finished.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFavoriteById(applicationContext2, $listId, null));
                this_$iv2.dismiss();
                Toast.makeText(optionsFragment2.requireContext(), 2132017366, 0).show();
                return;
        }
    }
}
