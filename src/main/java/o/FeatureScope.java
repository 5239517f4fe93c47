/*
 * A live Collection view over the values of a map. Size, emptiness, membership, clearing and
 * removals all go straight to the backing map, so a change on either side shows on the other.
 * Iteration turns each entry into its value. Each removal method first tries the iterator-based
 * version inherited from AbstractCollection, and falls back to removing by key when that throws
 * UnsupportedOperationException.
 */
package o;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class FeatureScope extends AbstractCollection {
    final Map map;

    public FeatureScope(Map map2) {
        this.map = map2;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object o) {
        // Duplicate values are allowed in the map, and this is true if any key maps to o.
        return this.map.containsValue(o);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // The transformed iterator's remove passes through to the entry iterator. That is what the
        // inherited removal methods rely on before they fall back.
        return com.google.common.collect.Iterators.transform(this.map.entrySet().iterator(), entry -> ((Map.Entry) entry).getValue());
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        try {
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            // The fallback scans the entries with null-safe equality and removes only the first
            // match. For example, {a=1, b=1} after remove(1) still holds one entry with value 1.
            Iterator it = this.map.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (com.google.common.base.Objects.equal(obj, entry.getValue())) {
                    this.map.remove(entry.getKey());
                    return true;
                }
            }
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        // A null collection fails here with NullPointerException before the map is touched.
        collection.getClass();
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Keys are gathered first and removed afterwards, because removing from the map while
            // iterating its entry set would break that iteration.
            HashSet hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            // True if at least one key was removed.
            return this.map.keySet().removeAll(hashSet);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Here the gathered keys are the ones to keep. For example, {a=1, b=2} retaining [2]
            // keeps only b, and if no value is in the collection the map ends up empty.
            HashSet hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return this.map.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
