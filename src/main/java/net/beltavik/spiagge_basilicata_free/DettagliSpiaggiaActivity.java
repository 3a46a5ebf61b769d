/*
 * Shows the details of one beach, picked by the ID extra under the package name plus ".ID".
 * onCreate reads that beach's row from SPIAGGE through DataBaseHelper, fills the text views, picks
 * a star image for the crowding level and loads a photo from the assets. It then wires two buttons
 * and two menu items to a web search and to navigation. The name and province are kept in fields
 * because those handlers run after onCreate has returned.
 */
package net.beltavik.spiagge_basilicata_free;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class DettagliSpiaggiaActivity extends Activity {
	private SQLiteDatabase db; 
	/**
	 * Set in onCreate and read later by the click listeners and onOptionsItemSelected, so they are
	 * fields rather than locals.
	 */
	private String NOME,PROVINCIA;
	
    
	@Override
	public void onCreate(Bundle savedInstanceState) 
	    {
	    super.onCreate(savedInstanceState);
        setContentView(R.layout.dettaglispiaggia);
        
        //Caricamento elementi xml
        TextView NOMET = (TextView) findViewById(R.id.textViewNome);
        ImageView IMGT = (ImageView)findViewById(R.id.imageViewSpiaggia);
        TextView PROVINCIAT = (TextView)findViewById(R.id.textViewProvincia);
        TextView TIPOLOGIAT= (TextView)findViewById(R.id.textViewTipologia);
        TextView GESTIONET= (TextView)findViewById(R.id.textViewGestione);
        TextView SERVIZIT= (TextView)findViewById(R.id.textViewServizi);
        TextView DESCRIZIONET= (TextView)findViewById(R.id.textViewDescrizione);
        
        //OGGETTI PER LA FREQUENTAZIONE
		ImageView FREQUENTAZIONET= (ImageView)findViewById(R.id.imageViewFrequentazione);
        TextView FREQUENTAZIONET1= (TextView)findViewById(R.id.TextViewFrequentazione);
        
		final Intent Dintent = getIntent();
		String pkg = getPackageName();
		// The extra is put under the same key by DettagliSpiaggiaHome when it builds this tab's
		// intent.
		String ID = Dintent.getStringExtra(pkg+".ID");
		
		
		//lettura dei dati della spiaggia dal database
		
    	DataBaseHelper myDbHelper = new DataBaseHelper(this);
	    try 
	    	{
	    	db = myDbHelper.openDataBase();
	    	} 
	    catch (SQLException sqle)
	    	{
	        throw sqle;
	    	}
	    // The region comes from the regione string resource and the beach ID is a bound parameter,
	    // so at most the matching rows of one region come back; only the first one is read.
	    Cursor c = db.rawQuery("SELECT * FROM SPIAGGE WHERE ID_REGIONE="+getResources().getString(R.string.regione)+" AND ID=?", new String[]{ID});
			if (c != null ) 
					{
						c.moveToFirst();
						PROVINCIA=c.getString(c.getColumnIndex("PROVINCIA"));
						String TIPOLOGIA=c.getString(c.getColumnIndex("TIPOLOGIA"));
						String FREQUENTAZIONE=c.getString(c.getColumnIndex("FREQUENTAZIONE"));
				        String GESTIONE=c.getString(c.getColumnIndex("GESTIONE"));
						byte [] N=c.getBlob(c.getColumnIndex("NOME"));
						// NOME, DESCRIZIONE and SERVIZI are stored as blobs and are turned into
						// text by the helper's EncodeString; the other columns are read as plain
						// strings.
						NOME=myDbHelper.EncodeString(N);
						byte[] D=c.getBlob(c.getColumnIndex("DESCRIZIONE"));
						String DESCRIZIONE=myDbHelper.EncodeString(D);
				        byte[] S=c.getBlob(c.getColumnIndex("SERVIZI"));
				        String SERVIZI=myDbHelper.EncodeString(S);
					
						//Aggiunto "-" per ogni riga servizio
						String[] SER=SERVIZI.split("\n");
						// Rebuilds the list with a dash before each line: "Bar\nDocce" becomes "-
						// Bar\n- Docce\n". Trailing empty lines are dropped, because split
						// discards trailing empty strings.
						SERVIZI="";
						for(int i=0;i<SER.length;i++)
							SERVIZI=SERVIZI+"- "+SER[i]+"\n";

						
						setTitle(NOME);
						NOMET.setText(NOME);
				        PROVINCIAT.setText(PROVINCIA);
				        TIPOLOGIAT.setText(TIPOLOGIA);
				        // One star is set before the checks below, so a value other than alta,
				        // media or bassa still shows one star while the text view shows the raw
				        // value. The checks ignore case, so "ALTA" gives three stars.
				        FREQUENTAZIONET.setImageResource(R.drawable.star1); //per identificare bassa
				        GESTIONET.setText(GESTIONE);
				        SERVIZIT.setText(SERVIZI);
				        DESCRIZIONET.setText(DESCRIZIONE);
				        FREQUENTAZIONET1.setText(FREQUENTAZIONE);
				        
				        //Controllo Frequentazione
				        if(FREQUENTAZIONE.equalsIgnoreCase("alta"))
				        	FREQUENTAZIONET.setImageResource(R.drawable.star3);
				        if (FREQUENTAZIONE.equalsIgnoreCase("media"))
				        	FREQUENTAZIONET.setImageResource(R.drawable.star2);
				        if (FREQUENTAZIONE.equalsIgnoreCase("bassa"))
				        	FREQUENTAZIONET.setImageResource(R.drawable.star1);
				        
				        // The photo is the asset named after the beach ID, for example "12.jpg".
				        try {
				        	IMGT.setImageBitmap(getBitmapFromAsset(ID+".jpg"));
				        	}
				        //se non esiste l'immagine della spiaggia usa quella di default
				        catch (IOException e) 
				        	{
							try {
								// If default.jpg cannot be opened either, the stack trace is
								// printed and the ImageView keeps whatever the layout gave it.
								IMGT.setImageBitmap(getBitmapFromAsset("default.jpg"));
							} catch (IOException e1) {
								e1.printStackTrace();
							}
				        	e.printStackTrace();
				        	}
				        c.close();
				        }
				        // The helper is closed once the views are filled; the handlers below use
				        // only the NOME and PROVINCIA fields, not the database.
				        myDbHelper.close();
    	
    	ImageButton buttonCercaInternet = (ImageButton) findViewById(R.id.imageButtonCerca);
        buttonCercaInternet.setOnClickListener
        	(new OnClickListener(){
			public void onClick(View v) 
				{
				Intent i = new Intent(Intent.ACTION_WEB_SEARCH);
				i.putExtra(SearchManager.QUERY, NOME);
				startActivity(i);
				}
        		}
        	 );
        
        ImageButton buttonNaviga = (ImageButton) findViewById(R.id.imageButtonNaviga);
        buttonNaviga.setOnClickListener
        	(new OnClickListener(){
			public void onClick(View v) 
				{
				// The destination is the name and the province, as in "google.navigation:q=Name,
				// Province"; the menu item for navigation sends only the name.
				Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("google.navigation:q=" +NOME+ ", "+PROVINCIA));
				startActivity(i);
				}
        		}
        	 );
        
        }
	
	/**
	 * Opens the named asset, decodes it and closes the stream. An IOException from open reaches
	 * the caller, which uses it to fall back to default.jpg.
	 */
	private Bitmap getBitmapFromAsset(String strName) throws IOException
	   {
	   AssetManager assetManager = getAssets();
	   InputStream istr = assetManager.open(strName);
	   Bitmap bitmap = BitmapFactory.decodeStream(istr);
	   istr.close();
	   return bitmap;
	   }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
		{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_dettagli, menu);
		return true;
	    }
	
	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Handle presses on the action bar items
	        switch (item.getItemId()) {
	        // Does the same web search as the search button, with the beach name as the query.
	        case R.id.MTrovaInfoWeb:
	    		Intent i = new Intent(Intent.ACTION_WEB_SEARCH);
	    		i.putExtra(SearchManager.QUERY, NOME);
	    		startActivity(i);
	            return true;
	        case R.id.MNaviga:
	    		Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("google.navigation:q=" +NOME));
	    		startActivity(intent);
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
		        }
				}
}
