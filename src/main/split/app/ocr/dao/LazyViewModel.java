/*
 * Keeps view references or translation context in five untyped slots and, as a translation
 * callback, turns a finished translation into a history entry. onSuccess maps an empty detected
 * language to "auto", looks it up in ConfigStore's sorted language list, and inserts a
 * TranslationInput with the source text and target details; failures are only logged.
 */
package app.ocr.dao;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.pdf.PdfListener;
import app.translate.ConfigStore;
import app.translation.TranslationCallback;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import model.Language;
import models.TranslationInput;

/**
 * The app's part of the merged LazyViewModel class; kind selects the role: 7 = the rating dialog's five
 * star icons (first to fifth), 17 = the translation callback of AutoRequestCoroutine (first = activity,
 * second = text, third = target code, fourth = target name, fifth = the PdfListener that records it).
 * The library kinds (Crashlytics reports, topic queue, UXCam bundle ...) are in src/leftout.
 */
public final class LazyViewModel implements TranslationCallback {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public LazyViewModel(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Only the five icons are stored; the root, title and caption arguments are not kept.
     */
    public LazyViewModel(ConstraintLayout root, TextView title, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon, TextView caption) {
        this.kind = 7;
        this.first = firstIcon;
        this.second = secondIcon;
        this.third = thirdIcon;
        this.fourth = fourthIcon;
        this.fifth = fifthIcon;
    }

    @Override
    public void onSuccess(String output, String language) {
        Intrinsics.checkNotNullParameter(output, "result");
        // An empty language from the translator is treated as "auto", so an "auto" entry must
        // exist in the list for the record to be saved.
        if (language.equals("")) {
            language = "auto";
        }

        // Searches linearly for the first language whose code equals the detected one; if none
        // matches, NoSuchElementException is thrown and nothing is inserted.
        Iterator languages = ConfigStore.getAllLanguagesSorted((FragmentActivity)this.first).iterator();
        while(true) {
            boolean hasNext = languages.hasNext();
            if (hasNext) {
                Language entry = (Language)languages.next();
                String code = entry.getCode();
                if (!Intrinsics.areEqual(code, language)) {
                    continue;
                }
                String languageCode = entry.getCode();
                String languageName = entry.getName();
                String targetName = (String)this.fourth;
                String source = (String)this.second;
                String targetCode = (String)this.third;
                // Pairs the detected language's code and name with the target code and name from
                // third and fourth; detected "auto" gives code "auto" and that entry's name.
                TranslationInput record = new TranslationInput(source, languageCode, languageName, output, targetCode, targetName);
                ((PdfListener)this.fifth).history.insert(record);
                return;
            } else {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
    }

    @Override
    public void onFailed(String errorMsg) {
        // A failed translation is only logged at info level, and no history record is written.
        Log.i("MyTranslation", "onCreateViewError: ".concat(errorMsg));
    }
}
