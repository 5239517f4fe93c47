package app;
import java.nio.ByteBuffer;

public final class BindingService implements BindingContract {
    static int stateA;
    static int stateB;

    private static int counterA;
    private static int counterB;
    private static long seedValue;

    private static final int CHAR_COUNT_KEY;
    private static final byte[] EMPTY_BYTES;
    private static char[] lookupChars;

    private final LazyHolder lazyHolder = new LazyHolder();
    private final DedupMap dedupMap;

    private final ValueSource<Item> viewModelStore;
    private final ValueSource<Item> iconHolder;
    private final DataReader reader;
    private final RemoteSource<Item> remoteActions;

    static {
        EMPTY_BYTES = new byte[0];
        try {
            CHAR_COUNT_KEY = 50;
            counterA = 0;
            counterB = 1;
            stateA = 0;
            stateB = 1;

            // Unpack the encoded char table from the ISO-8859-1 bytes of the string.
            char[] chars = new char[1963];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1963);
            lookupChars = chars;
            seedValue = 8576190821555795281L;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }
}
