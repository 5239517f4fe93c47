/*
 * A list iterator whose transform applies the source list's transformer to each element. The
 * function is read from the list at every call.
 */
package o;

import java.util.ListIterator;

final class TrackStateIterator extends MappingListIterator {
    final TransformingList source;

    TrackStateIterator(TransformingList source, ListIterator iterator) {
        this.source = source;
        super(iterator);
    }

    @Override
    final Object transform(Object element) {
        return this.source.transformer.apply(element);
    }
}
