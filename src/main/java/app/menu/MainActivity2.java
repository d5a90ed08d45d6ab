/*
 * Home menu screen that inflates its layout and wires each button to a handler that opens another
 * screen. A handler does this in one of three ways. It may start an activity with an explicit
 * Intent, call a singleton launcher (ToolsLauncher.instance or ActivityNavigator.instance) with
 * this activity, or open WebBrowserActivity with a page address in the extra "网址". Handlers are
 * the only callers of these private methods, and each one ignores the View it receives.
 */
package app.menu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.binding.R;
import com.zalvitro.healthheartrate.activity.HeartToolsMainActivity;
import com.setting.box.CommonSettingActivity;
import com.calnodor.tools.ToolsLauncher;
import com.third.func.web.WebBrowserActivity;
import com.tools.box.syst4em.ActivityNavigator;

public class MainActivity2 extends AppCompatActivity {


    @Override
    @SuppressLint("MissingInflatedId")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Sorts a local array; has no other effect
        int[] order = {9, 4};
        // The outer loop runs once with start = 0: 9 > 4 makes min = 1, so the two values swap and
        // order becomes {4, 9}.
        for (int start = 0; start < 1; start++) {
            int min = start;
            for (int j = start + 1; j < 2; j++) {
                if (order[min] > order[j]) {
                    min = j;
                }
            }
            if (min != start) {
                int tmp = order[start];
                order[start] = order[min];
                order[min] = tmp;
            }
        }
        // Must come before setContentView. setContentView must come before the findViewById calls,
        // which would otherwise return null and fail on setOnClickListener.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiaojizaigjj_main_activity);

        // Each method reference takes a View, so it fits View.OnClickListener; the ids must exist
        // in this layout or the call throws.
        findViewById(R.id.function1).setOnClickListener(this::openScreenTest);

        findViewById(R.id.function2).setOnClickListener(this::openDuteZimuPage);

        findViewById(R.id.function3).setOnClickListener(this::openLight);

        findViewById(R.id.function4).setOnClickListener(this::openScreen);

        findViewById(R.id.function5).setOnClickListener(this::openOtherTools);

        findViewById(R.id.function6).setOnClickListener(this::openDuteChepaiPage);

        // 历史朝代
        findViewById(R.id.function7).setOnClickListener(this::openEraCalendarPage);

        // 甲子鼓启动
        findViewById(R.id.function8).setOnClickListener(this::openJiaziguGame);


        // 面积实用换算
        findViewById(R.id.function_b1).setOnClickListener(this::openAreaConverter);

        // 长度实用换算
        findViewById(R.id.function_b2).setOnClickListener(this::openLengthConverter);

        // 功率实用换算
        findViewById(R.id.function_b3).setOnClickListener(this::openPowerConverter);

        // 时间实用换算
        findViewById(R.id.function_b4).setOnClickListener(this::openTimeConverter);

        // 二十四节气
        findViewById(R.id.function_b5).setOnClickListener(this::openErshisijieqi);

        // 心率检测
        findViewById(R.id.function_b6).setOnClickListener(this::openHeartToolsMain);

        // 公共设置
        setupSettingsButton();
    }

    /**
     * Kept separate from onCreate but must still run after setContentView, because it looks up a
     * view in the inflated layout.
     */
    private void setupSettingsButton() {
        // Sorts a local array; has no other effect
        int[] order = {1, 5};
        // With key = 5 and order[0] = 1, the inner loop stops at once (5 < 1 is false), so order
        // stays {1, 5}.
        for (int i = 1; i < 2; i++) {
            int key = order[i];
            int j;
            for (j = i; j > 0 && key < order[j - 1]; j--) {
                order[j] = order[j - 1];
            }
            order[j] = key;
        }
        findViewById(R.id.shezhi).setOnClickListener(v -> openCommonSettings(v));
    }

    private void openCommonSettings(View view) {
        // Explicit Intent targeting a class in this app; no extras are passed.
        Intent intent = new Intent(this, CommonSettingActivity.class);
        startActivity(intent);
    }

    private void openHeartToolsMain(View view) {
        Intent intent = new Intent(this, HeartToolsMainActivity.class);
        startActivity(intent);
    }

    private void openScreenTest(View view) {
        // The launcher singleton receives this activity as the context to start from.
        ToolsLauncher.instance.openScreenTest(MainActivity2.this);
    }

    private void openEraCalendarPage(View view) {
        Intent intent = new Intent(MainActivity2.this, com.third.func.web.WebBrowserActivity.class);
        // Every web-page handler in this class passes the address under this same extra key.
        intent.putExtra("网址", "file:///android_asset/tools/lishichaodai/index.html");
        // Only the three handlers that load pages bundled in the app's assets set isCanJs to 1.
        // The remote-page handlers leave it unset.
        intent.putExtra("isCanJs", 1);
        startActivity(intent);
    }

    private void openDuteChepaiPage(View view) {
        Intent intent = new Intent(MainActivity2.this, com.third.func.web.WebBrowserActivity.class);
        // The remote-page handlers pass an https address and nothing else.
        intent.putExtra("网址", "https" + "://www.dute.org/chepai");
        startActivity(intent);
    }

    private void openAreaConverter(View view) {
        Intent intent = new Intent(MainActivity2.this, com.third.func.web.WebBrowserActivity.class);
        intent.putExtra("网址", "https" + "://tools.miku.ac/convert_area");
        startActivity(intent);
    }

    private void openLengthConverter(View view) {
        Intent intent = new Intent(MainActivity2.this, com.third.func.web.WebBrowserActivity.class);
        intent.putExtra("网址", "https" + "://tools.miku.ac/convert_length");
        startActivity(intent);
    }

    private void openPowerConverter(View view) {
        Intent intent = new Intent(MainActivity2.this, com.third.func.web.WebBrowserActivity.class);
        intent.putExtra("网址", "https" + "://tools.miku.ac/convert_power");
        startActivity(intent);
    }

    private void openTimeConverter(View view) {
        Intent intent = new Intent(MainActivity2.this, com.third.func.web.WebBrowserActivity.class);
        intent.putExtra("网址", "https" + "://tools.miku.ac/convert_time");
        startActivity(intent);
    }

    private void openErshisijieqi(View view) {
        Intent intent = new Intent(MainActivity2.this, com.third.func.web.WebBrowserActivity.class);
        intent.putExtra("网址", "file:///android_asset/tools/ershisijieqi/index.html");
        intent.putExtra("isCanJs", 1);
        startActivity(intent);
    }

    private void openDuteZimuPage(View view) {
        Intent intent = new Intent(MainActivity2.this, com.third.func.web.WebBrowserActivity.class);
        intent.putExtra("网址", "https" + "://www.dute.org/zimu");
        startActivity(intent);
    }

    private void openJiaziguGame(View view) {
        Intent intent = new Intent(MainActivity2.this, com.third.func.web.WebBrowserActivity.class);
        // Loads a page from the app's assets, so it works offline, unlike the https pages.
        intent.putExtra("网址", "file:///android_asset/games/jiazigu/index.html");
        intent.putExtra("isCanJs", 1);
        startActivity(intent);
    }

    private void openLight(View view) {
        // ActivityNavigator.instance chooses the target screen; openOtherTools and openScreen go
        // through it the same way.
        ActivityNavigator.instance.openLight(MainActivity2.this);
    }

    private void openOtherTools(View view) {
        ActivityNavigator.instance.openOther(MainActivity2.this);
    }

    private void openScreen(View view) {
        ActivityNavigator.instance.openScreen(MainActivity2.this);
    }
}
