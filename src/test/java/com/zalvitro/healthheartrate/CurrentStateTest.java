/*
 * Tests CurrentStateActivity, which receives a measured pulse as the "bpm" string extra. With a
 * value, the user picks a state tile and types a note, and continue saves one record and opens
 * BPMResultHistoryActivity carrying it. With an empty string the activity toasts and finishes
 * during creation without storing anything. Records is cleared before and after each test.
 */
package com.zalvitro.healthheartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.healthheartrate.activity.BPMResultHistoryActivity;
import com.zalvitro.healthheartrate.activity.CurrentStateActivity;
import com.zalvitro.healthheartrate.model.UserModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Saving a measurement with the picked state and a note; a measurement without a pulse saves nothing. */
@RunWith(RobolectricTestRunner.class)
public class CurrentStateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void freshRecords() throws Exception {
        Records.reset();
    }

    /**
     * Builds and resumes the activity with the given bpm; passing "" exercises the no-reading
     * path.
     */
    private static CurrentStateActivity measured(String bpm) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurrentStateActivity.class).putExtra("bpm", bpm);
        return Robolectric.buildActivity(CurrentStateActivity.class, intent).setup().get();
    }

    @Test
    public void savesStateAndOpensResult() {
        CurrentStateActivity a = measured("72");
        // Idling lets the status list lay out so getChildAt returns its tiles; child 1 is the
        // walking status.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) a.findViewById(R.id.rcv_status_2)).getChildAt(1).findViewById(R.id.cv_status).performClick();
        ((EditText) a.findViewById(R.id.t_ip_edt_say_some_thing)).setText("after a walk");
        a.findViewById(R.id.btn_continue).performClick();

        // The record is written by the time the click returns, so it can be read back straight
        // away.
        UserModel stored = Records.all(app).get(0);
        assertEquals("72", stored.getHeartNumber());
        assertEquals(app.getString(R.string.walking), stored.getStatus());
        assertEquals("after a walk", stored.getNote());
        ShadowActivity shadow = shadowOf(a);
        Intent result = shadow.getNextStartedActivity();
        assertEquals(BPMResultHistoryActivity.class.getName(), result.getComponent().getClassName());
        // The result intent carries the stored record's id, so the screen it opens shows the saved
        // entry.
        assertEquals(stored.getId(), ((UserModel) result.getSerializableExtra("dataUser")).getId());
        // Null here means continue started the result screen only once.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void noPulseFoundSavesNothing() {
        CurrentStateActivity a = measured("");
        // The empty bpm is handled during setup, so the activity is already finishing before any
        // click.
        assertTrue(a.isFinishing());
        assertEquals(app.getString(R.string.heart_no_reading), ShadowToast.getTextOfLatestToast());
        assertTrue(Records.all(app).isEmpty());
    }
}
