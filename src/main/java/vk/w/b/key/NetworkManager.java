/*
 * Sends JSON POST requests through one shared okhttp client with 10-second connect and read
 * timeouts, and GsonUtils turns the parameters into the body. doAdPost hands okhttp's own Callback
 * straight to the call. doPost wraps the answer: a successful reply's body is parsed into a
 * JSONObject, and everything else goes to onFailure with the HTTP code, or -1 when there is none.
 * A URL that cannot be parsed is caught while the request is built and reported at once, on the
 * caller's thread.
 */
package vk.w.b.key;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import vk.w.b.network.utils.GsonUtils;

/**
 * Posts JSON over okhttp. A URL that cannot be requested fails through the caller's callback.
 */
public final class NetworkManager {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * An eager singleton, so that every post shares one client and its connection pool.
     */
    private static final NetworkManager instance = new NetworkManager();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        return instance;
    }

    /** Posts the ad-event log as JSON; okhttp answers on its own thread. */
    public void doAdPost(Context context, String url, Map<String, Object> params, Callback callback) {
        Call call;
        try {
            // Request.Builder.url throws IllegalArgumentException for a URL okhttp cannot parse.
            // That failure reaches the callback synchronously, with a null Call and the error
            // wrapped in an IOException.
            call = client.newCall(new Request.Builder().url(url).post(RequestBody.create(GsonUtils.toJson(params), JSON)).build());
        } catch (IllegalArgumentException e) {
            callback.onFailure(null, new IOException(e));
            return;
        }
        call.enqueue(callback);
    }

    /** Posts the parameters as JSON with the given headers, tagged with the key. */
    public void doPost(Context context, String url, TreeMap<String, Object> params, String key,
                       TreeMap<String, Object> headers, NetworkCallback callback) {
        Request.Builder builder;
        try {
            // tag(key) attaches the key to the request, so it can be read back from the Call.
            builder = new Request.Builder().url(url).tag(key).post(RequestBody.create(GsonUtils.toJson(params), JSON));
        } catch (IllegalArgumentException e) {
            callback.onFailure(-1, e);
            return;
        }
        // headers must not be null. Each value becomes text through String.valueOf, so a null
        // value is sent as "null". header() replaces any earlier value of the same name.
        for (Map.Entry<String, Object> header : headers.entrySet()) {
            builder.header(header.getKey(), String.valueOf(header.getValue()));
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // -1 marks a failure with no HTTP answer, such as a timeout or a refused
                // connection.
                callback.onFailure(-1, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response, and with it the connection, on every
                // path, including the early return.
                try (Response answer = response) {
                    if (!answer.isSuccessful()) {
                        callback.onFailure(answer.code(), new IOException(answer.message()));
                        return;
                    }
                    // JSONObject throws when the body is not a JSON object. The catch below then
                    // reports that error with the reply's code, for example 200.
                    callback.onSuccess(new JSONObject(answer.body().string()));
                } catch (Exception e) {
                    callback.onFailure(response.code(), e);
                }
            }
        });
    }
}
