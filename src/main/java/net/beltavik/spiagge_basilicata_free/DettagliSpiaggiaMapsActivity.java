/*
 * Shows one beach on a satellite map. It reads the GEO, NOME and DESCRIZIONE columns for the ID
 * extra and turns GEO into a GeoPoint. One marker with the name as title and the description as
 * snippet goes into a HelloItemizedOverlay, and the map animates to that point at zoom 16.
 */
package net.beltavik.spiagge_basilicata_free;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.util.List;

public class DettagliSpiaggiaMapsActivity extends MapActivity {

    MapController mapController;
    private SQLiteDatabase db; 
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maps);
        
		final Intent Dintent = getIntent();
		String pkg = getPackageName();
		String ID = Dintent.getStringExtra(pkg+".ID");
        
        MapView mapView = (MapView) findViewById(R.id.mapview);
        
        mapView.setBuiltInZoomControls(true);
        mapView.setClickable(true);
        mapView.setSatellite(true);
        
        mapController = mapView.getController();
        // Zoom 16 is close enough to show the single beach and its surroundings.
        mapController.setZoom(16); //Zoom 1 is world view
        List<Overlay> mapOverlays = mapView.getOverlays();
        Drawable drawable = this.getResources().getDrawable(R.drawable.pin_blue);
        // The overlay collects the marker first and is attached to the map after the item is added
        // below.
        HelloItemizedOverlay itemizedoverlay = new HelloItemizedOverlay(drawable, this);

        
        DataBaseHelper myDbHelper = new DataBaseHelper(this);
	    try 
	    	{
	    	db = myDbHelper.openDataBase();
	    	} 
	    catch (SQLException sqle)
	    	{
	        throw sqle;
	    	}
	    Cursor c = db.rawQuery("SELECT * FROM SPIAGGE WHERE ID_REGIONE="+getResources().getString(R.string.regione)+" AND ID=?", new String[]{ID});
	    // Only the first row for this region and ID is read.
	    c.moveToFirst();
	    String GEO=c.getString(c.getColumnIndex("GEO"));
      	byte [] T=c.getBlob(c.getColumnIndex("NOME"));
      	String Title=myDbHelper.EncodeString(T);
      	byte [] D=c.getBlob(c.getColumnIndex("DESCRIZIONE"));
      	String SubTitle=myDbHelper.EncodeString(D);
      	
      	//coordinate salvate come "lat,lon" in gradi: togliendo i punti si ottengono i microgradi
      	GEO=GEO.replace(".", "");
      	String [] Point=GEO.split(",");
      	int latitudine=Integer.parseInt(Point[0]);
      	int longitudine=Integer.parseInt(Point[1]);
      	       		
      	// GeoPoint takes latitude and longitude as integer microdegrees, in that order.
      	GeoPoint point = new GeoPoint(latitudine,longitudine);
      	OverlayItem overlayitem = new OverlayItem(point, Title, SubTitle);
      	itemizedoverlay.addOverlay(overlayitem);
        mapOverlays.add(itemizedoverlay);
      	
        // The map starts from its default position and animates onto the beach.
        mapController.animateTo(point);
        c.close();
        myDbHelper.close();
        }
    @Override
    protected boolean isRouteDisplayed() 
    	{
        return false;
    	}
}
