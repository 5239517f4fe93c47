/*
 * Declares an equivalence check plus a callback that receives a SetCollection, a Collection view
 * over a backing Set. Elements are added, removed and queried straight through the delegate, so
 * duplicates are dropped and the default backing set keeps insertion order.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public interface SetEquivalence {
    boolean equivalent(Object first, Object second);

    void accept(SetCollection collection);

    final class SetCollection implements Collection<Object>, kotlin.jvm.internal.markers.KMappedMarker {
        /**
         * Backing set; the Set constructor stores the given set without copying, so changes show
         * through both references.
         */
        private final Set<Object> delegate;

        @Override // java.util.Collection
        public final Object[] toArray() {
            // Kotlin's helper builds the array by reading this collection's size() and iterator(),
            // both of which go to the delegate.
            return kotlin.jvm.internal.CollectionToArray.toArray((Collection) this);
        }

        @Override // java.util.Collection
        public final <T> T[] toArray(T[] array) {
            return (T[]) kotlin.jvm.internal.CollectionToArray.toArray((Collection) this, array);
        }

        @Override // java.util.Collection
        public final boolean removeIf(java.util.function.Predicate<? super Object> predicate) {
            // Bulk mutation through removeIf and addAll always throws, while add, remove, clear,
            // removeAll and retainAll change the delegate.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override // java.util.Collection
        public final boolean add(Object obj) {
            return addElement(obj);
        }

        public final boolean addElement(Object obj) {
            // Returns false when the element is already present, as Set.add does.
            return this.delegate.add(obj);
        }

        @Override // java.util.Collection
        public final boolean addAll(Collection<? extends Object> collection) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override // java.util.Collection
        public final int size() {
            // size() and count() both report the delegate's element count.
            return count();
        }

        @Override // java.util.Collection
        public final void clear() {
            this.delegate.clear();
        }

        @Override // java.util.Collection
        public final boolean isEmpty() {
            return this.delegate.isEmpty();
        }

        @Override // java.util.Collection
        public final boolean remove(Object obj) {
            return this.delegate.remove(obj);
        }

        @Override // java.util.Collection
        public final boolean containsAll(Collection<? extends Object> collection) {
            return this.delegate.containsAll(collection);
        }

        public final int count() {
            return this.delegate.size();
        }

        @Override // java.util.Collection
        public final Iterator<Object> iterator() {
            return this.delegate.iterator();
        }

        @Override // java.util.Collection
        public final boolean contains(Object obj) {
            return this.delegate.contains(obj);
        }

        @Override // java.util.Collection
        public final boolean removeAll(Collection<? extends Object> collection) {
            // A null argument returns false instead of reaching the delegate; otherwise the result
            // is true only if something was removed.
            return collection != null && this.delegate.removeAll(collection);
        }

        @Override // java.util.Collection
        public final boolean retainAll(Collection<? extends Object> collection) {
            return this.delegate.retainAll(collection);
        }

        public SetCollection() {
            // The no-argument and byte constructors both end at a new LinkedHashSet; the byte
            // value is unused.
            this((byte) 0);
        }

        public SetCollection(byte b) {
            this((Set) new LinkedHashSet());
        }

        public SetCollection(Set<Object> set) {
            this.delegate = set;
        }
    }
}
