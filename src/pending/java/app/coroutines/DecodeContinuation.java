/*
 * Keeps the suspension state of DisclaimerHelper.decodeInput. On resume it stores the result,
 * marks a resumed call by setting the sign bit of resumeState, and re-enters decodeInput with this
 * continuation.
 */
package app.coroutines;

import continuations.Continuation;

import suspension.ContinuationBase;

import app.support2.DisclaimerHelper;

import java.nio.charset.CharsetDecoder;

public final class DecodeContinuation extends ContinuationBase {
    public CharsetDecoder decoder;
    public Object result;
    public int resumeState;

    public DecodeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return DisclaimerHelper.decodeInput(null, null, this);
    }
}
