/*
 * Carries the suspension state for CallValidator.runHandlers. invokeSuspend stores the value it is
 * resumed with, sets label's top bit, and calls runHandlers again with this object. The source,
 * iterator, result and label fields thus persist across suspensions.
 */
package app.attributes;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public E8.c_2 source;
    public Iterator iterator;
    public Object result;
    public int label;
    public final CallValidator owner;

    public IteratorContinuation(CallValidator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CallValidator.runHandlers(this.owner, null, this);
    }
}
