/*
 * Exposes its held BinaryValue through the ValueSource interface.
 */
package o;

public final class ByteStringHolder implements ValueSource {

    private BinaryValue value;

    @Override
    public BinaryValue getValue() {
        return value;
    }
}
