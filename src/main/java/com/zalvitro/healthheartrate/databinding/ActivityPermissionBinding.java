/*
 * Gives typed access to the permission screen's views: a continue button, a switch with its label,
 * a status text, and two containers. inflate expands the layout and passes its root to bind. bind
 * resolves the children by id and builds an instance, or throws a NullPointerException naming the
 * first view it could not find. One field, layoutPermission, is not looked up at all; it is the
 * root view itself.
 */
package com.zalvitro.healthheartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvitro.healthheartrate.R;

/**
 * Only bind creates instances, since the constructor is private. All fields are final and set
 * once.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final RelativeLayout layoutPermission;

  /**
   * Holds a FrameLayout container; what gets placed inside it is decided by callers, not here.
   */
  @NonNull
  public final FrameLayout nativePermission;

  @NonNull
  public final RelativeLayout rcvNative;

  @NonNull
  public final TextView statusPermission;

  @NonNull
  public final SwitchCompat swPermission;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvSwitchPermission;

  private ActivityPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull RelativeLayout layoutPermission,
      @NonNull FrameLayout nativePermission, @NonNull RelativeLayout rcvNative,
      @NonNull TextView statusPermission, @NonNull SwitchCompat swPermission,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvSwitchPermission) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.layoutPermission = layoutPermission;
    this.nativePermission = nativePermission;
    this.rcvNative = rcvNative;
    this.statusPermission = statusPermission;
    this.swPermission = swPermission;
    this.tv1 = tv1;
    this.tvSwitchPermission = tvSwitchPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation. Attaching happens through addView
   * afterwards, and only when attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, so when several views are missing the earliest one is
   * reported. For example, if both btn_continue and sw_permission are absent, the message names
   * btn_continue.
   */
  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Uses the root directly instead of searching, so layoutPermission and rootView are the same
      // object. Because id is not reassigned here, a root of the wrong type fails with a
      // ClassCastException on this cast rather than the missing-view message.
      RelativeLayout layoutPermission = (RelativeLayout) rootView;

      id = R.id.nativePermission;
      FrameLayout nativePermission = ViewBindings.findChildViewById(rootView, id);
      if (nativePermission == null) {
        break missingId;
      }

      id = R.id.rcvNative;
      RelativeLayout rcvNative = ViewBindings.findChildViewById(rootView, id);
      if (rcvNative == null) {
        break missingId;
      }

      id = R.id.statusPermission;
      TextView statusPermission = ViewBindings.findChildViewById(rootView, id);
      if (statusPermission == null) {
        break missingId;
      }

      id = R.id.sw_permission;
      SwitchCompat swPermission = ViewBindings.findChildViewById(rootView, id);
      if (swPermission == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_switch_permission;
      AppCompatTextView tvSwitchPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchPermission == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as layoutPermission, so getRoot and
      // layoutPermission return the same view.
      return new ActivityPermissionBinding((RelativeLayout) rootView, btnContinue,
          layoutPermission, nativePermission, rcvNative, statusPermission, swPermission, tv1,
          tvSwitchPermission);
    }
    // Reached only by breaking out of the block above. The id left there identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
