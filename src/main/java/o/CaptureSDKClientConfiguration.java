/*
 * Exposes one configuration string through a ConfigValue singleton whose text is built once,
 * during class initialization. The static initializer sets the key fields through initKeys,
 * creates INSTANCE, runs decodeString over char arrays and interns the result into value, which
 * getValue returns. decodeString gets its per-character helpers by reflection and caches each
 * Method in ReflectionCache.methodCache under a fixed integer key, so each lookup happens once.
 * decodeBytes rebuilds the names those lookups use, and any failure leaves decodeString as the
 * underlying throwable, rethrown unchecked.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKClientConfiguration extends ConfigValue {
    /**
     * With keyChar and keyInt, set by initKeys and XORed with a fixed 64-bit constant into every
     * decoded char; until initKeys runs they hold the Java default of zero.
     */
    private static long keyLong;
    private static char keyChar;
    private static int keyInt;
    /**
     * Byte source that decodeBytes walks after its first output byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int seed;
    private static int stateCounter;
    private static int stateIndex;
    private static int stateBase;
    private static int stateStep;
    /**
     * Sole instance, since the constructor is private.
     */
    public static final CaptureSDKClientConfiguration INSTANCE;
    private static final String value;

    static {
        seed = 191;
        stateCounter = 0;
        stateIndex = 1;
        stateBase = 0;
        stateStep = 1;
        // Must come before decodeString, because every decoded char mixes in the three key fields.
        initKeys();
        INSTANCE = new CaptureSDKClientConfiguration();
        char[] table = {};
        char[] encoded = {};
        char[] keys = {};
        Object[] result = new Object[1];
        decodeString(table, 0, encoded, '\uc3dc', keys, result);
        // Interning makes value the pooled instance of the decoded text.
        value = ((String) result[0]).intern();
        int counter = stateStep + 57;
        stateBase = counter % 128;
        if (counter % 2 != 0) {
        }
    }

    /**
     * Each step asks reflective helpers for a table index and a key index from state, feeds state,
     * a key product and a table char to a third helper, gets the next table char from a fourth,
     * updates both working arrays, then XORs the encoded char with the updated key char and the
     * three key terms.
     */
    private static void decodeString(char[] table, int shift, char[] encoded, char mask, char[] keys, Object[] result) {
        try {
            CharDecoderState state = new CharDecoderState();
            // Working copies keep the caller's arrays unchanged, since the loop rewrites key and
            // table entries.
            char[] keyCopy = new char[keys.length];
            char[] tableCopy = new char[table.length];
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.length);
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
            // The mask touches only the first key char and the shift only table entry 2, both on
            // the copies.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            int counter = stateCounter + 21;
            stateIndex = counter % 128;
            if (counter % 2 == 0) {
            }
            while (state.index < length) {
                int step = stateCounter + 61;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                }
                Throwable failure;
                invocation: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] indexArgs = {state};
                        // On the first pass the Method is resolved through loadClass and getMethod
                        // and stored; later characters reuse the cached entry.
                        Object indexMethod = ReflectionCache.methodCache.get(-818761910);
                        if (indexMethod == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] name = new Object[1];
                            // lengthSeed is 0 here, so the name decodeBytes returns is a single
                            // byte long.
                            decodeBytes(zero, count, (byte) (count + 1), name);
                            indexMethod = owner.getMethod((String) name[0], Object.class);
                            ReflectionCache.methodCache.put(-818761910, indexMethod);
                        }
                        tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] keyArgs = {state};
                        Object keyMethod = ReflectionCache.methodCache.get(-1356573093);
                        if (keyMethod == null) {
                            keyMethod = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-1356573093, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break invocation;
                    }
                    // Uses the first four key chars in turn: for index 5 it reads keyCopy[1].
                    int keyProduct = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1813657188);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1813657188, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invocation;
                    }
                    int mixedProduct = keyCopy[keyIndex] * 32718;
                    char mixedChar = tableCopy[tableIndex];
                    char nextChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixedChar;
                        args[0] = mixedProduct;
                        Object method = ReflectionCache.methodCache.get(-1139470247);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, count, (byte) count, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-1139470247, method);
                        }
                        nextChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invocation;
                    }
                    // The helper's char replaces the table entry at keyIndex, so later characters
                    // see the updated table.
                    tableCopy[keyIndex] = nextChar;
                    // nextKey is read after the third helper call has received state.
                    keyCopy[keyIndex] = state.nextKey;
                    // The XOR is done in long arithmetic, then cast to int and char, so only the
                    // low 16 bits survive.
                    decoded[state.index] = (char) (int) (encoded[state.index]
                            ^ keyCopy[keyIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                    state.index++;
                    int next = stateIndex + 27;
                    stateCounter = next % 128;
                    if (next % 2 != 0) {
                    }
                    continue;
                }
                // Reflective calls wrap their failures; surface the original cause.
                Throwable cause = failure.getCause();
                // A reflective call wraps the helper's exception, so the cause is thrown when
                // present and the wrapper itself otherwise.
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw only satisfies the compiler's flow
            // rules while the original throwable propagates.
            throw rethrowUnchecked(thrown);
        }
    }

    private CaptureSDKClientConfiguration() {}

    /**
     * Package-visible and run from the static initializer before any decoding.
     */
    static void initKeys() {
        keyLong = 9091969481185780490L;
        keyInt = 1657103114;
        keyChar = '\u4c89';
    }

    @Override
    public String getValue() {
        int counter = stateStep + 45;
        stateBase = counter % 128;
        if (counter % 2 != 0) {
        }
        String s;
        try {
            s = value;
        } catch (Exception e) {
            throw e;
        }
        int check = stateStep + 113;
        stateBase = check % 128;
        if (check % 2 != 0) {
            try {
                int quotient = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /**
     * Builds lengthSeed*4+1 bytes: the first is 121-7*valueSeed, and each later one adds
     * source[4-2*positionSeed], then the following entries. Both calls here pass lengthSeed 0, so
     * each name is one byte and source is never read.
     */
    private static void decodeBytes(byte positionSeed, byte lengthSeed, short valueSeed, Object[] result) {
        int position = 3 - positionSeed * 2;
        int current = 121 - valueSeed * 7;
        byte[] source = encodedBytes;
        int length = lengthSeed * 4 + 1;
        byte[] output = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            current = position + current;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            output[index] = (byte) current;
            if (next == length) {
                // The high-byte constructor maps each byte b to the char (b & 0xff), so the chars
                // stay in 0..255.
                result[0] = new String(output, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            current += delta;
        }
    }

    /**
     * T is erased, so the cast does nothing at run time and checked exceptions pass through
     * unchanged; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
