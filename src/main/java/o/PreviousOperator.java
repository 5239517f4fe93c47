/*
 * ZigZag decoding for int and long, plus a constant that the static initializer sets to zero.
 */
package o;

public class PreviousOperator
{
    public static final int read;

    static {
        read = 0;
    }

    // Decodes a ZigZag-encoded value.
    public static int decodeZigZag(final int n) {
        // Worked examples: n=3 gives -1 ^ 1 = -2, and n=4 gives 0 ^ 2 = 2. The unsigned shift
        // keeps the sign bit out of the magnitude.
        return -(n & 0x1) ^ n >>> 1;
    }

    // Decodes a ZigZag-encoded value.
    public static long decodeZigZag(final long n) {
        return -(n & 0x1L) ^ n >>> 1;
    }

    PreviousOperator(PreviousOperatorCompanion companion) {}
}
