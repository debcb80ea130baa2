/*
 * Lazily resolves an activity-scoped view model for a fragment: kind 0 yields TranslationViewModel
 * and any other kind yields FavouriteStore. The provider is built on the activity's
 * ViewModelStore, so every fragment of that activity asking for the same class under the same key
 * gets one shared instance. That instance survives configuration changes.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.pdf.FavouriteStore;
import app.translation.listeners.TranslationViewModel;

public final class FragmentViewModelLazy extends Lambda implements Function0 {
    public final int $kind;
    public final Fragment $this_viewModels;

    public FragmentViewModelLazy(Fragment translateFailureListener, int kind) {
        super(0);
        this.$kind = kind;
        this.$this_viewModels = translateFailureListener;
    }

    @Override
    public final Object invoke() {
        switch ($kind) {
            case 0:
                // requireActivity throws if the fragment is not attached, so invoke must not run
                // before attachment.
                FragmentActivity requireActivity = $this_viewModels.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                ViewModelStore store = requireActivity.getViewModelStore();
                ViewModelProvider.Factory factory = requireActivity.getDefaultViewModelProviderFactory();
                CreationExtras extras = requireActivity.getDefaultViewModelCreationExtras();
                ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                String canonicalName = TranslationViewModel.class.getCanonicalName();
                // getCanonicalName is null only for local and anonymous classes, which have no
                // stable name to key the store with, so the call fails fast instead of building a
                // key from null.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key has the same form that ViewModelProvider.get(Class) builds, so an
                // instance created elsewhere through that plain overload is found here too. If
                // none exists yet, the default factory creates one and stores it.
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), TranslationViewModel.class);
            default:
                FragmentActivity requireActivity2 = $this_viewModels.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                ViewModelStore store2 = requireActivity2.getViewModelStore();
                ViewModelProvider.Factory factory2 = requireActivity2.getDefaultViewModelProviderFactory();
                CreationExtras extras2 = requireActivity2.getDefaultViewModelCreationExtras();
                ViewModelProvider provider2 = new ViewModelProvider(store2, factory2, extras2);
                String canonicalName2 = FavouriteStore.class.getCanonicalName();
                if (canonicalName2 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return provider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName2), FavouriteStore.class);
        }
    }
}
