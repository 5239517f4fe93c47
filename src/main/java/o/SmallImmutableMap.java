/*
 * An immutable map that holds zero or one entry in an interleaved array, with the key at slot 0
 * and the value at slot 1. The entry, key and value views all reuse that array: ArrayEntrySet for
 * entries, an ElementArrayList at offset 1 for values, and an ElementSetView over an
 * ElementArrayList at offset 0 for keys.
 */
package o;

import app.ArrayEntrySet;
import app.EntryChecks;

final class SmallImmutableMap extends ReadOnlyMap {
    static final ReadOnlyMap EMPTY = new SmallImmutableMap(null, new Object[0], 0);
    final transient Object[] elements;
    private final transient int size;

    /**
     * Builds a one-entry map from the first two slots. i and builder are not read, and a null key
     * or value throws before the map is built.
     */
    static SmallImmutableMap create(int i, Object[] entries, MapBuilder builder) {
        Object key = entries[0];
        key.getClass();
        Object value = entries[1];
        value.getClass();
        EntryChecks.checkEntryNotNull(key, value);
        return new SmallImmutableMap(null, entries, 1);
    }

    @Override
    final ReadOnlySet createEntrySet() {
        return new ArrayEntrySet(this, this.elements, 0, this.size);
    }

    @Override
    final ReadOnlyCollection createValues() {
        return new ElementArrayList(this.elements, 1, this.size);
    }

    @Override
    public final Object get(Object key) {
        Object defaultValue = null;
        Object[] entries = this.elements;
        int size = this.size;
        Object value;
        // A comparison is made only when one entry exists and the key is non-null, so a null key
        // or the empty map yields null.
        if (key != null && size == 1) {
            Object storedKey = entries[0];
            storedKey.getClass();
            if (storedKey.equals(key)) {
                value = entries[1];
                value.getClass();
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        return value != null ? value : defaultValue;
    }

    @Override
    final ReadOnlySet createKeySet() {
        ElementArrayList keys = new ElementArrayList(this.elements, 0, this.size);
        return new ElementSetView(this, keys);
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * The first argument is not stored.
     */
    private SmallImmutableMap(Object ignored, Object[] entries, int size) {
        this.elements = entries;
        this.size = size;
    }
}
