/*
 * Tests the history list and the record detail screen. Records are added straight to the store,
 * and the history tab lists them newest first. A tap opens BPMResultHistoryActivity with the
 * record as the "dataUser" extra. There the note and status can be edited and saved with btn_done,
 * or the record deleted after a confirm dialog, and either way the detail finishes. A second test
 * pauses and resumes the home to show that the empty text is recomputed from the store on resume.
 * Records and the intro flag are reset around each test.
 */
package com.zalvitro.healthheartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.healthheartrate.activity.BPMResultHistoryActivity;
import com.zalvitro.healthheartrate.activity.HeartToolsMainActivity;
import com.zalvitro.healthheartrate.model.UserModel;
import com.zalvitro.healthheartrate.ultis.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * History: newest first; a tap opens the record, where it is edited or deleted (a long press is
 * consumed); the empty text follows the records on resume.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void freshRecords() throws Exception {
        Records.reset();
        AppSettings.INSTANCE.saveOpen(app, false);
    }

    /**
     * Opens the detail screen for a given record, with the same extra the list's tap uses.
     */
    private BPMResultHistoryActivity open(UserModel m) {
        Intent intent = new Intent(app, BPMResultHistoryActivity.class).putExtra("dataUser", m);
        return Robolectric.buildActivity(BPMResultHistoryActivity.class, intent).setup().get();
    }

    @Test
    public void listEditDelete() {
        // Records.all returns records in insertion order, so index 0 is the first added and index
        // 2 the last.
        Records.add(app, "65", app.getString(R.string.resting), "01/03/2025", "08:00", "morning");
        // middle keeps the returned model so the delete step can open exactly this record.
        UserModel middle = Records.add(app, "120", app.getString(R.string.running), "01/03/2025", "12:00", "");
        Records.add(app, "55", app.getString(R.string.lying), "02/03/2025", "07:30", "");

        HeartToolsMainActivity home = Robolectric.buildActivity(HeartToolsMainActivity.class).setup().get();
        home.findViewById(R.id.history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.rcv_history);
        assertEquals(3, list.getAdapter().getItemCount());
        // The list shows newest first, so the record added last, 55, is row 0; that is the reverse
        // of the store's order.
        assertEquals("55", ((TextView) list.getChildAt(0).findViewById(R.id.tv_heart_number)).getText().toString());
        // performLongClick returns true only when a listener consumes the press; what that
        // listener does is not checked.
        assertTrue(list.getChildAt(0).findViewById(R.id.cv_user).performLongClick());
        list.getChildAt(0).findViewById(R.id.cv_user).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        UserModel newest = (UserModel) detail.getSerializableExtra("dataUser");
        assertEquals("55", newest.getHeartNumber());

        // The detail is built from the very intent the tap queued, so it edits the record the list
        // passed.
        BPMResultHistoryActivity edit = Robolectric.buildActivity(BPMResultHistoryActivity.class, detail).setup().get();
        ((EditText) edit.findViewById(R.id.text_input_edittext_note)).setText("after waking");
        edit.findViewById(R.id.btn_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) edit.findViewById(R.id.rcv_status_1)).getChildAt(4).findViewById(R.id.cv_status).performClick();
        edit.findViewById(R.id.btn_done).performClick();
        assertTrue(edit.isFinishing());
        // Index 2 is the record added last, the one just edited, so the edit replaced it in place
        // rather than adding a fourth record.
        UserModel stored = Records.all(app).get(2);
        assertEquals("after waking", stored.getNote());
        assertEquals(app.getString(R.string.meditation), stored.getStatus());

        BPMResultHistoryActivity delete = open(middle);
        delete.findViewById(R.id.img_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_yes_delete).performClick();
        assertTrue(delete.isFinishing());
        // Deleting the middle record leaves the other two in their original order: 65, then 55.
        assertEquals(2, Records.all(app).size());
        assertEquals("65", Records.all(app).get(0).getHeartNumber());
        assertEquals("55", Records.all(app).get(1).getHeartNumber());
    }

    @Test
    public void emptyTextFollowsRecordsOnResume() {
        ActivityController<HeartToolsMainActivity> c = Robolectric.buildActivity(HeartToolsMainActivity.class).setup();
        c.get().findViewById(R.id.history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With an empty store, the history page shows tvEmpty.
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.tvEmpty).getVisibility());
        Records.add(app, "70", app.getString(R.string.resting), "03/03/2025", "09:00", "");
        // The pause and resume cycle makes the page re-read the store, which hides the empty text
        // and shows the list.
        c.pause().resume();
        assertEquals(View.GONE, c.get().findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.rcv_history).getVisibility());
    }
}
