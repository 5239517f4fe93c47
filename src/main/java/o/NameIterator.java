/*
 * Iterates over a NameSet's names, which the constructor copies once from the names() array into a
 * fixed list. next returns each one as a String, and remove always throws
 * UnsupportedOperationException.
 */
package o;

import core.NameSet;

import java.util.Iterator;

final class NameIterator implements Iterator {

    final NameSet owner;
    final Iterator iterator;

    NameIterator(NameSet _owner) {
        owner = _owner;
        iterator = java.util.Arrays.asList(owner.names())
            .iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        String s = (String)iterator.next();
        return s;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
