package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import testutil.AppDriver;

/**
 * The start, as the host runs it: the application and the androidx.startup provider from the manifest, the
 * launcher activity by its launcher intent, the splash's Start button, then DashboardActivity and its graph: a
 * first start in French (the activity recreated in it), onboarding's pages turned to the last, home; the next
 * start opens in French. Each screen is written to target/start as a PNG and its visible texts (the README's
 * start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private final ScreenRecorder recorder = new ScreenRecorder(new File("target/start"));

    @Test
    public void aFirstStartInFrenchGoesThroughOnboardingToHomeAndKeepsFrench() throws Exception {
        AppDriver.INSTANCE.startProviders();
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = launch(launch).get();
        List<String> texts = recorder.record(splash, "1-splash");
        assertTrue(texts.toString(), texts.contains("Start"));

        splash.findViewById(id(splash, "btn_start")).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals("DashboardActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        ActivityController<? extends Activity> dashboard = launch(next);

        List<String> seen = new ArrayList<>();
        List<Integer> pages = new ArrayList<>();
        for (int step = 0; step < 20 && !"homeFragment".equals(last(seen)); step++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Activity activity = dashboard.get(); // the activity recreated in the chosen language, once chosen
            String screen = name(activity, Navigation.findNavController(activity, id(activity, "nav_host_fragment")).getCurrentDestination());
            if (!screen.equals(last(seen))) {
                seen.add(screen);
                recorder.record(activity, (seen.size() + 1) + "-" + screen);
            }
            switch (screen) {
                case "appLanguageFragment": // a first start: choose French, then Next
                    RecyclerView list = activity.findViewById(id(activity, "recyclerView"));
                    for (int i = 0; i < list.getChildCount(); i++) {
                        ArrayList<View> found = new ArrayList<>();
                        list.getChildAt(i).findViewsWithText(found, "French", View.FIND_VIEWS_WITH_TEXT);
                        if (!found.isEmpty()) list.getChildAt(i).performClick();
                    }
                    ShadowLooper.idleMainLooper();
                    activity.findViewById(id(activity, "emptyText")).performClick();
                    break;
                case "walkThroughFragment": // its pages, turned one by one; on the last the same control leaves
                    pages.add(((ViewPager2) activity.findViewById(id(activity, "view_pager"))).getCurrentItem());
                    click(activity, "img_inc_icon");
                    break;
                case "welcomeFragment":
                    click(activity, "btn_get_started");
                    break;
                default:
                    break;
            }
        }
        assertEquals("appLanguageFragment", seen.get(0));
        assertEquals(seen.toString(), "homeFragment", last(seen));
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), pages);
        assertEquals("fr", language(dashboard.get()));
        // The choice is kept: the next start opens in French.
        assertEquals("fr", language(launch(launch).get()));
    }

    private static String language(Activity activity) {
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    private static ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return controller;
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
