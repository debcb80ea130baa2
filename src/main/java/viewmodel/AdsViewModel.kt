package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

// Ad state shared by the dashboard's screens: whether the high-floor interstitial has completed
// (null until an ad flow reports it).
class AdsViewModel : ViewModel() {
    val has_complete_high_intrestitial_ad = MutableStateFlow<Boolean?>(null)
}
