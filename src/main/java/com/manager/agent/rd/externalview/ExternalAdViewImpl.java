/*
 * Shows an AdController either full-screen on an Activity or inside a ViewGroup, forwarding
 * lifecycle events to a ViewActionListener and reporting request and fill through LogRequest.
 * showAdInContainer records the listener and weak references and checks that the current ad mode
 * has its ID. It then either binds the controller at once when isNetworkAd() is true, or starts
 * loadAdInternal with loadCallback, which binds on success. closeCallback forwards close to the
 * listener. The controller must come from the constructor or setAd before showing, and destroy
 * drops the references.
 */
package com.manager.agent.rd.externalview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.manager.agent.kop.llka.AdController;
import com.manager.agent.rd.externalconfig.ExternalConfig;
import com.xianfeng.bb.LogUtil;

import java.lang.ref.WeakReference;
import java.util.UUID;

import m.LogReporter;

import com.manager.agent.kop.llka.AdCallbacks.AdCallback;
import com.manager.agent.kop.llka.AdCallbacks.AdLoadListener;
import viewaction.ViewActionListener;

import vk.w.b.key.ApiContext;
import vk.w.b.log.LogRequest;
import vk.w.b.network.bean.CommonListBean;

public class ExternalAdViewImpl implements ExternalAdView {
    private WeakReference<Activity> activityRef;
    private WeakReference<ViewGroup> groupRef;
    private ViewActionListener listener;
    private String requestId, adKey;
    private final String tag = LogUtil.buildTag("", "") + getClass().getSimpleName();
    private AdLoadListener loadCallback = new AdLoadListener() {
        @Override
        public void onResult(boolean success,String msg) {
            // onShow fires before the outcome is checked, so a failed load produces onShow
            // followed by onClose.
            if(listener!=null){
                listener.onShow();
            }
            // ad and listener may have been cleared by destroy, and the activity must still be
            // valid. A groupRef holding null, as showAd produces, selects bindActivity.
            if (ad != null && ApiContext.activityIsVaild(activityRef) && success) {
                reportAdFull();
                if(groupRef != null && groupRef.get()!=null){
                    ad.bindContainer(activityRef.get(), groupRef.get(), getCloseCallback());
                }else{
                    ad.bindActivity(activityRef.get(), getCloseCallback());
                }
            } else {
                if(listener!=null){
                    listener.onClose();
                }
            }
        }

    };

    private void reportAdFull(){
        // Requires ad to be non-null. Handing the same requestId and adKey to the controller lets
        // its later events be reported under this request.
        LogRequest.onAdFull(requestId, adKey, null);
        ad.setReportParams(requestId, adKey);
    }
    private AdCallback closeCallback = new AdCallback() {
        @Override
        public void close() {
            if (listener != null) {
                listener.onClose();
            }
        }

        @Override
        public void show() {

        }

        @Override
        public void complete() {

        }
    };

    public AdLoadListener getLoadCallback() {
        return loadCallback;
    }


    public AdCallback getCloseCallback() {
        return closeCallback;
    }

    private AdController ad;

    public AdController getAd() {
        return ad;
    }
    public ExternalAdViewImpl(AdController ad){
        this.ad = ad;
    }
    public ExternalAdViewImpl(){

    }
    @Override
    public void showAd(CommonListBean ext, Activity activity, ViewActionListener actionListener) {
        showAdInContainer(ext, null, activity, actionListener);

    }

    @Override
    public void setAd(AdController controller){
        this.ad = controller;
    }
    @Override
    public void showAdInContainer(CommonListBean ext, ViewGroup view, Activity activity, ViewActionListener actionListener) {
        this.listener = actionListener;
        // Set even when view is null, giving a reference whose get() is null, which loadCallback
        // reads as full-screen display.
        this.groupRef = new WeakReference<>(view);
        if (getAd() == null) {
            return;
        }
        // A null activity keeps whatever reference was stored by an earlier call.
        if (activity != null) {
            activityRef = new WeakReference<>(activity);
        }
        if(ExternalConfig.getInstance().getAdMode() == ExternalConfig.AdMode.TOPON && TextUtils.isEmpty(ext.getPlacementId())){

            LogReporter.report(tag, LogUtil.buildTag("", ""));
            return;
        }
        if(ExternalConfig.getInstance().getAdMode() == ExternalConfig.AdMode.GM && TextUtils.isEmpty(ext.getGmId())){

            LogReporter.report(tag, LogUtil.buildTag("", ""));
            return;
        }
        requestId = UUID.randomUUID().toString().replaceAll(LogUtil.buildTag("", ""), "");
        // ext must be non-null by this point. requestId is regenerated on each call, so every show
        // attempt is reported separately.
        this.adKey = ext.getFullKey();


        LogRequest.onAdReq(requestId, adKey, null);
        // This branch skips listener.start and loadCallback, reporting fill immediately and
        // binding directly.
        if (getAd().isNetworkAd()) {
            reportAdFull();
            if(view==null){
                getAd().bindActivity(activity, getCloseCallback());
            }else{
                getAd().bindContainer(activity, view, getCloseCallback());
            }
        } else {
            if(actionListener != null){
                actionListener.start();
            }
            getAd().loadAdInternal(activity, ext.getKey(), getLoadCallback());
        }

    }

    @Override
    public void destroy(){
        // A load result arriving afterwards finds ad and listener null, so the already handed-over
        // loadCallback neither binds nor notifies.
        this.ad = null;
        this.activityRef = null;
        this.closeCallback = null;
        this.loadCallback = null;
        this.listener = null;
    }

}
