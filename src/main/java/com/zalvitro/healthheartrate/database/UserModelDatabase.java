/*
 * Stores heart-rate records in one SQLite table through a process-wide helper, whose inner
 * UserModelDao does all reads and writes. getInstance creates the helper once with the application
 * context, so no activity is held. Every call returns the same DAO object. Each DAO call opens the
 * database as needed, maps UserModel fields to columns in values and maps them back in query. The
 * id column is never written, so SQLite assigns it on insert.
 */
package com.zalvitro.healthheartrate.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalvitro.healthheartrate.model.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The records database on Android's SQLite: one table of UserModel rows, reached through
 * getInstance(context).getUserModelDao(). Calls run on the calling thread.
 */
public class UserModelDatabase extends SQLiteOpenHelper {
    private static final String NAME = "user_model.db";
    private static final String TABLE = "user_model";
    /**
     * Created lazily, under the class lock, in getInstance.
     */
    private static UserModelDatabase instance;

    private final UserModelDao dao = new UserModelDao();

    private UserModelDatabase(Context context) {
        // Schema version 1; onCreate builds the table when the database file does not exist yet.
        super(context, NAME, null, 1);
    }

    public static synchronized UserModelDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new UserModelDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public UserModelDao getUserModelDao() {
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every record field is TEXT, and AUTOINCREMENT keeps ids rising, so id order matches
        // insertion order.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " heart_number TEXT, status TEXT, day TEXT, hour TEXT, note TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Reads and writes the records; lists come oldest first (by row id). */
    public class UserModelDao {
        public List<UserModel> getAll() {
            return query(null);
        }

        /**
         * Runs the same query as getAll, returning every record oldest first.
         */
        public List<UserModel> getAllRecords() {
            return query(null);
        }

        /** The newest record, or null when there is none. */
        public UserModel getLatestRecord() {
            // A limit of "1" with newest-first order returns at most one row, the one with the
            // highest id.
            List<UserModel> list = query("1");
            return list.isEmpty() ? null : list.get(0);
        }

        /** Stores the record and returns its new row id. */
        public long insert(UserModel model) {
            // SQLiteDatabase.insert returns -1 when the insert fails.
            return getWritableDatabase().insert(TABLE, null, values(model));
        }

        public void update(UserModel model) {
            // Matches rows on the model's id, so a model that was never stored, with id 0, updates
            // no row.
            getWritableDatabase().update(TABLE, values(model), "id = ?",
                    new String[]{String.valueOf(model.getId())});
        }

        public void delete(UserModel model) {
            getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(model.getId())});
        }

        private ContentValues values(UserModel model) {
            ContentValues values = new ContentValues();
            values.put("heart_number", model.getHeartNumber());
            values.put("status", model.getStatus());
            values.put("day", model.getDay());
            values.put("hour", model.getHour());
            values.put("note", model.getNote());
            return values;
        }

        /** All rows oldest first, or with a limit the newest ones first. */
        private List<UserModel> query(String limit) {
            List<UserModel> list = new ArrayList<>();
            // try-with-resources closes the cursor even if a column lookup throws.
            try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null,
                    limit == null ? "id ASC" : "id DESC", limit)) {
                while (c.moveToNext()) {
                    UserModel model = new UserModel(
                            c.getString(c.getColumnIndexOrThrow("heart_number")),
                            c.getString(c.getColumnIndexOrThrow("status")),
                            c.getString(c.getColumnIndexOrThrow("day")),
                            c.getString(c.getColumnIndexOrThrow("hour")),
                            c.getString(c.getColumnIndexOrThrow("note")));
                    // The id is set after construction because the constructor takes only the text
                    // fields.
                    model.setId(c.getInt(c.getColumnIndexOrThrow("id")));
                    list.add(model);
                }
            }
            return list;
        }
    }
}
