/*
 * Produces one fixed string through a singleton StringSource. The static initializer sets xorKey,
 * creates INSTANCE, runs decode on a char array with seed 19531, and interns the result into
 * decodedValue, which value() returns. decode makes two passes over the input. The first pass
 * turns each char into a long through a reflectively found helper, masks it with xorKey, and
 * advances a shared StreamDecoderState through a second helper. The second pass narrows each long
 * to a char. initKey has to run before decode, because decode reads xorKey for every char.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class HostedWebModuleViewModelWhenMappings extends StringSource {
    public static final HostedWebModuleViewModelWhenMappings INSTANCE;
    // Counters that drive opaque branches; their reachable values never select the throwing paths.
    private static int flowCounter = 0;
    private static long xorKey = 0;
    private static int flowState = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    private static final String decodedValue;

    // Decodes the constant; every step is delegated to reflectively resolved helpers cached by id.
    private static void decode(char[] input, int seed, Object[] result) {
        try {
            // The state object is handed to both helpers and carries the seed and the index. This
            // method never increments state.index itself, so each loop ends only when the
            // advancing helper moves the index past the end.
            StreamDecoderState state = new StreamDecoderState();
            state.seed = seed;
            // Holds one long per input char. The first pass fills it and the second pass reads it
            // back, so both passes must cover the same range.
            long[] decoded = new long[input.length];
            state.index = 0;
            while (state.index < input.length) {
                counterA = (counterB + 81) % 128;
                // The index is captured before the helper calls so that the slot written at the
                // end of this iteration belongs to the char just read, even after the advancing
                // helper moves state.index.
                int position = state.index;
                char c = input[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // The Method is looked up by a numeric id and stored on a miss, so the class
                    // load and getMethod run once per id across all calls.
                    Object method = ReflectionCache.methods.get(1402162071);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(1402162071, method);
                    }
                    // The helper receives the char as an int plus the state twice, and returns a
                    // boxed Long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps a helper's failure in InvocationTargetException. Unwrapping
                    // the cause lets the helper's own exception reach the outer catch unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The helper result is xored with xorKey folded with a fixed constant. If initKey
                // had not run, xorKey would still be 0, the mask would be the constant alone, and
                // the output would differ.
                decoded[position] = value ^ (xorKey ^ 0xee1ef0123c7519ceL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] output = new char[decoded.length];
            // Resets the shared index so the second pass starts at slot 0 and steps forward with
            // the same advancing helper.
            state.index = 0;
            while (state.index < input.length) {
                int i = counterA + 125;
                counterB = i % 128;
                // The cast keeps only the low 16 bits of each decoded long, so any higher bits
                // left by the mask are dropped.
                output[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (i % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }
            result[0] = new String(output);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves decode through rethrow without a wrapper being
            // added here.
            throw rethrow(th);
        }
    }

    static void initKey() {
        // Must run before decode, which reads this key for every char.
        xorKey = -4064956213983757623L;
    }

    private HostedWebModuleViewModelWhenMappings() {
    }

    @Override
    public String value() {
        // Only reads decodedValue; the counter updates around the read do not change the returned
        // string.
        flowState = (flowCounter + 35) % 128;
        String str = decodedValue;
        int i = flowState + 45;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    static {
        flowState = 1;
        initKey();
        INSTANCE = new HostedWebModuleViewModelWhenMappings();
        char[] input = {};
        Object[] result = new Object[1];
        // The seed ends up in state.seed for the helpers, and result is an out-parameter that
        // decode fills at index 0.
        decode(input, 19531, result);
        // Interning lets the returned string share identity with any equal interned string.
        decodedValue = ((String) result[0]).intern();
        flowState = (flowCounter + 27) % 128;
        if (flowState % 2 == 0) {
            int i = 12 / 0;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
