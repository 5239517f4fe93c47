/*
 * Holds one string constant that the static initializer decodes once and interns; value() returns
 * it. decodeText works on copies of a key array and a character table, first adjusting one entry
 * of each from its mask and offset arguments. For each source character, reflective helpers read a
 * shared CipherState to produce two indices, update that state and compute a replacement table
 * entry. The state's value then becomes the next key, and the source character is XORed with that
 * key and three fixed keys. Helper methods are resolved once and cached in MethodCache, with some
 * of their names built by decodeBytes.
 */
package o;

import java.lang.reflect.Method;

public final class navigationExternalLink extends ConfigValue {
    /**
     * Set by initKeys; each is XORed with the same fixed long before it enters the per-character
     * XOR.
     */
    private static int keyA;
    private static long keyB;
    private static char keyC;
    private static final byte[] bytesTable = new byte[0];
    private static final int tableSize = 70;
    private static int rotorA = 0;
    private static int rotorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    public static final navigationExternalLink INSTANCE;
    private static final String VALUE;

    // Decodes the source characters against a shuffled table; the shuffle steps are looked up reflectively and cached by id.
    private static void decodeText(char[] seedChars, int offset, char[] source, char mask, char[] keyChars, Object[] content) {
        try {
            CipherState state = new CipherState();
            // Working copies, so rewriting keys and table leaves the caller's arrays as they were.
            char[] keys = new char[keyChars.length];
            char[] table = new char[seedChars.length];
            System.arraycopy(keyChars, 0, keys, 0, keys.length);
            System.arraycopy(seedChars, 0, table, 0, table.length);
            // Needs keyChars of length at least 1 and seedChars of length at least 3, or these
            // writes throw.
            keys[0] = (char) (keys[0] ^ mask);
            // offset is cast to char first, so only its low 16 bits are added; for example,
            // -2009365865 adds 33431.
            table[2] = (char) (table[2] + ((char) offset));
            char[] output = new char[source.length];
            state.index = 0;
            // state.index is both the output position and the loop counter; it is advanced only at
            // the end of each pass.
            while (state.index < output.length) {
                int step = rotorB + 21;
                rotorA = step % 128;
                int parity = step % 2;
                int first;
                int second;
                try {
                    Object[] stateArgs = {state};
                    Object cached = MethodCache.methods.get(-818761910);
                    if (cached == null) {
                        Class helper = (Class) MethodCache.resolveClass('\uc39f', 589, 59);
                        byte b = (byte) -1;
                        byte b2 = (byte) -b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b2, (byte) (b2 - 1), name);
                        cached = helper.getMethod((String) name[0], Object.class);
                        MethodCache.methods.put(-818761910, cached);
                    }
                    // Both helper results are used as indices into table and keys, so they must
                    // fall within those arrays' bounds.
                    first = (Integer) ((Method) cached).invoke(null, stateArgs);
                    Object[] secondArgs = {state};
                    Object cachedSecond = MethodCache.methods.get(-1356573093);
                    if (cachedSecond == null) {
                        cachedSecond = ((Class) MethodCache.resolveClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        MethodCache.methods.put(-1356573093, cachedSecond);
                    }
                    second = (Integer) ((Method) cachedSecond).invoke(null, secondArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reads keys[index % 4], so index 5 reads keys[1]; keys therefore needs four
                // entries once four or more characters are decoded.
                int scaled = keys[state.index % 4] * 32718;
                char picked = table[first];
                try {
                    // This helper gets the state, the scaled key and the table entry; state.value,
                    // read below, is whatever the helpers leave in the state.
                    Object[] updateArgs = {state, scaled, (int) picked};
                    Object cached = MethodCache.methods.get(1813657188);
                    if (cached == null) {
                        cached = ((Class) MethodCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        MethodCache.methods.put(1813657188, cached);
                    }
                    ((Method) cached).invoke(null, updateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledSecond = keys[second] * 32718;
                // table is local and is not passed to the helper above, so this reads the same
                // entry as picked.
                char pickedAgain = table[first];
                char swapped;
                try {
                    Object[] swapArgs = {scaledSecond, (int) pickedAgain};
                    Object cached = MethodCache.methods.get(-1139470247);
                    if (cached == null) {
                        Class helper = (Class) MethodCache.resolveClass('\uf425', 1336, 16);
                        byte b = (byte) -1;
                        byte b2 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeBytes(b, b2, (byte) b2, name);
                        cached = helper.getMethod((String) name[0], int.class, int.class);
                        MethodCache.methods.put(-1139470247, cached);
                    }
                    swapped = (Character) ((Method) cached).invoke(null, swapArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The helper result overwrites table[second] and keys[second] takes state.value,
                // so each character depends on the state left by earlier ones.
                table[second] = swapped;
                keys[second] = state.value;
                // Each output character is the source character XOR the new key XOR keyB, keyA and
                // keyC, each XORed with the fixed long, with the total cut to 16 bits by the final
                // char cast.
                output[state.index] = (char) (int) (source[state.index] ^ keys[second]
                        ^ (keyB ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (keyA ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (keyC ^ 0x7e2d2a1262c5630aL));
                state.index++;
                int endStep = rotorB + 43;
                rotorA = endStep % 128;
                if (endStep % 2 != 0) {
                }
            }
            content[0] = new String(output);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static void initKeys() {
        keyB = -4207274967554959369L;
        keyA = 1657103114;
        keyC = '\u630a';
    }

    @Override
    public final String value() {
        try {
            int i = stateA + 111;
            stateB = i % 128;
            if (i % 2 == 0) {
            }
            String str = VALUE;
            int next = stateA + 37;
            stateB = next % 128;
            if (next % 2 == 0) {
            }
            return str;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a string of 1 + 3 * lengthSeed bytes, starting at 121 - 7 * valueSeed. index starts
     * at indexSeed + 4 and is incremented before each table read. Both callers here pass
     * lengthSeed 0, which gives a one-byte name with no table read.
     */
    private static void decodeBytes(short indexSeed, byte valueSeed, short lengthSeed, Object[] result) {
        int value = 121 - (valueSeed * 7);
        int length = 1 + (lengthSeed * 3);
        int index = indexSeed + 4;
        byte[] out = new byte[length];
        byte[] table = bytesTable;
        int written = 0;
        if (table == null) {
            value += -length;
        }
        while (true) {
            out[written] = (byte) value;
            written++;
            if (written == length) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            value += -table[index];
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    private navigationExternalLink() {
    }

    static {
        // Must come before decodeText, which reads all three keys for every character.
        initKeys();
        INSTANCE = new navigationExternalLink();
        char[] seedChars = new char[0];
        char[] source = new char[0];
        char[] keyChars = new char[0];
        Object[] result = new Object[1];
        // The offset and mask adjust table[2] and keys[0] before the first character is decoded.
        decodeText(seedChars, -2009365865, source, '\u5a55', keyChars, result);
        VALUE = ((String) result[0]).intern();
        int step = stateA + 57;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 4 / 0;
        }
    }
}
