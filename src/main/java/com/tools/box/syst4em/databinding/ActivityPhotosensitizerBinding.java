/*
 * Gives typed access to the views of the activity_photosensitizer layout, whose top view is a
 * ScrollView: a back image, a title, a status text and four lux text views. inflate builds the
 * tree and passes its root to bind. bind finds all seven children by ID in order and either
 * returns the holder or throws, naming the first one absent.
 */
package com.tools.box.syst4em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.box.syst4em.R;

public final class ActivityPhotosensitizerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAverageLux;

  @NonNull
  public final TextView tvCurrentLux;

  @NonNull
  public final TextView tvMaxLux;

  @NonNull
  public final TextView tvMinLux;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind after every view has been found.
   */
  private ActivityPhotosensitizerBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvAverageLux, @NonNull TextView tvCurrentLux, @NonNull TextView tvMaxLux,
      @NonNull TextView tvMinLux, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAverageLux = tvAverageLux;
    this.tvCurrentLux = tvCurrentLux;
    this.tvMaxLux = tvMaxLux;
    this.tvMinLux = tvMinLux;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosensitizerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so params set on it in
    // the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosensitizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photosensitizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosensitizerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The lookup result is cast to ImageView on assignment, so a view with this ID of another
      // class throws ClassCastException instead of the missing-view error.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAverageLux;
      TextView tvAverageLux = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageLux == null) {
        break missingId;
      }

      id = R.id.tvCurrentLux;
      TextView tvCurrentLux = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLux == null) {
        break missingId;
      }

      id = R.id.tvMaxLux;
      TextView tvMaxLux = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLux == null) {
        break missingId;
      }

      id = R.id.tvMinLux;
      TextView tvMinLux = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLux == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The six TextViews share a type, so
      // swapping two would compile but bind the wrong views.
      return new ActivityPhotosensitizerBinding((ScrollView) rootView, ivBack, tvAverageLux,
          tvCurrentLux, tvMaxLux, tvMinLux, tvStatus, tvTitle);
    }
    // Only the first missing ID is reported, since id keeps the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
