/*
 * Shows short toasts with at most one on screen: the last toast is kept in a static field and
 * cancelled before a new one is shown.
 */
package app.utils;

import android.content.Context;
import android.widget.Toast;

import vk.w.b.key.ApiContext;

public class ToastUtils {
    private static Toast currentToast;
    public static void showToast(String text) {
        if (null != currentToast) {
            currentToast.cancel();
        }
        // Concatenating with "" turns a null text into the word "null" instead of failing.
        currentToast = Toast.makeText(ApiContext.getApplication(), "" + text, Toast.LENGTH_SHORT);
        currentToast.show();
    }

    public static void showToastInContext(Context context, String text) {
        if (null == context) return;
        if (null != currentToast) {
            currentToast.cancel();
        }
        currentToast = Toast.makeText(context.getApplicationContext(), "" + text, Toast.LENGTH_SHORT);
        currentToast.show();
    }
}
