/*
 * The callback used by NetworkManager.doPost, which reports each post through these two methods.
 */
package vk.w.b.key;

import org.json.JSONObject;

/**
 * Result of a NetworkManager post: the answer's JSON, or the HTTP code (-1 without one) and error.
 */
public interface NetworkCallback {
    void onFailure(int code, Throwable e);

    void onSuccess(JSONObject jsonObject);
}
