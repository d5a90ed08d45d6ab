/*
 * Loads an ad for a named placement by walking its list of ad sources. fetchBean looks the
 * placement up in ExternalConfig, copies its sources into the shared CommonListCursor and picks
 * the one at the cursor's index, and AdLoader loads it. A failed load advances the cursor and
 * retries with the next source until none is left. load displays the ad and moves on to the next
 * source once it closes, while loadWithCallback only reports the outcome. The loader is a
 * singleton, so beans, callback and the cursor position are shared by all callers.
 */
package com.manager.agent.inside;

import android.app.Activity;
import android.view.ViewGroup;

import com.manager.agent.kop.llka.AdCallbacks;
import com.manager.agent.kop.llka.AdConfig;
import com.manager.agent.kop.llka.AdLoader;
import com.manager.agent.rd.externalconfig.ExternalConfig;
import com.xianfeng.bb.LogUtil;

import java.util.List;

import util.SingletonHolder;
import vk.w.b.network.bean.CommonListBean;
import vk.w.b.network.bean.PlacementBean;

public class PlacementAdLoader {
    public static String lookupKey = LogUtil.log("", "");

    /**
     * The listener is stored before the lookup so that a missing placement also reaches onFailure,
     * the only method called on it here.
     */
    public void load(Activity activity, ViewGroup container, String action, AdListener callback) {
        this.callback = callback;
        CommonListBean bean = fetchBean(action);
        if (bean == null) {
            notifyFailure();
            return;
        }
        showBean(activity, container, bean);
    }

    /**
     * Reports through the given LoadCallback and leaves the stored listener alone; a null callback
     * just silences the result.
     */
    public void loadWithCallback(Activity activity, String action, LoadCallback callback) {
        CommonListBean bean = fetchBean(action);
        if (bean == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        loadForCallback(activity, bean, callback);
    }

    /**
     * Returns null when the placement or its source list is missing. Otherwise it replaces beans
     * and the cursor's items but keeps the cursor's index, so a later call starts wherever the
     * previous run stopped.
     */
    private CommonListBean fetchBean(String action) {
        PlacementBean placementBean = ExternalConfig.getInstance().getPlacement(action);
        if (placementBean != null && placementBean.commonListBeans != null) {
            beans = placementBean.commonListBeans;
            CommonListCursor.getInstance().setItems(placementBean.commonListBeans);
            int index = CommonListCursor.getInstance().getIndex();
            new StringBuilder().append(index).append("");
            return beans.get(index);
        }
        return null;
    }

    private void showBean(Activity activity, ViewGroup container, CommonListBean bean) {
        // AdLoader hands its AdConfig to showOrFallback, so each failed source leads back here
        // with the next bean.
        AdLoader.getInstance().load(activity, bean, config -> showOrFallback(container, activity, config));
    }

    // Moves the shared cursor to the next ad source, or returns null when none is left.
    private CommonListBean nextBean() {
        if (CommonListCursor.getInstance().hasNext()) {
            // Only reached when hasNext was true, so advance increments instead of wrapping, and
            // beans holds the same entries as the cursor.
            CommonListCursor.getInstance().advance();
            return beans.get(CommonListCursor.getInstance().getIndex());
        }
        return null;
    }

    private void loadForCallback(Activity activity, CommonListBean bean, LoadCallback callback) {
        AdLoader.getInstance().load(activity, bean, config -> reportOrFallback(callback, activity, config));
    }

    private void reportOrFallback(LoadCallback callback, Activity activity, AdConfig config) {
        // Any value other than TRUE, including null, counts as a failed load.
        if (Boolean.TRUE.equals(config.isLoaded())) {
            if (callback != null) {
                callback.onResult(true);
            }
        } else {
            // Example with sources A, B, C and index 0: A fails, the index becomes 1 and B loads.
            // B fails, the index becomes 2 and C loads. C fails, hasNext is false, so
            // onResult(false) follows and the index stays at 2.
            CommonListBean bean = nextBean();
            if (bean != null) {
                loadForCallback(activity, bean, callback);
            } else {
                LogUtil.log("", "");
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        }
    }

    private void showOrFallback(ViewGroup container, Activity activity, AdConfig config) {
        if (Boolean.TRUE.equals(config.isLoaded())) {
            LogUtil.log("", "");
            showPreloaded(config, container, activity);
        } else {
            // Same fallback, but running out of sources goes to the stored listener.
            CommonListBean bean = nextBean();
            if (bean != null) {
                showBean(activity, container, bean);
            } else {
                LogUtil.log("", "");
                notifyFailure();
            }
        }
    }

    private void notifyFailure() {
        if (callback != null) {
            callback.onFailure();
        }
    }

    private void showPreloaded(AdConfig config, ViewGroup container, Activity activity) {
        new StringBuilder().append(LogUtil.log("", "")).append(config.getController().getAdType());
        // Both branches install the same close handler, which loads and shows the next source in
        // turn.
        if (showsInContainer(config)) {
            new StringBuilder().append(LogUtil.log("", "")).append(config.getController().getAdId());
            config.getController().bindContainer(activity, container, new AdCallbacks.AdCallback() {
                @Override
                public void show() {
                }

                @Override
                public void close() {
                    CommonListBean bean = nextBean();
                    if (bean != null) {
                        new StringBuilder().append(LogUtil.log("", ""))
                                .append(CommonListCursor.getInstance().getIndex());
                        showBean(activity, container, bean);
                    } else {
                        // Unlike the failed-load path, running out after a shown ad rewinds the
                        // cursor to 0, so the next load begins at the first source; onFailure is
                        // still the only end signal.
                        CommonListCursor.getInstance().reset();
                        notifyFailure();
                    }
                }

                @Override
                public void onReady() {
                }
            });
        } else {
            new StringBuilder().append(LogUtil.log("", "")).append(config.getController().getAdId());
            config.getController().bindActivity(activity, new AdCallbacks.AdCallback() {
                @Override
                public void show() {
                }

                @Override
                public void close() {
                    CommonListBean bean = nextBean();
                    if (bean != null) {
                        new StringBuilder().append(LogUtil.log("", ""))
                                .append(CommonListCursor.getInstance().getIndex());
                        showBean(activity, container, bean);
                    } else {
                        CommonListCursor.getInstance().reset();
                        notifyFailure();
                    }
                }

                @Override
                public void onReady() {
                }
            });
        }
    }

    /**
     * Ad types 1 and 2 go into the caller's container; any other type is bound to the activity.
     */
    public boolean showsInContainer(AdConfig config) {
        return config.getController().getAdType() == 2 || config.getController().getAdType() == 1;
    }

    private static SingletonHolder<PlacementAdLoader> instanceFactory = new SingletonHolder<PlacementAdLoader>() {
        @Override
        protected PlacementAdLoader create() {
            return new PlacementAdLoader();
        }
    };

    public static PlacementAdLoader getInstance() {
        return instanceFactory.get();
    }

    private PlacementAdLoader() {
    }

    /**
     * Source list from the latest successful fetchBean, read by nextBean at the cursor's index.
     */
    private List<CommonListBean> beans;
    private AdListener callback;
}
