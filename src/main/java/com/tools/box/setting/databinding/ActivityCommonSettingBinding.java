/*
 * Creates and holds typed references to the views of the activity_common_setting layout: a
 * ConstraintLayout root and a FrameLayout child with id container. inflate builds the view tree
 * from the layout and hands it to bind, which looks up the container child and wraps both views in
 * a new instance. Both static methods run as loops that switch on a state string's hash, and each
 * case does one step and then picks the next state. Callers reach the views through getRoot or
 * getRoot_2 and the public container field.
 */
package com.tools.box.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.box.setting.R;

/**
 * Instances are immutable holders; the constructor is private and, in the code here, only bind
 * creates them, after checking the container lookup.
 */
public final class ActivityCommonSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept as its concrete ConstraintLayout type so getRoot_2 can return
   * it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child found under the root by R.id.container; it is final and assigned once, from the value
   * bind looked up.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Takes both views as already resolved; it does no lookup or validation of its own.
   */
  private ActivityCommonSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  /**
   * The ViewBinding interface needs a plain View, so this delegates to the typed getter and both
   * return the same object.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  /**
   * Gives callers the root as a ConstraintLayout, so they need no cast for layout-specific calls.
   */
  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the tree is built without a parent, so no attach step
   * has a parent to add the view to.
   */
  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Control flow is driven by string-hash state switches.
  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The next case is chosen by the hash of this string combined with fixed constants, so each
    // reassignment of state selects the step that runs on the next pass of the loop.
    String state = "\u06e4\u06e4\u06e4\u06e2\u06dc\u06eb\u06dc\u06e0\u06e4\u06d7\u06d9\u06e5\u06d8\u06d6\u06d7\u06e4\u06dc\u06d8\u06e4\u06da\u06e1\u06d6\u06d7\u06dc\u06d8\u06dc\u06e7\u06e1\u06d6\u06dc\u06e6\u06db\u06e0\u06da\u06ec\u06d7\u06e4\u06db\u06e8\u06e7\u06d8\u06e8\u06e2\u06eb\u06db\u06e8\u06df\u06ec\u06da\u06e5\u06d8";
    // Holds the inflated tree from the inflate step until bind receives it; null before that step
    // runs.
    View root = null;
    outer:
    while (true) {
      // XOR with constants is deterministic, so a given state string always maps to the same case
      // value.
      switch (state.hashCode() ^ 0x1e5 ^ 0x234 ^ 0x108 ^ 0x6843a50d) {
        case -677942412:
          // The real parent is passed so LayoutInflater can build layout params suited to it, but
          // attachToParent is always false here; attaching, when done, is a separate addView step.
          root = inflater.inflate(R.layout.activity_common_setting, parent, false);
          state = "\u06e7\u06e4\u06eb\u06e8\u06e6\u06d8\u06d8\u06d7\u06e7\u06d6\u06e2\u06d7\u06e1\u06d8\u06e6\u06d9\u06e8\u06d8\u06e5\u06e8\u06e2\u06d9\u06da\u06eb\u06e8\u06e2\u06d8\u06d8\u06ec\u06d8\u06e6\u06d8\u06dc\u06d8\u06d6\u06e6\u06dc\u06e4\u06d6\u06ec\u06e8\u06e1\u06da\u06da\u06e8\u06e7\u06df\u06e7\u06e1\u06d8\u06d7\u06d9\u06ec\u06e5\u06d6\u06d6\u06d8\u06d9\u06d9\u06e4";
          continue;
        // Steps like this one only change state and do no work; they move the dispatch on to
        // another case.
        case -427295317:
          state = "\u06da\u06e6\u06d8\u06e1\u06e0\u06da\u06ec\u06df\u06e0\u06d8\u06e0\u06da\u06ec\u06e4\u06e4\u06d7\u06dc\u06df\u06e1\u06da\u06e6\u06d8\u06e1\u06d6\u06dc\u06dc\u06d6\u06e8\u06e0\u06e7\u06d8\u06d6\u06d9\u06e5\u06ec\u06df";
          continue;
        case -403642463:
          // Hands the freshly inflated tree to bind, so lookup and missing-view errors are the
          // same as for a view inflated elsewhere.
          return bind(root);
        case 96680364:
          state = "\u06ec\u06d7\u06eb\u06e8\u06e8\u06ec\u06e2\u06d7\u06dc\u06d8\u06db\u06e5\u06e4\u06dc\u06e7\u06e1\u06db\u06d7\u06e5\u06d8\u06e8\u06e4\u06eb\u06ec\u06e7\u06e4\u06e8\u06e5\u06d8\u06e8\u06e7\u06da\u06db\u06d8\u06d6\u06e1\u06eb\u06e6";
          continue;
        case 1081335633:
          state = "\u06db\u06d6\u06e8\u06d8\u06e8\u06d7\u06e5\u06d8\u06eb\u06eb\u06d8\u06dc\u06dc\u06e8\u06d8\u06eb\u06e5\u06db\u06db\u06d6\u06e1\u06d8\u06e5\u06da\u06eb\u06df\u06db\u06e8\u06db\u06ec\u06e2\u06d9\u06e5\u06d6\u06dc\u06e2\u06e0\u06d8\u06e5";
          continue;
        case 1542993363:
          // Adds the inflated root to parent after it has been built; parent must be non-null
          // whenever this step is reached.
          parent.addView(root);
          state = "\u06e4\u06e0\u06ec\u06e8\u06ec\u06e1\u06d8\u06eb\u06e8\u06d6\u06d8\u06db\u06ec\u06e1\u06d8\u06d8\u06e2\u06ec\u06d9\u06df\u06e1\u06e7\u06da\u06ec\u06da\u06eb\u06e1\u06df\u06d7\u06d7\u06df\u06e5\u06d8";
          continue;
        case 2113639936:
          // A nested dispatcher with its own state string; continue outer returns control to the
          // top-level switch with the state it just set.
          String state1 = "\u06e0\u06dc\u06d6\u06d6\u06df\u06d6\u06e2\u06e4\u06d9\u06eb\u06ec\u06e1\u06e8\u06df\u06e8\u06e2\u06e2\u06eb\u06e2\u06df\u06d6\u06d8\u06d8\u06d6\u06e7\u06e7\u06d8\u06d6\u06ec\u06e5\u06e1\u06d8";
          middle:
          while (true) {
            // Only state1 decides this switch, so each write to state1 followed by continue middle
            // picks the next case at this level.
            switch (state1.hashCode() ^ 0x2996c269) {
              case -1535046534:
                state = "\u06e4\u06e0\u06ec\u06e8\u06ec\u06e1\u06d8\u06eb\u06e8\u06d6\u06d8\u06db\u06ec\u06e1\u06d8\u06d8\u06e2\u06ec\u06d9\u06df\u06e1\u06e7\u06da\u06ec\u06da\u06eb\u06e1\u06df\u06d7\u06d7\u06df\u06e5\u06d8";
                continue outer;
              case -647198008:
                String state2 = "\u06d9\u06d8\u06e6\u06e6\u06ec\u06d8\u06d8\u06e1\u06e0\u06e1\u06d8\u06da\u06e1\u06e1\u06e2\u06e7\u06ec\u06e2\u06df\u06e7\u06e6\u06e7\u06e6\u06d8\u06d9\u06d7\u06e8\u06e1\u06d8\u06dc\u06eb\u06e0\u06ec";
                // The innermost loop is left only through continue middle, which resumes the
                // enclosing loop with the new state1.
                while (true) {
                  // A plain break here exits only this switch, not the loop, so the loop runs
                  // again with the updated state2.
                  switch (state2.hashCode() ^ 0xc0484549) {
                    case -870826194:
                      state2 = "\u06e6\u06e4\u06d7\u06d7\u06e0\u06db\u06da\u06e5\u06d9\u06e5\u06da\u06d8\u06da\u06e6\u06e2\u06e7\u06eb\u06e8\u06d8\u06e8\u06dc\u06e8\u06eb\u06e1\u06e4\u06d9\u06d8\u06dc\u06d9\u06e4\u06e5\u06e0\u06e1\u06e8\u06ec";
                      break;
                    case 505531398:
                      // The only point where attachToParent affects control flow: the two values
                      // lead to different next states and so to different later steps.
                      state2 = attachToParent
                      ? "\u06e6\u06d7\u06e8\u06d8\u06e5\u06e0\u06df\u06e1\u06e1\u06e7\u06d8\u06e0\u06d9\u06db\u06e2\u06e0\u06d8\u06eb\u06e2\u06e8\u06d6\u06e0\u06dc\u06d8\u06d8\u06e1\u06e6\u06e8\u06df\u06e1\u06d8\u06e5\u06da\u06e5\u06d8\u06eb\u06e8\u06e8\u06d8\u06eb\u06e6\u06d7"
                      : "\u06d7\u06e2\u06e2\u06d6\u06e4\u06da\u06da\u06db\u06e6\u06d8\u06e2\u06ec\u06da\u06e2\u06e2\u06db\u06df\u06d6\u06e6\u06da\u06d7\u06dc\u06e7\u06d8\u06ec\u06dc\u06d8\u06d8\u06e7\u06e7\u06da\u06eb\u06e5\u06e8\u06d8\u06e7\u06d9";
                      break;
                    case 804477137:
                      state1 = "\u06e6\u06d7\u06d8\u06d8\u06da\u06d9\u06dc\u06d8\u06eb\u06df\u06e5\u06d8\u06dc\u06e2\u06e5\u06e0\u06e8\u06d8\u06d8\u06e8\u06d8\u06e6\u06e5\u06d9\u06d6\u06e2\u06e0\u06d8\u06d8\u06db\u06db\u06d9\u06e4\u06e5\u06e5\u06d9\u06d7\u06e2\u06e1\u06d8\u06e2\u06e6\u06e7\u06d8\u06e4\u06db\u06dc\u06d8";
                      continue middle;
                    case 1057215899:
                      state1 = "\u06d7\u06e0\u06d6\u06d8\u06e5\u06e5\u06d6\u06e4\u06e5\u06dc\u06d7\u06eb\u06df\u06eb\u06d7\u06d8\u06d8\u06e2\u06e1\u06df\u06e2\u06d7\u06e4\u06eb\u06ec\u06d6\u06d8\u06e6\u06e5\u06d6\u06e1\u06ec\u06db\u06e8\u06ec\u06e2\u06d7\u06d7\u06e2\u06df\u06e8\u06e4\u06e8\u06d6\u06d8\u06ec\u06db\u06d8\u06d8\u06e6\u06d7\u06d8";
                      continue middle;
                    default:
                      break;
                  }
                }
              case -522271128:
                state = "\u06e7\u06d6\u06e6\u06d8\u06ec\u06e0\u06e8\u06d8\u06ec\u06db\u06e1\u06d8\u06e6\u06db\u06d8\u06d8\u06dc\u06db\u06da\u06e2\u06eb\u06dc\u06dc\u06e4\u06e8\u06e6\u06eb\u06d8\u06e5\u06d7\u06e8\u06db\u06e7\u06ec\u06e2\u06ec\u06d6\u06d8\u06e6\u06ec\u06d8\u06d8";
                continue outer;
              case -136969549:
                state1 = "\u06ec\u06d9\u06e8\u06d8\u06d7\u06e5\u06e1\u06d7\u06d9\u06d9\u06dc\u06ec\u06df\u06d6\u06e6\u06e6\u06e6\u06eb\u06df\u06e2\u06e1\u06e7\u06d8\u06e5\u06e5\u06db\u06e7\u06e6\u06d6\u06d8\u06dc\u06d9\u06dc\u06d8\u06e8\u06da\u06e8\u06d8\u06e5\u06e7\u06e1\u06eb\u06e4\u06d6\u06d7\u06e8\u06e8\u06eb\u06d6\u06d8\u06e2\u06d6\u06d8\u06d8\u06d8\u06e0\u06e6\u06d8\u06d8";
                break;
              default:
                break;
            }
          }
        default:
          break;
      }
    }
  }

  /**
   * Expects a tree inflated from activity_common_setting; a root that is not a ConstraintLayout
   * fails with ClassCastException when the instance is built.
   */
  @NonNull
  public static ActivityCommonSettingBinding bind(@NonNull View rootView) {
    // Starting state of the lookup loop, dispatched the same way as in inflate but with its own
    // constants.
    String state = "\u06d9\u06d9\u06d6\u06d8\u06dc\u06e6\u06d7\u06ec\u06e0\u06e6\u06d8\u06e5\u06d6\u06e8\u06e8\u06d7\u06eb\u06e4\u06db\u06e5\u06d8\u06e8\u06e6\u06e0\u06e6\u06e1\u06dc\u06e1\u06ec\u06e6\u06d8\u06e1\u06e7\u06df\u06e6\u06e5\u06e7\u06d8\u06d7\u06d6\u06d9";
    // Kept in a local so the lookup step and the error message both use the same id; it is zero
    // until the step that sets it to R.id.container.
    int id = 0;
    // Null until the lookup step runs; the null check further down tests this variable.
    FrameLayout container = null;
    outer:
    while (true) {
      switch (state.hashCode() ^ 0x357 ^ 0x1f7 ^ 0x150 ^ 0xb06c9a2b) {
        case -1629169600:
          // Building the instance is the only normal exit, and the casts here assume the layout's
          // view types.
          return new ActivityCommonSettingBinding((ConstraintLayout) rootView, container);
        case -1014254769:
          // Must run before the lookup and before any error message, since both read id.
          id = R.id.container;
          state = "\u06d6\u06d6\u06df\u06e0\u06e4\u06e8\u06d8\u06d9\u06e5\u06e7\u06d8\u06da\u06e6\u06e2\u06db\u06d9\u06e7\u06e4\u06e0\u06e2\u06db\u06e6\u06e8\u06d8\u06d6\u06e8\u06e5\u06d8\u06db\u06df\u06e8\u06e4\u06db\u06d7\u06df\u06dc\u06eb\u06db\u06e5\u06e6\u06e0\u06e4\u06dc\u06d7\u06da\u06e6";
          break;
        case -723972970:
          state = "\u06e0\u06e7\u06d9\u06e1\u06e7\u06d9\u06d8\u06e6\u06df\u06dc\u06e2\u06e5\u06d8\u06e5\u06dc\u06e7\u06db\u06e2\u06ec\u06dc\u06dc\u06dc\u06d6\u06e8\u06d8\u06d7\u06d6\u06da\u06ec\u06eb\u06e6\u06d8\u06ec\u06e2\u06dc\u06d8\u06da\u06e2\u06d9\u06db\u06e2\u06d7\u06e1\u06df\u06d6\u06d6\u06d9\u06d9\u06e0\u06d9\u06e5\u06d9\u06eb\u06d7\u06db\u06d6\u06db";
          break;
        case -716474237:
          // ViewBindings.findChildViewById searches the views below rootView, not rootView itself;
          // a missing id gives null, and a view that is not a FrameLayout gives
          // ClassCastException.
          container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
          state = "\u06df\u06df\u06e7\u06e0\u06d8\u06e0\u06e4\u06d7\u06e0\u06d8\u06d8\u06e4\u06e8\u06e1\u06d8\u06da\u06d9\u06e6\u06d8\u06e7\u06e5\u06e4\u06e7\u06e5\u06dc\u06d6\u06e0\u06df\u06dc\u06e1\u06dc\u06e8\u06db\u06e6\u06d8\u06df\u06e7\u06d9\u06e2\u06eb\u06d6\u06d8\u06da\u06d8\u06e2\u06d6\u06db\u06d6\u06e2\u06e7\u06e1\u06d8\u06e1\u06d9\u06e5\u06d8\u06d8\u06d8\u06e0";
          break;
        case 1223057513:
          // getResourceName turns the numeric id into package:id/container form, so the message
          // names the missing view, not a number.
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        case 1263178108:
          // A second level of dispatch; continue outer sets the top-level state and goes back to
          // the outer switch.
          String state1 = "\u06db\u06e6\u06ec\u06d6\u06e2\u06df\u06dc\u06e7\u06df\u06dc\u06d7\u06e5\u06e6\u06da\u06dc\u06d8\u06e7\u06da\u06db\u06e6\u06eb\u06e8\u06d8\u06d9\u06e8\u06d7\u06e6\u06e6\u06e7\u06d8\u06e4\u06e7\u06e0\u06da\u06dc\u06e1\u06e2\u06e6\u06e7\u06d8";
          middle:
          while (true) {
            switch (state1.hashCode() ^ 0x7fe30f65) {
              case -1465608623:
                state = "\u06e6\u06ec\u06da\u06e1\u06e6\u06d6\u06e6\u06d8\u06ec\u06dc\u06df\u06e0\u06eb\u06eb\u06d6\u06eb\u06dc\u06d6\u06d8\u06d7\u06e1\u06e8\u06df\u06e7\u06dc\u06dc\u06ec\u06e0\u06dc\u06e7\u06e5\u06dc\u06e5\u06da\u06e2\u06e0\u06e1\u06d8\u06ec\u06e1\u06e8\u06e4\u06d8\u06d6\u06d8\u06d7\u06e8\u06d6\u06d8\u06dc\u06dc\u06da";
                continue outer;
              case -1456895014:
                state1 = "\u06d6\u06d7\u06e4\u06e8\u06df\u06e0\u06e1\u06d7\u06e6\u06d8\u06d9\u06df\u06e5\u06db\u06db\u06d6\u06d8\u06e6\u06e4\u06dc\u06d6\u06e0\u06e5\u06d8\u06e7\u06e1\u06e5\u06d8\u06d6\u06ec\u06da\u06e7\u06e1\u06e5\u06d8\u06db\u06df\u06e4\u06e5\u06e5\u06e0\u06e5\u06d9\u06dc\u06e1\u06e5\u06db\u06ec\u06da\u06da\u06d8\u06eb\u06e8";
                break;
              case 577111899:
                state = "\u06e7\u06e0\u06e6\u06d8\u06d8\u06e1\u06db\u06e8\u06d6\u06e6\u06d8\u06d8\u06e4\u06d9\u06e1\u06e1\u06e5\u06e0\u06d6\u06ec\u06e1\u06dc\u06e7\u06e2\u06e6\u06d8\u06e1\u06e2\u06d6\u06d8\u06eb\u06ec\u06da\u06e8\u06ec\u06d8\u06d8\u06e7\u06e5\u06df\u06d8\u06e0\u06d8\u06e8\u06d7\u06e6\u06e0\u06e2\u06e2\u06ec\u06e8\u06e1";
                continue outer;
              case 1248460654:
                // The innermost loop runs until a case sets state1 and continues the middle loop.
                String state2 = "\u06df\u06e1\u06e8\u06da\u06da\u06e7\u06e4\u06ec\u06d7\u06e5\u06e5\u06e7\u06d8\u06e2\u06e6\u06d7\u06da\u06d9\u06e5\u06dc\u06df\u06e5\u06df\u06e8\u06eb\u06e5\u06e1\u06e0\u06d6\u06d7\u06db\u06e4\u06e4\u06d9\u06d6\u06da\u06dc\u06d8";
                while (true) {
                  switch (state2.hashCode() ^ 0xcbed8339) {
                    case -1758602001:
                      state1 = "\u06df\u06ec\u06d9\u06db\u06e4\u06df\u06e0\u06e2\u06d8\u06df\u06d6\u06da\u06d8\u06da\u06e6\u06d8\u06df\u06e6\u06e4\u06e0\u06e7\u06dc\u06d8\u06d9\u06e4\u06d6\u06eb\u06e6\u06db\u06ec\u06e5\u06e5\u06d8\u06db\u06df\u06d8\u06d8\u06ec\u06d9\u06e6\u06d6\u06e6\u06d8\u06d8\u06e8\u06dc\u06dc\u06d8";
                      continue middle;
                    case -1187833485:
                      state1 = "\u06eb\u06d8\u06d6\u06d8\u06e6\u06e8\u06d8\u06d8\u06e7\u06e8\u06eb\u06d8\u06e5\u06ec\u06db\u06d6\u06eb\u06e0\u06e1\u06d8\u06e0\u06d6\u06d9\u06df\u06e1\u06d7\u06e2\u06d6\u06d9\u06d9\u06db\u06da\u06e2\u06da\u06e8\u06d7\u06e5\u06e2\u06e1\u06e8\u06e4\u06d6\u06d6\u06d9\u06e1\u06eb\u06d6\u06d8\u06e6\u06d6\u06e8\u06d8";
                      continue middle;
                    case -769720568:
                      // The null check on the lookup result is the only data test in bind; its two
                      // outcomes lead to different next states, one of which can reach the
                      // exception step.
                      state2 = container != null
                      ? "\u06df\u06eb\u06d8\u06d8\u06dc\u06df\u06d7\u06d9\u06e8\u06da\u06e6\u06e4\u06e5\u06d8\u06e5\u06e0\u06df\u06e7\u06e0\u06d6\u06db\u06dc\u06d7\u06e4\u06d7\u06db\u06eb\u06d8\u06e1\u06d8\u06e5\u06df\u06e5\u06d8\u06d8\u06e8\u06ec\u06d6\u06eb\u06dc\u06d8"
                      : "\u06e8\u06e0\u06d8\u06d8\u06d7\u06df\u06d8\u06da\u06e7\u06e7\u06ec\u06e6\u06e8\u06df\u06d6\u06d8\u06eb\u06e1\u06d9\u06dc\u06d7\u06e7\u06d9\u06e0\u06e0\u06d6\u06d6\u06dc\u06d8\u06e1\u06e4\u06e8\u06d8";
                      break;
                    case -438613020:
                      // Only updates state2; the break sends control around the innermost loop
                      // again to reach the next case.
                      state2 = "\u06e7\u06d9\u06e1\u06d8\u06df\u06e0\u06e5\u06d8\u06d7\u06e8\u06e2\u06e6\u06da\u06dc\u06d8\u06da\u06da\u06e4\u06d8\u06e0\u06e4\u06d8\u06db\u06d9\u06df\u06e8\u06e1\u06e8\u06d8\u06e8\u06d7\u06d6\u06da\u06e6\u06e5\u06e6\u06d8\u06e1\u06e6\u06d7\u06d8\u06e7\u06e7\u06d8\u06da\u06da\u06e6\u06d6\u06e6\u06ec\u06d7\u06d7";
                      break;
                    default:
                      break;
                  }
                }
              default:
                break;
            }
          }
        default:
          break;
      }
    }
  }
}
