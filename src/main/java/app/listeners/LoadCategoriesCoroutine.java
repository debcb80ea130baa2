/*
 * Coroutine body that fills a list with seven CategoryItem entries and posts that list to the view
 * model's categoriesLiveData. Each entry pairs an integer ID with a label read from the context's
 * resources. PhrasesViewModel.loadCategories builds it with an empty list and launches it on the
 * default dispatcher. create copies the captured list, context and view model into an instance
 * bound to a new continuation, and invoke runs that body at once. The body has no suspension
 * points, so it finishes in a single call.
 */
package app.listeners;

import android.content.Context;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import models.CategoryItem;

public final class LoadCategoriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the seven items in a fixed order and is the very object that gets posted, so
     * observers only see it after all adds are done.
     */
    public final ArrayList $this_apply;
    public final Context context;
    public final PhrasesViewModel viewModel;

    public LoadCategoriesCoroutine(ArrayList arrayList, Context context, PhrasesViewModel phrasesViewModel, Continuation continuation) {
        super(2, continuation);
        this.$this_apply = arrayList;
        this.context = context;
        this.viewModel = phrasesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadCategoriesCoroutine loadCategoriesCoroutine = new LoadCategoriesCoroutine(this.$this_apply, this.context, this.viewModel, continuation);
        return loadCategoriesCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The scope argument is only cast, never used; the result of invokeSuspend is returned as
        // is.
        return ((LoadCategoriesCoroutine) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any list work
        // starts.
        ResultKt.throwOnFailure(obj);
        // Labels come from the context's current locale, and LoadPhrasesCoroutine compares its
        // category argument against these same resource IDs, so the IDs in both files must stay in
        // step.
        String str = this.context.getResources().getString(2132017455);
        Intrinsics.checkNotNullExpressionValue(str, "context.resources.getStr\u2026steling_and_accomodation)");
        CategoryItem categoryItem = new CategoryItem(2131231553, str);
        ArrayList arrayList = this.$this_apply;
        arrayList.add(categoryItem);
        String str2 = this.context.getResources().getString(2132017426);
        Intrinsics.checkNotNullExpressionValue(str2, "context.resources.getStr\u2026eelings_and_accomodation)");
        arrayList.add(new CategoryItem(2131231599, str2));
        String str3 = this.context.getResources().getString(2132017288);
        Intrinsics.checkNotNullExpressionValue(str3, "context.resources.getStr\u2026(R.string.at_a_resturant)");
        arrayList.add(new CategoryItem(2131231589, str3));
        String str4 = this.context.getResources().getString(2132017289);
        Intrinsics.checkNotNullExpressionValue(str4, "context.resources.getStr\u2026(R.string.at_supermarket)");
        arrayList.add(new CategoryItem(2131231600, str4));
        String str5 = this.context.getResources().getString(2132017287);
        Intrinsics.checkNotNullExpressionValue(str5, "context.resources.getStr\u2026.string.asking_direction)");
        arrayList.add(new CategoryItem(2131231604, str5));
        String str6 = this.context.getResources().getString(2132017724);
        Intrinsics.checkNotNullExpressionValue(str6, "context.resources.getStr\u2026(R.string.problem_issues)");
        arrayList.add(new CategoryItem(2131231588, str6));
        String str7 = this.context.getResources().getString(2132017560);
        Intrinsics.checkNotNullExpressionValue(str7, "context.resources.getStr\u2026g.medical_help_emergency)");
        arrayList.add(new CategoryItem(2131231542, str7));
        // postValue is needed because this runs on a background dispatcher; setValue would throw
        // off the main thread.
        this.viewModel.categoriesLiveData.postValue(arrayList);
        return Unit.INSTANCE;
    }
}
