/*
 * Handles four kinds of click for a SoundActivity, chosen by the mode passed in. Mode 0 closes the
 * activity; mode 1 hands the translated text to the floating overlay service; mode 2 opens the
 * share dialog; any other mode plays, pauses or starts loading the translated speech. Several
 * branches read the activity's late-initialised fields, such as mediaPlayer and translatedText,
 * and throw UninitializedPropertyAccessException if these are unset. The share dialog wires four
 * ShareClickListener instances plus a close listener, and it combines DialogShowListener with
 * TranslationDialogShowListener so both run when the dialog appears.
 */
package app.ui2;

import app.dispatch.MultiClickListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SoundActivity;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.overTheAppService.DrawOverTheAppService;
import com.example.googletranslator.activities.DialogShowListener;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import loaders.FileNames;
import logging.LoggerHolder;
import play.splitinstall.ViewBinder;
import flow.FlowBuilder;
import translation.TranslationJsonHolder;
import app.handlers.MultiplexHandler;
import app.helper.AppUtils;
import app.translate.ConfigStore;
import app.translate.ui.DismissDialogClickListener;

public final class SoundClickListener implements View.OnClickListener {
    public final int mode;
    public final SoundActivity activity;

    public SoundClickListener(SoundActivity soundActivity, int i) {
        this.mode = i;
        this.activity = soundActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object value;
        int i = this.mode;
        SoundActivity soundActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SoundActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundActivity, "this$0");
                soundActivity.finish();
                return;
            case 1:
                int i3 = SoundActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundActivity, "this$0");
                value = soundActivity.helperLazy.getValue();
                // The overlay is offered only when the activity's lazily built list has more than
                // one entry. With 0 or 1 entries the branch falls through to the "No Voices found"
                // toast.
                if (((ArrayList) value).size() > 1) {
                    if (!Settings.canDrawOverlays(soundActivity)) {
                        // Overlay permission is missing, so explain it in a dialog first
                        Dialog dialog = new Dialog(soundActivity);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // ColorDrawable(0) is fully transparent, so only the inflated
                            // bubble_dialog layout is drawn and no default window background shows
                            // behind it.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        // Feature 1 is FEATURE_NO_TITLE. The platform only accepts
                        // requestWindowFeature before content is set, which is why this call comes
                        // before setContentView.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.bubble_dialog);
                        ((LinearLayout) dialog.findViewById(R.id.buttonGiveFeedback)).setOnClickListener(new MultiClickListener(1, dialog, soundActivity));
                        dialog.show();
                        return;
                    }
                    // The service receives the translated text and the language code as extras; it
                    // gets no other state from the activity.
                    Intent intent = new Intent(soundActivity, (Class<?>) DrawOverTheAppService.class);
                    String translatedText = soundActivity.translatedText;
                    if (translatedText == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("translated_text");
                        throw null;
                    }
                    intent.putExtra("TRANSLATED_TEXT", translatedText);
                    intent.putExtra("LANGUAGE_CODE", soundActivity.languageCode);
                    // startForegroundService works on every API level through ContextCompat, and
                    // it requires the service to promote itself to the foreground soon after it
                    // starts.
                    ContextCompat.startForegroundService(soundActivity, intent);
                    soundActivity.finish();
                    // The activity is finished and its task is sent to the back, so the overlay
                    // service keeps running while the app leaves the screen.
                    soundActivity.moveTaskToBack(true);
                    return;
                }
                Toast.makeText(soundActivity, "No Voices found for this language", 0).show();
                return;
            case 2:
                int i4 = SoundActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundActivity, "this$0");
                MediaPlayer mediaPlayer = soundActivity.mediaPlayer;
                if (mediaPlayer == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                // Playback is stopped rather than paused before the dialog opens. After stop, a
                // MediaPlayer must be prepared again before it can start.
                if (mediaPlayer.isPlaying()) {
                    MediaPlayer mediaPlayer2 = soundActivity.mediaPlayer;
                    if (mediaPlayer2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    mediaPlayer2.stop();
                }
                Dialog dialog2 = new Dialog(soundActivity);
                LayoutInflater layoutInflater = soundActivity.getLayoutInflater();
                int i5 = R.layout.splash_dialog_translate;
                // Inflated with no parent; the tree becomes the dialog's content a few lines
                // below.
                View inflate = layoutInflater.inflate(i5, null, false);
                // i6 follows the id being checked, so the exception below names the first view
                // that was missing.
                int i6 = R.id.ad_layout_translate;
                LinearLayout linearLayout = (LinearLayout) ViewBinder.findChildView(R.id.ad_layout_translate, inflate);
                if (linearLayout != null) {
                    i6 = R.id.buttonClose;
                    Button button = (Button) ViewBinder.findChildView(R.id.buttonClose, inflate);
                    if (button != null) {
                        i6 = R.id.parentDialog;
                        FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildView(R.id.parentDialog, inflate);
                        if (frameLayout != null) {
                            i6 = R.id.shareB;
                            ImageView imageView = (ImageView) ViewBinder.findChildView(R.id.shareB, inflate);
                            if (imageView != null) {
                                i6 = R.id.shareB2;
                                ImageView imageView2 = (ImageView) ViewBinder.findChildView(R.id.shareB2, inflate);
                                if (imageView2 != null) {
                                    i6 = R.id.shareB3;
                                    ImageView imageView3 = (ImageView) ViewBinder.findChildView(R.id.shareB3, inflate);
                                    if (imageView3 != null) {
                                        i6 = R.id.shareB4;
                                        ImageView imageView4 = (ImageView) ViewBinder.findChildView(R.id.shareB4, inflate);
                                        if (imageView4 != null) {
                                            i6 = R.id.textView;
                                            TextView textView = (TextView) ViewBinder.findChildView(R.id.textView, inflate);
                                            if (textView != null) {
                                                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                // MultiplexHandler receives the root view and the
                                                // parentDialog frame; TranslationDialogShowListener
                                                // later casts the handler's target to FrameLayout
                                                // and loads a banner into it.
                                                MultiplexHandler multiplexHandler = new MultiplexHandler(relativeLayout, frameLayout);
                                                dialog2.setContentView(relativeLayout);
                                                // These lookups run on the dialog after
                                                // setContentView, against the same tree that was
                                                // checked above.
                                                ImageView imageView5 = (ImageView) dialog2.findViewById(R.id.shareB3);
                                                View findViewById = (Button) dialog2.findViewById(R.id.buttonClose);
                                                ImageView imageView6 = (ImageView) dialog2.findViewById(R.id.shareB4);
                                                ImageView imageView7 = (ImageView) dialog2.findViewById(R.id.shareB2);
                                                ImageView imageView8 = (ImageView) dialog2.findViewById(R.id.shareB);
                                                // DialogShowListener is given the four share icons
                                                // and runs alongside the banner listener when the
                                                // dialog is shown.
                                                final DialogInterface.OnShowListener buttonsShowListener = new DialogShowListener(imageView6, imageView7, imageView8, imageView5);
                                                // Icon-to-mode mapping: shareB4 uses mode 1, shareB2
                                                // uses mode 2, shareB uses the three-argument
                                                // constructor (mode 3), and shareB3 uses mode 0, the
                                                // chooser. The close button gets a
                                                // DismissDialogClickListener.
                                                imageView6.setOnClickListener(new ShareClickListener(dialog2, imageView6, soundActivity, 1));
                                                int i7 = 2;
                                                imageView7.setOnClickListener(new ShareClickListener(dialog2, imageView7, soundActivity, i7));
                                                imageView8.setOnClickListener(new ShareClickListener(imageView8, dialog2, soundActivity));
                                                findViewById.setOnClickListener(new DismissDialogClickListener(dialog2, 1));
                                                imageView5.setOnClickListener(new ShareClickListener(dialog2, imageView5, soundActivity, 0));
                                                if (dialog2.isShowing()) {
                                                    dialog2.dismiss();
                                                }
                                                final DialogInterface.OnShowListener translationShowListener = new TranslationDialogShowListener(soundActivity, multiplexHandler);
                                                // A Dialog keeps only one OnShowListener, so this
                                                // wrapper calls the buttons listener first and then
                                                // the banner listener, both on the same show event.
                                                dialog2.setOnShowListener(new DialogInterface.OnShowListener() {
                                                    @Override
                                                    public void onShow(DialogInterface dialogInterface) {
                                                        buttonsShowListener.onShow(dialogInterface);
                                                        translationShowListener.onShow(dialogInterface);
                                                    }
                                                });
                                                // The dialog is shown only while the activity is not
                                                // finishing, which avoids attaching a window to an
                                                // activity that is going away.
                                                if (!dialog2.isShowing() && !soundActivity.isFinishing()) {
                                                    dialog2.show();
                                                    return;
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a view lookup returned null. For example, a missing shareB2
                // leaves i6 set to R.id.shareB2, and the message ends with that resource's full
                // name.
                String resourceName = inflate.getResources().getResourceName(i6);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                int i9 = SoundActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundActivity, "this$0");
                kotlin.Lazy lazy = LoggerHolder.lazyLogger;
                AppUtils.logEvent("Voice_Play_Button_Clicked");
                // The voice name comes from the default settings object and is passed to
                // translateText to choose the spoken voice.
                String string = ConfigStore.createDefaultSettings().getString("Voice_Name");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getDefaultFile().getString(\"Voice_Name\")");
                MediaPlayer mediaPlayer3 = soundActivity.mediaPlayer;
                if (mediaPlayer3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                // There are three states. If the player is playing, it pauses and isPlaying
                // becomes true. Otherwise, if isPlaying is true, it resumes and the flag becomes
                // false. Otherwise it loads fresh audio. So isPlaying here marks a paused track
                // that can be resumed, not active playback.
                if (mediaPlayer3.isPlaying()) {
                    MediaPlayer mediaPlayer4 = soundActivity.mediaPlayer;
                    if (mediaPlayer4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    mediaPlayer4.pause();
                    // Shows the play image while paused, so the next tap takes the resume branch
                    // below.
                    soundActivity.getBinding().playIcon.setImageResource(R.drawable.audio_play);
                    soundActivity.isPlaying = true;
                    Log.d("Media_layer", "Its playing");
                } else if (soundActivity.isPlaying) {
                    MediaPlayer mediaPlayer5 = soundActivity.mediaPlayer;
                    if (mediaPlayer5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    mediaPlayer5.start();
                    soundActivity.isPlaying = false;
                    soundActivity.getBinding().playIcon.setImageResource(R.drawable.audio_pause);
                    Log.d("Media_layer", "Its paused");
                } else {
                    Log.d("Media_layer", "Above Null");
                    // With no language code set, this branch does nothing and the icon stays as it
                    // is.
                    if (soundActivity.languageCode != null) {
                        Log.d("Media_layer", "Not Null");
                        // Uses 0 (View.VISIBLE) and 8 (View.GONE): the loader replaces the play
                        // icon until PlayerUpdateRunnable's default mode swaps them back.
                        soundActivity.getBinding().loadingView.setVisibility(0);
                        soundActivity.getBinding().playIcon.setVisibility(8);
                        String response = TranslationJsonHolder.json;
                        String str = soundActivity.translatedText;
                        if (str == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("translated_text");
                            throw null;
                        }
                        String str2 = soundActivity.languageCode;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(str2);
                        // The text, language code, activity and voice name are passed to
                        // translateText, and the result comes back through FlowBuilder created
                        // with mode 18.
                        FileNames.translateText(str, str2, soundActivity, string, new FlowBuilder(soundActivity, 18));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
