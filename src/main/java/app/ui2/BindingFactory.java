/*
 * Builds one of two values for a HistoryActivity, chosen by the mode fixed at construction, and
 * exposes it as a Kotlin zero-argument function. Mode 0 inflates the intro layout with no parent
 * and checks the required child views one at a time. When all of them are found it returns an
 * IntroLayoutBinding; otherwise it throws, naming the view that was missing. Any other mode asks
 * ScreenLauncher for the instance tied to the FragmentActivity returned by requireActivity. In
 * mode 0, every call to invoke inflates a fresh view tree, so the caller decides how often that
 * happens.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.HistoryActivity;

import app.ui3.ScreenLauncher;
import play.splitinstall.ViewBinder;
import ui.binding.IntroLayoutBinding;

public final class BindingFactory extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    /**
     * Selects the branch in invoke: 0 builds the intro binding, and any other value returns the
     * ScreenLauncher.
     */
    public final int mode;
    public final HistoryActivity activity;

    public BindingFactory(HistoryActivity historyActivity, int i) {
        // The Lambda superclass takes the function's arity, which is 0 here because invoke takes
        // no arguments.
        super(0);
        this.mode = i;
        this.activity = historyActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Inflates the intro layout and binds its required views
                HistoryActivity historyActivity = this.activity;
                // Passing a null root with attachToRoot false means the inflated tree stays
                // detached until the caller places the binding's root view somewhere.
                View inflate = historyActivity.getLayoutInflater().inflate(R.layout.fragment_intro, null, false);
                // i always holds the id of the view being checked, so when a lookup fails the
                // thrown message can name exactly that view.
                int i = R.id.btnClose;
                ImageView imageView = (ImageView) ViewBinder.findChildView(R.id.btnClose, inflate);
                if (imageView != null) {
                    i = R.id.introViewPager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBinder.findChildView(R.id.introViewPager, inflate);
                    if (viewPager2 != null) {
                        i = R.id.layDot;
                        LinearLayout linearLayout = (LinearLayout) ViewBinder.findChildView(R.id.layDot, inflate);
                        if (linearLayout != null) {
                            i = R.id.nextBt;
                            TextView textView = (TextView) ViewBinder.findChildView(R.id.nextBt, inflate);
                            if (textView != null) {
                                i = R.id.nxtBtnLyt;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBinder.findChildView(R.id.nxtBtnLyt, inflate);
                                if (linearLayout2 != null) {
                                    i = R.id.skipId;
                                    TextView textView2 = (TextView) ViewBinder.findChildView(R.id.skipId, inflate);
                                    if (textView2 != null) {
                                        i = R.id.splash;
                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBinder.findChildView(R.id.splash, inflate);
                                        if (lottieAnimationView != null) {
                                            i = R.id.top_bar;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBinder.findChildView(R.id.top_bar, inflate);
                                            if (linearLayout3 != null) {
                                                i = R.id.viewId;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBinder.findChildView(R.id.viewId, inflate);
                                                if (relativeLayout != null) {
                                                    // The root is cast to ConstraintLayout, so the intro
                                                    // layout's top element must be of that type or this
                                                    // line throws ClassCastException.
                                                    return new IntroLayoutBinding((ConstraintLayout) inflate, imageView, viewPager2, linearLayout, textView, linearLayout2, textView2, lottieAnimationView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Control only reaches here when a lookup returned null. For example, if nextBt is
                // missing, i still holds R.id.nextBt and the message ends with that resource's
                // full name.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                HistoryActivity historyActivity2 = this.activity;
                FragmentActivity requireActivity = historyActivity2.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // requireActivity fails if no hosting activity is attached, so this branch is only
                // valid while the HistoryActivity is attached to one.
                return ScreenLauncher.getOrCreate(requireActivity);
        }
    }
}
