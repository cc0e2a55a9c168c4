package app.history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The "history" database of the tracker: one row of C_LocationsTable per stored fix.
 * MyLocationService writes it; the history screen lists it and settings clears it.
 */
public class HistoryDatabaseHelper extends SQLiteOpenHelper {

    public HistoryDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE C_LocationsTable(row_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude REAL, longitude REAL, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
