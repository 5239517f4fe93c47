/*
 * Singleton whose write() returns a string built once in the static initializer by decodeString
 * from the char table and long key. Decoding calls helper methods found by reflection, caches each
 * Method in a shared map under a fixed int key, and builds their names with decodeBytes. The
 * static counters are updated with modulo 128 arithmetic, and their parity only picks between
 * branches.
 */
package o;

import java.lang.reflect.Method;

public final class getLegacyConfig extends getLegacyConfigannotations {
    public static final getLegacyConfig INSTANCE;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static final byte[] encodedBytes;
    private static long longKey;
    private static char[] chars;
    private static final String text;
    private static final int seedB;
    private static int readCounter;
    private static int viewCounter;

    static {
        seedB = 233;
        readCounter = 0;
        viewCounter = 1;
        // Must run before decodeString, which reads chars and longKey.
        initKeys();
        INSTANCE = new getLegacyConfig();
        encodedBytes = new byte[]{};
        Object[] result = new Object[1];
        // Decodes 24 characters starting at index 0 of chars into result[0], which is then
        // interned as the constant text.
        decodeString(24, '\u2a08', 0, result);
        text = ((String) result[0]).intern();
        // Keeps readCounter in 0..127. For viewCounter 1, counter is 48, so readCounter becomes
        // 48.
        int counter = viewCounter + 47;
        readCounter = counter % 128;
        if ((counter % 2 == 0 ? '.' : 'M') != '.') {
        }
    }

    private getLegacyConfig() {
    }

    /**
     * Fills the table and key that decodeString reads. The static block calls it before any
     * decoding.
     */
    static void initKeys() {
        chars = new char[]{};
        longKey = 2073969550834714785L;
    }

    @Override
    public String write() {
        try {
            // The counter wraps into 0..127 and its parity picks the branch. With readCounter 0,
            // counter is 1, which is odd, so branch stays 42 and text is returned.
            int counter = readCounter + 1;
            viewCounter = counter % 128;
            int branch = 42;
            if (counter % 2 == 0) {
                branch = 36;
            }
            switch (branch) {
                case 42:
                    return text;
                default:
                    String value = text;
                    Object[] missing = null;
                    int length = missing.length;
                    return value;
            }
        } catch (Exception e) {
            // Any exception is rethrown unchanged.
            throw e;
        }
    }

    // Builds a method name from the encoded byte table.
    private static void decodeBytes(int lengthSeed, int indexSeed, int valueSeed, Object[] out) {
        // The output length is three times lengthSeed plus one, so a seed of 0 gives a one-byte
        // result.
        int length = (lengthSeed * 3) + 1;
        int index = 4 - (indexSeed * 4);
        byte[] source = encodedBytes;
        // The running value starts at 116 minus four times valueSeed.
        int value = 116 - (valueSeed * 4);
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (source == null) {
            position = 0;
            value += index;
            index++;
        }
        // Each position receives the running value, then the next table byte is added to it as a
        // delta. The loop stops right after writing the last position, so a one-byte result reads
        // no table entry.
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to one char in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            } else {
                byte step = source[index];
                position = next;
                value += step;
                index++;
            }
        }
    }

    // Decodes count characters of the char table starting at start, using reflectively resolved helpers.
    private static void decodeString(int count, char key, int start, Object[] out) {
        try {
            // The loop index lives in this object. Nothing in the loop body changes it except the
            // reflectively called advance helper, so the loop relies on that helper to move it
            // forward.
            CipherState cursor = new CipherState();
            long[] decoded = new long[count];
            cursor.ActivityViewModelLazyKt = 0;
            try {
                while (cursor.ActivityViewModelLazyKt < count) {
                    int index = cursor.ActivityViewModelLazyKt;
                    char source = chars[cursor.ActivityViewModelLazyKt + start];

                    Object[] sourceArgs = {(int) source};
                    // Each helper Method is looked up once and cached in the shared map. On a
                    // miss, its class is resolved and its name is built by decodeBytes before the
                    // Method is stored.
                    Object sourceMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943);
                    if (sourceMethod == null) {
                        Class owner = (Class) getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60);
                        byte zero = (byte) 0;
                        byte seed = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, seed, (byte) (seed + 1), name);
                        sourceMethod = owner.getMethod((String) name[0], int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, sourceMethod);
                    }
                    // The first helper turns the current table char into a long.
                    long sourceValue = (Long) ((Method) sourceMethod).invoke(null, sourceArgs);

                    long position = cursor.ActivityViewModelLazyKt;
                    long keyValue = longKey;
                    // The mix helper receives the char value, the loop position, longKey and the
                    // key char, in that order, and its long result becomes the decoded entry.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = keyValue;
                    mixArgs[1] = position;
                    mixArgs[0] = sourceValue;
                    Object mixMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283);
                    if (mixMethod == null) {
                        mixMethod = ((Class) getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, mixMethod);
                    }
                    decoded[index] = (Long) ((Method) mixMethod).invoke(null, mixArgs);

                    Object[] advanceArgs = {cursor, cursor};
                    Object advanceMethod = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                    if (advanceMethod == null) {
                        Class owner = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                        byte zero = (byte) 0;
                        byte seed = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, seed, (byte) seed, name);
                        advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                }

                // The second pass narrows each decoded long to a char by keeping its low 16 bits.
                char[] decodedChars = new char[decoded.length];
                cursor.ActivityViewModelLazyKt = 0;
                // This counter update does not change the result.
                int counter = cursorB + 17;
                cursorA = counter % 128;
                if (counter % 2 != 0) {
                }
                while (cursor.ActivityViewModelLazyKt < count) {
                    int step = cursorB + 81;
                    cursorA = step % 128;
                    if (step % 2 != 0) {
                    }
                    decodedChars[cursor.ActivityViewModelLazyKt] = (char) ((int) decoded[cursor.ActivityViewModelLazyKt]);

                    Object[] advanceArgs = {cursor, cursor};
                    Object advanceMethod = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                    if (advanceMethod == null) {
                        Class owner = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                        byte zero = (byte) 0;
                        byte seed = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, seed, (byte) seed, name);
                        advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                }
                // The assembled characters become the single output placed in out[0].
                out[0] = new String(decodedChars);
            } catch (Throwable error) {
                // Reflection wraps failures; rethrow the original cause when there is one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from reflection leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
