/*
 * Holds typed references to the views of the current-state layout so callers can reach them
 * without repeated lookups. A caller gets an instance in one of two ways: it inflates the layout
 * with one of the two inflate methods, or it passes an already inflated view to bind. Both inflate
 * paths end in bind, which looks up each of the eighteen child views by id. Only when every lookup
 * succeeds does bind call the private constructor. If a view is absent, bind throws instead of
 * returning a partly filled object.
 */
package com.zalvitro.healthheartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvitro.healthheartrate.R;

public final class ActivityCurrentStateBinding implements ViewBinding {
  /**
   * The layout's outermost view. It is private, so callers reach it only through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields like this one are read directly with no getter. Each is set once in the
   * constructor to a view that bind has already found, so it is never null on a constructed
   * instance.
   */
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView cvCurrentState;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rcvStatus1;

  @NonNull
  public final RecyclerView rcvStatus2;

  @NonNull
  public final SeekBar sbBpm;

  @NonNull
  public final TextInputEditText tIpEdtSaySomeThing;

  @NonNull
  public final TextInputLayout tIpLSaySomeThing;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvHeartNumber;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvTitleState;

  @NonNull
  public final AppCompatTextView tvTitleState2;

  /**
   * Only bind calls this, after every lookup has succeeded. Parameters of the same type, such as
   * the two RecyclerViews or the six AppCompatTextViews, would still compile if swapped. Any
   * reordering here therefore needs the same change in bind's final call.
   */
  private ActivityCurrentStateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull CardView cvCurrentState,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayout layoutText, @NonNull RelativeLayout layoutTitle,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rcvStatus1,
      @NonNull RecyclerView rcvStatus2, @NonNull SeekBar sbBpm,
      @NonNull TextInputEditText tIpEdtSaySomeThing, @NonNull TextInputLayout tIpLSaySomeThing,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvHeartNumber,
      @NonNull AppCompatTextView tvHour, @NonNull AppCompatTextView tvNote,
      @NonNull AppCompatTextView tvTitleState, @NonNull AppCompatTextView tvTitleState2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvCurrentState = cvCurrentState;
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.layoutText = layoutText;
    this.layoutTitle = layoutTitle;
    this.nestedScroll = nestedScroll;
    this.rcvStatus1 = rcvStatus1;
    this.rcvStatus2 = rcvStatus2;
    this.sbBpm = sbBpm;
    this.tIpEdtSaySomeThing = tIpEdtSaySomeThing;
    this.tIpLSaySomeThing = tIpLSaySomeThing;
    this.tvDay = tvDay;
    this.tvHeartNumber = tvHeartNumber;
    this.tvHour = tvHour;
    this.tvNote = tvNote;
    this.tvTitleState = tvTitleState;
    this.tvTitleState2 = tvTitleState2;
  }

  /**
   * Returns the very view that was passed to bind, so it can be placed in a window or a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params from, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityCurrentStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so inflate returns the layout's own
   * root view rather than parent, which is what bind needs; parent still supplies layout params.
   * Attaching is then done by hand with addView, so when attachToParent is true, parent must not
   * be null.
   */
  @NonNull
  public static ActivityCurrentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_current_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a typed local. A view with the right id but an unrelated
   * class therefore throws ClassCastException at that assignment, rather than reaching the
   * missing-id path.
   */
  @NonNull
  public static ActivityCurrentStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A labeled block: every break jumps past the return to the code after the block, and id still
    // holds the lookup that failed. Example: if btn_continue is found but cv_current_state is not,
    // id is R.id.cv_current_state when the exception is built.
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cv_current_state;
      CardView cvCurrentState = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentState == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rcv_status_1;
      RecyclerView rcvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (rcvStatus1 == null) {
        break missingId;
      }

      id = R.id.rcv_status_2;
      RecyclerView rcvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (rcvStatus2 == null) {
        break missingId;
      }

      id = R.id.sbBpm;
      SeekBar sbBpm = ViewBindings.findChildViewById(rootView, id);
      if (sbBpm == null) {
        break missingId;
      }

      id = R.id.t_ip_edt_say_some_thing;
      TextInputEditText tIpEdtSaySomeThing = ViewBindings.findChildViewById(rootView, id);
      if (tIpEdtSaySomeThing == null) {
        break missingId;
      }

      id = R.id.t_ip_l_say_some_thing;
      TextInputLayout tIpLSaySomeThing = ViewBindings.findChildViewById(rootView, id);
      if (tIpLSaySomeThing == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_heart_number;
      AppCompatTextView tvHeartNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartNumber == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_note;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title_state;
      AppCompatTextView tvTitleState = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleState == null) {
        break missingId;
      }

      id = R.id.tv_title_state_2;
      AppCompatTextView tvTitleState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleState2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new ActivityCurrentStateBinding((RelativeLayout) rootView, btnContinue, cvCurrentState,
          imgBack, imgIcon, layoutText, layoutTitle, nestedScroll, rcvStatus1, rcvStatus2, sbBpm,
          tIpEdtSaySomeThing, tIpLSaySomeThing, tvDay, tvHeartNumber, tvHour, tvNote, tvTitleState,
          tvTitleState2);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message is
    // readable. It runs only on the failure path, so a successful bind never queries resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
