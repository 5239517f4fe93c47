/*
 * Presents a multimap's key-to-collection map as an ordinary Map, with each stored collection
 * reached through its owner. Reads pass through to the delegate map, and get wraps each collection
 * using the owner. Removal and clearing also update the owner's running total size. keySet returns
 * the owner's key set, and equality, hashing, size and text all come from the delegate.
 */
package o;

import domain.IteratorUtils;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

final class DelegatingMap extends ViewCachingMap
{
    final transient Map delegate;
    final MapBasedMultimap owner;
    
    DelegatingMap(final MapBasedMultimap owner, final Map delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }
    
    @Override
    protected final Set createEntrySet() {
        return new EntrySetView(this);
    }
    
    public final Collection getCollection(final Object o) {
        final Collection collection = (Collection)SafeMaps.safeGet(this.delegate, o);
        return (collection == null) ? null : this.owner.wrapCollection(o, collection);
    }
    
    @Override
    public final void clear() {
        // When this view spans the owner's entire backing map, one clearAll on the owner is
        // enough; otherwise only this view's entries are cleared, one at a time, through the entry
        // iterator.
        if (this.delegate == MapBasedMultimap.getMap(this.owner)) {
            this.owner.clearAll();
        }
        else {
            IteratorUtils.clear(new EntryIterator(this));
        }
    }
    
    @Override
    public final boolean containsKey(final Object o) {
        return SafeMaps.safeContainsKey(this.delegate, o);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || this.delegate.equals(o);
    }
    
    @Override
    public final Object get(final Object o) {
        return this.getCollection(o);
    }
    
    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
    
    @Override
    public final Set keySet() {
        return this.owner.keySet();
    }
    
    @Override
    public final Object remove(final Object o) {
        final Collection collection = (Collection)this.delegate.remove(o);
        if (collection == null) {
            return null;
        }
        // The caller gets a fresh collection from the owner holding the removed values, and the
        // detached original is emptied. Example: a key with 3 values, where the owner's total is
        // 10, returns a new 3-element collection and drops the total to 7.
        final Collection copy = this.owner.createCollection();
        copy.addAll(collection);
        MapBasedMultimap.setTotalSize(this.owner, MapBasedMultimap.getTotalSize(this.owner) - collection.size());
        collection.clear();
        return copy;
    }
    
    @Override
    public final int size() {
        return this.delegate.size();
    }
    
    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
