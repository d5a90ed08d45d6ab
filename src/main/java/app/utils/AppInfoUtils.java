package app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jil.cy.common.StringDecoder;
import com.umeng.analytics.MobclickAgent;

import vk.w.b.key.ApiContext;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AppInfoUtils {
	public static final String metaDataKey =
		StringDecoder.decode("", "");

    private static final String datePattern =
        StringDecoder.decode("", "");

    /**
     * Returns the meta-data value stored under {@link #metaDataKey} for this application.
     *
     * @param context The context with which the meta-data is to be read.
     * @return The meta-data value, or <tt>null</tt> if it is absent or the package has not been found.
     * @throws NullPointerException If <code>context == null</code>.
     */
    public static String getMetaData(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo =
                packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return applicationInfo.metaData.getString(metaDataKey);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            MobclickAgent.reportError(ApiContext.getContext(), e.fillInStackTrace());
            return null;
        }
    }

    public static String getFormattedDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""));
        return dateFormat.format(new Date());
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean found = false;
        try{
            PackageManager manager = context.getPackageManager();
            try{
                manager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                found = true;
            }catch(PackageManager.NameNotFoundException ne){
                found = false;
            }
        }catch (Exception e){
            // Unexpected failure: report it to Umeng analytics.
            e.printStackTrace();
            MobclickAgent.reportError(ApiContext.getContext(), e.fillInStackTrace());
        }
        return found;
    }

    public static boolean matchesPattern(String s) {
        return s.matches(StringDecoder.decode("", ""));
    }
}
