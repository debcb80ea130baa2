/*
 * Lazily resolves an activity-scoped view model for PreviewFragment: kind 0 yields PdfSource and
 * any other kind yields PreviewViewModel. Both branches take the activity's store and default
 * factory and build creation extras and a provider through ProviderHelper. They then look the
 * model up under the default key built from the class's qualified name and cast the result. The
 * key has the default form, so this PdfSource is keyed like the one PdfImagesLazy resolves on the
 * same activity.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import providers.ProviderHelper;
import app.translate.ConfigStore;
import app.pdf.PdfSource;
import app.pdf.PreviewViewModel;

public final class ActivityViewModelLazy extends Lambda implements Function0 {
    public final int $kind;
    public final PreviewFragment $this_activityViewModel;

    public ActivityViewModelLazy(PreviewFragment fragment, int kind) {
        super(0);
        this.$kind = kind;
        this.$this_activityViewModel = fragment;
    }

    @Override
    public final Object invoke() {
        switch ($kind) {
            case 0:
                // requireActivity throws when the fragment is detached, so the lazy value must not
                // be read before attachment.
                FragmentActivity requireActivity = $this_activityViewModel.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                ViewModelStore store = requireActivity.getViewModelStore();
                ViewModelProvider.Factory factory = requireActivity.getDefaultViewModelProviderFactory();
                CreationExtras extras = ProviderHelper.defaultExtras(requireActivity, store, "store", factory, "factory");
                o1.f_2 provider = ProviderHelper.createProvider(extras, "defaultCreationExtras", store, factory, extras);
                KClass modelClass = ConfigStore.kotlinClass(PdfSource.class);
                String canonicalName = modelClass.getQualifiedName();
                // A class without a qualified name, such as a local or anonymous one, is rejected
                // before the provider is asked, so no key is built from null.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The cast relies on the lookup returning an instance of modelClass; a different
                // type stored under the same key would throw ClassCastException here.
                return (PdfSource) provider.c(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            default:
                FragmentActivity requireActivity2 = $this_activityViewModel.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                ViewModelStore store2 = requireActivity2.getViewModelStore();
                ViewModelProvider.Factory factory2 = requireActivity2.getDefaultViewModelProviderFactory();
                CreationExtras extras2 = ProviderHelper.defaultExtras(requireActivity2, store2, "store", factory2, "factory");
                o1.f_2 provider2 = ProviderHelper.createProvider(extras2, "defaultCreationExtras", store2, factory2, extras2);
                KClass modelClass2 = ConfigStore.kotlinClass(PreviewViewModel.class);
                String canonicalName2 = modelClass2.getQualifiedName();
                if (canonicalName2 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (PreviewViewModel) provider2.c(modelClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName2));
        }
    }
}
