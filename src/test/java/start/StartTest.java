package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, as the host runs it: the application from the manifest, the launcher activity by its launcher
 * intent, the splash's Start button, then DashboardActivity and its graph. Each screen is written to
 * target/start as a PNG and its visible texts (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private final ScreenRecorder recorder = new ScreenRecorder(new File("target/start"));

    @Test
    public void splashStartOpensTheDashboardThenAppLanguageThenHome() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = launch(launch);
        List<String> texts = recorder.record(splash, "1-splash");
        assertTrue(texts.toString(), texts.contains("Start"));

        splash.findViewById(id(splash, "btn_start")).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals("DashboardActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        Activity dashboard = launch(next);
        NavController nav = Navigation.findNavController(dashboard, id(dashboard, "nav_host_fragment"));

        List<String> seen = new ArrayList<>();
        for (int step = 0; step < 12 && !"homeFragment".equals(last(seen)); step++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            String screen = name(dashboard, nav.getCurrentDestination());
            if (!screen.equals(last(seen))) {
                seen.add(screen);
                recorder.record(dashboard, (seen.size() + 1) + "-" + screen);
            }
            switch (screen) {
                case "appLanguageFragment": // a first start: choose a language, then Next
                    RecyclerView list = dashboard.findViewById(id(dashboard, "recyclerView"));
                    list.getChildAt(0).performClick();
                    ShadowLooper.idleMainLooper();
                    dashboard.findViewById(id(dashboard, "emptyText")).performClick();
                    break;
                case "walkThroughFragment":
                    click(dashboard, "txt_skip");
                    break;
                case "welcomeFragment":
                    click(dashboard, "btn_get_started");
                    break;
                default:
                    break;
            }
        }
        assertEquals("appLanguageFragment", seen.get(0));
        assertEquals(seen.toString(), "homeFragment", last(seen));
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    private static void click(Activity activity, String idName) {
        View view = activity.findViewById(id(activity, idName));
        if (view != null && view.isShown()) view.performClick();
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static String name(Activity activity, NavDestination destination) {
        return destination == null ? "none" : activity.getResources().getResourceEntryName(destination.getId());
    }

    private static String last(List<String> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
