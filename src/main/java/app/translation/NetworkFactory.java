/*
 * Supplies two no-argument lazy-initializer functions: one returns the analytics object from
 * AnalyticsHolder, the other builds a Retrofit client and returns the NetworkInstance service it
 * creates. The kind field, fixed at construction, picks which branch invoke runs.
 */
package app.translation;

import app.analytics.AnalyticsHolder;
import app.network.HttpClientHolder;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.networking.NetworkInstance;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * kind 0 selects the analytics branch in invoke.
     */
    public static final NetworkFactory configFactory = new NetworkFactory(0, 0);
    /**
     * kind 1 is not matched by any case, so it falls to the default Retrofit branch.
     */
    public static final NetworkFactory networkFactory = new NetworkFactory(0, 1);

    public NetworkFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                return AnalyticsHolder.getAnalytics();
            default:
                NetworkInstance.Companion companion = NetworkInstance.Companion;
                companion.getClass();
                // Each call builds a new Retrofit with the translation API base URL, Gson JSON
                // conversion and the shared HttpClientHolder.client.
                Retrofit retrofitBuild = new Retrofit.Builder().baseUrl("https://api.cognitive.microsofttranslator.com/").addConverterFactory(GsonConverterFactory.create()).client(HttpClientHolder.client).build();
                obj = retrofitBuild.create(NetworkInstance.class);
                // Throws if create returned null, using the Kotlin expression as the message.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "retrofit.create(NetworkInstance::class.java)");
                return (NetworkInstance) obj;
        }
    }
}
