package app.dictionary;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The job DictionaryController starts when it is created: fetches a random sample word (the word
 * of the day) through WordFetchJob.
 */
public final class ControllerStartJob implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final DictionaryController controller;

    public ControllerStartJob(DictionaryController controller, Continuation<?> continuation) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return new WordFetchJob(this.controller).run(continuation);
    }
}
