/*
 * Tests AddNewRecordActivity end to end. Continue with no input toasts and stores nothing, and a
 * typed bpm above the cap is clamped while the band icon follows it. A status tile and a note are
 * then picked, and continue saves one record and opens BPMResultHistoryActivity with it. Records
 * is reset before and after each test, so every run starts from an empty store and leaves one
 * behind.
 */
package com.zalvitro.healthheartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.healthheartrate.activity.AddNewRecordActivity;
import com.zalvitro.healthheartrate.activity.BPMResultHistoryActivity;
import com.zalvitro.healthheartrate.model.UserModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Manual entry: bpm capped at 160 with its band icon, a status and a note, saved once. */
@RunWith(RobolectricTestRunner.class)
public class AddNewRecordTest {
    @Before
    @After
    public void freshRecords() throws Exception {
        Records.reset();
    }

    @Test
    public void savesRecordAndOpensResultOnce() {
        AddNewRecordActivity a = Robolectric.buildActivity(AddNewRecordActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(a);
        a.findViewById(R.id.btn_continue).performClick();
        assertEquals(a.getString(R.string.enter_your_measurements), ShadowToast.getTextOfLatestToast());
        assertTrue(Records.all(a).isEmpty());

        EditText bpm = a.findViewById(R.id.edt_heart_number);
        bpm.setText("175");
        // The cap applies while typing: 175 already reads back as 160 right after setText, before
        // any save.
        assertEquals("160", bpm.getText().toString());
        ImageView icon = a.findViewById(R.id.img_icon);
        // getCreatedFromResId reports which drawable resource the icon was set from; a value of
        // 160 puts it in the fast band.
        assertEquals(R.drawable.ic_heart_fast, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Idling lays out the status RecyclerView so its children exist; child 2 is the tile for
        // the running status.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView activities = a.findViewById(R.id.rcv_status_2);
        activities.getChildAt(2).findViewById(R.id.cv_status).performClick();
        ((EditText) a.findViewById(R.id.t_ip_edt_say_some_thing)).setText("after the stairs");
        a.findViewById(R.id.btn_continue).performClick();

        Intent result = shadow.getNextStartedActivity();
        assertEquals(BPMResultHistoryActivity.class.getName(), result.getComponent().getClassName());
        UserModel saved = (UserModel) result.getSerializableExtra("dataUser");
        assertEquals("160", saved.getHeartNumber());
        assertEquals(a.getString(R.string.running), saved.getStatus());
        assertEquals("after the stairs", saved.getNote());
        // The extra carries the id assigned on save, so the result screen is opened for the stored
        // record.
        assertEquals(Records.all(a).get(0).getId(), saved.getId());
        // No second intent is queued, so a single continue starts the result screen exactly once.
        assertNull(shadow.getNextStartedActivity());
    }
}
