/*
 * Builds view-binding objects on demand. invoke() inflates a layout through the activity held in
 * state, looks up each required child by id in a fixed order, and passes the found views to a
 * binding constructor. Before each lookup, the id being looked up is stored in missingId. When a
 * lookup returns null, the nested ifs fall through to one throw that names exactly that id's
 * resource. Case 28 expects a FavoriteActivity and yields an OnboardingLayoutBinding. Every other
 * value expects a SoundActivity and yields a PlayerLayoutBinding.
 */
package app.attributes;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.FavoriteActivity;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SoundActivity;

import play.splitinstall.ViewBinder;
import ui.binding.OnboardingLayoutBinding;
import ui.binding.PlayerLayoutBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Several merged lambda bodies; caseIndex selects the one that invoke() runs. This is the app part:
// the Favourites (28) and Sound (default) binding factories. The Compose and kotlin-reflect kinds
// stay in src/leftout/java/app/attributes/DispatchingLambda.java.
public final class DispatchingLambda extends Lambda implements Function0 {
    /**
     * 28 selects the FavoriteActivity binding. Any other value, including 0, runs the
     * SoundActivity binding, so this class never throws for an unknown number.
     */
    public final int caseIndex;
    /**
     * Must be a FavoriteActivity for case 28 and a SoundActivity otherwise, or the cast in
     * invoke() throws ClassCastException.
     */
    public final Object state;

    public DispatchingLambda(Object state, int caseIndex) {
        // Arity zero matches Function0.
        super(0);
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 28: {
                // Inflating with a null root and attachToRoot false returns the layout's own root,
                // not attached to any parent. A fresh view tree is built on every call.
                View viewInflate = ((FavoriteActivity) state).getLayoutInflater().inflate(2131558429, null, false);
                // missingId always holds the id of the lookup in progress, so the final throw
                // reports the first view that was absent.
                int missingId = 2131361908;
                FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(2131361908, viewInflate);
                if (frameLayout != null) {
                    missingId = 2131362019;
                    ImageView imageView = (ImageView) ViewBinder.findChildViewById(2131362019, viewInflate);
                    if (imageView != null) {
                        missingId = 2131362342;
                        LinearLayout linearLayout = (LinearLayout) ViewBinder.findChildViewById(2131362342, viewInflate);
                        if (linearLayout != null) {
                            missingId = 2131362343;
                            TextView textView = (TextView) ViewBinder.findChildViewById(2131362343, viewInflate);
                            if (textView != null) {
                                missingId = 2131362344;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBinder.findChildViewById(2131362344, viewInflate);
                                if (linearLayout2 != null) {
                                    missingId = 2131362345;
                                    TextView textView2 = (TextView) ViewBinder.findChildViewById(2131362345, viewInflate);
                                    if (textView2 != null) {
                                        missingId = 2131362882;
                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBinder.findChildViewById(2131362882, viewInflate);
                                        if (lottieAnimationView != null) {
                                            missingId = 2131363096;
                                            // This LinearLayout and the RelativeLayout below are
                                            // only checked for presence; neither is passed to the
                                            // binding.
                                            if ((LinearLayout) ViewBinder.findChildViewById(2131363096, viewInflate) != null) {
                                                missingId = 2131363165;
                                                if ((RelativeLayout) ViewBinder.findChildViewById(2131363165, viewInflate) != null) {
                                                    missingId = 2131363255;
                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBinder.findChildViewById(2131363255, viewInflate);
                                                    if (viewPager2 != null) {
                                                        // The root is cast to ConstraintLayout, so a layout
                                                        // with another root type throws ClassCastException.
                                                        // Nine arguments are passed: the root and eight
                                                        // views, in lookup order.
                                                        return new OnboardingLayoutBinding((ConstraintLayout) viewInflate, frameLayout, imageView, linearLayout, textView, linearLayout2, textView2, lottieAnimationView, viewPager2);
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
                // Reached only when some lookup returned null. For example, if the ImageView
                // lookup fails, missingId is 2131362019 and the resource name for that id goes
                // into the message.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
            }
            default: {
                // Default path: any number other than 28 inflates the SoundActivity layout in the
                // same way.
                View viewInflate2 = ((SoundActivity) state).getLayoutInflater().inflate(2131558432, null, false);
                int missingId = 2131362006;
                // Presence-only check. The CardView, the second RelativeLayout and the TextView
                // below are checked the same way, and none of these four views reaches the
                // binding.
                if ((RelativeLayout) ViewBinder.findChildViewById(2131362006, viewInflate2) != null) {
                    missingId = 2131362007;
                    SeekBar seekBar = (SeekBar) ViewBinder.findChildViewById(2131362007, viewInflate2);
                    if (seekBar != null) {
                        missingId = 2131362015;
                        ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(2131362015, viewInflate2);
                        if (imageView2 != null) {
                            missingId = 2131362053;
                            ImageView imageView3 = (ImageView) ViewBinder.findChildViewById(2131362053, viewInflate2);
                            if (imageView3 != null) {
                                missingId = 2131362078;
                                if ((CardView) ViewBinder.findChildViewById(2131362078, viewInflate2) != null) {
                                    missingId = 2131362870;
                                    FrameLayout frameLayout2 = (FrameLayout) ViewBinder.findChildViewById(2131362870, viewInflate2);
                                    if (frameLayout2 != null) {
                                        missingId = 2131362897;
                                        ProgressBar progressBar = (ProgressBar) ViewBinder.findChildViewById(2131362897, viewInflate2);
                                        if (progressBar != null) {
                                            missingId = 2131362963;
                                            RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(2131362963, viewInflate2);
                                            if (recyclerView != null) {
                                                missingId = 2131363004;
                                                ImageView imageView4 = (ImageView) ViewBinder.findChildViewById(2131363004, viewInflate2);
                                                if (imageView4 != null) {
                                                    missingId = 2131363155;
                                                    ImageView imageView5 = (ImageView) ViewBinder.findChildViewById(2131363155, viewInflate2);
                                                    if (imageView5 != null) {
                                                        missingId = 2131363169;
                                                        if ((RelativeLayout) ViewBinder.findChildViewById(2131363169, viewInflate2) != null) {
                                                            missingId = 2131363237;
                                                            if ((TextView) ViewBinder.findChildViewById(2131363237, viewInflate2) != null) {
                                                                // Nine arguments again: the ConstraintLayout root
                                                                // plus the eight views kept from the lookups, in
                                                                // lookup order.
                                                                return new PlayerLayoutBinding((ConstraintLayout) viewInflate2, seekBar, imageView2, imageView3, frameLayout2, progressBar, recyclerView, imageView4, imageView5);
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
                // Same failure path as case 28, naming the first id whose lookup came back null.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(missingId)));
            }
        }
    }
}
