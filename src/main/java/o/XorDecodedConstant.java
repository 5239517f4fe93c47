/*
 * Builds one interned string constant while the class initializes and returns it from value().
 * decodeChars gets a char buffer from XorCursor.prepare using the key XORed with a fixed constant,
 * and treats its first four chars as a header. Each later char is XORed with a header char and
 * then replaced by the char that a reflectively resolved method returns for it, its offset and the
 * key. A second reflective call runs after each char, and the result is the text after the header.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

public final class XorDecodedConstant extends StringConstant {
    /**
     * Set by initKey; decodeChars reads it both for prepare and on every char, so initKey must run
     * first.
     */
    private static long key;
    private static int loopCounter = 0;
    private static int loopCounterMod = 1;
    private static int cursorA;
    private static int cursorB;
    public static final XorDecodedConstant INSTANCE;
    private static final String VALUE;

    static {
        cursorA = 0;
        cursorB = 1;
        // Runs before decodeChars because decoding reads key.
        initKey();
        INSTANCE = new XorDecodedConstant();
        char[] encoded = {};
        Object[] holder = new Object[1];
        decodeChars(encoded, 0, holder);
        VALUE = ((String) holder[0]).intern();
        int step = cursorB + 27;
        cursorA = step % 128;
    }

    // Decodes chars after a 4-char header; each char is resolved through a reflectively cached method.
    private static void decodeChars(char[] encoded, int length, Object[] out) {
        try {
            XorCursor cursor = new XorCursor();
            // The returned buffer includes the four header chars before the payload.
            char[] chars = XorCursor.prepare(key ^ 0xc2633718d77256e4L, encoded, length);
            cursor.position = 4;
            // Loop counters are updated modulo 128 and never reach the decoded text.
            int tick = loopCounter + 101;
            loopCounterMod = tick % 128;
            // Nothing in this method increments position; it moves on only through the second
            // reflective call, which receives the cursor.
            while (cursor.position < chars.length) {
                int step = loopCounterMod + 55;
                loopCounter = step % 128;
                // A zero-based index into the payload, for example 0 for position 4.
                cursor.offset = cursor.position - 4;
                int target = cursor.position;
                // position % 4 cycles through the header: positions 4, 5, 6, 7 use header chars 0
                // to 3, and position 8 uses char 0 again.
                long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
                long offset = cursor.offset;
                long currentKey = key;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(-1783642377);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1783642377, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the invoked method's own exception when reflection wrapped it.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each decoded char overwrites its encoded char in the same buffer.
                chars[target] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-551961777);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-551961777, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the header, so a 10-char buffer gives a 6-char string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private XorDecodedConstant() {
    }

    static void initKey() {
        key = 6146387442593610384L;
    }

    @Override
    public String value() {
        int step = cursorA + 19;
        cursorB = step % 128;
        String result = VALUE;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = cursorA + 39;
        cursorB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * Generic erasure rethrows any Throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
