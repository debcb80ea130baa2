/*
 * Holds the dictionary screen's lookup state as a ViewModel: the current query in currentWord and
 * the fetched WordResponse in a state flow that starts at null. Input arrives through
 * callTranslateWord, which either clears the shown entry or calls updateWord. updateWord launches
 * FetchWordJob in the view-model scope only for a non-empty query. A ControllerStartJob is
 * launched from the constructor, and the Ktor client built on OkHttp lives until onCleared closes
 * it.
 */
package app.dictionary;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DictionaryController extends ViewModel {

    public static List<String> sampleWords = kotlin.collections.CollectionsKt.listOf(new String[]{"Petrichor", "Soliloquy", "Limerence", "Ephemeral", "Ethereal", "Mellifluous", "Quintessential", "Labyrinthine", "Ineffable"});

    public final MutableStateFlow<WordResponse> mutableState = StateFlowKt.MutableStateFlow(null);

    /**
     * Same flow object as mutableState, exposed under a second name, so a write through either
     * name is seen through both.
     */
    public final MutableStateFlow<WordResponse> state = this.mutableState;

    public final MutableStateFlow<String> wordState = StateFlowKt.MutableStateFlow(null);

    public final MutableStateFlow<String> currentWord = StateFlowKt.MutableStateFlow(null);

    public final HttpClient client;

    /**
     * Base URL of the dictionary API; the system property "dictionary.api.base" points it at
     * another host (a local server).
     */
    public static String apiBaseUrl = System.getProperty("dictionary.api.base", "https://api.dictionaryapi.dev/");

    public DictionaryController() {
        // The config lambda returns Unit without changing any setting, so the client runs with the
        // OkHttp engine's defaults.
        HttpClient createdClient = HttpClientKt.HttpClient(OkHttp.INSTANCE, config -> Unit.INSTANCE);
        this.client = createdClient;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerStartJob(this, null));
    }

    public final void updateWord() {
        MutableStateFlow searchController = this.currentWord;
        Log.e("TAG", "fetchWord: " + searchController.getValue());
        CharSequence charSequence = (CharSequence) searchController.getValue();
        // Null and "" both stop here, so no job is launched for a cleared input; the log line
        // above still runs for them.
        if (charSequence == null || charSequence.length() == 0) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchWordJob(this, null));
    }

    /**
     * Takes the typed or spoken word as the current word; an empty input clears the shown entry,
     * any other starts its fetch.
     */
    public final void callTranslateWord(String word, boolean empty) {
        this.currentWord.setValue(word);
        if (empty) {
            this.mutableState.setValue(null);
        } else {
            updateWord();
        }
    }

    public final void clearInput() {
        // Sets currentWord to "" and the state to null without launching a fetch.
        callTranslateWord("", true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases the HTTP client when the view model is discarded.
        this.client.close();
    }

}
