/*
 * Base for read-only map entries: a subclass supplies only getKey and getValue, and equality, hash
 * code and text form are derived from those two, so instances compare correctly with any other
 * Map.Entry.
 */
package o;

import java.util.Map;

abstract class AbstractEntry<K, V> implements Map.Entry<K, V> {
    /**
     * Entries are immutable through this type, so every call throws instead of changing the value.
     */
    @Override
    public V setValue(V v1) {
        throw new UnsupportedOperationException();
    }

    /**
     * Matches any Map.Entry, not only subclasses, comparing key and then value with null-tolerant
     * equality.
     */
    @Override
    public boolean equals(Object object) {
        boolean bl = false;
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)object;
            boolean bl2 = bl;
            if (!com.google.common.base.Objects.equal(this.getKey(), entry.getKey())) return bl2;
            bl2 = bl;
            if (!com.google.common.base.Objects.equal(this.getValue(), entry.getValue())) return bl2;
            bl2 = true;
            return bl2;
        }
        return false;
    }

    /**
     * Uses the Map.Entry rule of key hash XOR value hash with null counted as 0, so an entry with
     * a null key and a null value hashes to 0.
     */
    @Override
    public int hashCode() {
        K k = this.getKey();
        V v1 = this.getValue();
        int n = k == null ? 0 : k.hashCode();
        if (v1 == null) return n ^ 0;
        return n ^ v1.hashCode();
    }

    @Override
    public String toString() {
        String string2 = String.valueOf(this.getKey());
        String string3 = String.valueOf(this.getValue());
        return new StringBuilder(string2.length() + 1 + string3.length()).append(string2).append("=").append(string3).toString();
    }

    @Override
    public abstract K getKey();

    @Override
    public abstract V getValue();
}
