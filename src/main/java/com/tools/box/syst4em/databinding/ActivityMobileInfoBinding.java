/*
 * Gives typed access to the views of the activity_mobile_info layout under a LinearLayout root:
 * seventeen text views and one image view. inflate builds the tree and hands its root to bind.
 * bind looks up the eighteen children one at a time, in the order of the constructor's parameters.
 * It either returns a holder with all of them or throws for the first one absent, so a returned
 * holder never has a null field.
 */
package com.tools.box.syst4em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.box.syst4em.R;

public final class ActivityMobileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView androidVersionText;

  @NonNull
  public final TextView batteryCapacityText;

  @NonNull
  public final TextView batteryHealthText;

  @NonNull
  public final TextView batteryPluggedText;

  @NonNull
  public final TextView batteryStatusText;

  @NonNull
  public final TextView batteryTechnologyText;

  @NonNull
  public final TextView batteryTemperatureText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView cpuText;

  @NonNull
  public final TextView hardwareText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView memoryText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView resolutionText;

  @NonNull
  public final TextView screenSizeText;

  @NonNull
  public final TextView sdkVersionText;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build one, and only after every lookup has found its view.
   */
  private ActivityMobileInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView androidVersionText, @NonNull TextView batteryCapacityText,
      @NonNull TextView batteryHealthText, @NonNull TextView batteryPluggedText,
      @NonNull TextView batteryStatusText, @NonNull TextView batteryTechnologyText,
      @NonNull TextView batteryTemperatureText, @NonNull TextView brandText,
      @NonNull TextView cpuText, @NonNull TextView hardwareText, @NonNull ImageView ivBack,
      @NonNull TextView memoryText, @NonNull TextView modelText, @NonNull TextView resolutionText,
      @NonNull TextView screenSizeText, @NonNull TextView sdkVersionText,
      @NonNull TextView storageText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.androidVersionText = androidVersionText;
    this.batteryCapacityText = batteryCapacityText;
    this.batteryHealthText = batteryHealthText;
    this.batteryPluggedText = batteryPluggedText;
    this.batteryStatusText = batteryStatusText;
    this.batteryTechnologyText = batteryTechnologyText;
    this.batteryTemperatureText = batteryTemperatureText;
    this.brandText = brandText;
    this.cpuText = cpuText;
    this.hardwareText = hardwareText;
    this.ivBack = ivBack;
    this.memoryText = memoryText;
    this.modelText = modelText;
    this.resolutionText = resolutionText;
    this.screenSizeText = screenSizeText;
    this.sdkVersionText = sdkVersionText;
    this.storageText = storageText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so params set on it in
    // the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. Attaching is done by the
    // explicit addView below, and attachToParent true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_mobile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent.
      // androidVersionText is checked first and tv_title last, so if both are missing,
      // androidVersionText is named.
      id = R.id.androidVersionText;
      TextView androidVersionText = ViewBindings.findChildViewById(rootView, id);
      if (androidVersionText == null) {
        break missingId;
      }

      id = R.id.batteryCapacityText;
      TextView batteryCapacityText = ViewBindings.findChildViewById(rootView, id);
      if (batteryCapacityText == null) {
        break missingId;
      }

      id = R.id.batteryHealthText;
      TextView batteryHealthText = ViewBindings.findChildViewById(rootView, id);
      if (batteryHealthText == null) {
        break missingId;
      }

      id = R.id.batteryPluggedText;
      TextView batteryPluggedText = ViewBindings.findChildViewById(rootView, id);
      if (batteryPluggedText == null) {
        break missingId;
      }

      id = R.id.batteryStatusText;
      TextView batteryStatusText = ViewBindings.findChildViewById(rootView, id);
      if (batteryStatusText == null) {
        break missingId;
      }

      id = R.id.batteryTechnologyText;
      TextView batteryTechnologyText = ViewBindings.findChildViewById(rootView, id);
      if (batteryTechnologyText == null) {
        break missingId;
      }

      id = R.id.batteryTemperatureText;
      TextView batteryTemperatureText = ViewBindings.findChildViewById(rootView, id);
      if (batteryTemperatureText == null) {
        break missingId;
      }

      id = R.id.brandText;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.cpuText;
      TextView cpuText = ViewBindings.findChildViewById(rootView, id);
      if (cpuText == null) {
        break missingId;
      }

      id = R.id.hardwareText;
      TextView hardwareText = ViewBindings.findChildViewById(rootView, id);
      if (hardwareText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The lookup result is cast to ImageView on assignment, so a view with this ID of another
      // class throws ClassCastException here rather than reaching the missing-view error.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.memoryText;
      TextView memoryText = ViewBindings.findChildViewById(rootView, id);
      if (memoryText == null) {
        break missingId;
      }

      id = R.id.modelText;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.resolutionText;
      TextView resolutionText = ViewBindings.findChildViewById(rootView, id);
      if (resolutionText == null) {
        break missingId;
      }

      id = R.id.screenSizeText;
      TextView screenSizeText = ViewBindings.findChildViewById(rootView, id);
      if (screenSizeText == null) {
        break missingId;
      }

      id = R.id.sdkVersionText;
      TextView sdkVersionText = ViewBindings.findChildViewById(rootView, id);
      if (sdkVersionText == null) {
        break missingId;
      }

      id = R.id.storageText;
      TextView storageText = ViewBindings.findChildViewById(rootView, id);
      if (storageText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The arguments must stay in the
      // constructor's parameter order: seventeen share the TextView type, so swapping two would
      // still compile but bind each field to the other's view.
      return new ActivityMobileInfoBinding((LinearLayout) rootView, androidVersionText,
          batteryCapacityText, batteryHealthText, batteryPluggedText, batteryStatusText,
          batteryTechnologyText, batteryTemperatureText, brandText, cpuText, hardwareText, ivBack,
          memoryText, modelText, resolutionText, screenSizeText, sdkVersionText, storageText,
          tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/name form, so a missing
    // storageText is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
