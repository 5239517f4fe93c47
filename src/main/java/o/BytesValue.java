/*
 * Wraps byte data as a Value that sorts by its fixed type tag, then by length, then byte by byte.
 * equals and hashCode both rest on the wrapped data, and toString renders the bytes through the
 * default byte encoding.
 */
package o;

import java.util.Arrays;

public final class BytesValue extends Value {
    private final ByteData value;

    BytesValue(ByteData value) {
        super();
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        ByteData byteString = this.value;
        Value other = (Value) obj;
        // Values of a different type order sort by tag difference alone, so the cast below only
        // ever sees another byte value.
        if (orderOf((byte) 64) != other.typeOrder()) {
            return orderOf((byte) 64) - other.typeOrder();
        }
        BytesValue otherBytes = (BytesValue) other;
        // Shorter data sorts first whatever its content: sizes 2 and 5 return -3 before any byte
        // is compared.
        if (byteString.size() != otherBytes.value.size()) {
            return byteString.size() - otherBytes.value.size();
        }
        return ByteArrayComparators.read().compare(byteString.toByteArray(), otherBytes.value.toByteArray());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (getClass() == obj.getClass()) {
                return this.value.equals(((BytesValue) obj).value);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes in the type order with the data, so equal values, which must share class and data,
        // hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(orderOf((byte) 64)), this.value});
    }

    @Override
    public final String toString() {
        ByteEncoding encoding = ByteEncoding.getDefault().variant();
        byte[] bytes = this.value.toByteArray();
        StringBuilder stringBuilder = new StringBuilder("");
        // The whole array is encoded, from offset 0 through its full length.
        stringBuilder.append(encoding.read(bytes, 0, bytes.length));
        stringBuilder.append("'");
        return stringBuilder.toString();
    }

    public final ByteData getData() {
        return this.value;
    }

    @Override
    protected final int typeOrder() {
        return orderOf((byte) 64);
    }
}
