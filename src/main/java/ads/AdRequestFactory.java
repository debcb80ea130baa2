/*
 * A stateless Function0 singleton that builds a default AdRequest each time it is invoked;
 * AdManager uses it to initialize its lazy adRequest.
 */
package ads;

import com.google.android.gms.ads.AdRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdRequestFactory extends Lambda implements Function0 {
    public static final AdRequestFactory INSTANCE = new AdRequestFactory(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new AdRequest.Builder().build();
    }

    public AdRequestFactory(int i) {
        super(i);
    }
}
