/*
 * Runs the start-measurement screen: the start button checks the camera permission and opens
 * MainActivity once it is granted, asking through PermissionX when it is not. The flash and sound
 * buttons flip flags stored through AppSettings, then redraw their icons from the stored values
 * instead of a field kept here. A hint, visible only when the database has no records, is
 * refreshed both when the view is created and on each resume. Screen views, the start tap and each
 * toggle are logged as named events through AppSettings.
 */
package com.zalvitro.healthheartrate.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zalvitro.healthheartrate.MainActivity;
import com.zalvitro.healthheartrate.R;
import com.zalvitro.healthheartrate.activity.GuideActivity;
import com.zalvitro.healthheartrate.database.UserModelDatabase;
import com.zalvitro.healthheartrate.databinding.FragmentMeasureBinding;
import com.zalvitro.healthheartrate.model.UserModel;
import com.zalvitro.healthheartrate.ultis.AppSettings;
import com.permissionx.guolindev.PermissionX;

import java.util.List;

public class MeasureFragment extends Fragment {

    /**
     * Set in onCreateView and used by every view update in this class.
     */
    private FragmentMeasureBinding binding;
    /**
     * The only request code that onRequestPermissionsResult acts on.
     */
    private static final int REQUEST_CAMERA = 100;
    /**
     * Holds the last getAll result; only its size is read.
     */
    private List<UserModel> records;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMeasureBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Method references send the view clicks to the public handlers below.
        binding.imgQuestion.setOnClickListener(this::onQuestionClick);
        binding.lavStart.setOnClickListener(this::onStartClick);
        // logEvent runs with a per-screen event name each time the view is created.
        AppSettings.INSTANCE.logEvent(getContext(), "home_screen");
        // The icons are drawn from the stored settings before the listeners that change those
        // settings are attached.
        updateToggleIcons();
        setupToggleListeners();
        updateStartHint();
        // Selecting the TextView lets it run a marquee scroll, if its layout sets marquee
        // ellipsizing.
        binding.tvHeartMonitor.setSelected(true);
        binding.lavStart.setScaleX(2f);
        binding.lavStart.setScaleY(2f);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on resume because records may be saved while another screen is in front; the
        // first saved record hides the hint.
        updateStartHint();
    }

    /**
     * Handles the click event of the guide button.
     * Navigates to the GuideActivity.
     */
    public void onQuestionClick(View view) {
        Intent intent = new Intent(getContext(), GuideActivity.class);
        startActivity(intent);
    }

    /**
     * Handles the click event of the start button.
     * Checks camera permission and opens MainActivity if granted.
     */
    public void onStartClick(View view) {
        AppSettings.INSTANCE.logEvent(getContext(), "btn_start_measure_click");
        requestCameraPermission();
    }


    /**
     * Requests camera permission using PermissionX.
     * If granted, navigates to MainActivity.
     * If denied, shows a toast.
     */
    private void requestCameraPermission() {
        // When the permission is already granted, the PermissionX flow is skipped and MainActivity
        // opens directly.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            // explainReasonBeforeRequest shows the reason dialog before the system prompt.
            // onForwardToSettings handles a denial that the system prompt can no longer ask about,
            // and request receives the final outcome.
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason((scope, deniedList) -> {
                        // Passes the denied permissions together with the message, confirm label
                        // and cancel label, given as escaped string literals.
                        scope.showRequestReasonDialog(
                                deniedList,
                                "\u4e3a\u4e86\u66f4\u597d\u7684\u4f53\u9a8c\uff0c\u6211\u4eec\u9700\u8981\u83b7\u53d6\u60a8\u76f8\u673a\u6743\u9650\uff0c\u8bf7\u5141\u8bb8\u6211\u4eec\u8bbf\u95ee\u60a8\u7684\u76f8\u673a",
                                "\u597d\u7684",
                                "\u53d6\u6d88"
                        );
                    })
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(
                                deniedList,
                                "\u60a8\u9700\u8981\u5728\u201c\u8bbe\u7f6e\u201d\u4e2d\u624b\u52a8\u6388\u4e88\u5fc5\u8981\u7684\u6743\u9650",
                                "\u597d\u7684",
                                "\u53d6\u6d88"
                        );
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        // Only CAMERA is requested, so allGranted is true exactly when the camera
                        // permission was granted.
                        if (allGranted) {
                            startActivity(new Intent(getContext(), MainActivity.class));
                        } else {
                            Toast.makeText(getContext(), "\u8fd9\u4e9b\u6743\u9650\u88ab\u62d2\u7edd: \u76f8\u673a", Toast.LENGTH_LONG).show();
                        }
                    });

        } else {
            startActivity(new Intent(getContext(), MainActivity.class));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as Android delivers when the request is interrupted, counts
        // as a denial and shows the settings dialog.
        if (requestCode == REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
            } else {
                showPermissionDeniedDialog();
            }
        }
    }

    /**
     * Shows a dialog guiding the user to settings if the camera permission is denied.
     */
    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.per_mission_message_camera));
        builder.setTitle(getResources().getString(R.string.per_mission_title_camera));
        // Not cancelable, so back presses and outside taps do not close the dialog; the user must
        // choose a button.
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.permission_go_to_setting), (dialog, which) -> openAppSettings(dialog, which));
        builder.setNegativeButton(getResources().getString(R.string.permission_cancel), (dialog, which) -> dialog.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Opens app settings if the user denies camera permission.
     */
    public void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI with this app's package name opens this app's details page in system
        // settings.
        Uri uri = Uri.parse("package:" + getActivity().getPackageName());
        intent.setData(uri);
        // Launched with request code 0; the result is not checked in this class.
        startActivityForResult(intent, 0);
    }

    /**
     * Updates the toggle icons (Flash & Sound) according to their current states.
     */
    private void updateToggleIcons() {
        // Each icon is picked from the value stored in AppSettings, so it matches the saved state.
        AppSettings settings = AppSettings.INSTANCE;
        if (!settings.isFlashEnabled(getContext())) {
            binding.btnFlash.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.flash_off), null, null, null);
        } else {
            binding.btnFlash.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.ic_flash), null, null, null);
        }

        if (!settings.isSoundOn(getContext())) {
            binding.btnSound.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.sound_off), null, null, null);
        } else {
            binding.btnSound.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.ic_sound), null, null, null);
        }
    }


    /**
     *  Toggles flash feature and updates icons accordingly.
     */
    public void onFlashClick(View view) {
        AppSettings settings = AppSettings.INSTANCE;
        // Writes the opposite of the stored flag, then logs the new state. Example: if flash is
        // stored as off, this stores true and logs "flash_on".
        if (!settings.isFlashEnabled(getContext())) {
            settings.setFlashEnabled(getContext(), true);
            settings.logEvent(getContext(), "flash_on");
        } else {
            settings.setFlashEnabled(getContext(), false);
            settings.logEvent(getContext(), "flash_off");
        }
        // Redraws after the write so the icon reflects the value just stored.
        updateToggleIcons();
    }

    /**
     *  Toggles sound feature and updates icons accordingly.
     */
    public void onSoundClick(View view) {
        AppSettings settings = AppSettings.INSTANCE;
        // Same toggle pattern as flash, but the value is stored through saveSound and logged as
        // "sound_on" or "sound_off".
        if (!settings.isSoundOn(getContext())) {
            settings.saveSound(getContext(), true);
            settings.logEvent(getContext(), "sound_on");
        } else {
            settings.saveSound(getContext(), false);
            settings.logEvent(getContext(), "sound_off");
        }
        updateToggleIcons();
    }

    /**
     * Sets click listeners on toggle buttons (Flash and Sound).
     */
    private void setupToggleListeners() {
        binding.btnFlash.setOnClickListener(this::onFlashClick);
        binding.btnSound.setOnClickListener(this::onSoundClick);
    }

    /**
     * Updates hint visibility depending on whether there are saved records.
     */
    private void updateStartHint() {
        // Reads every row only to test whether any exist; the query runs on the calling thread,
        // which is the main thread from onViewCreated and onResume.
        records = UserModelDatabase.getInstance(getContext()).getUserModelDao().getAll();
        // Zero records shows the start hint; one or more hides it.
        if (records.size() == 0) {
            binding.tvStartFirst.setVisibility(View.VISIBLE);
        } else {
            binding.tvStartFirst.setVisibility(View.GONE);
        }

    }

}
