/*
 * Drives the main screen through Robolectric: each test builds MainActivity with Screens.main(),
 * then checks its two tabs and the activity each one hosts, or clicks its three menu items and
 * reads back what they do. Started intents come off a queue with getNextStartedActivity, so each
 * read takes the intent of the click just before it.
 */
package net.beltavik.spiagge_basilicata_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's tabs and menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenHasListAndMapTabsAndOpensOnTheList() {
        MainActivity main = Screens.main();
        TabHost tabs = main.getTabHost();
        assertEquals(2, tabs.getTabWidget().getTabCount());
        assertEquals("Spiagge", indicator(tabs, 0));
        assertEquals("Mappa", indicator(tabs, 1));
        // Setup leaves the list tab selected; switching to index 1 below must make the map tab's
        // activity the current one.
        assertEquals("Spiagge", tabs.getCurrentTabTag());
        assertTrue(main.getCurrentActivity() instanceof SpiaggeActivity);

        tabs.setCurrentTab(1);
        assertTrue(main.getCurrentActivity() instanceof MapsHomeActivity);
    }

    @Test
    public void menuSharesTheStoreLinkShowsMoreBeachesAndExits() {
        MainActivity main = Screens.main();

        shadowOf(main).clickMenuItem(R.id.MCondividi);
        // The share item wraps its ACTION_SEND intent in a chooser, so the share intent itself is
        // the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://market.android.com/details?id=net.beltavik.spiagge_basilicata_free",
                share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(main).clickMenuItem(R.id.MAltreSpiagge);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/search?q=spiagge+italia+marco+bianchi&c=apps",
                store.getDataString());

        // Exit is checked by the activity finishing, not by an intent.
        shadowOf(main).clickMenuItem(R.id.MEsci);
        assertTrue(main.isFinishing());
    }

    /**
     * Reads the label of the tab indicator at index from its android.R.id.title TextView.
     */
    private static String indicator(TabHost tabs, int index) {
        return Screens.text(tabs.getTabWidget().getChildTabViewAt(index), android.R.id.title);
    }
}
