/*
 * Handles clicks on the phrases screen by an integer kind fixed at construction, with target
 * holding the PhrasesListActivity to act on. Kind 0 finishes that activity. Kind 1 builds and
 * shows a full-screen, title-less dialog that lists AppInitializer.getLanguages() through a
 * LanguagesAdapter given a LanguageSelectedListener for the activity and dialog, and wires the
 * close button to a CloseDialogListener.
 */
package com.example.googletranslator.activities;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

import app.translator.core.adapters.LanguagesAdapter;
import app.translator.core.dialogs.CloseDialogListener;
import app.translator.core.dialogs.LanguageSelectedListener;
import app.translator.core.models.AppInitializer;

import kotlin.jvm.internal.Intrinsics;

// kind 0 closes the screen, kind 1 opens the language picker dialog
public final class PhrasesListActivity$ClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to PhrasesListActivity on each click, so any other object gives a ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                PhrasesListActivity phrasesListActivity = (PhrasesListActivity) this.target;
                Dialog dialog = new Dialog(phrasesListActivity);
                // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.layout_languages);
                Window window = dialog.getWindow();
                if (window != null) {
                    // -1 is MATCH_PARENT for width and height, so the dialog fills the screen.
                    window.setLayout(-1, -1);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // Color 0 is fully transparent, so only the layout's own background shows.
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
                View findViewById = dialog.findViewById(R.id.lang_rv);
                Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(R.id.lang_rv)");
                RecyclerView recyclerView = (RecyclerView) findViewById;
                View findViewById2 = dialog.findViewById(R.id.close_dialog);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "dialog.findViewById(R.id.close_dialog)");
                ImageButton imageButton = (ImageButton) findViewById2;
                recyclerView.setLayoutManager(new LinearLayoutManager(phrasesListActivity, 1, false));
                String code = "";
                recyclerView.setAdapter(new LanguagesAdapter(AppInitializer.getLanguages(), phrasesListActivity, new LanguageSelectedListener(phrasesListActivity, dialog), code));
                imageButton.setOnClickListener(new CloseDialogListener(dialog));
                dialog.show();
                return;
            }
            // throw null raises a NullPointerException for any kind other than 0 or 1.
            throw null;
        }
        ((PhrasesListActivity) this.target).finish();
    }

    public PhrasesListActivity$ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
