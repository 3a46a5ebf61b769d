/*
 * Starts the app as the launcher does: looks up the package's launch intent, builds that activity
 * and checks it shows the app name, then waits for it to start the main screen and finish. The
 * main screen is built from the intent it started; its list rows are printed and the first one
 * checked.
 */
package net.beltavik.spiagge_basilicata_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start: the launcher activity hands over to the main screen by itself. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashOpensMainScreenWithTheBeachList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is known only from the launch intent, so it is loaded by name and
        // built as a plain Activity.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(app.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());

        Intent next = null;
        // The hand-over is not immediate: the loop polls every 100 ms and gives up after 15000 ms,
        // about 150 polls, leaving next null for the assert below.
        for (long deadline = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < deadline;) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash started nothing", next);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ListView list = Screens.list(main);
        // Printing every row lets the run's output show the list as a user sees it.
        System.out.println("The list tab shows:");
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("  " + Screens.row(list, i));
        }
        assertEquals("1 Lido di Metaponto (MT) Sabbia", Screens.row(list, 0));
    }
}
