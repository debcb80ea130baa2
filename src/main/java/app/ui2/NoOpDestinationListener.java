/*
 * Navigation listener that reads DashboardActivity.flowActive and returns without changing any
 * state; the read makes sure DashboardActivity's class initialization has run.
 */
package app.ui2;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity;

public final class NoOpDestinationListener implements NavController.OnDestinationChangedListener {
    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle arguments) {
        boolean z = DashboardActivity.flowActive;
    }
}
