/*
 * Binds the tracker screen layout, rooted in a RelativeLayout, to twenty-two typed child
 * references: a BarChart, three FloatingActionButtons, image views, several containers, a
 * CardView, a plain View and a set of text views. Both inflate overloads build the tree and pass
 * it to bind. bind runs twenty-two lookups in a fixed order, then builds the holder in one
 * constructor call. If any lookup fails, it throws a NullPointerException naming the first missing
 * ID. Once built, the fields never change.
 */
package com.zalvitro.healthheartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvitro.healthheartrate.R;

public final class FragmentTrackerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final FloatingActionButton fabAddManuallyTracker;

  @NonNull
  public final FloatingActionButton fabCloseTracker;

  @NonNull
  public final FloatingActionButton fabMeasureTracker;

  /**
   * Despite its name, this is a RelativeLayout, not a FloatingActionButton like the three fields
   * above, so callers can only use the RelativeLayout API on it.
   */
  @NonNull
  public final RelativeLayout fabOpenTracker;

  @NonNull
  public final ImageView imgFlus;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layoutTracker2;

  @NonNull
  public final TextView tvAddManually;

  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvHeartNumber;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final TextView tvMesure;

  @NonNull
  public final AppCompatTextView tvMin;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final CardView userModel;

  /**
   * Holds whatever element carries ID view; since the declared type is plain View, any view class
   * under that ID passes the lookup.
   */
  @NonNull
  public final View view;

  /**
   * All twenty-three parameters are positional, and six AppCompatTextViews run in a row (tvAverage
   * through tvMax), so swapping any two in the bind call compiles silently but shows values in the
   * wrong views.
   */
  private FragmentTrackerBinding(@NonNull RelativeLayout rootView, @NonNull BarChart barChart,
      @NonNull FloatingActionButton fabAddManuallyTracker,
      @NonNull FloatingActionButton fabCloseTracker,
      @NonNull FloatingActionButton fabMeasureTracker, @NonNull RelativeLayout fabOpenTracker,
      @NonNull ImageView imgFlus, @NonNull AppCompatImageView imgIcon, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layoutTracker2,
      @NonNull TextView tvAddManually, @NonNull AppCompatTextView tvAverage,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvHeartNumber,
      @NonNull AppCompatTextView tvHour, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvMax, @NonNull TextView tvMesure,
      @NonNull AppCompatTextView tvMin, @NonNull AppCompatTextView tvStatus,
      @NonNull CardView userModel, @NonNull View view) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.fabAddManuallyTracker = fabAddManuallyTracker;
    this.fabCloseTracker = fabCloseTracker;
    this.fabMeasureTracker = fabMeasureTracker;
    this.fabOpenTracker = fabOpenTracker;
    this.imgFlus = imgFlus;
    this.imgIcon = imgIcon;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutTracker2 = layoutTracker2;
    this.tvAddManually = tvAddManually;
    this.tvAverage = tvAverage;
    this.tvDay = tvDay;
    this.tvHeartNumber = tvHeartNumber;
    this.tvHour = tvHour;
    this.tvLevel = tvLevel;
    this.tvMax = tvMax;
    this.tvMesure = tvMesure;
    this.tvMin = tvMin;
    this.tvStatus = tvStatus;
    this.userModel = userModel;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout parameters; attaching happens
    // through the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Lookups run from barChart first to view last; the first null result leaves the block with id
    // still set to that ID, and later lookups never run.
    missingId: {
      id = R.id.barChart;
      // The lookup's generic result is cast to the declared local type, so an element of another
      // class under this ID fails here with ClassCastException rather than producing the
      // missing-view message.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.fab_add_manually_tracker;
      FloatingActionButton fabAddManuallyTracker = ViewBindings.findChildViewById(rootView, id);
      if (fabAddManuallyTracker == null) {
        break missingId;
      }

      id = R.id.fab_close_tracker;
      FloatingActionButton fabCloseTracker = ViewBindings.findChildViewById(rootView, id);
      if (fabCloseTracker == null) {
        break missingId;
      }

      id = R.id.fab_measure_tracker;
      FloatingActionButton fabMeasureTracker = ViewBindings.findChildViewById(rootView, id);
      if (fabMeasureTracker == null) {
        break missingId;
      }

      id = R.id.fab_open_tracker;
      RelativeLayout fabOpenTracker = ViewBindings.findChildViewById(rootView, id);
      if (fabOpenTracker == null) {
        break missingId;
      }

      id = R.id.imgFlus;
      ImageView imgFlus = ViewBindings.findChildViewById(rootView, id);
      if (imgFlus == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_tracker_2;
      LinearLayout layoutTracker2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTracker2 == null) {
        break missingId;
      }

      // tvAddManually and tvMesure are typed as plain TextView, so those elements may be any
      // TextView subclass, while the other text fields require AppCompatTextView.
      id = R.id.tvAddManually;
      TextView tvAddManually = ViewBindings.findChildViewById(rootView, id);
      if (tvAddManually == null) {
        break missingId;
      }

      id = R.id.tvAverage;
      AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_heart_number;
      AppCompatTextView tvHeartNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartNumber == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMax;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMesure;
      TextView tvMesure = ViewBindings.findChildViewById(rootView, id);
      if (tvMesure == null) {
        break missingId;
      }

      id = R.id.tvMin;
      AppCompatTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.userModel;
      CardView userModel = ViewBindings.findChildViewById(rootView, id);
      if (userModel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Built only after every lookup has succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new FragmentTrackerBinding((RelativeLayout) rootView, barChart, fabAddManuallyTracker,
          fabCloseTracker, fabMeasureTracker, fabOpenTracker, imgFlus, imgIcon, layout1, layout2,
          layoutTracker2, tvAddManually, tvAverage, tvDay, tvHeartNumber, tvHour, tvLevel, tvMax,
          tvMesure, tvMin, tvStatus, userModel, view);
    }
    // Worked case: if tv_hour and tvMin are both missing, the block breaks at tv_hour, the
    // fifteenth lookup, so the nineteenth lookup, tvMin, never runs. getResourceName then yields
    // the full package:id/tv_hour form, and that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
