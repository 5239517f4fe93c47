/*
 * Holds one string constant, decoded once during class initialization by a per-char stream
 * decoder, then interned and returned by value() through the INSTANCE singleton. decode works on
 * copies of the seed and key arrays, folds its int argument into table[2] and its char argument
 * into keys[0], and keeps its position in a shared StreamCipherState. For each char, reflected
 * methods pick two indices and compute new table and key entries. The input char is then XORed
 * with the updated key and three masked static keys. initKeys must run before decode, and failures
 * leave unchecked through sneakyThrow.
 */
package core;

import java.lang.reflect.Method;
import o.ReflectionCache;
import o.StreamCipherState;

public final class StreamStringConstant extends StringConstant {
    /**
     * Three keys set by initKeys. Each is XORed with the same long mask before entering every
     * output char.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Counters shared by decode and value(). Each update keeps the remainder modulo 128.
     */
    private static int cipherCounter;
    private static int cipherStep;
    private static int accessCounter;
    private static int accessStep;
    public static final StreamStringConstant INSTANCE;
    private static final String VALUE;

    static {
        // The counters and keys are assigned before decode, which reads cipherCounter and all
        // three keys.
        NAME_SEED = 205;
        cipherCounter = 0;
        cipherStep = 1;
        accessCounter = 0;
        accessStep = 1;
        initKeys();
        INSTANCE = new StreamStringConstant();
        char[] seed = {};
        char[] encoded = {};
        char[] keySource = {};
        Object[] out = new Object[1];
        // The int and char arguments are folded into table[2] and keys[0] inside decode. The
        // decoded string comes back in out[0].
        decode(seed, 2001898388, encoded, '\u2792', keySource, out);
        VALUE = ((String) out[0]).intern();
        // accessStep is still 1, so i is 28. That is even, so case 0 breaks and initialization
        // finishes.
        int i = accessStep + 27;
        accessCounter = i % 128;
        switch (i % 2 != 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Decodes the input one char at a time with a key stream built from the seed and key chars.
    private static void decode(char[] seed, int offset, char[] input, char key, char[] keySource, Object[] out) {
        // One outer try routes every Throwable, checked ones included, through sneakyThrow.
        try {
            StreamCipherState state = new StreamCipherState();
            // keys and table are copies, so decode updates them without touching keySource or
            // seed. keySource needs at least four entries for keys[index % 4], and seed at least
            // three for table[2].
            char[] keys = new char[keySource.length];
            char[] table = new char[seed.length];
            int keyLength = keys.length;
            int length;
            char[] result;
            try {
                System.arraycopy(keySource, 0, keys, 0, keyLength);
                System.arraycopy(seed, 0, table, 0, table.length);
                keys[0] ^= key;
                // offset is narrowed to a char before the add, so only its low 16 bits count, and
                // the sum wraps within char range.
                table[2] += (char) offset;
                length = input.length;
                result = new char[length];
                state.index = 0;
            } catch (Exception e) {
                throw e;
            }
            int step = cipherCounter + 17;
            cipherStep = step % 128;
            // Neither 76 nor 90 has a case label, so default always runs. The computed value only
            // updates cipherStep.
            switch (step % 2 == 0 ? 76 : 90) {
                default:
                    while (state.index < length) {
                        Throwable error;
                        failure: {
                            int first;
                            int second;
                            try {
                                // Two reflected calls on the shared state yield first and second.
                                // These index table and keys below, so they must fall inside both
                                // arrays.
                                Object[] args = {state};
                                Object method = ReflectionCache.methods.get(-818761910);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] name = new Object[1];
                                    decodeName(zero, one, (byte) (one - 1), name);
                                    method = type.getMethod((String) name[0], Object.class);
                                    ReflectionCache.methods.put(-818761910, method);
                                }
                                first = (Integer) ((Method) method).invoke(null, args);
                                Object[] nextArgs = {state};
                                Object nextMethod = ReflectionCache.methods.get(-1356573093);
                                if (nextMethod == null) {
                                    nextMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                            .getMethod("", Object.class);
                                    ReflectionCache.methods.put(-1356573093, nextMethod);
                                }
                                second = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                            // keys[index % 4] cycles through the first four keys as the index
                            // grows. The product goes with table[first] and the state into a
                            // reflected method whose return value is ignored.
                            int mixed = keys[state.index % 4] * 32718;
                            char tableChar = table[first];
                            try {
                                Object[] args = new Object[3];
                                args[2] = (int) tableChar;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(1813657188);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                            .getMethod("", Object.class, int.class, int.class);
                                    ReflectionCache.methods.put(1813657188, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                            // This reflected call takes keys[second] times 32718 and table[first],
                            // and returns a Character that overwrites table[second].
                            int mixedSecond = keys[second] * 32718;
                            char tableCharSecond = table[first];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) tableCharSecond;
                                args[0] = mixedSecond;
                                Object method = ReflectionCache.methods.get(-1139470247);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(-1139470247, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                            table[second] = charValue;
                            // keys[second] takes state.value, so the key array changes char by
                            // char and the XOR below uses the new entry.
                            keys[second] = state.value;
                            // The XOR chain is computed as a long because longKey is long.
                            // intKey's masked value is cut to 32 bits and charKey's to 16, and the
                            // final int and char casts keep only the low 16 bits.
                            result[state.index] = (char) (int) (input[state.index] ^ keys[second]
                                    ^ (longKey ^ 0x7e2d2a1262c5630aL)
                                    ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                                    ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                            // The while loop is driven by state.index, which advances once per
                            // output char.
                            state.index++;
                            int parity = cipherStep + 49;
                            cipherCounter = parity % 128;
                            // Only a default label exists, so every char continues the loop after
                            // updating cipherCounter.
                            switch (parity % 2 != 0 ? 26 : 90) {
                                default:
                                    continue;
                            }
                        }
                        // Unwraps the exception a reflected target threw. If there is no cause,
                        // the caught error itself is rethrown.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Unlike the block decoder, the whole result array becomes the string, so the
                    // output is as long as the input.
                    out[0] = new String(result);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private StreamStringConstant() {}

    /**
     * Must run before decode, which mixes all three keys into every output char.
     */
    static void initKeys() {
        longKey = 9091969481185780490L;
        intKey = 1657103114;
        charKey = '\u12f7';
    }

    @Override
    public String value() {
        // Moves the access counters modulo 128 around the read of VALUE. The returned string does
        // not depend on them.
        int i = accessCounter + 3;
        accessStep = i % 128;
        if (i % 2 == 0) {}
        String value = StreamStringConstant.VALUE;
        int next = accessCounter + 91;
        accessStep = next % 128;
        if (next % 2 == 0) {}
        return value;
    }

    /**
     * Like the block constant's name builder, but with different constants: length is third * 3 +
     * 1, the offset starts at first * 2 + 4, and the loop stops after writing position length - 1.
     * Both calls in decode pass third as zero, so each builds a one-byte name without reading the
     * source array.
     */
    private static void decodeName(short first, short second, int third, Object[] out) {
        int current = 121 - second * 7;
        int offset = first * 2 + 4;
        int length = third * 3 + 1;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        int index;
        if (source == null) {
            pos = 0;
            index = offset;
            index++;
            current = offset + -last;
        } else {
            pos = 0;
            index = offset;
        }
        while (true) {
            bytes[pos] = (byte) current;
            int next = pos + 1;
            if (pos == last) {
                // Each byte becomes a char with high byte 0, so the name holds chars in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            pos = next;
            index++;
            current += -delta;
        }
    }

    /**
     * The unchecked cast lets any Throwable escape undeclared. Callers write throw
     * sneakyThrow(...) so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
