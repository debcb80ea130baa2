/*
 * No-argument supplier for the translation result fragment whose output depends on kind. Kind 0
 * inflates the result layout into a TransResultBinding. Kinds 1 to 3 return the host activity's
 * ViewModelStore, default creation extras and default factory, and any other kind starts a
 * TextToSpeech engine. Each call builds anew, so repeated calls give separate view trees or
 * engines.
 */
package app.translation.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.TransResultBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.dictionary.TtsInitListener;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTransResultFragment;

public final class TranslateFailureListener extends Lambda implements Function0 {
    // Selects which value this lambda supplies: binding, view model store, extras, factory or TTS engine.
    public final int kind;
    public final MultiTransResultFragment fragment;

    public TranslateFailureListener(MultiTransResultFragment multiTransResultFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = multiTransResultFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Inflated with no parent, so the root is detached until someone adds it to a
                // container.
                View inflate = this.fragment.getLayoutInflater().inflate(2131558533, null, false);
                // i tracks the id under lookup, so the failure message names the first view found
                // missing.
                int i = 2131361905;
                FrameLayout frameLayout = (FrameLayout) inflate.findViewById(2131361905);
                if (frameLayout != null) {
                    i = 2131361906;
                    FrameLayout frameLayout2 = (FrameLayout) inflate.findViewById(2131361906);
                    if (frameLayout2 != null) {
                        i = 2131362107;
                        // Checked for presence only; the three bare null tests (here, the
                        // LinearLayout and the inner ConstraintLayout) require these views in the
                        // layout without binding them.
                        if (((ConstraintLayout) inflate.findViewById(2131362107)) != null) {
                            i = 2131362405;
                            ImageView imageView = (ImageView) inflate.findViewById(2131362405);
                            if (imageView != null) {
                                i = 2131362481;
                                if (((LinearLayout) inflate.findViewById(2131362481)) != null) {
                                    i = 2131362960;
                                    RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131362960);
                                    if (recyclerView != null) {
                                        i = 2131363165;
                                        if (((ConstraintLayout) inflate.findViewById(2131363165)) != null) {
                                            i = 2131363173;
                                            ImageView imageView2 = (ImageView) inflate.findViewById(2131363173);
                                            if (imageView2 != null) {
                                                i = 2131363199;
                                                TextView textView = (TextView) inflate.findViewById(2131363199);
                                                if (textView != null) {
                                                    i = 2131363203;
                                                    TextView textView2 = (TextView) inflate.findViewById(2131363203);
                                                    if (textView2 != null) {
                                                        i = 2131363248;
                                                        // The last lookup is typed as plain View, so any
                                                        // view class with this id is accepted.
                                                        View s = inflate.findViewById(2131363248);
                                                        if (s != null) {
                                                            // The root is cast to ConstraintLayout; the eight
                                                            // found views follow in lookup order.
                                                            return new TransResultBinding((ConstraintLayout) inflate, frameLayout, frameLayout2, imageView, recyclerView, imageView2, textView, textView2, s);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any failed lookup falls through to here and throws NullPointerException with the
                // resource name of the remembered id.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                // Kinds 1 to 3 need the fragment attached (requireActivity otherwise throws
                // IllegalStateException) and return activity-scoped objects, so a view model built
                // from them is shared at activity level.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 2:
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            case 3:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            // Any kind other than 0 to 3 lands here.
            default:
                Fragment fragment = this.fragment;
                // The engine is requested by package name and initialises asynchronously, and the
                // TtsInitListener built with the fragment and 3 receives the init status. Each
                // call opens a new engine that keeps its service connection until shutdown is
                // called on it.
                return new TextToSpeech(fragment.requireContext(), new TtsInitListener(fragment, 3), "com.google.android.tts");
        }
    }
}
