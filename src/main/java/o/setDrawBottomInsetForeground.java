/*
 * Wraps an iterator, and its transform turns each element, cast to Map.Entry, into that entry's
 * value. A non-entry element throws ClassCastException.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class setDrawBottomInsetForeground extends setActiveIndicatorLabelPadding {

    setDrawBottomInsetForeground(Iterator<?> iterator) {
        super(iterator);
    }

    @Override
    final Object transform(Object entry) {
        return ((Map.Entry<?, ?>) entry).getValue();
    }
}
