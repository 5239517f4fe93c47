/*
 * Supplies the map-field operations over LiteMapField values, which already act as Maps: viewing,
 * mutability checks, freezing, creating empty mutable maps, merging, and computing serialized
 * size. Writers and per-entry sizes come from the WorkerParametersExtensions object passed in as
 * the entry.
 */
package app;

import java.util.Map;
import java.util.Set;

final class LiteMapFieldSchema implements WorkerParametersRuntimeExtras {
    LiteMapFieldSchema() {
    }

    @Override
    public Map<?, ?> asMap(Object mapField) {
        // Returns the same object cast to a Map, not a copy, as toMap also does.
        return (LiteMapField) mapField;
    }

    @Override
    public WorkerParametersExtensions.Writer<?, ?> getWriter(Object entry) {
        return ((WorkerParametersExtensions) entry).writer();
    }

    @Override
    public Map<?, ?> toMap(Object mapField) {
        return (LiteMapField) mapField;
    }

    @Override
    public boolean isMutable(Object mapField) {
        return ((LiteMapField) mapField).isMutable();
    }

    @Override
    public Object freeze(Object mapField) {
        ((LiteMapField) mapField).makeImmutable();
        return mapField;
    }

    @Override
    public Object empty() {
        // Returns a mutable copy rather than emptyMapField itself, so callers can add entries to
        // the result.
        return LiteMapField.emptyMapField().mutableCopy();
    }

    @Override
    public Object combine(Object target, Object source) {
        LiteMapField targetMap = (LiteMapField) target;
        LiteMapField sourceMap = (LiteMapField) source;
        // An empty source returns target as it is, even when it is immutable.
        if (!sourceMap.isEmpty()) {
            // Copy first when the target can no longer be changed.
            if (!targetMap.isMutable()) {
                // The merge then goes into the copy and leaves the original untouched, so callers
                // must use the returned map, which may not be target.
                targetMap = targetMap.mutableCopy();
            }
            targetMap.mergeFrom(sourceMap);
        }
        return targetMap;
    }

    @Override
    public int getSerializedSize(int i, Object mapField, Object entry) {
        LiteMapField map = (LiteMapField) mapField;
        WorkerParametersExtensions extensions = (WorkerParametersExtensions) entry;
        // An empty map serializes to nothing, so it returns 0 without asking extensions for any
        // size.
        if (map.isEmpty()) {
            return 0;
        }
        int size = 0;
        // Sums the size of each entry under field number i; for example, two entries of 5 and 7
        // bytes give 12.
        for (Map.Entry mapEntry : (Set<Map.Entry>) map.entrySet()) {
            size += extensions.computeMessageSize(i, mapEntry.getKey(), mapEntry.getValue());
        }
        return size;
    }
}
