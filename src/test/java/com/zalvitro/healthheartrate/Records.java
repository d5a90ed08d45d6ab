/*
 * Gives the tests a fresh records database and short ways to add and read records. reset is called
 * before and after each test, and add and all both go through the same UserModelDatabase singleton
 * via dao. The next getInstance after a reset therefore builds a new database against the current
 * test's application.
 */
package com.zalvitro.healthheartrate;

import android.content.Context;

import com.zalvitro.healthheartrate.database.UserModelDatabase;
import com.zalvitro.healthheartrate.model.UserModel;

import java.lang.reflect.Field;
import java.util.List;

/** Test support: a fresh records database per test, and short ways to add and read records. */
final class Records {
    private Records() {
    }

    /** Drops the database singleton, which would otherwise outlive the test's application. */
    static void reset() throws Exception {
        // The static "instance" field is null when no test has opened the database yet. Otherwise
        // it is closed before being cleared, so the old connection is released.
        Field f = UserModelDatabase.class.getDeclaredField("instance");
        f.setAccessible(true);
        UserModelDatabase db = (UserModelDatabase) f.get(null);
        if (db != null) db.close();
        f.set(null, null);
    }

    static UserModelDatabase.UserModelDao dao(Context context) {
        return UserModelDatabase.getInstance(context).getUserModelDao();
    }

    static UserModel add(Context context, String bpm, String status, String day, String hour, String note) {
        UserModel m = new UserModel(bpm, status, day, hour, note);
        // insert returns the new row id as a long. Storing it back makes the returned model match
        // its row.
        m.setId((int) dao(context).insert(m));
        return m;
    }

    static List<UserModel> all(Context context) {
        return dao(context).getAll();
    }
}
