/*
 * Backs several lazy values and click actions of HomeFragment, with $kind choosing the result of
 * invoke. Kind 3 returns the fragment itself, kind 0 its NavController, and kind 1 logs a click
 * and opens the side drawer. Kind 2 swaps the source and target languages both on screen and in
 * stored preferences. Any other kind falls through the switch to resolve a PdfListener view model
 * scoped to the host activity. The action kinds return Unit, so callers can treat every kind as a
 * Function0.
 */
package app.home;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment;

import app.helper.AppUtils;
import androidx.navigation.fragment.NavHostFragment;
import bindings.HomeBinding;
import app.analytics2.CameraLogger;
import app.translate.ConfigStore;
import app.pdf.PdfListener;

public final class HomeLazyProvider extends Lambda implements Function0 {

    public final int $kind;
    public final HomeFragment this$0;

    public HomeLazyProvider(HomeFragment this$0, int kind) {
        super(0);
        this.$kind = kind;
        this.this$0 = this$0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeFragment this_$iv = this.this$0;
        switch ($kind) {
            case 3:
                return this_$iv;

            case 0:
                FragmentActivity requireActivity = this_$iv.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // findNavController looks up the controller that hosts this fragment, so the
                // fragment must already sit inside a navigation host.
                return NavHostFragment.findNavController(this_$iv);
            case 1:
                Lazy log = CameraLogger.analyticsLazy;
                AppUtils.logEvent("SBAR_click");
                HomeBinding binding = this_$iv.homeBinding;
                if (binding != null) {
                    DrawerLayout drawerLayout = (DrawerLayout) binding.drawerLayout;
                    drawerLayout.openDrawer(8388611);
                    return unit;
                }

                Intrinsics.throwUninitializedPropertyAccessException("homeBinding");
                throw null;
            case 2:
                HomeBinding binding2 = this_$iv.homeBinding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeBinding");
                    throw null;
                }
                // When the source label reads Auto Detect, the swap is refused with a toast and
                // neither the labels nor the stored languages change. The test compares the exact
                // displayed text.
                if (Intrinsics.areEqual(((TextView) binding2.sourceLanguage).getText().toString(), "Auto Detect")) {
                    Context requireContext = this_$iv.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    String string = this_$iv.getString(2132017692);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.operation_not_supported)");
                    Toast.makeText(requireContext, string, 0).show();
                } else {
                    Animation loadAnimation = AnimationUtils.loadAnimation(this_$iv.requireContext(), com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R.anim.rotation);
                    HomeBinding binding3 = this_$iv.homeBinding;
                    if (binding3 != null) {
                        ((ImageView) binding3.swapIcon).startAnimation(loadAnimation);
                        // Both texts are read before either is set; setting one first would lose
                        // its old value.
                        CharSequence text = ((TextView) binding3.sourceLanguage).getText();
                        CharSequence text2 = ((TextView) binding3.targetLanguage).getText();
                        ((TextView) binding3.sourceLanguage).setText(text2);
                        ((TextView) binding3.targetLanguage).setText(text);
                        // The translation follows the swap: the stored languages change places too
                        ConfigStore.Prefs prefs = ConfigStore.getDefaultFile();
                        // The source pair is saved first because the next two writes overwrite it.
                        // With English/en as source and Spanish/es as target, the stores end with
                        // Spanish/es as source and English/en as target. The defaults apply only
                        // to keys not stored yet.
                        String sourceName = prefs.getString("src_lang", "English");
                        String sourceCode = prefs.getString("src_code", "en");
                        prefs.putString("src_lang", prefs.getString("tar_lang", "Spanish"));
                        prefs.putString("src_code", prefs.getString("tar_code", "es"));
                        prefs.putString("tar_lang", sourceName);
                        prefs.putString("tar_code", sourceCode);
                        // Refreshes the views from the newly stored values after the on-screen
                        // labels were already swapped.
                        this_$iv.updateLanguageViews();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("homeBinding");
                        throw null;
                    }
                }
                return unit;
        }
        // Reached for any kind other than 0 to 3. The fragment is used only to reach its activity,
        // so the PdfListener instance is shared across that activity.
        Intrinsics.checkNotNullParameter(this_$iv, "owner");
        KClass kClass = ConfigStore.kotlinClass(PdfListener.class);
        String caseInsensitiveName = kClass.getQualifiedName();
        // A class without a qualified name, such as a local or anonymous one, gives no key, so it
        // is rejected before the lookup.
        if (caseInsensitiveName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        return new ViewModelProvider(this_$iv.requireActivity()).get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(caseInsensitiveName), PdfListener.class);
    }


}
