package o;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

/** A concurrent map which forwards all its method calls to another concurrent map. */
public abstract class ForwardingConcurrentMap<K, V> extends ForwardingMap<K, V>
    implements ConcurrentMap<K, V> {
    /**
     * The map view and the wrapped value both come from delegate(), so all inherited behaviour
     * acts on the same map.
     */
    @Override protected Map delegateMap() { return delegate(); }
    @Override protected Object value() { return delegate(); }

  /** Constructor for use by subclasses. */
  protected ForwardingConcurrentMap() {}

  @Override
  public V putIfAbsent(K key, V value) {
    return delegate().putIfAbsent(key, value);
  }

  @Override
  public boolean remove(Object key, Object value) {
    return delegate().remove(key, value);
  }

  @Override
  public V replace(K key, V value) {
    return delegate().replace(key, value);
  }

  @Override
  public boolean replace(K key, V oldValue, V newValue) {
    return delegate().replace(key, oldValue, newValue);
  }

  /**
   * Subclasses supply the map that every call is forwarded to. It is asked for again on each
   * operation.
   */
  protected abstract ConcurrentMap<K, V> delegate();
}
