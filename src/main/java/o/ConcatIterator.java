/*
 * Walks the first source to its end and then the second, wrapping each element as a StringValue.
 * Integers from the first source become their decimal text, and Strings from the second are
 * wrapped unchanged. An element of another type throws ClassCastException.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ConcatIterator implements Iterator {

    final Iterator first;
    final Iterator second;

    @Override public final boolean hasNext() {
        return first.hasNext() ? true : second.hasNext();
    }

    @Override public final Object next() {
        StringValue value;

        if (first.hasNext()) {
            value = new StringValue(((Integer) first.next()).toString());
        } else {
            if (!second.hasNext()) {
                // This is reached only when both sources are exhausted, which is exactly when
                // hasNext returns false.
                throw new NoSuchElementException();
            }
            value = new StringValue((String) second.next());
        }
        return value;
    }

    ConcatIterator(ExpressionList paramForwardingExpressionStack, Iterator paramIterator,
                   Iterator paramIterator1) {
        this.first = paramIterator;
        this.second = paramIterator1;
    }
}
