/*
 * Fetches the remote config through ConfigObservable, records its strategy as one of three
 * persistent MMKV flags, and then reports the stored state to an InitCallback. fetchConfig
 * schedules a delayed task that stores the UM id. It subscribes on the io scheduler and observes
 * on the main thread. Each emitted ConfigBean that has a strategy leaves exactly one flag true,
 * because every setter first clears all three. On completion or error, dispatchInitState reads the
 * flags in the order B, C, A and calls onFallback, onKeyC or onKeyA.
 */
package fi.qp.deal.heart.start.init;

import com.tencent.mmkv.MMKV;

import com.jil.bridge.BridgeHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import m.LogReporter;

import vk.w.b.key.ApiContext;
import vk.w.b.key.DeviceUtils;
import vk.w.b.key.HandleUtils;
import vk.w.b.key.SharedPreUtils;
import vk.w.b.key.UMUtils;
import vk.w.b.network.bean.ConfigBean;
import vk.w.b.um.UTJ;

public class InitConfig {
    private final static String KEY_LEGACY = BridgeHelper.getString("", "");
    public final static String KEY_A = BridgeHelper.getString("", "");
    public final static String KEY_C = BridgeHelper.getString("", "");
    public final static String KEY_B = BridgeHelper.getString("", "");

    /**
     * Writes false to all three flags. Afterwards isKeyBSet returns false, because an explicit
     * false overrides its true default.
     */
    public static void resetFlags() {
        MMKV.defaultMMKV().encode(KEY_B, false);
        MMKV.defaultMMKV().encode(KEY_A, false);
        MMKV.defaultMMKV().encode(KEY_C, false);
    }

    /** The privacy terms were agreed: the first enter has been recorded. */
    public static boolean isAgreed() {
        return !SharedPreUtils.getInstance().isFirstEnter();
    }

    /** The remote config gave strategy A. */
    public static boolean isReady() {
        return isKeyASet();
    }

    public static boolean isKeyCSet() {
        return MMKV.defaultMMKV().decodeBool(KEY_C, false);
    }

    /**
     * Each setter clears every flag before writing its own, so at most one flag is ever true.
     * Passing false leaves all three flags false.
     */
    public static void setKeyC(boolean isKeyC) {
        resetFlags();
        MMKV.defaultMMKV().encode(KEY_C, isKeyC);
    }

    public static boolean isKeyASet() {
        return MMKV.defaultMMKV().decodeBool(KEY_A, false);
    }

    public static void setKeyA(boolean isKeyA) {
        resetFlags();
        MMKV.defaultMMKV().encode(KEY_A, isKeyA);
    }

    /**
     * Defaults to true, so on a fresh install with no flags written, dispatchInitState reports the
     * B event and takes onFallback.
     */
    public static boolean isKeyBSet() {
        return MMKV.defaultMMKV().decodeBool(KEY_B, true);
    }

    public static void setKeyB(boolean isKeyB) {
        resetFlags();
        MMKV.defaultMMKV().encode(KEY_B, isKeyB);
    }

    // Reports the stored strategy and notifies the callback; key B is checked first and is also the default.
    private void dispatchInitState(InitCallback callback) {
        if (callback != null) {
            if (isKeyBSet()) {
                UTJ.OnMEvent(BridgeHelper.getString("", ""));
                callback.onFallback();
            } else if (isKeyCSet()) {
                UTJ.OnMEvent(BridgeHelper.getString("", ""));
                callback.onKeyC();
            } else if (isKeyASet()) {
                UTJ.OnMEvent(BridgeHelper.getString("", ""));
                callback.onKeyA();
            } else {
                // Reached only when B was explicitly cleared and neither C nor A is set, for
                // example after resetFlags alone. No event is reported on this path.
                callback.onFallback();
            }
        }
    }

    public void fetchConfig(String key, InitCallback callback) {
        // The task is kept in a field so that onComplete can pass it to HandleUtils.remove when
        // the config arrives within the 2000 ms delay.
        umIdTask = new Runnable() {
            @Override
            public void run() {
                DeviceUtils.setUmId(UMUtils.getUmId(ApiContext.getContext()));
            }
        };
        HandleUtils.postDelay(umIdTask, 2 * 1000);
        // subscribeOn(io) keeps the OAID wait and the network call off the main thread. observeOn
        // makes the flag writes and the callbacks run on the main thread.
        new ConfigObservable(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConfigBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ConfigBean config) {
                        LogReporter.log(BridgeHelper.getString("", ""), config.toString());
                        // A config without a strategy changes no flags, so the dispatch that
                        // follows reflects whatever was stored earlier.
                        if (config.strategy != null) {
                            BridgeHelper.getString("", "");
                            new StringBuilder().append(BridgeHelper.getString("", "")).append(config.strategy.key);
                            // The key is compared with two keys from BridgeHelper: the first match
                            // sets A, the second sets B, and any other key, including null, sets
                            // C.
                            if (BridgeHelper.getString("", "").equals(config.strategy.key)) {
                                setKeyA(true);
                            } else if (BridgeHelper.getString("", "").equals(config.strategy.key)) {
                                setKeyB(true);
                            } else {
                                setKeyC(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        BridgeHelper.getString("", "");
                        new StringBuilder().append(BridgeHelper.getString("", "")).append(e).append(BridgeHelper.getString("", ""));
                        // Unlike onComplete, this path leaves the UM id task scheduled, so it
                        // still runs after its delay.
                        dispatchInitState(callback);
                    }

                    @Override
                    public void onComplete() {
                        BridgeHelper.getString("", "");
                        BridgeHelper.getString("", "");
                        if (umIdTask != null) {
                            HandleUtils.remove(umIdTask);
                        }
                        dispatchInitState(callback);
                    }
                });
    }

    /**
     * Holds the task from the latest fetchConfig call on this instance. A second call before
     * completion replaces it, so only the newer task can be removed.
     */
    Runnable umIdTask;
    public interface InitCallback {
        void onKeyA();
        void onKeyC();
        void onFallback();
        void onNoAction();
    }
}
