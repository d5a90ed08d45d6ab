/*
 * Loads an ad for one config entry. The entry's type string picks which AdCacheManager lookup
 * supplies an AdController, keyed by the entry's gm id, and that controller is then run with an
 * ApiContext built from the caller's context. The outcome reaches the optional AdCallback as an
 * AdConfig. When no lookup matches, that AdConfig has no controller and a false flag. All callers
 * share one instance reached through getInstance.
 */
package com.manager.agent.kop.llka;

import android.content.Context;
import android.util.Log;

import com.manager.agent.rd.cache.AdCacheManager;
import com.xianfeng.bb.LogUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

import m.LogReporter;
import util.SingletonHolder;

import adconfig.AdConfigHolder;

import vk.w.b.key.ApiContext;
import vk.w.b.network.bean.CommonListBean;

public class AdLoader {
    private static final String TAG = AdConfigHolder.TAG;
    private static AdLoader instance = null;
    /**
     * The holder creates the instance lazily, and the null check on the static field keeps a
     * repeated create call from replacing an existing instance.
     */
    private static SingletonHolder<AdLoader> instanceHolder = new SingletonHolder<AdLoader>() {
        @Override
        protected AdLoader create() {
            if (instance == null) {
                Log.e(TAG, LogUtil.decode("", ""));
                instance = new AdLoader();
            }
            return instance;
        }
    };

    public static AdLoader getInstance() {
        return instanceHolder.get();
    }

    Disposable disposable;

    private void loadAd(Context context, CommonListBean commonListBean, AdCallback cb) {

        // A call with a callback first disposes any pending disposable. Preloads pass null, so
        // they leave it untouched.
        if (cb != null) {
            dispose();

        }

        LogReporter.log(TAG, LogUtil.decode("", "") + commonListBean.getType());

        String type = commonListBean.getType();
        // A bean with a null type throws NullPointerException here instead of reaching the
        // no-controller branch.
        Objects.requireNonNull(type);
        // pick the cache source by the configured ad type
        AdController adController;
        if (type.equals(LogUtil.decode("", ""))) {
            adController = AdCacheManager.getInstance().getAd(commonListBean.getGmId());
        } else if (type.equals(LogUtil.decode("", ""))
                || type.equals(LogUtil.decode("", ""))
                || type.equals(LogUtil.decode("", ""))) {
            // Three different type strings share the observable lookup.
            adController = AdCacheManager.getInstance().getObservableAd(commonListBean.getGmId());
        } else if (type.equals(LogUtil.decode("", ""))) {
            adController = AdCacheManager.getInstance().getSdkAd(commonListBean.getGmId());
        } else if (type.equals(LogUtil.decode("", ""))) {
            adController = AdCacheManager.getInstance().getHelperAd(commonListBean.getGmId());
        } else {
            // Unknown types produce no controller, so any callback gets a failed result at once,
            // without running anything.
            adController = null;
        }
        LogUtil.decode("", "");
        if (adController != null) {
            final AdController controller = adController;

            adController.runWithContext(ApiContext.getContext(context), (success, msg) -> onLoaded(cb, controller, success, msg));
        } else {
            if (cb != null) {
                cb.onResult(new AdConfig(0, null, false));
            }
        }
    }

    /**
     * Reports the run result with the controller attached. The msg is not passed on, and a null
     * callback makes this a no-op.
     */
    private static void onLoaded(final AdCallback cb, AdController controller, boolean success, String msg) {
        if (cb != null) {
            cb.onResult(new AdConfig(0, controller, success));
        }
    }

    public void load(Context context, CommonListBean commonListBean, AdCallback cb) {
        loadAd(context, commonListBean, cb);
    }

    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
