/*
 * Lists the entries of an ArrayEntrySet by reading its interleaved keysAndValues array, and builds
 * a fresh immutable entry on each get.
 */
package o;

import app.ArrayEntrySet;

import java.util.AbstractMap;

final class EntryArrayList extends ReadOnlyList {
    final ArrayEntrySet delegate;

    EntryArrayList(ArrayEntrySet entrySet) {
        this.delegate = entrySet;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkIndex(i, this.delegate.size, "index");
        ArrayEntrySet entrySet = this.delegate;
        // Entry i uses key slot 2i and value slot 2i + 1, so i = 1 reads slots 2 and 3; getClass
        // rejects a null key or value with NullPointerException.
        Object key = entrySet.keysAndValues[i + i];
        key.getClass();
        Object value = entrySet.keysAndValues[i + i + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.delegate.size;
    }
}
