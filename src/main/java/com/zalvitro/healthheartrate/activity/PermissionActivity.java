/*
 * Shows whether the camera permission is granted, lets the user request it, and then ends the
 * intro. showCameraState always sets the switch and status text from the real permission state: on
 * creation, on a tap when permission is already granted, and after the system's permission result.
 * The switch's own toggling is therefore overwritten each time. Continue opens home whether or not
 * the permission was granted.
 */
package com.zalvitro.healthheartrate.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalvitro.healthheartrate.R;
import com.zalvitro.healthheartrate.databinding.ActivityPermissionBinding;
import com.zalvitro.healthheartrate.ultis.AppSettings;

/**
 * Last intro step: the switch asks for the camera, continue ends the intro and opens the heart-rate
 * home (with firstOpenApp = 1).
 */
public class PermissionActivity extends AppCompatActivity {
    /**
     * Sent with the camera request; the result callback does not check it and refreshes the state
     * for any result.
     */
    private static final int REQUEST_CAMERA = 1;
    private ActivityPermissionBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showCameraState();
        // The switch mirrors the permission: a tap asks for it, and the state is shown again after.
        binding.swPermission.setOnClickListener(v -> {
            if (hasCamera()) {
                showCameraState();
            } else {
                // Until the result arrives the switch may show its toggled state;
                // onRequestPermissionsResult then sets it back to the real state.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            }
        });
        binding.btnContinue.setOnClickListener(v -> openHome());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        showCameraState();
    }

    private boolean hasCamera() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void showCameraState() {
        boolean granted = hasCamera();
        binding.swPermission.setChecked(granted);
        binding.statusPermission.setText(granted ? R.string.heart_granted : R.string.heart_not_granted);
    }

    @SuppressLint("WrongConstant")
    private void openHome() {
        // The intro is done: home no longer sends the user to it.
        AppSettings.INSTANCE.saveOpen(this, false);
        Intent intent = new Intent(this, HeartToolsMainActivity.class);
        intent.putExtra("firstOpenApp", 1);
        // NEW_TASK together with CLEAR_TASK removes the intro activities, so pressing back from
        // home does not return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
