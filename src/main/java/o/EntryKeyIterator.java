/*
 * Wraps an iterator of map entries so that it yields each entry's key instead.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class EntryKeyIterator extends setActiveIndicatorLabelPadding {
    EntryKeyIterator(Iterator it) {
        super(it);
    }

    @Override
    final Object transform(Object obj) {
        return ((Map.Entry) obj).getKey();
    }
}
