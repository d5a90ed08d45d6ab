/*
 * Lets the user enter a heart-rate reading by hand, pick an activity status from two icon grids,
 * adjust the date and time, add a note, and store it all as a UserModel row. onCreate fills in
 * defaults (resting status, current date and time) and wires the grids, the buttons and a watcher
 * that caps the typed value at 160 and swaps the heart icon by range. Status picks arrive through
 * the StatusListener callbacks: onStatusPicked records the label and onPositionChanged clears the
 * other grid's highlight. Continue checks the number, then continueToResult calls saveRecord,
 * which inserts the row and opens BPMResultHistoryActivity with it.
 */
package com.zalvitro.healthheartrate.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvitro.healthheartrate.R;
import com.zalvitro.healthheartrate.adapter.StatusAdapter;
import com.zalvitro.healthheartrate.database.UserModelDatabase;
import com.zalvitro.healthheartrate.databinding.ActivityAddNewRecordBinding;
import com.zalvitro.healthheartrate.model.UserModel;
import com.zalvitro.healthheartrate.ultis.AppSettings;
import com.zalvitro.healthheartrate.ultis.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AddNewRecordActivity extends AppCompatActivity implements StatusAdapter.StatusListener, TextWatcher {
    private ActivityAddNewRecordBinding binding;

    private StatusAdapter restingAdapter;
    private StatusAdapter exerciseAdapter;
    private List<StatusCatalog.KeyValueHolder> restingStatuses;
    private List<StatusCatalog.KeyValueHolder> exerciseStatuses;

    /**
     * Label stored in the saved record; onCreate sets it to the resting string, and onStatusPicked
     * overwrites it with whichever icon is tapped in either grid.
     */
    private String selectedStatus = "";

    /**
     * Builds the five exercise choices, each pairing an icon with its localized label; the label
     * is what ends up in selectedStatus.
     */
    private List<StatusCatalog.KeyValueHolder> createExerciseStatuses() {
        List<StatusCatalog.KeyValueHolder> list = new ArrayList<>();
        list.add(new StatusCatalog.KeyValueHolder(R.drawable.ic_exercise, getString(R.string.exercise)));
        list.add(new StatusCatalog.KeyValueHolder(R.drawable.ic_walking, getString(R.string.walking)));
        list.add(new StatusCatalog.KeyValueHolder(R.drawable.ic_running, getString(R.string.running)));
        list.add(new StatusCatalog.KeyValueHolder(R.drawable.ic_swimming, getString(R.string.swimming)));
        list.add(new StatusCatalog.KeyValueHolder(R.drawable.ic_jumping, getString(R.string.jumping)));
        return list;
    }
    /**
     * Builds the five resting choices; the first label, resting, is also the default status set in
     * onCreate.
     */
    private List<StatusCatalog.KeyValueHolder> createRestingStatuses() {
        List<StatusCatalog.KeyValueHolder> list = new ArrayList<>();
        list.add(new StatusCatalog.KeyValueHolder(R.drawable.ic_resting, getString(R.string.resting)));
        list.add(new StatusCatalog.KeyValueHolder(R.drawable.ic_sitting, getString(R.string.sitting)));
        list.add(new StatusCatalog.KeyValueHolder(R.drawable.ic_standing, getString(R.string.standing)));
        list.add(new StatusCatalog.KeyValueHolder(R.drawable.ic_lying, getString(R.string.lying)));
        list.add(new StatusCatalog.KeyValueHolder(R.drawable.ic_meditation, getString(R.string.meditation)));
        return list;
    }
    /**
     * Each grid has five items and five columns, so each status group fills exactly one row.
     */
    private void setupRecyclerViews() {
        restingStatuses = createRestingStatuses();
        exerciseStatuses = createExerciseStatuses();

        // The last argument is 0 for the resting grid and 1 for the exercise grid;
        // onPositionChanged clears the exercise grid on 0 and the resting grid otherwise.
        restingAdapter = new StatusAdapter(this, restingStatuses,this, 0);
        exerciseAdapter = new StatusAdapter(this, exerciseStatuses, this, 1);

        binding.rcvStatus1.setAdapter(restingAdapter);
        binding.rcvStatus2.setAdapter(exerciseAdapter);

        binding.rcvStatus1.setLayoutManager(new GridLayoutManager(this, 5));
        binding.rcvStatus2.setLayoutManager(new GridLayoutManager(this, 5));

        // Starts the exercise grid with the same selectedPosition value onPositionChanged uses to
        // clear a group, so at first only the resting grid shows a pick, matching the resting
        // default.
        exerciseAdapter.selectedPosition = 99;
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The month from the picker is zero-based, hence the +1; day and month are
                        // not zero-padded, so day 7 of month index 2 shows as 7/3/year, unlike the
                        // dd/MM/yyyy default.
                        binding.tvDay.setText(dayOfMonth + "/" + (month + 1) + "/" + year);

                        // The time picker opens only after a date is set, so cancelling the date
                        // dialog leaves both date and time unchanged.
                        TimePickerDialog timePickerDialog = new TimePickerDialog(
                                AddNewRecordActivity.this,
                                new TimePickerDialog.OnTimeSetListener() {
                                    @Override
                                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                        // Only the minute is padded: 9 and 5 become 9:05, while
                                        // the hour stays unpadded and in 24-hour form even though
                                        // the dialog is shown in 12-hour mode.
                                        if (minute < 10) {
                                            binding.tvHour.setText(hourOfDay + ":0" + minute);
                                        } else {
                                            binding.tvHour.setText(hourOfDay + ":" + minute);
                                        }
                                    }
                                },
                                calendar.get(Calendar.HOUR_OF_DAY),
                                calendar.get(Calendar.MINUTE),
                                false
                        );
                        timePickerDialog.show();
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    @SuppressLint("WrongConstant")
    private void saveRecord() {
        // The date and time are read back from the text views, so the record stores exactly the
        // strings shown, in whichever format set them last.
        UserModel userModel = new UserModel(
                binding.edtHeartNumber.getText().toString(),
                selectedStatus,
                binding.tvDay.getText().toString(),
                binding.tvHour.getText().toString(),
                binding.tIpEdtSaySomeThing.getText().toString()
        );
        // insert returns the new row id, which is cast to int and set on the model so the next
        // screen gets the record with its id.
        long id = UserModelDatabase.getInstance(this).getUserModelDao().insert(userModel);
        userModel.setId((int) id);
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, BPMResultHistoryActivity.class);
        // Clearing the task makes the history screen the root of a fresh task, so Back from it
        // does not return to this form.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The receiving screen must read the record as a Serializable under the key dataUser.
        bundle.putSerializable("dataUser", userModel);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityAddNewRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppSettings.INSTANCE.logEvent(this, "add_manually_screen");

        setupRecyclerViews();

        // Set before any tap so a record saved without choosing a status is stored as resting.
        selectedStatus = getString(R.string.resting);
        String currentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        String currentTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        binding.tvDay.setText(currentDate);
        binding.tvHour.setText(currentTime);
        // The seek bar only mirrors the typed value; it is disabled below, so the watcher is its
        // sole source of progress.
        binding.sbBpm.setMax(150);
        binding.tIpLSaySomeThing.setBoxStrokeColor(getColor(R.color.red));

        binding.imgBack.setOnClickListener(view -> {
            onBackClicked(view);
        });
        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field or one containing "--" is rejected with a toast, and nothing is
                // saved.
                if (binding.edtHeartNumber.getText().toString().trim().contains("--") || binding.edtHeartNumber.getText().toString().trim().isEmpty()) {
                    DialogUtils.INSTANCE.showToast(AddNewRecordActivity.this, getResources().getString(R.string.enter_your_measurements));
                } else {
                    AppSettings.INSTANCE.logEvent(AddNewRecordActivity.this,"inter_continue_state");
                    continueToResult();
                }
            }
        });

        binding.edtHeartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or non-numeric text throws NumberFormatException, which is swallowed,
                // leaving the icon and bar as they were.
                try {
                    int currentValue = Integer.parseInt(editable.toString());
                    // Values above 160 are replaced by "160", e.g. typing 175 shows 160; replacing
                    // the text fires this watcher again, which then parses 160 and proceeds
                    // normally.
                    if (currentValue > 160){
                        editable.replace(0, editable.length(), "160");
                    }
                    // Ranges: below 60 shows the slow icon, 60 to 100 inclusive the normal icon,
                    // above 100 the fast icon; e.g. 100 is normal and 101 is fast.
                    if (Integer.parseInt(editable.toString()) < 60){
                        binding.imgIcon.setImageResource(R.drawable.ic_heart_slow);
                    } else if (Integer.parseInt(editable.toString()) >= 60 && Integer.parseInt(editable.toString()) <= 100) {
                        binding.imgIcon.setImageResource(R.drawable.ic_heart_normal);
                    } else if (Integer.parseInt(editable.toString()) > 100){
                        binding.imgIcon.setImageResource(R.drawable.ic_heart_fast);
                    }
                    binding.sbBpm.setProgress(Integer.parseInt(editable.toString()));
                } catch (NumberFormatException e) {}
            }
        });

        binding.imgPencil2.setOnClickListener(view -> {
            onPencilClicked(view);
        });
        binding.sbBpm.setEnabled(false);
        // Touching the scroll area hides the keyboard if it is open; returning false lets the
        // scroll view still handle the touch.
        binding.nestedScroll.setOnTouchListener((v, event) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm.isAcceptingText()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            return false;
        });
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Same keyboard hiding for touches that reach the activity itself rather than the scroll
        // view.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isAcceptingText()) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        return super.onTouchEvent(event);
    }
    public void onBackClicked(View v) {
        finish();
    }
    public void onPencilClicked(View v) {
        showDatePicker();
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus change so the status and navigation bars hide again when focus
        // returns, for example after a picker dialog closes.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
    // A pick in one status group clears the selection of the other group.
    @Override
    public void onPositionChanged(int position) {
        // A value of 0 comes from the resting group, so the exercise grid is cleared; any other
        // value clears the resting grid, and notifyDataSetChanged redraws it without a highlight.
        if (position == 0) {
            exerciseAdapter.selectedPosition = 99;
            exerciseAdapter.notifyDataSetChanged();
        } else {
            restingAdapter.selectedPosition = 99;
            restingAdapter.notifyDataSetChanged();
        }
    }
    public void continueToResult(){
        saveRecord();
    }

    /**
     * The activity's own TextWatcher callbacks do nothing; the heart-rate field uses the separate
     * watcher attached in onCreate.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
    @Override
    public void onStatusPicked(StatusCatalog.KeyValueHolder statusHolder) {
        // The label text becomes both the stored status and part of the logged event name, e.g.
        // btn_<label>_click for whichever label was tapped.
        selectedStatus = statusHolder.getLabel();
        AppSettings.INSTANCE.logEvent(this, "btn_" + selectedStatus + "_click");
    }
}
