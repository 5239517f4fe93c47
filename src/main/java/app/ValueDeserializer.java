/*
 * Reads a T from a kotlinx.serialization Decoder and describes its shape with a SerialDescriptor.
 */
package app;

public interface ValueDeserializer<T> {
    kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();

    T deserialize(kotlinx.serialization.encoding.Decoder decoder);
}
