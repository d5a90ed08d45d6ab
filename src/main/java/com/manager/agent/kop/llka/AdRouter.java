/*
 * Gates ad requests. A config entry is fetched from ExternalConfig by type name, checked against
 * the current ad mode, and only then handed to AdLoader. load and loadBean forward a callback,
 * while preload passes none. A failed check or a null context drops the request without calling
 * the callback.
 */
package com.manager.agent.kop.llka;

import android.content.Context;
import android.text.TextUtils;

import com.manager.agent.rd.externalconfig.ExternalConfig;

import util.SingletonHolder;

import com.manager.agent.rd.biding.AdLoadObservable;

import vk.w.b.network.bean.CommonListBean;

public class AdRouter {
    private static SingletonHolder<AdRouter> instanceHolder = new SingletonHolder<AdRouter>() {
        @Override
        protected AdRouter create() {
            return new AdRouter();
        }
    };

    public static AdRouter getInstance() {
        return instanceHolder.get();
    }

    private AdRouter() {
    }

    /**
     * If the bean is invalid or the context is null, the callback is never invoked, so a result is
     * not guaranteed.
     */
    public void load(Context context, String type, AdCallback callback) {
        CommonListBean commonListBean = ExternalConfig.getInstance().getBean(type);
        if (isValid(commonListBean) && context != null) {
            AdLoader.getInstance().load(context, commonListBean, callback);
        }
    }

    /**
     * The null callback makes AdLoader skip disposing earlier work and report nothing.
     */
    public void preload(Context context, String type) {
        CommonListBean commonListBean = ExternalConfig.getInstance().getBean(type);
        if (isValid(commonListBean) && context != null) {
            AdLoader.getInstance().load(context, commonListBean, null);
        }
    }

    public boolean isValid(CommonListBean commonListBean) {
        int[] values = new int[]{2, 12, 34};

        for (int i = 0; i < 3; i++) {
            int min = i;

            for (int k = i + 1; k < 3; k++) {
                if (values[k] < values[min]) {
                    min = k;
                }
            }
            if (values[i] > values[min]) {
                int tmp = values[i];
                values[i] = values[min];
                values[min] = tmp;
            }
        }

        // A missing entry is invalid whatever the mode.
        if (commonListBean == null)
            return false;
        // The flag starts true, so an entry passes when the mode is none of TOPON, GM or ALL.
        boolean valid = true;
        // TOPON needs only a placement id.
        if (ExternalConfig.getInstance().getAdMode() == ExternalConfig.AdMode.TOPON) {
            if (TextUtils.isEmpty(commonListBean.getPlacementId())) {
                valid = false;
            }
        }


        // GM needs only a gm id.
        if (ExternalConfig.getInstance().getAdMode() == ExternalConfig.AdMode.GM) {
            if (TextUtils.isEmpty(commonListBean.getGmId())) {
                valid = false;
            }
        }

        if (ExternalConfig.getInstance().getAdMode() == ExternalConfig.AdMode.ALL) {
            // ALL needs both ids. For example, a non-empty placement id with an empty gm id gives
            // false.
            valid = !TextUtils.isEmpty(commonListBean.getPlacementId()) && !TextUtils.isEmpty(commonListBean.getGmId());
        }

        return valid;
    }

    public void checkConfig(Context context, String type, AdLoadObservable observable) {
        CommonListBean commonListBean = ExternalConfig.getInstance().getBean(type);
        isValid(commonListBean);
    }


    /**
     * Works like load, but takes an already fetched bean and skips the ExternalConfig lookup.
     */
    public void loadBean(Context context, CommonListBean commonListBean, AdCallback cb) {
        if (isValid(commonListBean) && context != null) {
            AdLoader.getInstance().load(context, commonListBean, cb);
        }
    }
}
