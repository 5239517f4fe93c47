/*
 * Abstract list base that routes the standard remove(int) and size() to the abstract removeAt and
 * getSize, which subclasses implement. Both routing methods are final, so subclasses cannot
 * override them to bypass the abstract methods.
 */
package o;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList<E> extends AbstractList<E> implements List<E>, MutableListMarker {
    public abstract E removeAt(int i);

    public abstract int getSize();

    @Override
    public final E remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
