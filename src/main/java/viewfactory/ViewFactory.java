/*
 * Checks the source and page, then starts loading. The load callback either fills the returned
 * view and shows it, or reports the source as closed.
 */
package viewfactory;

import android.app.Activity;
import android.view.ViewGroup;

import com.manager.agent.kop.llka.AdRouter;
import com.manager.agent.rd.externalview.ExternalAdView;
import com.manager.agent.rd.externalview.ExternalAdViewImpl;
import com.manager.agent.sour.scope.AdRequest;

import viewaction.ViewActionListener;
import vk.w.b.key.ApiContext;
import vk.w.b.network.bean.CommonListBean;

/**
 * Makes the ad view of one placement source: loads the source through the router and shows it in
 * the request's container (or on its own for the full-screen kinds). A source that does not load
 * is closed at once; nothing is shown once the page is gone. Null when the page is gone or the
 * source lacks its ids.
 */
public final class ViewFactory {
    private ViewFactory() {
    }

    public static ExternalAdView createView(AdRequest scope, CommonListBean bean, ViewActionListener listener) {
        // Nothing is loaded for a null source, a page that is gone, or a source the router
        // rejects.
        if (bean == null || !ApiContext.activityIsVaild(scope.getActivity()) || !AdRouter.getInstance().isValid(bean)) {
            return null;
        }
        Activity activity = scope.getActivity().get();
        // The container is optional: null when the request has none.
        ViewGroup container = scope.getContainer() == null ? null : scope.getContainer().get();
        ExternalAdViewImpl view = new ExternalAdViewImpl();
        // The callback may come after the page has closed, so the page is checked again inside it.
        AdRouter.getInstance().loadBean(activity, bean, config -> {
            if (!ApiContext.activityIsVaild(scope.getActivity())) {
                return;
            }
            // Boolean.TRUE.equals treats a null isLoaded as not loaded.
            if (config.getController() == null || !Boolean.TRUE.equals(config.isLoaded())) {
                // Through ViewActionListener, this moves on to the next source.
                listener.onClose();
                return;
            }
            view.setAd(config.getController());
            view.showAdInContainer(bean, container, activity, listener);
        });
        // Returned before the load finishes; the view gets its ad only inside the callback.
        return view;
    }
}
