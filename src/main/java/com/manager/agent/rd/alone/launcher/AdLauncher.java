/*
 * Builds an AdRequest for the launch placement and hands it to a new AutoConfigExternalViewScope,
 * which loads and shows the ad and reports to the listener.
 */
package com.manager.agent.rd.alone.launcher;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.manager.agent.kop.llka.AdConstants;
import com.manager.agent.sour.scope.AdRequest;
import com.manager.agent.sour.vie.AdListener;
import com.manager.agent.sour.vie.AutoConfigExternalViewScope;

import java.lang.ref.WeakReference;

/**
 * Shows the launch placement (named by AdConstants.lookupKey) on a page, full screen; the listener
 * (may be null) hears how it ends. Nothing shows when the config has no such placement.
 */
public class AdLauncher {
    public void show(Activity activity, AdListener listener) {
        AdRequest request = new AdRequest();
        // The page is held weakly, so a pending request does not keep a finished activity alive.
        // No container is set, so getContainer() returns null for this request.
        request.setActivity(new WeakReference<>(activity));
        request.setPosition(AdConstants.lookupKey);
        AutoConfigExternalViewScope scope = new AutoConfigExternalViewScope();
        // Registering the scope as an observer lets its ON_DESTROY handler release the cursor and
        // the ad view along with the page. A page that is not a LifecycleOwner gets no such
        // cleanup.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(scope);
        }
        scope.loadWithListener(request, listener);
    }
}
