/*
 * A subclass supplies create(); get() hands every caller the same instance.
 */
package util;

/**
 * Lazily made single instance: create() runs once, on the first get().
 */
public abstract class SingletonHolder<T> {
    /**
     * volatile so a thread that reads the field outside the lock sees a fully built instance.
     */
    private volatile T instance;

    protected abstract T create();

    public final T get() {
        if (instance == null) {
            synchronized (this) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited. If create() returns null, it runs again on the
                // next get().
                if (instance == null) {
                    instance = create();
                }
            }
        }
        return instance;
    }
}
