/*
 * Abstract collection base whose final size() forwards to the abstract getSize, so every subclass
 * reports its size through that one method.
 */
package o;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements Collection<E>, kotlin.jvm.internal.markers.KMutableCollection {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
