/*
 * Supplies one string through write(); the string is produced once during class initialization and
 * interned. The static block sets the counters, fills the char table and seed, then runs
 * decodeChars over 32 table entries. decodeChars turns each entry into a char through helper
 * methods looked up by reflection and cached in a shared map under fixed integer keys. The names
 * of those helpers come from decodeBytes, which rebuilds a string from the byte payload by
 * successive subtraction.
 */
package o;

import java.lang.reflect.Method;

public final class EncodedStringConfig extends getLegacyConfigannotations {
    private static final int payloadOffset = 134;
    private static final byte[] payload = {};
    /**
     * Source table read by decodeChars at index offset + i; initTables must fill it before any
     * decode runs.
     */
    private static char[] chars;
    /**
     * Seed passed unchanged to the reflected mixer for every char.
     */
    private static long seedValue;
    public static final EncodedStringConfig INSTANCE;
    private static final String internedValue;
    /**
     * cursorA/cursorB and flagA/flagB are counters kept in 0..127 by % 128 updates; no decoded
     * char or returned string is computed from them.
     */
    private static int cursorA;
    private static int cursorB;
    private static int flagA;
    private static int flagB;

    /**
     * Must run before decodeChars reads chars or seedValue, which the static block ensures by
     * calling it first.
     */
    static void initTables() {
        chars = new char[]{};
        seedValue = 7718290870334305533L;
    }

    // Decodes length chars of the table from offset; each char is mapped and mixed with key through
    // reflectively resolved helpers, and the index is advanced by a helper as well.
    private static void decodeChars(int length, char key, int offset, Object[] output) {
        try {
            // Both loops end only when the reflected helper moves this index past length.
            DecoderState state = new DecoderState();
            long[] values = new long[length];
            state.ActivityViewModelLazyKt = 0;
            int step = cursorA + 19;
            cursorB = step % 128;
            if (step % 2 == 0) {
            }
            while (state.ActivityViewModelLazyKt < length) {
                int idx = state.ActivityViewModelLazyKt;
                char c = chars[state.ActivityViewModelLazyKt + offset];
                try {
                    // Each reflected Method is cached in the shared map under a fixed key, so its
                    // lookup and name decoding run once per key across all calls.
                    Object coder = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943);
                    if (coder == null) {
                        Class type = (Class) getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60);
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decodeBytes(one, zero, (byte) zero, name);
                        coder = type.getMethod((String) name[0], int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, coder);
                    }
                    // First stage maps the table char to a long; the second stage combines that
                    // long with the position, seedValue and key.
                    long encodedChar = (Long) ((Method) coder).invoke(null, (int) c);
                    long base = state.ActivityViewModelLazyKt;
                    long seed = seedValue;
                    Object mixer = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283);
                    if (mixer == null) {
                        mixer = ((Class) getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, mixer);
                    }
                    values[idx] = (Long) ((Method) mixer).invoke(null, encodedChar, base, seed, (int) key);
                    Object advance = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                    if (advance == null) {
                        Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, zero, name);
                        advance = type.getMethod((String) name[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                } catch (Throwable failure) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own exception; a failure
                    // without a cause is rethrown as is.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int next = cursorA + 121;
                cursorB = next % 128;
            }
            char[] decoded = new char[values.length];
            // The index is reset because the first pass left it at length.
            state.ActivityViewModelLazyKt = 0;
            while (state.ActivityViewModelLazyKt < length) {
                int next = cursorB + 77;
                cursorA = next % 128;
                // Narrowing the long to char keeps only its low 16 bits.
                decoded[state.ActivityViewModelLazyKt] = (char) (int) values[state.ActivityViewModelLazyKt];
                try {
                    Object advance = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                    if (advance == null) {
                        Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, zero, name);
                        advance = type.getMethod((String) name[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // output is a one-slot array used as an out parameter.
            output[0] = new String(decoded);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from reflection escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of offset * 4 + 1 chars. The first char is 116 - start * 4, and each later
     * char subtracts the next payload byte from the previous one, starting at payload index 4 -
     * maxIndex * 4. For example, offset 0 returns a single char at once and reads no payload. new
     * String(bytes, 0) is the hibyte constructor, so each char equals its byte's unsigned value.
     */
    private static void decodeBytes(int start, short maxIndex, short offset, Object[] output) {
        int target = offset * 4 + 1;
        int cursor = 3 - maxIndex * 4;
        int value = 116 - start * 4;
        byte[] arr = payload;
        if (arr == null) {
            value = target - 1 + -cursor;
        }
        byte[] decoded = new byte[target];
        target -= 1;
        for (int i = 0; ; i++) {
            cursor++;
            decoded[i] = (byte) value;
            if (i == target) {
                output[0] = new String(decoded, 0);
                return;
            }
            byte b = arr[cursor];
            value += -b;
        }
    }

    private EncodedStringConfig() {
    }

    static {
        // Counters and tables are set before decodeChars runs, since the decode reads chars and
        // seedValue.
        cursorA = 0;
        cursorB = 1;
        flagB = 0;
        flagA = 1;
        initTables();
        INSTANCE = new EncodedStringConfig();
        Object[] out = new Object[1];
        // Decodes 32 chars from the start of the table with key 0; interning makes the result
        // share one instance with any equal interned string.
        decodeChars(32, '\0', 0, out);
        internedValue = ((String) out[0]).intern();
        int next = flagB + 105;
        flagA = next % 128;
        if (next % 2 == 0) {
        }
    }

    @Override
    public String write() {
        try {
            int next = flagB + 51;
            flagA = next % 128;
            String result = internedValue;
            if (next % 2 == 0) {
                int v = 8 / 0;
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * T is inferred as an unchecked type, so any Throwable is thrown unchanged while the compiler
     * sees no checked exception; the declared RuntimeException is never returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
