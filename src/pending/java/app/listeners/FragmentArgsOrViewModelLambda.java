/*
 * Two zero-argument factories for PhrasesListFragment whose switchingField picks one of two modes.
 * Mode 0 reads the fragment's arguments and requires a non-null "SelectedCategory" string. It
 * returns a new Bundle that holds only that entry. Any other mode gets a PdfViewModel from the
 * fragment's own ViewModelStore, using its default factory and creation extras. The key is the
 * library's default-key prefix plus the class name, so repeated calls within one fragment return
 * the same instance.
 */
package app.listeners;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.ViewModelProviderImpl;

import app.pdf.PdfViewModel;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.phrases.PhrasesListFragment;

import app.translate.ConfigStore;

import helpers.ViewModelProviderHelper;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class FragmentArgsOrViewModelLambda extends Lambda implements Function0 {
    public final int switchingField;
    public final PhrasesListFragment this$0;

    public FragmentArgsOrViewModelLambda(PhrasesListFragment phrasesListFragment, int i) {
        super(0);
        this.this$0 = phrasesListFragment;
        this.switchingField = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0: {
                // Validates the navigation arguments and copies them into a new bundle
                Bundle bundle = this.this$0.requireArguments();
                PhrasesListFragmentArgs args = new PhrasesListFragmentArgs();
                bundle.setClassLoader(PhrasesListFragmentArgs.class.getClassLoader());
                // requireArguments already threw IllegalStateException if the fragment had no
                // arguments; a missing key and a null value then fail separately with
                // IllegalArgumentException.
                if (!bundle.containsKey("SelectedCategory")) {
                    throw new IllegalArgumentException("Required argument \"SelectedCategory\" is missing and does not have an android:defaultValue");
                }
                String string = bundle.getString("SelectedCategory");
                if (string == null) {
                    throw new IllegalArgumentException("Argument \"SelectedCategory\" is marked as non-null but was passed a null value.");
                }
                args.arguments.put("SelectedCategory", string);
                // The copy holds only SelectedCategory, so any other entries in the original
                // arguments are not carried over.
                Bundle result = new Bundle();
                HashMap arguments = args.arguments;
                if (arguments.containsKey("SelectedCategory")) {
                    result.putString("SelectedCategory", (String) arguments.get("SelectedCategory"));
                }
                return result;
            }
            default: {
                PhrasesListFragment owner = this.this$0;
                Intrinsics.checkNotNullParameter(owner, "owner");
                ViewModelStore viewModelStore = owner.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                ViewModelProviderImpl provider = ViewModelProviderHelper.createProvider(defaultViewModelCreationExtras, "defaultCreationExtras", viewModelStore,
                        defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                KClass modelClass = ConfigStore.kotlinClassOf(PdfViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                // getQualifiedName is null only for local or anonymous classes, which could not
                // give a stable key.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the DefaultKey prefix with PdfViewModel's qualified name appended,
                // which is the same form the library's default get uses, so both routes share one
                // stored instance.
                return (PdfViewModel) provider.getViewModel$lifecycle_viewmodel_release(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            }
        }
    }
}
