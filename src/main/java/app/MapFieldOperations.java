/*
 * Declares operations on an opaque map-field object: create, read or mutate its map, merge,
 * freeze, size, and fetch entry metadata.
 */
package app;

import java.util.Map;

interface MapFieldOperations
{
    int sizeOf(final int p0, final Object p1, final Object p2);
    
    Map<?, ?> forMapData(final Object p0);
    
    Object toImmutable(final Object p0);
    
    boolean isMutable(final Object p0);
    
    Object newMapField();
    
    MapEntryCodec.Entry<?, ?> forMapMetadata(final Object p0);
    
    Object mergeFrom(final Object p0, final Object p1);
    
    Map<?, ?> mutableMapData(final Object p0);
}
