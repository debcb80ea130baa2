/*
 * A suspend lambda that calls AdHolder.inflate for the held dashboard activity when it runs.
 * inflate itself decides whether to show the loaded ad, request one, or skip.
 */
package app.openad;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowAdOnResume extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed to inflate as the host of the ad, and as the load context when no ad is ready.
     */
    public final DashboardActivity activity;

    public ShowAdOnResume(DashboardActivity dashboardActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = dashboardActivity;
    }

    @NotNull
    @Override
    public Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // The scope argument is dropped; only the activity is carried into the new instance.
        return new ShowAdOnResume(this.activity, continuation);
    }

    @Nullable
    @Override
    public Object invoke(@NotNull Object obj, @NotNull Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation; any other
        // type throws ClassCastException.
        ShowAdOnResume coroutine = (ShowAdOnResume) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // inflate returns right after launching its own main-thread coroutine, so this body
        // finishes before the ad appears.
        AdHolder.inflate(this.activity);
        return Unit.INSTANCE;
    }
}
