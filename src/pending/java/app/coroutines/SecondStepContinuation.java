/*
 * Keeps the resume state of ResponseHandler.handleWith. On resume it stores the result, sets the
 * sign bit of state to mark a resumed call, and calls handleWith again with null and itself.
 */
package app.coroutines;

import suspension.ContinuationBase;

public final class SecondStepContinuation extends ContinuationBase {
    public final ResponseHandler owner;
    public Object pendingValue;
    public Object pendingTarget;
    public Object result;
    public int state;

    public SecondStepContinuation(ResponseHandler handler, ContinuationBase continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleWith(null, this);
    }
}
