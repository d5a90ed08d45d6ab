/*
 * Wraps one private SharedPreferences store in a singleton created on first use, giving typed get
 * and put helpers plus named boolean flags for first launch, first entry, guide display and the
 * first network request. Every put goes through the one shared Editor and then calls apply, so the
 * value is visible to reads at once and is written to disk in the background. The flag methods
 * only call putBoolean and getBoolean with the keys declared below. getPerStatus copies three
 * cached permission flags into public static booleans. The store is opened through
 * ApiContext.getApplication() on the first getInstance call, so the application must be set before
 * then.
 */
package vk.w.b.key;

import android.content.Context;
import android.content.SharedPreferences;

import com.jil.cy.common.StringDecoder;

public class SharedPreUtils {

    private static final String ISLANCHER = StringDecoder.decode("","");
    private static final String SHARED_NAME = StringDecoder.decode("","");
    public static final String TIME_DIFF = StringDecoder.decode("","");
    public static final String OUTER_ID = StringDecoder.decode("","");
    private static final String ISFIRSTLANCHER=StringDecoder.decode("","");
    private static final String GUIDEISSHOW=StringDecoder.decode("","");
    private static final String OUT_ACTIVITY_INTERVAL = StringDecoder.decode("","");
    public static final String CLICK_PERMISSION_SAFE = StringDecoder.decode("","");
    public static final String APP_DIALOG_POP = StringDecoder.decode("","");
    //版本更新
    public static final String NEW_VERSION = StringDecoder.decode("","");//是否有新版本
    public static final String NEW_VERSION_CONTENT = StringDecoder.decode("","");//更新描述
    public static final String NEW_VERSION_URL = StringDecoder.decode("","");//更新下载地址
    public static final String firstNetAccBack=StringDecoder.decode("","");//第一次请求后台
    public static final String  firstNetAccEnd=StringDecoder.decode("","");//第一次后台请求结束

    public static final String per_read_phone_status = StringDecoder.decode("","");  //读写手机状态
    public static final String per_read_write_ext = StringDecoder.decode("","");  //读写手机存储
    public static final String per_location_wifi = StringDecoder.decode("","");  //获取位置wifi信息

    /**
     * Static copies of the cached permission flags; getPerStatus only ever sets them to true and
     * never back to false, so once set they stay true for the rest of the process.
     */
    public static boolean phoneStatus = false;
    public static boolean readWriteStatus = false;
    public static boolean locationWifiStatus = false;
    /**
     * Single shared instance, built on the first getInstance call.
     */
    private static SharedPreUtils sInstance = null;
    private SharedPreferences sharedReadable;
    private SharedPreferences.Editor sharedWritable;

    //private constructor to avoid client applications using the constructor
    private SharedPreUtils() {

        // A new instance always has a null store here, so the store and its Editor are opened once
        // per instance, and every put reuses that Editor.
        if (sharedReadable == null) {
            sharedReadable = ApiContext.getApplication().getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
            sharedWritable = sharedReadable.edit();
        }
    }

    public static SharedPreUtils getInstance() {
        // The first check skips the lock once the instance exists, and the second check inside the
        // lock stops two threads that both passed the first check from creating two instances.
        if (sInstance == null) {
            synchronized (SharedPreUtils.class) {
                if (sInstance == null) {
                    sInstance = new SharedPreUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * 第一次请求后台
     */
    public boolean firstNetAccBack(){
        // The default of false means this reports false until setFirstNetAccBack has stored true,
        // and nothing in this class resets it.
        return getBoolean(firstNetAccBack,false);
    }
    public void setFirstNetAccBack(){
        putBoolean(firstNetAccBack,true);
    };
    /**
     * 第一次网络加载完成
     */
    public boolean firstNetAccEnd(){
        return getBoolean(firstNetAccEnd,false);
    }
    public void setFirstNetAccEnd(){
        putBoolean(firstNetAccEnd,true);
    };
    /**
     * 重置首次进入标记
     */
    public void ClearFirst(){
        // Storing true puts this key back in the state it has before setFirstEnter runs, so
        // isFirstEnter returns true again; the separate ISLANCHER flag is left unchanged.
        putBoolean(ISFIRSTLANCHER,true);
    }

    /**
     * 清除引导页已显示标记
     */
    public void ClearGuideShow(){
        // False is also the default, so afterwards guideIsShow reports false just as it does when
        // the flag was never set.
        putBoolean(GUIDEISSHOW,false);
    }

    public boolean guideIsShow(){
        return getBoolean(GUIDEISSHOW,false);
    }

    public void setGuideShow(){
        putBoolean(GUIDEISSHOW,true);
    }

    /**
     * 是否第一次打开APP
     */
    public boolean isFirstEnter() {
        // The default of true means a fresh install reports true until setFirstEnter stores false.
        return getBoolean(ISFIRSTLANCHER,true);
    }
    public void setFirstEnter() {
        putBoolean(ISFIRSTLANCHER,false);
    }
    /**
     * 是否是第一次打开APP
     */
    public boolean isFirstLancher(){
        // This uses a different key from isFirstEnter, so the two first-launch flags change
        // independently.
        return getBoolean(ISLANCHER,true);
    }
    public void setFirstlancher(){
        putBoolean(ISLANCHER,false);
    }

    /**
     * Sets string
     *
     * @param key   The key name for the string
     * @param value A string
     */
    public void putString(String key, String value) {
        sharedWritable.putString(key, value);
        // apply returns nothing and does not wait for the disk write, so a failed write is not
        // reported to the caller.
        sharedWritable.apply();
    }

    /**
     * Sets boolean
     *
     * @param key   Key
     * @param value Value of the boolean
     */
    public void putBoolean(String key, boolean value) {
        sharedWritable.putBoolean(key, value);
        sharedWritable.apply();
    }

    /**
     * PutInt
     *
     * @param key   Key
     * @param value Value of the int
     */
    public void putInt(String key, int value) {
        sharedWritable.putInt(key, value);
        sharedWritable.apply();
    }

    public void putLong(String key, long value) {
        sharedWritable.putLong(key, value);
        sharedWritable.apply();
    }

    /**
     * Gets boolean
     *
     * @param key   Key
     * @param value Default value of the boolean
     */
    public boolean getBoolean(String key, boolean value) {
        // The default is returned only when the key is missing; if the key holds a value of
        // another type, SharedPreferences throws ClassCastException.
        return sharedReadable.getBoolean(key, value);
    }

    /**
     * GetInt
     *
     * @param key   Key
     * @param value Default value of the int
     */
    public int getInt(String key, int value) {
        return sharedReadable.getInt(key, value);
    }

    public long getLong(String key, long value) {
        return sharedReadable.getLong(key, value);
    }


    /**
     * Gets string
     *
     * @param key The key name for the string
     */
    public String getString(String key) {
        // A missing key gives an empty string rather than null, so callers cannot tell an unset
        // key from one that was saved empty.
        return sharedReadable.getString(key, "");
    }

    /**
     * 获取系统权限信息缓存
     */
    public void getPerStatus(String tag) {
        StringDecoder.decode("","");
        String message = StringDecoder.decode("","") + tag;

        // Only a stored true changes the static field, so a flag that is false or missing leaves
        // the field as it was.
        if (SharedPreUtils.getInstance().getBoolean(SharedPreUtils.per_read_phone_status, false)) {
            SharedPreUtils.phoneStatus = true;
        }

        if (SharedPreUtils.getInstance().getBoolean(SharedPreUtils.per_read_write_ext, false)) {
            SharedPreUtils.readWriteStatus = true;
        }

        if (SharedPreUtils.getInstance().getBoolean(SharedPreUtils.per_location_wifi, false)) {
            SharedPreUtils.locationWifiStatus = true;
        }
    }

}
