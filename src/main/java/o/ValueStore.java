package o;

public interface ValueStore extends DataFormat {
    <T> T read(Deserializer<? extends T> deserializer, String str);

    <T> String write(Serializer<? super T> serializer, T t);
}
