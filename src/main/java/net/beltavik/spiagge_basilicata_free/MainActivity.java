package net.beltavik.spiagge_basilicata_free;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TabHost;

// Classe principale
public class MainActivity extends TabActivity 
	{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
		final Intent Dintent = getIntent();
		String pkg = getPackageName();
		// May be null when the launching intent carries no ".diving" extra; it is forwarded as is.
		String IDdiving = Dintent.getStringExtra(pkg+".diving");
        
		Resources res = getResources(); // Resource object to get Drawables
	    TabHost tabHost = getTabHost();  // The activity TabHost
	    TabHost.TabSpec spec;  // Resusable TabSpec for each tab
	    Intent intent;  // Reusable Intent for each tab
	    
	    //Tab Lista_Spiagge
	    // Create an Intent to launch an Activity for the tab 
	    intent = new Intent().setClass(this, SpiaggeActivity.class);
	    // The list tab receives the value under ".diving", the map tab under ".ID";
	    // MapsHomeActivity itself reads no intent extra.
	    intent.putExtra(pkg+".diving",IDdiving);
	    // The tag ("Spiagge", "maps") identifies the tab inside the TabHost; the indicator text is
	    // what the user sees.
	    spec = tabHost.newTabSpec("Spiagge").setIndicator("Spiagge",res.getDrawable(android.R.drawable.ic_dialog_info)).setContent(intent);
	    tabHost.addTab(spec);
	    
	    //Tab Maps
	    Intent intent11 = new Intent().setClass(this, MapsHomeActivity.class);
	    intent11.putExtra(pkg+".ID",IDdiving);
	    spec = tabHost.newTabSpec("maps").setIndicator("Mappa",res.getDrawable(android.R.drawable.ic_dialog_map)).setContent(intent11);
	    tabHost.addTab(spec);
	    
	    // Starts on the beach list.
	    tabHost.setCurrentTab(0);
        }
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
		{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_principale, menu);
		return true;
	    }
	
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
        case R.id.MCondividi:
        	// Shares this package's store listing as plain text; the chooser lets the user pick
        	// the receiving app each time.
        	Intent i = new Intent(Intent.ACTION_SEND);
        	i.setType("text/plain");
        	i.putExtra(Intent.EXTRA_TEXT,"https://market.android.com/details?id=net.beltavik.spiagge_basilicata_free");
        	startActivity(Intent.createChooser(i, "Share"));
            return true;
        case R.id.MAltreSpiagge:
        	// Opens a store search in whichever app handles VIEW for that URI.
        	Intent o = new Intent(Intent.ACTION_VIEW,
    		Uri.parse("https://play.google.com/store/search?q=spiagge+italia+marco+bianchi&c=apps"));
    		startActivity(o);
            return true;
        case R.id.MEsci:
            // Closes only this activity; the tab children are removed with it.
            finish();
            return true;
        default:
            return super.onOptionsItemSelected(item);
			        }
			    }
	
	}
