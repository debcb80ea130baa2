/*
 * Lazy initializer that gives a PreviewFragment a view model scoped to its host activity. The mode
 * fixed at construction picks the class: 0 gives PdfViewModel, 1 gives PdfSource, and any other
 * value gives PreviewViewModel. Each branch builds creation extras and a provider from the
 * activity's ViewModelStore and default factory. It then looks the instance up under a key built
 * from the class's qualified name, so callers asking for the same class from the same activity
 * share one instance.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider.Factory;

import app.translate.ConfigStore;
import app.functions.NoArgFunction;
import app.pdf.PdfSource;
import app.pdf.PdfViewModel;
import app.pdf.PreviewViewModel;
import app.reflect.ClassRef;
import app.runtime.LambdaBase;
import app.util.Utils;
import app.viewmodel.CreationExtrasHolder;
import app.viewmodel.ViewModelResolver;

public final class ViewModelProviderInit extends LambdaBase implements NoArgFunction {
    public final int mode;
    public final PreviewFragment fragment;

    public ViewModelProviderInit(PreviewFragment previewFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = previewFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // invoke must not run before attachment.
                FragmentActivity requireActivity = this.fragment.requireActivity();
                ViewModelStore viewModelStore = requireActivity.getViewModelStore();
                Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
                CreationExtrasHolder creationExtras = Utils.createCreationExtras(requireActivity, viewModelStore, "store", defaultViewModelProviderFactory, "factory");
                ViewModelResolver viewModelProvider = Utils.createViewModelProvider(creationExtras, "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory, creationExtras);
                ClassRef classRef = ConfigStore.getKClass(PdfViewModel.class);
                String str = classRef.getQualifiedName();
                if (str != null) {
                    // The key prefix is ViewModelProvider's default key. An instance created here
                    // and one requested through a standard provider for this activity therefore
                    // resolve to the same entry. For example, PreviewViewModel is stored under the
                    // prefix followed by app.pdf.PreviewViewModel.
                    return (PdfViewModel) viewModelProvider.get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + str);
                }
                // getQualifiedName returns null for local and anonymous classes, which have no
                // such name, and that case becomes an IllegalArgumentException.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            // The branches differ only in the class they look up and the cast applied to the
            // result.
            case 1:
                FragmentActivity requireActivity2 = this.fragment.requireActivity();
                ViewModelStore viewModelStore2 = requireActivity2.getViewModelStore();
                Factory defaultViewModelProviderFactory2 = requireActivity2.getDefaultViewModelProviderFactory();
                CreationExtrasHolder creationExtras2 = Utils.createCreationExtras(requireActivity2, viewModelStore2, "store", defaultViewModelProviderFactory2, "factory");
                ViewModelResolver viewModelProvider2 = Utils.createViewModelProvider(creationExtras2, "defaultCreationExtras", viewModelStore2, defaultViewModelProviderFactory2, creationExtras2);
                ClassRef classRef2 = ConfigStore.getKClass(PdfSource.class);
                String str2 = classRef2.getQualifiedName();
                if (str2 != null) {
                    return (PdfSource) viewModelProvider2.get(classRef2, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + str2);
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            default:
                FragmentActivity requireActivity3 = this.fragment.requireActivity();
                ViewModelStore viewModelStore3 = requireActivity3.getViewModelStore();
                Factory defaultViewModelProviderFactory3 = requireActivity3.getDefaultViewModelProviderFactory();
                CreationExtrasHolder creationExtras3 = Utils.createCreationExtras(requireActivity3, viewModelStore3, "store", defaultViewModelProviderFactory3, "factory");
                ViewModelResolver viewModelProvider3 = Utils.createViewModelProvider(creationExtras3, "defaultCreationExtras", viewModelStore3, defaultViewModelProviderFactory3, creationExtras3);
                ClassRef classRef3 = ConfigStore.getKClass(PreviewViewModel.class);
                String str3 = classRef3.getQualifiedName();
                if (str3 != null) {
                    return (PreviewViewModel) viewModelProvider3.get(classRef3, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + str3);
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
}
