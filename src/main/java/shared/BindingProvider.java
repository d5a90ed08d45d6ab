/*
 * Implementers make the binding first; initViews and initData then work on its views.
 */
package shared;

import androidx.viewbinding.ViewBinding;

/** A screen part built on a view binding: makes the binding, then sets up its views and data. */
public interface BindingProvider<T extends ViewBinding> {
    T createBinding();

    void initViews();

    void initData();
}
