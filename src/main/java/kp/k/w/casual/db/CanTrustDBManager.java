/*
 * Keeps file paths in the clean_filter SQLite table, reached through CanTrustDBHelper: rows can be
 * deleted or inserted, counted, and looked up by exact file_path. Each of the four operations gets
 * a database from the helper, runs one statement and closes the database on its normal path, so no
 * connection is kept between calls. Only insert catches exceptions and turns them into false; the
 * others let them reach the caller.
 */
package kp.k.w.casual.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * clean_filter 表中可信文件路径的管理
 */
public class CanTrustDBManager {
    private CanTrustDBHelper helper;

    public CanTrustDBManager(Context context) {
        helper = new CanTrustDBHelper(context);
    }

    /**
     * Removes every row whose file_path equals filePath. Each call opens and closes its own connection.
     */
    public void delete(String filePath) {
        SQLiteDatabase database = helper.getReadableDatabase();
        database.delete("clean_filter", "file_path=?", new String[]{filePath});
        database.close();
    }

    public boolean insert(ContentValues contentValues) {
        boolean inserted = false;
        try {
            SQLiteDatabase database = helper.getReadableDatabase();
            long ret = database.insert("clean_filter", null, contentValues);
            database.close();
            // SQLiteDatabase.insert returns -1 when the row could not be written; that case and a
            // thrown exception (database locked, disk full) give false here.
            inserted = ret != -1;
        } catch (Exception e) {
        }
        return inserted;
    }

    public int count() {
        int count = 0;
        SQLiteDatabase database = helper.getReadableDatabase();
        // Only file_path is selected and no filter is given, so the cursor's row count is the
        // table's total; a null cursor leaves the result at 0.
        Cursor cursor = database.query("clean_filter", new String[]{"file_path"}, null, null, null, null, null);
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        database.close();
        return count;
    }

    public boolean exists(String filePath) {
        boolean found;
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.query("clean_filter", new String[]{"file_path"}, "file_path=?", new String[]{filePath}, null, null, null);
        // A path counts as present when at least one row matches; both branches close the cursor
        // before the database is closed.
        if (cursor == null || cursor.getCount() <= 0) {
            if (cursor != null) {
                cursor.close();
            }
            found = false;
        } else {
            cursor.close();
            found = true;
        }
        database.close();
        return found;
    }
}
