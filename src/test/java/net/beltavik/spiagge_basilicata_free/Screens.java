package net.beltavik.spiagge_basilicata_free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Walks the app as a user does: main screen, its tabs, a tap on a row of the list. */
final class Screens {
    private Screens() {
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static <T extends Activity> T tab(TabActivity host, int index, Class<T> type) {
        host.getTabHost().setCurrentTab(index);
        return type.cast(host.getCurrentActivity());
    }

    static ListView list(MainActivity main) {
        return (ListView) tab(main, 0, SpiaggeActivity.class).findViewById(R.id.listViewSpiagge);
    }

    /** The texts that a list row shows: ID, name, "(province)", type. */
    static String row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return text(row, R.id.textViewID) + " " + text(row, R.id.textViewTitle) + " "
                + text(row, R.id.textSubTitle) + " " + text(row, R.id.textViewTipologia);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps the list row at position and opens the screen that it starts. */
    static DettagliSpiaggiaHome tapRow(int position) {
        ListView list = list(main());
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(DettagliSpiaggiaHome.class, started).setup().get();
    }
}
