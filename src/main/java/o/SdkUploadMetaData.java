/*
 * Supplies one string config value through a singleton whose value() returns a string built once
 * in the static initializer. Initialization loads four char keys. decryptString then runs every
 * two-char block of an encrypted array through 16 rounds, updating each half with a four-int
 * method loaded by reflection, and keeps the first 25 chars. Reflected methods are looked up once
 * and cached in ReflectionCache.methodCache under fixed int keys. The guard and state counters are
 * updated modulo 128, and none of them feeds the decoded text.
 */
package o;

import java.lang.reflect.Method;

/**
 * The decoded string is computed in the static block, so reading value() costs only a field load.
 */
public final class SdkUploadMetaData extends ConfigValue {
    private static final int seed = 107;
    private static final byte[] emptyBytes = new byte[0];
    public static final SdkUploadMetaData INSTANCE = new SdkUploadMetaData();
    private static int guardA = 0;
    private static int guardB = 1;
    private static int stateB = 0;
    private static int stateA = 1;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static char charKeyA;
    private static final String decodedName;
    static {
        // This must run first, because the round computations read keyB, keyC, keyD and charKeyA,
        // which stay zero until initKeys assigns them.
        initKeys();
        char[] encrypted = {};
        Object[] out = new Object[1];
        // 25 is how many decrypted chars are kept as the result, and out[0] receives the String.
        decryptString(encrypted, 25, out);
        // Interning makes every read of value() return the same canonical String instance.
        decodedName = ((String)out[0]).intern();
        int next = stateB + 81;
        stateA = next % 128;
        if (next % 2 == 0) {
            int trap = 10 / 0;
        }
    }
    private static void initKeys() {
        keyB = '\uea37';
        keyC = '\uf9f6';
        keyD = '\u3502';
        charKeyA = '\u3814';
    }

    /**
     * Walks the input two chars at a time, reading index and index + 1, so the array length must
     * be even or the last block reads past the end.
     */
    private static void decryptString(char[] charArray, int length, Object[] out) {
        try {
            CipherState cursor = new CipherState();
            char[] chars = new char[charArray.length];
            cursor.index = 0;
            char[] pair = new char[2];

            // Nothing in this loop body increments cursor.index directly, so the reflected call on
            // the cursor after each block must advance it or the loop repeats the same pair.
            while (cursor.index < charArray.length) {
                int outerGuard = guardB + 25;
                guardA = outerGuard % 128;
                pair[0] = charArray[cursor.index];
                pair[1] = charArray[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 after each round in plain int arithmetic,
                // so it goes 58224, 17721, -22782 and stays negative from then on.
                int sum = 58224;
                // 16 rounds, each one mixing one half of the pair into the other
                for (int round = 0; round < 16; round++) {
                    int innerGuard = guardB + 17;
                    guardA = innerGuard % 128;

                    char second = pair[1];
                    // Because + binds tighter than ^, this is (pair[0] + sum) XOR ((pair[0] << 4)
                    // + k), where k is the low 16 bits of keyD XOR the long constant.
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char)(int)(keyD ^ 0xbe1ed7534af03308L);
                    int shifted = pair[0] >>> 5;
                    char roundKey = charKeyA;
                    try {
                        Object[] args = {(int) second, mixed, shifted, (int) roundKey};
                        // The Method is looked up by a fixed int key and, on a miss, fetched from
                        // the loaded class and stored, so later rounds and blocks skip the
                        // reflective lookup.
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        // The reflected method combines the old second half with the two mixed
                        // values and the key, and its Character result replaces the second half.
                        pair[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwrapping the cause rethrows the exception raised inside the invoked
                        // method instead of the reflective wrapper around it.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    char first = pair[0];
                    // The first half is mixed using the second half just updated above, so
                    // swapping these two steps changes every output char.
                    int mixedSecond = pair[1] + sum ^ (pair[1] << 4) + (char)(int)(keyB ^ 0xbe1ed7534af03308L);
                    int shiftedSecond = pair[1] >>> 5;
                    char secondKey = keyC;
                    try {
                        Object[] args = {(int) first, mixedSecond, shiftedSecond, (int) secondKey};
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        pair[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sum -= 40503;
                }

                // Each decoded pair goes back into the same two slots it was read from.
                chars[cursor.index] = pair[0];
                chars[cursor.index + 1] = pair[1];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-1313859182);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        // With a half length of 0, decodeName builds a one-byte name and never
                        // reads its source array.
                        decodeName(zero, same, (byte) (same - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1313859182, method);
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

            // Only the first length chars are kept, so any chars past them are dropped.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable escape a method that declares none, without
            // wrapping it.
            throw rethrow(thrown);
        }
    }
    private SdkUploadMetaData() {
        super();
    }

    @Override
    public String value() {
        int first = stateB + 93;
        stateA = first % 128;
        // Returns the string decoded at class initialization, so no decryption happens per call.
        String name = decodedName;
        int second = stateB + 41;
        stateA = second % 128;
        if (second % 2 == 0) {
            int trap = 30 / 0;
        }
        return name;
    }

    private static void decodeName(int halfLength, short start, short offset, Object[] out) {
        // size is 2 * halfLength + 1, so a halfLength of 0 gives a single byte and the loop below
        // returns on its first pass before indexing source.
        int size = halfLength * 2 + 1;
        // The first byte is start * 4 + 72, and each later byte subtracts the next source byte
        // from the running value.
        int value = start * 4 + 72;
        byte[] source = emptyBytes;
        int position = offset + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            index = 0;
            value = position + -last;
        } else {
            index = 0;
        }

        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte-0 String constructor maps each byte to the char with the same low 8
                // bits and a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index++;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased at runtime, so the compiler treats the throw as unchecked while the
     * original Throwable propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
