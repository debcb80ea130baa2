/*
 * Shares two services across the app. azureService is built by NetworkFactory.networkFactory only
 * on its first getValue call.
 */
package app.translation;

import kotlin.Lazy;
import translation.TranslationService;

public abstract class NetworkHolder {
    /**
     * Created eagerly when NetworkHolder loads, unlike azureService.
     */
    public static final TranslationService translationService = new TranslationService(19);

    public static final Lazy azureService = kotlin.LazyKt.lazy(NetworkFactory.networkFactory);

}
