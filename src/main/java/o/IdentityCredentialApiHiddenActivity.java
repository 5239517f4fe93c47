/*
 * Presents the keys of a Kotlin MapBuilder as a Set view that reads and writes the map directly.
 * Size, contains, iteration, remove and clear all go to the map, while add is refused.
 */
package o;

import java.util.Iterator;
import java.util.Set;

import kotlin.collections.AbstractMutableSet;
import kotlin.collections.builders.MapBuilder;

public final class IdentityCredentialApiHiddenActivity<K, V> extends AbstractMutableSet<K> implements Set<K> {
    private final MapBuilder<K, V> map;

    public IdentityCredentialApiHiddenActivity(MapBuilder<K, V> map) {
        this.map = map;
    }

    @Override // kotlin.collections.AbstractMutableSet, java.util.Collection, java.util.Set
    public boolean add(K k) {
        // Always throws, because keys can enter only through the backing map together with a
        // value.
        throw new UnsupportedOperationException();
    }

    @Override // kotlin.collections.AbstractMutableSet, java.util.Collection, java.util.Set
    public void clear() {
        this.map.clear();
    }

    @Override // kotlin.collections.AbstractMutableSet, java.util.Collection, java.lang.Iterable, java.util.Set
    public Iterator<K> iterator() {
        // Each call returns a fresh key iterator over the map as it is at that moment.
        return new MapBuilder.KeysItr<>(this.map);
    }

    @Override // kotlin.collections.AbstractMutableSet, java.util.Collection, java.util.Set
    public boolean remove(Object obj) {
        // Checking containsKey first makes this return false for a missing key and leave the map
        // untouched. It returns true only after an existing key has been removed.
        if (!this.map.containsKey(obj)) {
            return false;
        }
        this.map.remove(obj);
        return true;
    }

    @Override // kotlin.collections.AbstractMutableSet
    public int getSize() {
        return this.map.size();
    }

    @Override // java.util.Collection, java.util.Set
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }
}
