/*
 * Keeps the resume state of ResponseHandler.complete. On resume it stores the result, sets the
 * sign bit of state, and re-enters complete with itself.
 */
package app.coroutines;

import suspension.ContinuationBase;

public final class ThirdStepContinuation extends ContinuationBase {
    public final ResponseHandler owner;
    public Object result;
    public int state;

    public ThirdStepContinuation(ResponseHandler handler, ContinuationBase continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.complete(this);
    }
}
