/*
 * Checks three map screens: the overview map on the main screen's second tab, the single-beach map
 * on the details screen's second tab after a row tap, and the dialog a pin tap opens. Each test
 * finds the MapView by R.id.mapview and reads back what the activity set on it: zoom, satellite
 * mode, centre and the pins in its first overlay. Coordinates are compared as exact integers in
 * microdegrees.
 */
package net.beltavik.spiagge_basilicata_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The overview map, a beach's map and a tap on a pin. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    @Test
    public void overviewMapHasOnePinForEachBeachOfTheRegion() {
        MapView map = mapView(Screens.tab(Screens.main(), 1, MapsHomeActivity.class));
        assertEquals(10, map.getZoomLevel());
        assertFalse(map.isSatellite());
        // 40214538 is 40.214538 degrees; the comparison is on whole microdegrees, with no
        // tolerance.
        assertPoint(40214538, 16119690, map.getMapCenter());
        assertEquals(1, map.getOverlays().size());
        HelloItemizedOverlay pins = (HelloItemizedOverlay) map.getOverlays().get(0);
        assertEquals(8, pins.size());
        assertPin("Lido di Metaponto", 40357340, 16836790, pins.getItem(0));
        assertPin("Spiaggia di Macarro", 39951560, 15739260, pins.getItem(7));
    }

    @Test
    public void beachMapHasItsPinInSatelliteCloseUp() {
        // Row 6 is the seventh beach, Spiaggia di Acquafredda; the equal points below show its map
        // is centred on its own pin.
        MapView map = mapView(Screens.tab(Screens.tapRow(6), 1, DettagliSpiaggiaMapsActivity.class));
        assertEquals(16, map.getZoomLevel());
        assertTrue(map.isSatellite());
        assertPoint(40038470, 15672530, map.getMapCenter());
        HelloItemizedOverlay pins = (HelloItemizedOverlay) map.getOverlays().get(0);
        assertEquals(1, pins.size());
        assertPin("Spiaggia di Acquafredda", 40038470, 15672530, pins.getItem(0));
        assertTrue(pins.getItem(0).getSnippet().startsWith("Piccola spiaggia di ciottoli scuri"));
    }

    @Test
    public void tappingAPinShowsItsNameAndDescription() {
        HelloItemizedOverlay pins = (HelloItemizedOverlay)
                mapView(Screens.tab(Screens.main(), 1, MapsHomeActivity.class)).getOverlays().get(0);
        // onTap is protected and is reached here from the same package; it returns true for a
        // handled tap and shows a dialog built from the pin.
        assertTrue(pins.onTap(1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Lido di Policoro", shadowOf(dialog).getTitle().toString());
        // The dialog's message is the pin's snippet unchanged.
        assertEquals(pins.getItem(1).getSnippet(), shadowOf(dialog).getMessage().toString());
        assertTrue(pins.getItem(1).getSnippet().startsWith("Lunga spiaggia sabbiosa"));
    }

    private static MapView mapView(Activity activity) {
        return activity.findViewById(R.id.mapview);
    }

    /**
     * A pin matches only if its title and both coordinates are equal.
     */
    private static void assertPin(String title, int latitudeE6, int longitudeE6, OverlayItem pin) {
        assertEquals(title, pin.getTitle());
        assertPoint(latitudeE6, longitudeE6, pin.getPoint());
    }

    private static void assertPoint(int latitudeE6, int longitudeE6, GeoPoint point) {
        assertEquals(latitudeE6, point.getLatitudeE6());
        assertEquals(longitudeE6, point.getLongitudeE6());
    }
}
