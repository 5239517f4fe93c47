/*
 * Holds one string constant, built once in the static block by decoding a slice of a character
 * table, and returns it from write(). Decoding walks the slice one character at a time and makes
 * three static calls through reflection for each: one maps the character to a long, one mixes that
 * long with its position, a key character and a fixed long key, and one receives the shared
 * cursor. Each Method found is stored in a shared map under an integer key, so a lookup runs only
 * while that key is missing. Two pairs of static counters change as a side effect of decoding and
 * of write().
 */
package o;

import java.lang.reflect.Method;

/**
 * Singleton: the constructor is private, and INSTANCE is created in the static block after the
 * tables are set.
 */
public final class MembersInjector extends getLegacyConfigannotations {
    public static final MembersInjector INSTANCE;
    /**
     * Each update sets one of this pair to the other plus a constant, modulo 128, so both stay in
     * 0..127.
     */
    private static int valueCount;
    private static int valueMark;
    private static char[] encodedChars;
    private static int decodeCount;
    private static int decodeMark;
    /**
     * Fixed long passed as the third argument of the mixing call for every character.
     */
    private static long cipherKey;
    /**
     * buildName subtracts each byte it reads from here from its running value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameBase;
    private static final String value;

    static {
        nameBase = 86;
        decodeCount = 0;
        decodeMark = 1;
        valueCount = 0;
        valueMark = 1;
        // Must run before decode, which reads encodedChars and cipherKey.
        initTables();
        INSTANCE = new MembersInjector();
        Object[] result = new Object[1];
        // Decodes 28 characters from offset 0 with this key character; the result comes back
        // through the one-element array.
        decode(28, '\uf4d6', 0, result);
        // Interning makes the constant share the JVM pool entry with any equal string literal.
        value = ((String) result[0]).intern();
        // Example: with valueMark 1, state is 58, so valueCount becomes 58 and, since 58 is even,
        // the branch below is skipped.
        int state = valueMark + 57;
        valueCount = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    private MembersInjector() {
    }

    static void initTables() {
        encodedChars = new char[]{};
        cipherKey = -640127640340386199L;
    }

    // Decodes length characters of the character table, starting at offset, into out[0].
    private static void decode(int length, char key, int offset, Object[] out) {
        try {
            // The cursor's field is the loop index for both passes.
            DecodeCursor cursor = new DecodeCursor();
            // One slot per output character; it holds the mixed long, whose low 16 bits become the
            // char.
            long[] codes = new long[length];
            cursor.ActivityViewModelLazyKt = 0;
            Throwable failure;
            // A failure in any reflective call breaks out of this block with failure set, skipping
            // the result and reaching the rethrow below.
            decoding:
            {
                while (cursor.ActivityViewModelLazyKt < length) {
                    int index = cursor.ActivityViewModelLazyKt;
                    // Reads the table at offset plus index, so offset + length past the table end
                    // throws ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                    char encoded = encodedChars[cursor.ActivityViewModelLazyKt + offset];
                    long code;
                    try {
                        Object[] args = {(int) encoded};
                        // On a miss the method is resolved by a built name on the class returned
                        // by the lookup helper, then stored for later calls.
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943);
                        if (method == null) {
                            Class target = (Class) getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            buildName(zero, zero, zero, name);
                            method = target.getMethod((String) name[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method);
                        }
                        // The target is static, so the receiver is null; the returned Long is
                        // unboxed.
                        code = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    long position = cursor.ActivityViewModelLazyKt;
                    long keyValue = cipherKey;
                    long mixed;
                    try {
                        // Filled to match the getMethod signature long, long, long, int: code,
                        // position, fixed key, key char.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = code;
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    // index was captured before the calls, so the slot matches the character read.
                    codes[index] = mixed;
                    // Nothing else in the loop changes the cursor field, so the loop condition
                    // depends on this call changing it.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                        if (method == null) {
                            Class target = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            buildName(zero, zero, (byte) (zero + 1), name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                }
                // The second pass restarts the cursor and narrows each long to a char.
                char[] chars = new char[codes.length];
                cursor.ActivityViewModelLazyKt = 0;
                // Example: with decodeMark 1, state is 18, so decodeCount becomes 18.
                int state = decodeMark + 17;
                decodeCount = state % 128;
                while (cursor.ActivityViewModelLazyKt < length) {
                    chars[cursor.ActivityViewModelLazyKt] = (char) (int) codes[cursor.ActivityViewModelLazyKt];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                        if (method == null) {
                            Class target = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            buildName(zero, zero, (byte) (zero + 1), name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    state = decodeCount + 9;
                    decodeMark = state % 128;
                }
                // Reached only when both passes finish; on failure out[0] is left unset.
                out[0] = new String(chars);
                return;
            }
            // Reflective calls wrap the target's exception in InvocationTargetException, so the
            // cause is rethrown when present, else the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String write() {
        // The counter updates do not touch the result. Example: with valueCount 58, valueMark
        // becomes 1 and then 95.
        int state = valueCount + 71;
        valueMark = state % 128;
        String result = value;
        state = valueCount + 37;
        valueMark = state % 128;
        return result;
    }

    // Builds a method name from the name bytes into out[0].
    private static void buildName(int start, short count, byte base, Object[] out) {
        // Output length is 1 - 4 * count, so count must be 0 or below; with 0 the name is one byte
        // made only from base, and the loop ends before any source byte is read.
        int size = 1 - count * 4;
        int position = start * 3 + 4;
        byte[] source = nameBytes;
        int current = base * 4 + 112;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index = 0;
        // A null source lowers the start value by last and moves the position one step before the
        // loop.
        if (source == null) {
            current += -last;
            position++;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // This String constructor puts hibyte 0 in each char's high 8 bits and the byte in
                // its low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            current += -source[position];
            position++;
        }
    }

    /**
     * Lets a checked throwable escape a method that declares none; it always throws, so it never
     * returns a value.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
