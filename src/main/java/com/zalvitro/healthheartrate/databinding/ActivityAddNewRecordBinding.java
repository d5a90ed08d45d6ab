/*
 * Gives typed access to the views of the add-new-record screen, so callers can skip repeated
 * lookups by id. inflate builds the view tree from the layout resource and passes its root to
 * bind. bind looks up every required child by id in a fixed order. It either builds a binding that
 * holds all of them or throws, naming the first id it could not find. All fields are final and set
 * once in the private constructor, so a binding keeps the views it was bound with.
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
import androidx.appcompat.widget.AppCompatEditText;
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

public final class ActivityAddNewRecordBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the view given to bind, cast to
   * RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView cvCurrentState;

  @NonNull
  public final AppCompatEditText edtHeartNumber;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgPencil1;

  @NonNull
  public final AppCompatImageView imgPencil2;

  @NonNull
  public final LinearLayout layoutBpm;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutTime;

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
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvTitleState;

  @NonNull
  public final AppCompatTextView tvTitleState2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Argument order must match the call in bind, because many arguments share a type and a swap
   * would still compile.
   */
  private ActivityAddNewRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull CardView cvCurrentState,
      @NonNull AppCompatEditText edtHeartNumber, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgPencil1,
      @NonNull AppCompatImageView imgPencil2, @NonNull LinearLayout layoutBpm,
      @NonNull LinearLayout layoutText, @NonNull LinearLayout layoutTime,
      @NonNull RelativeLayout layoutTitle, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rcvStatus1, @NonNull RecyclerView rcvStatus2, @NonNull SeekBar sbBpm,
      @NonNull TextInputEditText tIpEdtSaySomeThing, @NonNull TextInputLayout tIpLSaySomeThing,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvHour,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvTitleState,
      @NonNull AppCompatTextView tvTitleState2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvCurrentState = cvCurrentState;
    this.edtHeartNumber = edtHeartNumber;
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.imgPencil1 = imgPencil1;
    this.imgPencil2 = imgPencil2;
    this.layoutBpm = layoutBpm;
    this.layoutText = layoutText;
    this.layoutTime = layoutTime;
    this.layoutTitle = layoutTitle;
    this.nestedScroll = nestedScroll;
    this.rcvStatus1 = rcvStatus1;
    this.rcvStatus2 = rcvStatus2;
    this.sbBpm = sbBpm;
    this.tIpEdtSaySomeThing = tIpEdtSaySomeThing;
    this.tIpLSaySomeThing = tIpLSaySomeThing;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvNote = tvNote;
    this.tvTitleState = tvTitleState;
    this.tvTitleState2 = tvTitleState2;
  }

  /**
   * Returns the same root on every call. This is the view to pass to setContentView or to add to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. LayoutInflater returns
    // the parent, not the layout root, when it attaches itself. Doing it this way means bind
    // always gets the layout root. A non-null parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_add_new_record, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step. If a view is missing, the exception comes after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a view whose subtree holds every id listed below,
   * because findChildViewById searches only inside rootView.
   */
  @NonNull
  public static ActivityAddNewRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block returns from inside when every lookup succeeds. The code after the block
    // is reached only by a break, and id then holds the id that failed. Example: if img_back is
    // missing, the first three lookups succeed, and id is R.id.img_back when the block breaks.
    missingId: {
      // The lookup order decides which id is reported when several views are missing. Only the
      // first one found missing is named.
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

      id = R.id.edt_heart_number;
      AppCompatEditText edtHeartNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtHeartNumber == null) {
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

      id = R.id.img_pencil_1;
      AppCompatImageView imgPencil1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPencil1 == null) {
        break missingId;
      }

      id = R.id.img_pencil_2;
      AppCompatImageView imgPencil2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPencil2 == null) {
        break missingId;
      }

      id = R.id.layout_bpm;
      LinearLayout layoutBpm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBpm == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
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
      // The edit text is looked up by its own id, separately from the TextInputLayout that wraps
      // it. Both ids must be present.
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

      // The cast to RelativeLayout runs only after all lookups succeed. A root of another type
      // passes every check and then fails here with a ClassCastException.
      return new ActivityAddNewRecordBinding((RelativeLayout) rootView, btnContinue, cvCurrentState,
          edtHeartNumber, imgBack, imgIcon, imgPencil1, imgPencil2, layoutBpm, layoutText,
          layoutTime, layoutTitle, nestedScroll, rcvStatus1, rcvStatus2, sbBpm, tIpEdtSaySomeThing,
          tIpLSaySomeThing, tvDay, tvHour, tvNote, tvTitleState, tvTitleState2);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // points at the exact view in the layout resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, keeps the rule that every
    // public field is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
