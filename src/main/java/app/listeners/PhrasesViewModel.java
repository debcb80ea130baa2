package app.listeners;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PhrasesViewModel extends ViewModel {
    public final MutableLiveData phrasesLiveData = new MutableLiveData();
    public final MutableLiveData categoriesLiveData = new MutableLiveData();
}
