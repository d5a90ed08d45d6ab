/*
 * Binds the measure screen layout to typed references for two buttons, an image, a Lottie
 * animation view, three containers and two text views, all under a LinearLayout root. Callers
 * either inflate through one of the inflate overloads or pass an existing tree to bind; both
 * routes end in bind, which checks nine IDs in a fixed order and fails on the first missing one.
 * The resulting holder only keeps references; it adds no listeners and changes no view state.
 */
package com.zalvitro.healthheartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitro.healthheartrate.R;

public final class FragmentMeasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFlash;

  @NonNull
  public final AppCompatButton btnSound;

  @NonNull
  public final AppCompatImageView imgQuestion;

  /**
   * Typed as LottieAnimationView, so the element with ID lav_start must be that class or a
   * subclass; any other type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final LottieAnimationView lavStart;

  /**
   * Holds the view found under ID layout; the constructor parameter and the bind local are both
   * named layout5, so a rename has to touch all three names together.
   */
  @NonNull
  public final RelativeLayout layout_5;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final AppCompatTextView tvHeartMonitor;

  @NonNull
  public final AppCompatTextView tvStartFirst;

  /**
   * Arguments are positional and several share a type (two AppCompatButtons, two
   * AppCompatTextViews), so swapping btnFlash with btnSound, or tvHeartMonitor with tvStartFirst,
   * in the bind call would still compile but bind the wrong views.
   */
  private FragmentMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFlash, @NonNull AppCompatButton btnSound,
      @NonNull AppCompatImageView imgQuestion, @NonNull LottieAnimationView lavStart,
      @NonNull RelativeLayout layout5, @NonNull LinearLayout layoutButton,
      @NonNull FrameLayout layoutIcon, @NonNull AppCompatTextView tvHeartMonitor,
      @NonNull AppCompatTextView tvStartFirst) {
    this.rootView = rootView;
    this.btnFlash = btnFlash;
    this.btnSound = btnSound;
    this.imgQuestion = imgQuestion;
    this.lavStart = lavStart;
    this.layout_5 = layout5;
    this.layoutButton = layoutButton;
    this.layoutIcon = layoutIcon;
    this.tvHeartMonitor = tvHeartMonitor;
    this.tvStartFirst = tvStartFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_measure, parent, false);
    // The root is inflated against parent for its layout parameters but attached only here, and
    // only when attachToParent is true; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_flash;
      AppCompatButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_sound;
      AppCompatButton btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.img_question;
      AppCompatImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.lav_start;
      LottieAnimationView lavStart = ViewBindings.findChildViewById(rootView, id);
      if (lavStart == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.tv_heart_monitor;
      AppCompatTextView tvHeartMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartMonitor == null) {
        break missingId;
      }

      id = R.id.tvStartFirst;
      AppCompatTextView tvStartFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFirst == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so a caller never gets a partly filled
      // binding; the cast requires the layout's root to be a LinearLayout.
      return new FragmentMeasureBinding((LinearLayout) rootView, btnFlash, btnSound, imgQuestion,
          lavStart, layout5, layoutButton, layoutIcon, tvHeartMonitor, tvStartFirst);
    }
    // For example, if img_question is absent, the lookups stop at the third ID and the message
    // names img_question, even when later IDs such as lav_start are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
