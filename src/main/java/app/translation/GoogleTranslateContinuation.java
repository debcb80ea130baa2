/*
 * Holds the suspended state of TranslationService.translateWithGoogle: the text, the two
 * languages, the callback and the helper that call keeps across suspension points.
 */
package app.translation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import translation.TranslationService;

public final class GoogleTranslateContinuation extends ContinuationImpl {
    public TranslationCallback callback;
    public TranslationService helper;
    public final TranslationService this$0;
    public Object result;
    public String sourceLang;
    public String targetLang;
    public String text;
    public int label;

    public GoogleTranslateContinuation(TranslationService translationService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = translationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume. The null arguments mean the re-entered call reads its text,
        // languages and callback from the fields of this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.translateWithGoogle(null, null, null, null, this);
    }
}
