/*
 * Robolectric tests for the system tools screens. They cover a menu that launches each tool, the
 * other-tools dialog, two colour screens, two light-sensor readers and a phone info page. The
 * light tests register a shadow light sensor with the SensorManager before the activity is built,
 * then push readings through the shadow to every registered listener. The battery test posts a
 * sticky ACTION_BATTERY_CHANGED broadcast first, so the info page can read it when it is created.
 * Results are read back from view text, background colours and the intents the shadows queue.
 */
package com.tools.box.syst4em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.calnodor.tools.activity.Utf8Activity;
import com.calnodor.tools.activity.VigenereActivity;
import com.tools.box.syst4em.activity.LightActivity;
import com.tools.box.syst4em.activity.MobileInfoActivity;
import com.tools.box.syst4em.activity.PhotosensitizerActivity;
import com.tools.box.syst4em.activity.ScreenActivity;
import com.tools.box.syst4em.activity.ScreenTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SystemToolsTest {
    /**
     * The same application context backs the activities Robolectric builds, so its SensorManager
     * is the one they register with.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the solid colour of a view; it throws ClassCastException if the background is anything
     * other than a ColorDrawable.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * The sensor is added before the activity is built, so the activity's lookup at creation can
     * find it; passing null leaves the manager with none added.
     */
    private ShadowSensorManager lightSensor(Sensor sensor) {
        ShadowSensorManager shadow = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        if (sensor != null) shadow.addSensor(sensor);
        return shadow;
    }

    /**
     * Builds a one-value event whose index 0 is the lux, and delivers it at once to every listener
     * registered for that sensor.
     */
    private void sendLux(ShadowSensorManager shadow, Sensor sensor, float lux) {
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{lux}).build());
    }

    @Test
    public void testMenuOpensEachTool() {
        Activity menu = Robolectric.buildActivity(TestSystemToolsActivity.class).setup().get();
        // buttons and screens are parallel arrays: the button at index i must start the activity
        // at index i, so keep both the same length and order.
        int[] buttons = {R.id.btnB, R.id.btnC, R.id.btnD, R.id.guanggan, R.id.benji};
        Class<?>[] screens = {ScreenActivity.class, ScreenTestActivity.class, LightActivity.class,
                PhotosensitizerActivity.class, MobileInfoActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // Each click's intent is popped right away; a button that starts nothing fails on the
            // null intent rather than matching a later one.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void otherToolsDialogOpensTheTextTools() {
        Activity menu = Robolectric.buildActivity(TestSystemToolsActivity.class).setup().get();
        menu.findViewById(R.id.btnA).performClick();
        // btnA shows an AlertDialog whose layout holds button1 and button2, which are app ids, not
        // the android ones.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button1).performClick();
        assertEquals(Utf8Activity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.btnA).performClick();
        // getLatestDialog is read again after the second click, so button2 comes from the newly
        // shown dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        assertEquals(VigenereActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screenTestTapShowsOneOfFourColours() {
        ScreenTestActivity activity = Robolectric.buildActivity(ScreenTestActivity.class).setup().get();
        activity.findViewById(R.id.text).performClick();
        // A tap clears the text; the colour is one of four, so only membership is checked, not
        // which one.
        assertEquals("", ((TextView) activity.findViewById(R.id.text)).getText().toString());
        List<Integer> colours = Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, Color.GREEN);
        // The colour is read from the window's decor view, not from the tapped text view.
        assertTrue(colours.contains(background(activity.getWindow().getDecorView())));
    }

    @Test
    public void screenColoursChangeInTurnOnTap() {
        ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        View screen = activity.findViewById(R.id.linear1);
        // The screen starts red and the first tap moves it to green; later steps of the cycle are
        // not checked.
        assertEquals(Color.RED, background(screen));
        screen.performClick();
        assertEquals(Color.GREEN, background(screen));
    }

    @Test
    public void lightMeterShowsTheSensorsLux() {
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        ShadowSensorManager shadow = lightSensor(sensor);
        LightActivity activity = Robolectric.buildActivity(LightActivity.class).setup().get();
        // getBinding exposes the view binding, so the title and back views are reached through it
        // rather than by id.
        assertEquals("光线检测", activity.getBinding().includeTitle.titleTv.getText().toString());
        sendLux(shadow, sensor, 123.5f);
        // 123.5f prints as "123.5" with no extra digits, so the value is shown as the float after
        // the label.
        assertEquals("当前光线强度：123.5", activity.getBinding().lightTv.getText().toString());
        activity.getBinding().includeTitle.backIv.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void photosensitizerShowsCurrentMinMaxAndAverage() {
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        ShadowSensorManager shadow = lightSensor(sensor);
        Activity activity = Robolectric.buildActivity(PhotosensitizerActivity.class).setup().get();
        // Two readings, 10 and 30: current is the last one, minimum 10, maximum 30 and average (10
        // + 30) / 2 = 20.0, so every reading feeds the running figures.
        sendLux(shadow, sensor, 10f);
        sendLux(shadow, sensor, 30f);
        assertEquals("当前光照：30.0 lux", text(activity, R.id.tvCurrentLux));
        assertEquals("最小值：10.0 lux", text(activity, R.id.tvMinLux));
        assertEquals("最大值：30.0 lux", text(activity, R.id.tvMaxLux));
        assertEquals("平均值：20.0 lux", text(activity, R.id.tvAverageLux));
        // While a sensor exists, the status stays on the detecting text.
        assertEquals("正在检测光线…", text(activity, R.id.tvStatus));
    }

    @Test
    public void photosensitizerWithoutSensorSaysSo() {
        // No sensor is added here, and shadow state starts fresh for each test, so the activity
        // finds none.
        Activity activity = Robolectric.buildActivity(PhotosensitizerActivity.class).setup().get();
        assertEquals("未检测到光线传感器", text(activity, R.id.tvStatus));
    }

    @Test
    public void phoneInfoShowsDeviceAndBattery() {
        // A sticky broadcast is kept after it is sent, so a later registration for
        // ACTION_BATTERY_CHANGED gets these extras at once.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        Activity activity = Robolectric.buildActivity(MobileInfoActivity.class).setup().get();
        assertEquals(android.os.Build.MODEL, text(activity, R.id.modelText));
        assertEquals("良好", text(activity, R.id.batteryHealthText));
        assertEquals("AC充电器", text(activity, R.id.batteryPluggedText));
        // The temperature extra is in tenths of a degree: 315 / 10 = 31.5, shown with the ℃
        // suffix.
        assertEquals("31.5℃", text(activity, R.id.batteryTemperatureText));
        assertEquals("Li-ion", text(activity, R.id.batteryTechnologyText));
        // The screen size is shown as width x height in pixels; only its shape is checked, because
        // the numbers depend on the emulated display.
        assertTrue(text(activity, R.id.screenSizeText).matches("\\d+x\\d+"));
    }

    /**
     * Casts the view to TextView; an id that belongs to another view type throws
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
