/*
 * Per-type operations on messages of type T: validity, serialization and its size, content
 * equality and hashing, merging, freezing, creation and parsing into an existing instance.
 */
package o;

import java.io.IOException;

public interface MessageCodec<T> {
    boolean isValid(T message);

    void serialize(T message, MessageOutput output) throws IOException;

    boolean contentEquals(T message, T other);

    int contentHash(T message);

    void merge(T message, T other);

    void freeze(T message);

    int serializedSize(T message);

    T create();

    void parseInto(T message, MessageInput input, ExtensionLookup extensionLookup) throws IOException;
}
