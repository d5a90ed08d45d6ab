/*
 * Robolectric tests drive CommonSettingActivity through clicks and check what the shadows record.
 * The agreement and privacy entries must start WebBrowserActivity with a "网址" extra, about must
 * show a dialog and back must finish the activity. Feedback must toast on empty text and hand
 * typed text to a send intent. The push switch must be stored in shared preferences. Each test
 * builds its own activity, and the push test opens a second instance to show that the stored value
 * is read back at creation.
 */
package com.setting.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;

import com.third.func.web.WebBrowserActivity;
import com.tools.box.setting.R;
import com.tools.box.setting.SettingConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonSettingActivityTest {

    /**
     * setup() runs create, start and resume, so the views and their click listeners exist before
     * any performClick.
     */
    private static Activity open() {
        return Robolectric.buildActivity(CommonSettingActivity.class).setup().get();
    }

    @Test
    public void entriesOpenAgreementPrivacyAboutAndBack() {
        Activity activity = open();
        activity.findViewById(R.id.userTv).performClick();
        // getNextStartedActivity pops the oldest queued intent, so each entry's intent is read
        // right after its own click; reading them later would pair a click with an earlier intent.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(SettingConstants.userAgreementUrl, web.getStringExtra("网址"));
        activity.findViewById(R.id.provcyTv).performClick();
        assertEquals(SettingConstants.privacyPolicyUrl, shadowOf(activity).getNextStartedActivity().getStringExtra("网址"));
        activity.findViewById(R.id.aboutTv).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.backIv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackNeedsTextThenGoesToASendingApp() {
        Activity activity = open();
        activity.findViewById(R.id.feedback_tv).performClick();
        // Idling the main looper runs any work the feedback click posted, so commit_feed and
        // input_feed_back are in place before they are used.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.commit_feed).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.input_feed_back)).setText("希望增加更多工具");
        activity.findViewById(R.id.commit_feed).performClick();
        // The started intent wraps the real one, so the send intent is read from its EXTRA_INTENT
        // parcelable, and the typed text must come back unchanged as EXTRA_TEXT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("希望增加更多工具", send.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(Looper.getMainLooper()).idle();
        // After the send, pending main-thread work brings the settings list back, so userTv is
        // shown again.
        assertTrue(activity.findViewById(R.id.userTv).isShown());
    }

    @Test
    public void pushToggleIsKept() {
        ActivityController<CommonSettingActivity> controller = Robolectric.buildActivity(CommonSettingActivity.class).setup();
        // With nothing stored yet, push starts switched on.
        assertTrue(((Switch) controller.get().findViewById(R.id.push_switch)).isChecked());
        controller.get().findViewById(R.id.llpush_switch).performClick();
        // The default of true passed to getBoolean means this holds only if false was actually
        // written under KEY_PUSH.
        assertFalse(controller.get().getSharedPreferences(CommonSettingFragment.PREFS, Context.MODE_PRIVATE)
                .getBoolean(CommonSettingFragment.KEY_PUSH, true));
        // The fresh activity reads the same preferences, so its switch starts off.
        assertFalse(((Switch) open().findViewById(R.id.push_switch)).isChecked());
    }
}
