/*
 * Multimap whose per-key collections are lists. Each collection from the backing map is wrapped as
 * a List view, and get returns that view cast to List.
 */
package o;

import java.util.Collection;
import java.util.Map;

class ListMultimapImpl extends MapBackedMultimap implements ListMultimapContract {
  protected ListMultimapImpl(Map map) {
    super(map);
  }

  @Override
  final Collection wrapCollection(Object key, Collection collection) {
    // Callers must pass a List; any other collection throws ClassCastException here.
    java.util.List list = (java.util.List)collection;
    return wrapList(key, list, null);
  }

  @Override
  public final java.util.List get(Object key) {
    return (java.util.List)super.getCollection(key);
  }

  @Override
  Collection createCollection() {
    throw null;
  }
}
