package vk.w.b.key.event;

import android.text.TextUtils;

import com.jil.cy.common.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.UUID;

import vk.w.b.key.ApiContext;
import vk.w.b.key.UTJEventUtils;

/**
 * 事件创建者
 */
public class EventCreator {

    private static final String TAG = StringDecoder.decode("", "");

    public static final String OUTPAGE_KEY = StringDecoder.decode("", "");

    /**
     * 创建事件
     *
     * @param pageId 页面id
     * @param action 行为
     * @param desc   描述
     */
    public static void onCreateTj(String pageId, String action, String desc) {
        if (TextUtils.isEmpty(pageId) || TextUtils.isEmpty(action)) {
            StringDecoder.decode("", "");
            return;
        }

        LoggerRequest.onShow(pageId, action, desc);

        // Only the first of each pair of calls for the same action is reported
        if (!MMKV.defaultMMKV().decodeBool(action, false)) {
            MMKV.defaultMMKV().encode(action, true);
            UTJEventUtils.outRequestSuccess(ApiContext.getApplication(), pageId);
        } else {
            MMKV.defaultMMKV().remove(action);
        }
    }

    public static String randomUniId() {
        return UUID.randomUUID().toString();
    }

}
