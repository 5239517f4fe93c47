/*
 * Multimap base that keeps each key's values in a Collection inside a backing map. It tracks the
 * total value count across all keys in totalSize. put, clear and removeAllValues update that count
 * alongside the map, and the static accessors let other classes read and set it.
 */
package o;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

abstract class ListMultimapBase extends MultimapBase implements Serializable {

  transient Map map;
  /**
   * Sum of the sizes of every stored collection. It starts at 0, which is why the constructor
   * insists on an empty map.
   */
  transient int totalSize;

  protected ListMultimapBase(Map map) {
    if (!map.isEmpty()) {
      throw new IllegalArgumentException();
    } else {
      this.map = map;
    }
  }

  // Drops every value stored under the key and lowers the total size by their count.
  static void removeAllValues(ListMultimapBase multimap, Object key) {
    Map map = multimap.map;
    Object removedValue;
    try {
      removedValue = map.remove(key);
    } catch (ClassCastException | NullPointerException e) {
      removedValue = null;
    }

    Collection removed = (Collection) removedValue;
    if (removed != null) {
      int count = removed.size();
      // Emptying the removed collection means any other holder of it sees no values either.
      removed.clear();
      multimap.totalSize -= count;
    }
  }

  abstract Collection createCollection();

  final java.util.List wrapList(Object key, java.util.List list, WrapperParent parent) {
    return list instanceof RandomAccess ? new WrappedRandomAccessList(this, key, list, parent) : new WrappedList(this, key, list, parent);
  }

  public final void clear() {
    Iterator iterator = this.map.values().iterator();

    while(iterator.hasNext()) {
      ((Collection)iterator.next()).clear();
    }

    this.map.clear();
    this.totalSize = 0;
  }

  @Override
  final Map createAsMap() {
    return new AsMap(this, this.map);
  }

  public final Collection get(Object key) {
    Collection stored = (Collection)this.map.get(key);
    Collection collection = stored;
    if (stored == null) {
      // A missing key gets a fresh collection that is not added to the map, so get alone never
      // creates an entry.
      collection = this.createCollection();
    }

    return this.wrapCollection(key, collection);
  }

  @Override
  final Set createEntrySet() {
    return new EntrySet(this, this.map);
  }

  @Override
  public final boolean put(Object key, Object value) {
    boolean changed = false;
    Collection collection = (Collection)this.map.get(key);
    if (collection == null) {
      collection = this.createCollection();
      if (collection.add(value)) {
        ++this.totalSize;
        // The key is stored only after the first add succeeds, so put never leaves an empty
        // collection in the map.
        this.map.put(key, collection);
        changed = true;
      } else {
        throw new AssertionError("New Collection violated the Collection spec");
      }
    } else if (collection.add(value)) {
      ++this.totalSize;
      changed = true;
    }

    return changed;
  }

  Collection wrapCollection(Object key, Collection collection) {
    throw new NullPointerException();
  }

  static void setTotalSize(ListMultimapBase multimap, int size) {
    multimap.totalSize = size;
  }

  static Map getMap(ListMultimapBase multimap) {
    return multimap.map;
  }

  static int getTotalSize(ListMultimapBase multimap) {
    return multimap.totalSize;
  }
}
