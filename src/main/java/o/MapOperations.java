/*
 * Package-private contract for working with map values passed as plain Objects: creating,
 * freezing, checking, merging, viewing and sizing them.
 */
package o;

import java.util.Map;

interface MapOperations {
    Object emptyMap();

    EntryCodec.Descriptor<?, ?> entries(Object codec);

    Object freeze(Object map);

    boolean isImmutable(Object map);

    Object merge(Object map, Object map2);

    Map<?, ?> asMap(Object map);

    Map<?, ?> asMutableMap(Object map);

    int sumEntries(int number, Object map, Object codec);
}
