/*
 * Provides one interned text constant through value(), decoded during class initialization from
 * keyChars and key. decodeString reads length chars of keyChars starting at offset and passes each
 * through one reflective helper. A second helper combines that result with the char's position,
 * key and xorSeed, and a third advances a shared CipherState. A second pass narrows the collected
 * longs to chars, using one of two equivalent loops chosen by a counter's parity. Helper method
 * names come from unpackBytes, which builds them from running sums over encodedBytes, and each
 * Method found is cached in ReflectionCache.methodCache so its lookup happens once per key.
 */
package o;

import internal.StringProvider;

import java.lang.reflect.Method;

public final class PermissionDelegateDefaultImpls extends StringProvider {
    public static final PermissionDelegateDefaultImpls INSTANCE;
    private static final String decodedString;
    private static final byte[] encodedBytes;
    private static final int byteLength = 36;
    private static int nextIndexA;
    private static int nextIndexB;
    private static int stateA;
    private static int stateB;
    private static char[] keyChars;
    private static long key;

    static {
        // encodedBytes is assigned first because unpackBytes reads it when decodeString looks up
        // its helpers below.
        encodedBytes = new byte[]{};
        nextIndexA = 0;
        nextIndexB = 1;
        stateA = 0;
        stateB = 1;
        // initKeys must run before decodeString, which reads keyChars and key.
        initKeys();
        INSTANCE = new PermissionDelegateDefaultImpls();
        Object[] results = new Object[1];
        // This decodes 31 chars from offset 0, so keyChars must hold at least 31 entries or the
        // array read throws ArrayIndexOutOfBoundsException through sneakyThrow.
        decodeString(31, '\ud679', 0, results);
        decodedString = ((String) results[0]).intern();
        int loop = stateB + 123;
        stateA = loop % 128;
        if (loop % 2 != 0) {
        }
    }

    private PermissionDelegateDefaultImpls() {}

    static void initKeys() {
        keyChars = new char[]{};
        key = -1966975888448703484L;
    }

    // Decodes length characters of keyChars starting at offset through reflectively cached helpers into results[0].
    private static void decodeString(int length, char xorSeed, int offset, Object[] results) {
        try {
            // A fresh CipherState is made per call. Its index is moved only by the third helper,
            // so the first loop ends only if that helper advances it.
            CipherState com = new CipherState();
            long[] longArray = new long[length];
            com.index = 0;

            while (com.index < length) {
                int counter = nextIndexA + 9;
                nextIndexB = counter % 128;
                if (counter % 2 != 0) {
                }

                try {
                    int idx = com.index;
                    // The read index is offset plus idx, so offset + length must not exceed
                    // keyChars.length.
                    char keyChar = keyChars[idx + offset];
                    long decoded;

                    try {
                        Object[] invokeArgs = new Object[]{(int) keyChar};
                        // On a cache miss the class is loaded, the method name is rebuilt by
                        // unpackBytes(0, 0, 0) and the Method is stored under -1906896943.
                        Object method = ReflectionCache.methodCache.get(-1906896943);
                        if (method == null) {
                            Class<?> target = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                            Object[] methodName = new Object[1];
                            // With length 0, unpackBytes returns a one-character name taken from
                            // its starting sum without reading encodedBytes.
                            unpackBytes((byte) 0, (byte) 0, (byte) 0, methodName);
                            method = target.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(-1906896943, method);
                        }
                        decoded = (long) ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable xd) {
                        // If reflection wrapped the target's exception, the cause is rethrown;
                        // otherwise the reflective error is.
                        throw xd.getCause() != null ? xd.getCause() : xd;
                    }

                    long position = com.index;
                    long keyValue = key;
                    long finalKey;

                    try {
                        // The position is taken from com.index before the third helper moves it,
                        // so each char is combined with its own index.
                        Object[] invokeArgs = new Object[]{decoded, position, keyValue, (int) xorSeed};
                        Object method = ReflectionCache.methodCache.get(-1618389283);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-1618389283, method);
                        }
                        finalKey = (long) ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable xd) {
                        throw xd.getCause() != null ? xd.getCause() : xd;
                    }

                    // The result is stored at idx, captured before the advancing helper runs, so
                    // the slot matches the char that was read.
                    longArray[idx] = finalKey;

                    try {
                        Object[] invokeArgs2 = new Object[]{com, com};
                        // This helper is the one that moves com.index. Its name comes from
                        // unpackBytes(0, 0, 1), and it is cached under -583565890 and reused by
                        // both output loops.
                        Object method = ReflectionCache.methodCache.get(-583565890);
                        if (method == null) {
                            Class<?> target = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                            Object[] methodName = new Object[1];
                            unpackBytes((byte) 0, (byte) 0, (byte) 1, methodName);
                            method = target.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, invokeArgs2);
                    } catch (Throwable xd) {
                        throw xd.getCause() != null ? xd.getCause() : xd;
                    }

                } catch (Exception inner) {
                    throw inner;
                }
            }

            // The second pass restarts index at 0 on the same CipherState.
            char[] output = new char[longArray.length];
            com.index = 0;

            // The parity of nextIndexA + 125 picks one of two loops. Both narrow each long to a
            // char, advance with the same helper and store the same String, so the choice leaves
            // the result unchanged.
            int altPath = nextIndexA + 125;
            nextIndexB = altPath % 128;
            if (altPath % 2 != 0) {
                for (;;) {
                    if (com.index >= length) break;

                    // Narrowing keeps the low 16 bits of each long.
                    output[com.index] = (char) longArray[com.index];

                    try {
                        Object[] invokeArgs3 = new Object[]{com, com};
                        Object method = ReflectionCache.methodCache.get(-583565890);
                        if (method == null) {
                            Class<?> target = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                            Object[] methodName = new Object[1];
                            unpackBytes((byte) 0, (byte) 0, (byte) 1, methodName);
                            method = target.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, invokeArgs3);
                    } catch (Throwable xd) {
                        throw xd.getCause() != null ? xd.getCause() : xd;
                    }
                }
                // The early return keeps the second loop from running.
                results[0] = new String(output);
                return;
            }

            while (com.index < length) {
                output[com.index] = (char) longArray[com.index];

                try {
                    Object[] invokeArgs3 = new Object[]{com, com};
                    Object method = ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                        Class<?> target = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        Object[] methodName = new Object[1];
                        unpackBytes((byte) 0, (byte) 0, (byte) 1, methodName);
                        method = target.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, invokeArgs3);
                } catch (Throwable xd) {
                    throw xd.getCause() != null ? xd.getCause() : xd;
                }
            }
            results[0] = new String(output);

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a name from running sums over encodedBytes and stores it in results[0].
    private static void unpackBytes(int length, int seedA, int offset, Object[] results) {
        // The output holds length * 3 + 1 bytes, e.g. length 2 gives 7.
        int size = length * 3 + 1;
        byte[] raw = encodedBytes;
        // seedA moves the read start back by 3 per unit, and offset raises the starting sum by 4
        // per unit.
        int pos = 3 - seedA * 3;
        int val = 112 + offset * 4;

        byte[] out = new byte[size];
        int last = size - 1;
        int i;

        // Both branches write the running sum, stop after the last slot, and otherwise add the
        // next byte of raw. Only the null branch first adds pos to the starting sum.
        if (raw == null) {
            i = 0;
            val += pos;
            while (true) {
                pos++;
                out[i] = (byte) val;
                if (i == last) {
                    break;
                }
                i++;
                // pos is incremented before each read, so with seedA 0 the first byte read is
                // raw[4].
                val += raw[pos];
            }
        } else {
            i = 0;
            while (true) {
                pos++;
                // The write comes before the i == last check, so exactly size bytes are written
                // and raw is read size - 1 times.
                out[i] = (byte) val;
                if (i == last) {
                    break;
                }
                i++;
                val += raw[pos];
            }
        }

        // String(byte[], int hibyte) builds each char from high byte 0 and the byte's unsigned
        // value, so every char falls in 0 to 255.
        results[0] = new String(out, 0);
    }

    @Override
    public String value() {
        // stateB stays 1 in the shown code, so i is 68 and the even branch returns decodedString.
        int i = stateB + 67;
        stateA = i % 128;
        String result;
        if (i % 2 != 0) {
            result = decodedString;
            ((Object) null).hashCode();
        } else {
            result = decodedString;
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
