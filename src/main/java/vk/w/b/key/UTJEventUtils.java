/*
 * Builds analytics events and passes each one to UTJ.onEvent, either as a bare event id or as an
 * id plus a map of parameters. The ad request and ad show methods send only the ad id.
 * onOutPassiveClick, onOutActiveClick, onOutCloseClick and outRequest also add device model,
 * system version and app version name from DeviceUtils and AppUtils. outRequestSuccess sends those
 * three fields plus an optional number. Each call builds a new HashMap, so events share no state.
 */
package vk.w.b.key;

import android.content.Context;
import android.text.TextUtils;

import com.jil.cy.common.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import vk.w.b.network.utils.AppUtils;
import vk.w.b.network.utils.GsonUtils;
import vk.w.b.network.utils.MLog;
import vk.w.b.um.UTJ;

public class UTJEventUtils {

    /**
     * Fully qualified class name, used as the log tag for MLog.
     */
    public static final String TAG= UTJEventUtils.class.getName();

    /**
     * 激活
     */
    public static void eventActive(){
        UTJ.onEvent(StringDecoder.decode("",""));
    }

    /**
     * Passes the caller's id through unchanged, with no parameters.
     */
    public static void onEvent(String eventId){
        UTJ.onEvent(eventId);
    }

    /**
     * 广告请求量
     */
    public static void onEventAdRequest(String b_adid){
        // A new map on each call; HashMap accepts a null ad id, so the value is passed on as
        // given.
        Map<String,Object> map=new HashMap<>();
        map.put(StringDecoder.decode("",""),b_adid);
        UTJ.onEvent(StringDecoder.decode("",""),map);
    }

    /**
     * 广告展示量
     */
    public static void onEventAdShow(String b_adid){
        Map<String,Object> map=new HashMap<>();
        map.put(StringDecoder.decode("",""),b_adid);
        UTJ.onEvent(StringDecoder.decode("",""),map);
    }


    public static void onOutPassiveClick(Context context, String b_adid){
        Map<String,Object> map=new HashMap<>();
        // These three device fields are repeated in five methods, so renaming a field means
        // editing each one.
        map.put(StringDecoder.decode("",""), DeviceUtils.getSystemModel());
        map.put(StringDecoder.decode("",""),DeviceUtils.getSystemVersion());
        map.put(StringDecoder.decode("",""), AppUtils.getVersionName(context));
        map.put(StringDecoder.decode("",""),b_adid);
        UTJ.onEvent(StringDecoder.decode("",""),map);
    }

    public static void onOutActiveClick(Context context, String b_adid){
        Map<String,Object> map=new HashMap<>();
        map.put(StringDecoder.decode("",""), DeviceUtils.getSystemModel());
        map.put(StringDecoder.decode("",""),DeviceUtils.getSystemVersion());
        map.put(StringDecoder.decode("",""), AppUtils.getVersionName(context));
        map.put(StringDecoder.decode("",""),b_adid);
        UTJ.onEvent(StringDecoder.decode("",""),map);
    }

    public static void onOutCloseClick(Context context, String b_adid){
        Map<String,Object> map=new HashMap<>();
        map.put(StringDecoder.decode("",""), DeviceUtils.getSystemModel());
        map.put(StringDecoder.decode("",""),DeviceUtils.getSystemVersion());
        map.put(StringDecoder.decode("",""), AppUtils.getVersionName(context));
        map.put(StringDecoder.decode("",""),b_adid);
        UTJ.onEvent(StringDecoder.decode("",""),map);
    }

    public static void outRequest(Context context, String b_adid){
        Map<String,Object> map=new HashMap<>();
        map.put(StringDecoder.decode("",""), DeviceUtils.getSystemModel());
        map.put(StringDecoder.decode("",""),DeviceUtils.getSystemVersion());
        map.put(StringDecoder.decode("",""), AppUtils.getVersionName(context));
        map.put(StringDecoder.decode("",""),b_adid);
        StringDecoder.decode("","");
        String message = StringDecoder.decode("","") +GsonUtils.toJson(map);
        UTJ.onEvent(StringDecoder.decode("",""),map);
    }

    public static void outRequestSuccess(Context context,String f_number){
        // The log line is written before the map is built, so it appears even if building the map
        // fails.
        MLog.e(TAG,StringDecoder.decode("",""));
        Map<String,Object> map=new HashMap<>();
        map.put(StringDecoder.decode("",""), DeviceUtils.getSystemModel());
        map.put(StringDecoder.decode("",""),DeviceUtils.getSystemVersion());
        map.put(StringDecoder.decode("",""), AppUtils.getVersionName(context));
        // When f_number is null or empty its key is left out rather than sent blank, so the event
        // carries either three parameters or four.
        if(!TextUtils.isEmpty(f_number)){
            map.put(StringDecoder.decode("",""),f_number);
        }
        StringDecoder.decode("","");
        String message = StringDecoder.decode("","") + GsonUtils.toJson(map);
        UTJ.onEvent(StringDecoder.decode("",""),map);
    }

}
