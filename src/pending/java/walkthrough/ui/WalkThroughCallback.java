/*
 * Serves one of several callbacks on a single target object, chosen by kind. As an Observer, kind
 * 0 moves a WalkThroughFragment on for whatever Boolean arrives, and any other kind moves a
 * SplashController on only when a LoadState with code 0 arrives. As a ProviderListener, every kind
 * clears the reference of a ProviderHolder when the ready provider yields null, and throws
 * ClassCastException when it yields anything else.
 */
package walkthrough.ui;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.walkThrough.WalkThroughFragment;

import callback.LoadState;
import callback.Observer;
import holder.ProviderHolder;
import kotlin.jvm.internal.Intrinsics;
import provider.AppConfig;
import provider.ProviderListener;
import splash.SplashController;

// kind selects which callback this instance serves.
public final class WalkThroughCallback implements ProviderListener, Observer {
    public final int kind;
    public final Object target;

    public WalkThroughCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onChanged(Object p) {
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException if p is null.
                boolean value = (Boolean) p;
                WalkThroughFragment fragment = (WalkThroughFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both branches call proceed, so the Boolean value does not change the outcome.
                if (value) {
                    fragment.proceed();
                } else {
                    fragment.proceed();
                }
                return;
            default:
                SplashController controller = (SplashController) this.target;
                // Any other code leaves the controller untouched, so only a code of 0 advances the
                // splash.
                if (((LoadState) p).code == 0) {
                    controller.proceed();
                }
                return;
        }
    }

    @Override
    public void onProviderReady(AppConfig provider) {
        switch (this.kind) {
            // Kind 1 and every other kind run the same steps.
            case 1: {
                ProviderHolder holder = (ProviderHolder) this.target;
                // A non-null provider value is rejected before the holder is touched, so the
                // reference is cleared only for null.
                if (provider.get() != null) {
                    throw new ClassCastException();
                }
                // Clearing the reference drops whatever the holder held before.
                holder.reference.set(null);
                return;
            }
            default: {
                ProviderHolder holder = (ProviderHolder) this.target;
                if (provider.get() != null) {
                    throw new ClassCastException();
                }
                holder.reference.set(null);
                return;
            }
        }
    }
}
