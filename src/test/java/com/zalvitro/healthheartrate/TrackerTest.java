/*
 * Seeds three records and opens the home screen on its tracker page via the setFragment extra 1.
 * It then checks the min, average and max texts, the bar count, and the record card. A synthetic
 * tap on the first bar must move the card to that record. Clicking the card must open the history
 * screen with that record. Records are reset around each test through freshRecords.
 */
package com.zalvitro.healthheartrate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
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

/** Tracker: min/avg/max over all records, one bar each, the latest or tapped record in the card. */
@RunWith(RobolectricTestRunner.class)
public class TrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void freshRecords() throws Exception {
        Records.reset();
        AppSettings.INSTANCE.saveOpen(app, false);
    }

    private static String text(HeartToolsMainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void statsBarsAndCard() {
        Records.add(app, "60", app.getString(R.string.resting), "01/03/2025", "08:00", "");
        Records.add(app, "80", app.getString(R.string.walking), "01/03/2025", "18:00", "");
        Records.add(app, "100", app.getString(R.string.running), "02/03/2025", "07:00", "");
        Intent intent = new Intent(app, HeartToolsMainActivity.class).putExtra("setFragment", 1);
        HeartToolsMainActivity a = Robolectric.buildActivity(HeartToolsMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The average is (60 + 80 + 100) / 3 = 80, and all three values are shown as floats, hence
        // "80.0".
        assertEquals("60.0", text(a, R.id.tvMin));
        assertEquals("80.0", text(a, R.id.tvAverage));
        assertEquals("100.0", text(a, R.id.tvMax));
        BarChart chart = a.findViewById(R.id.barChart);
        assertEquals(3, chart.getBarData().getDataSetByIndex(0).getEntryCount());
        // The card starts on the 100 record, which has the latest day and was also added last.
        assertEquals("100", text(a, R.id.tv_heart_number));

        // A tap on the first bar (x 0 of the axis -0.7 .. 5) shows that record in the card.
        float x = chart.getWidth() * 0.7f / 5.7f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap for the chart's gesture handling,
        // which selects the bar under x.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, chart.getHeight() / 2f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, chart.getHeight() / 2f, 0));
        assertEquals("60", text(a, R.id.tv_heart_number));

        a.findViewById(R.id.userModel).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(BPMResultHistoryActivity.class.getName(), open.getComponent().getClassName());
        // historyOrChecked 1 is the value the card sends. dataUser carries the tapped record as a
        // Serializable.
        assertEquals(1, open.getIntExtra("historyOrChecked", 0));
        assertEquals("60", ((UserModel) open.getSerializableExtra("dataUser")).getHeartNumber());
    }
}
