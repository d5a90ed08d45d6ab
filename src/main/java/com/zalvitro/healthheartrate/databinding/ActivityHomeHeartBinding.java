/*
 * Gives typed access to the thirteen child views of the home-heart layout so that callers do not
 * look them up by id again and again. Either inflate overload expands the layout and passes the
 * resulting view to bind. bind finds each child by id in a fixed order and builds an instance
 * through the private constructor only when every lookup succeeds. If a view is absent, bind
 * throws a NullPointerException naming the first missing resource. getRoot hands back the
 * top-level RelativeLayout for the caller to display.
 */
package com.zalvitro.healthheartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.zalvitro.healthheartrate.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is set once
 * there and never reassigned.
 */
public final class ActivityHomeHeartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationView bottomNav;

  @NonNull
  public final BottomNavigationView bottomNavHome;

  @NonNull
  public final FrameLayout fragCtnHome;

  @NonNull
  public final RelativeLayout history;

  @NonNull
  public final ImageView iconHistory;

  @NonNull
  public final ImageView iconMeasure;

  @NonNull
  public final ImageView iconTracker;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final RelativeLayout measure;

  @NonNull
  public final RelativeLayout tracker;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvTracker;

  /**
   * Stores the references without checking them, because bind only calls this after all thirteen
   * lookups have returned non-null views.
   */
  private ActivityHomeHeartBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationView bottomNav, @NonNull BottomNavigationView bottomNavHome,
      @NonNull FrameLayout fragCtnHome, @NonNull RelativeLayout history,
      @NonNull ImageView iconHistory, @NonNull ImageView iconMeasure,
      @NonNull ImageView iconTracker, @NonNull LinearLayout lnBottom,
      @NonNull RelativeLayout measure, @NonNull RelativeLayout tracker,
      @NonNull TextView tvHistory, @NonNull TextView tvMeasure, @NonNull TextView tvTracker) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.bottomNavHome = bottomNavHome;
    this.fragCtnHome = fragCtnHome;
    this.history = history;
    this.iconHistory = iconHistory;
    this.iconMeasure = iconMeasure;
    this.iconTracker = iconTracker;
    this.lnBottom = lnBottom;
    this.measure = measure;
    this.tracker = tracker;
    this.tvHistory = tvHistory;
    this.tvMeasure = tvMeasure;
    this.tvTracker = tvTracker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityHomeHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only supplies layout params at inflation time, because inflate is
   * always called with attachToRoot false. Attaching is done separately with addView, so bind
   * receives the layout's own root in both cases. If attachToParent is true, parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityHomeHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so whichever check breaks out leaves the id of the view
   * that failed. The fixed order decides which view is named when several are absent. For example,
   * with both bottom_nav_home and history missing, the message names bottom_nav_home, because it
   * is checked third-to-last fewer steps in, before history.
   */
  @NonNull
  public static ActivityHomeHeartBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_nav;
      NavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottom_nav_home;
      BottomNavigationView bottomNavHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavHome == null) {
        break missingId;
      }

      id = R.id.frag_ctn_home;
      FrameLayout fragCtnHome = ViewBindings.findChildViewById(rootView, id);
      if (fragCtnHome == null) {
        break missingId;
      }

      id = R.id.history;
      RelativeLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.iconHistory;
      ImageView iconHistory = ViewBindings.findChildViewById(rootView, id);
      if (iconHistory == null) {
        break missingId;
      }

      id = R.id.iconMeasure;
      ImageView iconMeasure = ViewBindings.findChildViewById(rootView, id);
      if (iconMeasure == null) {
        break missingId;
      }

      id = R.id.iconTracker;
      ImageView iconTracker = ViewBindings.findChildViewById(rootView, id);
      if (iconTracker == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.measure;
      RelativeLayout measure = ViewBindings.findChildViewById(rootView, id);
      if (measure == null) {
        break missingId;
      }

      id = R.id.tracker;
      RelativeLayout tracker = ViewBindings.findChildViewById(rootView, id);
      if (tracker == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvMeasure;
      TextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tvTracker;
      TextView tvTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvTracker == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the view
      // passed to bind is not a RelativeLayout.
      return new ActivityHomeHeartBinding((RelativeLayout) rootView, bottomNav, bottomNavHome,
          fragCtnHome, history, iconHistory, iconMeasure, iconTracker, lnBottom, measure, tracker,
          tvHistory, tvMeasure, tvTracker);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
