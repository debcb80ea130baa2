/*
 * Reacts to edits in several translator screens, with one watcher class filling five roles chosen
 * by the kind passed at construction. Each callback switches on kind and casts target to the type
 * that role expects. Kind 0 reports changes to an AnalyticsTracker. Kind 1 drives the translate
 * button, character counter and speak icon of a HalfScreenNotificationFragment, kind 2 feeds a
 * DictionaryFragment's controller, and kind 3 toggles an OfflineFragment's listen icon, while any
 * other kind works on a MultiTranslationFragment. Settings are read from ConfigStore on every
 * call, so a new subscription flag or character limit takes effect at the next edit.
 */
package app.ui.watch;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.NavUtils;

import androidx.core.content.res.ResourcesCompat;

import analytics.AnalyticsTracker;


import app.translate.ConfigStore;

import kotlin.text.StringsKt;

import databinding.OfflineFragmentBinding;
import databinding.OfflineTranslateBinding;


import app.dictionary.DictionaryController;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.Notification.HalfScreenNotificationFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.dictionary.DictionaryFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.offline.OfflineFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTranslationFragment;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class TranslationTextWatcher implements TextWatcher {
    /**
     * Screen or tracker this watcher updates; its runtime type must match kind, otherwise the
     * casts in the callbacks throw ClassCastException on the first edit.
     */
    public final Object target;
    /**
     * Role selector: 0, 1, 2 and 3 pick fixed roles, and every other value, negative ones
     * included, falls to the MultiTranslationFragment branch.
     */
    public final int kind;

    /**
     * Both values are fixed here, and nothing checks that target fits kind until a callback runs.
     */
    public TranslationTextWatcher(Object fragment, int type) {
        this.kind = type;
        this.target = fragment;
    }

    private final void ignoreAfter(Editable editable) {
    }

    private final void ignoreBefore(Editable editable) {
    }

    private final void ignoreChanged(Editable editable) {
    }

    private final void ignoreBeforeSeq(int port, int charCode, int count, CharSequence text) {
    }

    private final void ignoreChangedSeq(int port, int charCode, int count, CharSequence text) {
    }

    private final void ignoreAfterSeq(int port, int charCode, int count, CharSequence text) {
    }

    private final void ignoreSeq(int port, int charCode, int count, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Kinds 1 to 3 ignore this callback, and kind 0 only rejects a null Editable; only the
        // default kind resizes text.
        switch (kind) {
            case 0:
                // Intrinsics.checkNotNullParameter throws when editable is null, reporting the
                // parameter as "s".
                Intrinsics.checkNotNullParameter(editable, "s");
                return;
            case 1:
            case 2:
            case 3:
                break;
            default:
                MultiTranslationFragment fragment = (MultiTranslationFragment) this.target;
                String text = String.valueOf(editable);
                StringsKt.split(text, new char[]{'\n'}, false, 0);

                // Longer input gets a smaller font
                float size = 12.0F;

                // Thresholds are tested shortest first against the source text view rather than
                // the editable: a 50-character text fails the under-35 test, passes under-70 and
                // gets 22, while 140 or more characters fall through to 12.
                if (fragment.getBinding().sourceText.getText().length() < 35) {
                    size = 28.0F;
                } else {
                    if (fragment.getBinding().sourceText.getText().length() < 70) {
                        size = 22.0F;
                    } else {
                        if (fragment.getBinding().sourceText.getText().length() < 140) {
                            size = 16.0F;
                        } else {
                            fragment.getBinding().sourceText.getText().length();

                            size = 12.0F;
                        }
                    }
                }

                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the user's font scale still multiplies
                // the chosen size.
                fragment.getBinding().sourceText.setTextSize(2, size);
                fragment.getBinding().sourceText.setTextSize(2, size);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int port, int charCode, int count) {
        // Only kind 0 acts here, rejecting a null sequence; every other kind returns without doing
        // anything.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int port, int charCode, int count) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(charSequence, "s");

                // Every change, whatever its content, sends a "text_changed" event with TRUE to
                // the tracker.
                Boolean changed = Boolean.TRUE;
                ((AnalyticsTracker) this.target).track(changed, "text_changed");
                return;
            }
            case 1: {
                HalfScreenNotificationFragment fragment = (HalfScreenNotificationFragment) this.target;
                // binding is re-read and re-checked before each use; if the view was never bound
                // or has been cleared, this throws UninitializedPropertyAccessException.
                OfflineFragmentBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Enabled only for non-null, non-blank text, so input of spaces alone leaves the
                // button disabled.
                boolean hasText = charSequence != null && !StringsKt.isBlank(charSequence) && charSequence.length() > 0;
                ((Button) binding.translateButton).setEnabled(hasText);

                // Non-subscribers see a character counter that changes colour past the limit
                if (!ConfigStore.getInstance().getBoolean("isSubscribed", false)) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The limit is the OCR_CHARACTER_LIMIT setting, 1000 when unset; the test is
                    // strictly greater, so exactly 1000 characters still counts as within it.
                    if (binding.inputText.length() > ConfigStore.getInstance().getInt("OCR_CHARACTER_LIMIT", 1000)) {
                        // initialized is set true only while the input exceeds the limit and reset
                        // to false in the other branch, so it mirrors the over-limit state.
                        fragment.initialized = true;
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Resources resources = fragment.getResources();
                        // Over-limit colour for the counter; the within-limit branch applies a
                        // different colour resource.
                        int color = ResourcesCompat.getColor(resources, 2131100568, null);
                        ((TextView) binding.characterCount).setTextColor(color);
                    } else {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Resources resources = fragment.getResources();
                        int color = ResourcesCompat.getColor(resources, 2131099719, null);
                        ((TextView) binding.characterCount).setTextColor(color);
                        fragment.initialized = false;
                    }

                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StringBuilder builder = new StringBuilder();
                    OfflineFragmentBinding countBinding = fragment.binding;
                    if (countBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Counter shows current length over limit, e.g. 1200 characters with the
                    // default limit reads "1200/1000".
                    StringBuilder textCount = builder.append(countBinding.inputText.length()).append('/')
                            .append(ConfigStore.getInstance().getInt("OCR_CHARACTER_LIMIT", 1000));
                    ((TextView) binding.characterCount).setText(textCount);

                } else {
                    // Subscribers get no counter; visibility 4 is View.INVISIBLE, so it still
                    // keeps its space in the layout.
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.characterCount).setVisibility(4);
                }

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Input that is empty after trimming resets the source language to stored defaults
                // and hides the actions; any other input activates the speak icon.
                if (TextUtils.isEmpty(StringsKt.trim((CharSequence) binding.inputText.getText().toString()).toString())) {
                    // The language code comes from ConfigStore.getDefaultFile() with "en" as
                    // fallback, while the shown name comes from ConfigStore.getInstance() with
                    // "English", so the two can disagree if the stores differ.
                    fragment.sourceCode = ConfigStore.getDefaultFile().getString("src_code", "en");

                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String sourceLanguage = ConfigStore.getInstance().getString("src_lang", "English");
                    ((TextView) binding.sourceLanguage).setText(sourceLanguage);

                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.speakIcon.setClickable(false);

                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Visibility 8 is View.GONE, so the actions layout also gives up its space.
                    binding.actionsLayout.setVisibility(8);
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NavUtils.setTint(binding.speakIcon, 2131099749);

                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.speakIcon.setClickable(true);

                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The trimmed text is non-empty here, so this always enables the button,
                    // overriding the value computed earlier from charSequence.
                    boolean enabled = binding.inputText.getText().toString().length() > 0;
                    ((Button) binding.translateButton).setEnabled(enabled);
                }

                return;
            }
            case 2: {
                DictionaryController controller = ((DictionaryFragment) this.target).getController();
                // Pushed on every change, including an empty string when the field is cleared; a
                // null sequence becomes the text "null".
                String query = String.valueOf(charSequence);
                controller.currentWord.setValue(query);

                return;
            }
            case 3: {
                OfflineFragment fragment = (OfflineFragment) this.target;
                OfflineTranslateBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Whitespace-only input counts as empty: the listen icon is tinted with one colour
                // and made unclickable; otherwise it gets the same tint resource as kind 1's
                // active speak icon and becomes clickable.
                if (TextUtils.isEmpty(StringsKt.trim((CharSequence) binding.inputText.getText().toString()).toString())) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView listenIcon = binding.imgListen;
                    Intrinsics.checkNotNullExpressionValue(listenIcon, "binding.imgListen");
                    NavUtils.setTint(listenIcon, 2131099822);

                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.imgListen.setClickable(false);
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView listenIcon = binding.imgListen;
                    Intrinsics.checkNotNullExpressionValue(listenIcon, "binding.imgListen");
                    NavUtils.setTint(listenIcon, 2131099749);

                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.imgListen.setClickable(true);
                }

                return;
            }
            default: {
                MultiTranslationFragment fragment = (MultiTranslationFragment) this.target;

                // Enabled for non-blank text as in kind 1; in addition the button is hidden (GONE)
                // for null or blank text and shown again once content arrives.
                fragment.getBinding().translateButton.setEnabled(
                        charSequence != null && !StringsKt.isBlank(charSequence) && charSequence.length() > 0);

                if (charSequence != null && !StringsKt.isBlank(charSequence)) {
                    fragment.getBinding().translateButton.setVisibility(0);
                } else {
                    fragment.getBinding().translateButton.setVisibility(8);
                }

                // Subscribers skip this update, so the max-characters flag keeps whatever value it
                // last had.
                if (!ConfigStore.getInstance().getBoolean("isSubscribed", false)) {
                    // Compares the source text view's length, not charSequence, against the limit;
                    // with the default 1000, 1001 characters sets the flag and 1000 clears it.
                    fragment.setMaxCharactersReached(fragment.getBinding().sourceText.length()
                            > ConfigStore.getInstance().getInt("OCR_CHARACTER_LIMIT", 1000));
                }

                return;
            }
        }

    }
}
