/*
 * Singleton Transformer that casts its input to byte[] and returns it, throwing ClassCastException
 * for any other non-null type.
 */
package o;

public final class ByteArrayTransformer implements Transformer {
    public static final ByteArrayTransformer INSTANCE = new ByteArrayTransformer();

    @Override // o.Transformer
    public final Object transform(Object from) {
        return (byte[]) from;
    }

    private ByteArrayTransformer() {
    }
}
