/*
 * Presents the entries of a PackedArrayMap as a read-only list, building an immutable key-value
 * pair on each get from the map's packed array rather than storing entries.
 */
package common;

import java.util.AbstractMap;
import java.util.Objects;

final class ArrayMapEntryList extends ReadOnlyList {
    final PackedArrayMap map;

    ArrayMapEntryList(PackedArrayMap map) {
        this.map = map;
    }

    @Override
    public final Object get(int n) {
        Checks.checkElementIndex(n, PackedArrayMap.entryCount(this.map), "index");
        // keys and values alternate in the backing array
        n += n;
        // Entry n reads slots 2n and 2n+1, so n = 3 reads slots 6 and 7; a null in either slot
        // throws NullPointerException.
        return new AbstractMap.SimpleImmutableEntry(Objects.requireNonNull(PackedArrayMap.keysAndValues(this.map)[n]), Objects.requireNonNull(PackedArrayMap.keysAndValues(this.map)[n + 1]));
    }

    @Override
    public final int size() {
        return PackedArrayMap.entryCount(this.map);
    }
}
