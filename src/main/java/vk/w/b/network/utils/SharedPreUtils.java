/*
 * Keeps one private SharedPreferences file behind a lazily created singleton. It offers typed get
 * and put helpers plus helpers for first-launch, first-enter and guide-shown flags. Reads go
 * through the SharedPreferences object, and writes go through a single Editor that the constructor
 * creates and every put reuses, committing each change at once. The flag getters' defaults
 * describe a fresh install: the first-launch and first-enter flags read true until set false, and
 * the guide flag reads false until set true.
 */
package vk.w.b.network.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.jil.cy.common.StringDecoder;

public class SharedPreUtils {
    public final static String OUTER_ID = StringDecoder.decode("", "");
    private final static String ISLANCHER = StringDecoder.decode("", "");
    private final static String SHARED_NAME = StringDecoder.decode("", "");
    private final static String GUIDEISSHOW = StringDecoder.decode("", "");
    private final static String ISFIRSTLANCHER = StringDecoder.decode("", "");
    private static SharedPreUtils sInstance;
    private SharedPreferences sharedReadable;
    private SharedPreferences.Editor sharedWritable;

    private SharedPreUtils(final Application application) {
        sharedReadable = application.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        sharedWritable = sharedReadable.edit();
    }

    /**
     * The outer check skips the lock once the instance exists, and the inner check stops two
     * racing threads from each constructing one. Later calls ignore the Application they pass.
     */
    public static SharedPreUtils getInstance(final Application context) {
        if(sInstance == null) {
            synchronized(SharedPreUtils.class) {
                if(sInstance == null) {
                    sInstance = new SharedPreUtils(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Despite the name, this stores true, which puts isFirstEnter back to its fresh state. The
     * first-launch flag is left unchanged.
     */
    public void ClearFirst() {
        this.putBoolean(ISFIRSTLANCHER, true);
    }

    /**
     * Stores false, the same value guideIsShow reports when the key is absent.
     */
    public void ClearGuideShow() {
        this.putBoolean(GUIDEISSHOW, false);
    }

    public boolean getBoolean(final String key, final boolean defaultValue) {
        return this.sharedReadable.getBoolean(key, defaultValue);
    }

    public int getInt(final String key, final int defaultValue) {
        return this.sharedReadable.getInt(key, defaultValue);
    }

    public long getLong(final String key, final long defaultValue) {
        return this.sharedReadable.getLong(key, defaultValue);
    }

    /**
     * A missing key gives an empty string, not null.
     */
    public String getString(final String key) {
        return this.sharedReadable.getString(key, "");
    }

    public boolean guideIsShow() {
        return this.getBoolean(GUIDEISSHOW, false);
    }

    public boolean isFirstEnter() {
        return this.getBoolean(ISFIRSTLANCHER, true);
    }

    public boolean isFirstLancher() {
        return this.getBoolean(ISLANCHER, true);
    }

    public void putBoolean(final String key, final boolean value) {
        this.sharedWritable.putBoolean(key, value);
        // commit writes to disk synchronously on the calling thread, and its success result is not
        // checked here.
        this.sharedWritable.commit();
    }

    public void putInt(final String key, final int value) {
        this.sharedWritable.putInt(key, value);
        this.sharedWritable.commit();
    }

    public void putLong(final String key, final long value) {
        this.sharedWritable.putLong(key, value);
        this.sharedWritable.commit();
    }

    public void putString(final String key, final String value) {
        this.sharedWritable.putString(key, value);
        this.sharedWritable.commit();
    }

    public void setFirstEnter() {
        this.putBoolean(ISFIRSTLANCHER, false);
    }

    public void setFirstlancher() {
        this.putBoolean(ISLANCHER, false);
    }

    public void setGuideShow() {
        this.putBoolean(GUIDEISSHOW, true);
    }
}
