/*
 * Wraps another iterator and passes each element returned by next through the abstract map step,
 * so subclasses get a lazily transformed view, while hasNext and remove act directly on the
 * wrapped iterator.
 */
package o;

import java.util.Iterator;
import java.util.Objects;

abstract class ToFaceAlignmentFeedbackAccessibilityMapper_Factory implements Iterator {
    final Iterator iterator;

    ToFaceAlignmentFeedbackAccessibilityMapper_Factory(Iterator it) {
        // A null source fails here with NullPointerException instead of on the first later call.
        Objects.requireNonNull(it);
        this.iterator = it;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return map(this.iterator.next());
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }

    abstract Object map(Object obj);
}
