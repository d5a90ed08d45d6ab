package vk.w.b.key;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.RequiresApi;

import com.jil.cy.common.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import vk.w.b.network.utils.BaseWifiUtils;
import vk.w.b.network.utils.GsonUtils;
import vk.w.b.network.utils.MLog;

public class DeviceUtils {

    private static final String DEVICE_INFO_KEY = StringDecoder.decode("", "");
    private static final String OAID_KEY = StringDecoder.decode("", "");
    public final static String TAG = DeviceUtils.class.getName();

    private static String sMac;
    private static String sPhoneImei;
    private static String sPhoneImsi;
    private static String sSimSerialNumber;


    public static boolean checkFloatPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        // 4.4
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                Class clazz = Class.forName(StringDecoder.decode("", ""));
                Field field = clazz.getDeclaredField(StringDecoder.decode("", ""));
                field.setAccessible(true);
                Object obj = field.get(clazz);
                if (!(obj instanceof String)) {
                    return false;
                }
                String value = (String) obj;
                Method method1 = clazz.getMethod(StringDecoder.decode("", ""), String.class);
                Object reflectService = method1.invoke(context, value);
                Class claz2 = Class.forName(StringDecoder.decode("", ""));
                Field field2 = claz2.getDeclaredField(StringDecoder.decode("", ""));
                field2.setAccessible(true);
                Method method2 = claz2.getMethod(StringDecoder.decode("", ""), int.class, int.class, String.class);
                int result = (int) method2.invoke(reflectService, 24, Binder.getCallingUid(), context.getPackageName());
                int mode = field2.getInt(claz2);
                return result == mode;

            } catch (Exception e) {
            }
            return false;
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8.0 及以上
            AppOpsManager appOpsMgr = (AppOpsManager) context
                    .getSystemService(StringDecoder.decode("", ""));
            if (appOpsMgr == null) {
                return false;
            }
            int mode = appOpsMgr.checkOpNoThrow(StringDecoder.decode("", ""), android.os.Process.myUid(),
                    context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;

        } else {
            return Settings.canDrawOverlays(context);
        }

    }

    /**
     * 收集已安装应用的信息（是否有用户安装的debug应用、包名列表、近十天安装时间、本应用首次安装时间）写入参数
     */
    public static void fillPhoneAppsInfoParams(TreeMap<String, Object> map) {
        String currentName = ApiContext.getApplication().getPackageName();
        long checkDate = System.currentTimeMillis() - (1000L * 60 * 60 * 24 * 10);
        boolean debugBool = false;
        String installTimeStr = "";
        String installAppSetStr = "";
        String installTimeMapStr = "";
        try {
            List<PackageInfo> packageInfoList = ApiContext.getApplication().getPackageManager()
                    .getInstalledPackages(0);
            Set<String> installAppSet = new HashSet<>();
            Map<String, Long> installTimeMap = new HashMap<>();
            for (PackageInfo packageInfo : packageInfoList) {
                ApplicationInfo appInfo = packageInfo.applicationInfo;
                long time = packageInfo.firstInstallTime;
                if (time > checkDate || TextUtils.equals(packageInfo.packageName, currentName)) {
                    installTimeMap.put(packageInfo.packageName, time);
                }
                if (TextUtils.equals(packageInfo.packageName, currentName)) {
                    installTimeStr = "" + packageInfo.firstInstallTime;
                }

                installAppSet.add(appInfo.packageName);
                // 跳过系统预装应用
                if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    continue;
                }
                // 判断为用户安装的debug应用
                if ((appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE) {
                    new StringBuilder().append(StringDecoder.decode("", "")).append(appInfo.packageName);
                    debugBool = true;
                }
            }
            installAppSetStr = GsonUtils.toJson(installAppSet);
            installTimeMapStr = GsonUtils.toJson(installTimeMap);
            new StringBuilder().append(StringDecoder.decode("", "")).append(installTimeMapStr.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put(StringDecoder.decode("", ""), debugBool);
        map.put(StringDecoder.decode("", ""), installAppSetStr);
        map.put(StringDecoder.decode("", ""), installTimeMapStr);
        map.put(StringDecoder.decode("", ""), installTimeStr);
    }

    public static String getAndroidId(Context context) {
        try {
            return Settings.System.getString(context.getContentResolver(),
                    StringDecoder.decode("", ""));

        } catch (Throwable ignored) {
        }
        return "";
    }

    /**
     * 获取app的渠道信息
     */
    public static String getAppChannelName(Context context) {
        String channelValue = "";
        if (context == null) {
            return channelValue;
        }
        PackageManager pm = context.getPackageManager();
        if (pm != null) {
            ApplicationInfo appInfo = null;
            try {
                appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null) {
                    channelValue = appInfo.metaData.getString(StringDecoder.decode("", ""));
                    MLog.e(StringDecoder.decode("", ""), channelValue);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return channelValue;
    }

    /**
     * 获取app渠道资源
     */
    public static String getChannelName(Context context) {

        if (context == null) {
            return null;
        }
        String channelValue = null;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null) {
                    Object channel = appInfo.metaData.get(StringDecoder.decode("", ""));
                    if (channel != null) {
                        channelValue = channel + "";
                    }
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(channelValue)) {
            channelValue = StringDecoder.decode("", "");
        }
        return channelValue;
    }

    /**
     * 首次安装应用的时间
     */
    public static void getFirstInstallTime(Map<String, Object> map) {
        String currentName = ApiContext.getApplication().getPackageName();
        String installTimeStr = "";
        try {
            List<PackageInfo> packageInfoList = ApiContext.getApplication().getPackageManager()
                    .getInstalledPackages(0);
            for (PackageInfo packageInfo : packageInfoList) {
                if (TextUtils.equals(packageInfo.packageName, currentName)) {
                    installTimeStr = "" + packageInfo.firstInstallTime;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 记录第一次安装应用的时间
        map.put(StringDecoder.decode("", ""), installTimeStr);
    }

    public static String getIp(Context context) {
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {

                Enumeration<InetAddress> addresses = enumeration.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress ip = addresses.nextElement();
                    if (ip instanceof Inet4Address && !ip.isLoopbackAddress()) {
                        return ip.getHostAddress();
                    }
                }
            }


        } catch (SocketException e) {
            e.printStackTrace();
        }

        return StringDecoder.decode("", "");

    }

    /**
     * 获取设备本地MAC地址
     */
    public static String getLocalMacAddress(Context context) {
        String mac = sMac;
        if (null != mac) {
            return mac;
        }
        try {
            mac = BaseWifiUtils.getMac(context);
        } catch (Exception e) {
            e.printStackTrace();
            mac = "";
        }
        return mac;
    }

    /**
     * 获取OAID
     */
    public static String getOaId() {
        // 从本地存储读取OAID，不存在则返回空字符
        return MMKV.defaultMMKV().decodeString(StringDecoder.decode("", ""), "");
    }

    /**
     * 将OAID信息记录到本地存储
     */
    public static void setOaId(String oaId) {
        if (TextUtils.isEmpty(oaId)) {
            return;
        }
        MMKV.defaultMMKV().encode(StringDecoder.decode("", ""), oaId);
    }

    /**
     * 获取设备端的IMEI
     */
    public static String getPhoneImei(Context context) {
        try {
            String imeiValue = MMKV.defaultMMKV().decodeString(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(imeiValue)) {
                return imeiValue;
            }
            TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode("", ""));
            sPhoneImei = telephonyManager.getDeviceId();
            if (!TextUtils.isEmpty(sPhoneImei)) {
                // 本地存储
                MMKV.defaultMMKV().encode(StringDecoder.decode("", ""), sPhoneImei);
            }
            return sPhoneImei;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取用户端的IMSI
     */
    public static String getPhoneImsi(Context context) {
        if (null != sPhoneImsi) {
            return sPhoneImsi;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode("", ""));
            sPhoneImsi = telephonyManager.getSubscriberId();
            sPhoneImsi = TextUtils.isEmpty(sPhoneImsi) ? "" : sPhoneImsi;
            return sPhoneImsi;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取SIM卡的序列号
     */
    public static String getSimSerialNumber(Context context) {
        if (null != sSimSerialNumber) {
            return sSimSerialNumber;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode("", ""));
            sSimSerialNumber = telephonyManager.getSimSerialNumber();
            sSimSerialNumber = TextUtils.isEmpty(sSimSerialNumber) ? "" : sSimSerialNumber;
            return sSimSerialNumber;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取系统UA
     */
    public static String getSysUA() {
        StringDecoder.decode("", "");
        String userAgent = System.getProperty(StringDecoder.decode("", ""));
        new StringBuilder().append(StringDecoder.decode("", "")).append(userAgent);
        return userAgent;
    }

    public static String getSystemModel() {
        MLog.e(TAG, StringDecoder.decode("", "") + android.os.Build.MODEL);
        return android.os.Build.MODEL;
    }

    /**
     * 获取系统版本号
     */
    public static String getSystemVersion() {
        MLog.e(TAG, StringDecoder.decode("", "") + android.os.Build.VERSION.RELEASE);
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取UUID
     */
    public static String getUUId() {
        String uuid = MMKV.defaultMMKV().decodeString(StringDecoder.decode("", ""), "");
        if (TextUtils.isEmpty(uuid)) {
            String originUUID = UUID.randomUUID().toString();
            uuid = originUUID.replaceAll(StringDecoder.decode("", ""), "");
            MMKV.defaultMMKV().encode(StringDecoder.decode("", ""), uuid);
        }
        return uuid;
    }

    public static String getUmId(Context context) {
        return MMKV.defaultMMKV().decodeString(StringDecoder.decode("", ""));
    }

    /**
     * 获取WebView默认UA
     */
    public static String getWebUA() {
        try {
            String ua = WebSettings.getDefaultUserAgent(ApiContext.getApplication());
            new StringBuilder().append(StringDecoder.decode("", "")).append(ua);
            return ua;
        } catch (Exception ex) {
            ex.getMessage();
        }
        return "";
    }

    public static void goAllowFloatPermission(Context context) {
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent(StringDecoder.decode("", ""),
                        Uri.parse(StringDecoder.decode("", "") + context.getPackageName()));
                context.startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(StringDecoder.decode("", ""),
                        Uri.parse(StringDecoder.decode("", "") + context.getPackageName()));
                context.startActivity(intent);
            }

        } else {
            Intent intent = new Intent(StringDecoder.decode("", ""),
                    Uri.parse(StringDecoder.decode("", "") + context.getPackageName()));
            context.startActivity(intent);
        }
    }

    public static boolean hasUsageStatsAccess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            long end = System.currentTimeMillis();
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(StringDecoder.decode("", ""));
            List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST , 0, end);
            if (stats == null || stats.isEmpty()) {
                return false;
            }
            return true;
        }
        return true;
    }

    public static int hasSimCard(Context context) {
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context
                        .getSystemService(StringDecoder.decode("", ""));
                return telephonyManager.getSimState();
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
        return -1;
    }

    /**
     * 监测是否开启 Android ADB 调试模式
     */
    public static boolean isAdb() {
        try {
            return Settings.Secure.getInt(ApiContext.getApplication().getContentResolver(),
                    StringDecoder.decode("", ""), 0) > 0;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 检测当前应用是否为debug包
     */
    public static boolean isDebugApp(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断是否存在可响应空Intent的Activity
     */
    public static boolean hasActivityForEmptyIntent(Context context) {

        if (context == null || context.getApplicationContext() == null) {
            return false;
        }
        List<ResolveInfo> infos = context.getApplicationContext().getPackageManager().queryIntentActivities(new Intent(), PackageManager.MATCH_DEFAULT_ONLY);
        if (infos != null && infos.size() > 0) {
            return true;
        }

        return false;
    }

    /**
     * 判断当前环境是否为模拟器
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static boolean isSimulator() {
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis == null) {
            return false;
        }
        for (int i = 0; i < abis.length; i++) {
            String abi = abis[i];
            if (abi != null) {
                if (abi.contains(StringDecoder.decode("", ""))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 将UMID信息记录到本地存储
     */
    public static void setUmId(String umId) {
        if (TextUtils.isEmpty(umId)) {
            return;
        }
        MMKV.defaultMMKV().encode(StringDecoder.decode("", ""), umId);
    }

    /**
     * 是否含有调试的APP，固定返回 false
     */
    public static boolean hasDebugApp() {
        return false;
    }
}
