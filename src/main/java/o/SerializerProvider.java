package o;

public interface SerializerProvider<T> {
    kotlinx.serialization.KSerializer<T> serializer(SerializableType<Object> type);
}
