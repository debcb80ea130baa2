/*
 * Coroutine body, run with a list of translations, that sets up the result fragment's list once.
 * On the first run it creates the adapter and gives the RecyclerView a vertical linear layout
 * manager and that adapter. It then launches MultiTransCollector in the fragment's lifecycle
 * scope. Later runs find the adapter already set and return at once, so only one collector is
 * started per adapter.
 */
package app.translation.listeners;

import app.translate.ui2.TranslationAdapter;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTransResultFragment;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TransResultSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final MultiTransResultFragment fragment;

    public TransResultSetup(MultiTransResultFragment multiTransResultFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = multiTransResultFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransResultSetup transResultSetup = new TransResultSetup(fragment, continuation);
        // The incoming list is kept in the field so invokeSuspend can read it on the new instance.
        transResultSetup.items = obj;
        return transResultSetup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a fresh instance and runs the body directly; since the body never
        // suspends, Unit is returned rather than the suspended marker.
        TransResultSetup transResultSetup = (TransResultSetup) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        transResultSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; on a normal start it is Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        List translations = (List) this.items;
        MultiTransResultFragment multiTransResultFragment = this.fragment;
        multiTransResultFragment.getClass();
        // Guard that makes set-up run once; without it each emission would replace the adapter and
        // launch another collector.
        if (multiTransResultFragment.adapter != null) {
            return Unit.INSTANCE;
        }
        multiTransResultFragment.adapter = new TranslationAdapter(multiTransResultFragment);
        RecyclerView recyclerView = multiTransResultFragment.getBinding().translationsRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(multiTransResultFragment.requireContext()));
        RecyclerView recyclerView2 = multiTransResultFragment.getBinding().translationsRecyclerView;
        TranslationAdapter adapter = multiTransResultFragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("translationResultAdapter");
            throw null;
        }
        recyclerView2.setAdapter(adapter);
        // The collector job is tied to the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(multiTransResultFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiTransCollector(multiTransResultFragment, (Continuation) null));
        return Unit.INSTANCE;
    }
}
