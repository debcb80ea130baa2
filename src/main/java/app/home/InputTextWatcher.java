/*
 * Text watcher for the home input field, with the mode fixed at construction choosing one of two
 * behaviours. In mode 0, onTextChanged enables and shows the translate button only for non-blank
 * text. When the trimmed field is empty, it also restores the saved source language and hides the
 * button. Any other mode toggles the button the same way, records on the fragment whether a
 * non-subscriber is over the character limit, and in afterTextChanged scales the field's text size
 * to its length.
 */
package app.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import app.translate.ConfigStore;
import bindings.HomeBinding;
import kotlin.text.StringsKt;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment;

public final class InputTextWatcher implements TextWatcher {
    public final int mode;
    public final HomeFragment fragment;

    public InputTextWatcher(HomeFragment homeFragment, int i) {
        this.mode = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                // Mode 0 does nothing after the change; all of its work happens in onTextChanged.
                return;
            default:
                StringsKt.split(String.valueOf(editable), new char[]{'\n'}, false, 0);
                HomeFragment homeFragment = this.fragment;
                HomeBinding homeBinding = homeFragment.homeBinding;
                // Longer input gets a smaller text size
                float textSize;
                // The size steps with character count: under 35 gives 28, under 70 gives 22, under
                // 140 gives 16, and anything longer gives 12. For example, 100 characters fails
                // the first two checks and gets 16.
                if (((TextView) homeBinding.inputText).getText().length() < 35) {
                    textSize = 28.0f;
                } else {
                    HomeBinding homeBinding2 = homeFragment.homeBinding;
                    if (((TextView) homeBinding2.inputText).getText().length() < 70) {
                        textSize = 22.0f;
                    } else {
                        HomeBinding homeBinding3 = homeFragment.homeBinding;
                        if (((TextView) homeBinding3.inputText).getText().length() < 140) {
                            textSize = 16.0f;
                        } else {
                            HomeBinding homeBinding4 = homeFragment.homeBinding;
                            ((TextView) homeBinding4.inputText).getText().length();
                            textSize = 12.0f;
                        }
                    }
                }
                HomeBinding homeBinding5 = homeFragment.homeBinding;
                ((TextView) homeBinding5.inputText).setTextSize(2, textSize);
                HomeBinding homeBinding6 = homeFragment.homeBinding;
                ((TextView) homeBinding6.inputText).setTextSize(2, textSize);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int mode = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                HomeBinding homeBinding = homeFragment.homeBinding;
                boolean enabled = true;
                // hasText is false for null, empty or whitespace-only text, so "   " disables the
                // button.
                boolean hasText = charSequence != null && !StringsKt.isBlank(charSequence) && charSequence.length() > 0;
                Button translateButton = (Button) homeBinding.translateButton;
                translateButton.setEnabled(hasText);
                // Visibility 8 is GONE and 0 is VISIBLE, so blank input removes the button from
                // the layout instead of only disabling it.
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    HomeBinding homeBinding2 = homeFragment.homeBinding;
                    ((Button) homeBinding2.translateButton).setVisibility(8);
                } else {
                    HomeBinding homeBinding3 = homeFragment.homeBinding;
                    ((Button) homeBinding3.translateButton).setVisibility(0);
                }
                ConfigStore.getInstance().getBoolean("isSubscribed", false);
                HomeBinding homeBinding4 = homeFragment.homeBinding;
                String text = ((TextView) homeBinding4.inputText).getText().toString();
                // This check trims the view's current text rather than the charSequence passed to
                // the callback.
                if (TextUtils.isEmpty(StringsKt.trim((CharSequence) text).toString())) {
                    // Empty input resets the fragment's sourceCode from the default preferences
                    // file (fallback "en") and the shown source language from the config store
                    // (fallback "English"). It then returns before the button can be re-enabled.
                    homeFragment.sourceCode = ConfigStore.getDefaultFile().getString("src_code", "en");
                    HomeBinding homeBinding5 = homeFragment.homeBinding;
                    ConfigStore.Prefs configStore = ConfigStore.getInstance();
                    ((TextView) homeBinding5.sourceLanguageText).setText(configStore.getString("src_lang", "English"));
                    HomeBinding homeBinding6 = homeFragment.homeBinding;
                    ((Button) homeBinding6.translateButton).setVisibility(8);
                    return;
                }
                HomeBinding homeBinding7 = homeFragment.homeBinding;
                // Only non-blank text reaches this point, so the length is positive here and the
                // button ends up enabled.
                if (((TextView) homeBinding7.inputText).getText().toString().length() <= 0) {
                    enabled = false;
                }
                ((Button) homeBinding7.translateButton).setEnabled(enabled);
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                HomeBinding homeBinding8 = homeFragment2.homeBinding;
                boolean exceeded = true;
                boolean hasInput = charSequence != null && !StringsKt.isBlank(charSequence) && charSequence.length() > 0;
                Button translateButton2 = (Button) homeBinding8.translateButton;
                translateButton2.setEnabled(hasInput);
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    HomeBinding homeBinding9 = homeFragment2.homeBinding;
                    ((Button) homeBinding9.translateButton).setVisibility(8);
                } else {
                    HomeBinding homeBinding10 = homeFragment2.homeBinding;
                    ((Button) homeBinding10.translateButton).setVisibility(0);
                }
                ConfigStore.Prefs configStore2 = ConfigStore.getInstance();
                // Non-subscribers are limited in how many characters they may enter
                if (!configStore2.getBoolean("isSubscribed", false)) {
                    HomeBinding homeBinding11 = homeFragment2.homeBinding;
                    // dashboardReady becomes true only when the length is above
                    // OCR_CHARACTER_LIMIT, which defaults to 1000. For example, 1000 characters
                    // leaves it false and 1001 sets it true.
                    if (((TextView) homeBinding11.inputText).length() <= ConfigStore.getInstance().getInt("OCR_CHARACTER_LIMIT", 1000)) {
                        exceeded = false;
                    }
                    homeFragment2.dashboardReady = exceeded;
                    return;
                }
                // For subscribers, dashboardReady keeps whatever value it had before.
                return;
        }
    }
}
