/*
 * Builds the beach list for one region. onCreate prepares the database through DataBaseHelper and
 * reads the SPIAGGE rows whose ID_REGIONE matches the regione string resource. Each row becomes a
 * map of id, title, subtitle, type and thumbnail, which a SimpleAdapter shows in the list view.
 * Tapping a row starts DettagliSpiaggiaHome with that row's id as an extra keyed by the package
 * name plus ".ID".
 */
package net.beltavik.spiagge_basilicata_free;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class SpiaggeActivity extends Activity {
	private SQLiteDatabase db;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.spiaggelist);
	DataBaseHelper myDbHelper = new DataBaseHelper(this);
	try {
		// createDataBase must succeed before openDataBase; an IOException here ends the activity
		// with an Error instead of showing an empty list.
		myDbHelper.createDataBase();
	} catch (IOException e) {
		throw new Error("Unable to create database");
	}
	try {
		db = myDbHelper.openDataBase();
		} catch (SQLException e) {
			throw e;
		}
	// The region value is inserted unquoted, so the resource must hold a numeric literal; ORDER BY
	// ID fixes the list order.
	Cursor c = db.rawQuery("SELECT * FROM SPIAGGE WHERE ID_REGIONE="+getResources().getString(R.string.regione)+" ORDER BY ID",null);
	ArrayList<HashMap<String, Object>> listItem= new ArrayList<HashMap<String, Object>>();     
	if (c != null ) {
			if  (c.moveToFirst()) {
				do {
					// NOME is read as raw bytes and converted by the helper's EncodeString, unlike
					// the other columns, which are read as strings.
					byte[] T = c.getBlob(c.getColumnIndex("NOME"));
					String Title = myDbHelper.EncodeString(T);
					String SubTitle = c.getString(c.getColumnIndex("PROVINCIA"));
					String ID = c.getString(c.getColumnIndex("ID"));
					String TIPOLOGIA = c.getString(c.getColumnIndex("TIPOLOGIA"));
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("id", ID);
					map.put("title", Title);
					map.put("subtitle", "("+SubTitle+")");
					map.put("tipologia", TIPOLOGIA);
					try {
						// Thumbnails are named after the row id, so id 7 loads asset "7_s.jpg"; if
						// it is missing, default_s.jpg is tried, and if that fails too the row has
						// no "img" entry.
						Bitmap b = getBitmapFromAsset(ID+"_s.jpg");
						map.put("img",b);//aggiungo l'immagine
					} catch (IOException e) {
						try {
							Bitmap b = getBitmapFromAsset("default_s.jpg");
							map.put("img",b);//aggiungo l'immagine
						} catch (IOException e1) {
							e1.printStackTrace();
						}
						e.printStackTrace();
					}
					listItem.add(map);
				}while (c.moveToNext());
			}  
			c.close();
		}
	myDbHelper.close();
	SimpleAdapter mSchedule = new SimpleAdapter(this.getBaseContext(), listItem, R.layout.list,
	new String[] {"img","id","title", "subtitle","tipologia"},
	new int[] {R.id.img,R.id.textViewID,R.id.textViewTitle, R.id.textSubTitle,R.id.textViewTipologia});
	mSchedule.setViewBinder(new SimpleAdapter.ViewBinder() {
		// Returning true for a Drawable or Bitmap sets the image directly; returning false leaves
		// the string values to SimpleAdapter's default text binding.
		public boolean setViewValue(View view,Object data, String textRepresentation) {
			boolean ok;
			if (data instanceof Drawable) {
				((ImageView) view).setImageDrawable((Drawable) data);
				ok = true;
				} else if (data instanceof Bitmap) {
					((ImageView) view).setImageBitmap((Bitmap) data);
					ok = true;
				} else {
					ok = false;
				}
				return ok;
           }
      });
	final ListView Lista = (ListView) findViewById(R.id.listViewSpiagge);
	Lista.setAdapter(mSchedule);
	Lista.setOnItemClickListener(new AdapterView.OnItemClickListener()
	{
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			// Each item is a map built in the loop above; its "id" was stored as a String, so the
			// value read here comes back unchanged.
			HashMap<String,String> map =(HashMap<String,String>) Lista.getItemAtPosition(position);
			Intent LDintent = new Intent(SpiaggeActivity.this, DettagliSpiaggiaHome.class);
			String pkg = getPackageName();
			LDintent.putExtra(pkg+".ID",map.get("id"));
			startActivity(LDintent);
			}
		});
	}
	private Bitmap getBitmapFromAsset(String strName) throws IOException {		
		AssetManager assetManager = getAssets();
		InputStream istr = assetManager.open(strName);
		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		istr.close();
		return bitmap;
		}
	}
