/*
 * Gathers the operations needed to handle message objects of one type without knowing their
 * fields: building, parsing from a byte range, serializing, copying, comparing and sizing them.
 */
package o;

import java.io.IOException;

interface ObjectAdapter<T> {
    Object create();

    void readFrom(Object message, byte[] data, int offset, int limit, ReadContext context) throws IOException;

    void writeTo(Object message, OutputWriter writer) throws IOException;

    void clear(Object message);

    void copy(Object message, Object other);

    int getSize(Object message);

    int hash(Object message);

    boolean isEmpty(Object message);

    boolean isEqual(Object message, Object other);
}
