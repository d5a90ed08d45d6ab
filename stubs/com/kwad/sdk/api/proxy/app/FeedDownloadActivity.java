package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

/**
 * Stand-in for the Kuaishou ad SDK's download page activity. Only the class is used (to tell ad pages from the app's own).
 */
public class FeedDownloadActivity extends Activity {
}
