package com.qq.e.ads;

import android.app.Activity;

/**
 * Stand-in for the GDT (Tencent Youlianghui) SDK's reward video activity. Only the class is used (to tell ad pages from the app's own).
 */
public class RewardvideoPortraitADActivity extends Activity {
}
