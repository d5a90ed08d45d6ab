/*
 * Robolectric tests of HomeActivity. They cover the tab labels, tab colours and pager switching;
 * the static instance being set and then cleared on destroy; the location flag being stored only
 * on a granted permission result; an out_wifi_open placement from a remote config filling the ad
 * container; and the back-key exit dialog with its double press and its buttons. Idling the main
 * looper runs posted work before each assertion.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.startup.RemoteConfigManager;
import calendar.weather.app.R;
import vk.w.b.key.SharedPreUtils;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The tabs use custom views, and the label is the TextView with id tab_text inside each one.
     */
    private static String tabText(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text)).getText().toString();
    }

    private static int tabColor(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text)).getCurrentTextColor();
    }

    @Test
    public void opensWithCalendarAndWeatherTabsAndATapSwitchesAndRecolours() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        ViewPager2 pager = home.findViewById(R.id.viewPager);
        assertEquals("日历", tabText(tabs, 0));
        assertEquals("天气", tabText(tabs, 1));
        // getInstance returns this running activity, and after destroy it returns null, as
        // asserted below.
        assertSame(home, HomeActivity.getInstance());

        tabs.getTabAt(1).select();
        // Idling lets the pager change and the recolouring posted by the tab selection run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // The selected tab takes colorPrimaryDark, and the other tab takes color_tab_un.
        assertEquals(home.getColor(R.color.colorPrimaryDark), tabColor(tabs, 1));
        assertEquals(home.getColor(R.color.color_tab_un), tabColor(tabs, 0));

        controller.destroy();
        assertNull(HomeActivity.getInstance());
    }

    @Test
    public void theLocationFlagIsKeptOnlyOnceTheRequestIsGranted() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION};
        // A denied result must leave the flag false. The permission is then granted in the shadow
        // application as well as in the results array, so the activity sees it granted whichever
        // one it checks.
        home.onRequestPermissionsResult(9, location, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(SharedPreUtils.getInstance().getBoolean("location", false));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        home.onRequestPermissionsResult(9, location, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(SharedPreUtils.getInstance().getBoolean("location", false));
    }

    @Test
    public void theWifiAdShowsInTheHomeAdContainer() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The config holds one enabled placement named out_wifi_open, with a single source.
        RemoteConfigManager.applyConfigWithFlag("{\"strategy\":{\"key\":\"\"},\"mode\":0,\"placements\":[{\"name\":\"out_wifi_open\","
                + "\"enable\":true,\"commonListBeans\":[{\"routeKey\":\"r\",\"type\":\"\",\"gm_id\":\"wifi-1\",\"key\":\"k\"}]}]}", 2);
        home.showWifiAdOnUi();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one child view means the ad was added once to adContentViewSplash.
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.adContentViewSplash)).getChildCount());
    }

    /**
     * A full press is a key-down followed by a key-up, and the dialog's key handling sees both.
     */
    private static void press(android.app.Dialog dialog) {
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backOpensTheExitDialogAndASecondPressWithinTwoSecondsExits() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A back key-down on the activity opens exitDialog instead of finishing the activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.exitDialog.isShowing());
        // The key-up of the press that opened the dialog reaches the dialog and is not counted.
        home.exitDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        // The first full press inside the dialog shows the toast and keeps the activity open; the
        // second press straight after it finishes the activity.
        press(home.exitDialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再次点击返回键退出app", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        press(home.exitDialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitDialogCancelStaysAndCloseExits() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Cancel dismisses the dialog and keeps the activity open.
        home.exitDialog.findViewById(R.id.exit_cancel).performClick();
        assertFalse(home.exitDialog.isShowing());
        assertFalse(home.isFinishing());

        // The same dialog instance is shown again, so that close can be exercised; once the looper
        // runs, close finishes the activity.
        home.exitDialog.show();
        home.exitDialog.findViewById(R.id.exit_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
