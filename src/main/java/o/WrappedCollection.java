/*
 * Presents the values under one key of a CollectionMultimap as a live Collection while keeping the
 * multimap's total size and backing map in step. Mutators adjust totalSize by the change in size,
 * register the root delegate when it goes from empty to non-empty, and drop the key when it
 * becomes empty. Views built over an ancestor pass the map bookkeeping to the root and use
 * refreshIfEmpty to check that the ancestor still holds the collection captured at construction.
 * Most operations call refreshIfEmpty first, so an empty root adopts a collection put into the map
 * in the meantime.
 */
package o;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

class WrappedCollection extends AbstractCollection {
    /**
     * The ancestor's delegate at construction time, compared later to detect the ancestor
     * switching collections.
     */
    final Collection ancestorDelegate;
    final CollectionMultimap multimap;
    final WrappedCollection ancestor;
    final Object key;
    /**
     * Not final, because refreshIfEmpty may replace it with the map's current collection for the
     * key.
     */
    Collection delegate;

    WrappedCollection(CollectionMultimap multimap, Object key, Collection collection, WrappedCollection ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = collection;
        this.ancestor = ancestor;
        this.ancestorDelegate = ancestor == null ? null : ancestor.delegate;
    }

    /**
     * Only the root view writes to the backing map, putting its delegate under key; nested views
     * forward the call up the chain.
     */
    final void addToMap() {
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection != null) {
            wrappedCollection.addToMap();
        } else {
            CollectionMultimap.backingMap(this.multimap).put(this.key, this.delegate);
        }
    }

    /**
     * The key is removed only when the root's delegate is empty, so a nested view that empties
     * does not drop the key unless the root is empty too.
     */
    final void removeIfEmpty() {
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection != null) {
            wrappedCollection.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            CollectionMultimap.backingMap(this.multimap).remove(this.key);
        }
    }

    @Override
    public final boolean add(Object obj) {
        refreshIfEmpty();
        // Emptiness is read before adding, so addToMap runs only on the change from empty to
        // non-empty.
        boolean isEmpty = this.delegate.isEmpty();
        boolean add = this.delegate.add(obj);
        if (add) {
            CollectionMultimap map = this.multimap;
            CollectionMultimap.setTotalSize(map, CollectionMultimap.totalSize(map) + 1);
            if (isEmpty) {
                addToMap();
            }
        }
        return add;
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // size() also refreshes the delegate; for example, size 0 and three new elements raise
        // totalSize by 3 and register the key.
        int size = size();
        boolean addAll = this.delegate.addAll(collection);
        if (!addAll) {
            return addAll;
        }
        int size2 = this.delegate.size();
        CollectionMultimap map = this.multimap;
        CollectionMultimap.setTotalSize(map, (size2 - size) + CollectionMultimap.totalSize(map));
        if (size != 0) {
            return addAll;
        }
        addToMap();
        return true;
    }

    @Override
    public final void clear() {
        // size() refreshes first; when there is nothing to clear, the map and the total stay
        // untouched.
        int size = size();
        if (size != 0) {
            this.delegate.clear();
            CollectionMultimap map = this.multimap;
            CollectionMultimap.setTotalSize(map, CollectionMultimap.totalSize(map) - size);
            removeIfEmpty();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        refreshIfEmpty();
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshIfEmpty();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        refreshIfEmpty();
        // Equality and hashing defer to the delegate, so a view equals a plain collection with the
        // same contents under that collection's rules.
        return this.delegate.equals(obj);
    }

    @Override
    public final int hashCode() {
        refreshIfEmpty();
        return this.delegate.hashCode();
    }

    @Override
    public final Iterator iterator() {
        refreshIfEmpty();
        return new WrappedIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        refreshIfEmpty();
        boolean remove = this.delegate.remove(obj);
        if (remove) {
            CollectionMultimap map = this.multimap;
            CollectionMultimap.setTotalSize(map, CollectionMultimap.totalSize(map) - 1);
            removeIfEmpty();
        }
        return remove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean removeAll = this.delegate.removeAll(collection);
        if (!removeAll) {
            return removeAll;
        }
        int size2 = this.delegate.size();
        CollectionMultimap map = this.multimap;
        // size2 - size is negative here, so the total drops by the number of elements removed.
        CollectionMultimap.setTotalSize(map, (size2 - size) + CollectionMultimap.totalSize(map));
        removeIfEmpty();
        return removeAll;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Fails on a null argument before the delegate is touched.
        collection.getClass();
        int size = size();
        boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            int size2 = this.delegate.size();
            CollectionMultimap map = this.multimap;
            CollectionMultimap.setTotalSize(map, (size2 - size) + CollectionMultimap.totalSize(map));
            removeIfEmpty();
        }
        return retainAll;
    }

    @Override
    public final int size() {
        refreshIfEmpty();
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        refreshIfEmpty();
        return this.delegate.toString();
    }

    final void refreshIfEmpty() {
        Collection collection;
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection != null) {
            wrappedCollection.refreshIfEmpty();
            // The ancestor refreshes first; if it has since adopted a different collection, this
            // view's delegate is stale and a ConcurrentModificationException is thrown.
            if (this.ancestor.delegate != this.ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty() && (collection = (Collection) CollectionMultimap.backingMap(this.multimap).get(this.key)) != null) {
            this.delegate = collection;
        }
    }
}
