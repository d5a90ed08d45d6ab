/*
 * View binding for one forecast day, rooted in a LinearLayout with week and date text, a weather
 * icon, a day description and a temperature chart. inflate builds the layout and hands its root to
 * bind. bind looks up the five children in order and fails on the first one missing.
 */
package com.jil.cy.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jil.cy.common.R;

import vk.w.b.weather.view.TemperatureChartView;
import vk.w.b.weather.view.WeatherIconView;

/**
 * Binding for the item_forecast7 layout: one day of the 7-day forecast.
 */
public final class ItemForecast7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final WeatherIconView ivDay;

  @NonNull
  public final TextView tvDayDesc;

  @NonNull
  public final TemperatureChartView tempChart;

  private ItemForecast7Binding(@NonNull LinearLayout rootView, @NonNull TextView tvWeek,
      @NonNull TextView tvDate, @NonNull WeatherIconView ivDay, @NonNull TextView tvDayDesc,
      @NonNull TemperatureChartView tempChart) {
    this.rootView = rootView;
    this.tvWeek = tvWeek;
    this.tvDate = tvDate;
    this.ivDay = ivDay;
    this.tvDayDesc = tvDayDesc;
    this.tempChart = tempChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecast7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached. The root is added only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_forecast7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForecast7Binding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each missing view breaks out of this block; only a full set reaches the return. For example,
    // if tv_day_desc is missing, id holds R.id.tv_day_desc and the error names that resource.
    missingId: {
      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.iv_day;
      WeatherIconView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }
      id = R.id.tv_day_desc;
      TextView tvDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }
      id = R.id.tempChart;
      TemperatureChartView tempChart = ViewBindings.findChildViewById(rootView, id);
      if (tempChart == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new ItemForecast7Binding((LinearLayout) rootView, tvWeek, tvDate, ivDay, tvDayDesc,
          tempChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
