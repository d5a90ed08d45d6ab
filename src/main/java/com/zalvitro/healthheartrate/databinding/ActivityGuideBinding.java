/*
 * Binds the guide layout's root RelativeLayout to its three required children: a Lottie animation
 * view, a button and an image view. Either inflate method creates the layout and delegates to
 * bind. bind finds each child by id in turn and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.zalvitro.healthheartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitro.healthheartrate.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final AppCompatButton btnIGotIt;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Called only from bind, once all three views are found, so none of the fields is null.
   */
  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animLoading, @NonNull AppCompatButton btnIGotIt,
      @NonNull AppCompatImageView imgClose) {
    this.rootView = rootView;
    this.animLoading = animLoading;
    this.btnIGotIt = btnIGotIt;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it shapes the root's layout params. Attaching is left to addView, so
   * the value passed to bind is the layout root rather than the parent; this needs a non-null
   * parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If img_close alone is missing, the first two lookups succeed, and id is R.id.img_close when
    // the break lands after the block.
    missingId: {
      id = R.id.animLoading;
      LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.btn_i_got_it;
      AppCompatButton btnIGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnIGotIt == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityGuideBinding((RelativeLayout) rootView, animLoading, btnIGotIt, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
