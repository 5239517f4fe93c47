package o;

import java.util.Arrays;

/**
 * An immutable sequence of bytes: the byte-string value of the app's protobuf-style messages. It holds its own copy
 * of the bytes, so equal contents make equal sequences.
 */
public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);
    private final byte[] bytes;

    private ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A sequence of a copy of {@code size} bytes of {@code bytes} from {@code offset}. */
    public static ByteSequence copyOf(byte[] bytes, int offset, int size) {
        return new ByteSequence(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    /** A copy of the bytes of this sequence. */
    public final byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || (other instanceof ByteSequence && Arrays.equals(bytes, ((ByteSequence) other).bytes));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
