/*
 * Iterable whose iterators come from registerDataLoadingObserver.read().
 */
package o;

import java.util.Iterator;

final class initStringDataManager
implements java.lang.Iterable {
    initStringDataManager() {
    }

    @Override
    public final Iterator iterator() {
        // Each call returns whatever that read() call returns.
        return registerDataLoadingObserver.read();
    }
}
