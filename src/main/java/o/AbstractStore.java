/*
 * Declares a package-private abstract contract for a store with object keys: counting, lookups,
 * indexing, putting, removing, and reading or loading entries.
 */
package o;

import java.io.IOException;

abstract class AbstractStore {
    abstract int count(Object obj);

    abstract Object get();

    abstract Object get(Object obj);

    abstract Object get(Object obj, Object obj2);

    abstract int indexOf(Object obj);

    /**
     * Only load declares IOException, so reading from the DataSource is the one step whose failure
     * callers must handle.
     */
    abstract void load(Object obj, DataSource dataSource) throws IOException;

    abstract void put(Object obj, Object obj2);

    abstract void read(Object obj, int i, long j);

    abstract void remove(Object obj);
}
