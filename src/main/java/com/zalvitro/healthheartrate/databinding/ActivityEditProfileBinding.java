/*
 * Gives typed, non-null access to the ten child views of the profile-editing layout under one
 * RelativeLayout root. Both inflate methods create the layout and hand its root to bind. bind
 * resolves each child by id in a fixed order and builds the object only when all of them resolve.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.zalvitro.healthheartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvitro.healthheartrate.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain ImageView, so bind accepts any ImageView subclass under this id.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. That class extends ImageView, so the
   * standard image setters work on it.
   */
  @NonNull
  public final CircleImageView imgUser;

  /**
   * Each edit text is looked up by its own id rather than taken from its TextInputLayout. Both the
   * layout and the field must therefore carry the ids that bind checks.
   */
  @NonNull
  public final TextInputEditText textInputEdittextAge;

  @NonNull
  public final TextInputEditText textInputEdittextName;

  @NonNull
  public final TextInputEditText textInputEdittextSex;

  @NonNull
  public final TextInputLayout textInputLayoutAge;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutSex;

  @NonNull
  public final AppCompatTextView tvHeartMonitor;

  /**
   * Each argument is stored unchanged. The three TextInputEditText parameters share a type, as do
   * the three TextInputLayout parameters, so their order must stay aligned with the call in bind.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnSave, @NonNull CircleImageView imgUser,
      @NonNull TextInputEditText textInputEdittextAge,
      @NonNull TextInputEditText textInputEdittextName,
      @NonNull TextInputEditText textInputEdittextSex,
      @NonNull TextInputLayout textInputLayoutAge, @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextInputLayout textInputLayoutSex, @NonNull AppCompatTextView tvHeartMonitor) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.imgUser = imgUser;
    this.textInputEdittextAge = textInputEdittextAge;
    this.textInputEdittextName = textInputEdittextName;
    this.textInputEdittextSex = textInputEdittextSex;
    this.textInputLayoutAge = textInputLayoutAge;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutSex = textInputLayoutSex;
    this.tvHeartMonitor = tvHeartMonitor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that inflate returns the inflated RelativeLayout itself. With
   * attachToParent true, the code calls parent.addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run from btnBack first to tv_heart_monitor last. For example, a layout lacking only
    // text_input_layout_name leaves id at R.id.text_input_layout_name, and the later check for
    // text_input_layout_sex never runs.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.img_user;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.text_input_edittext_age;
      TextInputEditText textInputEdittextAge = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdittextAge == null) {
        break missingId;
      }

      id = R.id.text_input_edittext_name;
      TextInputEditText textInputEdittextName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdittextName == null) {
        break missingId;
      }

      id = R.id.text_input_edittext_sex;
      TextInputEditText textInputEdittextSex = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdittextSex == null) {
        break missingId;
      }

      id = R.id.text_input_layout_age;
      TextInputLayout textInputLayoutAge = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAge == null) {
        break missingId;
      }

      id = R.id.text_input_layout_name;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.text_input_layout_sex;
      TextInputLayout textInputLayoutSex = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSex == null) {
        break missingId;
      }

      id = R.id.tv_heart_monitor;
      AppCompatTextView tvHeartMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartMonitor == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root class throws
      // ClassCastException here even after every child was found.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, btnBack, btnSave, imgUser,
          textInputEdittextAge, textInputEdittextName, textInputEdittextSex, textInputLayoutAge,
          textInputLayoutName, textInputLayoutSex, tvHeartMonitor);
    }
    // Only reached through a break. The thrown NullPointerException carries the resolved resource
    // name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
