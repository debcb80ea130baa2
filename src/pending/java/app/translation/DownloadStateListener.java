/*
 * Maps the b value of each incoming update onto the shared ModuleState.downloading flag. The flag
 * becomes true only for value 2. Values 0, 1, 3 and 5 to 9 set it to false, and 4 or any other
 * value leaves it unchanged. Value 2 also logs a start event, and value 3 logs a finish event.
 */
package app.translation;

import android.os.Bundle;
import android.util.Log;

import app.helper.AppUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Lazy;
import logging.LoggerHolder;
import vision.mlkit.ModuleState;

public final class DownloadStateListener implements H4.d_2 {
    @Override
    public final void a(Object obj) {
        switch (((H4.e_2) obj).b) {
            case 0:
                ModuleState.downloading = false;
                return;
            case 1:
                ModuleState.downloading = false;
                return;
            case 2:
                ModuleState.downloading = true;
                // The Firebase call is skipped when the start event was the last one recorded, so
                // repeated 2 updates log it only once. lastEvent is set either way.
                if (!"Module_Downloading_Start".equals(LoggerHolder.lastEvent)) {
                    Log.i("MyCustomEvent", "logEvent: ".concat("Module_Downloading_Start"));
                    FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) LoggerHolder.logger.getValue();
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.a(bundle, "Module_Downloading_Start");
                }
                LoggerHolder.lastEvent = "Module_Downloading_Start";
                return;
            case 3: {
                ModuleState.downloading = false;
                Lazy logger = LoggerHolder.logger;
                AppUtils.logEvent("Module_Downloading_Finish");
                return;
            }
            // A 4, or any value not listed, leaves the flag as it was. For example, a 4 that
            // arrives after a 2 keeps downloading true.
            case 4:
            default:
                return;
            case 5:
                ModuleState.downloading = false;
                return;
            case 6:
                ModuleState.downloading = false;
                return;
            case 7:
                ModuleState.downloading = false;
                return;
            case 8:
                ModuleState.downloading = false;
                return;
            case 9:
                ModuleState.downloading = false;
                return;
        }
    }
}
