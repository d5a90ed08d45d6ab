/*
 * A lifecycle-bound scope that walks a placement through a PlacementCursor. onLoad takes or opens
 * the cursor, pulls the first source and opens it with this scope's listener attached. The
 * listener keeps the ad view the cursor builds, so that release() on ON_DESTROY can detach from
 * the cursor and destroy that view.
 */
package com.manager.agent.sour.vie;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.manager.agent.kop.llka.handle.PlacementCursor;
import com.manager.agent.kop.llka.handle.PlacementListener;
import com.manager.agent.rd.externalview.ExternalAdView;
import com.manager.agent.sour.scope.AdRequest;
import com.manager.agent.sour.scope.ExternalLifecy;

import vk.w.b.network.bean.CommonListBean;

/**
 * Shows a placement as its remote config sets it up: opens the placement's sources and shows the
 * first in the request's container; the listener hears onClose when the placement is done, or
 * onComplete when it has no source to show. Bound to the page's lifecycle.
 */
public class AutoConfigExternalViewScope extends ExternalLifecy {
    private PlacementCursor cursor;
    private ExternalAdView adView;

    private final PlacementListener placementListener = new PlacementListener() {
        @Override
        public void setLoading(boolean loading) {
        }

        @Override
        public void onAdLoaded(ExternalAdView view) {
            // Kept so release() can destroy it with the page; only the latest view is held.
            adView = view;
        }

        @Override
        public void onFinish() {
            // The listener is optional, and when it is null the end of the placement goes
            // unreported.
            if (getListener() != null) {
                getListener().onClose();
            }
        }
    };

    @Override
    protected void onLoad(AdRequest request, PlacementCursor ad) {
        // A cursor passed in is reused; otherwise one is opened from the request, and that may
        // give null.
        cursor = ad != null ? ad : PlacementCursor.openFromScope(request);
        CommonListBean bean = cursor == null ? null : cursor.next();
        // Having no cursor or no first source ends at once with onComplete, and no listener is
        // attached to the cursor.
        if (bean == null) {
            if (getListener() != null) {
                getListener().onComplete();
            }
            return;
        }
        // The listener is set before openBean so that events raised while the source opens reach
        // this scope.
        cursor.setListener(placementListener);
        cursor.openBean(cursor, request, bean);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        // Detaching first stops the cursor from calling back into a scope whose page is gone.
        if (cursor != null) {
            cursor.clearListener(placementListener);
        }
        if (adView != null) {
            adView.destroy();
            // Cleared so that a second release does not destroy the same view again.
            adView = null;
        }
    }
}
