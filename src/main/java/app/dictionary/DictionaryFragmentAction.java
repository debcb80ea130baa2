/*
 * Supplies one of several zero-argument actions for DictionaryFragment, chosen by the actionId
 * fixed at construction. The actions are inflating and binding the fragment's layout, sharing the
 * current word as plain text, returning the fragment itself, or creating a text-to-speech engine.
 * Each call to invoke runs the selected branch anew, so repeated calls inflate a new layout or
 * create a new engine each time. The share branch reads the controller's current state and either
 * starts a chooser or writes a message into the controller's wordState.
 */
package app.dictionary;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.dictionary.DictionaryFragment;

import databinding.FragmentDictionaryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Builds the fragment's lazily created values and actions, selected by actionId.
public final class DictionaryFragmentAction extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, 2 and 3 are handled explicitly, and every other value
     * creates a TextToSpeech.
     */
    public final int actionId;
    public final DictionaryFragment fragment;

    public DictionaryFragmentAction(DictionaryFragment dictionaryFragment, int actionId) {
        // Arity 0, matching Function0.
        super(0);
        this.actionId = actionId;
        this.fragment = dictionaryFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Inflates with no parent and without attaching, so the returned root is left for
                // the fragment to attach.
                View viewInflate = this.fragment.getLayoutInflater().inflate(2131558526, (ViewGroup) null, false);
                // missingId is updated before each lookup, so when a lookup returns null the
                // exception below names the first required view that was not found; for example,
                // if the EditText is absent, it holds the id looked up third.
                int missingId = 2131361912;
                FrameLayout frameLayout = (FrameLayout) viewInflate.findViewById(2131361912);
                if (frameLayout != null) {
                    missingId = 2131362188;
                    ImageView imageView = (ImageView) viewInflate.findViewById(2131362188);
                    if (imageView != null) {
                        missingId = 2131362237;
                        EditText editText = (EditText) viewInflate.findViewById(2131362237);
                        if (editText != null) {
                            missingId = 2131362410;
                            ImageView imageView2 = (ImageView) viewInflate.findViewById(2131362410);
                            if (imageView2 != null) {
                                missingId = 2131362412;
                                ImageView imageView3 = (ImageView) viewInflate.findViewById(2131362412);
                                if (imageView3 != null) {
                                    missingId = 2131362484;
                                    LinearLayout linearLayout = (LinearLayout) viewInflate.findViewById(2131362484);
                                    if (linearLayout != null) {
                                        missingId = 2131362707;
                                        RecyclerView recyclerView = (RecyclerView) viewInflate.findViewById(2131362707);
                                        if (recyclerView != null) {
                                            missingId = 2131362881;
                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) viewInflate.findViewById(2131362881);
                                            if (lottieAnimationView != null) {
                                                missingId = 2131363051;
                                                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) viewInflate.findViewById(2131363051);
                                                if (lottieAnimationView2 != null) {
                                                    // The inflated root itself is cast to LinearLayout
                                                    // and becomes the binding's root alongside the nine
                                                    // child views found above.
                                                    LinearLayout linearLayout2 = (LinearLayout) viewInflate;
                                                    FragmentDictionaryBinding binding = new FragmentDictionaryBinding(linearLayout2, frameLayout, imageView, editText, imageView2, imageView3, linearLayout, recyclerView, lottieAnimationView, lottieAnimationView2);
                                                    return binding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns the recorded
                // id into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
            case 1:
                DictionaryFragment dictionaryFragment = this.fragment;
                DictionaryController controller = dictionaryFragment.getController();
                // requireActivity throws if the fragment is not attached to an activity, so this
                // branch works only while the fragment is attached.
                Context context = dictionaryFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
                WordResponse wordResponse = (WordResponse) controller.state.getValue();
                String shareText = null;
                if (wordResponse != null) {
                    String str = wordResponse.phonetic;
                    if (str == null) {
                        str = "No phonetic information";
                    }
                    // Meanings are joined with newlines and source URLs with commas, and each
                    // element is formatted by its MeaningFormatter function. A limit of -1 means
                    // no truncation, so the "..." marker is never added.
                    String meaningsText = kotlin.collections.CollectionsKt.joinToString(wordResponse.meanings, "\n", "", "", -1, "...", MeaningFormatter.meaningFormatter);
                    String sourceUrlsText = kotlin.collections.CollectionsKt.joinToString(wordResponse.sourceUrls, ", ", "", "", -1, "...", MeaningFormatter.urlFormatter);
                    StringBuilder sb = new StringBuilder("Word: ");
                    sb.append(wordResponse.word).append("\nPhonetic: ").append(str).append("\nMeanings:\n");
                    // For example, the word run with no phonetic gives text starting "Word:
                    // run\nPhonetic: No phonetic information\nMeanings:\n", followed by the joined
                    // meanings and then the Source URLs line.
                    shareText = sb.append(meaningsText).append("\nSource URLs: ").append(sourceUrlsText).toString();
                }
                if (shareText != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    intent.setType("text/plain");
                    // Wrapping the send intent in a chooser makes the system show the app picker
                    // each time rather than using a default target.
                    Intent intentCreateChooser = Intent.createChooser(intent, "Share word definition");
                    context.startActivity(intentCreateChooser);
                } else {
                    // With no word in state, nothing is shared and the message is posted through
                    // wordState instead.
                    controller.wordState.setValue("No word data to share.");
                }
                return Unit.INSTANCE;
            case 2:
                return this.fragment;
            case 3:
                return this.fragment;
            default:
                DictionaryFragment dictionaryFragment2 = this.fragment;
                // Default branch: builds a TextToSpeech on the fragment's context, requesting the
                // engine package named in the call. Initialization completes asynchronously and
                // its result is reported to TtsInitListener.
                return new TextToSpeech(dictionaryFragment2.requireContext(), new TtsInitListener(dictionaryFragment2, 0), "com.google.android.tts");
        }
    }
}
