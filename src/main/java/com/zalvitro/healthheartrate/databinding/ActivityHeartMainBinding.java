/*
 * Wraps the activity_heart_main layout in an object with one final field for each required child
 * view, twelve in all. Instances come only from bind, called directly or through inflate, so every
 * field refers to a view found under the same RelativeLayout root. Any view missing from the
 * inflated tree makes bind throw instead of returning.
 */
package com.zalvitro.healthheartrate.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitro.healthheartrate.R;

public final class ActivityHeartMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView aHeartBeat;

  /**
   * Typed as LinearLayout. A view of an unrelated class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  /**
   * graphTextureView and textureView2 are separate TextureView instances under different ids, so
   * each has its own surface.
   */
  @NonNull
  public final TextureView graphTextureView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgQuestion;

  @NonNull
  public final FrameLayout nativeMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rcvText;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextureView textureView2;

  /**
   * tv1 and tvProgress are plain TextViews, while textView is an AppCompatTextView. bind's typed
   * locals enforce these classes or their subclasses.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvProgress;

  /**
   * Argument order mirrors the field order. The two TextureView and two TextView parameters could
   * be swapped without a compile error, so edits here and in bind's final call must match.
   */
  private ActivityHeartMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView aHeartBeat, @NonNull LinearLayout constraintLayout,
      @NonNull TextureView graphTextureView, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgQuestion, @NonNull FrameLayout nativeMain,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rcvText,
      @NonNull AppCompatTextView textView, @NonNull TextureView textureView2, @NonNull TextView tv1,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.aHeartBeat = aHeartBeat;
    this.constraintLayout = constraintLayout;
    this.graphTextureView = graphTextureView;
    this.imgBack = imgBack;
    this.imgQuestion = imgQuestion;
    this.nativeMain = nativeMain;
    this.progressBar = progressBar;
    this.rcvText = rcvText;
    this.textView = textView;
    this.textureView2 = textureView2;
    this.tv1 = tv1;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the layout root for bind. With
   * attachToParent true, the root is then added to parent, which must be non-null in that case.
   */
  @NonNull
  public static ActivityHeartMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_heart_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow a fixed order from aHeartBeat to tvProgress. A layout missing both
    // img_question and tv1 reports only img_question, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.aHeartBeat;
      LottieAnimationView aHeartBeat = ViewBindings.findChildViewById(rootView, id);
      if (aHeartBeat == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.graphTextureView;
      TextureView graphTextureView = ViewBindings.findChildViewById(rootView, id);
      if (graphTextureView == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_question;
      AppCompatImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.nativeMain;
      FrameLayout nativeMain = ViewBindings.findChildViewById(rootView, id);
      if (nativeMain == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvText;
      RelativeLayout rcvText = ViewBindings.findChildViewById(rootView, id);
      if (rcvText == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textureView2;
      TextureView textureView2 = ViewBindings.findChildViewById(rootView, id);
      if (textureView2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // All twelve views were found. The cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityHeartMainBinding((RelativeLayout) rootView, aHeartBeat, constraintLayout,
          graphTextureView, imgBack, imgQuestion, nativeMain, progressBar, rcvText, textView,
          textureView2, tv1, tvProgress);
    }
    // id still holds the failed lookup, so the resource name in the message identifies exactly
    // which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
