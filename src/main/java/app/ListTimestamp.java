/*
 * Mutable record of an index, value and timestamp plus the ParseRegistry it belongs to; the
 * one-argument constructor fails fast on a null registry.
 */
package app;

final class ListTimestamp {
    public int index;
    public Object value;
    public long timestamp;
    public final ParseRegistry source;

    ListTimestamp() {
        int defaultValue = ParseRegistry.defaultValue;
        throw null;
    }

    ListTimestamp(ParseRegistry parseRegistry) {
        parseRegistry.getClass();
        this.source = parseRegistry;
    }
}
