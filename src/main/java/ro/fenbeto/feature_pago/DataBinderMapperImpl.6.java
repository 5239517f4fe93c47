package ro.fenbeto.feature_pago;

import java.nio.ByteBuffer;
import java.util.HashMap;
import o.getLastCancelAllTimeMillis;

public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {

    private static final byte[] byteTable;
    private static long seed;
    private static int cursor;

    static final class Lookup {
        private static final byte[] emptyData = {};
        private static char[] lookupChars;
        static final HashMap<String, Integer> lookup;
        private static long seed;

        private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
            throw (T) error;
        }

        // Builds a string by summing byte deltas from the table into result[0].
        private static void decodeString(byte start, short shift, byte count, Object[] result) {
            int value = start * 4 + 112;
            int index = 4 - shift * 2;
            int length = count * 3 + 1;
            byte[] table = emptyData;
            byte[] out = new byte[length];
            int last = length - 1;
            int pos;
            if (table == null) {
                pos = 0;
                value = index + value;
                index++;
            } else {
                pos = 0;
            }
            while (true) {
                out[pos] = (byte) value;
                int next = pos + 1;
                if (pos == last) {
                    result[0] = new String(out, 0);
                    return;
                }
                byte delta = table[index];
                pos = next;
                value += delta;
                index++;
            }
        }

        static void initLookup() {
            try {
                char[] chars = new char[2239];
                ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, chars.length);
                lookupChars = chars;
                seed = -2031897145718911369L;
            } catch (Throwable error) {
                throw rethrow(error);
            }
        }
    }

}
