/*
 * Coroutine body that shows a new translation list in the result fragment. The first entry's text
 * goes into the headline text view, and the whole list replaces the adapter's rows. It relies on
 * the adapter having been created beforehand, as TransResultSetup does, and throws
 * UninitializedPropertyAccessException otherwise.
 */
package app.translation.listeners;

import app.translate.ui2.TranslationAdapter;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.translation.Translation2;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTransResultFragment;

import java.util.ArrayList;
import java.util.List;

public final class TransResultUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final MultiTransResultFragment fragment;

    public TransResultUpdate(MultiTransResultFragment multiTransResultFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = multiTransResultFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransResultUpdate transResultUpdate = new TransResultUpdate(fragment, continuation);
        transResultUpdate.items = obj;
        return transResultUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransResultUpdate transResultUpdate = (TransResultUpdate) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        transResultUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List translations = (List) this.items;
        MultiTransResultFragment multiTransResultFragment = this.fragment;
        TextView textView = multiTransResultFragment.getBinding().firstResultTextView;
        String str = "Null";
        // An empty list makes get(0) throw, which is swallowed so the label reads "Null"; any
        // other exception from this read is swallowed the same way.
        try {
            str = ((Translation2) translations.get(0)).text;
        } catch (Exception unused) {
        }
        textView.setText(str);
        TranslationAdapter adapter = multiTransResultFragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("translationResultAdapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(translations, "newTranslations");
        ArrayList arrayList = adapter.items;
        // The adapter's own list is cleared and refilled in place, so the adapter keeps the same
        // list object. notifyDataSetChanged then redraws every row with no per-item animation. An
        // empty input leaves the list empty.
        arrayList.clear();
        arrayList.addAll(translations);
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
