/*
 * Shows one saved heart-rate record passed in the launching intent and lets the user edit its note
 * and activity status, save the changes or delete the record. onCreate binds the record, then
 * wires the buttons and two five-column status grids whose adapters report back through the
 * StatusAdapter.StatusListener callbacks. The picked status label is kept in a field and written
 * to the record only when Save is pressed, through the database DAO. After a save or delete, the
 * launch mode read from the intent decides whether to simply finish or restart the main screen.
 */
package com.zalvitro.healthheartrate.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvitro.healthheartrate.R;
import com.zalvitro.healthheartrate.adapter.StatusAdapter;
import com.zalvitro.healthheartrate.database.UserModelDatabase;
import com.zalvitro.healthheartrate.databinding.ActivityBpmresultBinding;
import com.zalvitro.healthheartrate.databinding.ConfirmDeleteDialogBinding;
import com.zalvitro.healthheartrate.databinding.DialogDeleteBinding;
import com.zalvitro.healthheartrate.model.UserModel;
import com.zalvitro.healthheartrate.ultis.AppSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for both status adapters, so taps in either grid arrive at
 * onPositionChanged and onStatusPicked here.
 */
public class BPMResultHistoryActivity extends AppCompatActivity implements StatusAdapter.StatusListener {

    private ActivityBpmresultBinding binding;
    private UserModel userModel;

    /**
     * True while the detail layout is visible; toggleDetail flips it after each click.
     */
    private boolean expanded = false;
    private Animation expandAnimation, collapseAnimation;
    /**
     * Read from the "historyOrChecked" extra; 0 means finish back to the caller after save or
     * delete, any other value restarts the main screen on its fragment 1.
     */
    private int mode = 0;
    /**
     * Current status label, seeded from the record in bindRecord and replaced by onStatusPicked;
     * saveRecord writes this value into the record.
     */
    private String status = "";

    private StatusAdapter restingAdapter;
    private StatusAdapter exerciseAdapter;
    private DialogDeleteBinding deleteBinding;
    private List<StatusCatalog.KeyValueHolder> restingStatuses;
    private List<StatusCatalog.KeyValueHolder> exerciseStatuses;

    LinearLayout layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //make hidden notification-bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //set main layout content-view result-measure
        binding = ActivityBpmresultBinding.inflate(getLayoutInflater());
        // The binding must be set as content before bindRecord and the listeners below touch its
        // views.
        setContentView(binding.getRoot());

        //load animations
        loadAnimations();

        //bind from userModel
        bindRecord();

        binding.imgBack.setOnClickListener(v -> onBackClicked(v));
        // Read after bindRecord, which does not use it; it is only consulted when saving or
        // deleting.
        mode = getIntent().getIntExtra("historyOrChecked", 0);

        binding.imgExpand.setOnClickListener(v -> onExpandClicked(v));
        binding.btnDone.setText(getString(R.string.save));
        binding.btnDone.setOnClickListener(v -> onDoneClicked(v));
        binding.imgDelete.setOnClickListener(v -> onDeleteClicked(v));

        //set deactive for seekbar-view
        binding.sbBpm.setMax(150);
        // The seek bar only displays the stored rate (0 to 150), so user dragging is disabled.
        binding.sbBpm.setEnabled(false);

        //default heart-number
        //<60BPM
        binding.tvBlue.setText("<60 BPM");

        //init adapter View
        setupRecyclerViews();

        //show status recyclerView
        binding.btnStatus.setOnClickListener(v -> onStatusClicked(v));
        // Keeps the note box outline white regardless of focus state.
        binding.textInputLayout.setBoxStrokeColor(getColor(R.color.white));

        // Any touch on the scroll area hides the keyboard if it is open.
        binding.nestedScroll.setOnTouchListener((v, event) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm.isAcceptingText()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }

            // Returning false leaves the touch unconsumed so the nested scroll still scrolls.
            return false;
        });
    }

    /**
     * Hides the keyboard on touches outside any child view that handles them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText()) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //hidden navigation-bar menu
        View decorView = this.getWindow().getDecorView();
        // Reapplied every time the window regains focus, because leaving and returning to the
        // window can bring the system bars back.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void onBackClicked(View view) {
        finish();
    }

    //show or visibility detail-status-properties
    //expand or collapse layout detail-properties
    public void onExpandClicked(View view) {
        toggleDetail(expanded);
    }

    public void onDoneClicked(View view) {
        //update for success
        AppSettings.INSTANCE.logEvent(BPMResultHistoryActivity.this, "btn_save_click");
        saveRecord();
    }

    public void onDeleteClicked(View view) {
        showDeleteDialog();
    }

    public void onStatusClicked(View view) {
        //set visibility default visible for rcvStatus
        binding.rcvStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Matches the label against the localized status strings, so a stored status saved under
     * another locale or an unknown label keeps whatever icon is already set while the text still
     * updates.
     */
    private void showStatus(String status) {
        //set text-status for view outside layout-property
        binding.tvStatus.setText(status);

        if (status.equals(getString(R.string.resting))) {
            binding.imgStatus.setImageResource(R.drawable.ic_resting);
        } else if (status.equals(getString(R.string.sitting))) {
            binding.imgStatus.setImageResource(R.drawable.ic_sitting);
        } else if (status.equals(getString(R.string.standing))) {
            binding.imgStatus.setImageResource(R.drawable.ic_standing);
        } else if (status.equals(getString(R.string.lying))) {
            binding.imgStatus.setImageResource(R.drawable.ic_lying);
        } else if (status.equals(getString(R.string.meditation))) {
            binding.imgStatus.setImageResource(R.drawable.ic_meditation);
        } else if (status.equals(getString(R.string.exercise))) {
            binding.imgStatus.setImageResource(R.drawable.ic_exercise);
        } else if (status.equals(getString(R.string.walking))) {
            binding.imgStatus.setImageResource(R.drawable.ic_walking);
        } else if (status.equals(getString(R.string.running))) {
            binding.imgStatus.setImageResource(R.drawable.ic_running);
        } else if (status.equals(getString(R.string.swimming))) {
            binding.imgStatus.setImageResource(R.drawable.ic_swimming);
        } else if (status.equals(getString(R.string.jumping))) {
            binding.imgStatus.setImageResource(R.drawable.ic_jumping);
        }
    }

    private void loadAnimations() {
        expandAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_extend_fab);
        collapseAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_collapse_fab);
    }

    /**
     * The parameter is the state before the click and shadows the field; when collapsed it shows
     * the detail layout and plays the collapse rotation, otherwise hides it and plays the expand
     * rotation.
     */
    private void toggleDetail(boolean expanded) {

        if (!expanded) {
            binding.layoutDetail.setVisibility(View.VISIBLE);
            binding.imgExpand.startAnimation(collapseAnimation);
        } else {
            binding.layoutDetail.setVisibility(View.GONE);
            binding.imgExpand.startAnimation(expandAnimation);
        }
        // Stores the new state so the next click reverses this one.
        this.expanded = !expanded;
    }

    /**
     * Expects a serialized UserModel under "dataUser"; its heart number, day, hour, status and
     * note fill the views.
     */
    private void bindRecord() {
        userModel = (UserModel) getIntent().getSerializableExtra("dataUser");
        // Seeds the field so saving without picking a new status writes the original one back; the
        // local status declared below shadows it only inside this method.
        status = userModel.getStatus();
        String heartNumber = userModel.getHeartNumber();
        String day = userModel.getDay();
        String hour = userModel.getHour();
        String status = userModel.getStatus();
        String note = userModel.getNote();

        binding.tvHeartNumber.setText(heartNumber);
        // Accepts a comma as decimal separator, e.g. "72,5" becomes 72.5.
        float number = Float.parseFloat(heartNumber.replace(",", "."));
        // Bands: below 60 is slow, 60 to 100 inclusive is normal, above 100 is fast; 72.5 falls in
        // normal and 100.0 is still normal.
        if (number < 60.0f) {
            binding.imgIcon.setImageResource(R.drawable.ic_heart_slow);
            binding.tvLevel.setText(getString(R.string.slow));
            binding.tvLevel.setTextColor(getColor(R.color.color_slow));
        } else if (number >= 60.0f && number <= 100.0f) {
            binding.imgIcon.setImageResource(R.drawable.ic_heart_normal);
            binding.tvLevel.setText(getString(R.string.normal));
            binding.tvLevel.setTextColor(getColor(R.color.color_normal));
        } else if (number > 100.0f) {
            binding.imgIcon.setImageResource(R.drawable.ic_heart_fast);
            binding.tvLevel.setText(getString(R.string.fast));
            binding.tvLevel.setTextColor(getColor(R.color.color_fast));
        }

        // Casting truncates, so 72.5 gives progress 72; values above the maximum of 150 show as a
        // full bar.
        binding.sbBpm.setProgress((int) number);
        binding.tvDay.setText(day);
        binding.tvHour.setText(hour);

        showStatus(status);

        //show text-note-view
        binding.textInputEdittextNote.setText(note);
    }

    @SuppressLint("WrongConstant")
    private void saveRecord() {
        //save note and status to DB -> update() -> finish or go back to main screen
        userModel.setNote(binding.textInputEdittextNote.getText().toString().trim());
        // Writes the field, which holds either the original status or the last grid pick.
        userModel.setStatus(status);
        UserModelDatabase.getInstance(this).getUserModelDao().update(userModel);
        Toast.makeText(this, getResources().getText(R.string.update_success), Toast.LENGTH_SHORT).show();

        // Set before finishing so the calling activity receives RESULT_OK.
        setResult(RESULT_OK, new Intent());

        // Mode 0 returns to the caller; otherwise a new main activity replaces the whole task and
        // the extra asks it to show fragment 1.
        if (mode == 0) {
            finish();
        } else {
            Intent intent = new Intent(this, HeartToolsMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("setFragment", 1);
            startActivity(intent);
        }
        AppSettings.INSTANCE.logEvent(BPMResultHistoryActivity.this, "update_success");
    }

    /**
     * Custom-layout confirmation dialog; the transparent window background lets the layout's own
     * shape show instead of the default dialog frame.
     */
    private void showDeleteDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ConfirmDeleteDialogBinding dialogBinding = ConfirmDeleteDialogBinding.inflate(getLayoutInflater());
        builder.setView(dialogBinding.getRoot());
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        dialogBinding.tvYesDelete.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Deletes the record this screen was opened with, then leaves using the same mode
                // rule as saveRecord.
                UserModelDatabase.getInstance(BPMResultHistoryActivity.this).getUserModelDao().delete(userModel);

                if (mode == 0) {
                    finish();
                } else {
                    Intent intent = new Intent(BPMResultHistoryActivity.this, HeartToolsMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("setFragment", 1);
                    startActivity(intent);
                }
            }
        });
        dialogBinding.tvNoCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    Context context;

    /**
     * Builds the resting and exercise status lists and attaches each to its own grid; the final
     * constructor argument, 0 or 1, tells the adapter which grid it serves.
     */
    private void setupRecyclerViews() {

        restingStatuses = createRestingStatuses();
        exerciseStatuses = createExerciseStatuses();

        restingAdapter = new StatusAdapter(this, restingStatuses, this, 0);
        exerciseAdapter = new StatusAdapter(this, exerciseStatuses, this, 1);

        // 99 lies outside the five items, so it matches no position in the exercise grid at start.
        exerciseAdapter.selectedPosition = 99;

        binding.rcvStatus1.setAdapter(restingAdapter);
        binding.rcvStatus2.setAdapter(exerciseAdapter);
        // Five columns with five items per list places each group in a single row.
        binding.rcvStatus1.setLayoutManager(new GridLayoutManager(this, 5));
        binding.rcvStatus2.setLayoutManager(new GridLayoutManager(this, 5));

    }

    /**
     * Order here sets the grid order and must match the labels that showStatus recognizes, since
     * the label string is what gets stored.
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
     * Keeps a single selection across both grids: a value of 0 clears the exercise grid's
     * selection, any other value clears the resting grid's, using 99 as the no-selection position.
     */
    @Override
    public void onPositionChanged(int position) {
        if (position == 0) {
            exerciseAdapter.selectedPosition = 99;
            exerciseAdapter.notifyDataSetChanged();
        } else {
            restingAdapter.selectedPosition = 99;
            restingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStatusPicked(StatusCatalog.KeyValueHolder item) {
        // The label, not the icon, is what saveRecord later stores in the record.
        status = item.getLabel();
        showStatus(status);
        // The event name embeds the localized label, e.g. "btn_" + label + "_click".
        AppSettings.INSTANCE.logEvent(BPMResultHistoryActivity.this, "btn_" + status + "_click");
    }
}
