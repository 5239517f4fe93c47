/*
 * Holds one text constant that is decoded once, when the class is initialized, and returned by
 * value(). The static initializer resets the counters, sets the key, creates the shared instance,
 * decodes a char array with seed 821 into a one-slot result array and interns the text. decode
 * makes two passes over a CipherState whose index is moved only by a reflectively loaded helper.
 * The first pass turns each char into a long masked with key, and the second narrows each long
 * back to a char. The mod-128 counter fields are updated along the way but never feed into the
 * decoded text.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

public final class PermissionDelegate extends StringConstant {
    public static final PermissionDelegate INSTANCE;
    private static final String decodedString;
    private static int nextIndexA;
    private static int nextIndexB;
    private static int stateA;
    private static int stateB;
    private static long key;

    static {
        nextIndexA = 0;
        nextIndexB = 1;
        stateA = 0;
        stateB = 1;
        // initKey must run before decode, because decode reads key in its masking step.
        initKey();
        INSTANCE = new PermissionDelegate();
        char[] encoded = {};
        Object[] results = new Object[1];
        decode(encoded, 821, results);
        // The cast relies on decode having filled results[0]. Interning lets equal strings share
        // one instance.
        decodedString = ((String) results[0]).intern();
        int i = stateB + 41;
        stateA = i % 128;
        if (i % 2 != 0) {
        }
    }

    /**
     * The constructor is private, so INSTANCE is the only object this class creates.
     */
    private PermissionDelegate() {}

    static void initKey() {
        key = -1849902016620906213L;
    }

    // Decodes the encoded characters through reflectively cached helpers and stores the text in results[0].
    private static void decode(char[] encoded, int seed, Object[] results) {
        try {
            // A fresh CipherState carries the seed and the loop position. Neither loop changes
            // state.index itself, so each loop ends only if the second helper advances it.
            CipherState state = new CipherState();
            state.seed = seed;
            long[] longs = new long[encoded.length];
            state.index = 0;
            int counter = nextIndexA + 29;
            nextIndexB = counter % 128;
            if (counter % 2 == 0) {
            }

            while (state.index < encoded.length) {
                int idx = state.index;
                char ch = encoded[idx];

                Object result;
                try {
                    Object[] invokeArgs = new Object[]{(int) ch, state, state};
                    // Each Method is looked up once and cached in ReflectionCache.methodCache
                    // under a fixed integer key. Later characters and later calls reuse the cached
                    // entry.
                    Object method = ReflectionCache.methodCache.get(1402162071);
                    if (method == null) {
                        Class<?> target = (Class<?>) ReflectionCache.loadClass('\ue275', 3643, 40);
                        method = target.getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1402162071, method);
                    }

                    // The helper is invoked as a static method (null receiver), with the char
                    // widened to int and the state passed twice.
                    result = ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                long decrypted = (long) result;
                // The helper's value is XORed with key combined with a fixed constant. XOR undoes
                // itself, so applying the same mask twice restores the input.
                decrypted ^= key ^ 0xee1ef0123c7519ceL;
                longs[idx] = decrypted;

                // This second helper takes only the state; it runs after each character is stored,
                // so longs[idx] uses the index captured before the move.
                try {
                    Object[] invokeArgs2 = new Object[]{state, state};
                    Object method2 = ReflectionCache.methodCache.get(-1754542114);
                    if (method2 == null) {
                        Class<?> target = (Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54);
                        method2 = target.getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, method2);
                    }

                    ((Method) method2).invoke(null, invokeArgs2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The second pass restarts at index 0 on the same state and narrows each long to a
            // char.
            char[] chars = new char[longs.length];
            state.index = 0;

            while (state.index < longs.length) {
                int counter2 = nextIndexB + 41;
                nextIndexA = counter2 % 128;
                if (counter2 % 2 != 0) {
                }

                // The narrowing cast keeps only the low 16 bits, e.g. 0x10041 becomes 0x0041.
                chars[state.index] = (char) longs[state.index];

                try {
                    // This reuses the same advancing helper, cached under -1754542114, as the
                    // first pass.
                    Object[] invokeArgs3 = new Object[]{state, state};
                    Object method3 = ReflectionCache.methodCache.get(-1754542114);
                    if (method3 == null) {
                        Class<?> target = (Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54);
                        method3 = target.getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, method3);
                    }

                    ((Method) method3).invoke(null, invokeArgs3);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            results[0] = new String(chars);

        } catch (Throwable t) {
            // Any checked throwable from reflection leaves through sneakyThrow unchanged, so
            // decode declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public String value() {
        // The counter updates around the read do not affect the returned value.
        int i = stateB + 15;
        stateA = i % 128;
        if (i % 2 != 0) {
        }
        String s = decodedString;
        int i1 = stateB + 49;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
        }
        return s;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
