/*
 * Provides one shared instance whose name() returns a string decrypted once during class
 * initialization. The static initializer sets key through initKey, creates INSTANCE, runs decrypt
 * with seed 34981 and interns the result into value. decrypt makes two passes over the input with
 * a DecryptState. The first pass sends each char through a reflected method and XORs the returned
 * long with a mask built from key. The second pass narrows each long to a char and joins them into
 * a String. Any failure in a reflected call is unwrapped to its cause and rethrown through
 * sneakyThrow.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKClientConfigurationserializer extends LegacyConfigAnnotations {
    /**
     * decrypt mixes this with a fixed constant to form the XOR mask applied to every decoded
     * element, so initKey must have set it before decrypt runs.
     */
    private static long key;
    /**
     * decrypt advances decryptCounter and decryptStep, and the initializer and name() advance
     * flowCounter and flowStep, each as another counter plus a constant, modulo 128, so they stay
     * in 0..127 for non-negative starts.
     */
    private static int decryptCounter = 0;
    private static int decryptStep = 1;
    private static int flowCounter;
    private static int flowStep;
    public static final CaptureSDKClientConfigurationserializer INSTANCE;
    /**
     * Decrypted and interned once in the static initializer, then returned by every name() call.
     */
    private static final String value;

    static {
        flowCounter = 0;
        flowStep = 1;
        // Runs before decrypt because decrypt reads key; decoding with key still at its default
        // would give different characters.
        initKey();
        INSTANCE = new CaptureSDKClientConfigurationserializer();
        char[] encrypted = {};
        Object[] result = new Object[1];
        // decrypt writes its string to result[0] instead of returning it, and the cast below
        // relies on that slot being filled when decrypt returns normally.
        decrypt(encrypted, 34981, result);
        value = ((String) result[0]).intern();
        // With flowStep at 1, next is 62, so flowCounter becomes 62.
        int next = flowStep + 61;
        flowCounter = next % 128;
        if (next % 2 != 0) {}
    }

    // Decodes the encrypted characters into result[0], calling the mixing steps by reflection.
    private static void decrypt(char[] encrypted, int seed, Object[] result) {
        try {
            // A fresh state per call carries the seed and the index that the reflected helpers
            // receive as arguments.
            DecryptState state = new DecryptState();
            state.seed = seed;
            long[] decoded = new long[encrypted.length];
            state.index = 0;
            int next = decryptStep + 91;
            decryptCounter = next % 128;
            if (next % 2 != 0) {}
            while (true) {
                int index;
                try {
                    index = state.index;
                } catch (Exception e) {
                    throw e;
                }
                Throwable error;
                // Chooses the first pass (64) while state.index is inside the input, and otherwise
                // falls to the second pass that builds the characters.
                switch (index < encrypted.length ? 64 : 93) {
                    case 64:
                        {
                            int position = state.index;
                            char c = encrypted[state.index];
                            long mixed;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) c;
                                // The Method is found through ReflectionCache.loadClass and
                                // getMethod only on a cache miss, then stored under this key so
                                // later elements and calls reuse it.
                                Object method = ReflectionCache.methodCache.get(1402162071);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1402162071, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // The break leaves the switch with error set and skips to the
                                // unwrapping after it.
                                error = t;
                                break;
                            }
                            // Every element is XORed with the same mask, key ^ the constant,
                            // because key is fixed by initKey.
                            decoded[position] = mixed
                                    ^ (CaptureSDKClientConfigurationserializer.key ^ 0xee1ef0123c7519ceL);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Nothing else in this loop changes state.index, so this call must
                                // move it forward or the loop never reaches the second pass.
                                Object method = ReflectionCache.methodCache.get(-1754542114);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1754542114, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            // Both outcomes continue the outer loop. On the first element
                            // decryptCounter is 92, so step is 141 and decryptStep becomes 13.
                            int step = decryptCounter + 49;
                            decryptStep = step % 128;
                            switch (step % 2 == 0 ? 12 : 5) {
                                default:
                                    continue;
                            }
                        }
                    default:
                        {
                            char[] chars = new char[decoded.length];
                            // The second pass restarts the shared index at 0 and walks the same
                            // range, since decoded has one slot per input char.
                            state.index = 0;
                            while (true) {
                                int current;
                                try {
                                    current = state.index;
                                } catch (Exception e) {
                                    throw e;
                                }
                                if (current >= encrypted.length) {
                                    result[0] = new String(chars);
                                    return;
                                }
                                int step = decryptStep + 81;
                                decryptCounter = step % 128;
                                if (step % 2 != 0) {}
                                // Narrowing keeps only the low 16 bits, so a decoded 0x10041
                                // becomes the char 0x0041.
                                chars[state.index] = (char) (int) decoded[state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1754542114);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1754542114, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break;
                                }
                            }
                            // Reached only when the advancing call failed, with error set.
                            break;
                        }
                }
                // Method.invoke wraps exceptions from the called method in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself; the throw keyword here only marks the path as ending
            // for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    private CaptureSDKClientConfigurationserializer() {}

    static void initKey() {
        key = 7650280716572258733L;
    }

    /**
     * Returns value on each call, and the counter arithmetic around it changes only flowCounter
     * and flowStep.
     */
    @Override
    public String name() {
        int one = 1;
        int next = flowStep + 87;
        flowCounter = next % 128;
        String result;
        switch (next % 2 != 0 ? 1 : 0) {
            case 1:
                result = value;
                try {
                    int unused = 63 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                result = value;
                break;
        }
        int after = flowCounter + 49;
        flowStep = after % 128;
        switch (after % 2 != 0 ? 0 : one) {
            case 1:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown as is,
        // whether checked or not.
        throw (T) thrown;
    }
}
