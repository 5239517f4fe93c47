/*
 * Supplies a serializer of T for a given serializable type.
 */
package o;

public interface TypedSerializerProvider<T> {
    kotlinx.serialization.KSerializer<T> serializer(SerializableType<Object> type);
}
