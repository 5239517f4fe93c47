package o;

public final class ByteArrayConverter implements ValueTransformer {
    @Override
    public final Object transform(Object value) {
        return (byte[]) value;
    }
}
