/*
 * Runnable that, when run, shows a short toast reading "An error occurred " followed by the stored
 * message, using the fragment's context.
 */
package app.conversation.ui;

import android.widget.Toast;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.conversation.FragmentConversation;

public final class ErrorToastRunnable implements Runnable {
    public final int kind;
    public final FragmentConversation conversation;
    public final String message;

    public ErrorToastRunnable(FragmentConversation conversation, String str, int arg) {
        this.kind = arg;
        this.conversation = conversation;
        this.message = str;
    }

    @Override
    public final void run() {
        // Every kind value shows the same toast, and the duration 0 is Toast.LENGTH_SHORT.
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        switch (this.kind) {
            case 0:
                Toast.makeText(this.conversation.requireContext(), "An error occurred " + this.message, 0).show();
                break;
            default:
                Toast.makeText(this.conversation.requireContext(), "An error occurred " + this.message, 0).show();
                break;
        }
    }
}
