/*
 * Lazy initializer for WalkThroughFragment whose invoke returns, by index, either the fragment's
 * view binding or one of the pieces used to build its ViewModel. Index 0 inflates the walkthrough
 * layout, looks up each child view by ID and fails with the first missing ID's resource name.
 * Index 1 defers to ViewModelHelper. Indexes 2 and 3, and any other value, return the hosting
 * activity's ViewModelStore, default CreationExtras and default factory, so a ViewModel built from
 * them is scoped to the activity rather than to the fragment.
 */
package walkthrough.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import play.splitinstall.ViewBinder;

import ui.binding.WalkThroughBinding;

import helper.ViewModelHelper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.walkThrough.WalkThroughFragment;

// index selects what this initializer supplies for the fragment.
public final class WalkThroughBindingProvider extends Lambda implements Function0 {
    /**
     * The fragment whose inflater and activity every case reads from.
     */
    public final WalkThroughFragment fragment;
    public final int index;

    public WalkThroughBindingProvider(WalkThroughFragment fragment, int i) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Holds the ID currently being looked up, so the failure message can name the first view
        // that was missing.
        int id;
        int i = this.index;
        WalkThroughFragment walkThroughFragment = this.fragment;
        // Each instance always takes the same branch, because index never changes after
        // construction.
        switch (i) {
            case 0:
                // Inflated with a null parent and attachToRoot false, so no parent layout params
                // are applied and the view is not attached here.
                View root = walkThroughFragment.getLayoutInflater().inflate(2131558541, null, false);
                // id is set before each lookup, and every failed lookup falls out of the nested
                // ifs to the throw below with that value still in place.
                id = 2131362106;
                // Each result is null-checked before the next lookup runs, so the lookups stop at
                // the first view that is not found.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBinder.findChildView(2131362106, root);
                if (constraintLayout != null) {
                    id = 2131362162;
                    View childView1 = (View) ViewBinder.findChildView(2131362162, root);
                    if (childView1 != null) {
                        id = 2131362200;
                        WormDotsIndicator wormDotsIndicator = (WormDotsIndicator) ViewBinder.findChildView(2131362200, root);
                        if (wormDotsIndicator != null) {
                            id = 2131362765;
                            FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildView(2131362765, root);
                            if (frameLayout != null) {
                                id = 2131362794;
                                // These two TextViews and the ImageView further down are only
                                // checked for presence; they are not passed to the binding.
                                if (((TextView) ViewBinder.findChildView(2131362794, root)) != null) {
                                    id = 2131362795;
                                    if (((TextView) ViewBinder.findChildView(2131362795, root)) != null) {
                                        id = 2131362796;
                                        LinearLayout linearLayout = (LinearLayout) ViewBinder.findChildView(2131362796, root);
                                        if (linearLayout != null) {
                                            id = 2131362862;
                                            if (((ImageView) ViewBinder.findChildView(2131362862, root)) != null) {
                                                id = 2131363017;
                                                TextView textView = (TextView) ViewBinder.findChildView(2131363017, root);
                                                if (textView != null) {
                                                    id = 2131363020;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBinder.findChildView(2131363020, root);
                                                    if (relativeLayout != null) {
                                                        id = 2131363021;
                                                        TextView textView2 = (TextView) ViewBinder.findChildView(2131363021, root);
                                                        if (textView2 != null) {
                                                            id = 2131363022;
                                                            TextView textView3 = (TextView) ViewBinder.findChildView(2131363022, root);
                                                            if (textView3 != null) {
                                                                id = 2131363077;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBinder.findChildView(2131363077, root);
                                                                if (linearLayout2 != null) {
                                                                    id = 2131363120;
                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBinder.findChildView(2131363120, root);
                                                                    if (relativeLayout2 != null) {
                                                                        id = 2131363194;
                                                                        TextView textView4 = (TextView) ViewBinder.findChildView(2131363194, root);
                                                                        if (textView4 != null) {
                                                                            id = 2131363261;
                                                                            ViewPager2 viewPager2 = (ViewPager2) ViewBinder.findChildView(2131363261, root);
                                                                            if (viewPager2 != null) {
                                                                                // The root is cast to ConstraintLayout, so the
                                                                                // layout's root must be one. The binding gets the
                                                                                // root followed by the thirteen kept views in lookup
                                                                                // order, out of sixteen lookups in all.
                                                                                return new WalkThroughBinding((ConstraintLayout) root, constraintLayout, childView1, wormDotsIndicator, frameLayout, linearLayout, textView, relativeLayout, textView2, textView3, linearLayout2, relativeLayout2, textView4, viewPager2);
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
                }
                // Reached only when a lookup returned null. For example, if every lookup succeeds
                // except the last, id still holds the ViewPager2's ID, and that ID's resource name
                // ends the message.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            case 1:
                // Delegates wholly to ViewModelHelper.resolve for this fragment.
                return ViewModelHelper.resolve(walkThroughFragment);
            case 2:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so cases 2 to 4 must run only after attach.
                ViewModelStore viewModelStore = walkThroughFragment.requireActivity().getViewModelStore();
                // Kotlin null check on the platform value, which fails with the quoted expression
                // if the store is null.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 3:
                // Activity-level extras, which pair with the activity store returned by case 2.
                CreationExtras defaultViewModelCreationExtras = walkThroughFragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            default:
                // Every index other than 0 to 3 lands here and gets the activity's default
                // factory.
                ViewModelProvider.Factory defaultViewModelProviderFactory = walkThroughFragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
