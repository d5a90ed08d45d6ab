/*
 * Base activity that, while immersive is true, sets fitsSystemWindows on the content root in each
 * setContentView form; the layout-id form inflates the layout and passes the view on to the View
 * form. It also works on the activity list shared through ActivityStack: finishOtherActivities
 * finishes every entry but the HomeActivity instance, and removeHomeActivity takes that instance
 * out and finishes it. Both need addActivity to have run first. restart finishes this page and
 * starts HomeActivity in a new task.
 */
package kp.k.w.kernel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.channel.ActivityStack;

import com.gyf.immersionbar.ImmersionBar;
import com.manager.agent.sour.scope.ExternalLifecy;

import app.home.HomeActivity;

import java.util.List;

/**
 * 沉浸式基类：默认让内容布局适配系统窗口（fitsSystemWindows）。
 * <p>
 * immersive = false 时使用默认的 setContentView。
 */
public class ImmersiveAppActivity extends BaseAppFragmentActivity {

    public static String TAG = "ImmersiveActivity";
    private List<Activity> activities;
    protected ImmersionBar immersiveBar;
    /**
     * Read on every setContentView call, so a subclass must set it to false before calling
     * setContentView to get the plain platform behaviour.
     */
    protected boolean immersive = true;
    private boolean restarting;
    /**
     * When true, finish() resets restarting to false; in restart(true) that happens right after
     * restarting is set to true, so it ends false.
     */
    public boolean restartOnFinish = false;

    private void initImmersive() {
        isImmersiveLayout();
    }

    // Not named isImmersive(): that name is Activity's public method, which a private one cannot hide.
    private boolean isImmersiveLayout() {
        return immersive;
    }

    @Override
    public void finish() {
        super.finish();
        if (restartOnFinish) {
            restarting = false;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersive();
    }

    @Override
    public void setContentView(int layoutResID) {
        if (isImmersiveLayout()) {
            View parent = getLayoutInflater().inflate(layoutResID, null);
            parent.setFitsSystemWindows(true);
            setContentView(parent);//在setContentView之前添加此属性才有使用的意义
        } else {
            super.setContentView(layoutResID);
        }
    }

    public void addActivity(Activity activity) {
        if (activities == null) {
            // activities stays null until this first runs. finishOtherActivities and
            // removeHomeActivity dereference it without a null check.
            activities = ActivityStack.getInstance().getActivities();
        }
    }

    /**
     * Finish all activities except the home activity
     */
    public void finishOtherActivities() {
        activities.toString();
        try {
            // Activities are compared by identity with HomeActivity.getInstance(), null entries
            // are skipped, and an exception thrown mid-loop is printed and ends the loop, leaving
            // later entries running.
            for (Activity activity : activities) {
                if (null != activity) {
                    if (HomeActivity.getInstance() != activity) {
                        activity.finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected ImmersionBar getImmersiveBar() {
        return immersiveBar;
    }

    public ExternalLifecy addLifecycleObserver(ExternalLifecy observer) {
        if (null != observer) {
            // A null observer is not registered, and null is returned.
            getLifecycle().addObserver(observer);
        }
        return observer;
    }

    /**
     * 结束当前页面并以新任务启动首页
     */
    public void restart(boolean isChangeAccount) {
        restarting = isChangeAccount;
        finish();
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void finishSafely() {
        // Skips a second finish() when the activity is already finishing.
        if (isFinishing()) {
            return;
        }
        finish();
    }

    /**
     * 从列表中移除首页实例并结束它
     */
    public void removeHomeActivity() {
        HomeActivity activity = HomeActivity.getInstance();
        new StringBuilder().append(activities.toString()).append("---").append(activity);
        // The home instance is finished only when the list holds it; it is removed first, so the
        // list no longer refers to it.
        if (activities.contains(activity)) {
            activities.remove(activity);
            activity.finish();
            new StringBuilder().append(activities.toString()).append("---").append(activity.toString());
        }
    }

    @Override
    public void setContentView(View view) {
        if (isImmersiveLayout()) {
            view.setFitsSystemWindows(true);
        }
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (isImmersiveLayout()) {
            view.setFitsSystemWindows(true);
        }
        super.setContentView(view, params);
    }


}
