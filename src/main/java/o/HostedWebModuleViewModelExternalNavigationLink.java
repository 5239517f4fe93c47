/*
 * Builds one string once, in the static initializer, and returns it from write() on the single
 * instance. The static block fills decodeKey through initKeys, creates INSTANCE, and then runs
 * decode over an embedded char array with fixed parameters to fill VALUE. decode shifts every
 * char, maps it together with decodeKey through a static method that is found by reflection and
 * cached in MethodCache.methods, and then rotates and optionally reverses the array. The four
 * counter fields are rewritten modulo 128 as the code runs, and the method names used for lookups
 * come from decodeName.
 */
package o;

import java.lang.reflect.Method;

public final class HostedWebModuleViewModelExternalNavigationLink extends LegacyConfigAnnotations {
    /**
     * Second int argument of the per-char mapping method. It is set only by initKeys, so it stays
     * 0 until initKeys has run.
     */
    private static int decodeKey;
    /**
     * Holds the per-step increments that decodeName adds to its running char value.
     */
    private static final byte[] nameBytes = {};
    private static final int SEED;
    /**
     * These counters and toggles are each rewritten as another counter plus a constant, modulo
     * 128, so they stay in 0..127.
     */
    private static int flowCounter;
    private static int flowToggle;
    private static int stateCounter;
    private static int stateToggle;
    /**
     * The only instance, because the constructor is private.
     */
    public static final HostedWebModuleViewModelExternalNavigationLink INSTANCE;
    private static final String VALUE;

    static {
        SEED = 163;
        flowCounter = 0;
        flowToggle = 1;
        stateCounter = 0;
        stateToggle = 1;
        // Must run before decode, because decode reads decodeKey and would otherwise pass 0.
        initKeys();
        INSTANCE = new HostedWebModuleViewModelExternalNavigationLink();
        char[] encoded = {};
        Object[] result = new Object[1];
        // The one-element array serves as an out parameter. The arguments are reverse true,
        // rotation 26, length 30 and per-char offset 135.
        decode(true, 26, encoded, 30, 135, result);
        // Interning makes equal strings share one canonical instance.
        VALUE = ((String) result[0]).intern();
        int flow = stateToggle + 91;
        stateCounter = flow % 128;
    }

    // Shifts each char by the offset, maps it through a reflectively loaded method,
    // then optionally rotates and reverses the result.
    private static void decode(boolean reverse, int shift, char[] input, int length, int offset, Object[] result) {
        try {
            // The index lives in this object rather than a local because the reflective advance
            // step receives the state and updates it.
            DecodeState state = new DecodeState();
            char[] output = new char[length];
            state.index = 0;
            while (state.index < length) {
                int flow = flowToggle + 71;
                flowCounter = flow % 128;
                state.current = input[state.index];
                // Char arithmetic wraps modulo 65536, so an input of 65500 plus 135 becomes 99.
                output[state.index] = (char) (state.current + offset);
                int position = state.index;
                char value = output[position];
                int key = decodeKey;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // The method is cached under a fixed key. The first call loads the class and
                    // resolves the name through decodeName, and later calls reuse the cached
                    // Method.
                    Object method = MethodCache.methods.get(2055536084);
                    if (method == null) {
                        Class type = (Class) MethodCache.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        MethodCache.methods.put(2055536084, method);
                    }
                    // Invoked with a null receiver, so the target must be static. Its result is
                    // unboxed as a Character.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the callee's exception, so the cause is rethrown to surface
                    // the original. Lookup failures have no cause and are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                output[position] = mapped;
                // Advances state.index
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-508744446, method);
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
            // Rotates left by shift through a temporary copy, because the source and destination
            // ranges overlap. For example, with length 5 and shift 2, a b c d e becomes c d e a b.
            if (shift > 0) {
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                System.arraycopy(copy, 0, output, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, output, 0, length - state.shift);
            }
            if (reverse) {
                int flow = flowToggle + 13;
                flowCounter = flow % 128;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int loopFlow = flowToggle + 87;
                    flowCounter = loopFlow % 128;
                    if (loopFlow % 2 != 0) {
                        reversed[state.index] = output[length % state.index];
                    } else {
                        // When loopFlow is even, output is read from the end, so position 0
                        // receives the last char.
                        reversed[state.index] = output[length - state.index - 1];
                    }
                    // Advances state.index
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = MethodCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(-508744446, method);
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
                output = reversed;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions escape unwrapped and undeclared.
            throw rethrow(thrown);
        }
    }

    private HostedWebModuleViewModelExternalNavigationLink() {
    }

    static void initKeys() {
        // Can be called again to reset the key. The value only affects strings decoded after the
        // call.
        decodeKey = 661538564;
    }

    @Override
    public String write() {
        // Returns the cached VALUE and only advances the counters, so no decoding happens here.
        int flow = stateToggle + 121;
        stateCounter = flow % 128;
        String value = VALUE;
        int next = stateCounter + 95;
        stateToggle = next % 128;
        if (next % 2 == 0) {
            int unused = 95 / 0;
        }
        return value;
    }

    // Builds a method name from the running sum of nameBytes.
    private static void decodeName(int count, int start, short step, Object[] result) {
        // The name has count*4+1 chars. The first is start*4+122 and each later one adds
        // nameBytes[++position] starting from 3-step*2. With count 0 the length is 1, so the loop
        // returns after writing one char and never reads nameBytes.
        byte[] bytes = nameBytes;
        int length = count * 4 + 1;
        int position = 3 - step * 2;
        int value = start * 4 + 122;
        byte[] chars = new byte[length];
        int index = 0;
        if (bytes == null) {
            value = position + value;
        }
        while (true) {
            int next = index + 1;
            chars[index] = (byte) value;
            if (next == length) {
                // This String constructor takes each byte as the low 8 bits of a char with high
                // byte 0, so bytes map to 0..255.
                result[0] = new String(chars, 0);
                return;
            }
            position++;
            value += bytes[position];
            index = next;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as it is. Declaring a
     * RuntimeException return type lets callers write "throw rethrow(x)" so that the compiler
     * accepts it, although the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
