/*
 * Implements MapOperations for FieldMap instances by casting each untyped argument, so any other
 * type fails with ClassCastException. Mutability is tracked on the map itself. freeze makes a map
 * immutable in place, emptyMap hands out a mutable copy of the shared empty instance, and merge
 * copies an immutable target before adding entries to it.
 */
package o;

import java.util.Map;
import java.util.Set;

final class DefaultMapOperations implements MapOperations {
    @Override
    public final Map<?, ?> asMap(Object map) {
        return (FieldMap) map;
    }

    @Override
    public final EntryCodec.Descriptor<?, ?> entries(Object codec) {
        return ((EntryCodec) codec).descriptor();
    }

    @Override
    public final Map<?, ?> asMutableMap(Object map) {
        return (FieldMap) map;
    }

    @Override
    public final boolean isImmutable(Object map) {
        return !((FieldMap) map).isMutable();
    }

    @Override
    public final Object freeze(Object map) {
        ((FieldMap) map).makeImmutable();
        return map;
    }

    @Override
    public final Object emptyMap() {
        // Copies the shared empty instance, so each caller gets a mutable map of its own.
        return FieldMap.emptyInstance().mutableCopy();
    }

    @Override
    public final Object merge(Object map, Object map2) {
        return mergeMaps(map, map2);
    }

    // Copies the target first when it is not mutable, then adds the source's entries.
    private static <K, V> FieldMap<K, V> mergeMaps(Object target, Object source) {
        FieldMap fieldMap = (FieldMap) target;
        FieldMap otherMap = (FieldMap) source;
        // An empty source returns the target object unchanged, even when it is immutable.
        if (!otherMap.isEmpty()) {
            if (!fieldMap.isMutable()) {
                fieldMap = fieldMap.mutableCopy();
            }
            fieldMap.mergeFrom(otherMap);
        }
        return fieldMap;
    }

    @Override
    public final int sumEntries(int number, Object map, Object codec) {
        return sumOfEntries(number, map, codec);
    }

    private static <K, V> int sumOfEntries(int number, Object map, Object codec) {
        int total = 0;
        FieldMap fieldMap = (FieldMap) map;
        EntryCodec entryCodec = (EntryCodec) codec;
        // Adds up the codec's size for each entry under the given field number, and an empty map
        // gives 0. For example, entries of sizes 5 and 7 give 12.
        if (!fieldMap.isEmpty()) {
            total = 0;
            for (Map.Entry entry : (Set<Map.Entry>) fieldMap.entrySet()) {
                total += entryCodec.entrySize(number, entry.getKey(), entry.getValue());
            }
        }
        return total;
    }
}
