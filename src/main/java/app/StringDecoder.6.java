package app;

import java.lang.reflect.Method;

public final class StringDecoder extends ValueProvider {

    private static long key;
    private static int counter = 0;
    private static int activeRequests = 1;
    private static int indexA = 0;
    private static int indexB = 1;

    static void initKey() {
        key = 8032170143784571848L;
    }

    // Decodes the character data through reflective helper calls and stores the string in results[0].
    private static void decodeString(char[] chars, int key, Object[] results) {
        try {
            DecoderState state = new DecoderState();
            state.key = key;
            long[] longs = new long[chars.length];
            state.index = 0;
            int step = counter + 23;
            activeRequests = step % 128;
            while (state.index < chars.length) {
                step = counter + 61;
                activeRequests = step % 128;
                int index = state.index;
                char c = chars[state.index];
                try {
                    Object method = ReflectionCache.methods.get(1402162071);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(1402162071, method);
                    }
                    longs[index] = (Long) ((Method) method).invoke(null, new Object[]{
                            (int) c,
                            state,
                            state
                    }) ^ (StringDecoder.key ^ 0xee1ef0123c7519ceL);
                    method = ReflectionCache.methods.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, new Object[]{
                            state,
                            state
                    });
                } catch (Throwable thrown) {
                    if (thrown.getCause() != null) {
                        throw thrown.getCause();
                    }
                    throw thrown;
                }
            }
            char[] chars1 = new char[longs.length];
            state.index = 0;
            step = activeRequests + 51;
            counter = step % 128;
            while (state.index < chars.length) {
                chars1[state.index] = (char) longs[state.index];
                try {
                    Object method = ReflectionCache.methods.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, new Object[]{
                            state,
                            state
                    });
                } catch (Throwable thrown) {
                    if (thrown.getCause() != null) {
                        throw thrown.getCause();
                    }
                    throw thrown;
                }
            }
            results[0] = new String(chars1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final StringDecoder INSTANCE;
    private static final String decodedValue;

    static {
        initKey();
        INSTANCE = new StringDecoder();
        char[] chars = {};
        Object[] results = new Object[1];
        decodeString(chars, 41057, results);
        decodedValue = ((String) results[0]).intern();
        int step = indexB + 113;
        indexA = step % 128;
        if (step % 2 != 0) {
            // Obfuscation guard: fails with a NullPointerException on an odd counter
            int length = ((Object[]) null).length;
        }
    }

    private StringDecoder() {
    }

    @Override
    public String getValue() {
        int step = indexA + 113;
        indexB = step % 128;
        String value = decodedValue;
        if (step % 2 == 0) {
            // Obfuscation guard: fails with a NullPointerException on an even counter
            int length = ((Object[]) null).length;
        }
        int next = indexB + 19;
        indexA = next % 128;
        return value;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
