/*
 * Coroutine body that publishes one translation as the selected translation of the result
 * fragment's view model. The translation and fragment are captured when the lambda is built;
 * create copies them into a fresh instance and ignores the scope argument.
 */
package app.translation.listeners;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.translation.Translation2;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTransResultFragment;

public final class TranslationEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiTransResultFragment fragment;
    public final Translation2 translation;

    public TranslationEmitter(MultiTransResultFragment multiTransResultFragment, Translation2 translation, Continuation continuation) {
        super(2, continuation);
        this.fragment = multiTransResultFragment;
        this.translation = translation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslationEmitter(this.fragment, this.translation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly on the caller's thread; it never suspends, so Unit comes back.
        TranslationEmitter translationEmitter = (TranslationEmitter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        translationEmitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        TranslationViewModel translationViewModel = this.fragment.getViewModel();
        Translation2 translation2 = this.translation;
        MutableStateFlow<Translation2> selectedTranslation = translationViewModel.selectedTranslation;
        selectedTranslation.getClass();
        // StateFlow keeps only the latest value and skips emission when the new value equals the
        // current one, so selecting the same translation twice notifies collectors once.
        selectedTranslation.setValue(translation2);
        return Unit.INSTANCE;
    }
}
