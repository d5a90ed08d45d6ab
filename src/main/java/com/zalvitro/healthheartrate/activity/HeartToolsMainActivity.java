/*
 * Hosts the home screen, swapping Measure, Tracker and History fragments inside the single
 * container frag_ctn_home. The "setFragment" extra picks the first fragment: 1 gives Tracker, and
 * any other value gives Measure. Two tab controls drive the same container: the
 * BottomNavigationView routes through selectFragment, and three clickable layouts use their own
 * handlers, which also recolor labels and icons through highlightTab. A "firstOpenApp" extra of 1
 * makes onResume show a dialog once. Each back press increments a stored counter before the normal
 * back handling runs.
 */
package com.zalvitro.healthheartrate.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalvitro.healthheartrate.R;
import com.zalvitro.healthheartrate.databinding.ActivityHomeHeartBinding;
import com.zalvitro.healthheartrate.fragment.HistoryFragment;
import com.zalvitro.healthheartrate.fragment.MeasureFragment;
import com.zalvitro.healthheartrate.fragment.TrackerFragment;
import com.zalvitro.healthheartrate.ultis.AppSettings;
import com.zalvitro.healthheartrate.ultis.DialogUtils;

public class HeartToolsMainActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate only after the intro check has passed, so every method that uses it
     * relies on onCreate having reached that point.
     */
    private ActivityHomeHeartBinding binding;

    private FragmentManager fragmentManager;

    /**
     * Static handles to the nav view and tab layouts, reassigned by each onCreate that inflates
     * the layout, so they point at the views of the most recently created instance.
     */
    public static BottomNavigationView bottomNav;

    public static RelativeLayout measureTab;
    public static RelativeLayout trackerTab;
    public static RelativeLayout historyTab;

    /**
     * Read from the "setFragment" extra; only the value 1 selects Tracker as the starting
     * fragment.
     */
    private int startFragment = 0;
    /**
     * Cleared to 0 after the dialog is shown, so later resumes of the same instance skip it.
     */
    private int firstOpen = 0;
    private int backPressCount = 0;

    @Override
    public void onBackPressed() {
        // Reads the stored count and writes it back plus one before super finishes the activity,
        // for example a stored 2 becomes 3.
        backPressCount = AppSettings.INSTANCE.loadCountBackApp(HeartToolsMainActivity.this);
        AppSettings.INSTANCE.saveCountBackApp(HeartToolsMainActivity.this, backPressCount + 1);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until the intro has been gone through once (PermissionActivity clears the flag), home
        // opens it instead.
        if (AppSettings.INSTANCE.isOpen(this)) {
            startActivity(new Intent(this, IntroActivity.class));
            finish();
            return;
        }
        // Set before setContentView so the layout is first drawn without the status bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        binding = ActivityHomeHeartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        startFragment = getIntent().getIntExtra("setFragment", 0);
        firstOpen = getIntent().getIntExtra("firstOpenApp", 0);

        fragmentManager = getSupportFragmentManager();
        bottomNav = binding.bottomNavHome;

        measureTab = binding.measure;
        trackerTab = binding.tracker;
        historyTab = binding.history;

        // The starting fragment is added rather than replaced, because nothing has been placed in
        // frag_ctn_home yet at this point.
        if (startFragment == 1) {
            fragmentManager.beginTransaction().add(R.id.frag_ctn_home, new TrackerFragment()).commit();

            // Only the Measure icon switches between two drawables; the Tracker and History icons
            // keep their layout images and change only their tint.
            resetMeasureIcon();
            highlightTab(binding.tvTracker, binding.iconTracker);
        } else {
            fragmentManager.beginTransaction().add(R.id.frag_ctn_home, new MeasureFragment()).commit();

            binding.iconMeasure.setImageResource(R.drawable.ic_measure);
            highlightTab(binding.tvMeasure, binding.iconMeasure);
        }

        // Returning true from selectFragment tells the nav view to mark the tapped item as
        // selected.
        binding.bottomNavHome.setOnNavigationItemSelectedListener(item -> selectFragment(item));

        setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstOpen == 1) {
            DialogUtils.INSTANCE.showDialog(HeartToolsMainActivity.this, false);
            firstOpen = 0;
        }
    }

    private void setupClickListeners() {
        binding.measure.setOnClickListener(this::onMeasureClick);
        binding.tracker.setOnClickListener(this::onTrackerClick);
        binding.history.setOnClickListener(this::onHistoryClick);
    }

    /**
     * Maps the menu item id to a fresh fragment and swaps the Measure item's icon between its
     * checked and unchecked drawables, leaving the other items' look to the nav view.
     */
    public boolean selectFragment(MenuItem item) {
        Fragment fragment = null;
        if (item.getItemId() == R.id.history) {
            fragment = new HistoryFragment();
            resetMenuMeasureIcon();
        } else if (item.getItemId() == R.id.measure) {
            fragment = new MeasureFragment();
            binding.bottomNavHome.getMenu().findItem(R.id.measure).setIcon(R.drawable.ic_measure);

        } else if (item.getItemId() == R.id.tracker) {
            fragment = new TrackerFragment();
            resetMenuMeasureIcon();
        }

        // A new instance replaces whatever is in the container, so a fragment's state is not kept
        // when switching away and back.
        fragmentManager.beginTransaction().replace(R.id.frag_ctn_home, fragment).commit();
        return true;
    }

    private void resetMenuMeasureIcon() {
        binding.bottomNavHome.getMenu().findItem(R.id.measure).setIcon(R.drawable.menu_heart_uncheck);
    }

    private void resetMeasureIcon() {
        binding.iconMeasure.setImageResource(R.drawable.menu_heart_uncheck);
    }

    /**
     * Same swap as the Measure branch of selectFragment, but for the custom tab layout, so it also
     * recolors the tabs itself.
     */
    public void onMeasureClick(View view) {
        fragmentManager.beginTransaction().replace(R.id.frag_ctn_home, new MeasureFragment()).commit();
        binding.iconMeasure.setImageResource(R.drawable.ic_measure);
        highlightTab(binding.tvMeasure, binding.iconMeasure);
    }

    public void onTrackerClick(View view) {
        fragmentManager.beginTransaction().replace(R.id.frag_ctn_home, new TrackerFragment()).commit();
        resetMeasureIcon();
        highlightTab(binding.tvTracker, binding.iconTracker);
    }

    public void onHistoryClick(View view) {
        fragmentManager.beginTransaction().replace(R.id.frag_ctn_home, new HistoryFragment()).commit();
        resetMeasureIcon();
        highlightTab(binding.tvHistory, binding.iconHistory);
    }

    /**
     * Resets all three labels and icon tints to bottom_uncheck and then paints the chosen pair
     * bottom_check; reversing this order would leave the chosen tab gray. SRC_IN fills the icon's
     * shape with the tint color.
     */
    private void highlightTab(TextView activeText, ImageView activeIcon) {
        binding.tvHistory.setTextColor(getColor(R.color.bottom_uncheck));
        binding.tvMeasure.setTextColor(getColor(R.color.bottom_uncheck));
        binding.tvTracker.setTextColor(getColor(R.color.bottom_uncheck));

        activeText.setTextColor(getColor(R.color.bottom_check));

        binding.iconMeasure.setColorFilter(ContextCompat.getColor(this, R.color.bottom_uncheck), PorterDuff.Mode.SRC_IN);
        binding.iconTracker.setColorFilter(ContextCompat.getColor(this, R.color.bottom_uncheck), PorterDuff.Mode.SRC_IN);
        binding.iconHistory.setColorFilter(ContextCompat.getColor(this, R.color.bottom_uncheck), PorterDuff.Mode.SRC_IN);

        activeIcon.setColorFilter(ContextCompat.getColor(this, R.color.bottom_check), PorterDuff.Mode.SRC_IN);
    }
}
