/*
 * Holds a static char table and a long key, which initChars fills from an encoded byte string.
 */
package o;
import java.nio.ByteBuffer;

public final class EncodedStringTable
        implements OnfidoCameraFactory_Factory.Contract {

    private static char[] chars;

    private static long key;

    private static int index;

    // Loads the packed character table and its key.
    static void initChars() {
        try {
            char[] cs = new char[1689];
            // ByteBuffer is big-endian by default, so each pair of bytes forms one char.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1689);
            chars = cs;
            key = 3934758568373814629L;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }
}
