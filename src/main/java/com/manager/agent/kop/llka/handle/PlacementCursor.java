package com.manager.agent.kop.llka.handle;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.manager.agent.kop.llka.AdCallback;
import com.manager.agent.kop.llka.AdConfig;
import com.manager.agent.kop.llka.AdRouter;
import com.manager.agent.rd.externalconfig.ExternalConfig;
import com.manager.agent.rd.externalview.ExternalAdView;
import com.manager.agent.sour.scope.AdRequest;
import com.xianfeng.bb.LogUtil;

import java.util.ArrayList;
import java.util.List;

import viewaction.ViewActionListener;
import viewfactory.ViewFactory;
import vk.w.b.common.context.CommonContext;
import vk.w.b.key.ApiContext;
import vk.w.b.key.ApiFactory;
import vk.w.b.network.bean.CommonListBean;
import vk.w.b.network.bean.PlacementBean;

/**
 * 委托位信息游标封装类
 */
public class PlacementCursor {
    public static final String ROUTE_KEY_EXTRA = LogUtil.buildKey("",
            "");
    public static final String POSITION_EXTRA = LogUtil.buildKey("", "");

    private PlacementListener listener;
    private final List<CommonListBean> items;
    private int position;
    private boolean released;

    public PlacementCursor(List<CommonListBean> items) {
        this.items = new ArrayList<>();
        this.position = 0;
        this.released = false;
        this.items.addAll(items);
        // 调试信息，结果未使用
        new StringBuilder().append(LogUtil.buildKey("", "")).append(items);
    }

    public static PlacementCursor openPlacement(String placementId, int entry) {
        if (!TextUtils.isEmpty(placementId) && entry >= 0) {
            PlacementBean bean = ExternalConfig.getInstance().getPlacement(placementId);
            if (bean != null && bean.commonListBeans != null) {
                PlacementCursor cursor = new PlacementCursor(bean.commonListBeans);
                if (entry < bean.commonListBeans.size()) {
                    cursor.setPosition(entry);
                } else {
                    cursor.setPosition(-1);
                }
                PlacementCache.getInstance().put(placementId, cursor);
                return cursor;
            }
        }
        return null;
    }

    @Nullable
    public static PlacementCursor openFromScope(AdRequest scope) {
        PlacementBean bean = ExternalConfig.getInstance().getPlacement(scope.getPlacementId());
        if (bean != null && bean.commonListBeans != null) {
            // 调试信息，结果未使用
            new StringBuilder().append(LogUtil.buildKey("", ""))
                    .append(bean.commonListBeans.toString());
            PlacementCursor cursor = new PlacementCursor(bean.commonListBeans);
            PlacementCache.getInstance().put(scope.getPlacementId(), cursor);
            return cursor;
        } else {
            LogUtil.buildKey("", "");
            return null;
        }
    }

    private void notifyFinish() {
        if (listener != null) {
            this.listener.onFinish();
        }
    }

    public void rewind() {
        synchronized (this) {
            this.position = 0;
        }
    }

    public CommonListBean current() {
        synchronized (this) {
            if (this.position < 0 || this.position >= items.size()) {
                return null;
            } else {
                return items.get(position);
            }
        }
    }

    public void jumpToBean(PlacementCursor cursor, AdRequest scope, CommonListBean bean) {
        ExternalAdView view = ViewFactory.createView(scope, bean , new ViewActionListener(cursor) {
            @Override
            public void onAction() {
                if (getCursor() == null) {
                    return;
                }
                CommonListBean bean = getCursor().current();

                if (bean != null) {
                    if (PlacementCursor.this.listener != null) {
                        PlacementCursor.this.listener.setLoading(false);
                    }
                    PlacementCursor.this.notifyFinish();
                    Context activity;
                    if (CommonContext.INSTANCE.getAppCompatActivity().get() != null) {
                        activity = CommonContext.INSTANCE.getAppCompatActivity().get();
                    } else {
                        activity = ApiContext.getContext();
                    }
                    AdRouter.getInstance().loadBean(activity, bean, new AdCallback() {
                        @Override
                        public void onResult(AdConfig config) {
                            if (Boolean.TRUE.equals(config.isLoaded()) && !PlacementCursor.this.released) {
                                Intent intent = new Intent();
                                intent.putExtra(LogUtil.buildKey("", ""), bean.getRouteKey());
                                intent.putExtra(LogUtil.buildKey("", ""), cursor.position);
                                ApiFactory.getRouteJumpInterface().safeJumpDispatcherIntent(scope.getPlacementId(), intent);
                            }
                        }
                    });
                    return;
                }
                PlacementCursor.this.notifyFinish();
            }
        });
        if (view == null) {
            notifyFinish();
        } else {
            if (this.listener != null) {
                this.listener.onAdLoaded(view);
            }
        }
    }

    public CommonListBean next() {
        synchronized (this) {
            if (this.position < 0 || this.position >= items.size()) {
                return null;
            } else {
                CommonListBean bean = items.get(position);
                ++this.position;
                return bean;
            }
        }
    }

    public void openBean(PlacementCursor cursor, AdRequest scope, CommonListBean bean) {
        if (bean != null) {
            if (cursor.position < 0) {
                cursor.rewind();
            }
            jumpToBean(cursor, scope, bean);
        }
    }

    public void setPosition(int position) {
        synchronized (this) {
            this.position = position;
        }
    }

    public void release() {
        released = true;
        synchronized (this) {
            if (items != null) {
                items.clear();
            }
            this.position = -1;
        }
    }

    public void setListener(PlacementListener listener) {
        this.listener = listener;
    }

    public void clearListener(PlacementListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public boolean hasCurrent() {
        synchronized (this) {
            return this.position >= 0 && this.position<items.size();
        }
    }

    public int getPosition() {
        synchronized (this) {
            return this.position;
        }
    }
}
