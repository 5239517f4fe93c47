/*
 * Adapts an iterator of strings into an iterator of values, wrapping each string in a new string
 * value as it is read.
 */
package o;

import java.util.Iterator;

final class StringIterator implements Iterator<Value2> {
    final Iterator<String> iterator;

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    StringIterator(Iterator<String> it) {
        this.iterator = it;
    }

    @Override
    public final Value2 next() {
        return new StringValue2((String) this.iterator.next());
    }
}
