/*
 * Walks the first-open flow. IntroActivity pages through three screens and then starts
 * PermissionActivity, whose switch requests the camera permission. Continue there starts the
 * heart-rate home marked as a first open. The intro's continue button is throttled on RxJava's
 * computation scheduler, which the test swaps for a TestScheduler so time is advanced by hand. The
 * plugin hook is reset after the test so later tests get the real scheduler.
 */
package com.zalvitro.healthheartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvitro.healthheartrate.activity.HeartToolsMainActivity;
import com.zalvitro.healthheartrate.activity.IntroActivity;
import com.zalvitro.healthheartrate.activity.PermissionActivity;
import com.zalvitro.healthheartrate.fragment.MeasureFragment;
import com.zalvitro.healthheartrate.ultis.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** First open: three intro pages, the camera switch, then the heart-rate home. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** The continue button's one-second throttle runs on this clock. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        Records.reset();
        // The handler is installed before any activity is built, so the throttle runs on the test
        // clock rather than a real one.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        Records.reset();
    }

    @Test
    public void introPermissionHome() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager2 pages = intro.findViewById(R.id.view_pager2_continue);
        // Two clicks move the pager from page 0 to 1 and then to 2; advancing 2 seconds after each
        // click passes the one-second window, so the next click is accepted.
        for (int page = 1; page <= 2; page++) {
            intro.findViewById(R.id.btn_continue).performClick();
            clock.advanceTimeBy(2, TimeUnit.SECONDS);
            assertEquals(page, pages.getCurrentItem());
        }
        // A click on the last page leaves the intro for PermissionActivity instead of paging
        // further.
        intro.findViewById(R.id.btn_continue).performClick();
        Intent toPermission = shadowOf(intro).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), toPermission.getComponent().getClassName());

        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, toPermission).setup().get();
        CompoundButton cameraSwitch = permission.findViewById(R.id.sw_permission);
        // The switch is off while the camera permission is not granted.
        assertFalse(cameraSwitch.isChecked());
        cameraSwitch.performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(permission).getLastRequestedPermission().requestedPermissions[0]);
        // The permission is granted on the app, and the result callback is then called by hand
        // with the request code the activity used, which is what turns the switch on.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        permission.onRequestPermissionsResult(shadowOf(permission).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(cameraSwitch.isChecked());

        permission.findViewById(R.id.btn_continue).performClick();
        Intent toHome = shadowOf(permission).getNextStartedActivity();
        while (toHome.getComponent() == null) toHome = shadowOf(permission).getNextStartedActivity();
        // On this path the "firstOpenApp" extra is 1, and the open flag is already cleared, so
        // later launches skip the intro.
        assertEquals(1, toHome.getIntExtra("firstOpenApp", 0));
        assertFalse(AppSettings.INSTANCE.isOpen(app));
        HeartToolsMainActivity home = Robolectric.buildActivity(HeartToolsMainActivity.class, toHome).setup().get();
        // Idling commits the first fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = home.getSupportFragmentManager().findFragmentById(R.id.frag_ctn_home);
        assertTrue(page instanceof MeasureFragment);
    }
}
