/*
 * Raw map-like contract whose put, remove and containsEntry take a key-value pair and return
 * booleans.
 */
package app;

import java.util.Map;
import java.util.Set;

public interface GroupedMap {
    Map asMap();

    Set keySet();

    int size();

    boolean containsEntry(Object key, Object value);

    void clear();

    boolean remove(Object key, Object value);

    boolean put(Object key, Object value);
}
