package net.beltavik.spiagge_basilicata_free;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Two-tab host for one beach, details and map. Both children read the ID back with the same
 * "<package>.ID" key used here.
 */
public class DettagliSpiaggiaHome extends TabActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
		{
		super.onCreate(savedInstanceState);
    	setContentView(R.layout.main);
    	
		final Intent Dintent = getIntent();
		String pkg = getPackageName();
		String ID = Dintent.getStringExtra(pkg+".ID");

		Resources res = getResources(); // Resource object to get Drawables
	    TabHost tabHost = getTabHost();  // The activity TabHost
	    TabHost.TabSpec spec;  // Resusable TabSpec for each tab
	    Intent intent;  // Reusable Intent for each tab
	    
	    //Tab Dettagli Spiaggia
	    // Create an Intent to launch an Activity for the tab 
	    intent = new Intent().setClass(this, DettagliSpiaggiaActivity.class);
	    
	    // Passed on unchanged, so a missing ID reaches both tabs as null.
	    intent.putExtra(pkg+".ID",ID);
	    spec = tabHost.newTabSpec("Dettagli").setIndicator("Dettagli",res.getDrawable(android.R.drawable.ic_dialog_info)).setContent(intent);
	    tabHost.addTab(spec);
	    
	    
	    //Tab Mappa
	    Intent intent11 = new Intent().setClass(this, DettagliSpiaggiaMapsActivity.class);
	    intent11.putExtra(pkg+".ID",ID);
	    spec = tabHost.newTabSpec("maps").setIndicator("Mappa",res.getDrawable(android.R.drawable.ic_dialog_map)).setContent(intent11);
	    tabHost.addTab(spec);


	    // Opens on the details tab, the first one added.
	    tabHost.setCurrentTab(0);
		}	
	
}
