/*
 * Holds one string constant that the static initializer decodes once from a packed character array
 * and interns; value() returns that string on every call. decodeText unpacks the characters with a
 * key derived from the seed, then rewrites each character from position 4 onward through a helper
 * method resolved by reflection, and a second helper moves the cursor along. The result is the
 * text after the first four characters. initSeed must run before decodeText because both the
 * unpack key and every helper call read the seed.
 */
package o;

import internal.StringProvider;
import java.lang.reflect.Method;

public final class navigationBack extends StringProvider {
    /**
     * Set by initSeed and read by decodeText, both in the unpack key and in each per-character
     * helper call.
     */
    private static long seed;
    private static int rotorA = 0;
    private static int rotorB = 1;
    private static int stateA;
    private static int stateB;
    public static final navigationBack INSTANCE;
    private static final String VALUE;

    // Decodes the packed characters; each step runs through helpers that are looked up reflectively and cached by id.
    private static void decodeText(char[] text, int key, Object[] content) {
        try {
            MRTDData input = new MRTDData();
            char[] buffer;
            try {
                buffer = MRTDData.unpack(seed ^ 0xc2633718d77256e4L, text, key);
                // Characters 0 to 3 of the unpacked buffer are never rewritten, because decoding
                // starts at position 4 and they serve as the repeating key below.
                input.position = 4;
            } catch (Exception e) {
                throw e;
            }
            int step = rotorB + 79;
            rotorA = step % 128;
            if (step % 2 == 0) {
            }
            while (input.position < buffer.length) {
                int loopStep = rotorB + 5;
                rotorA = loopStep % 128;
                if (loopStep % 2 == 0) {
                }
                // offset counts from the first decoded character, so position 4 gets offset 0,
                // position 5 gets offset 1, and so on.
                input.offset = input.position - 4;
                int target = input.position;
                char modPositionDecoded;
                try {
                    // Each character is XORed with key character position % 4 before the helper
                    // mixes in its offset and the seed; for example, position 6 uses buffer[2].
                    long mixed = buffer[input.position] ^ buffer[input.position % 4];
                    long offset = input.offset;
                    Object[] decodeArgs = {mixed, offset, seed};
                    // The Method is resolved once and stored in MethodCache under this id; later
                    // characters reuse the cached object.
                    Object cached = MethodCache.methods.get(-1783642377);
                    if (cached == null) {
                        cached = ((Class) MethodCache.resolveClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        MethodCache.methods.put(-1783642377, cached);
                    }
                    modPositionDecoded = (Character) ((Method) cached).invoke(null, decodeArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps what the helper throws, so the cause is rethrown to
                    // surface the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                buffer[target] = modPositionDecoded;
                try {
                    // The loop has no increment of its own and ends only once this helper has
                    // moved position up to buffer.length.
                    Object[] advanceArgs = {input, input};
                    Object cached = MethodCache.methods.get(-551961777);
                    if (cached == null) {
                        cached = ((Class) MethodCache.resolveClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-551961777, cached);
                    }
                    ((Method) cached).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four key characters; a buffer shorter than four would give a negative
            // count, and the String constructor would throw.
            content[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable th) {
            // sneakyThrow lets checked throwables pass out unchanged without a throws clause.
            throw sneakyThrow(th);
        }
    }

    static void initSeed() {
        seed = 149308094457113067L;
    }

    private navigationBack() {
    }

    static {
        stateA = 0;
        stateB = 1;
        // Must come before decodeText, which reads the seed.
        initSeed();
        INSTANCE = new navigationBack();
        char[] packed = new char[0];
        Object[] result = new Object[1];
        decodeText(packed, 1, result);
        VALUE = ((String) result[0]).intern();
        int step = stateB + 19;
        stateA = step % 128;
        if (step % 2 != 0) {
        }
    }

    @Override
    public final String value() {
        int i = stateA + 23;
        stateB = i % 128;
        if (i % 2 == 0) {
        }
        String str = VALUE;
        int next = stateB + 117;
        stateA = next % 128;
        if (next % 2 != 0) {
        }
        return str;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
