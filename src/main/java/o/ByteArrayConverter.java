/*
 * Shared singleton whose convert casts its argument to byte[] and returns it, throwing
 * ClassCastException for any other non-null type.
 */
package o;

public final class ByteArrayConverter implements Converter {
    public static final ByteArrayConverter INSTANCE = new ByteArrayConverter();

    @Override
    public final Object convert(Object value) {
        return (byte[]) value;
    }

    private ByteArrayConverter() {
    }
}
