/*
 * Abstract generic container backed by a HashSet, so duplicate items are dropped and iteration
 * order is not defined. Subclasses supply copy(), and clone() delegates to it.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ItemSet<C> {
    private Set<C> items = new HashSet<>();

    public abstract ItemSet<C> copy();

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public void addAll(List<C> list) {
        this.items.addAll(list);
    }

    public List<C> getItems() {
        // Returns a read-only snapshot; later additions do not show up in a list that was already
        // returned.
        return Collections.unmodifiableList(new ArrayList<>(this.items));
    }
}
