/*
 * Protobuf list that also offers raw element access, copying, and replacement from byte data.
 */
package app;

import java.util.List;

public interface LazyProtoList extends ProtoList
{
    LazyProtoList copy();
    
    Object getRaw(final int p0);
    
    List<?> items();
    
    void set(final ByteData p0);
}
