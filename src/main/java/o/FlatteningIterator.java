/*
 * Walks a tree of items depth first in pre-order. Each item returned by next is passed to
 * transform. A non-empty child iterator from transform becomes current, and the parent iterator is
 * pushed onto stack. When an item has no children and current runs out, saved iterators are popped
 * until one still has items.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FlatteningIterator<T> implements Iterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
    private final Function1<T, Iterator<T>> transform;
    private final List<Iterator<T>> stack;
    private Iterator<? extends T> current;

    public FlatteningIterator(Iterator<? extends T> rootIterator, Function1<? super T, ? extends Iterator<? extends T>> transform) {
        this.transform = (Function1) transform;
        this.stack = (List) new ArrayList();
        this.current = rootIterator;
    }

    @Override
    public boolean hasNext() {
        return this.current.hasNext();
    }

    @Override
    public T next() {
        T next = this.current.next();
        advance(next);
        return next;
    }

    /**
     * Example: root yields a and b, transform(a) yields a1, and all other results are null. The
     * first next gives a and pushes root. The second gives a1, finds current empty and pops root.
     * The third gives b.
     */
    private final void advance(T lastItem) {
        Iterator iterator = this.transform.invoke(lastItem);
        if (iterator == null || !iterator.hasNext()) {
            while (!this.current.hasNext() && (((Collection) this.stack).isEmpty() ^ true)) {
                this.current = (Iterator) CollectionsKt.last(this.stack);
                CollectionsKt.removeLast(this.stack);
            }
            return;
        }
        this.stack.add((Iterator<T>) this.current);
        this.current = iterator;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
