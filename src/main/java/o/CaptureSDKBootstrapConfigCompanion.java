/*
 * Provides one shared instance whose value() returns a string built once in the static
 * initializer. The initializer sets the key, creates INSTANCE, runs decode on an embedded char
 * array and interns the result. decode unpacks the array with a key-derived value and turns each
 * character after a four-character header into a new one. It does this through methods looked up
 * by reflection and cached in ReflectionCache.methodCache, then drops the header.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKBootstrapConfigCompanion extends getLegacyConfigannotations {
    public static final CaptureSDKBootstrapConfigCompanion INSTANCE;
    private static int decodeCount = 0;
    private static int decodeStep = 1;
    private static int accessCount = 0;
    private static int accessStep = 1;
    private static final String value;
    private static long key;

    private CaptureSDKBootstrapConfigCompanion() {
    }

    static {
        // initKey must run before decode, which reads key both for unpacking and as an argument to
        // every per-character call.
        initKey();
        INSTANCE = new CaptureSDKBootstrapConfigCompanion();
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(encoded, 1, out);
        value = ((String) out[0]).intern();
        int tmp = accessStep + 61;
        accessCount = tmp % 128;
        if (tmp % 2 != 0) {
        }
    }

    // Decodes an obfuscated string through reflectively loaded helper methods, caching each Method by id.
    private static void decode(char[] encoded, int variant, Object[] out) {
        // Any failure, including a checked one from reflection, leaves through rethrow at the end.
        try {
            MRTDData state = new MRTDData();
            // The unpack key is the stored key XORed with a fixed constant, so changing key alters
            // both the unpacking and each per-character call.
            char[] chars = MRTDData.unpack(key ^ 0xc2633718d77256e4L, encoded, variant);
            // Positions 0 to 3 form a header that feeds the XOR below, so work starts at 4.
            state.position = 4;
            int tmp = decodeCount + 113;
            decodeStep = tmp % 128;
            if (tmp % 2 == 0) {
            }
            // The loop never advances position itself; it depends on the second reflective call to
            // move it, and stops once position reaches chars.length.
            while (state.position < chars.length) {
                int step = decodeStep + 71;
                decodeCount = step % 128;
                if (step % 2 != 0) {
                }
                // offset counts from the first character after the header: position 4 gives offset
                // 0, position 9 gives offset 5.
                state.offset = state.position - 4;
                int index = state.position;
                // Each character is XORed with the header character at position mod 4, so position
                // 6 uses chars[2].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long seed = key;
                Throwable error;
                // A failure in either call leaves this block with error set, so the code after the
                // block runs only on failure.
                invoke: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = offset;
                        args[0] = mixed;
                        // The Method is looked up on first use and cached under a fixed id, so
                        // later characters skip the lookup.
                        Object method = ReflectionCache.methodCache.get(-1783642377);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod(
                                    "",
                                    long.class, long.class, long.class
                            );
                            ReflectionCache.methodCache.put(-1783642377, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break invoke;
                    }
                    // Writing in place is harmless, since later steps read only the header and
                    // their own position.
                    chars[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-551961777);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod(
                                    "",
                                    Object.class, Object.class
                            );
                            ReflectionCache.methodCache.put(-551961777, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable th) {
                        error = th;
                    }
                }
                Throwable cause;
                // Method.invoke wraps exceptions thrown by the target, so the underlying cause is
                // thrown when present.
                if ((cause = error.getCause()) != null) {
                    throw cause;
                } else {
                    throw error;
                }
            }
            // The four header characters are left out of the result.
            out[0] = new String(chars, 4, chars.length -
                    4);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static void initKey() {
        key = 965706654284516195L;
    }

    @Override
    public String value() {
        int tmp = accessStep + 117;
        accessCount = tmp % 128;
        String str = value;
        if (tmp % 2 != 0) {
            try {
                int i = 78 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    /**
     * The unchecked cast to T lets any Throwable pass unchanged; the return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
