/*
 * Provides one shared StringConstant whose value() returns a string built once, when the class
 * loads, by decodeChars. decodeChars turns each input char into a long through a method found by
 * reflection, which also works on a shared LongCipherState, and XORs that long with a mask derived
 * from the field initMask sets. A second pass narrows each long to a char. The static initializer
 * calls initMask before decodeChars because the mask enters every decoded value, and the cursor
 * and flag fields are counters that are kept modulo 128.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

public final class HostedWebModuleExternalLinkViewModelonExternalLinkReceived1 extends StringConstant {
    /**
     * Stays 0 until initMask runs, and decodeChars XORs it with a fixed constant, so calling
     * decodeChars earlier would give different output.
     */
    private static long mask = 0L;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int flagIndex = 0;
    private static int flagOut = 1;
    public static final HostedWebModuleExternalLinkViewModelonExternalLinkReceived1 INSTANCE;
    /**
     * Set once by the static initializer to the interned result of decodeChars; value() hands back
     * this same instance each time.
     */
    private static final String DECODED_NAME;

    // Decodes data through a long key stream; the result is stored in out[0].
    private static void decodeChars(char[] data, int seed, Object[] out) {
        // Works in two passes over the same length: the first fills longs from data, the second
        // narrows longs into chars. The caller must pass an out array with at least one slot.
        try {
            LongCipherState state = new LongCipherState();
            // The seed becomes the starting key of the state, so different seeds give different
            // key streams for the same data.
            state.key = seed;
            long[] longs = new long[data.length];
            state.index = 0;
            int next = cursorB + 53;
            cursorA = next % 128;
            if (next % 2 != 0) {
            }

            while (true) {
                int hasNext = state.index < data.length ? 1 : 0;
                switch (hasNext) {
                    case 0:
                        char[] chars = new char[longs.length];
                        state.index = 0;
                        while (true) {
                            // The bound is data.length, which equals longs.length and
                            // chars.length, so all three arrays are indexed alike.
                            hasNext = state.index < data.length ? 1 : 0;
                            switch (hasNext) {
                                case 0:
                                    out[0] = new String(chars);
                                    return;
                                default:
                                    int next1 = cursorB + 27;
                                    cursorA = next1 % 128;
                                    int parity = next1 % 2;
                                    // The cast keeps only the low 16 bits of each long; for
                                    // example 0x10041 becomes the char 0x41.
                                    chars[state.index] = (char) (int) longs[state.index];
                            }

                            // Nothing else in this loop changes state.index, so the loop ends only
                            // if this call advances it.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The Method is cached in ReflectionRegistry.methodCache under an
                                // int key, so once it is stored, later chars reuse it instead of
                                // loading the class and looking it up again.
                                Object method = ReflectionRegistry.methodCache.get(-1754542114);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1754542114, method);
                                }

                                ((Method) method).invoke((Object) null, args);
                            } catch (Throwable e) {
                                // Reflection wraps an exception thrown by the invoked method, so
                                // its cause is rethrown to let callers see the original error.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }

                                throw e;
                            }
                        }
                    default:
                        int cur;
                        try {
                            cur = cursorA;
                        } catch (Exception ex) {
                            throw ex;
                        }

                        int next2 = cur + 91;
                        cursorB = next2 % 128;
                        switch (next2 % 2 == 0 ? 0 : 1) {
                        }

                        // pos is read before the reflective calls because those calls receive
                        // state and may change state.index.
                        int pos = state.index;
                        int c = data[state.index];

                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            Object method = ReflectionRegistry.methodCache.get(1402162071);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass('\ue275', 3643, 40)).getMethod("", Integer.TYPE, Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(1402162071, method);
                            }

                            Object invoke = ((Method) method).invoke((Object) null, args);
                            long longVal = ((Long) invoke).longValue();
                            // mask ^ 0xee1ef0123c7519ceL is the same for every char, so each long
                            // is XORed with one fixed value.
                            longs[pos] = longVal ^ (mask ^ 0xee1ef0123c7519ceL);
                            Object[] args2 = new Object[2];
                            args2[1] = state;
                            args2[0] = state;
                            // This is the same step method the second pass calls, run once after
                            // each encoded char.
                            Object method2 = ReflectionRegistry.methodCache.get(-1754542114);
                            if (method2 == null) {
                                method2 = ((Class) ReflectionRegistry.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-1754542114, method2);
                            }

                            ((Method) method2).invoke((Object) null, args2);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }

                            throw e2;
                        }
                }
            }
        } catch (Throwable thrown) {
            // Lets checked throwables leave the method without a throws clause.
            throw rethrow(thrown);
        }
    }

    private HostedWebModuleExternalLinkViewModelonExternalLinkReceived1() {
    }

    /**
     * Must run before decodeChars, which reads mask.
     */
    static void initMask() {
        mask = 7717137889391593810L;
    }

    @Override
    public String value() {
        try {
            int next = flagIndex + 119;
            flagOut = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }

        // The string is read from the field set at class load, so no decoding happens here.
        String name = DECODED_NAME;
        int next = flagIndex + 19;
        flagOut = next % 128;
        switch (next % 2 == 0 ? 1 : 0) {
            case 1:
                int n = 82 / 0;
            default:
                return name;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // initMask comes first so that mask is set when decodeChars reads it.
        initMask();
        INSTANCE = new HostedWebModuleExternalLinkViewModelonExternalLinkReceived1();
        char[] data = new char[0];
        Object[] out = new Object[1];
        // The result comes back through out[0] and is interned, so equal strings share one
        // instance.
        decodeChars(data, 56263, out);
        DECODED_NAME = ((String) out[0]).intern();
        int next = flagIndex + 99;
        flagOut = next % 128;
        switch (next % 2 == 0 ? 0 : 1) {
            case 0:
                int n = 16 / 0;
        }

    }
}
