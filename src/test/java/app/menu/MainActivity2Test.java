/*
 * Checks that every entry on the MainActivity2 menu starts the right screen with the right string
 * extra, and that one entry opens a dialog instead. One activity is built and each view in the
 * table is clicked in turn. The activity's shadow queues every intent it starts, so reading the
 * next started activity right after each click pairs that click with the intent it produced.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.binding.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    @Test
    public void eachEntryOpensItsTool() {
        Activity menu = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Each row holds a view id, the expected target class name and the expected "网址" extra. A
        // null third column means the launch must carry no such extra, because getStringExtra
        // returns null for a missing key.
        Object[][] entries = {
                {R.id.function1, "com.tools.box.syst4em.activity.ScreenTestActivity", null},
                {R.id.function2, "com.third.func.web.WebBrowserActivity", "https://www.dute.org/zimu"},
                {R.id.function3, "com.tools.box.syst4em.activity.LightActivity", null},
                {R.id.function4, "com.tools.box.syst4em.activity.ScreenActivity", null},
                {R.id.function6, "com.third.func.web.WebBrowserActivity", "https://www.dute.org/chepai"},
                {R.id.function7, "com.third.func.web.WebBrowserActivity", "file:///android_asset/tools/lishichaodai/index.html"},
                {R.id.function8, "com.third.func.web.WebBrowserActivity", "file:///android_asset/games/jiazigu/index.html"},
                {R.id.function_b1, "com.third.func.web.WebBrowserActivity", "https://tools.miku.ac/convert_area"},
                {R.id.function_b2, "com.third.func.web.WebBrowserActivity", "https://tools.miku.ac/convert_length"},
                {R.id.function_b3, "com.third.func.web.WebBrowserActivity", "https://tools.miku.ac/convert_power"},
                {R.id.function_b4, "com.third.func.web.WebBrowserActivity", "https://tools.miku.ac/convert_time"},
                {R.id.function_b5, "com.third.func.web.WebBrowserActivity", "file:///android_asset/tools/ershisijieqi/index.html"},
                {R.id.function_b6, "com.zalvitro.healthheartrate.activity.HeartToolsMainActivity", null},
                {R.id.shezhi, "com.setting.box.CommonSettingActivity", null},
        };
        for (Object[] entry : entries) {
            menu.findViewById((Integer) entry[0]).performClick();
            // getNextStartedActivity takes the intent off the queue. If a click starts nothing,
            // this returns null and the next line fails with a NullPointerException rather than an
            // assertion message.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(entry[1], started.getComponent().getClassName());
            assertEquals(entry[2], started.getStringExtra("网址"));
        }
        // function5 is not in the table because it shows a dialog instead of starting an activity,
        // and getLatestDialog returns the most recently created one.
        menu.findViewById(R.id.function5).performClick();
        assertEquals(true, org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
