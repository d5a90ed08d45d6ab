/*
 * Forwards analytics events to Umeng's MobclickAgent with the application context read from
 * UMConfig.sApplication. The ad helpers wrap an ad id in a one-entry map and go through the map
 * overload, while OnMEvent assembles event, channel and device id for BasicParamsTools.encode.
 */
package vk.w.b.um;

import android.text.TextUtils;

import com.jil.cy.common.StringDecoder;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import vk.w.b.key.DeviceUtils;
import vk.w.b.key.GlobalConfig;
import vk.w.b.network.BasicParamsTools;

public class UTJ
{
    // Builds the event text and the encoded parameters; neither result is used further.
    public static void OnMEvent(final String event) {
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(event).append(StringDecoder.decode("", ""));
        // A TreeMap keeps keys in their natural order, so encode receives the parameters sorted.
        final TreeMap<String, Object> treeMap = new TreeMap<String, Object>();
        treeMap.put(StringDecoder.decode("", ""), event);
        treeMap.put(StringDecoder.decode("", ""), GlobalConfig.CHANNEL);
        treeMap.put(StringDecoder.decode("", ""), DeviceUtils.getUUId());
        BasicParamsTools.encode(treeMap);
    }
    
    public static void onEvent(final String eventId) {
        // Null or empty ids are dropped here; the other overloads pass their arguments on without
        // this check.
        if (!TextUtils.isEmpty(eventId)) {
            MobclickAgent.onEvent(UMConfig.sApplication, eventId);
        }
    }
    
    public static void onEvent(final String eventId, final Map<String, Object> map) {
        MobclickAgent.onEventObject(UMConfig.sApplication, eventId, map);
    }
    
    public static void onEvent(final String eventId, final String label) {
        MobclickAgent.onEvent(UMConfig.sApplication, eventId, label);
    }
    
    public static void onEventAdRequest(final String aid) {
        // A new map is built per call, so no state is shared between events.
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put(StringDecoder.decode("", ""), aid);
        onEvent(StringDecoder.decode("", ""), hashMap);
    }
    
    public static void onEventAdShow(final String aid) {
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put(StringDecoder.decode("", ""), aid);
        onEvent(StringDecoder.decode("", ""), hashMap);
    }
}
