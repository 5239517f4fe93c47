/*
 * Iterates over the delegate collection held by a WrappedCollection while guarding against that
 * delegate being replaced. The constructor records the delegate it started from, and each hasNext
 * or next call first lets the wrapper refresh itself, then throws ConcurrentModificationException
 * if the wrapper's delegate is no longer that same object. Removal goes through the underlying
 * iterator, then lowers the owning MapMultimap's total size by one and lets the wrapper drop
 * itself if empty.
 */
package o;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

class DistributionHashIterator implements Iterator {
  final WrappedCollection hash;
  final Collection expectedCollection;
  final Iterator delegate;
  
  DistributionHashIterator(WrappedCollection collection) {
    this.hash = collection;
    this.expectedCollection = collection.delegate;
    Object source = collection.delegate;
    // Lists get a list iterator and other collections a plain iterator; either way it is stored
    // only as an Iterator.
    if ((source instanceof List)) {
      source = ((List)source).listIterator();
    } else {
      source = ((Collection)source).iterator();
    }
    this.delegate = ((Iterator)source);
  }

  public final boolean hasNext() {
    checkForComodification();
    return this.delegate.hasNext();
  }

  public final Object next() {
    checkForComodification();
    return this.delegate.next();
  }

  public final void remove() {
    // The delegate removes first, so the size decrement and removeIfEmpty only run when that
    // removal succeeded.
    this.delegate.remove();
    MapMultimap multimap = this.hash.multimap;
    MapMultimap.setTotalSize(multimap, MapMultimap.getTotalSize(multimap) - 1);
    this.hash.removeIfEmpty();
  }

  final void checkForComodification() {
    // refreshIfEmpty runs before the comparison so the identity test sees the wrapper's current
    // delegate, not a stale one.
    this.hash.refreshIfEmpty();
    if (this.hash.delegate != this.expectedCollection) {
      throw new ConcurrentModificationException();
    }
  }

  /**
   * Uses the given iterator as is instead of creating one, while the modification snapshot still
   * comes from the wrapper.
   */
  DistributionHashIterator(WrappedCollection collection, Iterator delegate) {
    this.hash = collection;
    this.expectedCollection = collection.delegate;
    this.delegate = delegate;
  }
}
