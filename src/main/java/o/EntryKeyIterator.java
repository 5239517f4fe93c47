package o;

import app.TransformingIterator;

import java.util.Iterator;
import java.util.Map;

final class EntryKeyIterator extends TransformingIterator {
    EntryKeyIterator(Iterator it) {
        super(it);
    }

    @Override
    final Object transform(Object obj) {
        return ((Map.Entry) obj).getKey();
    }
}
