package o;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A map which forwards all its method calls to the map given by delegateMap(). Subclasses override
 * the calls whose behaviour they change.
 */
public abstract class ForwardingMap<K, V> extends ValueWrapper implements Map<K, V> {

    /** Constructor for use by subclasses. */
    protected ForwardingMap() {}

    /** The map that every call is forwarded to. */
    protected abstract Map<K, V> delegateMap();

    @Override
    public int size() {
        return delegateMap().size();
    }

    @Override
    public boolean isEmpty() {
        return delegateMap().isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return delegateMap().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return delegateMap().containsValue(value);
    }

    @Override
    public V get(Object key) {
        return delegateMap().get(key);
    }

    @Override
    public V put(K key, V value) {
        return delegateMap().put(key, value);
    }

    @Override
    public V remove(Object key) {
        return delegateMap().remove(key);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        delegateMap().putAll(map);
    }

    @Override
    public void clear() {
        delegateMap().clear();
    }

    @Override
    public Set<K> keySet() {
        return delegateMap().keySet();
    }

    @Override
    public Collection<V> values() {
        return delegateMap().values();
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return delegateMap().entrySet();
    }

    @Override
    public boolean equals(Object object) {
        return object == this || delegateMap().equals(object);
    }

    @Override
    public int hashCode() {
        return delegateMap().hashCode();
    }
}
