/*
 * Binds the confirm-delete dialog layout, a LinearLayout root holding two text views, tv_no_cancel
 * and tv_yes_delete. inflate expands the layout and passes the root to bind. bind resolves both
 * views, checking tv_no_cancel first. If either is missing, it throws a NullPointerException whose
 * message carries the resource name of the first one not found.
 */
package com.zalvitro.healthheartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvitro.healthheartrate.R;

/**
 * Instances exist only through bind, since the constructor is private, so both text view fields
 * are always non-null.
 */
public final class ConfirmDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatTextView, so the lookup in bind returns this type and the layout must use
   * a compatible view for the field to hold it.
   */
  @NonNull
  public final AppCompatTextView tvNoCancel;

  @NonNull
  public final AppCompatTextView tvYesDelete;

  private ConfirmDeleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvNoCancel, @NonNull AppCompatTextView tvYesDelete) {
    this.rootView = rootView;
    this.tvNoCancel = tvNoCancel;
    this.tvYesDelete = tvYesDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation. If attachToParent is true, it must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDeleteDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // If both views are absent, the break on the first check leaves id at tv_no_cancel, so that is
    // the name reported.
    missingId: {
      id = R.id.tv_no_cancel;
      AppCompatTextView tvNoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCancel == null) {
        break missingId;
      }

      id = R.id.tv_yes_delete;
      AppCompatTextView tvYesDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvYesDelete == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ConfirmDeleteDialogBinding((LinearLayout) rootView, tvNoCancel, tvYesDelete);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
