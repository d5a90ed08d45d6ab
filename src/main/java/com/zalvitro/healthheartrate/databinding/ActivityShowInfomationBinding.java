/*
 * Binds the show-information layout, whose only required child is the SeekBar sbBpm, under a
 * ConstraintLayout root. inflate expands the layout and passes it to bind. bind builds the
 * instance, or throws a NullPointerException naming sbBpm if that view is missing.
 */
package com.zalvitro.healthheartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvitro.healthheartrate.R;

public final class ActivityShowInfomationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar sbBpm;

  private ActivityShowInfomationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar sbBpm) {
    this.rootView = rootView;
    this.sbBpm = sbBpm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowInfomationBinding bind(@NonNull View rootView) {
    // With a single required view there is only one failure case, so the missing-id error is
    // raised inline rather than by breaking out of a labelled block.
    int id = R.id.sbBpm;
    SeekBar sbBpm = ViewBindings.findChildViewById(rootView, id);
    if (sbBpm == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityShowInfomationBinding((ConstraintLayout) rootView, sbBpm);
  }
}
