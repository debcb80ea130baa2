/*
 * Callbacks for FragmentPhrases whose switchingField picks one of two modes. Any non-zero mode
 * receives an ArrayList of CategoryItem. It wraps the list in a CategoryAdapter whose click
 * handler is a mode-0 instance of this class, then installs it on the binding's category
 * RecyclerView. Mode 0 handles a category click: it logs the click, shows the disclaimer until it
 * has been accepted, and otherwise navigates with the category name as the "SelectedCategory"
 * argument. FragmentArgsOrViewModelLambda later requires that argument.
 */
package app.listeners;

import app.analytics2.CameraLogger;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.ui2.CategoryAdapter;

import databinding.FragmentPhrasesBinding;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.phrases.FragmentPhrases;

import app.disclaimer.DisclaimerHelper;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.LoggerHolder;

import models.CategoryItem;

public final class PhrasesFragmentLambda extends Lambda implements Function1 {
    public final int switchingField;
    public final FragmentPhrases this$0;

    public PhrasesFragmentLambda(FragmentPhrases fragmentPhrases, int i) {
        super(1);
        this.switchingField = i;
        this.this$0 = fragmentPhrases;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FragmentPhrases fragment = this.this$0;
        switch (this.switchingField) {
            case 0: {
                CategoryItem categoryItem = (CategoryItem) obj;
                Intrinsics.checkNotNullParameter(categoryItem, "it");
                Lazy logger = LoggerHolder.instance;
                CameraLogger.logEvent("LL_Category_Click");
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // A click made before acceptance only shows the disclaimer; nothing retries the
                // navigation, so the user has to click the category again.
                if (!DisclaimerHelper.isDisclaimerAccepted(requireContext)) {
                    Context requireContext2 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    DisclaimerHelper.showDisclaimer(requireContext2);
                } else {
                    Lazy navController = fragment.navController;
                    // getCurrentDestination returns null when no graph is set, and that case also
                    // skips navigation, as does a second fast tap after the first navigate has
                    // moved on.
                    NavDestination currentDestination = ((NavController) navController.getValue()).getCurrentDestination();
                    // Only navigate while the phrases screen is still the current destination
                    if (currentDestination != null && currentDestination.getId() == 2131362440) {
                        NavController controller = (NavController) navController.getValue();
                        Bundle bundle = new Bundle();
                        // The key must match the one FragmentArgsOrViewModelLambda requires, and
                        // the value is the localized label that LoadPhrasesCoroutine compares
                        // against.
                        bundle.putString("SelectedCategory", categoryItem.name);
                        controller.navigate(2131361884, bundle, null);
                    }
                }
                return unit;
            }
            default: {
                ArrayList list = (ArrayList) obj;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                PhrasesFragmentLambda onCategoryClick = new PhrasesFragmentLambda(fragment, 0);
                // A new adapter is built on every delivery, so each list received replaces the
                // whole category list on screen.
                CategoryAdapter categoryAdapter = new CategoryAdapter(list, requireContext, onCategoryClick);
                FragmentPhrasesBinding phrasesBinding = fragment.phrasesBinding;
                // phrasesBinding is a late-initialized property: a callback that arrives while it
                // is still null throws UninitializedPropertyAccessException, not a
                // NullPointerException.
                if (phrasesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phrasesBinding");
                    throw null;
                }
                ((RecyclerView) phrasesBinding.categoryList).setAdapter(categoryAdapter);
                return unit;
            }
        }
    }
}
