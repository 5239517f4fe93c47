/*
 * Yields one fixed string through a singleton. The static block sets the key, builds INSTANCE,
 * runs decode once and interns the result, and value() then returns that cached string. decode
 * prepares a character array and replaces every character after the first four, one at a time,
 * through a method found by reflection. A method cache means each reflective lookup is done only
 * once. The static counters are stepped by fixed amounts modulo 128 and pick branches by parity.
 * Failures from reflective calls are unwrapped to their cause and rethrown unchecked through
 * sneakyThrow.
 */
package o;

import java.lang.reflect.Method;

public final class SdkSource extends getLegacyConfigannotations {
    /**
     * Set by initKey and read by decode, both to derive the preparation key and as the third
     * argument of every per-character call, so initKey must run before any decode.
     */
    private static long decodeKey;
    // Counters that drive the opaque branch conditions.
    private static int branchState = 0;
    private static int branchSeed = 1;
    private static int flowCounter = 0;
    private static int flowState;
    public static final SdkSource INSTANCE;
    private static final String value;

    static {
        flowState = 1;
        // Must come before decode below, which reads decodeKey.
        initKey();
        INSTANCE = new SdkSource();
        char[] data = {};
        Object[] out = new Object[1];
        decode(data, 1, out);
        // Interning returns the pooled instance, so value() hands out the one canonical String.
        value = ((String) out[0]).intern();
        int next = flowCounter + 7;
        flowState = next % 128;
        if (next % 2 == 0) {}
    }

    // Decodes the encoded characters into out[0], resolving the per-character step reflectively.
    private static void decode(char[] data, int count, Object[] out) {
        try {
            CipherState state = new CipherState();
            // The stored key is XORed with a fixed mask before it is used in preparation.
            char[] chars = CipherState.prepare(decodeKey ^ 0xc2633718d77256e4L, data, count);
            // Decoding starts at index 4 because indexes 0 to 3 serve only as mask values, and the
            // final String is built from offset 4.
            state.position = 4;
            while (true) {
                switch (state.position < chars.length ? 1 : 0) {
                    case 0:
                        out[0] = new String(chars, 4, chars.length - 4);
                        return;
                    default:
                        {
                            int seed;
                            try {
                                seed = branchSeed;
                            } catch (Exception e) {
                                throw e;
                            }
                            int next = seed + 47;
                            int nextState = next % 128;
                            try {
                                branchState = nextState;
                                int parity = next % 2;
                            } catch (Exception e) {
                                throw e;
                            }
                            // offset counts from the first output character, so position 4 gives
                            // offset 0 and position 9 gives offset 5.
                            state.offset = state.position - 4;
                            int position = state.position;
                            // Each character is XORed with one of the first four, chosen by
                            // position modulo 4; for example, position 6 mixes chars[6] with
                            // chars[2].
                            long mixed = chars[state.position] ^ chars[state.position % 4];
                            long offset = state.offset;
                            long key = decodeKey;
                            Throwable error;
                            call: {
                                char charValue;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = key;
                                    args[1] = offset;
                                    args[0] = mixed;
                                    // The resolved Method is cached under a fixed integer id, so
                                    // resolveClass and getMethod run only on the first miss.
                                    Object method = getDg9.methodCache.get(-1783642377);
                                    if (method == null) {
                                        method = ((Class) getDg9.resolveClass('\0', 109, 14))
                                                .getMethod("", long.class, long.class, long.class);
                                        getDg9.methodCache.put(-1783642377, method);
                                    }
                                    // The three longs are boxed as Long arguments, and the
                                    // Character result is written back in place at the current
                                    // position.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break call;
                                }
                                chars[position] = charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Nothing else in this loop changes state.position, so the
                                    // loop's exit depends on this call, which gets the state as
                                    // both arguments.
                                    Object method = getDg9.methodCache.get(-551961777);
                                    if (method == null) {
                                        method = ((Class) getDg9.resolveClass('\0', 109, 14))
                                                .getMethod("", Object.class, Object.class);
                                        getDg9.methodCache.put(-551961777, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break call;
                                }
                                int after = branchSeed + 33;
                                branchState = after % 128;
                                switch (after % 2 != 0 ? 1 : 0) {
                                    default:
                                        continue;
                                }
                            }
                            // Reflection wraps exceptions thrown by the target in
                            // InvocationTargetException, so the cause is rethrown to bring out the
                            // original; other failures, such as a missing method, are rethrown as
                            // they are.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                }
            }
        } catch (Throwable undeclared) {
            // Lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    private SdkSource() {}

    static void initKey() {
        decodeKey = -4308466501820727385L;
    }

    @Override
    public String value() {
        try {
            // The counter updates only choose which branch follows; the string returned is the
            // static field read just below.
            int next = flowState + 109;
            flowCounter = next % 128;
            if (next % 2 != 0) {}
            String result;
            int counter;
            Exception error;
            try {
                result = SdkSource.value;
                counter = flowCounter;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int after = counter + 117;
            int nextState = after % 128;
            int branch;
            try {
                flowState = nextState;
                branch = after % 2 == 0 ? 71 : 48;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            switch (branch) {
                case 48:
                    break;
                default:
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable caught) {
                        throw caught;
                    }
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
