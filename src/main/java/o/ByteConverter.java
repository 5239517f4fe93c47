/*
 * Returns the input cast to byte[]; other non-null types throw ClassCastException.
 */
package o;

public final class ByteConverter implements Converter {
    @Override
    public final Object convert(Object input) {
        return (byte[]) input;
    }
}
