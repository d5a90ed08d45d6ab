/*
 * Subclasses decide what moving on means through onAction. The other hooks do nothing unless
 * overridden.
 */
package viewaction;

import com.manager.agent.kop.llka.handle.PlacementCursor;

/**
 * Listener of an ad view made for one source of a placement: its load starts, it is ready to
 * show, and it is closed or could not be shown, which moves on with the placement (onAction).
 */
public abstract class ViewActionListener {
    private final PlacementCursor cursor;

    public ViewActionListener(PlacementCursor cursor) {
        this.cursor = cursor;
    }

    public PlacementCursor getCursor() {
        return cursor;
    }

    public void start() {
    }

    public void onShow() {
    }

    /**
     * By default, closing moves the placement on. A subclass that overrides onClose has to call
     * super or onAction itself, or the placement stops here.
     */
    public void onClose() {
        onAction();
    }

    /** Goes on after this source: the next source of the placement, or the end. */
    public abstract void onAction();
}
