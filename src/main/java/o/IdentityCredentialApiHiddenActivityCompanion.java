/*
 * Iterates the entries of a MapBuilder by forwarding hasNext, next and remove to one
 * BuilderIterator. The put method lets callers set a key's value through that same iterator.
 */
package o;

import java.util.Iterator;
import java.util.Map;

public final class IdentityCredentialApiHiddenActivityCompanion<K, V> implements Iterator, RemovableIterator {
    private final BuilderIterator<K, V, Map.Entry<K, V>> iterator;

    public IdentityCredentialApiHiddenActivityCompanion(MapBuilder<K, V> map) {
        // The BuilderIterator receives eight EntryIteratorNode objects, and each one is built with
        // a reference back to this iterator.
        this.iterator = new BuilderIterator<>(map, new IteratorNode[]{new EntryIteratorNode(this), new EntryIteratorNode(this), new EntryIteratorNode(this), new EntryIteratorNode(this), new EntryIteratorNode(this), new EntryIteratorNode(this), new EntryIteratorNode(this), new EntryIteratorNode(this)});
    }

    @Override // java.util.Iterator
    public Object next() {
        // The untyped next simply returns the result of nextEntry.
        return nextEntry();
    }

    @Override // domain.RemovableIterator, java.util.Iterator
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    public Map.Entry<K, V> nextEntry() {
        return this.iterator.next();
    }

    @Override // domain.RemovableIterator, java.util.Iterator
    public void remove() {
        this.iterator.remove();
    }

    public final void put(K key, V value) {
        this.iterator.setValue(key, value);
    }
}
