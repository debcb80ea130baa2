/*
 * Holds the app's own roles for the role-switching class: an instance keeps its kind, and each
 * method casts payload to the single type its role needs. The premium close callback runs a stored
 * Kotlin function, showDialog builds and places a dialog for the favourites fragment, and
 * onFavoritePhrase saves a phrase and confirms with a toast.
 */
package app.core2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.analytics2.CameraLogger;
import app.history.FavoriteRecord;
import app.home.DialogActionClickListener;
import app.home.HomeDialogFragment;
import app.pdf.TranslatorViewModel;
import app.premium.PurchaseCallbacks;
import app.translate.ui.DismissDialogClickListener;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.phrases.PhrasesListFragment;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.DialogTitleBinding;

/**
 * One class serves many roles: `kind` is fixed per instance and `payload` holds whatever that role
 * needs. The app's kinds: 0, the favourites page's delete dialog (HomeDialogFragment); 18, the premium
 * screen's close (runs the waiting onDone); 28, a phrase row's favourite (PhrasesListFragment).
 * The library kinds stay in src/leftout.
 */
public class SpeechCompletion implements PurchaseCallbacks {
    public final int kind;
    /**
     * Its type depends on `kind`.
     */
    public Object payload;

    public SpeechCompletion(Object value, int kind) {
        this.kind = kind;
        this.payload = value;
    }

    @Override
    public final void onBillingFailed() {
    }

    @Override // PurchaseCallbacks: the premium screen closed (kind 18), so the waiting action runs.
    public final void onPurchasesUpdated() {
        ((kotlin.jvm.functions.Function0) payload).invoke();
    }

    /**
     * Clicking the title dismisses the dialog, and clicking the message runs the fragment's action
     * for position with the same dialog.
     */
    public final void showDialog(int position) {
        HomeDialogFragment fragment = (HomeDialogFragment) payload;
        Dialog dialog = new Dialog(fragment.requireContext());
        DialogTitleBinding inflate = DialogTitleBinding.inflate(fragment.getLayoutInflater());
        dialog.setContentView(inflate.rootView);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        inflate.titleText.setOnClickListener(new DismissDialogClickListener(dialog, 3));
        inflate.messageText.setOnClickListener(new DialogActionClickListener(fragment, position, dialog, 0));
        // The window adjustments come after show(): full width (-1, MATCH_PARENT), height fitted
        // to content (-2, WRAP_CONTENT) and centred (17, Gravity.CENTER), with y set to 100.
        dialog.show();
        Window window2 = dialog.getWindow();
        Intrinsics.checkNotNull(window2);
        WindowManager.LayoutParams attributes = window2.getAttributes();
        attributes.y = 100;
        window2.setLayout(-1, -2);
        window2.setGravity(17);
        window2.setAttributes(attributes);
    }

    /**
     * Logs the click event, stores a favourite built from the row's texts and language, and shows
     * a short toast (length 0).
     */
    public final void onFavoritePhrase(int position, String targetText, String sourceText, String targetLanguageName, String targetLanguageCode) {
        Intrinsics.checkNotNullParameter(targetText, "targetText");
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(targetLanguageName, "targetLanguageName");
        Intrinsics.checkNotNullParameter(targetLanguageCode, "targetLanguageCode");
        CameraLogger.logEvent("Learn_Lang_Item_Click");
        PhrasesListFragment phrasesListFragment = (PhrasesListFragment) payload;
        Context requireContext = phrasesListFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The record takes source text first and target text second, the reverse of this method's
        // parameter order.
        FavoriteRecord favoriteRecord = new FavoriteRecord(sourceText, targetText, targetLanguageName, targetLanguageCode);
        TranslatorViewModel.addFavorite(requireContext, favoriteRecord);
        Log.d("favorite phrase", "Favorite Phrases");
        Context requireContext2 = phrasesListFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        Toast.makeText(requireContext2, "Phrase added to favorite items", 0).show();
    }
}
