/*
 * Resolves its single layout both by id and by the tag the layout's root carries.
 */
package com.jil.bridge;

import android.view.View;

import com.jil.bridge.databinding.LayoutWelcomFragmentBindingImpl;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding mapper of the splash module: its one data-binding layout, layout_welcom_fragment.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
    private static final String TAG = "layout/layout_welcom_fragment_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id gets null, leaving it to other mappers.
        if (layoutId != R.layout.layout_welcom_fragment) {
            return null;
        }
        // A root with a different tag is rejected with an IllegalArgumentException that names the
        // tag received.
        if (!TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for layout_welcom_fragment is invalid. Received: " + view.getTag());
        }
        return new LayoutWelcomFragmentBindingImpl(component, view);
    }

    @Override
    public int getLayoutId(String tag) {
        // Unknown tags map to 0, meaning no layout.
        return TAG.equals(tag) ? R.layout.layout_welcom_fragment : 0;
    }
}
