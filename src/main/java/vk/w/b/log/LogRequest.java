/*
 * Reports ad lifecycle events to a server and to the UTJ analytics hooks. Each public event method
 * builds a fresh parameter map holding its event constant, aid and adId, plus, for some events, a
 * timestamp and the JSON form of an info object, then passes it to doReq. doReq logs the map and
 * posts it asynchronously through the shared NetworkManager. When a response arrives, its body is
 * forwarded to UTJ.onEvent on the UI thread. Most methods first check their own GlobalConfig flag
 * and return early when it is off.
 */
package vk.w.b.log;

import android.text.TextUtils;

import com.jil.cy.common.StringDecoder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import m.LogReporter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import vk.w.b.key.ApiContext;
import vk.w.b.key.GlobalConfig;
import vk.w.b.key.HandleUtils;
import vk.w.b.key.NetworkManager;
import vk.w.b.network.bean.CommonInfo;
import vk.w.b.network.utils.GsonUtils;
import vk.w.b.um.UTJ;

public class LogRequest {
    private static final String TAG = StringDecoder.decode("", "");
    private static final String LOG_REQUEST = StringDecoder.decode("", "");
    private static final String LOG_FULL = StringDecoder.decode("", "");
    private static final String LOG_SHOW = StringDecoder.decode("", "");
    private static final String LOG_CLOSE = StringDecoder.decode("", "");
    private static final String LOG_CLICK = StringDecoder.decode("", "");
    private static final String LOG_REQUEST_FAILED = StringDecoder.decode("", "");
    private static final String LOG_DOUYIN = StringDecoder.decode("", "");
    /**
     * Obtained once when the class loads and shared by every post; being public and non-final,
     * other code can replace it for all later calls.
     */
    public static NetworkManager networkManager = NetworkManager.getInstance();

    // Builds the parameters but does not send them.
    public static void callDouYinClick(String adId, String aid) {
        if (!GlobalConfig.logDouyin) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), LOG_DOUYIN);
        params.put(StringDecoder.decode("", ""), aid);
        params.put(StringDecoder.decode("", ""), adId);
    }

    /**
     * Returns as soon as the post is queued, because the Callback runs later on OkHttp's thread,
     * so callers never see the outcome.
     */
    private static void doReq(final String aid,Map<String, Object> params)  {
        LogReporter.d(TAG, StringDecoder.decode("", "") + params.toString());
        networkManager.doAdPost(ApiContext.getApplication(), StringDecoder.decode("", ""), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                StringDecoder.decode("", "");
                new StringBuilder().append(StringDecoder.decode("", "")).append(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the UI thread, because string() is blocking I/O and
                // an OkHttp body can be consumed only once; the final copy is what the Runnable
                // captures.
                final String body = response.body().string();
                StringDecoder.decode("", "");
                new StringBuilder().append(StringDecoder.decode("", "")).append(body);
                // Only the UTJ report is moved to the UI thread; the network read above has
                // already finished by this point.
                HandleUtils.runUI(new Runnable() {
                    @Override
                    public void run() {
                        // Catching here keeps an exception from UTJ.onEvent from escaping the
                        // Runnable and being thrown on the UI thread.
                        try {
                        // This map is new and shadows the outer params; it carries only the
                        // response body, not the request fields.
                        Map<String, Object> params = new HashMap<>();
                        params.put(StringDecoder.decode("", ""), body);
                        UTJ.onEvent(StringDecoder.decode("", ""), params);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Click events carry no timestamp, unlike request, full and show events.
     */
    public static void onAdClick(String adId,String aid,CommonInfo commonInfo) {
        if (!GlobalConfig.logClick) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), LOG_CLICK);
        params.put(StringDecoder.decode("", ""), aid);
        params.put(StringDecoder.decode("", ""), adId);

        // A null commonInfo leaves the key out entirely instead of storing a null value.
        if (commonInfo != null){
            params.put(StringDecoder.decode("", ""), GsonUtils.toJson(commonInfo));
        }

        doReq(aid,params);
    }

    public static void onAdClose(String adId,String aid,CommonInfo commonInfo) {
        if (!GlobalConfig.logClose) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), LOG_CLOSE);
        params.put(StringDecoder.decode("", ""), aid);
        params.put(StringDecoder.decode("", ""), adId);

        if (commonInfo != null){
            params.put(StringDecoder.decode("", ""), GsonUtils.toJson(commonInfo));
        }
        doReq(aid,params);
    }

    /**
     * Failure events serialize a LogInfo instead of a CommonInfo and add no timestamp.
     */
    public static void onAdFail(String adId,String aid,LogInfo info) {
        if (!GlobalConfig.logRequestFailed) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), LOG_REQUEST_FAILED);
        params.put(StringDecoder.decode("", ""), aid);
        params.put(StringDecoder.decode("", ""), adId);
        if (info != null){
            params.put(StringDecoder.decode("", ""), GsonUtils.toJson(info));
        }
        doReq(aid,params);
    }

    public static void onAdFull(String adId,String aid,LogInfo info) {
        if (!GlobalConfig.logFull) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), LOG_FULL);
        params.put(StringDecoder.decode("", ""), aid);
        params.put(StringDecoder.decode("", ""), adId);
        // Concatenating with "" turns the epoch milliseconds into a decimal string, so the value
        // is sent as text rather than as a number.
        params.put(StringDecoder.decode("", ""), "" + System.currentTimeMillis());
        if (info != null){
            params.put(StringDecoder.decode("", ""), GsonUtils.toJson(info));
        }
        doReq(aid,params);
    }

    public static void onAdReq(String adId,String aid,LogInfo info) {
        // This UTJ counter runs before the logRequest check, so it fires even when server logging
        // is off; TextUtils.isEmpty skips both null and "" aid values.
        if (!TextUtils.isEmpty(aid)){
            try {
                UTJ.onEventAdRequest(aid);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if (!GlobalConfig.logRequest) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), LOG_REQUEST);
        params.put(StringDecoder.decode("", ""), aid);
        params.put(StringDecoder.decode("", ""), adId);
        params.put(StringDecoder.decode("", ""), "" + System.currentTimeMillis());
        if (info != null){
            params.put(StringDecoder.decode("", ""), GsonUtils.toJson(info));

        }
        doReq(aid,params);
    }

    public static void onAdShow(String adId,String aid,CommonInfo commonInfo) {
        // Unlike the other events, show has no GlobalConfig flag and always posts.
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), LOG_SHOW);
        params.put(StringDecoder.decode("", ""), aid);
        params.put(StringDecoder.decode("", ""), adId);
        params.put(StringDecoder.decode("", ""), "" + System.currentTimeMillis());
        if (commonInfo != null){
            params.put(StringDecoder.decode("", ""), GsonUtils.toJson(commonInfo));
        }
        doReq(aid,params);
        // Runs right after doReq returns, before any response, so the UTJ show count does not
        // depend on whether the post succeeds.
        if (!TextUtils.isEmpty(aid)){
            try {
                UTJ.onEventAdShow(aid);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
