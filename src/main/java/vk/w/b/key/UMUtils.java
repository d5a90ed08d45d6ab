/*
 * Reads Umeng identifiers: getUmId returns the UMID from TrackerManager directly, while getUmOAID
 * asks UMConfigure for the OAID only when DeviceUtils has none cached and saves the result from
 * the callback.
 */
package vk.w.b.key;

import android.content.Context;
import android.text.TextUtils;

import com.jil.cy.common.StringDecoder;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.socialize.tracker.TrackerManager;

public class UMUtils {

    /**
     * umeng id
     */
    public static String getUmId(Context context) {
        String umid = TrackerManager.getUMID(context);

        StringDecoder.decode("","");
        String message = StringDecoder.decode("","") + umid;

        return umid;
    }

    /**
     * 未缓存时获取友盟OAID并保存
     */
    public static void getUmOAID() {
        // Once a non-empty OAID is saved, later calls return here without starting a new lookup.
        if(!TextUtils.isEmpty(DeviceUtils.getOaId())){
            return;
        }
        UMConfigure.getOaid(ApiContext.getContext(), new OnGetOaidListener() {
            @Override
            public void onGetOaid(String s) {
                // The result arrives asynchronously and is saved exactly as given.
                DeviceUtils.setOaId(s);
            }
        });
    }

}
