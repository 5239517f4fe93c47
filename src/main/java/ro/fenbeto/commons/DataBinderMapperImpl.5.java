package ro.fenbeto.commons;
import java.nio.ByteBuffer;
import java.util.HashMap;
import base.BaseDataBinderMapper;

public class DataBinderMapperImpl extends BaseDataBinderMapper {

    private static char[] decodedChars;
    private static long seedValue;
    private static final byte[] encodedBytes;

    static void initTables() {
        try {
            byte[] array = "".getBytes("ISO-8859-1");
            char[] chars = new char[10336];
            ByteBuffer.wrap(array).asCharBuffer().get(chars, 0, chars.length);
            decodedChars = chars;
            seedValue = 1149661483958480172L;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    static final class LookupTables {
        private static final byte[] emptyBytes = new byte[0];
        private static char[] chars;
        private static long timestamp;
        private static final int keyRounds;
        private static int index;
        private static int offset;
        private static int readCount;
        private static int counter;

        static final HashMap<String, Integer> lookup;
    }

    // Builds a string whose bytes are accumulated from the encoded table, starting at a derived offset.
    private static void decodeString(byte offsetSeed, byte lengthSeed, int valueSeed, Object[] out) {
        byte[] table = encodedBytes;
        int position = 4 - (offsetSeed * 3);
        int value = (valueSeed * 4) + 112;
        byte[] result = new byte[(lengthSeed * 2) + 1];
        int last = result.length - 1;
        int current = 0;
        if (table == null) {
            value = position + last;
            position++;
        }
        while (true) {
            result[current] = (byte) value;
            if (current != last) {
                value += table[position];
                current++;
                position++;
            } else {
                out[0] = new String(result, 0);
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
