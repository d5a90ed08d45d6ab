/*
 * Binds the BMI chart layout: a chart image and an index image inside a RelativeLayout root.
 * inflate expands the layout and passes its root to bind. bind looks up chart first and then
 * iv_index, and builds an instance only if both exist. Otherwise it throws a NullPointerException
 * naming the first view it could not find.
 */
package com.zalvitro.healthheartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvitro.healthheartrate.R;

public final class BmiChartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chart;

  /**
   * Typed as AppCompatImageView, unlike chart, which is a plain ImageView; the types follow the
   * views declared in the layout.
   */
  @NonNull
  public final AppCompatImageView ivIndex;

  private BmiChartLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chart,
      @NonNull AppCompatImageView ivIndex) {
    this.rootView = rootView;
    this.chart = chart;
    this.ivIndex = ivIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmiChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmiChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.bmi_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks chart before iv_index, so when both are missing the message names chart.
   */
  @NonNull
  public static BmiChartLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chart;
      ImageView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.iv_index;
      AppCompatImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BmiChartLayoutBinding((RelativeLayout) rootView, chart, ivIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
