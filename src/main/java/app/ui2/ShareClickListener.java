/*
 * Click handler for the icons in SoundActivity's share dialog; the mode picks where the audio
 * goes. Each path dismisses the dialog, disables the tapped icon so it cannot fire twice, and
 * sends the activity's audioFile as an ACTION_SEND stream with an audio MIME type, using a file:
 * URI built from its path. Mode 0 opens the system chooser. Modes 1, 2 and 3 each address one
 * fixed package directly and show a short "No app found" toast if starting it throws. The
 * three-argument constructor always sets mode 3.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SoundActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final SoundActivity activity;
    public final Dialog dialog;
    /**
     * 0 = system chooser; 1, 2 and 3 = one fixed target package each, as set by setPackage in the
     * matching case.
     */
    public final int mode;
    /**
     * The icon that was tapped; it is disabled on click, and nothing in these listeners enables it
     * again.
     */
    public final ImageView view;

    public ShareClickListener(Dialog dialog, ImageView imageView, SoundActivity soundActivity, int i) {
        this.mode = i;
        this.dialog = dialog;
        this.view = imageView;
        this.activity = soundActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageView imageView = this.view;
        SoundActivity soundActivity = this.activity;
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                int i = SoundActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundActivity, "this$0");
                dialog.dismiss();
                imageView.setEnabled(false);
                // The chooser path sets no package, so every installed app that accepts an audio
                // SEND intent is offered.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("audio/*");
                intent.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + soundActivity.audioFile.getPath()));
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // stream URI.
                intent.addFlags(1);
                intent.putExtra("android.intent.extra.TEXT", "Shared by translator");
                // This path has no try block, unlike the direct-package paths, because the chooser
                // itself handles the case where no app can take the intent.
                soundActivity.startActivity(Intent.createChooser(intent, "Share using"));
                return;
            case 1:
                int i2 = SoundActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundActivity, "this$0");
                dialog.dismiss();
                imageView.setEnabled(false);
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("audio/*");
                // Restricting the intent to one package means startActivity throws
                // ActivityNotFoundException if that package is not installed or cannot handle the
                // intent; the catch below turns that into a toast.
                intent2.setPackage("com.whatsapp");
                intent2.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + soundActivity.audioFile.getPath()));
                try {
                    soundActivity.startActivity(intent2);
                    return;
                } catch (Exception e) {
                    // Toast duration 0 is Toast.LENGTH_SHORT. The dialog has already been
                    // dismissed at this point, so the toast is the only feedback the user gets.
                    Toast.makeText(soundActivity, "No app found", 0).show();
                    return;
                }
            case 2:
                int i3 = SoundActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundActivity, "this$0");
                dialog.dismiss();
                imageView.setEnabled(false);
                Intent intent3 = new Intent("android.intent.action.SEND");
                intent3.setType("audio/*");
                intent3.setPackage("com.facebook.orca");
                intent3.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + soundActivity.audioFile.getPath()));
                try {
                    soundActivity.startActivity(intent3);
                    return;
                } catch (Exception e2) {
                    Toast.makeText(soundActivity, "No app found", 0).show();
                    return;
                }
            default:
                int i4 = SoundActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundActivity, "this$0");
                imageView.setEnabled(false);
                dialog.dismiss();
                Intent intent4 = new Intent("android.intent.action.SEND");
                intent4.setType("audio/*");
                intent4.setPackage("com.whatsapp.w4b");
                intent4.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + soundActivity.audioFile.getPath()));
                try {
                    soundActivity.startActivity(intent4);
                    return;
                } catch (Exception e3) {
                    Toast.makeText(soundActivity, "No app found", 0).show();
                    return;
                }
        }
    }

    /**
     * The argument order differs from the four-argument constructor and no mode is passed;
     * SoundClickListener uses this form for the shareB icon.
     */
    public ShareClickListener(ImageView imageView, Dialog dialog, SoundActivity soundActivity) {
        this.mode = 3;
        this.view = imageView;
        this.dialog = dialog;
        this.activity = soundActivity;
    }
}
