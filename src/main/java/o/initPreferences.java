/*
 * Locks a map-like container after first making the list value of every list-typed key
 * unmodifiable, so the contents of those lists are frozen too, not only the map.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class initPreferences extends setString {
    initPreferences(int size) {
        super(size, null);
    }

    // Makes the list values of list-typed keys unmodifiable before the map itself is locked.
    @Override
    public final void read() {
        // Skipped once immutable, so a repeat call does not wrap the lists again; both the indexed
        // entries and the entries from write() are covered.
        if (!isImmutable()) {
            for (int i = 0; i < getIndexedEntryCount(); ++i) {
                Map.Entry entry = getIndexedEntry(i);
                if (!((StatePendingserializer) entry.getKey()).isList()) continue;
                entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) write()) {
                if (!((StatePendingserializer) entry.getKey()).isList()) continue;
                entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
            }
        }
        super.read();
    }
}
