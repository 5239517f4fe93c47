/*
 * Singleton ValueMapper whose map casts its input to byte[], throwing ClassCastException for any
 * other non-null type.
 */
package app;

public final class ByteArrayMapper implements ValueMapper {
    public static final ByteArrayMapper INSTANCE = new ByteArrayMapper();

    private ByteArrayMapper() {
    }

    @Override
    public final Object map(Object obj) {
        return (byte[]) obj;
    }
}
