/*
 * Base class for one ad source that handles loading, showing, closing and bidding. loadAdInternal
 * reports success at once when isNetworkAd() is true and ignores calls while adData is loading;
 * otherwise it sets the loading flag and hands off to the subclass's loadNetworkAd. showAd and
 * onAdError clear that flag and answer the stored load listener. load() fills a ViewConfig bid by
 * comparing getBidPrice with the current price and writes the winner into the response. Delayed
 * close tasks are posted through HandleUtils and removed by cancelTimers.
 */
package com.manager.agent.kop.llka;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.manager.agent.rd.biding.AdLoadObservable;
import com.manager.agent.rd.biding.ViewConfig;
import com.manager.agent.rd.inpt.AdLoader;

import com.xianfeng.bb.LogUtil;

import adconfig.AdConfigHolder;
import adstate.AdData;

import m.LogReporter;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import vk.w.b.common.context.CommonContext;
import vk.w.b.common.global.Env;
import vk.w.b.key.ApiContext;
import vk.w.b.key.GlobalConfig;
import vk.w.b.key.HandleUtils;
import vk.w.b.log.LogRequest;
import vk.w.b.network.bean.CommonError;
import vk.w.b.network.bean.CommonInfo;

/**
 * 广告控制器
 */
public abstract class AdController extends AdLoadObservable implements AdLoader {
    public final String tag = AdConfigHolder.TAG;

    /**
     * Holds the loading flag plus the request id and ad key that every LogRequest report sends;
     * volatile makes a replaced reference visible across threads.
     */
    public volatile AdData adData = new AdData();

    private final String adId;
    /**
     * Cleared by onAdClosed and checked then set by onTimeout, so a timeout does nothing while the
     * ad counts as showing.
     */
    public AtomicBoolean showing = new AtomicBoolean(false);
    public String placement;
    /**
     * Only the latest auto-close task is kept, which is why both schedulers call cancelTimers
     * before replacing it; otherwise an older task would stay posted and could no longer be
     * removed.
     */
    private Runnable autoCloseTask = null;
    /**
     * Runs onTimeout when posted; cancelTimers removes it together with the auto-close task.
     */
    public Runnable timeoutTask = () -> this.onTimeout();
    /**
     * Gates scheduleCloseTimer, the reload after a close, emitFail on error and the show
     * timestamp; scheduleAutoClose ignores it.
     */
    public boolean autoCloseEnabled = true;

    public String getAdId() {
        return adId;
    }

    // 监听 close 事件
    private AdCallbacks.AdCallback adCallback;
    /**
     * Replaced on every loadAdInternal call, including by null from loadAd, so only the most
     * recent caller hears the result.
     */
    private AdCallbacks.AdLoadListener loadListener;

    public AdCallbacks.AdCallback getAdCallback() {
        return adCallback;
    }

    public AdController(String adId) {
        super();

        this.adId = adId;
    }

    protected abstract int getType();

    /**
     * After this, close and click events reach no callback, and onAdClosed only logs an error.
     */
    public void clearListeners() {
        adCallback = null;
        loadListener = null;
    }

    /**
     * Passes a null listener, which also drops any listener set by an earlier load.
     */
    public void loadAd(Context context, String placement) {
        loadAdInternal(context, placement, null);
    }

    public boolean isLoading() {
        return adData.isLoading();
    }

    public void loadAdDefault(Context context) {
        loadAd(context, "");
    }

    public void setReportParams(String requestId, String adKey) {
        adData.setRequestId(requestId);
        adData.setAdKey(adKey);
    }

    /**
     * Only the callback is kept; the activity is just logged.
     */
    public void bindActivity(Activity activity, AdCallbacks.AdCallback callback) {
        LogReporter.log(tag, LogUtil.label("", "") + activity + LogUtil.label("", "") + callback + LogUtil.label("", ""));
        this.adCallback = callback;
    }

    /**
     * As with bindActivity, the activity and container are only logged and the callback replaces
     * any earlier one.
     */
    public void bindContainer(Activity activity, ViewGroup viewGroup, AdCallbacks.AdCallback callback) {
        LogReporter.log(tag, LogUtil.label("", "") + activity + LogUtil.label("", "") + viewGroup + LogUtil.label("", "") + callback + LogUtil.label("", ""));
        this.adCallback = callback;
    }

    /**
     * The delay comes from GlobalConfig.adAutoCloseTime in seconds, with 5000 ms when it is 0; for
     * example 3 gives 3000 ms.
     */
    public void scheduleAutoClose() {
        cancelTimers();
        long delay = GlobalConfig.adAutoCloseTime != 0 ? GlobalConfig.adAutoCloseTime * 1000L : 5000;
        new StringBuilder().append(LogUtil.label("", "")).append(delay);
        autoCloseTask = new Runnable() {

            @Override
            public void run() {
                LogUtil.label("", "");
                onAdClosed(new CommonInfo());
                // Runs after onAdClosed, so the close callback, report and reload all start before
                // the ad activity is cleared.
                ApiContext.clearAdActivity();
            }
        };
        HandleUtils.postDelay(autoCloseTask, delay);
    }

    public void onAdClicked(CommonInfo commonInfo) {
        LogReporter.log(tag, LogUtil.label("", "") + commonInfo + LogUtil.label("", ""));
        if (getAdCallback() != null) {
            getAdCallback().onClick();
        }
        LogRequest.onAdClick(adData.getRequestId(), adData.getAdKey(), commonInfo);
    }

    public void scheduleCloseTimer() {
        // Returning before cancelTimers means disabling auto-close leaves any already posted task
        // in place.
        if (!autoCloseEnabled) return;
        cancelTimers();
        // Same delay rule as scheduleAutoClose: 0 keeps 5000 ms, 4 gives 4000 ms. Unlike that
        // method, it does not clear the ad activity.
        long timeout = 5000;
        if (GlobalConfig.adAutoCloseTime != 0) {
            timeout = 1000L * GlobalConfig.adAutoCloseTime;
        }
        new StringBuilder().append(LogUtil.label("", "")).append(timeout);
        autoCloseTask = new Runnable() {

            @Override
            public void run() {
                LogUtil.label("", "");
                onAdClosed(new CommonInfo());
            }
        };
        HandleUtils.postDelay(autoCloseTask, timeout);
    }

    public void setAutoClose(boolean enabled) {
        this.autoCloseEnabled = enabled;
    }

    public void onAdClosed(CommonInfo commonInfo) {
        // Reset first so a later onTimeout sees the ad as no longer showing.
        showing.set(false);
        // 通知
        if (getAdCallback() != null) {
            getAdCallback().close();
        } else {
            Log.e(tag, LogUtil.label("", ""));
        }
        LogRequest.onAdClose(adData.getRequestId(), adData.getAdKey(), commonInfo);
        Log.e(tag, LogUtil.label("", "") + String.valueOf(CommonContext.INSTANCE.getAppCompatActivity().get()));
        if (autoCloseEnabled) {
            // Reloads with an empty placement and no listener; the loading guard in loadAdInternal
            // drops it if a load is already running.
            loadAd(ApiContext.getContext(ApiContext.getContext()), "");
        }
    }

    public void loadAdInternal(Context context, String placement, AdCallbacks.AdLoadListener adLoadListener) {
        LogReporter.log(tag, LogUtil.label("", "") + context + LogUtil.label("", "") + placement + LogUtil.label("", "") + adLoadListener);
        // Stored before the early returns, so even an ignored duplicate call takes over the
        // listener and placement of the load already in flight.
        this.loadListener = adLoadListener;
        this.placement = placement;
        LogReporter.log(tag, LogUtil.label("", ""));
        // A true isNetworkAd() is treated as already available: success is reported at once and no
        // load or loading flag is started.
        if (isNetworkAd()) {
            LogReporter.log(tag, LogUtil.label("", ""));
            if (adLoadListener != null) {
                adLoadListener.onResult(true, placement);
            }
            return;
        }
        if (isLoading()) {
            LogReporter.log(tag, LogUtil.label("", ""));
            return;
        }
        // Set before loadNetworkAd so any reentrant call is ignored; only showAd or onAdError
        // clear it.
        getAdData().setLoading(true);
        loadNetworkAd(context);
    }

    public boolean canSkip() {
        return false;
    }

    /**
     * If the ad is not showing, it marks it showing and closes it through onAdClosed, which sets
     * the flag back to false.
     */
    private void onTimeout() {
        new StringBuilder().append(LogUtil.label("", "")).append(showing.get());
        if (showing.get()) {
            return;
        }
        // 还不是showing,调用 onAdClosed 回调
        showing.set(true);
        LogUtil.label("", "");
        onAdClosed(new CommonInfo());
    }

    /**
     * Null checks skip removal of a task that was never created.
     */
    public void cancelTimers() {
        if (timeoutTask != null) {
            HandleUtils.remove(timeoutTask);
        }
        if (autoCloseTask != null) {
            HandleUtils.remove(autoCloseTask);
        }
    }

    protected abstract void loadNetworkAd(Context context);

    public abstract boolean isNetworkAd();

    public AdCallbacks.AdLoadListener getLoadListener() {
        return loadListener;
    }

    public boolean shouldCheckCache() {
        return false;
    }

    /**
     * Takes the bid unconditionally with price -1, used when a cached result is returned.
     */
    private ViewConfig configureRequest(ViewConfig config) {
        config.setHasBid(true);
        config.setBidder(this);
        config.setPrice(-1);
        return config;
    }

    /**
     * Takes the bid when none exists or when getBidPrice is strictly higher; a tie keeps the
     * current bidder. With a current price of 2.0, this controller wins at 3.0 and loses at 2.0.
     */
    private ViewConfig prepareRequest(ViewConfig config) {
        onBeforeCheck(config);
        if (!config.hasBid()) {
            config.setHasBid(true);
            config.setBidder(this);
            config.setPrice(getBidPrice());
        } else if (getBidPrice() > config.getPrice()) {
            config.setHasBid(true);
            config.setBidder(this);
            config.setPrice(getBidPrice());
        }
        return config;
    }

    private void onBeforeCheck(ViewConfig config) {
    }

    public double getBidPrice() {
        return 0;
    }

    private void handleDirectResult(LoadResponse loadResponse, ViewConfig config, boolean success, String message) {
        // On failure the config is untouched, so the response gets whatever bidder was already
        // there.
        loadResponse.setController((success ? configureRequest(config) : config).getBidder());
    }

    private void handleAdResult(LoadResponse loadResponse, ViewConfig config, boolean success, String message) {
        loadResponse.setController((success ? prepareRequest(config) : config).getBidder());
    }

    private void respondWithAd(LoadRequest loadRequest, ViewConfig config,
                               LoadResponse loadResponse, boolean success, String message) {
        loadRequest.respond(success ? prepareRequest(config) : config, loadResponse);
    }

    /**
     * When isLoaded() is false, the request is answered through request.respond. When it is true,
     * only the response's controller is set, using the forced bid if shouldCheckCache() and the
     * price comparison otherwise. For sources where isNetworkAd() is false, a load runs first and
     * its success decides whether the bid is applied.
     */
    @Override
    public void load(LoadRequest request, LoadResponse response) {
        ViewConfig config = request.request();
        if (!isLoaded()) {
            if (isNetworkAd()) {
                request.respond(prepareRequest(config), response);
            } else {
                runWithContext(
                        config.getContext(),
                        (success, message) -> respondWithAd(request, config,
                                response, success, message));
            }
        } else {
            if (shouldCheckCache()) {
                // Records the previous bidder as parent before configureRequest overwrites the
                // bidder with this controller.
                setParent(config.getBidder());
                if (isNetworkAd()) {
                    response.setController(
                            configureRequest(config).getBidder());
                } else {
                    runWithContext(config.getContext(),
                            (success, message) -> handleDirectResult(response,
                                    config, success, message));
                }
            } else if (isNetworkAd()) {
                response.setController(prepareRequest(config).getBidder());
            } else {
                runWithContext(config.getContext(),
                        (success, message) -> handleAdResult(response, config,
                                success, message));
            }
        }
    }

    private AdController parentController;

    public AdController getParent() {
        return parentController;
    }

    /**
     * The listener fires immediately for network ads, or later from showAd or onAdError.
     */
    public void runWithContext(Context context, AdCallbacks.AdLoadListener adLoadListener) {
        loadAdInternal(context, "", adLoadListener);
    }

    public void setParent(AdController adController) {
        this.parentController = adController;
    }

    public AdData getAdData() {
        return adData;
    }

    /**
     * 进行广告的加载逻辑
     */
    @Override
    public void doLoad() {
        LogUtil.label("", "");

        // Network ads report success straight away; others need a valid context reference before
        // loading, else they report failure.
        if (isNetworkAd()) {
            emitSuccess(getType(), this);
        } else {
            if (ApiContext.contextIsVaild(getContextRef())) {
                runWithContext(getContextRef().get(), this::onLoadFinished);
            } else {
                emitFail(getType(), this);
            }
        }
    }

    /**
     * Maps the load listener result onto success or failure events keyed by getType().
     */
    private void onLoadFinished(boolean success, String msg) {
        if (success) {
            emitSuccess(getType(), this);
        } else {
            emitFail(getType(), this);
        }
    }

    /**
     * 广告展示统计
     */
    public void showAd() {
        // Builds and reports a JSON of ad id, slot id, source kind and bid price only when
        // Env.logSwitch is on. Then it ends the load as a success.
        LogReporter.log(tag, LogUtil.label("", ""));
        if (Env.logSwitch) {
            JSONObject json = new JSONObject();
            try {
                json.put(LogUtil.label("", ""), getAdId());
                json.put(LogUtil.label("", ""), getSlotId());
                json.put(LogUtil.label("", ""), isNetworkAd());
                json.put(LogUtil.label("", ""), getBidPrice());
                LogReporter.report(tag, LogUtil.label("", ""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //加载广告状态设置不在加载广告
        LogUtil.label("", "");
        getAdData().setLoading(false);
        if (getLoadListener() != null) {
            LogUtil.label("", "");
            getLoadListener().onResult(true, placement);
        } else {
            new StringBuilder().append(LogUtil.label("", "")).append(placement);
        }
    }

    /**
     * Ends the load as a failure for the listener; a failure event goes to observers only when
     * auto-close is enabled.
     */
    public void onAdError(CommonError commonError) {
        LogReporter.log(tag, LogUtil.label("", "") + commonError + LogUtil.label("", "") + adId);
        getAdData().setLoading(false);
        if (getLoadListener() != null) {
            getLoadListener().onResult(false, placement);
        }
        if (autoCloseEnabled) {
            emitFail(getType(), this);
        }
    }

    public int getAdType() {
        return getType();
    }

    public String getSlotId() {
        return "";
    }

    /**
     * Notifies the bound callback and reports the show with the stored request id and ad key.
     */
    public void onAdShown(CommonInfo commonInfo) {
        LogReporter.log(tag, LogUtil.label("", "") + commonInfo + LogUtil.label("", ""));
        if (getAdCallback() != null) {
            getAdCallback().show();
        }
        LogRequest.onAdShow(adData.getRequestId(), adData.getAdKey(), commonInfo);
        // 记录广告展示时间
        if (autoCloseEnabled) {
            // The show time is stored only when auto-close is enabled.
            TimestampStore.getInstance().saveTime();
        }
    }
}
