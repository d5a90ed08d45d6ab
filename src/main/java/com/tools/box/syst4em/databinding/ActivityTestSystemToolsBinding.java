/*
 * Gives typed access to the six buttons of the activity_test_system_tools layout under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up the
 * buttons by ID one after another and either returns a holder with all six or throws, naming the
 * first absent one.
 */
package com.tools.box.syst4em.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.box.syst4em.R;

public final class ActivityTestSystemToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button benji;

  @NonNull
  public final Button btnA;

  @NonNull
  public final Button btnB;

  @NonNull
  public final Button btnC;

  @NonNull
  public final Button btnD;

  @NonNull
  public final Button guanggan;

  /**
   * Private; instances come only from bind, after all six lookups succeed.
   */
  private ActivityTestSystemToolsBinding(@NonNull LinearLayout rootView, @NonNull Button benji,
      @NonNull Button btnA, @NonNull Button btnB, @NonNull Button btnC, @NonNull Button btnD,
      @NonNull Button guanggan) {
    this.rootView = rootView;
    this.benji = benji;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnC = btnC;
    this.btnD = btnD;
    this.guanggan = guanggan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSystemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so params set on it in
    // the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSystemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_system_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSystemToolsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.benji;
      // Each lookup result is cast to Button on assignment, so a view with this ID of another
      // class throws ClassCastException rather than the missing-view error.
      Button benji = ViewBindings.findChildViewById(rootView, id);
      if (benji == null) {
        break missingId;
      }

      id = R.id.btnA;
      Button btnA = ViewBindings.findChildViewById(rootView, id);
      if (btnA == null) {
        break missingId;
      }

      id = R.id.btnB;
      Button btnB = ViewBindings.findChildViewById(rootView, id);
      if (btnB == null) {
        break missingId;
      }

      id = R.id.btnC;
      Button btnC = ViewBindings.findChildViewById(rootView, id);
      if (btnC == null) {
        break missingId;
      }

      id = R.id.btnD;
      Button btnD = ViewBindings.findChildViewById(rootView, id);
      if (btnD == null) {
        break missingId;
      }

      id = R.id.guanggan;
      Button guanggan = ViewBindings.findChildViewById(rootView, id);
      if (guanggan == null) {
        break missingId;
      }

      // All six are Buttons, so swapping two arguments would still compile. Keep them in the
      // constructor's parameter order.
      return new ActivityTestSystemToolsBinding((LinearLayout) rootView, benji, btnA, btnB, btnC,
          btnD, guanggan);
    }
    // id keeps the value of the lookup that failed, so only the first missing button is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
