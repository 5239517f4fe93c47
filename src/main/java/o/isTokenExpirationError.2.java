package o;
import java.nio.ByteBuffer;

public final class isTokenExpirationError implements handleErrorlambda0 {
    private static char[] ActivityViewModelLazyKt;
    private static long write;
    private static final byte[] encodedBytes = {};

    // Fills the character table from the packed string data.
    static void ActivityViewModelLazyKt() {
        try {
            char[] chars = new char[5838];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 5838);
            ActivityViewModelLazyKt = chars;
            write = 622490590242271157L;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Builds a string from the encoded bytes and stores it in out[0].
    private static void decodeString(byte valueSeed, byte lengthSeed, byte indexSeed, Object[] out) {
        int value = 116 - valueSeed * 4;
        int length = lengthSeed * 3 + 1;
        int index = 3 - indexSeed * 2;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int pos;
        if (source == null) {
            pos = 0;
            value = length + -index;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            pos++;
            if (pos == length) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -source[index];
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
