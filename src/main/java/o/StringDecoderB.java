/*
 * Produces one fixed string, decoded at class load by decodeChars and returned by write through
 * the singleton INSTANCE. decodeChars runs two passes over the input chars, sharing one
 * LongCipherState that holds the key and the current index. The first pass turns each char into a
 * long through a reflectively found, cached static method and XORs it with the key material from
 * initKeyLong. The second pass narrows each long to a char. In both passes a second cached
 * reflective call acts on the state between chars.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class StringDecoderB extends StringSource {
    private static long keyLong;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int indexC = 0;
    private static int indexB;
    public static final StringDecoderB INSTANCE;
    private static final String decodedValue;

    static {
        indexB = 1;
        initKeyLong();
        INSTANCE = new StringDecoderB();
        char[] d = new char[]{};
        Object[] result = new Object[1];
        decodeChars(d, 13033, result);
        decodedValue = ((String) result[0]).intern();
        indexB = (indexC + 125) % 128;
    }

    private static void decodeChars(char[] data, int key, Object[] result) {
        try {
            LongCipherState dg = new LongCipherState();
            // The key goes into the shared state so the reflective helpers can read it, since it
            // is not among their arguments.
            dg.key = key;
            long[] keys = new long[data.length];
            dg.index = 0;

            // Nothing in this loop changes dg.index except through the reflective call below, so
            // the loop only ends if that call moves the index forward.
            while (dg.index < data.length) {
                // The index is saved before the calls, so the result is stored at this char's own
                // slot even once the state has moved on.
                int position = dg.index;
                char c = data[dg.index];
                long value;
                try {
                    Object[] args = {(int) c, dg, dg};
                    // Resolve the reflective helper once and cache it
                    Object method = MethodCache.methods.get(1402162071);
                    if (method == null) {
                        method = ((Class<?>) MethodCache.loadClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        MethodCache.methods.put(1402162071, method);
                    }
                    // The helper returns a boxed Long built from the char's int value and the
                    // shared state.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is keyLong XORed with a fixed constant. keyLong must already be set,
                // which initKeyLong does in the static block before decodeChars runs.
                keys[position] = value ^ (keyLong ^ 0xee1ef0123c7519ceL);

                try {
                    Object[] args = {dg, dg};
                    Object method = MethodCache.methods.get(-1754542114);
                    if (method == null) {
                        method = ((Class<?>) MethodCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                counterA = (counterB + 19) % 128;
            }

            // One output char per input char, matching keys.length.
            char[] decoded = new char[keys.length];
            dg.index = 0;
            while (dg.index < data.length) {
                counterB = (counterA + 51) % 128;
                // The cast keeps only the low 16 bits of each long.
                decoded[dg.index] = (char) keys[dg.index];
                try {
                    Object[] args = {dg, dg};
                    Object method = MethodCache.methods.get(-1754542114);
                    if (method == null) {
                        method = ((Class<?>) MethodCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-1754542114, method);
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

            result[0] = new String(decoded);
        } catch (Throwable t) {
            // Passes any caught Throwable, checked ones included, to the caller unwrapped.
            throw rethrow(t);
        }
    }

    private StringDecoderB() {
    }

    /**
     * Called from the static block before decodeChars, which reads keyLong.
     */
    static void initKeyLong() {
        keyLong = 8943007860157157332L;
    }

    @Override
    public String write() {
        // Counters are kept in 0..127 by % 128 and have no effect on the returned value.
        indexC = (indexB + 123) % 128;
        String value = decodedValue;
        int next = indexB + 35;
        indexC = next % 128;
        if (next % 2 != 0) {
            int unused = 66 / 0;
        }
        return value;
    }

    /**
     * The cast to T is erased, so checked exceptions escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
