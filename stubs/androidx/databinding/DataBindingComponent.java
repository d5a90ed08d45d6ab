package androidx.databinding;

/**
 * Stand-in for the data-binding runtime (androidx.databinding is not served here): the component
 * that generated bindings receive. The app defines no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
