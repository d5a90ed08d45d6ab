/*
 * Supplies BaseWelcomActivity with what it asks for: the layout and splash container, the main
 * screen with ads, the plain menu, and a fresh privacy dialog. The base class decides when each of
 * these is used.
 */
package fi.qp.j.deal.heart.start.splash;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.home.HomeActivity;
import app.menu.MainActivity2;
import calendar.weather.app.R;
import privacy.PrivacyDialogFragment;

/**
 * The launcher: the splash with the privacy terms, then the main screen with ads, or the plain
 * tools menu when the terms were not agreed.
 */
public class WelcomActivity extends BaseWelcomActivity {
    private View container;

    @Override
    protected View getContentView() {
        // Null until initView has run, so this is only meaningful after the layout is set and
        // initView is called.
        return container;
    }

    @Override
    protected Class<? extends AppCompatActivity> createMainActivity() {
        return HomeActivity.class;
    }

    @Override
    protected Class<? extends AppCompatActivity> createMainNormActivity() {
        // The plain tools menu, opened when the terms were not agreed.
        return MainActivity2.class;
    }

    @Override
    protected PrivacyDialogFragment createPrivaceFragmentDialog() {
        return new PrivacyDialogFragment();
    }

    @Override
    protected boolean showView() {
        return true;
    }

    @Override
    protected void initView() {
        // findViewById can only find the container once the layout from getLayoutId is in place.
        container = findViewById(R.id.splash_container);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcom;
    }

    @Override
    protected int getContentViewId() {
        return R.id.splash_container;
    }
}
