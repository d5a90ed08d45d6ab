/*
 * A cold RxJava Observable that, on each subscription, makes sure an OAID is available, posts a
 * config request keyed by configKey, and emits a ConfigBean before completing. subscribeActual
 * builds key-sorted request parameters, including an ad-mode value from AdSettings, and hands them
 * to doRequest. A verified response is applied through RemoteConfigManager and emitted. An
 * unverified response, a failed request or a parse error falls back to emitCached, which emits the
 * locally cached config instead. The callbacks end with onComplete and never call onError, so
 * failures show up only as the cached value or as no value.
 */
package fi.qp.deal.heart.start.init;

import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.startup.RemoteConfigManager;

import com.jil.bridge.BridgeHelper;

import m.AdSettings;
import m.LogReporter;

import org.json.JSONObject;

import vk.w.b.key.ApiContext;
import vk.w.b.key.DeviceUtils;
import vk.w.b.key.NetworkCallback;
import vk.w.b.key.NetworkManager;
import vk.w.b.network.bean.ConfigBean;
import vk.w.b.network.utils.GsonUtils;

public class ConfigObservable extends Observable<ConfigBean> {

    private final static String TAG = BridgeHelper.getString("", "");
    private String configKey;
    private boolean fetched = false;
    public ConfigObservable(String configKey) {

        this.configKey = configKey;
    }

    /**
     * The NetworkCallback drives the observer directly, so onNext and onComplete run on whatever
     * thread NetworkManager uses to deliver the result.
     */
    private void doRequest(@NonNull Observer<? super ConfigBean> observer, TreeMap<String, Object> params) {
        NetworkManager.getInstance().doPost(ApiContext.getApplication(), BridgeHelper.getString("", ""), params, configKey, new TreeMap<>(), new NetworkCallback() {
            @Override
            public void onFailure(int code, Throwable e) {
                BridgeHelper.getString("", "");
                new StringBuilder().append(BridgeHelper.getString("", "")).append(code).append(BridgeHelper.getString("", "")).append(e).append(BridgeHelper.getString("", ""));
                // A failed request still yields a value: the cached config is emitted without a
                // strategy override, and then the stream completes.
                emitCached(observer, "");
                observer.onComplete();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                BridgeHelper.getString("", "");
                new StringBuilder().append(BridgeHelper.getString("", "")).append(jsonObject).append(BridgeHelper.getString("", ""));
                LogReporter.log(BridgeHelper.getString("", ""), jsonObject.toString());
                try {
                    ConfigBean config = GsonUtils.fromJson(jsonObject.toString(), ConfigBean.class);
                    BridgeHelper.getString("", "");
                    // Reading config.strategy.key throws if the response has no strategy, and the
                    // catch below turns that into a plain cached-config fallback.
                    new StringBuilder().append(BridgeHelper.getString("", "")).append(config.strategy.key);
                    if (config.verityConfig()) {
                        RemoteConfigManager.applyConfigWithFlag(GsonUtils.toJson(config), 2);
                        observer.onNext(config);
                    } else {
                        // The unverified response is discarded, but its strategy key is forwarded
                        // so that emitCached can override the cached strategy when that key
                        // matches.
                        emitCached(observer, config.strategy.key);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitCached(observer, "");
                }

                observer.onComplete();
            }
        });
    }

    // Emits the cached config, overriding its strategy when the given key matches.
    private void emitCached(Observer<? super ConfigBean> observer, String key) {
        try {
            // If reading or parsing the cache throws, the catch swallows it and nothing is
            // emitted, so the caller's onComplete is the only signal.
            ConfigBean config = GsonUtils.fromJson(RemoteConfigManager.getCachedConfig(ApiContext.getContext()), ConfigBean.class);
            if (key.equals(BridgeHelper.getString("", ""))) {
                ConfigBean.Strategy strategy = new ConfigBean.Strategy();
                strategy.key = BridgeHelper.getString("", "");
                config.strategy = strategy;
            }
            observer.onNext(config);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void subscribeActual(@NonNull Observer<? super ConfigBean> observer) {
        new StringBuilder().append(BridgeHelper.getString("", "")).append(observer).append(BridgeHelper.getString("", ""));
        // loadOaid can block this thread for up to two seconds, so the subscriber should subscribe
        // on a background scheduler, as InitConfig does with Schedulers.io().
        loadOaid();
        TreeMap<String, Object> params = new TreeMap<>();
        // The ad state is encoded as 2 when AdSettings is enabled in mode 0, as 1 when it is
        // enabled in any other mode, and as 0 when it is disabled.
        if (AdSettings.current.isEnabled()) {
            if (AdSettings.current.getMode(ApiContext.getApplication()) == 0) {
                params.put(BridgeHelper.getString("", ""), 2);
            } else {
                params.put(BridgeHelper.getString("", ""), 1);
            }
        } else params.put(BridgeHelper.getString("", ""), 0);
        params.put(BridgeHelper.getString("", ""), configKey);
        doRequest(observer, params);
    }

    /**
     * Returns at once if DeviceUtils already holds an OAID. Otherwise it asks UMConfigure for one
     * and waits at most two seconds. If that times out, the request goes ahead without the OAID,
     * and a later callback still stores it.
     */
    private void loadOaid() {
        if (!TextUtils.isEmpty(DeviceUtils.getOaId())) {
            return;
        }

        try {
            final CountDownLatch latch = new CountDownLatch(1);

            UMConfigure.getOaid(ApiContext.getContext(), new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    DeviceUtils.setOaId(oaid);
                    latch.countDown();
                }
            });

            latch.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag that await cleared, so code further up can still see the
            // interruption.
            Thread.currentThread().interrupt();
        }

    }
}
