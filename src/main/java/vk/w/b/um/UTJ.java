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
    public static void OnMEvent(final String s) {
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(s).append(StringDecoder.decode("", ""));
        final TreeMap<String, Object> treeMap = new TreeMap<String, Object>();
        treeMap.put(StringDecoder.decode("", ""), s);
        treeMap.put(StringDecoder.decode("", ""), GlobalConfig.CHANNEL);
        treeMap.put(StringDecoder.decode("", ""), DeviceUtils.getUUId());
        BasicParamsTools.encode(treeMap);
    }
    
    public static void onEvent(final String s) {
        if (!TextUtils.isEmpty(s)) {
            MobclickAgent.onEvent(UMConfig.sApplication, s);
        }
    }
    
    public static void onEvent(final String s, final Map<String, Object> map) {
        MobclickAgent.onEventObject(UMConfig.sApplication, s, map);
    }
    
    public static void onEvent(final String s, final String s2) {
        MobclickAgent.onEvent(UMConfig.sApplication, s, s2);
    }
    
    public static void onEventAdRequest(final String s) {
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put(StringDecoder.decode("", ""), s);
        onEvent(StringDecoder.decode("", ""), hashMap);
    }
    
    public static void onEventAdShow(final String s) {
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put(StringDecoder.decode("", ""), s);
        onEvent(StringDecoder.decode("", ""), hashMap);
    }
}
