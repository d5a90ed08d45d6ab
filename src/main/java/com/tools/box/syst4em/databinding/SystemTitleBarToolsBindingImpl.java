/*
 * A concrete binding whose constructor looks up backIv and title_tv in the root view and passes
 * them up with zero tracked fields.
 */
package com.tools.box.syst4em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tools.box.syst4em.R;

/**
 * The layout binds no variables, so the implementation only finds its two views.
 */
public class SystemTitleBarToolsBindingImpl extends SystemTitleBarToolsBinding {
  public SystemTitleBarToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // findViewById returns null for an id that is not in the root, and that would leave the
    // matching field null.
    super(bindingComponent, root, 0, root.findViewById(R.id.backIv), root.findViewById(R.id.title_tv));
  }
}
