/*
 * Holds one string constant, produced once when the class is initialized and then interned;
 * write() returns the cached value. The static block sets the key before decoding, because
 * decodeInto reads key. Decoding unpacks a character array, runs each character after the first
 * four through a reflectively found method, and advances a CipherState with a second reflective
 * method. Both methods are cached in a shared map under fixed int keys.
 */
package o;

import java.lang.reflect.Method;

public final class DecodedStringValue extends getLegacyConfigannotations {

    /**
     * Seed for decodeInto. initKey must assign it first, or decoding would run with a zero key.
     */
    private static long key;
    /**
     * The counters are only stepped as (counter + constant) % 128, so they stay within 0..127.
     */
    private static int decodeCounterOut = 0;
    private static int decodeCounterIn = 1;
    private static int accessCounterOut = 0;
    private static int accessCounterIn;
    public static final DecodedStringValue INSTANCE;
    private static final String decoded;

    static {
        accessCounterIn = 1;
        initKey();
        INSTANCE = new DecodedStringValue();
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeInto(encoded, 0, result);
        // The cast relies on decodeInto always filling result[0]. Any failure there propagates out
        // of the class initializer instead.
        decoded = ((String) result[0]).intern();
        int next = accessCounterOut + 3;
        accessCounterIn = next % 128;
    }

    // Decodes the characters after the first four, one reflective call per character.
    private static void decodeInto(char[] input, int offset, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] chars = CipherState.unpack(key ^ 0xc2633718d77256e4L, input, offset);
            // The first four unpacked characters act as a rolling key. Index i is mixed with
            // chars[i % 4], so index 6 uses chars[2]. The position passed along is i - 4, which
            // makes the first output character position 0.
            state.IconCompatParcelizer = 4;
            while (state.IconCompatParcelizer < chars.length) {
                int step = decodeCounterIn + 105;
                decodeCounterOut = step % 128;
                state.RemoteActionCompatParcelizer = state.IconCompatParcelizer - 4;
                int index = state.IconCompatParcelizer;
                long mixed = chars[state.IconCompatParcelizer] ^ chars[state.IconCompatParcelizer % 4];
                long position = state.RemoteActionCompatParcelizer;
                long seed = key;
                try {
                    // A method is resolved with getMethod only on a cache miss and then stored, so
                    // reflection happens once per cache key.
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377);
                    if (method == null) {
                        method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, method);
                    }
                    chars[index] = (Character) ((Method) method).invoke(null, new Object[] { mixed, position, seed });

                    Object advance = getDg9.addOnMultiWindowModeChangedListener.get(-551961777);
                    if (advance == null) {
                        advance = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, advance);
                    }
                    ((Method) advance).invoke(null, new Object[] { state, state });
                } catch (Throwable t) {
                    // Method.invoke wraps thrown errors. Rethrowing the cause exposes the real
                    // failure to the caller.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int nextStep = decodeCounterIn + 73;
                decodeCounterOut = nextStep % 128;
            }
            // The four key characters are dropped. An unpacked array shorter than four makes the
            // count negative and throws.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private DecodedStringValue() {
    }

    static void initKey() {
        key = 2990893576600780124L;
    }

    @Override
    public String write() {
        int next = accessCounterIn + 29;
        accessCounterOut = next % 128;
        String value = decoded;
        if (next % 2 != 0) {
            int unused = 71 / 0;
        }
        return value;
    }

    /**
     * The cast to T is erased, so any Throwable is rethrown unchanged. The RuntimeException return
     * type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
