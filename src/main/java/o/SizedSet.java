/*
 * Abstract set base whose final size() forwards to the abstract getSize, which subclasses
 * implement.
 */
package o;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet<E> extends AbstractSet<E> implements Set<E>, kotlin.jvm.internal.markers.KMutableSet {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
