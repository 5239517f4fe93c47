/*
 * Holds one string that the static initializer decodes once and that every write() call on the
 * single INSTANCE then returns unchanged. Decoding passes each input char through a reflectively
 * called method that yields a long, XORs that long with a key built from seedValue, and then
 * narrows each long back to a char. Reflected Method objects are fetched once and kept in a shared
 * int-keyed cache. All decoding state lives in one getDg3 object that is passed to those calls.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKTheme extends getLegacyConfigannotations {
    public static final CaptureSDKTheme INSTANCE;
    /**
     * Key material set by initData, which must run before decodeLongs reads it.
     */
    private static long seedValue;
    private static final String value;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    static {
        // Runs first because decodeLongs reads seedValue.
        initData();
        INSTANCE = new CaptureSDKTheme();

        char[] encoded = new char[]{};
        Object[] out = new Object[1];
        decodeLongs(encoded, 65267, out);
        value = ((String) out[0]).intern();

        int next = stateA + 27;
        stateB = next % 128;
        if (next % 2 == 0) {
            Object[] missing = null;
            int length = missing.length;
        }
    }

    private CaptureSDKTheme() {
    }


    static void initData() {
        seedValue = -3664692129954604563L;
    }

    @Override
    public String write() {
        int next = stateA + 71;
        stateB = next % 128;
        if (next % 2 == 0) {
        }

        // No decoding happens here; the result computed during static init is returned.
        String result = value;
        int after = stateA + 115;
        stateB = after % 128;
        if (after % 2 == 0) {
        }

        return result;
    }

    // Decodes an obfuscated character array into out[0].
    private static void decodeLongs(char[] input, int seed, Object[] out) {
        // Two passes over the same length: the first fills mixed with keyed longs and the second
        // narrows them to chars, both reusing state.write as the index.
        try {
            getDg3 state = new getDg3();
            state.read = seed;
            long[] mixed = new long[input.length];
            state.write = 0;

            // The loop body never increments state.write itself, so termination relies on the
            // second reflected call below advancing it; the same holds for the later char loop.
            while (state.write < input.length) {
                int index = state.write;
                char ch = input[state.write];
                long result;
                try {
                    Object[] args = new Object[]{(int) ch, state, state};
                    // The lookup is cached under a fixed key, so getMethod runs only on the first
                    // miss.
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071);
                    if (method == null) {
                        method = ((Class) getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method);
                    }

                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps target exceptions in InvocationTargetException;
                    // rethrowing the cause surfaces the real one, and a throwable with no cause is
                    // rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw e;
                }

                // The XOR key is the same for every index because seedValue is not changed here.
                mixed[index] = result ^ (seedValue ^ 0xee1ef0123c7519ceL);
                try {
                    Object[] args = new Object[]{state, state};
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                    if (method == null) {
                        method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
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

            char[] chars = new char[mixed.length];
            state.write = 0;
            int next = cursorB + 89;
            cursorA = next % 128;
            if (next % 2 != 0) {
            }

            while (state.write < input.length) {
                int step = cursorB + 59;
                cursorA = step % 128;
                if (step % 2 != 0) {
                }

                // Narrowing keeps only the low 16 bits; for example, a mixed value of 0x10041
                // gives the char 0x0041.
                chars[state.write] = (char) ((int) mixed[state.write]);
                try {
                    Object[] args = new Object[]{state, state};
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                    if (method == null) {
                        method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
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

            out[0] = new String(chars);
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause; the
     * RuntimeException return type exists only so callers can write throw, since the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
