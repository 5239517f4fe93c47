/*
 * Queries DataRecord outcomes between two long bounds and reports whether it is available.
 */
package app;

public interface RangeReader {
    Outcome<DataRecord> query(long start, long end);

    boolean isAvailable();
}
