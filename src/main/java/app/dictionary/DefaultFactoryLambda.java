/*
 * Supplies the ViewModelProvider.Factory used when the dictionary fragment obtains a view model
 * through a lazily resolved store owner. invoke resolves the Lazy owner and uses that owner's own
 * default factory when it offers a non-null one. Otherwise it falls back to the fragment's default
 * factory. The variant field picks a switch branch, but both branches run the same steps, so
 * instances built with any variant behave alike.
 */
package app.dictionary;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.dictionary.DictionaryFragment;

public final class DefaultFactoryLambda extends Lambda implements Function0 {
    public final int variant;
    public final DictionaryFragment fragment;
    /**
     * Holds a kotlin Lazy despite the Object type; invoke casts it back and calls getValue, so the
     * owner is not resolved until the factory is first requested.
     */
    public final Object owner;

    public DefaultFactoryLambda(DictionaryFragment dictionaryFragment, Lazy lazyHolder, int i) {
        // Arity 0 is passed to Lambda because invoke takes no arguments.
        super(0);
        this.variant = i;
        this.fragment = dictionaryFragment;
        this.owner = lazyHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                ViewModelProvider.Factory defaultFactory = null;
                HasDefaultViewModelProviderFactory hasDefaultFactory = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
                // The assignment inside the condition keeps the owner's factory only when it is
                // non-null; a null result falls through to the fragment's factory instead of being
                // returned.
                if (hasDefaultFactory != null && (defaultFactory = hasDefaultFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultFactory;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                // Throws NullPointerException naming defaultViewModelProviderFactory if the
                // fragment returns null, so a null factory never reaches the caller.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            default:
                // Same resolution as variant 0: the owner's factory first, the fragment's factory
                // second.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                ViewModelProvider.Factory defaultFactory2 = null;
                HasDefaultViewModelProviderFactory hasDefaultFactory2 = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultFactory2 != null && (defaultFactory2 = hasDefaultFactory2.getDefaultViewModelProviderFactory()) != null) {
                    return defaultFactory2;
                }
                ViewModelProvider.Factory defaultViewModelProvider = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProvider, "defaultViewModelProviderFactory");
                return defaultViewModelProvider;

        }
    }
}
