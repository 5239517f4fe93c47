/*
 * Entry-set view backed by the given CborMap, with its entry list supplied by an EntrySetList over
 * this view.
 */
package o;

import java.util.Iterator;

final class DelegatingIterable extends MapEntrySetView {
    final CborMap map;

    /**
     * Both this and iterator() return an iterator that starts at index zero of the entry list.
     */
    @Override
    public final IteratorAdapter entryIterator() {
        return asEntryList().iteratorAt(0);
    }

    DelegatingIterable(CborMap map) {
        this.map = map;
    }

    @Override
    final EntryList createEntryList() {
        return new EntrySetList(this);
    }

    @Override
    final EntryMap backingMap() {
        return map;
    }

    @Override
    public final Iterator iterator() {
        return asEntryList().iteratorAt(0);
    }
}
