package com.baidu.mobads.sdk.api;

import android.app.Activity;

/**
 * Stand-in for the Baidu ad SDK's reward video activity. Only the class is used (to tell ad pages from the app's own).
 */
public class MobRewardVideoActivity extends Activity {
}
