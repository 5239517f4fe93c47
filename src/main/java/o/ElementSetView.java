/*
 * A set view whose membership and size come from the map, while iteration and array copying come
 * from the list, so the list must hold exactly the map's keys for the two to agree.
 */
package o;

import java.util.Iterator;

final class ElementSetView extends ReadOnlySet {
    private final transient ReadOnlyMap map;
    private final transient ReadOnlyList view;

    ElementSetView(ReadOnlyMap map, ReadOnlyList list) {
        this.map = map;
        this.view = list;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return this.view.iteratorAt(0);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only when the map yields a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.view.iteratorAt(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    final int copyIntoArray(Object[] target, int offset) {
        return this.view.copyElementsInto(target, offset);
    }
}
