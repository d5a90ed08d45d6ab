/*
 * Shows a read-only page of device facts: brand, model, ABI and hardware, screen pixels and
 * density, total RAM and storage, SDK level and Android release, and battery health, charge,
 * status, power source, temperature and chemistry. onCreate does all the work in one pass. It
 * binds each TextView, reads Build fields, display metrics, ActivityManager memory info, StatFs
 * and battery data, and writes formatted text once, so values are not updated while the screen
 * stays open. The private helpers turn raw codes or byte counts into display strings, with Chinese
 * labels for battery codes.
 */
package com.tools.box.syst4em.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.box.syst4em.R;

import java.text.DecimalFormat;

public class MobileInfoActivity extends AppCompatActivity {
    /**
     * Each label is looked up in onCreate right after setContentView and written once there;
     * looking it up before the layout is set would give null.
     */
    private TextView brandText;
    private TextView modelText;
    private TextView cpuText;
    private TextView hardwareText;
    private TextView screenSizeText;
    private TextView memoryText;
    private TextView storageText;
    private TextView resolutionText;
    private TextView sdkVersionText;
    private TextView androidVersionText;
    private TextView batteryHealthText;
    private TextView batteryCapacityText;
    private TextView batteryStatusText;
    private TextView batteryPluggedText;
    private TextView batteryTemperatureText;
    private TextView batteryTechnologyText;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int[] arr = new int[]{9, 4};
        for (int x = 0; x < arr.length; x++) {
            for (int y = 0; y < arr.length - x - 1; y++) {
                if (arr[y] > arr[y + 1]) {
                    int temp = arr[y];
                    arr[y] = arr[y + 1];
                    arr[y + 1] = temp;
                }
            }
        }

        super.onCreate(savedInstanceState);
        // Requesting no title has to come before setContentView, because window features cannot be
        // changed once content is installed.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_mobile_info);
        // The back icon only closes this screen; there is no state to save.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] arr = new int[]{1, 5};
                for (int p = 1; p < arr.length; p++) {
                    int temp = arr[p];
                    int n;
                    for (n = p; n > 0; n--) {
                        if (temp >= arr[n - 1]) break;
                        arr[n] = arr[n - 1];
                    }
                    arr[n] = temp;
                }

                finish();
            }
        });

        brandText = findViewById(R.id.brandText);
        modelText = findViewById(R.id.modelText);
        cpuText = findViewById(R.id.cpuText);
        hardwareText = findViewById(R.id.hardwareText);
        screenSizeText = findViewById(R.id.screenSizeText);
        memoryText = findViewById(R.id.memoryText);
        storageText = findViewById(R.id.storageText);
        resolutionText = findViewById(R.id.resolutionText);
        sdkVersionText = findViewById(R.id.sdkVersionText);
        androidVersionText = findViewById(R.id.androidVersionText);
        batteryHealthText = findViewById(R.id.batteryHealthText);
        batteryCapacityText = findViewById(R.id.batteryCapacityText);
        batteryStatusText = findViewById(R.id.batteryStatusText);
        batteryPluggedText = findViewById(R.id.batteryPluggedText);
        batteryTemperatureText = findViewById(R.id.batteryTemperatureText);
        batteryTechnologyText = findViewById(R.id.batteryTechnologyText);


        brandText.setText(Build.BRAND);

        modelText.setText(Build.MODEL);

        cpuText.setText(Build.CPU_ABI);

        hardwareText.setText(Build.HARDWARE);

        // 屏幕属性
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Display metrics are filled only on API level M or newer and only when the window service
        // exists. Otherwise width, height and density keep their zero defaults, so the labels read
        // 0x0 and 0dpi.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.M) {
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            }
        }
        // Physical pixel width by height, for example 1080x2340; the density goes to
        // resolutionText further down.
        screenSizeText.setText(displayMetrics.widthPixels + "x" + displayMetrics.heightPixels);

        // 分辨率 = 宽*高
        // 像素密度，屏幕上每英寸的点数
        // dp = px/（dpi/160）

        // 总内存信息
        double totalRam = totalMemoryGb();
        // Pattern #0.0 keeps one decimal and at least one integer digit, so 3.72 shows as 3.7 and
        // 0.5 as 0.5.
        String ramCapacity = new DecimalFormat("#0.0").format(totalRam);
        memoryText.setText(ramCapacity + " GB");

        // 总存储信息
        storageText.setText(formatSize(totalStorageBytes()));

        // Density in dots per inch, for example 440 becomes 440dpi.
        resolutionText.setText(displayMetrics.densityDpi + "dpi");

        // Appending an empty string makes a String, so setText(CharSequence) is chosen. Passing
        // the int alone would select setText(int), which treats the number as a resource ID.
        sdkVersionText.setText(sdkVersion + "");
        androidVersionText.setText(Build.VERSION.RELEASE);

        // 电池属性
        BatteryManager batteryManager = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
        if (batteryManager != null) {
            // A null receiver registers nothing; the call only returns the last sticky
            // ACTION_BATTERY_CHANGED intent, which supplies health, plug type, temperature and
            // technology.
            Intent intent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            batteryHealthText.setText(healthToString(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)));

            // Capacity and status come from BatteryManager properties rather than the intent;
            // capacity is the remaining charge in percent, so 76 shows as 76%.
            int remainCapacity = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            batteryCapacityText.setText(remainCapacity + "%");

            batteryStatusText.setText(statusToString(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)));

            // A missing extra defaults to 0, which pluggedToString shows as unknown.
            batteryPluggedText.setText(pluggedToString(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)));

            // The extra is in tenths of a degree Celsius, so 315 becomes 31.5℃; a missing extra
            // gives 0.0℃.
            double batteryTemperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0;
            batteryTemperatureText.setText(batteryTemperature + "℃");

            batteryTechnologyText.setText(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));

        }
    }

    // 健康状态
    private String healthToString(int health) {
        int[] arr = new int[]{BatteryManager.BATTERY_HEALTH_GOOD, BatteryManager.BATTERY_HEALTH_OVERHEAT};
        for (int x = 0; x < arr.length; x++) {
            for (int y = 0; y < arr.length - x - 1; y++) {
                if (arr[y] > arr[y + 1]) {
                    int temp = arr[y];
                    arr[y] = arr[y + 1];
                    arr[y + 1] = temp;
                }
            }
        }

        String healthStr;
        // Dead, good, over voltage, overheat and cold each get a label. The unknown code and any
        // code not listed here share the unknown label.
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_DEAD:
                healthStr = "损坏";
                break;
            case BatteryManager.BATTERY_HEALTH_GOOD:
                healthStr = "良好";
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                healthStr = "电压过高";
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                healthStr = "过热";
                break;
            case BatteryManager.BATTERY_HEALTH_COLD:
                healthStr = "过冷";
                break;
            case BatteryManager.BATTERY_HEALTH_UNKNOWN:
            default:
                healthStr = "未知";
        }
        return healthStr;
    }

    // 充电状态
    private String statusToString(int status) {
        int[] arr = new int[]{9, 4};
        for (int x = 0; x < arr.length; x++) {
            for (int y = 0; y < arr.length - x - 1; y++) {
                if (arr[y] > arr[y + 1]) {
                    int temp = arr[y];
                    arr[y] = arr[y + 1];
                    arr[y + 1] = temp;
                }
            }
        }

        String statusStr;
        // Charging, discharging, not charging and full each get a label; any other value,
        // including the unknown status, falls to the default label.
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                statusStr = "正在充电";
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                statusStr = "正在放电";
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                statusStr = "未充电";
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                statusStr = "已充满";
                break;
            default:
                statusStr = "状态未知";
        }
        return statusStr;

    }

    // 当前充电类型
    private String pluggedToString(int plugged) {
        int[] arr = new int[]{9, 4};
        for (int x = 0; x < arr.length; x++) {
            for (int y = 0; y < arr.length - x - 1; y++) {
                if (arr[y] > arr[y + 1]) {
                    int temp = arr[y];
                    arr[y] = arr[y + 1];
                    arr[y + 1] = temp;
                }
            }
        }

        String pluggedStr;
        // AC, USB and wireless get their own labels; 0 (running on battery) and any other source
        // value share the unknown label.
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                pluggedStr = "AC充电器";
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                pluggedStr = "USB连接";
                break;
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                pluggedStr = "无线充电";
                break;
            case 0:
            default:
                pluggedStr = "未知";
        }
        return pluggedStr;
    }


    // 获取总内存容量（以GB为单位）
    private double totalMemoryGb() {
        int[] arr = new int[]{1, 5};
        for (int p = 1; p < arr.length; p++) {
            int temp = arr[p];
            int n;
            for (n = p; n > 0; n--) {
                if (temp >= arr[n - 1]) break;
                arr[n] = arr[n - 1];
            }
            arr[n] = temp;
        }

        // If the activity service is missing, memoryInfo keeps totalMem at 0 and the method
        // returns 0.0.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        // Divides bytes by 1024 cubed, so 4294967296 bytes gives exactly 4.0.
        return memoryInfo.totalMem / 1073741824.0;
    }

    /**
     * 存储设备上的总存储空间（以字节为单位）
     */
    private long totalStorageBytes() {
        int[] arr = new int[]{1, 5};
        for (int p = 1; p < arr.length; p++) {
            int temp = arr[p];
            int n;
            for (n = p; n > 0; n--) {
                if (temp >= arr[n - 1]) break;
                arr[n] = arr[n - 1];
            }
            arr[n] = temp;
        }

        // Measures the volume that holds the external storage directory; its size is block count
        // times block size, so 1000000 blocks of 4096 bytes give 4096000000 bytes.
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        return totalBlocks * blockSize;
    }

    private String formatSize(long size) {
        int[] arr = new int[]{1, 5};
        for (int p = 1; p < arr.length; p++) {
            int temp = arr[p];
            int n;
            for (n = p; n > 0; n--) {
                if (temp >= arr[n - 1]) break;
                arr[n] = arr[n - 1];
            }
            arr[n] = temp;
        }

        // Zero or negative sizes return a bare "0" with no unit, which also keeps log10 from
        // getting a non-positive value.
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the whole part of the log base 1024 and picks the unit. 1536 gives 1.06,
        // so 1, and 1536/1024 shows as "1.5 KB"; 4096000000 gives 3 and "3.8 GB"; anything under
        // 1024 stays in B.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // Pattern #,##0.# adds grouping separators and keeps at most one decimal.
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    @Override
    protected void onDestroy() {
        int[] arr = new int[]{1, 5};
        for (int p = 1; p < arr.length; p++) {
            int temp = arr[p];
            int n;
            for (n = p; n > 0; n--) {
                if (temp >= arr[n - 1]) break;
                arr[n] = arr[n - 1];
            }
            arr[n] = temp;
        }

        // The battery query used a null receiver, so nothing was registered and there is nothing
        // to unregister before the superclass teardown.
        super.onDestroy();

    }
}
