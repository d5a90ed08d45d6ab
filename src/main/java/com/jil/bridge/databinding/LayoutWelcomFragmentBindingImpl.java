/*
 * Finds the ad container in the root by id for the base class, then clears the root's layout tag,
 * which the mapper has already checked.
 */
package com.jil.bridge.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jil.bridge.R;

public class LayoutWelcomFragmentBindingImpl extends LayoutWelcomFragmentBinding {
    public LayoutWelcomFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.adContenaer));
        root.setTag(null);
    }
}
