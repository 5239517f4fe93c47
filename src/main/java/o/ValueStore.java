/*
 * SerialFormat that decodes values from String text and encodes values back into String text using
 * kotlinx.serialization strategies.
 */
package o;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerialFormat;
import kotlinx.serialization.SerializationStrategy;

public interface ValueStore extends SerialFormat {
    <T> T read(DeserializationStrategy<? extends T> deserializer, String str);

    <T> String write(SerializationStrategy<? super T> serializer, T t);
}
