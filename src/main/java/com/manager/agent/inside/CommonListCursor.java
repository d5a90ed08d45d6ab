/*
 * Keeps one process-wide index into a private copy of a placement's ad-source list. The placement
 * loader reads the index to choose a source and advances it to fall back to the next one.
 */
package com.manager.agent.inside;

import java.util.ArrayList;
import java.util.List;

import vk.w.b.network.bean.CommonListBean;

// Shared position within the current placement's list of ad sources.
public class CommonListCursor {
    private volatile int index;
    private List<CommonListBean> items = new ArrayList<>();

    private static class InstanceHolder {
        private static CommonListCursor instance = new CommonListCursor();
    }

    public static CommonListCursor getInstance() {
        return InstanceHolder.instance;
    }

    public void reset() {
        synchronized (this) {
            index = 0;
        }
    }

    /**
     * Replaces the contents but leaves index unchanged, so the position carries over to the new
     * list.
     */
    public void setItems(List<CommonListBean> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * Past the last item it wraps to 0. With 3 items, index 2 fails hasNext (3 < 3 is false) and
     * is reset.
     */
    public void advance() {
        synchronized (this) {
            if (hasNext()) {
                index++;
            } else {
                reset();
            }
        }
    }

    public int getIndex() {
        synchronized (this) {
            return index;
        }
    }

    public boolean hasNext() {
        synchronized (this) {
            return (index + 1) < items.size();
        }
    }

    public boolean isEnd() {
        return !hasNext();
    }
}
