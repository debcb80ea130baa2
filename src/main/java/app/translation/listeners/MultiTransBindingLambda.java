/*
 * No-argument supplier for the multi-translation fragment that returns a different object
 * depending on kind. Kind 0 inflates the screen's layout and wraps its views in a
 * MultiTransBinding, failing fast if any expected view is absent. Kinds 1 and 2 and any other
 * value return the host activity's ViewModelStore, default creation extras and default factory. A
 * view model built from these is therefore scoped to the activity rather than to this fragment.
 * Every call does its work again, so case 0 yields a new view tree each time.
 */
package app.translation.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTranslationFragment;

import ui.binding.MultiTransBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiTransBindingLambda extends Lambda implements Function0 {
    // Selects which value this lambda supplies: binding, view model store, extras or factory.
    public final int kind;
    public final MultiTranslationFragment fragment;

    public MultiTransBindingLambda(MultiTranslationFragment multiTranslationFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = multiTranslationFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Inflated with no parent and attachToRoot false, so the root comes back detached
                // and without parent-derived layout params; it is shown only once added to a
                // container.
                View inflate = this.fragment.getLayoutInflater().inflate(2131558534, null, false);
                // i holds the id being looked up at each step, so when a lookup returns null the
                // error below names exactly that view: if the button is missing, i is 2131362063
                // at the throw.
                int i = 2131361903;
                FrameLayout frameLayout = (FrameLayout) inflate.findViewById(2131361903);
                if (frameLayout != null) {
                    i = 2131361906;
                    FrameLayout frameLayout2 = (FrameLayout) inflate.findViewById(2131361906);
                    if (frameLayout2 != null) {
                        i = 2131362063;
                        Button button = (Button) inflate.findViewById(2131362063);
                        if (button != null) {
                            i = 2131362107;
                            // This view is only checked for presence and never passed to the
                            // binding, like the other two bare null tests further down; the layout
                            // must still contain them.
                            if (((ConstraintLayout) inflate.findViewById(2131362107)) != null) {
                                i = 2131362238;
                                EditText editText = (EditText) inflate.findViewById(2131362238);
                                if (editText != null) {
                                    i = 2131362405;
                                    ImageView imageView = (ImageView) inflate.findViewById(2131362405);
                                    if (imageView != null) {
                                        i = 2131362479;
                                        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131362479);
                                        if (linearLayout != null) {
                                            i = 2131362481;
                                            LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(2131362481);
                                            if (linearLayout2 != null) {
                                                i = 2131362713;
                                                ImageView imageView2 = (ImageView) inflate.findViewById(2131362713);
                                                if (imageView2 != null) {
                                                    i = 2131362881;
                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(2131362881);
                                                    if (lottieAnimationView != null) {
                                                        i = 2131362959;
                                                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131362959);
                                                        if (recyclerView != null) {
                                                            i = 2131363165;
                                                            if (((LinearLayoutCompat) inflate.findViewById(2131363165)) != null) {
                                                                i = 2131363173;
                                                                ImageView imageView3 = (ImageView) inflate.findViewById(2131363173);
                                                                if (imageView3 != null) {
                                                                    i = 2131363193;
                                                                    if (((TextView) inflate.findViewById(2131363193)) != null) {
                                                                        i = 2131363199;
                                                                        TextView textView = (TextView) inflate.findViewById(2131363199);
                                                                        if (textView != null) {
                                                                            // The root is cast to ConstraintLayout, so the
                                                                            // layout's top element must be one or this throws
                                                                            // ClassCastException; the twelve found views are
                                                                            // passed in lookup order.
                                                                            return new MultiTransBinding((ConstraintLayout) inflate, frameLayout, frameLayout2, button, editText, imageView, linearLayout, linearLayout2, imageView2, lottieAnimationView, recyclerView, imageView3, textView);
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
                            }
                        }
                    }
                }
                // Reached when any lookup above fails; getResourceName turns the remembered id
                // into its resource name for the message.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // kinds 1 and up may only be invoked while it is attached; the store lives as long
                // as the activity, not the fragment.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                // The Kotlin check throws NullPointerException naming the expression if the
                // platform call returned null.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 2:
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            default:
                // Any kind other than 0, 1 or 2 lands here, so an unexpected kind supplies the
                // factory instead of failing.
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
