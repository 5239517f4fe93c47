/*
 * Read-only map holding at most one entry in a flat array laid out as key, then value. Lookups
 * compare only against slot 0, and the key set, values and entry set are views built over the same
 * array reference rather than copies of it.
 */
package o;

import app.EntryChecks;

final class ArrayBackedMap extends ReadOnlyMap {
    /**
     * Shared empty instance: its size is 0, so get always returns null.
     */
    static final ReadOnlyMap EMPTY = new ArrayBackedMap(null, new Object[0], 0);
    final transient Object[] entries;
    private final transient int size;

    /**
     * Ignores count and model and always builds a one-entry map from entries[0] and entries[1]; a
     * null in either slot fails with NullPointerException before EntryChecks.checkEntry is
     * reached.
     */
    static ArrayBackedMap create(int count, Object[] entries, HeadTurnGuidanceViewModel model) {
        Object key = entries[0];
        key.getClass();
        Object value = entries[1];
        value.getClass();
        EntryChecks.checkEntry(key, value);
        return new ArrayBackedMap(null, entries, 1);
    }

    @Override
    final ReadOnlySet newEntrySet() {
        return new HeadTurnGuidanceViewModelImplCompanion(this, this.entries, 0, this.size);
    }

    @Override
    public final Object get(Object obj) {
        Object fallback = null;
        Object[] entries = this.entries;
        int size = this.size;
        Object found;
        // only a single-entry map can hold a value
        if (obj != null && size == 1) {
            Object storedKey = entries[0];
            storedKey.getClass();
            if (storedKey.equals(obj)) {
                found = entries[1];
                found.getClass();
            } else {
                found = null;
            }
        } else {
            found = null;
        }
        return found != null ? found : fallback;
    }

    @Override
    final ReadOnlyCollection newValues() {
        // Offset 1 selects the odd slots, which hold the values.
        return new AlternatingArrayList(this.entries, 1, this.size);
    }

    @Override
    final ReadOnlySet newKeySet() {
        AlternatingArrayList keys = new AlternatingArrayList(this.entries, 0, this.size);
        return new HeadTurnGuidanceViewModelImpl_Factory(this, keys);
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * The first argument is not stored.
     */
    private ArrayBackedMap(Object obj, Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
    }
}
