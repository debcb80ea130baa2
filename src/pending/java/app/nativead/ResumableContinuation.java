/*
 * Continuation state for a suspended call to EventCollector.runRefreshTimer. On resume it stores
 * the result, sets the sign bit of label and re-enters runRefreshTimer with this same object.
 */
package app.nativead;

import app.ads.EventCollector;

import kotlin.coroutines.Continuation;

import coroutineimpl.ContinuationBase;

public final class ResumableContinuation extends ContinuationBase {
    public EventCollector collector;
    public Object result;
    public int label;
    public final EventCollector flow;

    public ResumableContinuation(EventCollector flow, Continuation continuation2) {
        super(continuation2);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit tells runRefreshTimer that it is being re-entered with this
        // continuation, not started fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.runRefreshTimer(0L, this);
    }
}
