/*
 * Holds the suspended state of TranslationService.translateWithAzure so that call can pick up
 * again; invokeSuspend stores the resumed value and calls back in.
 */
package app.translation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import translation.TranslationService;

public final class AzureTranslateContinuation extends ContinuationImpl {
    public TranslationCallback callback;
    public final TranslationService this$0;
    public Object result;
    public int label;

    public AzureTranslateContinuation(TranslationService translationService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = translationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, and the null arguments mean the re-entered call takes its
        // state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.translateWithAzure(null, null, null, null, this);
    }
}
