package app;

import java.lang.reflect.Method;

public final class XorEncodedString extends StringSource {
    private static long key;
    private static int decodeGuard = 0;
    private static int decodeGuardNext = 1;
    private static int stateGuard;
    private static int stateGuardNext;
    public static final XorEncodedString INSTANCE;
    private static final String DECODED;

    static {
        stateGuard = 0;
        stateGuardNext = 1;
        initKey();
        INSTANCE = new XorEncodedString();
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 19181, result);
        DECODED = ((String) result[0]).intern();
        int step = stateGuardNext + 95;
        stateGuard = step % 128;
        // counter guard: fails on purpose when the counter is odd
        if (step % 2 != 0) {
            int trap = 58 / 0;
        }
    }

    // Mixes each character through reflectively resolved transforms and the key, then rebuilds the string.
    private static void decode(char[] encoded, int seed, Object[] out) {
        try {
            XorDecodeState state = new XorDecodeState();
            state.seed = seed;
            long[] mixed = new long[encoded.length];
            state.index = 0;
            while (state.index < encoded.length) {
                int step = decodeGuard + 113;
                decodeGuardNext = step % 128;
                int position = state.index;
                char c = encoded[state.index];
                long value;
                try {
                    Object[] args = {(int) c, state, state};
                    Object method = ReflectionCache.cache.get(1402162071);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(1402162071, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                mixed[position] = value ^ (key ^ 0xee1ef0123c7519ceL);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.cache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                step = decodeGuardNext + 113;
                decodeGuard = step % 128;
            }
            char[] chars = new char[mixed.length];
            state.index = 0;
            while (state.index < encoded.length) {
                chars[state.index] = (char) (int) mixed[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.cache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int step = decodeGuardNext + 77;
                decodeGuard = step % 128;
            }
            out[0] = new String(chars);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private XorEncodedString() {
    }

    static void initKey() {
        key = -8838958805249296894L;
    }

    @Override
    public String write() {
        int step = stateGuard + 35;
        stateGuardNext = step % 128;
        String value = DECODED;
        // counter guard: fails on purpose when the counter is even
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        step = stateGuard + 105;
        stateGuardNext = step % 128;
        if (step % 2 == 0) {
            int trap = 50 / 0;
        }
        return value;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
