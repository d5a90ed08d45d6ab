/*
 * Shows the measuring guide full screen and starts the binding's animation on creation. Tapping
 * either the close icon or the confirm button finishes the activity and returns to whatever opened
 * it.
 */
package com.zalvitro.healthheartrate.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvitro.healthheartrate.databinding.ActivityGuideBinding;

/**
 * How to measure, opened by the question icons; the close icon and the button go back.
 */
public class GuideActivity extends AppCompatActivity {
    private ActivityGuideBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar before the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.animLoading.playAnimation();
        binding.imgClose.setOnClickListener(v -> finish());
        binding.btnIGotIt.setOnClickListener(v -> finish());
    }
}
