/*
 * Walks a map-backed multimap as one flat sequence, visiting each key's value collection in turn
 * and handing every key and value pair to the subclass to build the returned element. The iterator
 * keeps the current key, its collection and an iterator over that collection, and moves to the
 * next map entry only when the current values are used up. Removal deletes the last returned
 * value, drops the key's entry once its collection is empty, and lowers the multimap's stored
 * total size.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

abstract class FlatMapIterator implements Iterator {
  final MapBasedMultimap multimap;
  final Iterator mapIterator;
  Object currentKey = null;
  Collection currentValues = null;
  /**
   * Starts empty, so the first next() pulls the first map entry.
   */
  Iterator valueIterator = EmptyIterator.INSTANCE;

  FlatMapIterator(MapBasedMultimap multimap) {
    this.multimap = multimap;
    this.mapIterator = MapBasedMultimap.backingMap(multimap).entrySet().iterator();
  }

  /**
   * Builds each returned element from the current key and one of its values; each subclass chooses
   * the element's form.
   */
  abstract Object entryOf(Object key, Object value);

  @Override
  public final boolean hasNext() {
    // A pending map entry counts as a next element, so this relies on every stored collection
    // holding at least one value.
    return this.mapIterator.hasNext() || this.valueIterator.hasNext();
  }

  @Override
  public final Object next() {
    // Advances to the next key only after the current key's values are used up; with no map
    // entries left, mapIterator.next() throws NoSuchElementException.
    if (!this.valueIterator.hasNext()) {
      Map.Entry entry = (Map.Entry) this.mapIterator.next();
      this.currentKey = entry.getKey();
      Collection collection = (Collection) entry.getValue();
      this.currentValues = collection;
      this.valueIterator = collection.iterator();
    }
    return entryOf(this.currentKey, this.valueIterator.next());
  }

  @Override
  public final void remove() {
    this.valueIterator.remove();
    // Dropping the key once its last value is removed keeps empty collections out of the backing
    // map.
    if (Objects.requireNonNull(this.currentValues).isEmpty()) {
      this.mapIterator.remove();
    }
    // The multimap keeps its value count separately from the map, so each removal lowers it by
    // one.
    MapBasedMultimap.setTotalSize(this.multimap, MapBasedMultimap.totalSize(this.multimap) - 1);
  }
}
