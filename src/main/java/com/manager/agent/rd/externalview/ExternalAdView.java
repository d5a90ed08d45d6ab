package com.manager.agent.rd.externalview;

import android.app.Activity;
import android.view.ViewGroup;

import com.manager.agent.kop.llka.AdController;

import viewaction.ViewActionListener;

import vk.w.b.network.bean.CommonListBean;

public interface ExternalAdView {

    /**
     * 不绑定容器，只绑定activity，直接展示广告
     * @param ext 对应后台配置（key,placementid等数据）
     * @param activity 当前context
     * @param actionListener 用于广告生命周期监听及自定义操作
     */
    void showAd(CommonListBean ext, Activity activity, ViewActionListener actionListener);

    /**
     * 绑定容器，展示广告
     * @param ext 对应后台配置（key,placementid等数据）
     * @param activity 当前context
     * @param containerView 将广告展示在自定义的容器view上
     * @param actionListener 用于广告生命周期监听及自定义操作
     */
    void showAdInContainer(CommonListBean ext, ViewGroup containerView, Activity activity, ViewActionListener actionListener);
    void destroy();

    /**
     * 设置内部ad实例
     * @param adController
     */
    void setAd(AdController adController);

}
