package app;

import java.lang.reflect.Method;

public final class StringDecoder extends ValueProvider {
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    private static final byte[] dataBytes = {};
    private static final int dataSeed = 121;
    private static int callIndex = 0;
    private static int nextCallIndex = 1;
    private static int stateIndex = 0;
    private static int stateIndexB = 1;
    public static final StringDecoder INSTANCE;
    private static final String decoded;

    static {
        int zero = 0;
        initKeys();
        INSTANCE = new StringDecoder();
        char[] keys = {};
        char[] input = {};
        char[] seed = {};
        Object[] result = new Object[1];
        decrypt(keys, 0, input, '\0', seed, result);
        decoded = ((String) result[0]).intern();
        int counter = stateIndexB + 21;
        stateIndex = counter % 128;
        // opaque predicate: the counter is even here, so this branch is never taken
        switch (counter % 2 != 0 ? 1 : zero) {
            case 1:
                int unused = 3 / 0;
                break;
            default:
                break;
        }
    }

    // Decodes an obfuscated string into result[0]; the mixing steps are looked up reflectively and cached.
    private static void decrypt(char[] keys, int keyOffset, char[] input, char mask, char[] seed, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] seedCopy = new char[seed.length];
            char[] keysCopy = new char[keys.length];
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
            System.arraycopy(keys, 0, keysCopy, 0, keysCopy.length);
            seedCopy[0] ^= mask;
            keysCopy[2] += (char) keyOffset;
            int length = input.length;
            char[] output = new char[length];
            state.index = 0;
            nextCallIndex = (callIndex + 107) % 128;
            while (state.index < length) {
                callIndex = (nextCallIndex + 105) % 128;
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = DynamicLoader.methodCache.get(-818761910);
                    if (method == null) {
                        Class<?> owner = (Class<?>) DynamicLoader.loadClass('\uc39f', 589, 59);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, zero, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        DynamicLoader.methodCache.put(-818761910, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int seedIndex;
                try {
                    Object[] args = {state};
                    Object method = DynamicLoader.methodCache.get(-1356573093);
                    if (method == null) {
                        method = ((Class<?>) DynamicLoader.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        DynamicLoader.methodCache.put(-1356573093, method);
                    }
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int product = seedCopy[state.index % 4] * 32718;
                char keyValue = keysCopy[keyIndex];
                try {
                    Object[] args = {state, product, (int) keyValue};
                    Object method = DynamicLoader.methodCache.get(1813657188);
                    if (method == null) {
                        method = ((Class<?>) DynamicLoader.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        DynamicLoader.methodCache.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int seedProduct = seedCopy[seedIndex] * 32718;
                char keyValue2 = keysCopy[keyIndex];
                char mixed;
                try {
                    Object[] args = {seedProduct, (int) keyValue2};
                    Object method = DynamicLoader.methodCache.get(-1139470247);
                    if (method == null) {
                        Class<?> owner = (Class<?>) DynamicLoader.loadClass('\uf425', 1336, 16);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero + 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        DynamicLoader.methodCache.put(-1139470247, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                keysCopy[seedIndex] = mixed;
                seedCopy[seedIndex] = state.value;
                output[state.index] = (char) (int) (input[state.index]
                        ^ seedCopy[seedIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                state.index++;
                nextCallIndex = (callIndex + 81) % 128;
            }
            result[0] = new String(output);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    private StringDecoder() {
    }

    static void initKeys() {
        keyLong = 9091969481185780490L;
        keyInt = 1657103114;
        keyChar = '\u7ddf';
    }

    @Override
    public String getValue() {
        stateIndex = (stateIndexB + 15) % 128;
        String value = decoded;
        stateIndexB = (stateIndex + 73) % 128;
        return value;
    }

    private static void decodeBytes(byte offsetA, byte offsetB, short seedOffset, Object[] result) {
        int length = (offsetA * 3) + 1;
        int start = (offsetB * 4) + 4;
        int current = (seedOffset * 7) + 114;
        byte[] src = dataBytes;
        byte[] output = new byte[length];
        int last = length - 1;
        int i = 0;
        if (src == null) {
            current = start + last;
            start++;
        }
        while (true) {
            output[i] = (byte) current;
            if (i == last) {
                result[0] = new String(output, 0);
                return;
            }
            i++;
            current += src[start];
            start++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
