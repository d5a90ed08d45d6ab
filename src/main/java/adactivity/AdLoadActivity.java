/*
 * Hosts one ad placement in a full-screen frame built in code and closes itself when the placement
 * ends. The placement id and start position come from the intent. The view scope is added as a
 * lifecycle observer before it loads, so it follows this activity's lifecycle. Each of the four
 * listener endings (completed, closed, cancelled or skipped) leads to finish().
 */
package adactivity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.manager.agent.kop.llka.handle.PlacementCursor;
import com.manager.agent.sour.scope.AdRequest;
import com.manager.agent.sour.vie.AdListener;
import com.manager.agent.sour.vie.AutoConfigExternalViewScope;

import java.lang.ref.WeakReference;

import kp.k.w.kernel.BaseAppFragmentActivity;

/**
 * The app's own ad page (the route-jump dispatcher): shows a placement from the source at the
 * intent's position on, full page, and finishes when the placement is done.
 */
public class AdLoadActivity extends BaseAppFragmentActivity {
    public static final String EXTRA_PLACEMENT = "ad_placement_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        String placementId = getIntent().getStringExtra(EXTRA_PLACEMENT);
        // A missing position extra reads as 0, so the placement opens at its start.
        int position = getIntent().getIntExtra(PlacementCursor.POSITION_EXTRA, 0);
        AdRequest request = new AdRequest();
        // Weak references keep the request from holding this activity or its frame reachable after
        // the page closes.
        request.setActivity(new WeakReference<>(this));
        request.setPosition(placementId);
        request.setContainer(new WeakReference<>(container));
        AutoConfigExternalViewScope scope = new AutoConfigExternalViewScope();
        getLifecycle().addObserver(scope);
        scope.doLoad(request,
                PlacementCursor.openPlacement(placementId, position), new AdListener() {
                    @Override
                    public void onComplete() {
                        finish();
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onSkip() {
                        finish();
                    }
                });
    }
}
