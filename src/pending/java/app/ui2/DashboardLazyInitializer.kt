/*
 * Supplies the dashboard's lazily created members, one per constructor integer. These are the
 * layout binding, the nav controller, two activity-scoped view models and the activity's
 * view-model factory, store and creation extras.
 */
package app.ui2

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.pdf.DashboardViewModel
import app.pdf.PdfSource
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import app.databinding.DashboardLayoutBinding

internal class DashboardLazyInitializer(private val activity: DashboardActivity, private val _init: Int) : () -> Any? {
    override fun invoke(): Any? {
        when(_init){
            0 -> {
                val binding = DashboardLayoutBinding.inflate(activity.layoutInflater)
                return binding
            }
            1 -> {
                // The cast throws if the container holds no NavHostFragment yet, so the content
                // view with R.id.container must be set first.
                val fragment =
                    activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
                return fragment.navController
            }
            // Both view models are scoped to the activity, so every get on it returns the same
            // instance.
            2 -> return ViewModelProvider(activity).get(DashboardViewModel::class.java)
            3 -> return ViewModelProvider(activity).get(PdfSource::class.java)
            4 -> return activity.defaultViewModelProviderFactory
            5 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
