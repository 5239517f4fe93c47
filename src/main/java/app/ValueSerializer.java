/*
 * Serializer contract that pairs a kotlinx SerialDescriptor with writing a T to an Encoder.
 */
package app;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface ValueSerializer<T> {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, T value);
}
