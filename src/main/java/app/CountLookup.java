/*
 * Base count lookup specialised to CountState. Counts come from its count table as a map, single
 * counts come from countOf, and writes go through adjust, whose result is returned.
 */
package app;

import java.util.Map;

public final class CountLookup extends BaseCountLookup {
    public CountLookup(LookupOwner owner) {
        super(owner, (byte) 0);
    }

    @Override
    protected Map<CountKey, Integer> counts(CountState state) {
        return state.countTable().asMap();
    }

    @Override
    protected int count(CountState state, CountKey key) {
        return state.countOf(key);
    }

    @Override
    protected long write(CountState state, long value) {
        return state.adjust(value);
    }
}
