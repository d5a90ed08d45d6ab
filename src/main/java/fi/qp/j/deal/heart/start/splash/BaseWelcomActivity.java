/*
 * Registers the splash setup in ApiFactory before super.onCreate runs, then inflates the subclass
 * layout and, when showView() is true, adds a StartFragment to the subclass container. The
 * subclass supplies the privacy dialog, which is registered only when showView() is true, and the
 * two main-screen classes, which are always stored. Permission results go to that fragment. While
 * BaseApplication.isHours() holds, onPause posts BaseApplication.fromNet through HandleUtils with
 * a 10-second delay and onResume removes it again. onDestroy releases the registered privacy
 * dialog.
 */
package fi.qp.j.deal.heart.start.splash;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jil.bridge.BridgeHelper;

import fi.qp.j.deal.heart.kep.BaseApplication;
import fi.qp.j.deal.heart.start.splash.base.StartBaseFragment;
import fi.qp.j.deal.heart.start.splash.base.StartFragment;

import privacy.PrivacyDialogFragment;

import vk.w.b.key.ApiFactory;
import vk.w.b.key.HandleUtils;

public abstract class BaseWelcomActivity extends AppCompatActivity {
    /**
     * Set only by showOppoView, so it stays null when showView() is false and permission results
     * are then dropped.
     */
    private StartBaseFragment startBaseFragment;

    private static final String TAG = BridgeHelper.decrypt("", "");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Cancels any fromNet task still pending, such as one posted by an earlier onPause, before
        // the splash starts.
        HandleUtils.remove(BaseApplication.fromNet);
        if (showView()) {
            // Registering before the fragment exists lets StartFragment read the dialog from
            // ApiFactory in onViewCreated.
            ApiFactory.setPrivacyModeInterface(createPrivaceFragmentDialog());
        }
        // Both classes must be stored before any fragment runs, because StartBaseFragment.goMain
        // reads them to choose the screen to open.
        ApiFactory.setMainActivity(createMainActivity());
        ApiFactory.setNorMainActivity(createMainNormActivity());

        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        this.initView();
        if (showView()) {
            this.showOppoView();
        }
    }


    @Override
    protected void onDestroy() {
        // Destroys the dialog and clears the registration, so the next read of ApiFactory gets
        // null rather than a dialog tied to this activity.
        if (ApiFactory.getPrivacyDialogFragment() != null) {
            ApiFactory.getPrivacyDialogFragment().destory();
            ApiFactory.setPrivacyModeInterface(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //设置10S缓冲
        if (BaseApplication.Companion.isHours()) {
            // 10 * 1000L is 10,000 ms, written as a long literal to match the delay type.
            HandleUtils.postDelay(BaseApplication.fromNet, 10 * 1000L);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (startBaseFragment != null) {
            startBaseFragment.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //去除onPause加的缓冲
        if (BaseApplication.Companion.isHours()) {
            // Only the isHours case posted the task, so the removal uses the same check.
            HandleUtils.remove(BaseApplication.fromNet);
        }
    }

    /**
     * 添加开屏Fragment并显示其容器
     */
    private void showOppoView() {
        startBaseFragment = new StartFragment();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the add go through even after state has been saved, so a
        // restored activity may not have this fragment.
        fragmentTransaction.add(getContentViewId(), startBaseFragment, BridgeHelper.decrypt("", ""));
        fragmentTransaction.commitAllowingStateLoss();
        getContentView().setVisibility(View.VISIBLE);
    }

    protected abstract View getContentView();

    protected abstract Class<? extends AppCompatActivity> createMainActivity();

    protected abstract Class<? extends AppCompatActivity> createMainNormActivity();

    protected abstract PrivacyDialogFragment createPrivaceFragmentDialog();

    protected abstract boolean showView();

    /**
     * 初始化 view
     */
    protected abstract void initView();

    /**
     * 获取布局 id
     *
     * @return id
     */
    protected abstract int getLayoutId();

    /**
     * startBaseFragment 容器 id
     *
     * @return id
     */
    protected abstract int getContentViewId();
}
