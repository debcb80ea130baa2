/*
 * Builds the conversation screen's binding in one static step. inflate creates
 * fragment_conversation, attaches it when asked, then finds each child by id and passes them to
 * the constructor in parameter order. The explicit casts make a view whose class differs from the
 * layout fail at once with ClassCastException. Callers reach the root through the public root
 * field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

/**
 * The voice conversation screen (fragment_conversation): the chat, the two language boxes with
 * their mics, and the language list in a bottom sheet of the CoordinatorLayout root.
 */
public final class ConversationBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView sourceLanguageText;

  @NonNull
  public final TextView targetLanguageText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView conversationRecycler;

  @NonNull
  public final ImageView sourceMic;

  @NonNull
  public final ImageView targetMic;

  /**
   * Public, so the views can also be handed in directly. Each argument is stored as given.
   */
  public ConversationBinding(@NonNull CoordinatorLayout root, @NonNull LinearLayout bottomSheet,
      @NonNull TextView sourceLanguageText, @NonNull TextView targetLanguageText,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout adContainer,
      @NonNull ImageView imageBack, @NonNull RecyclerView conversationRecycler,
      @NonNull ImageView sourceMic, @NonNull ImageView targetMic) {
    this.root = root;
    this.bottomSheet = bottomSheet;
    this.sourceLanguageText = sourceLanguageText;
    this.targetLanguageText = targetLanguageText;
    this.animationView = animationView;
    this.adContainer = adContainer;
    this.imageBack = imageBack;
    this.conversationRecycler = conversationRecycler;
    this.sourceMic = sourceMic;
    this.targetMic = targetMic;
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attaching, if any, happens in the check
    // below.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    // Attaches only when asked and a parent exists. A true flag with a null parent returns the
    // root unattached.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // The ids differ from the field names, for example conversation_premium feeds animationView,
    // so check this list when renaming either side.
    return new ConversationBinding((CoordinatorLayout) root,
        (LinearLayout) root.findViewById(R.id.conversation_bottom_sheet),
        (TextView) root.findViewById(R.id.conversation_source_text),
        (TextView) root.findViewById(R.id.conversation_target_text),
        (LottieAnimationView) root.findViewById(R.id.conversation_premium),
        (FrameLayout) root.findViewById(R.id.conversation_ad),
        (ImageView) root.findViewById(R.id.conversation_back),
        (RecyclerView) root.findViewById(R.id.conversation_recycler),
        (ImageView) root.findViewById(R.id.conversation_source_mic),
        (ImageView) root.findViewById(R.id.conversation_target_mic));
  }
}
