/*
 * Shows every beach of the region on a map. It centres a street map on a fixed point at zoom 10,
 * then walks all SPIAGGE rows of the region in ID order. Each row adds one marker, with the name
 * as title and the description as snippet, to a shared HelloItemizedOverlay. The overlay is
 * attached to the map once, after the loop, and the cursor and helper are closed at the end.
 */
package net.beltavik.spiagge_basilicata_free;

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

public class MapsHomeActivity extends MapActivity {

    MapController mapController;
    private SQLiteDatabase db; 
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maps);

        MapView mapView = (MapView) findViewById(R.id.mapview);
        mapView.setBuiltInZoomControls(true);
        mapView.setClickable(true);
        mapView.setSatellite(true);
        // The last call wins, so the map is shown in street view, not satellite.
        mapView.setSatellite(false);
        mapController = mapView.getController();
        mapController.setZoom(10); //Zoom 1 is world view
        // The fixed starting point, given in microdegrees; it is also the target of animateTo at
        // the end.
        GeoPoint pointC = new GeoPoint(40214538,16119690);
        mapController.setCenter(pointC);
        
        List<Overlay> mapOverlays = mapView.getOverlays();
        Drawable drawable = this.getResources().getDrawable(R.drawable.pin_blue);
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
	    // Only the region is filtered, so no selection arguments are passed.
	    Cursor c = db.rawQuery("SELECT * FROM SPIAGGE WHERE ID_REGIONE="+getResources().getString(R.string.regione)+" ORDER BY ID", null);
		if (c != null ) 
			if  (c.moveToFirst()) 
				{	
			do 	
				{
					String GEO=c.getString(c.getColumnIndex("GEO"));
			      	byte [] T=c.getBlob(c.getColumnIndex("NOME"));
			      	String Title=myDbHelper.EncodeString(T);
			      	byte [] D=c.getBlob(c.getColumnIndex("DESCRIZIONE"));
			      	String SubTitle=myDbHelper.EncodeString(D);
			      	String ID=c.getString(c.getColumnIndex("ID"));
			      	
			      	// Same "lat,lon" format as the detail map: "40.123456,16.654321" becomes
			      	// 40123456 and 16654321 microdegrees, which holds only when both values have
			      	// six decimals.
			      	GEO=GEO.replace(".", "");
			      	String [] Point=GEO.split(",");
			      	int latitudine=Integer.parseInt(Point[0]);
			      	int longitudine=Integer.parseInt(Point[1]);
			      	       		
			      	GeoPoint point = new GeoPoint(latitudine,longitudine); 
			      	OverlayItem overlayitem = new OverlayItem(point, Title, SubTitle);
			      	// All markers share the one overlay, so its icon, pin_blue, is used for every
			      	// beach.
			      	itemizedoverlay.addOverlay(overlayitem);
      	
				}while (c.moveToNext());
				}
      	
        // The overlay is attached once, after all markers have been added.
        mapOverlays.add(itemizedoverlay);
      	
        mapController.animateTo(pointC);
        c.close();
        myDbHelper.close();
        }
    
    @Override
    protected boolean isRouteDisplayed() 
    	{
        return false;
    	}
}
