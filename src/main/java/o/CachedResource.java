/*
 * Keeps one static map shared by the whole process, which clearCache empties for every caller at
 * once.
 */
package o;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public final class CachedResource implements Closeable {
    private static final Map cache = new HashMap();

    static void clearCache() {
        cache.clear();
    }

    @Override
    public final void close() {
        throw null;
    }
}
