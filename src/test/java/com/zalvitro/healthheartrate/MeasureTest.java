/*
 * Robolectric tests of the heart-rate measuring screen and the camera permission path that leads
 * to it. The first test registers a back camera, then drives the screen's preview callback with
 * synthetic NV21 frames whose brightness pulses at 72 per minute. Between frames it advances the
 * main looper 33 ms, until the measuring window has passed, and then checks the intent handed to
 * the save screen. The second test refuses the camera permission and walks PermissionX's dialogs
 * to the app-details settings screen. The third registers no camera at all. Every test starts and
 * ends with a fresh records database.
 */
package com.zalvitro.healthheartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.provider.Settings;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;
import android.widget.TextView;

import com.zalvitro.healthheartrate.activity.CurrentStateActivity;
import com.zalvitro.healthheartrate.activity.HeartToolsMainActivity;
import com.zalvitro.healthheartrate.ultis.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Measuring: the camera's shadow stands in for the phone's back camera and hands NV21 preview
 * frames to the preview callback, as the camera does; a red level pulsing at 72 per minute must
 * come out as about 72 bpm, passed on to the save screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasureTest {
    /**
     * CAMERA is granted before any activity is built, so the measuring screen finds it already
     * granted. refusedCameraPermissionLeadsToSettings overrides this with denyPermissions.
     */
    @Before
    public void setUp() throws Exception {
        Records.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The looping heartbeat sound: long enough not to end during the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void tearDown() throws Exception {
        // ShadowCamera keeps its camera list in static state. Without clearing it, the back camera
        // added by one test would still be present in withoutCameraShowsNotFound.
        ShadowCamera.clearCameraInfo();
        Records.reset();
    }

    /** Starts the measuring screen; its preview view gets its texture and the screen resumes, as on a phone. */
    private static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ((TextureView) c.get().findViewById(R.id.textureView2)).setSurfaceTexture(new SurfaceTexture(0));
        // setup() already resumed once, before the texture existed. The extra pause and resume
        // make the screen run its resume work again while the view has a surface texture.
        return c.pause().resume();
    }

    /**
     * Reads MainActivity.cameraHelper and then CameraHelper.camera by reflection, to get the
     * Camera the screen opened so its shadow can deliver frames. Renaming either field makes this
     * throw NoSuchFieldException.
     */
    private static Camera openedCamera(MainActivity a) throws Exception {
        Field helper = MainActivity.class.getDeclaredField("cameraHelper");
        helper.setAccessible(true);
        Field camera = CameraHelper.class.getDeclaredField("camera");
        camera.setAccessible(true);
        return (Camera) camera.get(helper.get(a));
    }

    /** One NV21 frame: brightness rising and falling at the given rate, reddish chroma. */
    private static byte[] frame(Camera.Size size, int perMinute, long ms) {
        // NV21 holds a full Y plane followed by interleaved V/U bytes covering half as many bytes
        // again. For 640x480 that is 307200 luma bytes and 460800 in all.
        int pixels = size.width * size.height;
        byte[] nv21 = new byte[pixels * 3 / 2];
        // 72 per minute is 1.2 Hz, a period of about 833 ms, so luma swings between 140 and 160.
        // At t = 208 ms the sine is near 1 and the value is about 160, stored as a signed byte of
        // -96.
        byte luma = (byte) (150 + 10 * Math.sin(2 * Math.PI * perMinute / 60.0 * ms / 1000.0));
        for (int i = 0; i < pixels; i++) nv21[i] = luma;
        // Each chroma pair is V then U in NV21. V = 170 sits above the neutral 128, which tints
        // the frame red, while U stays neutral.
        for (int i = pixels; i < nv21.length; i += 2) {
            nv21[i] = (byte) 170;
            nv21[i + 1] = (byte) 128;
        }
        return nv21;
    }

    @Test
    public void pulseInPreviewFramesGivesBpm() throws Exception {
        // A single back-facing camera at id 0 is what the screen looks for and opens.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        MainActivity a = start().get();
        Camera camera = openedCamera(a);
        // Frames are built at the preview size the screen configured, so their byte length matches
        // what the callback expects.
        Camera.Size size = camera.getParameters().getPreviewSize();
        long start = SystemClock.elapsedRealtime();
        // SystemClock only moves when the looper is idled, so every pass adds exactly 33 ms, about
        // 30 frames per second. Each frame is stamped with the elapsed time, and the loop stops
        // once more than MEASURE_MS + 100 ms have passed.
        while (SystemClock.elapsedRealtime() - start <= CameraPreview.MEASURE_MS + 100) {
            shadowOf(camera).invokePreviewCallback(frame(size, 72, SystemClock.elapsedRealtime() - start));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
        }
        Intent next = shadowOf(a).getNextStartedActivity();
        // getNextStartedActivity consumes intents in order, so the second call returns the one
        // after the first.
        if (next.getComponent() == null) next = shadowOf(a).getNextStartedActivity(); // after the permission request
        assertEquals(CurrentStateActivity.class.getName(), next.getComponent().getClassName());
        // bpm travels as a string extra. A delta of 2 accepts 70 to 74.
        assertEquals(72, Integer.parseInt(next.getStringExtra("bpm")), 2);
        // The screen finishes itself after handing the result on.
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusedCameraPermissionLeadsToSettings() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // The system's camera permission group, which PermissionX's dialogs show.
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = Manifest.permission_group.CAMERA;
        // Any framework string and drawable will do here; they only give the dialog a label and
        // icon to resolve.
        group.labelRes = android.R.string.ok;
        group.icon = android.R.drawable.ic_menu_camera;
        shadowOf(app.getPackageManager()).addPermissionGroupInfo(group);
        AppSettings.INSTANCE.saveOpen(app, false);
        HeartToolsMainActivity home = Robolectric.buildActivity(HeartToolsMainActivity.class).setup().get();
        // Idling runs the home screen's posted start-up work before the click.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.lav_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button of PermissionX's first dialog issues the system permission request,
        // which the activity's shadow records.
        ShadowDialog.getLatestDialog().findViewById(com.permissionx.guolindev.R.id.positiveBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // No system dialog appears under Robolectric. The test reads the recorded request and
        // answers it with DENIED, using the same request code the activity asked with.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // After the refusal a further dialog appears, and its positive button is the one that
        // should open the settings.
        ShadowDialog.getLatestDialog().findViewById(com.permissionx.guolindev.R.id.positiveBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // Other started intents are skipped until one carries the app-details action. If none do,
        // the loop ends with null and the assertion fails.
        do next = shadowOf(home).getNextStartedActivity();
        while (next != null && !Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(next.getAction()));
        assertNotNull(next);
    }

    @Test
    public void withoutCameraShowsNotFound() {
        // No camera info is registered here, and tearDown clears any left from before, so the
        // screen finds no camera. The idle lets the posted text update run.
        MainActivity a = start().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.camera_not_found), ((TextView) a.findViewById(R.id.textView)).getText().toString());
    }
}
