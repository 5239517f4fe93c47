/*
 * Value mapper that casts its input to a byte array and returns it as is.
 */
package o;

import app.ValueMapper;

public final class MatrixHCEAccount implements ValueMapper {
    @Override
    public final Object map(Object value) {
        byte[] bytes = (byte[]) value;
        return bytes;
    }
}
