/*
 * Abstract map base that routes the standard views and size to overridable get methods. Only
 * getEntries is abstract. The default keys, values and size come from AbstractMap, which builds
 * them on entrySet, so a subclass needs to supply only its entries.
 */
package o;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class SizedMap<K, V> extends AbstractMap<K, V> implements Map<K, V>, kotlin.jvm.internal.markers.KMutableMap {
    public Collection<Object> getValues() {
        // This calls super directly, because calling values() would loop back here through the
        // final override.
        return (Collection<Object>) super.values();
    }

    public Set<Object> getKeys() {
        return (Set<Object>) super.keySet();
    }

    public abstract Set getEntries();

    /**
     * AbstractMap's size returns the entry set's size; calling size() instead would recurse.
     */
    public int getSize() {
        return super.size();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return getEntries();
    }

    @Override
    public final Set<K> keySet() {
        return (Set<K>) getKeys();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<V> values() {
        return (Collection<V>) getValues();
    }
}
