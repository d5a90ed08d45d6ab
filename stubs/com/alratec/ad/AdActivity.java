package com.alratec.ad;

import android.app.Activity;

/**
 * Stand-in for the Octopus ad SDK's (renamed com.alratec.ad) ad activity. Only the class is used (to tell ad pages from the app's own).
 */
public class AdActivity extends Activity {
}
