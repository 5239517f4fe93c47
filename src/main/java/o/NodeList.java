/*
 * Node that holds an ordered list of child Nodes and can be iterated in the order they were added.
 * Equality and hash code depend only on that list, in order, so two instances with equal children
 * in the same order are equal.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;

public final class NodeList extends Node implements java.lang.Iterable {
    private final ArrayList elements = new ArrayList<>();

    public final void add(Node node) {
        this.elements.add(node);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof NodeList) && ((NodeList) obj).elements.equals(this.elements));
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public final Iterator iterator() {
        // Returns the list's own iterator, so a call to remove on it deletes the node from this
        // NodeList.
        return this.elements.iterator();
    }
}
