package o;

import java.util.AbstractMap;

// Pairs the key and the value found at the same index of the source map.
final class EntryList extends IndexedList
{
    final DelegatingIterable source;
    
    EntryList(final DelegatingIterable source) {
        this.source = source;
    }
    
    @Override
    public final Object get(final int index) {
        // Builds a new immutable entry on each call, so setValue on it throws; the key and value
        // lists must share index order.
        return new AbstractMap.SimpleImmutableEntry(CborMap.keyIndex(this.source.map).keys.get(index), CborMap.valuesOf(this.source.map).get(index));
    }
    
    @Override
    public final int size() {
        // The length comes from the map itself, not from either list.
        return this.source.map.size();
    }
}
