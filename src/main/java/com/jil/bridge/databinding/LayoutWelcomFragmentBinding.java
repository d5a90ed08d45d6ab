/*
 * Abstract binding that exposes the splash layout's ad container as a non-null final field set by
 * the subclass; it passes 0 to ViewDataBinding, so it tracks no observable fields.
 */
package com.jil.bridge.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout_welcom_fragment: the splash ad's container.
 */
public abstract class LayoutWelcomFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContenaer;

    protected LayoutWelcomFragmentBinding(DataBindingComponent component, View root, FrameLayout adContenaer) {
        super(component, root, 0);
        this.adContenaer = adContenaer;
    }
}
