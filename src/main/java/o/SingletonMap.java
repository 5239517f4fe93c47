/*
 * Implements an immutable map holding exactly one entry, stored as a two-slot array with the key
 * at index 0 and the value at index 1. Keys, values and entries are exposed as views over that
 * same array, not as copies.
 */
package o;

import app.EntryChecks;

import java.util.Objects;

final class SingletonMap extends ImmutableMapBase {
    // key at index 0, value at index 1
    final transient Object[] keysAndValues;

    /**
     * The int and builder arguments are ignored; a null key or value throws from requireNonNull
     * before EntryChecks sees it.
     */
    static SingletonMap create(int unused, Object[] keysAndValues, MapBuilder builder) {
        EntryChecks.checkEntryNotNull(Objects.requireNonNull(keysAndValues[0]), Objects.requireNonNull(keysAndValues[1]));
        return new SingletonMap(null, keysAndValues, 1);
    }

    private SingletonMap(Object unused, Object[] keysAndValues, int separator) {
        this.keysAndValues = keysAndValues;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    final ImmutableSetBase createKeySet() {
        // The key view reads from index 0 and the values view below from index 1, matching the
        // key-then-value layout.
        ArraySliceList keys = new ArraySliceList(keysAndValues, 0, 1);
        return new MapKeySet(this, keys);
    }

    @Override
    final ImmutableSetBase createEntrySet() {
        Object[] keysAndValues = this.keysAndValues;
        return new MapEntrySet(this, keysAndValues, 0, 1);
    }

    @Override
    public final Object get(Object key) {
        Object value = null;
        // A null key returns null without calling equals; any other key matches only when it
        // equals the stored key.
        if (key != null && Objects.requireNonNull(keysAndValues[0]).equals(key)) {
            value = Objects.requireNonNull(keysAndValues[1]);
        }
        Object result = value;
        return result != null ? result : null;
    }

    @Override
    final ImmutableCollectionBase createValues() {
        return new ArraySliceList(keysAndValues, 1, 1);
    }
}
