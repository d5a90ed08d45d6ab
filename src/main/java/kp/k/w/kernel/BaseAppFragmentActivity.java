package kp.k.w.kernel;

import androidx.appcompat.app.AppCompatActivity;

import com.manager.agent.sour.scope.ExternalLifecy;

/**
 * Base of the app's pages (a FragmentActivity, through AppCompatActivity, as the launcher expects
 * of its main pages): binds ad scopes to the page's lifecycle, and has the hooks a page
 * overrides to react when its ad is cancelled or skipped.
 */
public class BaseAppFragmentActivity extends AppCompatActivity {

    /** Binds the scope to this page's lifecycle and returns it (a null scope is returned as is). */
    public ExternalLifecy createLifecycle(ExternalLifecy scope) {
        if (scope != null) {
            getLifecycle().addObserver(scope);
        }
        return scope;
    }

    /** The page's ad was cancelled; nothing to do by default. */
    public void onAdCancel() {
    }

    /** The page's ad was skipped; nothing to do by default. */
    public void onAdSkip() {
    }
}
