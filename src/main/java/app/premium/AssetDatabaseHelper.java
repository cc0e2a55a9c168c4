/*
 * Installs a prebuilt SQLite database named "truecall" from the app's assets. copyIfMissing copies
 * it into the app's database directory only when no file exists there yet, so later opens through
 * SQLiteOpenHelper read that copy. The constructor sets the static DBPATH from the context, so a
 * helper must be constructed before DBPATH or either copy method is used. onCreate and onUpgrade
 * do nothing, so the schema and data come only from the copied asset.
 */
package app.premium;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDatabaseHelper extends SQLiteOpenHelper {
    public SQLiteDatabase database;
    public final Context context;
    /**
     * Static and reassigned by every constructor. It ends with "/" so that DBNAME can be appended
     * to it directly.
     */
    public static String DBPATH = "";
    private static final String DBNAME = "truecall";

    public AssetDatabaseHelper(Context context) {
        super(context, DBNAME, null, 1);
        String packageName = context.getPackageName();
        DBPATH = context.getDatabasePath(DBNAME).getParent() + "/";
        this.context = context;
    }

    /**
     * Overwrites any existing file at the target path, in 1024-byte chunks until read returns no
     * data. Both streams are closed on the failure path too.
     */
    public final void copyDatabaseFromAssets() throws IOException {
        String outFileName = DBPATH + DBNAME;
        try (InputStream open = this.context.getAssets().open(DBNAME);
             FileOutputStream fileOutputStream = new FileOutputStream(outFileName)) {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = open.read(buffer);
                if (read > 0) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    open.close();
                    return;
                }
            }
        }
    }

    public final void copyIfMissing() {
        String dbPathName = DBPATH + DBNAME;
        if (!new File(dbPathName).exists()) {
            // Opening the database through the helper first makes the database directory and an
            // empty file exist. Closing it before the copy releases that file so the asset bytes
            // can overwrite it.
            this.getReadableDatabase();
            this.close();
            try {
                copyDatabaseFromAssets();
                Log.e("DataBaseHelper", "createDatabase database created");
            } catch (Exception e) {
                e.printStackTrace();
                // The empty or partial file goes, so the next open copies again, and the caller
                // learns that the copy failed.
                new File(dbPathName).delete();
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final synchronized void close() {
        SQLiteDatabase openDatabase = this.database;
        if (openDatabase != null) {
            openDatabase.close();
        }
        super.close();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
