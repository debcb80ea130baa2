/*
 * Holds two LiveData streams for the phrases screens and fills them from coroutines on the default
 * dispatcher in the view model's own scope, so loads still running are cancelled when the view
 * model is cleared.
 */
package app.listeners;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PhrasesViewModel extends ViewModel {
    /**
     * Both streams carry raw ArrayLists; each load posts a newly built list and never changes one
     * already posted.
     */
    public final MutableLiveData phrasesLiveData = new MutableLiveData();
    public final MutableLiveData categoriesLiveData = new MutableLiveData();

    /** Posts the phrase categories to categoriesLiveData. */
    public final void loadCategories(Context context) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new LoadCategoriesCoroutine(new ArrayList(), context, this, null));
    }

    /** Posts the phrases of the category with this label to phrasesLiveData. */
    public final void loadPhrases(String category, Context context) {
        Ref.ObjectRef phrases = new Ref.ObjectRef();
        // This empty seed is what gets posted when the category label matches no branch in
        // LoadPhrasesCoroutine.
        phrases.element = new ArrayList();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new LoadPhrasesCoroutine(category, context, phrases, this, null));
    }
}
