/*
 * Sets up the analytics SDK in two steps. init stores the Application, turns SDK logging off,
 * pre-initializes with Env's id and version, and picks automatic page collection. realInit later
 * does the full init, taking the application from ApiContext rather than from sApplication.
 */
package vk.w.b.um;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import vk.w.b.common.global.Env;
import vk.w.b.key.ApiContext;

public class UMConfig {
    public static Application sApplication;
    public static String channel;
    public static void init(Application app){
        sApplication = app;
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(sApplication, Env.umID, Env.VERSION);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static boolean isInit(){
        return UMConfigure.isInit;
    }

    public static void realInit(){
        UMConfigure.init(ApiContext.getApplication(), Env.umID, Env.VERSION, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
