/*
 * Carries the suspension state for CallValidator.runChecks. invokeSuspend stores the value it was
 * resumed with, sets label's top bit, and passes this same object back to runChecks, so result and
 * label persist across suspensions.
 */
package app.attributes;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallValidator owner;

    public ResumeContinuation(CallValidator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CallValidator.runChecks(this.owner, this);
    }
}
