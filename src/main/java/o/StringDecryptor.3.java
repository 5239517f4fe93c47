package o;

import java.lang.reflect.Method;

public final class StringDecryptor extends LegacyConfigBase {
    private static final int byteKey = 198;
    private static int currentSequence = 1;
    private static final byte[] encodedBytes = {};
    public static final StringDecryptor INSTANCE;
    private static int index = 0;
    private static int keySeed = 0;
    private static final String NAME;
    private static int previousSequence = 0;
    private static int flag = 1;

    private StringDecryptor() {
    }

    static {
        initKey();
        INSTANCE = new StringDecryptor();
        char[] encoded = {};
        Object[] result = new Object[1];
        decryptString(false, 16, encoded, 43, 263, result);
        NAME = ((String) result[0]).intern();
        int next = flag + 81;
        index = next % 128;
        if (next % 2 != 0) {
        }
    }


    static void initKey() {
        keySeed = 661538695;
    }

    @Override // o.LegacyConfigBase
    public String getName() {
        int i = flag + 27;
        index = i % 128;
        if (i % 2 == 0) {
            return NAME;
        }
        try {
            String str = NAME;
            int zero = 27 / 0;
            return str;
        } catch (Exception e) {
            throw e;
        }
    }

    // Builds a byte string from the seeds and encodedBytes; used to name the reflected method.
    private static void decodeBytes(int seed, byte lengthSeed, byte startIndex, Object[] out) {
        int written = -1;
        int source = startIndex + 4;
        int value = seed * 3 + 122;
        byte[] data = encodedBytes;
        int size = lengthSeed * 4 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (data == null) {
            value = source + -last;
        }
        while (true) {
            source++;
            written++;
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -data[source];
        }
    }

    // Shifts each char by offset, runs it through a reflectively resolved transform,
    // then rotates the result and optionally reverses it.
    private static void decryptString(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
        try {
            DecryptCursor cursor = new DecryptCursor();
            char[] decoded = new char[length];
            cursor.position = 0;
            while (cursor.position < length) {
                int sequence = currentSequence + 113;
                previousSequence = sequence % 128;
                cursor.ch = input[cursor.position];
                decoded[cursor.position] = (char) (cursor.ch + offset);
                int current = cursor.position;
                char ch = decoded[current];
                int key = keySeed;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) ch;
                    Object method = MethodCache.methodCache.get(2055536084);
                    if (method == null) {
                        Class<?> owner = (Class<?>) MethodCache.resolveClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte lengthSeed = zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, lengthSeed, (byte) (lengthSeed - 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        MethodCache.methodCache.put(2055536084, method);
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[current] = transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = MethodCache.methodCache.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>) MethodCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                        MethodCache.methodCache.put(-508744446, method);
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
            if (rotation > 0) {
                cursor.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
            }
            char[] resultChars;
            if (!reverse) {
                resultChars = decoded;
            } else {
                resultChars = new char[length];
                cursor.position = 0;
                while (cursor.position < length) {
                    int sequence = currentSequence + 35;
                    previousSequence = sequence % 128;
                    resultChars[cursor.position] = decoded[length - cursor.position - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = MethodCache.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class<?>) MethodCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                            MethodCache.methodCache.put(-508744446, method);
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
                int sequence = currentSequence + 99;
                previousSequence = sequence % 128;
            }
            out[0] = new String(resultChars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
