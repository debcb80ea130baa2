package app.translation.listeners;

import Ya.G_2;

import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

/**
 * Holds translation state. The list starts empty, the selection null and loading false.
 */
public final class TranslationViewModel extends ViewModel {
    public final TranslationDispatcher pendingEvents = new TranslationDispatcher(3);
    public final G_2 translations = Ya.w_2.b(EmptyList.INSTANCE);
    public final Ya.r_2 translationsFlow = new Ya.r_2(translations);
    public final G_2 selectedTranslation = Ya.w_2.b(null);
    public final G_2 loading = Ya.w_2.b(Boolean.FALSE);
    public final Ya.r_2 loadingFlow = new Ya.r_2(loading);
}
