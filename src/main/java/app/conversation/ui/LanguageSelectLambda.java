/*
 * Two-argument callback that applies a picked language to whichever conversation layout currently
 * holds focus. With kind 0 it takes a Language and a numeric flag id, shows the name in the source
 * or target text view, collapses the bottom sheet, and saves code, name and flag id through
 * ConfigStore under source or target keys. Any other kind returns Unit without doing anything.
 */
package app.conversation.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.conversation.FragmentConversation;

import model.Language;

import databinding.ConversationBinding;

import java.util.Arrays;

import logging.LoggerHolder;

import kotlin.Lazy;
import kotlin.Unit;

import app.translate.ConfigStore;

import app.helper.AppUtils;

public final class LanguageSelectLambda extends Lambda implements Function2 {
    public final int kind;
    /**
     * In kind 0, owner is cast to FragmentConversation and anchor and extra to LinearLayout, so a
     * different type there throws ClassCastException.
     */
    public final Object owner;
    public final Object anchor;
    public final Object extra;

    public LanguageSelectLambda(Object obj, Object obj2, Object obj3, int arg) {
        super(2);
        this.kind = arg;
        this.owner = obj;
        this.anchor = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object source = this.anchor;
        Object owner = this.owner;
        Object target = this.extra;
        switch (this.kind) {
            case 0:
                Language language = (Language) first;
                // The second argument arrives boxed as a Number and is narrowed with intValue, so
                // a Long 7 is stored as the int 7.
                int id = ((Number) second).intValue();
                Intrinsics.checkNotNullParameter(language, "language");
                Lazy lazy = LoggerHolder.logger;
                AppUtils.logEvent("VC_Language_Select");
                FragmentConversation fragment = (FragmentConversation) owner;
                View view = fragment.getView();
                // A selection made before the fragment has a view, or while nothing inside it is
                // focused, is dropped with no UI or stored change.
                if ((view == null ? null : view.findFocus()) != null) {
                    if (((LinearLayout) source).isFocused()) {
                        ConversationBinding fcBinding = fragment.fcBinding;
                        // Reading fcBinding or bottomSheetBehavior before the fragment sets them
                        // throws UninitializedPropertyAccessException naming that field.
                        if (fcBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fcBinding");
                            throw null;
                        }
                        ((TextView) fcBinding.sourceLanguageText).setText(language.getName());
                        BottomSheetBehavior behavior = fragment.bottomSheetBehavior;
                        if (behavior == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                            throw null;
                        }
                        // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so picking a language
                        // folds the sheet back down.
                        behavior.setState(4);
                        // Code, name and flag id go in as three separate writes under the source
                        // keys, all describing the same picked language.
                        ConfigStore.prefs().putString("src_code", language.getCode());
                        ConfigStore.prefs().putString("src_lang", language.getName());
                        ConfigStore.prefs().putInt(id, "Source_Country_Flag");
                    }
                    // The target check is a separate if, not an else, so every layout whose
                    // isFocused is true receives the language.
                    if (((LinearLayout) target).isFocused()) {
                        ConversationBinding fcBinding = fragment.fcBinding;
                        if (fcBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fcBinding");
                            throw null;
                        }
                        ((TextView) fcBinding.targetLanguageText).setText(language.getName());
                        BottomSheetBehavior behavior = fragment.bottomSheetBehavior;
                        if (behavior == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                            throw null;
                        }
                        behavior.setState(4);
                        ConfigStore.prefs().putString("tar_code", language.getCode());
                        ConfigStore.prefs().putString("tar_lang", language.getName());
                        // The target flag key is TARGET_COUNTRY_FLAG while the source one is
                        // Source_Country_Flag, so anything reading them back must use these exact
                        // strings.
                        ConfigStore.prefs().putInt(id, "TARGET_COUNTRY_FLAG");
                    }
                }
                return unit;
            default:
                return unit;
        }
    }
}
