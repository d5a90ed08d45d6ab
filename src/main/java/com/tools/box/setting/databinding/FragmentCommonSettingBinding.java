/*
 * Holds typed references to the views of the fragment_common_setting layout, so callers avoid
 * repeated lookups by id. Either inflate overload inflates the layout and hands the result to
 * bind; bind can also be called directly on a view that is already inflated. bind resolves each
 * child by id and builds the binding only when every child is found. All fields are final and set
 * once in the private constructor, so one binding always reflects a single view tree.
 */
package com.tools.box.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.box.setting.R;

public final class FragmentCommonSettingBinding implements ViewBinding {
  public final @NonNull TextView aboutTv;

  public final @NonNull ImageView backIv;

  public final @NonNull TextView feedbackTv;

  public final @NonNull ConstraintLayout includeTitle;

  public final @NonNull LinearLayout llpushSwitch;

  public final @NonNull TextView provcyTv;

  public final @NonNull Switch pushSwitch;

  public final @NonNull TextView titleTv;

  public final @NonNull TextView userTv;

  /**
   * Returned by getRoot; bind fills it by casting the given view to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  private final @NonNull LinearLayout rootView;

  private FragmentCommonSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutTv, @NonNull ImageView backIv, @NonNull TextView feedbackTv,
      @NonNull ConstraintLayout includeTitle, @NonNull LinearLayout llpushSwitch,
      @NonNull TextView provcyTv, @NonNull Switch pushSwitch, @NonNull TextView titleTv,
      @NonNull TextView userTv) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.backIv = backIv;
    this.feedbackTv = feedbackTv;
    this.includeTitle = includeTitle;
    this.llpushSwitch = llpushSwitch;
    this.provcyTv = provcyTv;
    this.pushSwitch = pushSwitch;
    this.titleTv = titleTv;
    this.userTv = userTv;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull FragmentCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not generated from any container.
    return inflate(inflater, null, false);
  }

  public static @NonNull FragmentCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the view itself; parent is
    // still passed so the root gets layout parameters that suit it. If attachToParent is true but
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_common_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull FragmentCommonSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int viewId;
    // Any failed lookup breaks out of this labelled block with viewId still holding the id that
    // failed, which the throw below reports.
    missingId: {
      viewId = R.id.aboutTv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, viewId);
      if (aboutTv == null) {
        break missingId;
      }

      viewId = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, viewId);
      if (backIv == null) {
        break missingId;
      }

      viewId = R.id.feedback_tv;
      TextView feedbackTv = ViewBindings.findChildViewById(rootView, viewId);
      if (feedbackTv == null) {
        break missingId;
      }

      viewId = R.id.include_title;
      ConstraintLayout includeTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (includeTitle == null) {
        break missingId;
      }

      viewId = R.id.llpush_switch;
      LinearLayout llpushSwitch = ViewBindings.findChildViewById(rootView, viewId);
      if (llpushSwitch == null) {
        break missingId;
      }

      viewId = R.id.provcyTv;
      TextView provcyTv = ViewBindings.findChildViewById(rootView, viewId);
      if (provcyTv == null) {
        break missingId;
      }

      viewId = R.id.push_switch;
      Switch pushSwitch = ViewBindings.findChildViewById(rootView, viewId);
      if (pushSwitch == null) {
        break missingId;
      }

      viewId = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, viewId);
      if (titleTv == null) {
        break missingId;
      }

      viewId = R.id.userTv;
      TextView userTv = ViewBindings.findChildViewById(rootView, viewId);
      if (userTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FragmentCommonSettingBinding((LinearLayout) rootView, aboutTv, backIv, feedbackTv,
          includeTitle, llpushSwitch, provcyTv, pushSwitch, titleTv, userTv);
    }
    // getResourceName turns the numeric id into its resource name, so a missing push_switch is
    // reported by that name rather than by a number.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(viewId)));
  }
}
