/*
 * Abstract Map that forwards every operation to the map returned by delegateMap, which subclasses
 * supply. delegate() returns that same map for ForwardingObject, so toString also follows it.
 * delegateMap is called afresh for each operation, so each call sees whatever map the subclass
 * returns at that moment.
 */
package o;

import com.google.common.collect.ForwardingObject;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class VerticalOffsetMap<K, V> extends ForwardingObject implements Map<K, V> {
    @Override
    protected Object delegate() {
        return delegateMap();
    }

    protected VerticalOffsetMap() {
    }

    protected abstract Map<K, V> delegateMap();

    @Override // java.util.Map
    public void clear() {
        delegateMap().clear();
    }

    @Override // java.util.Map
    public boolean containsKey(Object obj) {
        return delegateMap().containsKey(obj);
    }

    @Override // java.util.Map
    public boolean containsValue(Object obj) {
        return delegateMap().containsValue(obj);
    }

    @Override // java.util.Map
    public Set<Map.Entry<K, V>> entrySet() {
        // These views are the delegate's own, so for standard maps they are backed by it and edits
        // through them change it.
        return delegateMap().entrySet();
    }

    @Override // java.util.Map
    public boolean equals(Object obj) {
        // The identity check returns true when comparing with itself. Otherwise the delegate
        // decides, so the wrapper equals a plain map that has the same entries.
        return obj == this || delegateMap().equals(obj);
    }

    @Override // java.util.Map
    public V get(Object obj) {
        return delegateMap().get(obj);
    }

    @Override // java.util.Map
    public int hashCode() {
        // Uses the delegate's hash, which matches how equals works and keeps the equals and
        // hashCode contract.
        return delegateMap().hashCode();
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        return delegateMap().isEmpty();
    }

    @Override // java.util.Map
    public Set<K> keySet() {
        return delegateMap().keySet();
    }

    @Override // java.util.Map
    public V put(K k, V v) {
        // Returns the delegate's previous value for the key, or null if there was none.
        return delegateMap().put(k, v);
    }

    @Override // java.util.Map
    public void putAll(Map<? extends K, ? extends V> map) {
        delegateMap().putAll(map);
    }

    @Override // java.util.Map
    public V remove(Object obj) {
        return delegateMap().remove(obj);
    }

    @Override // java.util.Map
    public int size() {
        return delegateMap().size();
    }

    @Override // java.util.Map
    public Collection<V> values() {
        return delegateMap().values();
    }
}
