/*
 * Exercises the beach list and the details screen reached by tapping a row, reading what the views
 * show once the app has built its database from the script. Helpers read texts, the star's
 * resource id and image widths; changeData writes straight into the app's database file to set up
 * cases. Started intents are popped from the application-wide queue after tapRow has already taken
 * the one that opened the details, so the next one belongs to the button or menu item.
 */
package net.beltavik.spiagge_basilicata_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The beach list, a tap on a row, the details, web search and navigation. */
@RunWith(RobolectricTestRunner.class)
public class SpiaggeTest {

    @Test
    public void listShowsTheRegionsBeachesInIdOrderWithThumbnails() {
        ListView list = Screens.list(Screens.main());
        assertEquals(8, list.getCount()); // the shipped row of region 18 is left out
        // The trailing space makes the prefix match the whole ID, so a row showing "10" would not
        // pass as "1".
        for (int i = 0; i < 8; i++) {
            assertTrue(Screens.row(list, i).startsWith((i + 1) + " "));
        }
        assertEquals("7 Spiaggia di Acquafredda (PZ) Ciottoli", Screens.row(list, 6));
        // Images are told apart by bitmap width: the first beach has its own thumbnail, the second
        // falls back to the default one.
        assertEquals(64, thumbnail(list, 0).getWidth()); // 1_s.jpg
        assertEquals(48, thumbnail(list, 1).getWidth()); // default_s.jpg
    }

    @Test
    public void tappingARowOpensThatBeachOnItsDetailsTab() {
        DettagliSpiaggiaHome home = Screens.tapRow(1);
        // The row's ID reaches the details as a String extra, "2" for the second row.
        assertEquals("2", home.getIntent().getStringExtra("net.beltavik.spiagge_basilicata_free.ID"));
        assertEquals("Dettagli", home.getTabHost().getCurrentTabTag());
        assertEquals("Mappa", Screens.text(home.getTabWidget().getChildTabViewAt(1), android.R.id.title));
        assertEquals("Lido di Policoro", Screens.text(home.getCurrentActivity().getWindow().getDecorView(), R.id.textViewNome));
    }

    @Test
    public void detailsShowEveryFieldTheStarAndTheBeachPhoto() {
        DettagliSpiaggiaActivity details = details(0);
        assertEquals("Lido di Metaponto", details.getTitle().toString());
        assertEquals("Lido di Metaponto", text(details, R.id.textViewNome));
        assertEquals("MT", text(details, R.id.textViewProvincia));
        assertEquals("Sabbia", text(details, R.id.textViewTipologia));
        assertEquals("Lidi attrezzati e spiaggia libera", text(details, R.id.textViewGestione));
        // Services show one per line, each prefixed "- " and ending with a newline, the last one
        // included.
        assertEquals("- Stabilimenti balneari\n- Bar e ristoranti\n- Parcheggio\n", text(details, R.id.textViewServizi));
        assertTrue(text(details, R.id.textViewDescrizione).startsWith("Ampia spiaggia di sabbia fine"));
        assertEquals("alta", text(details, R.id.TextViewFrequentazione));
        // Frequency "alta" selects star3; star() compares the resource id the drawable was created
        // from.
        assertEquals(R.drawable.star3, star(details));
        assertEquals(200, photo(details).getWidth()); // 1.jpg
    }

    @Test
    public void frequencyPicksTheStarAndOtherBeachesShowTheDefaultPhoto() {
        DettagliSpiaggiaActivity media = details(1);
        assertEquals(R.drawable.star2, star(media));
        assertEquals(160, photo(media).getWidth()); // default.jpg
        assertEquals(R.drawable.star1, star(details(2))); // bassa

        // An unrecognised frequency such as "n.d." falls back to star1, the drawable shown for
        // "bassa"; changeData can open the file because the details opened above have already
        // created it.
        changeData("UPDATE SPIAGGE SET FREQUENTAZIONE='n.d.' WHERE ID=1");
        assertEquals(R.drawable.star1, star(details(0)));
    }

    @Test
    public void searchButtonAndMenuLookTheBeachUpOnTheWeb() {
        DettagliSpiaggiaActivity details = details(0);
        // The button and the menu item must start the same web search, each for the beach name
        // alone.
        details.findViewById(R.id.imageButtonCerca).performClick();
        assertWebSearch(nextStarted());
        shadowOf(details).clickMenuItem(R.id.MTrovaInfoWeb);
        assertWebSearch(nextStarted());
    }

    @Test
    public void navigateButtonAddsTheProvinceAndTheMenuSendsTheNameAlone() {
        DettagliSpiaggiaActivity details = details(0);
        details.findViewById(R.id.imageButtonNaviga).performClick();
        Intent button = nextStarted();
        assertEquals(Intent.ACTION_VIEW, button.getAction());
        assertEquals("google.navigation:q=Lido di Metaponto, MT", button.getDataString());
        shadowOf(details).clickMenuItem(R.id.MNaviga);
        assertEquals("google.navigation:q=Lido di Metaponto", nextStarted().getDataString());
    }

    @Test
    public void createDataBaseLeavesAnExistingDatabaseAlone() {
        // The first main screen creates the database file, and only then is the row deleted, since
        // changeData opens without a create flag. The second main screen showing 7 rows proves the
        // existing file was opened as it is and not rebuilt from the script.
        Screens.main();
        changeData("DELETE FROM SPIAGGE WHERE ID=8");
        assertEquals(7, Screens.list(Screens.main()).getCount());
    }

    /**
     * Opens the database by the file name the app uses, runs one statement and closes it, so the
     * app sees the change the next time it opens the file.
     */
    private static void changeData(String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("spiagge.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL(sql);
        db.close();
    }

    private static DettagliSpiaggiaActivity details(int position) {
        return (DettagliSpiaggiaActivity) Screens.tapRow(position).getCurrentActivity();
    }

    private static String text(DettagliSpiaggiaActivity details, int id) {
        return Screens.text(details.getWindow().getDecorView(), id);
    }

    private static int star(DettagliSpiaggiaActivity details) {
        ImageView star = details.findViewById(R.id.imageViewFrequentazione);
        // The resource id comes from the drawable's Robolectric shadow, which is how star1, star2
        // and star3 are told apart.
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    private static Bitmap photo(DettagliSpiaggiaActivity details) {
        return ((BitmapDrawable) ((ImageView) details.findViewById(R.id.imageViewSpiaggia)).getDrawable()).getBitmap();
    }

    /**
     * getView with no recycled view builds a fresh row, so this works for any position.
     */
    private static Bitmap thumbnail(ListView list, int position) {
        ImageView img = list.getAdapter().getView(position, null, list).findViewById(R.id.img);
        return ((BitmapDrawable) img.getDrawable()).getBitmap();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertWebSearch(Intent intent) {
        assertEquals(Intent.ACTION_WEB_SEARCH, intent.getAction());
        assertEquals("Lido di Metaponto", intent.getStringExtra(SearchManager.QUERY));
    }
}
