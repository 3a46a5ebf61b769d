package net.beltavik.spiagge_basilicata_free;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The beach database. On first run createDataBase() builds it from the SQL script in assets;
 * openDataBase() opens it for reading.
 */
public class DataBaseHelper {
	private static final String DB_NAME = "spiagge.db";
	// Statements separated by a ";" at the end of a line; string values may span lines.
	private static final String DB_SCRIPT = "spiagge.sql";
	private final Context myContext;
	private SQLiteDatabase myDataBase;

	public DataBaseHelper(Context context) {
		myContext = context;
	}

	/** Builds the database from the script in assets, unless it already exists. */
	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(DB_NAME);
		if (dbFile.exists())
			return;
		String script = readAsset(DB_SCRIPT);
		dbFile.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
		try {
			db.beginTransaction();
			for (String statement : script.split(";\\s*\\n"))
				if (statement.trim().length() > 0)
					db.execSQL(statement);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			db.close();
		}
	}

	public SQLiteDatabase openDataBase() throws SQLException {
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		return myDataBase;
	}

	/** Turns a blob column (UTF-8 text) back into a String. */
	public String EncodeString(byte[] blob) {
		return new String(blob, StandardCharsets.UTF_8);
	}

	public void close() {
		if (myDataBase != null)
			myDataBase.close();
	}

	private String readAsset(String name) throws IOException {
		InputStream in = myContext.getAssets().open(name);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
