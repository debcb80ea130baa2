/*
 * Keeps the resume state of ResponseHandler.handle. On resume it stores the result, sets the sign
 * bit of state to mark a resumed call, and calls handle again with null and itself.
 */
package app.coroutines;

import suspension.ContinuationBase;

public final class FirstStepContinuation extends ContinuationBase {
    public final ResponseHandler receiver;
    public Object result;
    public int state;

    public FirstStepContinuation(ResponseHandler handler, ContinuationBase continuation) {
        super(continuation);
        this.receiver = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.receiver.handle(null, this);
    }
}
