/*
 * Records the app instance and package name when the base context is attached, then lets other
 * code read the channel from the manifest's UMENG_CHANNEL application meta-data, cached in a
 * static field. getChannel relies on attachBaseContext having run first.
 */
package app.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.base.KeepBaseKotlinApplication;
import com.umeng.analytics.MobclickAgent;

import vk.w.b.key.ApiContext;

public class ChannelApplication extends KeepBaseKotlinApplication {
    public static String appKey;
    public static String packageName;
    public static int bootFlags;

    private static String channel = "";
    public static ChannelApplication instance;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Until these are set, getChannel skips the lookup and returns the cached value.
        instance = this;
        packageName = base.getPackageName();
    }

    /**
     * 获取渠道名
     *
     * @return 如果没有获取成功，那么返回之前保存的渠道名（默认为空）
     */
    public static String getChannel() {
        if (TextUtils.isEmpty(channel)) {
            if (instance != null) {
                PackageManager pm = instance.getPackageManager();
                if (pm != null) {
                    try {
                        ApplicationInfo appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                        // If the key is absent, null is cached, which TextUtils.isEmpty treats as
                        // empty, so the next call looks it up again.
                        return channel = appInfo.metaData.getString("UMENG_CHANNEL");
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        MobclickAgent.reportError(ApiContext.getContext(), e.fillInStackTrace());
                    }
                }
            }
        }
        return channel;
    }

    public static void setChannel(String channel) {
        // Setting null or empty makes the next getChannel call read the meta-data again.
        ChannelApplication.channel = channel;
    }

}
