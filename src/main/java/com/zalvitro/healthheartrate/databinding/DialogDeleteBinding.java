/*
 * Inflates or wraps the delete dialog layout and exposes its two text views as final fields, with
 * a LinearLayout as root. Both inflate overloads end in bind, which looks up each required child
 * by ID in a fixed order and then either builds the unchanging holder or throws on the first view
 * it cannot find.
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

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvNoCancel;

  @NonNull
  public final AppCompatTextView tvYesDelete;

  private DialogDeleteBinding(@NonNull LinearLayout rootView,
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
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use that parent's layout parameters, while attach stays
    // false so the explicit addView below decides; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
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

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException, even when both children were found.
      return new DialogDeleteBinding((LinearLayout) rootView, tvNoCancel, tvYesDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
