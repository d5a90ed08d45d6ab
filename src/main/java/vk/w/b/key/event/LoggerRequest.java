/*
 * Collects page, action and description values for tracking events into a three-entry map and
 * hands it to netReq, which posts it through NetworkManager only while GlobalConfig.logDialog is
 * true. onClick, onReq and onShow differ only in the third entry, and EventCreator.onCreateTj
 * reaches this class through onShow. The class keeps no state of its own, so its methods can be
 * called in any order.
 */
package vk.w.b.key.event;

import com.jil.cy.common.StringDecoder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import vk.w.b.key.ApiContext;
import vk.w.b.key.GlobalConfig;
import vk.w.b.key.NetworkManager;

public class LoggerRequest {

    private static final String TAG = StringDecoder.decode("", "");

    /**
     * These public action identifiers are not read anywhere inside this class; callers pass them
     * in as the action argument.
     */
    public static final String CLICK_LOCKNEWS = StringDecoder.decode("", "");
    public static final String CLICK_PAGESTORY_JUMP = StringDecoder.decode("", "");
    public static final String CLICK_PAGESTORY_CLOSE = StringDecoder.decode("", "");

    /**
     * Posts one event map with the application context; nothing is returned to the caller, and the
     * outcome only reaches the callback below.
     */
    private static void netReq(Map<String, Object> objectMap) {
        // While GlobalConfig.logDialog is false, every event is dropped here, so the three public
        // methods still build their map but send nothing.
        if (!GlobalConfig.logDialog) {
            return;
        }

        NetworkManager.getInstance().doAdPost(ApiContext.getApplication(), StringDecoder.decode("", ""), objectMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                StringDecoder.decode("", "");
                new StringBuilder().append(StringDecoder.decode("", "")).append(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp's string() reads and consumes the body, so it can be read only once per
                // response.
                String body = response.body().string();
                StringDecoder.decode("", "");
                new StringBuilder().append(StringDecoder.decode("", "")).append(body);
            }
        });
    }

    /**
     * 记录点击事件
     *
     * @param page   事件所属页
     * @param action 事件
     * @param desc   事件描述
     */
    public static void onClick(String page, String action, String desc) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(page)
                .append(StringDecoder.decode("", "")).append(action)
                .append(StringDecoder.decode("", ""));

        // A HashMap with three entries: page, action, and a fixed prefix joined to desc. A null
        // desc is concatenated as the text "null" rather than throwing.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put(StringDecoder.decode("", ""), page);
        objectMap.put(StringDecoder.decode("", ""), action);
        objectMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", "") + desc);
        netReq(objectMap);
    }

    /**
     * 记录请求
     *
     * @param page   事件所属页
     * @param action 事件
     */
    public static void onReq(String page, String action) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(page)
                .append(StringDecoder.decode("", "")).append(action)
                .append(StringDecoder.decode("", ""));

        // Has the same shape as onClick, but the third entry is fixed and takes no caller text,
        // since there is no desc parameter.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put(StringDecoder.decode("", ""), page);
        objectMap.put(StringDecoder.decode("", ""), action);
        objectMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        netReq(objectMap);
    }

    /**
     * 记录展示
     *
     * @param page   事件所属页
     * @param action 事件
     * @param desc   事件描述
     */
    public static void onShow(String page, String action, String desc) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(page)
                .append(StringDecoder.decode("", "")).append(action)
                .append(StringDecoder.decode("", "")).append(desc)
                .append(StringDecoder.decode("", ""));

        // EventCreator.onCreateTj calls this on every accepted event, before its MMKV check, so a
        // show is sent even when the paired report is skipped.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put(StringDecoder.decode("", ""), page);
        objectMap.put(StringDecoder.decode("", ""), action);
        objectMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", "") + desc);
        netReq(objectMap);
    }
}
