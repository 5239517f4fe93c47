package o;

import java.util.Iterator;
import java.util.Map;

/** Iterates the keys of a map through the iterator of its entries (AuthConfig's key view); remove removes the entry. */
final class searchInStrings implements Iterator {
    private final Iterator entries;

    searchInStrings(Iterator entries) {
        // null check
        entries.getClass();
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) this.entries.next()).getKey();
    }

    @Override
    public void remove() {
        this.entries.remove();
    }
}
