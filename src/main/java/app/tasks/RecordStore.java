package app.tasks;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.history.HistoryDatabaseHelper;

/**
 * The open "history" database of the history screen, with the context it was opened for.
 */
public final class RecordStore {
    public final Context context;
    public final HistoryDatabaseHelper helper;
    public final SQLiteDatabase db;

    public RecordStore(Context context) {
        this.context = context;
        this.helper = new HistoryDatabaseHelper(context, "history", null, 1);
        this.db = helper.getWritableDatabase();
    }
}
