/*
 * Singleton StringSource whose write returns a label that is built once during class
 * initialization. The static block sets key through initKey, creates INSTANCE, then runs
 * decryptChars over a char array with seed 8831 and interns the result as label. decryptChars maps
 * each char to a long through a reflected helper, mixes key into it, and narrows the longs back to
 * chars. The static fields tokenState, tokenSeed, counterA and counterB are counters updated as
 * side effects of these calls.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class StudioCaptureBootstrapConfig extends StringSource {
    public static final StudioCaptureBootstrapConfig INSTANCE;
    private static int tokenSeed = 0;
    private static int tokenState;
    private static int counterA = 0;
    private static int counterB = 1;
    private static final String label;

    static {
        tokenState = 1;
        // Must run before decryptChars, which XORs every value with key. The later declaration of
        // key has no initializer, so this assignment is not overwritten.
        initKey();
        INSTANCE = new StudioCaptureBootstrapConfig();
        char[] chars = {};
        Object[] holder = new Object[1];
        // The decoded string comes back through holder[0] rather than as a return value.
        decryptChars(chars, 8831, holder);
        String value = (String) holder[0];
        label = value.intern();
        int next = tokenSeed + 123;
        // With tokenSeed still at 0, this leaves tokenState at 123.
        tokenState = next % 128;
    }

    private static long key;

    static void initKey() {
        key = -4609672177386947785L;
    }

    // Decodes the given characters through reflective helpers and stores the string in output[0].
    private static void decryptChars(char[] chars, int seed, Object[] output) {
        try {
            getDg3 dg = new getDg3();
            // The seed goes into dg.read, and dg.write serves as the loop index. This method
            // resets dg.write to 0 but never increments it, so the loop advances only through the
            // reflected helper called at the end of each pass.
            dg.read = seed;
            long[] longs = new long[chars.length];
            dg.write = 0;
            while (dg.write < chars.length) {
                int i = dg.write;
                char c = chars[dg.write];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = dg;
                    args[1] = dg;
                    args[0] = (int) c;
                    // Reflected Method objects are cached in a shared map under fixed int keys, so
                    // getMethod runs only on the first lookup.
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071);
                    if (method == null) {
                        Class<?> cls = (Class<?>) getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40);
                        method = cls.getMethod("", int.class, Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method);
                    }
                    value = ((Long) ((Method) method).invoke(null, args)).longValue();
                } catch (Throwable e) {
                    // Reflection wraps the helper's failure in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Every value is XORed with key and a fixed constant, so key must already be set
                // when this runs.
                value ^= key ^ 0xEE1EF0123C7519CEL;
                longs[i] = value;

                try {
                    Object[] args2 = new Object[2];
                    args2[1] = dg;
                    args2[0] = dg;
                    Object incMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                    if (incMethod == null) {
                        Class<?> cls = (Class<?>) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54);
                        incMethod = cls.getMethod("", Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, incMethod);
                    }
                    ((Method) incMethod).invoke(null, args2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = counterB + 61;
                // counterB is never changed in this class, so counterA is always set to (1 + 61) %
                // 128 = 62.
                counterA = next % 128;
            }
            char[] result = new char[longs.length];
            dg.write = 0;
            while (dg.write < chars.length) {
                int next = counterB + 61;
                counterA = next % 128;
                // The cast keeps only the low 16 bits of each long.
                result[dg.write] = (char) longs[dg.write];
                try {
                    Object[] args3 = new Object[2];
                    args3[1] = dg;
                    args3[0] = dg;
                    Object incMethod3 = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                    if (incMethod3 == null) {
                        Class<?> inc = (Class<?>) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54);
                        incMethod3 = inc.getMethod("", Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, incMethod3);
                    }
                    ((Method) incMethod3).invoke(null, args3);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            output[0] = new String(result);
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, without wrapping it, so checked exceptions escape
            // a method that declares none.
            throw rethrow(thrown);
        }
    }

    private StudioCaptureBootstrapConfig() {
    }

    @Override
    public String write() {
        // tokenState is odd after class initialization (123) and stays odd: an odd value plus 11
        // is even, an even value mod 128 is even, and that plus 105 is odd. So next is always even
        // here and the first branch is taken. For example, 123 + 11 = 134 returns label and leaves
        // tokenState at (6 + 105) % 128 = 111.
        int next = tokenState + 11;
        tokenSeed = next % 128;
        String value;
        if (next % 2 == 0) {
            value = label;
        } else {
            value = label;
            // Always throws a NullPointerException.
            int length = ((Object[]) null).length;
        }
        int after = tokenSeed + 105;
        tokenState = after % 128;
        return value;
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
