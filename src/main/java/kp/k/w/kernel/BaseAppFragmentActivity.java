package kp.k.w.kernel;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's pages (a FragmentActivity, through AppCompatActivity, as the launcher expects
 * of its main pages), with the hooks a page overrides to react when its ad is cancelled or
 * skipped.
 */
public class BaseAppFragmentActivity extends AppCompatActivity {

    /** The page's ad was cancelled; nothing to do by default. */
    public void onAdCancel() {
    }

    /** The page's ad was skipped; nothing to do by default. */
    public void onAdSkip() {
    }
}
