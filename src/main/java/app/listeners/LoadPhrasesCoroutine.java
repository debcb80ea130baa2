/*
 * Coroutine body that turns a category label into a fixed list of PhraseItem entries and posts it
 * to the view model's phrasesLiveData. PhrasesViewModel.loadPhrases creates it with a
 * Ref.ObjectRef that holds an empty list. The body compares the label with seven localized
 * strings, using the same resource IDs and order as LoadCategoriesCoroutine. The first match
 * writes its list into the holder, and whatever the holder ends up with is posted. create and
 * invoke only rebind the captured values to a new continuation and run the body, which never
 * suspends.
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
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import models.PhraseItem;

public final class LoadPhrasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Expected to be a CategoryItem name, as passed on through the "SelectedCategory" navigation
     * argument.
     */
    public final String category;
    public final Context context;
    /**
     * Holder shared with the loadPhrases call that created it; a matching branch replaces its
     * element, and when nothing matches it still holds the seeded empty list.
     */
    public final Ref.ObjectRef state;
    public final PhrasesViewModel viewModel;

    public LoadPhrasesCoroutine(String category, Context context, Ref.ObjectRef objectRef, PhrasesViewModel phrasesViewModel, Continuation continuation) {
        super(2, continuation);
        this.category = category;
        this.context = context;
        this.state = objectRef;
        this.viewModel = phrasesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Ref.ObjectRef state = this.state;
        PhrasesViewModel viewModel = this.viewModel;
        // The same ObjectRef is passed on, not copied, so the new instance writes into the holder
        // of the original call.
        return new LoadPhrasesCoroutine(this.category, this.context, state, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        LoadPhrasesCoroutine loadPhrasesCoroutine = (LoadPhrasesCoroutine) create((CoroutineScope) obj, (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        loadPhrasesCoroutine.invokeSuspend(unit);
        // Returns Unit whatever invokeSuspend gives back; since the body never suspends, the
        // result is the same.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in on resumption before any branch runs.
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        // Matching is by localized text, not by ID: if the locale changes between loading
        // categories and loading phrases, the label fits no branch and the empty seed list is
        // posted.
        String string = context.getString(2132017455);
        String category = this.category;
        // Intrinsics.areEqual is null-safe, so a null category matches no branch instead of
        // throwing.
        boolean isHotelCategory = Intrinsics.areEqual(category, string);
        Ref.ObjectRef state = this.state;
        // Picks the phrase list that matches the selected category
        if (isHotelCategory) {
            // First category in LoadCategoriesCoroutine's order; seventeen phrases.
            ArrayList list = new ArrayList<>();
            list.add(new PhraseItem("I have a reservation"));
            list.add(new PhraseItem("I would like to check in"));
            list.add(new PhraseItem("Is breakfast included?"));
            list.add(new PhraseItem("The keys are not working"));
            list.add(new PhraseItem("Can someone clean my room please?"));
            list.add(new PhraseItem("Why is the bill overcharged?"));
            list.add(new PhraseItem("I will stay tonight"));
            list.add(new PhraseItem("I will stay for two days"));
            list.add(new PhraseItem("When is check out?"));
            list.add(new PhraseItem("The heating does not work."));
            list.add(new PhraseItem("What is the Wi-Fi password?"));
            list.add(new PhraseItem("I need a room with a view"));
            list.add(new PhraseItem("When does the breakfast start?"));
            list.add(new PhraseItem("Do you have a room?"));
            list.add(new PhraseItem("Is there air-conditioning?"));
            list.add(new PhraseItem("Can you change my room please?"));
            list.add(new PhraseItem("There is not hot water in my room"));
            // The phrases are fixed English literals, unlike the category labels, which are
            // localized.
            state.element = list;
        } else if (Intrinsics.areEqual(category, context.getString(2132017426))) {
            // Second category in the categories order; twelve phrases.
            ArrayList list = new ArrayList<>();
            list.add(new PhraseItem("Don\u2019t leave me"));
            list.add(new PhraseItem("I can\u2019t wait for you to come back"));
            list.add(new PhraseItem("I want to be with you"));
            list.add(new PhraseItem("You look very beautiful"));
            list.add(new PhraseItem("I love you"));
            list.add(new PhraseItem("I hate you"));
            list.add(new PhraseItem("I like you"));
            list.add(new PhraseItem("I miss you"));
            list.add(new PhraseItem("You complete me"));
            list.add(new PhraseItem("Will you marry me?"));
            list.add(new PhraseItem("I feel sad"));
            list.add(new PhraseItem("I want to be with you"));
            state.element = list;
        } else if (Intrinsics.areEqual(category, context.getString(2132017288))) {
            // Third category in the categories order; eighteen phrases.
            ArrayList list = new ArrayList<>();
            list.add(new PhraseItem("I am a vegetarian"));
            list.add(new PhraseItem("Do you have kosher food?"));
            list.add(new PhraseItem("I don\u2019t eat pork"));
            list.add(new PhraseItem("How much does wine cost?"));
            list.add(new PhraseItem("The food is cold"));
            list.add(new PhraseItem("The food is not well cooked"));
            list.add(new PhraseItem("The food is delicious"));
            list.add(new PhraseItem("Do you offer halal food?"));
            list.add(new PhraseItem("How much time will it take for the order to served?"));
            list.add(new PhraseItem("Excuse me, waiter!"));
            list.add(new PhraseItem("I have a reservation"));
            list.add(new PhraseItem("We\u2019ll have a table for two"));
            list.add(new PhraseItem("Can I have the menu please?"));
            list.add(new PhraseItem("What do you recommend on the menu?"));
            list.add(new PhraseItem("What is the house specialty?"));
            list.add(new PhraseItem("Can I look in the kitchen?"));
            list.add(new PhraseItem("Why is it taking too long?"));
            list.add(new PhraseItem("I did not order that"));
            state.element = list;
        } else if (Intrinsics.areEqual(category, context.getString(2132017289))) {
            // Fourth category in the categories order; fourteen phrases.
            ArrayList list = new ArrayList<>();
            list.add(new PhraseItem("Where is the beer?"));
            list.add(new PhraseItem("Where are the soft drinks?"));
            list.add(new PhraseItem("How much is the bill?"));
            list.add(new PhraseItem("Do you accept card?"));
            list.add(new PhraseItem("I want to return the product"));
            list.add(new PhraseItem("I want a refund."));
            list.add(new PhraseItem("I will pay in cash"));
            list.add(new PhraseItem("Where the household items?"));
            list.add(new PhraseItem("Where the snacks?"));
            list.add(new PhraseItem("Where are the dairy products?"));
            list.add(new PhraseItem("Where is the bread?"));
            list.add(new PhraseItem("Where are the eggs?"));
            list.add(new PhraseItem("Where are the fruits and vegetables?"));
            list.add(new PhraseItem("Where is meat?"));
            state.element = list;
        } else if (Intrinsics.areEqual(category, context.getString(2132017287))) {
            // Fifth category in the categories order; twelve phrases.
            ArrayList list = new ArrayList<>();
            list.add(new PhraseItem("I am lost"));
            list.add(new PhraseItem("Can you help me?"));
            list.add(new PhraseItem("Where do I go from here?"));
            list.add(new PhraseItem("Where is the pharmacy?"));
            list.add(new PhraseItem("Where is the airport?"));
            list.add(new PhraseItem("Come with me"));
            list.add(new PhraseItem("Can you take me there?"));
            list.add(new PhraseItem("Where is the bank?"));
            list.add(new PhraseItem("Can I help you?"));
            list.add(new PhraseItem("Excuse me!"));
            list.add(new PhraseItem("Where is the subway?"));
            list.add(new PhraseItem("Where is the train station?"));
            state.element = list;
        } else if (Intrinsics.areEqual(category, context.getString(2132017724))) {
            // Sixth category in the categories order; twelve phrases.
            ArrayList list = new ArrayList<>();
            list.add(new PhraseItem("Help"));
            list.add(new PhraseItem("May I use your Phone?"));
            list.add(new PhraseItem("I need a lawyer"));
            list.add(new PhraseItem("I don't understand you"));
            list.add(new PhraseItem("Can you repeat that?"));
            list.add(new PhraseItem("Can you speak a bit slowly?"));
            list.add(new PhraseItem("Sorry!"));
            list.add(new PhraseItem("No problem"));
            list.add(new PhraseItem("My Spanish is ver bad"));
            list.add(new PhraseItem("Don't touch me"));
            list.add(new PhraseItem("Don't disturb me"));
            list.add(new PhraseItem("Leave me alone"));
            state.element = list;
        } else if (Intrinsics.areEqual(category, context.getString(2132017560))) {
            // Seventh category in the categories order; twelve phrases.
            ArrayList list = new ArrayList<>();
            list.add(new PhraseItem("I am Sick"));
            list.add(new PhraseItem("There is an incident"));
            list.add(new PhraseItem("This is an emergency"));
            list.add(new PhraseItem("Call the ambulance"));
            list.add(new PhraseItem("I need a doctor"));
            list.add(new PhraseItem("Do you need help?"));
            list.add(new PhraseItem("I need help"));
            list.add(new PhraseItem("What is the emergency number?"));
            list.add(new PhraseItem("I have Asthma"));
            list.add(new PhraseItem("I have a pain in chest"));
            list.add(new PhraseItem("I am badly injured"));
            list.add(new PhraseItem("Please call the police"));
            state.element = list;
        }
        // postValue is needed off the main thread; if two loads post before the main thread runs,
        // observers get only the later list.
        this.viewModel.phrasesLiveData.postValue(state.element);
        return Unit.INSTANCE;
    }
}
