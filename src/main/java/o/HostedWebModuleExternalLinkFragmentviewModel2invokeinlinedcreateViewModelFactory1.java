/*
 * A singleton label source whose write() returns a string computed once in the static initializer.
 * The initializer resets keyValue, creates INSTANCE, runs decodeText over an encoded char array
 * and interns the result into name. decodeText expands the input through MRTDData.decode with a
 * key derived from keyValue. It then rewrites each character after the first four through a cached
 * reflective helper, and calls a second helper each pass so the shared MRTDData state moves on.
 * The counter fields are updated modulo 128 and their parity picks the switch branches.
 */
package o;

import java.lang.reflect.Method;

public final class HostedWebModuleExternalLinkFragmentviewModel2invokeinlinedcreateViewModelFactory1 extends LabelSource {
    /**
     * decodeText XORs this with a constant to form the MRTDData key, and passes it unchanged as
     * the third argument of every per-character helper call.
     */
    private static long keyValue = -2461673385197566334L;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * stateIndex and slotIndex feed each other: one is read, a constant is added, and the
     * remainder mod 128 goes into the other, so both stay within 0..127.
     */
    private static int stateIndex;
    private static int slotIndex;
    public static final HostedWebModuleExternalLinkFragmentviewModel2invokeinlinedcreateViewModelFactory1 INSTANCE;
    private static final String name;

    static {
        stateIndex = 0;
        slotIndex = 1;
        // Must run before decodeText, which reads keyValue.
        initConstants();
        INSTANCE = new HostedWebModuleExternalLinkFragmentviewModel2invokeinlinedcreateViewModelFactory1();
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeText(encoded, 0, result);
        name = ((String) result[0]).intern();
        // slotIndex is still 1 here, so next is 102, stateIndex becomes 102 and the even sum takes
        // the default branch.
        int next = slotIndex + 101;
        stateIndex = next % 128;
        switch (next % 2 != 0 ? 63 : 6) {
            case 63:
                ((Object) null).hashCode();
                break;
            default:
                break;
        }
    }

    // Decodes the encoded characters into out[0], skipping the first four key characters.
    private static void decodeText(char[] input, int start, Object[] out) {
        try {
            MRTDData state = new MRTDData();
            long key = keyValue ^ 0xc2633718d77256e4L;
            char[] chars = MRTDData.decode(key, input, start);
            // The first four decoded characters form a repeating key: each later character is
            // XORed with chars[index % 4] before the helper call. Those four are never rewritten
            // and are dropped from the result.
            state.index = 4;
            int next = counterB + 31;
            counterA = next % 128;
            while (state.index < chars.length) {
                int step = counterA + 103;
                counterB = step % 128;
                // offset is the zero-based position inside the payload and is passed as the
                // helper's shift argument.
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long shift = state.offset;
                long seed = keyValue;
                char decoded;
                try {
                    Object[] arguments = new Object[]{mixed, shift, seed};
                    // Resolved methods are cached in ReflectionCache.methods under a fixed int
                    // key, so loadClass and getMethod run only on a cache miss.
                    Object method = ReflectionCache.methods.get(-1783642377);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1783642377, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    // No code in this loop changes state.index except through this call, so the
                    // loop relies on it to advance.
                    Object[] arguments = new Object[]{state, state};
                    Object method = ReflectionCache.methods.get(-551961777);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-551961777, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // If fewer than four characters were decoded the count is negative and the String
            // constructor throws IndexOutOfBoundsException.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private HostedWebModuleExternalLinkFragmentviewModel2invokeinlinedcreateViewModelFactory1() {}

    static void initConstants() {
        keyValue = -2461673385197566334L;
    }

    @Override
    public String write() {
        // write only updates the shared counters; name is the value returned.
        int next = stateIndex + 77;
        slotIndex = next % 128;
        String s;
        switch (next % 2 == 0 ? 0 : 1) {
            case 0:
                s = name;
                int length = ((Object[]) null).length;
                break;
            default:
                s = name;
                break;
        }
        int after = stateIndex + 25;
        slotIndex = after % 128;
        switch (after % 2 == 0 ? 5 : 14) {
            case 5:
                int length = ((Object[]) null).length;
                break;
            default:
                break;
        }
        return s;
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, propagate unwrapped
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
