/*
 * View binding for the hot-city item, whose root is a FrameLayout holding the city-name TextView.
 * inflate builds the layout and passes its root to bind, which looks up the one child and wraps
 * both.
 */
package com.jil.cy.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jil.cy.common.R;

/**
 * Binding for the adapter_hot_city_item layout: one city of the hot-city list.
 */
public final class AdapterHotCityItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCityName;

  private AdapterHotCityItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from the
    // parent. The root is added by hand only when asked, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.adapter_hot_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotCityItemBinding bind(@NonNull View rootView) {
    int id = R.id.tv_city_name;
    TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
    // A missing name view fails at bind time with a NullPointerException that names its resource
    // id.
    if (tvCityName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AdapterHotCityItemBinding((FrameLayout) rootView, tvCityName);
  }
}
