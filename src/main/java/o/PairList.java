/*
 * Keeps key/value entries in insertion order, including repeated keys, and exposes them through an
 * iterator over the backing list.
 */
package o;

import support.NamedEntry;

import java.util.ArrayList;
import java.util.Iterator;

public final class PairList implements EntryIterable<NamedEntry> {

    private final java.util.List<NamedEntry> pairs = new ArrayList<>();

    @Override
    public Iterator<NamedEntry> entries() {
        return pairs.iterator();
    }

    public final void add(String key, Object value) {
        // A repeated key adds a second entry rather than replacing the first.
        pairs.add(new NamedEntry(key, value));
    }

}
