package androidx.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the data-binding runtime (not served here): the base of generated data bindings.
 * The app's layouts bind no variables, so a binding only holds its views.
 */
public abstract class ViewDataBinding implements ViewBinding {
    private final View root;

    /**
     * Ignores bindingComponent and localFieldCount, which the library keeps for variable binding.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }
}
