/*
 * Holds a listener, an arbitrary tag and a list of drag items for one generic item type, set and
 * read through plain accessors.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class initScrollView<T> {
    private onCreateCredential listener;
    /**
     * Defaults to a new Object, so getTag returns non-null until setTag is given null.
     */
    private Object tag = new Object();
    private List<initializeTouchDrag<T>> items = new ArrayList<initializeTouchDrag<T>>();

    public initScrollView() {
    }

    public final void setListener(onCreateCredential listener) {
        this.listener = listener;
    }

    public final void setTag(Object tag) {
        this.tag = tag;
    }

    public final onCreateCredential getListener() {
        return this.listener;
    }

    /**
     * Returns the internal list itself, so callers add or remove items in place.
     */
    public final List<initializeTouchDrag<T>> getItems() {
        return this.items;
    }

    public final Object getTag() {
        return this.tag;
    }
}
