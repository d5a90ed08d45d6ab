/*
 * Opens or creates can_trust.db. SQLiteOpenHelper runs onCreate the first time the file is made.
 */
package kp.k.w.casual.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database behind CanTrustDBManager: one table, clean_filter, of trusted file paths.
 */
public class CanTrustDBHelper extends SQLiteOpenHelper {
    private static final String NAME = "can_trust.db";
    private static final int VERSION = 1;

    public CanTrustDBHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet. A change to this statement reaches
        // installed copies only through a higher VERSION and onUpgrade.
        db.execSQL("CREATE TABLE clean_filter (_id INTEGER PRIMARY KEY AUTOINCREMENT, file_path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
