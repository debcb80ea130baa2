/*
 * A one-argument lambda bound to a HalfScreenNotificationFragment, where variant picks how an
 * observed value is handled. Variants 0 and 1 take a Boolean and post a BindingVisibilityRunnable
 * to the main thread 750 ms later, flipping the first or second pending/ready pair. Variants 2 and
 * 3 take a Boolean and call the fragment's loadLanguages. Any other variant takes a
 * TranslationInput and fills the fragment's text and language views and its source and target
 * codes. It then saves a history record, navigates with both texts, and sets a click listener on
 * actionView. Every branch returns Unit.
 */
package app.translate.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import databinding.OfflineFragmentBinding;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.Notification.HalfScreenNotificationFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

import kotlin.Unit;

import androidx.navigation.NavController;

import models.TranslationInput;

import app.pdf.FavouriteStore;

import app.history.HistoryRecord;

public final class ResultHandlerFunction extends Lambda implements Function1 {
    /**
     * 0 and 1 schedule the view swaps, 2 and 3 reload languages, and any other value handles a
     * TranslationInput.
     */
    public final int variant;
    /**
     * Every branch reads and writes this fragment's fields directly, so the lambda must not
     * outlive the fragment's binding.
     */
    public final HalfScreenNotificationFragment fragment;

    public ResultHandlerFunction(HalfScreenNotificationFragment halfScreenNotificationFragment, int i) {
        // Arity 1 matches Function1, the interface whose invoke this class supplies.
        super(1);
        this.variant = i;
        this.fragment = halfScreenNotificationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by every branch, because Function1's invoke must return an object even when
        // there is no result.
        Unit unit = Unit.INSTANCE;
        HalfScreenNotificationFragment halfScreenNotificationFragment = this.fragment;
        switch (this.variant) {
            // The Boolean is only unboxed, so true and false both schedule the swap. A null value
            // fails at the unboxing before anything is posted.
            case 0:
                ((Boolean) obj).booleanValue();
                // Each emission makes a new Handler and runnable. Two emissions within 750 ms
                // produce two posts, and the second simply re-applies the same visibilities.
                new Handler(Looper.getMainLooper()).postDelayed(new BindingVisibilityRunnable(halfScreenNotificationFragment, 0), 750);
                return unit;
            case 1:
                ((Boolean) obj).booleanValue();
                // Passing 1 selects BindingVisibilityRunnable's default branch, which handles the
                // second view pair.
                new Handler(Looper.getMainLooper()).postDelayed(new BindingVisibilityRunnable(halfScreenNotificationFragment, 1), 750);
                return unit;
            case 2:
                ((Boolean) obj).booleanValue();
                KProperty[] properties = HalfScreenNotificationFragment.$$delegatedProperties;
                // As in variant 0, the Boolean's value plays no part, so every emission triggers a
                // reload.
                halfScreenNotificationFragment.loadLanguages();
                return unit;
            case 3:
                ((Boolean) obj).booleanValue();
                KProperty[] propertyArray = HalfScreenNotificationFragment.$$delegatedProperties;
                halfScreenNotificationFragment.loadLanguages();
                return unit;
            // Handles variant 4 and every other value not matched above, including negatives.
            default:
                // A null result is allowed: both blocks below are skipped, and only the actionView
                // listener is set.
                TranslationInput result = (TranslationInput) obj;
                if (result != null) {
                    String str = result.getTranslatedText();
                    // The view fill only runs for a non-empty translation. For example, with a
                    // translated text of "" this block is skipped, yet the null-only test further
                    // down still passes, so navigation uses whatever the input and output views
                    // already hold.
                    if (str != null && str.length() != 0) {
                        // Each binding read below throws, naming "binding", if the fragment's
                        // binding is null at that moment. Views already changed by earlier steps
                        // stay changed.
                        OfflineFragmentBinding offlineFragmentBinding = halfScreenNotificationFragment.binding;
                        if (offlineFragmentBinding != null) {
                            offlineFragmentBinding.targetLanguageText.setText(result.getTargetLang());
                            // targetCode is stored as the string form of whatever the result
                            // carries, and is read back later for the history record.
                            halfScreenNotificationFragment.targetCode = String.valueOf(result.getTargetCode());
                            OfflineFragmentBinding offlineFragmentBinding2 = halfScreenNotificationFragment.binding;
                            if (offlineFragmentBinding2 != null) {
                                offlineFragmentBinding2.inputText.setText(result.getText());
                                OfflineFragmentBinding offlineFragmentBinding3 = halfScreenNotificationFragment.binding;
                                if (offlineFragmentBinding3 != null) {
                                    EditText editText = offlineFragmentBinding3.inputText;
                                    // Moves the cursor to the end of the restored input text.
                                    editText.setSelection(editText.length());
                                    OfflineFragmentBinding offlineFragmentBinding4 = halfScreenNotificationFragment.binding;
                                    if (offlineFragmentBinding4 != null) {
                                        offlineFragmentBinding4.outputText.setText(str);
                                        OfflineFragmentBinding offlineFragmentBinding5 = halfScreenNotificationFragment.binding;
                                        if (offlineFragmentBinding5 != null) {
                                            ((Button) offlineFragmentBinding5.submitButton).setEnabled(true);
                                            OfflineFragmentBinding offlineFragmentBinding6 = halfScreenNotificationFragment.binding;
                                            if (offlineFragmentBinding6 != null) {
                                                String str2 = result.getSourceLang();
                                                // A null source language or source code throws here,
                                                // after the target label, input, output and submit
                                                // button have already been updated.
                                                Intrinsics.checkNotNull(str2);
                                                ((TextView) offlineFragmentBinding6.sourceLanguageText).setText(str2);
                                                String str3 = result.getSourceCode();
                                                Intrinsics.checkNotNull(str3);
                                                halfScreenNotificationFragment.sourceCode = str3;
                                                // Only the presence of historyViewModel is checked;
                                                // the record itself is written through
                                                // FavouriteStore.add. If it is unset, the branch
                                                // throws before anything is saved.
                                                if (halfScreenNotificationFragment.historyViewModel != null) {
                                                    Context requireContext = halfScreenNotificationFragment.requireContext();
                                                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                                    OfflineFragmentBinding offlineFragmentBinding7 = halfScreenNotificationFragment.binding;
                                                    if (offlineFragmentBinding7 != null) {
                                                        // The record is built from texts read back from the
                                                        // views, namely the input text and target language
                                                        // label, along with the translated text and the
                                                        // stored targetCode.
                                                        String obj2 = offlineFragmentBinding7.inputText.getText().toString();
                                                        OfflineFragmentBinding offlineFragmentBinding8 = halfScreenNotificationFragment.binding;
                                                        if (offlineFragmentBinding8 != null) {
                                                            String obj3 = offlineFragmentBinding8.targetLanguageText.getText().toString();
                                                            String str4 = halfScreenNotificationFragment.targetCode;
                                                            FavouriteStore.add(requireContext, new HistoryRecord(0, obj2, str, obj3, str4, true));
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("historyViewModel");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                // This test is weaker than the one above: it needs only a non-null translated
                // text, so an empty translation still navigates.
                if (result != null && result.getTranslatedText() != null) {
                    OfflineFragmentBinding offlineFragmentBinding9 = halfScreenNotificationFragment.binding;
                    if (offlineFragmentBinding9 != null) {
                        String sourceText = offlineFragmentBinding9.inputText.getText().toString();
                        OfflineFragmentBinding offlineFragmentBinding10 = halfScreenNotificationFragment.binding;
                        if (offlineFragmentBinding10 != null) {
                            // Both texts are read from the views, so they reflect the fill above
                            // when it ran, or the earlier contents when it was skipped.
                            String translatedText = offlineFragmentBinding10.outputText.getText().toString();
                            // Passes both texts on to the navigation destination.
                            Bundle bundle = new Bundle();
                            // The destination must read these same two keys to receive the source
                            // and translated texts.
                            bundle.putString("abc", sourceText);
                            bundle.putString("abc2", translatedText);
                            NavController navController = halfScreenNotificationFragment.navController;
                            // A missing navController silently skips navigation, unlike a missing
                            // binding, which throws.
                            if (navController != null) {
                                navController.navigate(R.id.halfScreenNotificationFragment, bundle, null);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Runs on every emission in this branch, even a null result, and replaces any
                // earlier listener on actionView with case 12 of HalfScreenActionListener.
                OfflineFragmentBinding offlineFragmentBinding11 = halfScreenNotificationFragment.binding;
                if (offlineFragmentBinding11 != null) {
                    offlineFragmentBinding11.actionView.setOnClickListener(new HalfScreenActionListener(halfScreenNotificationFragment, 12));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return unit;
        }
    }
}
