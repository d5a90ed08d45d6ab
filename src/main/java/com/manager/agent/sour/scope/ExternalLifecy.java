/*
 * Abstract base that gates an ad load on per-placement configuration and hands permitted loads to
 * the subclass's onLoad. The three public load methods all call doLoad. doLoad refreshes the
 * enabled flag from ExternalConfig, stores the request and listener, then either calls onLoad or
 * signals completion to the listener. As a lifecycle observer it drops the listener on ON_DESTROY.
 */
package com.manager.agent.sour.scope;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.manager.agent.kop.llka.handle.PlacementCursor;
import com.manager.agent.rd.externalconfig.ExternalConfig;

import com.manager.agent.sour.vie.AdListener;
import com.xianfeng.bb.LogUtil;

import m.LogReporter;

import adconfig.AdConfigHolder;

import vk.w.b.network.bean.PlacementBean;

public abstract class ExternalLifecy implements LifecycleObserver {
    /**
     * Starts false and keeps its last value when the config has no bean for the placement, so a
     * placement never configured stays disabled.
     */
    private boolean enabled;//外部配置

    private AdListener listener;
    private AdRequest request;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        listener = null;
    }

    public void load(AdRequest request) {
        doLoad(request, null, null);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void loadWithListener(AdRequest request, AdListener listener) {
        doLoad(request, null, listener);
    }

    public void loadWithAd(AdRequest request, PlacementCursor ad) {
        doLoad(request, ad, null);
    }

    private void updateEnabledFromConfig(AdRequest request) {
        PlacementBean placementBean = ExternalConfig.getInstance().getPlacement(request.getPlacementId());
        if (null != placementBean) {
            enabled = placementBean.enable;
        }
    }

    public AdListener getListener() {
        return listener;
    }

    public void doLoad(AdRequest request, PlacementCursor ad, AdListener listener) {
        if (request == null) {
            LogReporter.report(AdConfigHolder.TAG, LogUtil.log("", ""));
            return;
        }

        updateEnabledFromConfig(request);

        this.request = request;
        // Overwritten on every load, so load and loadWithAd clear any listener set earlier.
        this.listener = listener;

        LogReporter.report(AdConfigHolder.TAG, LogUtil.log("", "") + enabled);
        // Reduces to enabled or ad non-null: a supplied ad reaches onLoad even when the placement
        // is disabled. Otherwise only the listener hears onComplete, and a load without one ends
        // silently.
        if (enabled || (!enabled && null != ad)) {
            onLoad(request, ad);
        } else {
            if (null != getListener()) {
                getListener().onComplete();
            }
        }
    }

    protected abstract void onLoad(AdRequest request, PlacementCursor ad);
}
