package ro.fenbeto.enrollment;
import java.nio.ByteBuffer;
import common.BaseMapper;

public class DataBinderMapperImpl extends BaseMapper {
    private static char[] chars;
    private static final byte[] emptyBytes = {};
    private static int index;
    private static long key;

    static final class StringTable {
        private static char[] chars;
        private static long key;
        private static int count;
        private static int index;
        private static final byte[] encodedBytes = {};

        static void load() {
            try {
                char[] table = new char[1780];
                ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1780);
                chars = table;
                key = -1866842593104506695L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Builds a string from the encoded byte table and stores it in out[0].
        private static void decodeString(short offsetSeed, byte base, int length, Object[] out) {
            int offset = 4 - offsetSeed * 3;
            int size = length * 4 + 1;
            int value = base * 4 + 112;
            byte[] source = encodedBytes;
            byte[] result = new byte[size];
            int last = size - 1;
            int position;
            if (source == null) {
                position = 0;
                value += last;
                ++offset;
            } else {
                position = 0;
            }

            while(true) {
                result[position] = (byte)value;
                if (position == last) {
                    out[0] = new String(result, 0);
                    return;
                }

                ++position;
                value += source[offset];
                ++offset;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
