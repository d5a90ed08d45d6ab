/*
 * Holds typed references to the views of the xiaojizaigjj_main_activity layout, whose root is a
 * ScrollView. inflate builds the view tree, optionally attaches it to a parent, then hands it to
 * bind. bind looks up eighteen child views by id in a fixed order and passes them to the private
 * constructor. If any lookup fails, bind throws with the resource name of the first missing id, so
 * a returned instance has every field set.
 */
package kd.o.w.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.R;

public final class XiaojizaigjjMainActivityBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the given view to ScrollView, so a root of another
   * type fails with ClassCastException after all lookups pass.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * function1 through function8 are the eight LinearLayouts found under the ids function1 to
   * function8.
   */
  @NonNull
  public final LinearLayout function1;

  @NonNull
  public final LinearLayout function2;

  @NonNull
  public final LinearLayout function3;

  @NonNull
  public final LinearLayout function4;

  @NonNull
  public final LinearLayout function5;

  @NonNull
  public final LinearLayout function6;

  @NonNull
  public final LinearLayout function7;

  @NonNull
  public final LinearLayout function8;

  /**
   * functionB1 through functionB6 come from the ids function_b1 to function_b6, written in
   * snake_case in the layout.
   */
  @NonNull
  public final LinearLayout functionB1;

  @NonNull
  public final LinearLayout functionB2;

  @NonNull
  public final LinearLayout functionB3;

  @NonNull
  public final LinearLayout functionB4;

  @NonNull
  public final LinearLayout functionB5;

  @NonNull
  public final LinearLayout functionB6;

  /**
   * layout1 and layout2 are the two ConstraintLayout views with matching ids.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ImageView shezhi;

  /**
   * Found under the id txt_title.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind, and only once every lookup has returned a view.
   */
  private XiaojizaigjjMainActivityBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout function1, @NonNull LinearLayout function2,
      @NonNull LinearLayout function3, @NonNull LinearLayout function4,
      @NonNull LinearLayout function5, @NonNull LinearLayout function6,
      @NonNull LinearLayout function7, @NonNull LinearLayout function8,
      @NonNull LinearLayout functionB1, @NonNull LinearLayout functionB2,
      @NonNull LinearLayout functionB3, @NonNull LinearLayout functionB4,
      @NonNull LinearLayout functionB5, @NonNull LinearLayout functionB6,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ImageView shezhi, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.function1 = function1;
    this.function2 = function2;
    this.function3 = function3;
    this.function4 = function4;
    this.function5 = function5;
    this.function6 = function6;
    this.function7 = function7;
    this.function8 = function8;
    this.functionB1 = functionB1;
    this.functionB2 = functionB2;
    this.functionB3 = functionB3;
    this.functionB4 = functionB4;
    this.functionB5 = functionB5;
    this.functionB6 = functionB6;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.shezhi = shezhi;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static XiaojizaigjjMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiaojizaigjjMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because with true the inflater returns the
    // parent, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.xiaojizaigjj_main_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiaojizaigjjMainActivityBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a failed lookup it still names the missing view for the
    // error message.
    int id;
    // Any null lookup breaks out of this labeled block to the error code below; only a full pass
    // reaches the return.
    missingId: {
      id = R.id.function1;
      // Looks up the id under rootView, returning null if no matching view is found.
      LinearLayout function1 = ViewBindings.findChildViewById(rootView, id);
      if (function1 == null) {
        break missingId;
      }

      id = R.id.function2;
      LinearLayout function2 = ViewBindings.findChildViewById(rootView, id);
      if (function2 == null) {
        break missingId;
      }

      id = R.id.function3;
      LinearLayout function3 = ViewBindings.findChildViewById(rootView, id);
      if (function3 == null) {
        break missingId;
      }

      id = R.id.function4;
      LinearLayout function4 = ViewBindings.findChildViewById(rootView, id);
      if (function4 == null) {
        break missingId;
      }

      id = R.id.function5;
      LinearLayout function5 = ViewBindings.findChildViewById(rootView, id);
      if (function5 == null) {
        break missingId;
      }

      id = R.id.function6;
      LinearLayout function6 = ViewBindings.findChildViewById(rootView, id);
      if (function6 == null) {
        break missingId;
      }

      id = R.id.function7;
      LinearLayout function7 = ViewBindings.findChildViewById(rootView, id);
      if (function7 == null) {
        break missingId;
      }

      id = R.id.function8;
      LinearLayout function8 = ViewBindings.findChildViewById(rootView, id);
      if (function8 == null) {
        break missingId;
      }

      // The field name and resource id differ in case style, so renaming one means changing the
      // other.
      id = R.id.function_b1;
      LinearLayout functionB1 = ViewBindings.findChildViewById(rootView, id);
      if (functionB1 == null) {
        break missingId;
      }

      id = R.id.function_b2;
      LinearLayout functionB2 = ViewBindings.findChildViewById(rootView, id);
      if (functionB2 == null) {
        break missingId;
      }

      id = R.id.function_b3;
      LinearLayout functionB3 = ViewBindings.findChildViewById(rootView, id);
      if (functionB3 == null) {
        break missingId;
      }

      id = R.id.function_b4;
      LinearLayout functionB4 = ViewBindings.findChildViewById(rootView, id);
      if (functionB4 == null) {
        break missingId;
      }

      id = R.id.function_b5;
      LinearLayout functionB5 = ViewBindings.findChildViewById(rootView, id);
      if (functionB5 == null) {
        break missingId;
      }

      id = R.id.function_b6;
      LinearLayout functionB6 = ViewBindings.findChildViewById(rootView, id);
      if (functionB6 == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.shezhi;
      ImageView shezhi = ViewBindings.findChildViewById(rootView, id);
      if (shezhi == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only here, after all eighteen lookups have succeeded.
      return new XiaojizaigjjMainActivityBinding((ScrollView) rootView, function1, function2,
          function3, function4, function5, function6, function7, function8, functionB1, functionB2,
          functionB3, functionB4, functionB5, functionB6, layout1, layout2, shezhi, txtTitle);
    }
    // Gives the full resource name for the id, including package, type and entry; if layout2 were
    // the first view missing, it would end in id/layout2.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view, because the lookups stop at the first
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
