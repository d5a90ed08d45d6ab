/*
 * Shows a finished heart-rate reading and saves it with the user's chosen state. The bpm text
 * arrives in the "bpm" intent extra; it is displayed as given, parsed to choose a slow, normal or
 * fast icon, and used to fill a disabled bar. The current date and time are stamped on screen. Two
 * five-item grids, one for postures and one for activities, share a single selection: picking in
 * one clears the other. Continue stores the shown texts, the picked label and the note in the
 * local database, then opens the result screen in a fresh task.
 */
package com.zalvitro.healthheartrate.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvitro.healthheartrate.R;
import com.zalvitro.healthheartrate.activity.StatusCatalog.KeyValueHolder;
import com.zalvitro.healthheartrate.adapter.StatusAdapter;
import com.zalvitro.healthheartrate.database.UserModelDatabase;
import com.zalvitro.healthheartrate.databinding.ActivityCurrentStateBinding;
import com.zalvitro.healthheartrate.model.UserModel;
import com.zalvitro.healthheartrate.ultis.AppSettings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CurrentStateActivity extends AppCompatActivity implements StatusAdapter.StatusListener {
    private ActivityCurrentStateBinding binding;
    private StatusAdapter postureAdapter;
    private StatusAdapter activityAdapter;
    private List<KeyValueHolder> postureItems;
    private List<KeyValueHolder> activityItems;
    /**
     * Set to the resting label in onCreate, so saving without any pick records resting.
     */
    private String currentState = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityCurrentStateBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        AppSettings.INSTANCE.logEvent(this, "current_state_screen");
        currentState = this.getString(R.string.resting);
        postureItems = loadPostures();
        activityItems = loadActivities();
        // The last argument tags the grid; onPositionChanged treats 0 as the posture grid and any
        // other value as the activity grid.
        postureAdapter = new StatusAdapter(this, postureItems, this, 0);
        activityAdapter = new StatusAdapter(this, activityItems, this, 1);
        // 99 is past the last index (4), so the activity grid starts with nothing selected.
        activityAdapter.selectedPosition = 99;
        binding.rcvStatus1.setAdapter(postureAdapter);
        binding.rcvStatus2.setAdapter(activityAdapter);
        binding.imgBack.setOnClickListener(view1 -> {
            onBackClick(view1);
        });
        binding.btnContinue.setOnClickListener(view1 -> {
            onContinueClick(view1);
        });
        // The launching intent must carry extras with a "bpm" string.
        String bpm = getIntent().getExtras().getString("bpm");
        binding.tvHeartNumber.setText("" + bpm);
        // Locales with a decimal comma pass text like "72,5", which becomes 72.5 before parsing.
        // A measurement that found no pulse passes text that is not a number: there is nothing to
        // save, so the screen closes.
        double bpmHeart;
        try {
            bpmHeart = Double.parseDouble(bpm.replace(",", "."));
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.heart_no_reading, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Ranges: below 60 is slow, 60 to 100 inclusive is normal, above 100 is fast; for example
        // 100.5 counts as fast.
        if (bpmHeart < 60) {
            binding.imgIcon.setImageResource(R.drawable.ic_heart_slow);
        } else if (bpmHeart >= 60 && bpmHeart <= 100) {
            binding.imgIcon.setImageResource(R.drawable.ic_heart_normal);
        } else if (bpmHeart > 100) {
            binding.imgIcon.setImageResource(R.drawable.ic_heart_fast);
        }
        // The cast truncates, so 72.9 shows as 72; readings above 150 fill the bar. The bar is
        // disabled so the user cannot drag it.
        binding.sbBpm.setMax(150);
        binding.sbBpm.setProgress((int) (bpmHeart));
        binding.sbBpm.setEnabled(false);
        // Date and time are kept as separate formatted strings, and those texts are what
        // saveMeasurement stores.
        String day = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        String hour = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        binding.tvDay.setText(day);
        binding.tvHour.setText(hour);
        binding.rcvStatus1.setLayoutManager(new GridLayoutManager(this, 5));
        binding.rcvStatus2.setLayoutManager(new GridLayoutManager(this, 5));

        // Touching the scroll area hides the keyboard opened by the note field. Returning false
        // leaves the touch unconsumed, so scrolling still works.
        binding.nestedScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isAcceptingText()) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                return false;
            }
        });
    }

    /**
     * List order sets each item's grid position 0 to 4; five items fill one row of the five-column
     * grid.
     */
    private List<KeyValueHolder> loadPostures() {
        List<KeyValueHolder> postureList = new ArrayList<>();
        postureList.add(new KeyValueHolder(R.drawable.ic_resting, getString(R.string.resting)));
        postureList.add(new KeyValueHolder(R.drawable.ic_sitting, getString(R.string.sitting)));
        postureList.add(new KeyValueHolder(R.drawable.ic_standing, getString(R.string.standing)));
        postureList.add(new KeyValueHolder(R.drawable.ic_lying, getString(R.string.lying)));
        postureList.add(new KeyValueHolder(R.drawable.ic_meditation, getString(R.string.meditation)));
        return postureList;
    }

    private List<KeyValueHolder> loadActivities() {
        List<KeyValueHolder> activityList = new ArrayList<>();
        activityList.add(new KeyValueHolder(R.drawable.ic_exercise, getString(R.string.exercise)));
        activityList.add(new KeyValueHolder(R.drawable.ic_walking, getString(R.string.walking)));
        activityList.add(new KeyValueHolder(R.drawable.ic_running, getString(R.string.running)));
        activityList.add(new KeyValueHolder(R.drawable.ic_swimming, getString(R.string.swimming)));
        activityList.add(new KeyValueHolder(R.drawable.ic_jumping, getString(R.string.jumping)));
        return activityList;
    }

    public void onContinue() {
        saveMeasurement();
    }

    @SuppressLint("WrongConstant")
    private void saveMeasurement() {

        AppSettings.INSTANCE.logEvent(this, "save_measure_success");
        // Fields are read back from the views, so the stored bpm is the raw extra text rather than
        // the parsed number.
        UserModel userModel = new UserModel(binding.tvHeartNumber.getText().toString(),
                currentState,
                binding.tvDay.getText().toString(),
                binding.tvHour.getText().toString(),
                binding.tIpEdtSaySomeThing.getText().toString());
        // The row id returned by the insert is narrowed to int and set on the model, so the result
        // screen receives the stored record's id.
        int id = (int) UserModelDatabase.getInstance(this).getUserModelDao().insert(userModel);
        userModel.setId(id);
        Bundle bundle = new Bundle();

        Intent intent = new Intent(this, BPMResultHistoryActivity.class);
        // Clearing the task removes this screen and the measurement screens, so back from the
        // result cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        bundle.putSerializable("dataUser", userModel);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @SuppressLint("WrongConstant")
    private void goToHome() {
        Intent intent = new Intent(CurrentStateActivity.this, HeartToolsMainActivity.class);
        // Clears the task so home becomes the only screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void onBackClick(View view) {
        goToHome();
    }

    public void onContinueClick(View view) {
        AppSettings.INSTANCE.logEvent(this, "btn_continue_click");
        onContinue();
    }

    @Override
    public void onBackPressed() {
        goToHome();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only touches that no child view consumed reach here; they hide the keyboard too.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText()) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus change so the status and navigation bars hide again once the
        // window regains focus.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onPositionChanged(int value) {
        if (value == 0) {
            activityAdapter.selectedPosition = 99;
            activityAdapter.notifyDataSetChanged();
        } else {
            postureAdapter.selectedPosition = 99;
            postureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStatusPicked(KeyValueHolder status) {
        // The stored state is the localized display label, so the saved value and the event name
        // depend on device language; picking Walking logs "btn_Walking_click" in an English
        // locale.
        currentState = status.getLabel();
        AppSettings.INSTANCE.logEvent(this, "btn_" + currentState + "_click");

    }
}
