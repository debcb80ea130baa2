/*
 * Holds one conversation fragment together with its left and right layouts as a single immutable
 * value, so all three can be passed around as one argument.
 */
package app.conversation.ui;

import android.widget.LinearLayout;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.conversation.FragmentConversation;

public final class ConversationViews {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final FragmentConversation conversation;

    public ConversationViews(FragmentConversation conversation, LinearLayout leftLayout, LinearLayout rightLayout) {
        this.conversation = conversation;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
