/*
 * Hosts the two-tab home screen (calendar and weather) and runs ad preloading and the exit flow
 * around it. onCreate sets window flags and records itself in the static instance. It schedules a
 * delayed device ID task, logs an optional launch statistic, builds the ViewPager2 and TabLayout
 * pair in initView, and then starts ad work in loadStartupAds. Back presses go through onKeyDown
 * into an exit dialog. The dialog's close callback and a quick second back press both reach
 * exitApp, which loads a full-screen ad and finishes once that ad completes or closes.
 */
package app.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import app.channel.ActivityStack;

import dialog.ExitDialogHelper;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.manager.agent.inside.CommonListCursor;
import com.manager.agent.inside.PlacementAdLoader;
import com.manager.agent.kop.llka.AdRouter;
import com.manager.agent.rd.alone.launcher.AdLauncher;
import com.manager.agent.sour.scope.ExternalLifecy;
import com.manager.agent.sour.scope.AdRequest;
import com.manager.agent.sour.vie.AdListener;
import com.manager.agent.sour.vie.AutoConfigExternalViewScope;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kp.k.w.kernel.ImmersiveAppActivity;
import base.common.ui.kernel.fragment.mainfragment.CalendarFragment;

import page.FragmentHolder;

import vk.w.b.key.ApiContext;
import vk.w.b.key.DeviceUtils;
import vk.w.b.key.HandleUtils;
import vk.w.b.key.SharedPreUtils;
import vk.w.b.key.UMUtils;
import vk.w.b.um.UmengEventHelper;

import calendar.weather.app.R;

public class HomeActivity extends ImmersiveAppActivity {
    private Runnable deviceIdTask;
    /**
     * Zero means no press has been counted yet; only the exit dialog's key listener writes it, and
     * only when a press falls outside the two-second window.
     */
    long lastBackPressTime;//上次点击 返回按键 的时间
    public FragmentManager fragmentManager;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private HomePagerAdapter pagerAdapter;
    Dialog exitDialog;
    /**
     * Static, so it is shared by every instance: true from onResume until onStop.
     */
    public static boolean resumed = false;
    private final static String TAG2 = "HomeActivity";
    /* 底部的TAB */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at the destroyed
     * activity.
     */
    private static HomeActivity instance;
    /* 存放 图标对应tab的名称 */
    private List<String> tabTitles = new ArrayList<>();
    /* 存放 未选中的图标 */
    private List<Integer> unselectedIcons = new ArrayList<>();
    /* 存放 选中的图标 */
    private List<Integer> selectedIcons = new ArrayList<>();
    /* ------------广告相关----------- */
    private FrameLayout splashAdContainer;
    /**
     * onCreate points this at the same view as splashAdContainer, so the wifi ad and the exit ad
     * share one container.
     */
    private FrameLayout adContainer;
    ExitDialogHelper exitHelper;
    private int pendingCode = 1073;
    /* 是否按过物理键盘的返回键 */
    boolean exitTriggered = false;

    /**
     * Order matters: the fragment list is filled before the adapter reads it, and the tab titles
     * and icons are filled before the mediator attaches, because onConfigureTab indexes them by
     * page position.
     */
    private void initView() {
        addFragments();
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new HomePagerAdapter(fragments, this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setUserInputEnabled(false); //禁止左右切换
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        viewPager.setOffscreenPageLimit(2);             //预加载下面右侧的页面
        initTabData();
        // Each callback assumes the tab has the custom view set in onConfigureTab, and that the
        // icon lists have an entry for every tab position.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tab_text);
                ImageView imageView = customView.findViewById(R.id.tab_icon);
                textView.setTextColor(getColor(R.color.colorPrimaryDark));
                imageView.setImageDrawable(getDrawable(selectedIcons.get(position)));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tab_text);
                ImageView imageView = customView.findViewById(R.id.tab_icon);
                textView.setTextColor(getColor(R.color.color_tab_un));
                imageView.setImageDrawable(getDrawable(unselectedIcons.get(position)));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // attach creates one tab per adapter item; each starts with the unselected icon, and the
        // listener above repaints it on selection.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                View customView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.layout_item_home_tab, null, false);
                TextView textView = customView.findViewById(R.id.tab_text);
                textView.setText(tabTitles.get(position));
                ImageView imageView = customView.findViewById(R.id.tab_icon);
                imageView.setImageDrawable(getDrawable(unselectedIcons.get(position)));
                tab.setCustomView(customView.getRootView());
            }
        }).attach();
    }


    /**
     * stopInsideAgent is passed as the loader's callback and resets the shared CommonListCursor;
     * this path is reached through showWifiAdOnUi.
     */
    private void showWifiAd() {
        PlacementAdLoader.getInstance().load(HomeActivity.this, adContainer,
                "out_wifi_open",
                this::stopInsideAgent);
    }

    private void loadLockAd() {
        AdRouter.getInstance().preload(this, "lock_native");
    }

    /**
     * The exit dialog is built right away so that back works at once; the timed preloads then run
     * at 0.5 s (result ads), 3 s (lock ad) and 10 s (exit ads).
     */
    private void loadStartupAds() {
        AdRouter.getInstance().preload(this, "ad_vitro_native");
        initExitDialog();
        HandleUtils.postDelay(() -> scheduleExitAds(),10000);
        HandleUtils.postDelay(() -> loadLockAd(),3000);
        HandleUtils.postDelay(() -> scheduleResultAds(),500);
    }

    /**
     * Runs 2 s after onCreate through deviceIdTask, reading the ID from the application context
     * rather than this activity.
     */
    private static void initUmId() {
        String umId = UMUtils.getUmId(ApiContext.getContext());
        DeviceUtils.setUmId(umId);
    }
    /* ------------ 广告 --------------- */
    private void scheduleExitAds() {
        // Looper.getQueue exists only from API 23, so older devices skip these preloads entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // The idle handler waits until the main queue has nothing to do, and loadExitAds returns
        // false, so it runs once and is then removed.
        Looper.getMainLooper().getQueue().addIdleHandler(() -> loadExitAds());
    }

    /**
     * The request holds the activity and container through weak references. If
     * addLifecycleObserver returns null, nothing loads and the activity stays open.
     */
    private void exitApp() {
        AutoConfigExternalViewScope agent = new AutoConfigExternalViewScope();
        AdRequest adArgs = new AdRequest();
        adArgs.setActivity(new WeakReference<>(this));
        adArgs.setPosition("out_exit_app");
        adArgs.setContainer(new WeakReference<>(splashAdContainer));
        ExternalLifecy lifecycle = addLifecycleObserver(agent);
        if(lifecycle != null){
            lifecycle.loadWithListener(adArgs, new AdListener() {
                @Override
                public void onComplete() {
                    finishSafely();
                }

                @Override
                public void onClose() {
                    finishSafely();
                }

                @Override
                public void onCancel() {
                   onAdCancel();
                }

                @Override
                public void onSkip() {
                    onAdSkip();
                }
            });
        }
    }

    private boolean loadExitAds() {
        AdRouter.getInstance().preload(this, "out_norm_fullvideo");
        AdRouter.getInstance().preload(this, "out_norm_native");
        AdRouter.getInstance().preload(this, "out_norm_inter");
        AdRouter.getInstance().preload(this, "out_norm_splash");
        // Returning false removes this idle handler after its single run.
        return false;
    }

    /** The running home activity, or null when none is created. */
    public static HomeActivity getInstance() {
        return instance;
    }

    /**
     * The dialog is created once per activity; its close button leads to exitApp, while cancel
     * only logs an event and leaves the app open.
     */
    private void initExitDialog() {
        exitHelper = new ExitDialogHelper();
        exitHelper.setExitListener(new ExitDialogHelper.ExitListener() {
            @Override
            public void onClose() {
                UmengEventHelper.onEvent("exit_app_pop_close_click");
                exitApp();
            }
            @Override
            public void onCancel() {
                UmengEventHelper.onEvent("exit_app_pop_cancel_click");
            }
        });
        exitDialog = exitHelper.createDialog(this);
        exitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // onKeyDown sets this flag when back opens the dialog; the first key event the
                // dialog sees afterwards is passed through and clears it, so that press does not
                // count toward the double press below. A press is counted once, on its key-up.
                if(exitTriggered){
                    exitTriggered = false;
                    return false;
                }
                // Example: a key-up at 5000 ms with the stored time at 0 shows the toast and
                // stores 5000. A key-up at 6500 gives 1500 ≤ 2000 and calls exitApp, while one at
                // 8000 gives 3000, which shows the toast again and stores 8000.
                if (keyCode == event.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) { // 监听返回键
                    long newTime = System.currentTimeMillis();
                    if (lastBackPressTime != 0 && newTime - lastBackPressTime <= 2000) { // 用户两次点击的时间间隔小于2秒，退出软件
                        exitApp();
                    } else { // 用户两次点击的时间间隔大于2秒，提示再次点击返回键退出
                        Toast.makeText(HomeActivity.this, "再次点击返回键退出app", Toast.LENGTH_SHORT).show();
                        lastBackPressTime = newTime; // 及时刷新上次点击返回键的时间
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The order must match initTabData: calendar at position 0, weather at position 1.
     */
    private void addFragments() {
        fragments.add(CalendarFragment.newInstance());
        fragments.add(FragmentHolder.WEATHER.create());
    }

    /**
     * Same API 23 gate and one-shot idle handler as scheduleExitAds, for the result-page
     * placements.
     */
    private void scheduleResultAds() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Looper.getMainLooper().getQueue().addIdleHandler(()-> loadResultAds());
    }

    private boolean loadResultAds() {
        AdRouter.getInstance().preload(this, "in_result_video");
        AdRouter.getInstance().preload(this, "in_result_native");
        return false;
    }


    /**
     * The three lists are index-aligned with the fragments list, one entry per tab.
     */
    private void initTabData() {
        tabTitles.add("日历");
        tabTitles.add("天气");

        unselectedIcons.add(R.mipmap.tab_candler_unsec);
        unselectedIcons.add(R.mipmap.tab_weather_unsec);

        selectedIcons.add(R.mipmap.tab_candler_sec);
        selectedIcons.add(R.mipmap.tab_weather_sec);
    }


    /**
     * 判断app是否已获得某个权限（已授予时返回 true）
     */
    public static boolean hasPermission(Activity activity, String perm) {
        return ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void finish() {
        super.finish();
    }

    /* -------------------------- 生命周期 ------------------------------ */

    public static String pageCreatedAction;
    /**
     * onReceive is empty, so any broadcast delivered here has no effect.
     */
    private BroadcastReceiver pageCreatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate and setContentView. FLAG_SECURE also keeps the
        // window out of screenshots and non-secure displays, but only on API 19 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            //设置透明状态栏,这样才能让 ContentView 向上
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.page_home);
        // Static, so other code can read the action name; it is rebuilt from the package name on
        // each create.
        pageCreatedAction = ActivityStack.getContext().getPackageName() + ".action.OUTSIDE_PAGE_CREATED";
        IntentFilter intentFilter = new IntentFilter(pageCreatedAction);
        intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        splashAdContainer = findViewById(R.id.adContentViewSplash);
        adContainer = splashAdContainer;
        // Kept in a field so onDestroy can cancel it if the activity is destroyed within the 2 s
        // delay.
        deviceIdTask = () -> initUmId();
        HandleUtils.postDelay(deviceIdTask, 2000);
        String statistics = getIntent().getStringExtra("一键清理");
        String statistics_key = getIntent().getStringExtra("statistics_key");
        // The Umeng event is logged only when the "一键清理" extra is present, using the
        // statistics_key extra as the event ID.
        if (null != statistics) {
            Map<String, String> params = new HashMap<>(1);
            params.put("一键清理", statistics);
            //友盟统计
            MobclickAgent.onEvent(this, statistics_key, params);
        }
        // initView needs the fragments ready, and loadStartupAds must build the exit dialog before
        // the first back press; checkUpdate runs last.
        fragmentManager =getSupportFragmentManager();
        initView();
        loadStartupAds();
        checkUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check stops an older activity's late onDestroy from clearing a newer instance.
        if (instance == this) {
            instance = null;
        }
        try {
            unregisterReceiver(pageCreatedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removes the pending device ID task so it cannot run after destruction.
        if (deviceIdTask != null) {
            HandleUtils.remove(deviceIdTask);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key-down sets exitTriggered, logs an event and requests a banner. The dialog
        // consumes the press unless it is missing or the activity is finishing; in that case the
        // press falls through to the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode ) {
            exitTriggered = true;
            UmengEventHelper.onEvent("exit_app_back_click");
            if (exitHelper != null) {
                exitHelper.showBannerAd(this,"ad_back_banner");
            }
            if (exitDialog != null && !isFinishing()) {
                exitDialog.show();
                UmengEventHelper.onEvent("exit_app_pop_show");
                return true;
            }
        }
        // A null event is treated as consumed rather than passed to super.
        if (event == null) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant is recorded: the "location" preference is set to true, and nothing writes
        // false here when permission is denied.
        if (requestCode == 9) {
            if (hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                SharedPreUtils.getInstance().putBoolean("location", true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        resumed = false;
    }

    /* ----------------------------------------------------- */
    /* 隐藏fragment */
    public void hideFragments() {
        // Each fragment gets its own transaction and asynchronous commit, so the hides are applied
        // after this method returns.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction targetFt = supportFragmentManager.beginTransaction();
                targetFt.hide(fragment);
                targetFt.commit();
            }
        }
    }

    /**
     * Called last in onCreate; it starts an AdLauncher with this activity and a null second
     * argument.
     */
    public void checkUpdate() {
        AdLauncher agent = new AdLauncher();
        agent.show(this, null);
    }

    //-------------------------通用Agent------------------------------
    public void showWifiAdOnUi() {
        // Lets callers on any thread start the wifi ad; on the UI thread it runs immediately.
        runOnUiThread(this::showWifiAd);

    }

    public void stopInsideAgent() {
        // Also used as the completion callback in showWifiAd.
        CommonListCursor.getInstance().reset();
    }

}
