/*
 * Forms a mutable set of map entries. It rejects any argument that is not a Map.Entry, answering
 * false for contains and remove. Every real entry goes to the two abstract hooks, which subclasses
 * implement.
 */
package o;

import java.util.Map;

public abstract class HiddenActivityExternalSyntheticLambda5<E extends Map.Entry<? extends K, ? extends V>, K, V> extends kotlin.collections.AbstractMutableSet<E> {
    public abstract boolean containsMapEntry(Map.Entry<? extends K, ? extends V> entry);

    public abstract boolean removeMapEntry(Map.Entry<? extends K, ? extends V> entry);

    public final boolean containsEntry(E e) {
        return e instanceof Map.Entry && containsMapEntry(e);
    }

    public final boolean removeEntry(E e) {
        return e instanceof Map.Entry && removeMapEntry(e);
    }

    @Override
    public final boolean contains(Object obj) {
        // An argument that is not a Map.Entry gives false and never reaches the abstract hooks.
        if (obj instanceof Map.Entry) {
            return containsEntry((E) obj);
        }
        return false;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof Map.Entry) {
            return removeEntry((E) obj);
        }
        return false;
    }
}
