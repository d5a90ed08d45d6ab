/*
 * Builds an ad request for the splash placement and loads it through a scope. The listener turns
 * every ending into one call of next.
 */
package fi.qp.j.deal.heart.start.splash.base;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.manager.agent.sour.scope.AdRequest;
import com.manager.agent.sour.vie.AdListener;
import com.manager.agent.sour.vie.AutoConfigExternalViewScope;

import java.lang.ref.WeakReference;

/**
 * Shows the start-up splash placement in the splash page's container, then runs the next step
 * (once) when the ad is done or there is none.
 */
public class SplashAdHelper {
    /** Name of the splash placement in the remote config. */
    public static final String PLACEMENT = "splash";

    public void showSplash(Activity activity, ViewGroup container, Runnable next) {
        AdRequest request = new AdRequest();
        // The request holds the activity and container only weakly, so a slow load does not keep a
        // closed page alive.
        request.setActivity(new WeakReference<>(activity));
        request.setPosition(PLACEMENT);
        request.setContainer(new WeakReference<>(container));
        AutoConfigExternalViewScope scope = new AutoConfigExternalViewScope();
        // The scope is tied to the page's lifecycle only when the activity is a LifecycleOwner,
        // such as an AppCompatActivity. For other activities it runs unobserved.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(scope);
        }
        scope.loadWithListener(request, new AdListener() {
            // More than one ending can arrive, for example onSkip then onClose. The flag makes
            // next run on the first ending only.
            private boolean done;

            private void done() {
                if (!done) {
                    done = true;
                    next.run();
                }
            }

            @Override
            public void onComplete() {
                done();
            }

            @Override
            public void onClose() {
                done();
            }

            @Override
            public void onCancel() {
                done();
            }

            @Override
            public void onSkip() {
                done();
            }
        });
    }
}
