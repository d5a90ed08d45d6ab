/*
 * An abstract binding that holds the layout's two views as final fields; the subclass finds the
 * views and passes them to this constructor.
 */
package com.tools.box.syst4em.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.box.syst4em.R;

/**
 * Data binding of system_title_bar_tools: a back icon and a title. The instance comes from the
 * app's binding mapper, which builds a {@link SystemTitleBarToolsBindingImpl} for the layout tag.
 */
public abstract class SystemTitleBarToolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView titleTv;

  /**
   * localFieldCount is passed straight to ViewDataBinding, together with the component and the
   * root view.
   */
  protected SystemTitleBarToolsBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView backIv, TextView titleTv) {
    super(bindingComponent, root, localFieldCount);
    this.backIv = backIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static SystemTitleBarToolsBinding bind(@NonNull View view) {
    // Binds through the default component with this layout's id. The cast relies on the mapper
    // building this type for that layout.
    return (SystemTitleBarToolsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.system_title_bar_tools);
  }
}
