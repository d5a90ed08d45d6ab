/*
 * Shows a tracker screen of stored heart-rate records: the newest record in a detail card,
 * min/average/max figures, and a bar chart of every record. On view creation, loadData reads all
 * records from the database, then fills the card, the statistics and the chart in that order,
 * because each later step reads the userModels list it sets. Tapping a bar replaces selectedModel,
 * which the card click then sends to the history screen. A floating button menu leads to
 * measuring, which first goes through a camera permission check, or to manual entry. While the
 * menu is open, three tabs on HeartToolsMainActivity are disabled.
 */
package com.zalvitro.healthheartrate.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zalvitro.healthheartrate.MainActivity;
import com.zalvitro.healthheartrate.R;
import com.zalvitro.healthheartrate.activity.AddNewRecordActivity;
import com.zalvitro.healthheartrate.activity.BPMResultHistoryActivity;
import com.zalvitro.healthheartrate.activity.HeartToolsMainActivity;
import com.zalvitro.healthheartrate.database.UserModelDatabase;
import com.zalvitro.healthheartrate.databinding.FragmentTrackerBinding;
import com.zalvitro.healthheartrate.model.UserModel;
import com.zalvitro.healthheartrate.HeartRateDataSet;
import com.zalvitro.healthheartrate.ultis.AppSettings;
import com.zalvitro.healthheartrate.ultis.RoundedBarChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class TrackerFragment extends Fragment {

    /**
     * Assigned in onCreateView; every view access below assumes it is already inflated.
     */
    private FragmentTrackerBinding binding;
    private Animation rotateOpen, rotateCloseFab,
    fromBottom, toBottom;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    private static final int REQUEST_CODE = 10;
    /**
     * Filled by loadData; updateStatistics, setupBarChart and onUserModelClick all read it, so it
     * must be loaded before any of them runs.
     */
    private List<UserModel> userModels;
    /**
     * Record shown in the detail card: first the latest record, later whichever bar was tapped.
     */
    private UserModel selectedModel;
    Context context;

    /**
     * If camera access is not yet granted, asks for it with code 100 and lets
     * onRequestPermissionsResult continue; otherwise opens MainActivity at once.
     */
    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            startActivity(new Intent(getContext(), MainActivity.class));
        }
    }

    /**
     * Leaves the card untouched when the database returns no latest record.
     */
    private void loadLatestRecord() {
        selectedModel = UserModelDatabase.getInstance(getContext()).getUserModelDao().getLatestRecord();
        if (selectedModel != null) {
            showRecord(selectedModel);
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must choose between the
     * settings button and cancel.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.per_mission_message_camera));
        builder.setTitle(getResources().getString(R.string.per_mission_title_camera));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.permission_go_to_setting), (dialog, which) -> openAppSettings(dialog, which));
        builder.setNegativeButton(getResources().getString(R.string.permission_cancel), CancelDialogListener.INSTANCE);
        builder.create().show();
    }

    /**
     * Shows the menu layer and disables the three tabs; closeFabMenu restores both, so the two
     * calls must stay paired.
     */
    private void openFabMenu() {
        binding.layoutTracker2.setVisibility(View.VISIBLE);
        binding.fabOpenTracker.setVisibility(View.INVISIBLE);
        binding.fabOpenTracker.startAnimation(rotateOpen);
        binding.fabMeasureTracker.startAnimation(fromBottom);
        binding.fabAddManuallyTracker.startAnimation(fromBottom);
        binding.tvMesure.setAnimation(fromBottom);
        binding.tvAddManually.setAnimation(fromBottom);
        binding.fabCloseTracker.startAnimation(rotateOpen);
        HeartToolsMainActivity.measureTab.setEnabled(false);
        HeartToolsMainActivity.trackerTab.setEnabled(false);
        HeartToolsMainActivity.historyTab.setEnabled(false);
    }

    private void closeFabMenu() {
        binding.layoutTracker2.setVisibility(View.INVISIBLE);
        binding.fabOpenTracker.setVisibility(View.VISIBLE);
        binding.fabOpenTracker.startAnimation(rotateCloseFab);
        binding.fabCloseTracker.startAnimation(rotateCloseFab);
        HeartToolsMainActivity.measureTab.setEnabled(true);
        HeartToolsMainActivity.trackerTab.setEnabled(true);
        HeartToolsMainActivity.historyTab.setEnabled(true);
    }

    /**
     * Scans the list once for min, max and sum, parsing each stored value with a comma turned into
     * a dot, so "72,5" reads as 72.5. For values 58, 72 and 110 the card shows average 80.0, max
     * 110.0 and min 58.0.
     */
    private void updateStatistics() {
        float min = Float.MAX_VALUE;
        float total = 0;
        // Starting max at 0 assumes heart rates are never negative.
        float max = 0;
        
        for (UserModel model : userModels) {
            float currentValue = Float.parseFloat(model.getHeartNumber().replace(",", "."));
            if (currentValue > max) {
                max = currentValue;
            }
            if (currentValue < min) {
                min = currentValue;
            }
            total += currentValue;
        }
        
        // With no records, min would still be Float.MAX_VALUE, so all three figures are set to 0.0
        // instead and the method returns before dividing by zero.
        if (userModels.size() == 0) {
            binding.tvMin.setText(String.format("%.1f", Double.valueOf(0d)));
            binding.tvMax.setText(String.format("%.1f", Double.valueOf(0d)));
            binding.tvAverage.setText(String.format("%.1f", Double.valueOf(0d)));
            return;
        }
        
        // The "%.1f" format follows the default locale, so the decimal separator may be a comma.
        binding.tvAverage.setText(String.format("%.1f", Float.valueOf(total / userModels.size())));
        binding.tvMax.setText(String.format("%.1f", Float.valueOf(max)));
        binding.tvMin.setText(String.format("%.1f", Float.valueOf(min)));
    }

    /**
     * The animations are loaded once here and reused by each menu open and close.
     */
    private void initAnimations() {
        rotateOpen = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_open_fab);
        rotateCloseFab = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_close_fab);
        fromBottom = AnimationUtils.loadAnimation(getContext(), R.anim.from_bottom_fab);
        toBottom = AnimationUtils.loadAnimation(getContext(), R.anim.to_bottom_fab);
    }

    private void loadData() {
        userModels = UserModelDatabase.getInstance(getContext()).getUserModelDao().getAllRecords();
        loadLatestRecord();
        updateStatistics();
        setupBarChart();
    }

    /**
     * With no records the chart is left unconfigured.
     */
    private void setupBarChart() {
        if (userModels.size() == 0) return;
        
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<String> dates = new ArrayList<>();
        
        for (int i = 0; i < userModels.size(); i++) {
            UserModel model = userModels.get(i);
            
            // Parse heart rate value
            float heartRate = Float.parseFloat(model.getHeartNumber().replace(",", "."));
            
            // Create bar entry
            BarEntry entry = new BarEntry(i, heartRate);
            // The record rides along with its bar so the tap listener below can show it without a
            // lookup.
            entry.setData(model);
            entries.add(entry);
            
            // Keeps only the first five characters of the stored day as the axis label, which
            // requires the day string to be at least five characters long.
            dates.add(model.getDay().substring(0, 5));
        }
        
        // With fewer than five records, two blank labels are added to widen the axis; three
        // records give five labels and an axis from -0.7 to 5.
        if (dates.size() < 5) {
            dates.add("");
            dates.add("");
        }
        
        HeartRateDataSet dataSet = new HeartRateDataSet(entries, "");
        dataSet.setColor(Color.BLACK);
        dataSet.setDrawValues(false);
        
        BarData barData = new BarData(dataSet);
        barData.setBarWidth(0.4f);
        
        XAxis xAxis = binding.barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularityEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1.0f);
        // At most five labels are drawn, fewer when there are fewer date slots.
        xAxis.setLabelCount(Math.min(dates.size(), 5));
        
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Positions outside the label list, such as the padding left of zero, get no
                // label.
                if (value < 0 || value >= dates.size()) return "";
                
                String label = dates.get((int) value);
                // Labels are hidden by returning an empty string when each slot is under 40
                // pixels; a 180-pixel chart with five slots gives 36 and shows none.
                int barWidth = binding.barChart.getWidth() / dates.size();
                return barWidth < 40 ? label.substring(0, 0) : label;
            }
        });
        
        // The maximum equals the slot count and the minimum is slightly below zero, so the first
        // and last bars are not clipped at the edges.
        xAxis.setAxisMaximum(dates.size());
        xAxis.setAxisMinimum(-0.7f);
        
        binding.barChart.getLegend().setEnabled(false);
        binding.barChart.setData(barData);
        binding.barChart.getAxisRight().setEnabled(false);
        binding.barChart.getDescription().setEnabled(false);
        binding.barChart.setMaxVisibleValueCount(15);
        binding.barChart.animateY(1000);
        binding.barChart.invalidate();
        
        // Selecting a bar moves the card to that bar's record; clearing the selection keeps the
        // last one shown.
        binding.barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                selectedModel = (UserModel) entry.getData();
                showRecord(selectedModel);
            }
            
            @Override
            public void onNothingSelected() {
            }
        });
        
        // Replaces the chart's default renderer so bars are drawn with rounded corners of radius
        // 40.
        RoundedBarChartRenderer renderer = new RoundedBarChartRenderer(
                binding.barChart,
                binding.barChart.getAnimator(),
                binding.barChart.getViewPortHandler()
        );
        renderer.setCornerRadius(40);
        binding.barChart.setRenderer(renderer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTrackerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION_REQUEST_CODE) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(getContext(), MainActivity.class));
        } else {
            showPermissionDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Listeners are attached before and after loadData; the card listener depends on userModels,
     * which loadData sets.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAnimations();
        binding.fabOpenTracker.setOnClickListener(this::onOpenTrackerClick);
        binding.fabCloseTracker.setOnClickListener(this::onCloseTrackerClick);
        binding.fabMeasureTracker.setOnClickListener(this::onMeasureTrackerClick);
        binding.fabAddManuallyTracker.setOnClickListener(this::onAddManuallyTrackerClick);
        loadData();
        binding.userModel.setOnClickListener(this::onUserModelClick);
        binding.layoutTracker2.setOnClickListener(this::onLayoutTrackerClick);
        AppSettings.INSTANCE.logEvent(getContext(), "tracker_screen");
    }

    /**
     * Does nothing while there are no records; otherwise sends the selected record under
     * "dataUser" with "historyOrChecked" set to 1.
     */
    public void onUserModelClick(View view) {
        if (userModels.size() == 0) return;
        
        Intent intent = new Intent(getContext(), BPMResultHistoryActivity.class);
        Bundle bundle = new Bundle();
        selectedModel.setId(selectedModel.getId());
        bundle.putSerializable("dataUser", selectedModel);
        intent.putExtras(bundle);
        intent.putExtra("historyOrChecked", 1);
        startActivity(intent);
    }

    public void onAddManuallyTrackerClick(View view) {
        startActivity(new Intent(getContext(), AddNewRecordActivity.class));
    }

    public void onLayoutTrackerClick(View view) {
        closeFabMenu();
    }

    /**
     * Opens this app's details page in system settings, where the user can grant the camera
     * permission by hand.
     */
    public void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getActivity().getPackageName());
        intent.setData(uri);
        startActivityForResult(intent, 0);
    }

    /**
     * Classifies the parsed value: 60 to 100 inclusive is normal, below 60 slow, above 100 fast.
     * For example, 100 shows as normal and 100.5 as fast. The original text, not the parsed
     * number, is what appears on screen.
     */
    public void showRecord(UserModel model) {
        String status;
        String day = model.getDay();
        String time = model.getHour();
        String heartRate = model.getHeartNumber();
        status = model.getStatus();
        
        float heartRateValue = Float.parseFloat(heartRate.replace(",", "."));
        
        binding.tvHeartNumber.setText(heartRate);
        
        if (heartRateValue >= 60 && heartRateValue <= 100) {
            binding.imgIcon.setImageResource(R.drawable.ic_heart_normal);
            binding.imgIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_normal), PorterDuff.Mode.SRC_IN);
            binding.tvLevel.setText(getString(R.string.normal));
            binding.tvLevel.setTextColor(getContext().getColor(R.color.color_normal));
        } else if (heartRateValue < 60) {
            binding.imgIcon.setImageResource(R.drawable.ic_heart_slow);
            binding.imgIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_slow), PorterDuff.Mode.SRC_IN);
            binding.tvLevel.setText(getString(R.string.slow));
            binding.tvLevel.setTextColor(getContext().getColor(R.color.color_slow));
        } else if (heartRateValue > 100) {
            binding.imgIcon.setImageResource(R.drawable.ic_heart_fast);
            binding.imgIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.red_traker), PorterDuff.Mode.SRC_IN);
            binding.tvLevel.setText(getString(R.string.fast));
            binding.tvLevel.setTextColor(getContext().getColor(R.color.red_traker));
        }
        
        binding.tvStatus.setText(status);
        binding.tvDay.setText(day);
        binding.tvHour.setText(time);
    }

    public void onOpenTrackerClick(View view) {
        openFabMenu();
    }

    /**
     * Measuring always passes through the permission check first.
     */
    public void onMeasureTrackerClick(View view) {
        checkCameraPermission();
    }

    public void onCloseTrackerClick(View view) {
        closeFabMenu();
    }
}
