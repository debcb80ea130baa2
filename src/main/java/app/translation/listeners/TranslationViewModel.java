/*
 * View model that holds the translation screens' state as flows: the translation list starting
 * empty, the selected translation starting null, and a loading flag starting false. It also holds
 * a TranslationDispatcher built with 3.
 */
package app.translation.listeners;

import androidx.lifecycle.ViewModel;

import app.translation.Translation2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TranslationViewModel extends ViewModel {
    public final TranslationDispatcher pendingEvents = new TranslationDispatcher(3);
    public final MutableStateFlow<List<Translation2>> translations = StateFlowKt.MutableStateFlow((List<Translation2>) EmptyList.INSTANCE);
    /**
     * Read-only views of the mutable flows, so collectors cannot write through them.
     */
    public final StateFlow<List<Translation2>> translationsFlow = FlowKt.asStateFlow(translations);
    public final MutableStateFlow<Translation2> selectedTranslation = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow<Boolean> loadingFlow = FlowKt.asStateFlow(loading);
}
