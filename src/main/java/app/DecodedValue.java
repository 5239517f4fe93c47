/*
 * Holds one string constant that is decoded once, while the class initializes, and is served
 * afterwards through getValue. The static block sets the key with initKey, creates the singleton,
 * runs decode on a character block and interns the result into VALUE. decode prepares the
 * characters with a derived key and rewrites each one after a four-character header through two
 * methods looked up by reflection and cached in ReflectionCache. It returns what follows the
 * header as a String.
 */
package app;

import o.CipherState;
import java.lang.reflect.Method;
import o.ReflectionCache;

public final class DecodedValue extends StringConstant {
    private static long cipherKey;
    private static int loopSeed = 0;
    private static int loopState = 1;
    private static int callSeed = 0;
    private static int callState;
    public static final DecodedValue INSTANCE;
    private static final String VALUE;

    static {
        callState = 1;
        // Must run before decode below, because decode reads cipherKey and would otherwise see its
        // default of zero.
        initKey();
        INSTANCE = new DecodedValue();
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(encoded, 1, out);
        // intern returns the pooled instance, so every caller of getValue gets the same String
        // object.
        VALUE = ((String) out[0]).intern();
        int seed = callSeed + 51;
        callState = seed % 128;
        if (seed % 2 == 0) {
        }
    }

    // Decodes an encrypted character block; the first four characters are a header and are dropped.
    private static void decode(char[] input, int length, Object[] out) {
        try {
            CipherState data = new CipherState();
            char[] chars = CipherState.prepare(cipherKey ^ 0xc2633718d77256e4L, input, length);
            // Decoding starts past the four header characters, which stay untouched and serve as
            // the rolling mask chars[index % 4] below.
            data.index = 4;
            int step = loopSeed + 115;
            loopState = step % 128;
            if (step % 2 == 0) {
            }
            // data.index is not assigned in this body, so the loop leaves only through the default
            // case, once index reaches chars.length, or by a throw.
            while (true) {
                switch (data.index < chars.length ? 18 : 49) {
                    case 18: {
                        int state;
                        try {
                            state = loopState;
                        } catch (Exception e) {
                            throw e;
                        }
                        int next = state + 123;
                        int wrapped = next % 128;
                        try {
                            loopSeed = wrapped;
                            int parity = next % 2;
                        } catch (Exception e) {
                            throw e;
                        }
                        // offset is the position within the decoded text, e.g. index 4 gives
                        // offset 0 and index 9 gives offset 5.
                        data.offset = data.index - 4;
                        int target = data.index;
                        // Each character is XORed with the header character picked by index % 4,
                        // e.g. index 6 uses chars[2].
                        long mixed = chars[data.index] ^ chars[data.index % 4];
                        long position = data.offset;
                        long keyValue = cipherKey;
                        Throwable failure;
                        decodeStep:
                        {
                            char charValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = keyValue;
                                args[1] = position;
                                args[0] = mixed;
                                // The Method is looked up once and stored under this key, so later
                                // characters and later calls skip loadClass and getMethod.
                                Object method = ReflectionCache.methods.get(-1783642377);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                            .getMethod("", long.class, long.class, long.class);
                                    ReflectionCache.methods.put(-1783642377, method);
                                }
                                // The arguments go in as boxed longs in the order mixed, position,
                                // key, and the returned Character replaces the character at
                                // target.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decodeStep;
                            }
                            chars[target] = charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = data;
                                args[0] = data;
                                Object method = ReflectionCache.methods.get(-551961777);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-551961777, method);
                                }
                                ((Method) method).invoke(null, args);
                                // On success the loop moves to the next character, so only a throw
                                // reaches the code after this block.
                                continue;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                        // Method.invoke wraps exceptions raised by the called method, so the cause
                        // is rethrown when present to surface the original error.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    default:
                        // Drops the header, so the result has chars.length - 4 characters.
                        out[0] = new String(chars, 4, chars.length - 4);
                        return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private DecodedValue() {
    }

    static void initKey() {
        cipherKey = -8078164762463681551L;
    }

    @Override // app.StringConstant
    public String getValue() {
        try {
            int i = callSeed + 61;
            callState = i % 128;
            int parity = i % 2;
        } catch (Exception e) {
            throw e;
        }
        // VALUE is fixed during class initialization, so no decoding happens here.
        String value = VALUE;
        int i = callState + 17;
        callSeed = i % 128;
        if (i % 2 != 0) {
        }
        return value;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves unchanged, and the
        // RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
