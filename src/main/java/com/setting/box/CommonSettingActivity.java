/*
 * Shows its layout and, on first creation only, places CommonSettingFragment into the container.
 */
package com.setting.box;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.box.setting.databinding.ActivityCommonSettingBinding;

/**
 * The settings screen: hosts the settings list, and the feedback form opened from it, in its
 * container.
 */
public class CommonSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCommonSettingBinding binding = ActivityCommonSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After a recreate, the fragment manager restores its own fragments, so adding the
        // fragment again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.container.getId(), new CommonSettingFragment())
                    .commit();
        }
    }
}
