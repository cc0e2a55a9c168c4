package app.tasks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.premium.AssetDatabaseHelper;

/**
 * Access to the number locator's "truecall" database (kind 15: DetailsActivity): the helper that
 * copies it from the assets, opening it, and the lookup of a number series.
 */
public final class SeriesDatabase {
    public final SQLiteOpenHelper assetDbHelper;
    public final Context context;
    public final int kind;

    public SeriesDatabase(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.assetDbHelper = new AssetDatabaseHelper(context);
    }

    public void openDatabase() {
        ((AssetDatabaseHelper) assetDbHelper).database = SQLiteDatabase.openDatabase(
                context.getDatabasePath("truecall").getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * Rows of the number series (first four digits of the national number) in the country with the
     * calling code; columns: _id, country_code, series, operator (3), region (4).
     */
    public Cursor queryLocation(String series, String callingCode) {
        return ((AssetDatabaseHelper) assetDbHelper).database.rawQuery(
                "SELECT _id, country_code, series, operator, region FROM series WHERE series = ? AND country_code = ?",
                new String[]{series, callingCode});
    }
}
