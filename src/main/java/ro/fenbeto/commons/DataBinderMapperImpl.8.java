package ro.fenbeto.commons;

import android.util.SparseIntArray;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import base.BaseBinderMapper;

public class DataBinderMapperImpl extends BaseBinderMapper {
    private static final SparseIntArray idMap;

    private static final byte[] encodedBytes;

    static final class StringTable {
        private static long decodeKey;

        private static char[] decodedChars;

        private static final byte[] emptyBytes = {};


        static void initialize() {
            try {
                char[] chars = new char[3637];
                byte[] newBytes = "".getBytes("ISO-8859-1");
                ByteBuffer byteBuffer = ByteBuffer.wrap(newBytes);
                CharBuffer charBuffer = byteBuffer.asCharBuffer();
                charBuffer.get(chars, 0, 3637);
                decodedChars = chars;
                decodeKey = -8383707289870470965l;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Builds a string from a running sum over emptyBytes, starting at the given seeds.
        private static void buildString(byte lengthSeed, byte offsetSeed, byte valueSeed, Object[] out) {
            int length = lengthSeed * 3 + 1;
            int value = valueSeed * 4 + 112;
            byte[] source = emptyBytes;
            int index = offsetSeed + 4;
            byte[] result = new byte[length];
            int position;
            if (source == null) {
                position = 0;
                value = index + value;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                result[position] = (byte) value;
                index++;
                if (next == length) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = source[index];
                position = next;
                value += delta;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
