/*
 * Null-tolerant key lookup: a null entry yields null instead of throwing.
 */
package o;

import java.util.Map;

public final class MapKeys {
    static Object key(Map.Entry entry) {
        return entry == null ? null : entry.getKey();
    }
}
