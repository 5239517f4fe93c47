/*
 * Subclasses supply only getKey and getValue, and equals, hashCode and toString are built from
 * them. Two entries with equal keys and equal values, null matching null, compare equal even when
 * their classes differ.
 */
package common;

import java.util.Map;

/** A map entry whose equality, hash code and text follow the Map.Entry contract; setting is unsupported unless overridden. */
abstract class BaseMapEntry implements Map.Entry {
    @Override
    public abstract Object getKey();

    @Override
    public abstract Object getValue();

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry that = (Map.Entry) object;
        return java.util.Objects.equals(getKey(), that.getKey()) && java.util.Objects.equals(getValue(), that.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // A null key or value counts as 0, so the null-to-null entry hashes to 0, and a key and
        // value with equal hashes cancel out to 0.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
