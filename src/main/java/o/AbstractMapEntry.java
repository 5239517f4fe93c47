/*
 * Base for read-only map entries: subclasses supply key and value, and equality, hashing and text
 * follow the Map.Entry contract, so instances match any other entry implementation.
 */
package o;

import java.util.Map;

abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
  @Override
  public abstract K getKey();

  @Override
  public abstract V getValue();

  @Override
  public V setValue(V newValue) {
    // Writes always fail unless a subclass overrides this method.
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
      return com.google.common.base.Objects.equal(this.getKey(), that.getKey())
          && com.google.common.base.Objects.equal(this.getValue(), that.getValue());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    K k = getKey();
    V v = getValue();
    // Null key or value hashes as 0, e.g. both null gives 0.
    return ((k == null) ? 0 : k.hashCode()) ^ ((v == null) ? 0 : v.hashCode());
  }

  @Override
  public final String toString() {
    return getKey() + "=" + getValue();
  }
}
