/*
 * Runs the current-word fetch as a coroutine block.
 */
package app.dictionary;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The job DictionaryController.updateWord starts: fetches the current word through
 * WordFetchLoggingJob.
 */
public final class FetchWordJob implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final DictionaryController controller;

    public FetchWordJob(DictionaryController controller, Continuation<?> continuation) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        // Each call builds a new WordFetchLoggingJob and returns what its run returns, so whether
        // the coroutine suspends depends on run.
        return new WordFetchLoggingJob(this.controller).run(continuation);
    }
}
