/*
 * Lazily builds two things for PdfImagesFragment, chosen by $kind. Kind 0 inflates the fragment's
 * layout and wraps it in a PdfImagesBinding holding the root and its ViewPager2. Any other kind
 * resolves a PdfSource view model on the host activity's store, so the model is shared by all
 * fragments of that activity.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.widget.ViewPager2;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.PdfImagesFragment;

import binding.PdfImagesBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import app.translate.ConfigStore;
import bindingutils.ViewLookup;
import app.pdf.PdfSource;

public final class PdfImagesLazy extends Lambda implements Function0 {
    public final int $kind;
    public final PdfImagesFragment $this_viewBinding;

    public PdfImagesLazy(PdfImagesFragment pdfImagesFragment, int kind) {
        super(0);
        this.$kind = kind;
        this.$this_viewBinding = pdfImagesFragment;
    }

    @Override
    public final Object invoke() {
        switch ($kind) {
            case 0:
                LayoutInflater layoutInflater = $this_viewBinding.getLayoutInflater();
                // Inflated with no parent and attachToRoot false, so the root gets no layout
                // params from a container and the caller decides where it goes.
                View inflate = layoutInflater.inflate(2131558537, null, false);
                int i = 2131362858;
                ViewPager2 viewPager2 = (ViewPager2) ViewLookup.findChildViewById(i, inflate);
                // The binding cannot work without the pager, so a layout lacking that id fails at
                // once with a message naming the missing resource, rather than later on first use.
                if (viewPager2 == null) {
                    String missingId = inflate.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else {
                    // The root is cast to ConstraintLayout, so a layout whose root is another type
                    // throws ClassCastException here.
                    return new PdfImagesBinding((ConstraintLayout) inflate, viewPager2);
                }
            default:
                FragmentActivity requireActivity = $this_viewBinding.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                ViewModelStore store = requireActivity.getViewModelStore();
                ViewModelProvider.Factory factory = requireActivity.getDefaultViewModelProviderFactory();
                CreationExtras extras = requireActivity.getDefaultViewModelCreationExtras();
                ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                KClass modelClass = ConfigStore.kotlinClass(PdfSource.class);
                String canonicalName = modelClass.getQualifiedName();
                // The qualified name is null only for local and anonymous classes; these are
                // refused so that no key is built from null.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), PdfSource.class);
        }
    }
}
