package app.translation;

import kotlin.Lazy;
import translation.TranslationService;

public abstract class NetworkHolder {
    /**
     * Created eagerly when NetworkHolder loads, unlike sharedLazy.
     */
    public static final TranslationService executor = new TranslationService(19);

    public static final Lazy sharedLazy = com.bumptech.glide.c_2.w(NetworkFactory.networkFactory);

}
