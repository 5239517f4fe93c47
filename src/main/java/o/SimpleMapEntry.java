/*
 * Map entry with a Comparable key and a mutable value, tied to an owning sorted map. Entries are
 * ordered by key alone, while equals and hashCode use both key and value as the Map.Entry contract
 * requires. Entries with the same key therefore compare as equal yet can differ under equals.
 * setValue asks the owner to check mutability before it changes anything.
 */
package o;

import java.util.Map;

final class SimpleMapEntry implements Map.Entry,
        Comparable {

    final SortedEntryMap owner;
    private final Comparable key;
    private Object value;

    private static final boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public final int compareTo(Object other) {
        SimpleMapEntry entry = (SimpleMapEntry) other;
        // Unchecked cast: a non-entry argument throws ClassCastException, and a null key throws
        // NullPointerException.
        return key.compareTo(entry.key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return result;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry<Comparable<?>, Object> entry
                    = (Map.Entry) other;
            // Works against any Map.Entry, not only this class; a null key or value equals only
            // null.
            if (!equal(key, entry.getKey()) || !equal(value, entry.getValue())) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        Comparable k = key;
        int i = k == null ? 0 : k.hashCode();
        Object v = value;
        // Key hash XOR value hash, with null counting as 0, so the result matches other Map.Entry
        // implementations.
        return i ^ (v != null ? v.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        // Runs before the value is touched, so if the owner check throws, the old value stays in
        // place.
        owner.checkMutable();
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }

    public final Comparable getComparableKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    SimpleMapEntry(SortedEntryMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }
}
