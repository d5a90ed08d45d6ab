/*
 * Runs a three-page intro in a ViewPager2 that moves forward only when the continue button is
 * pressed, because swiping is turned off. createPages builds the pages as drawable and text pairs
 * for PhotoModelAdapter, and the circle indicator follows the pager. Button clicks are throttled:
 * on pages 0 and 1 they advance one page, and on the last page they open PermissionActivity in a
 * fresh task. Each page selection logs an event named "intro" plus the page number, and every
 * focus change re-applies immersive mode.
 */
package com.zalvitro.healthheartrate.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvitro.healthheartrate.activity.StatusCatalog.KeyValueHolder;

import com.zalvitro.healthheartrate.R;
import com.zalvitro.healthheartrate.adapter.PhotoModelAdapter;
import com.zalvitro.healthheartrate.databinding.ActivityContinueBinding;
import com.zalvitro.healthheartrate.ultis.AppSettings;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class IntroActivity extends AppCompatActivity {

    private ActivityContinueBinding binding;
    private PhotoModelAdapter adapter;

    private List<KeyValueHolder> pages;

    /**
     * List order is page order; the button logic treats index 2 as the last page, so adding or
     * removing pages means changing that logic too.
     */
    private List<KeyValueHolder> createPages() {
        List<KeyValueHolder> list = new ArrayList<>();
        list.add(new KeyValueHolder(R.drawable.ic_continue_1_1, getString(R.string.note_continue1)));
        list.add(new KeyValueHolder(R.drawable.ic_continue_2, getString(R.string.note_continue2)));
        list.add(new KeyValueHolder(R.drawable.ic_continue_3, getString(R.string.note_continue3)));

        return list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        binding = ActivityContinueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pages = createPages();

        adapter = new PhotoModelAdapter(pages);
        binding.viewPager2Continue.setAdapter(adapter);
        binding.circleIndicator3.setViewPager(binding.viewPager2Continue);

        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so a fast double tap cannot skip a page.
        RxView.clicks(binding.btnContinue).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> {
            // For example, current item 0 moves to 1, 1 moves to 2, and 2 falls to the else branch
            // and leaves the intro.
            if (binding.viewPager2Continue.getCurrentItem() == 0) {
                binding.viewPager2Continue.setCurrentItem(binding.viewPager2Continue.getCurrentItem() + 1);
            } else if (binding.viewPager2Continue.getCurrentItem() == 1) {
                binding.viewPager2Continue.setCurrentItem(binding.viewPager2Continue.getCurrentItem() + 1);
            } else {
                navigateToPermission();
            }

        });
        // With swiping disabled, the button is the only way to change pages, so the page order and
        // its logged events stay sequential.
        binding.viewPager2Continue.setUserInputEnabled(false);

        binding.viewPager2Continue.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // The event name is built from the pager's current item plus one, so the second
                // page logs "intro2" and the third logs "intro3".
                switch (position) {
                    case 0:
                    case 1:
                        AppSettings.INSTANCE.logEvent(IntroActivity.this, "intro" + (binding.viewPager2Continue.getCurrentItem() + 1));
                        break;
                    case 2:
                        AppSettings.INSTANCE.logEvent(IntroActivity.this, "intro" + (binding.viewPager2Continue.getCurrentItem() + 1));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        String abTest = AppSettings.INSTANCE.loadAbTest(this);
        if (!abTest.contains("button_start_inter_splash")) {
            abTest.contains("app_open_ads_inter_intro");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @SuppressLint("WrongConstant")
    public void navigateToPermission() {
        Intent intent = new Intent(IntroActivity.this, PermissionActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the existing task, so pressing back in
        // PermissionActivity cannot return to this intro.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
