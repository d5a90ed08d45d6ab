/*
 * Gives typed access to the form views of the question layout: two radio buttons in a sex radio
 * group, name and age text inputs with their wrapping layouts, and a continue button. inflate
 * expands the layout and passes the root to bind. bind resolves all eight children by id before
 * building an instance, and throws a NullPointerException naming the first missing one otherwise.
 * getRoot returns the top-level RelativeLayout for display.
 */
package com.zalvitro.healthheartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvitro.healthheartrate.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and it supplies only
 * non-null views.
 */
public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatRadioButton rdbFemale;

  @NonNull
  public final AppCompatRadioButton rdbMale;

  @NonNull
  public final RadioGroup rdgSex;

  /**
   * Each edit text is stored separately from the TextInputLayout around it, so callers can read
   * the text from one field and set error or hint state on the other.
   */
  @NonNull
  public final TextInputEditText textInputEdittextAge;

  @NonNull
  public final TextInputEditText textInputEdittextName;

  @NonNull
  public final TextInputLayout textInputLayoutAge;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  private ActivityQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatRadioButton rdbFemale,
      @NonNull AppCompatRadioButton rdbMale, @NonNull RadioGroup rdgSex,
      @NonNull TextInputEditText textInputEdittextAge, @NonNull TextInputEditText textInputEdittextName,
      @NonNull TextInputLayout textInputLayoutAge, @NonNull TextInputLayout textInputLayoutName) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rdbFemale = rdbFemale;
    this.rdbMale = rdbMale;
    this.rdgSex = rdgSex;
    this.textInputEdittextAge = textInputEdittextAge;
    this.textInputEdittextName = textInputEdittextName;
    this.textInputLayoutAge = textInputLayoutAge;
    this.textInputLayoutName = textInputLayoutName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params. The root is attached by addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order btn_continue, rdb_female, rdb_male, rdg_sex, the age and name edit
   * texts, then the age and name layouts. The earliest missing view in that order is the one
   * reported. For example, if rdg_sex and text_input_layout_name are both absent, the message
   * names rdg_sex.
   */
  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rdb_female;
      AppCompatRadioButton rdbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rdbFemale == null) {
        break missingId;
      }

      id = R.id.rdb_male;
      AppCompatRadioButton rdbMale = ViewBindings.findChildViewById(rootView, id);
      if (rdbMale == null) {
        break missingId;
      }

      id = R.id.rdg_sex;
      RadioGroup rdgSex = ViewBindings.findChildViewById(rootView, id);
      if (rdgSex == null) {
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

      // Reached only after all eight lookups found their views. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityQuestionBinding((RelativeLayout) rootView, btnContinue, rdbFemale,
          rdbMale, rdgSex, textInputEdittextAge, textInputEdittextName, textInputLayoutAge,
          textInputLayoutName);
    }
    // Turns the failed id into its resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
