/*
 * Returns its argument unchanged after casting it to byte[], through a single shared instance.
 */
package o;

public final class ByteArrayIdentity implements Transformer {
    public static final ByteArrayIdentity INSTANCE = new ByteArrayIdentity();

    private ByteArrayIdentity() {
    }

    @Override
    public final Object transform(Object object) {
        return (byte[]) object;
    }
}
