package o;

import java.util.Iterator;
import java.util.Map;

final class ValueIterator extends PathIterator {

    @Override
    final Object project(Object entry) {
       return ((Map.Entry) entry).getValue();
    }

    ValueIterator(Iterator iterator) {
        super(iterator);
    }
}
