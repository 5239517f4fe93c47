/*
 * Supplies a fixed label string that the static initializer decodes once and interns. decryptChars
 * first copies the key and table arrays and perturbs the copies with mask and offset. For each
 * input char it gets two indices from reflected helpers, updates the table and key copies, and
 * XORs the char with a key entry and the three seeds. Reflected Method objects are cached in
 * MethodCache.cache by integer key, and their names come from buildString. initKeys must run first
 * because the XOR reads its seeds.
 */
package decoding;

import java.lang.reflect.Method;
import o.MethodCache;

public final class StreamCipherLabel extends LabelProvider {
    /**
     * seedChar, seedInt and seedLong are set in initKeys, and each is XORed with the same long
     * constant in the output step.
     */
    private static char seedChar;
    private static int stateB;
    private static int seedInt;
    public static final StreamCipherLabel INSTANCE;
    private static final byte[] encodedBytes = {};
    private static long seedLong;
    private static int stateA;
    /**
     * decryptChars alternates these two: stateA takes stepCounter + 81 and stepCounter takes
     * stateA + 41, both mod 128.
     */
    private static int stepCounter;
    private static int stepIndex;
    private static final int encodedOffset = 10;
    private static final String label;

    private StreamCipherLabel() {}

    /**
     * keys and table are copied first, so only the copies are changed and the caller's arrays keep
     * their contents; out[0] receives the result.
     */
    private static void decryptChars(char[] table, int offset, char[] input, char mask, char[] keys, Object[] out) {
        try {
            IndexStateB state = new IndexStateB();
            char[] keyState = new char[keys.length];
            char[] tableState = new char[table.length];
            System.arraycopy(keys, 0, keyState, 0, keyState.length);
            System.arraycopy(table, 0, tableState, 0, tableState.length);
            // The mask changes only the first key copy, and the offset, cut to a char, is added to
            // the third table copy with 16-bit wraparound.
            keyState[0] ^= mask;
            tableState[2] += (char) offset;
            int length = input.length;
            char[] decoded = new char[length];
            state.index = 0;
            // Unlike the pairwise decoder, this loop advances state.index itself, one char per
            // pass.
            while (state.index < length) {
                int step = stepCounter + 81;
                stateA = step % 128;
                int first;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.cache.get(-818761910);
                    if (method == null) {
                        Class type = (Class) MethodCache.decodeClass('\uc39f', 589, 59);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        buildString(b, b1, (byte) (b1 - 1), name);
                        method = type.getMethod((String) name[0], Object.class);
                        MethodCache.cache.put(-818761910, method);
                    }
                    // first is later used as an index into tableState, so it must fall within the
                    // table's bounds.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.cache.get(-1356573093);
                    if (method == null) {
                        method = ((Class) MethodCache.decodeClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        MethodCache.cache.put(-1356573093, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Keystream step driven by reflected helpers
                int scaled = keyState[state.index % 4] * 32718;
                char entry = tableState[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) entry;
                    args[1] = scaled;
                    args[0] = state;
                    Object method = MethodCache.cache.get(1813657188);
                    if (method == null) {
                        method = ((Class) MethodCache.decodeClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        MethodCache.cache.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledSecond = keyState[second] * 32718;
                char entrySecond = tableState[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) entrySecond;
                    args[0] = scaledSecond;
                    Object method = MethodCache.cache.get(-1139470247);
                    if (method == null) {
                        Class type = (Class) MethodCache.decodeClass('\uf425', 1336, 16);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        buildString(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        MethodCache.cache.put(-1139470247, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The table slot and key slot at second are overwritten. The key slot takes
                // state.seedChar, a field of IndexStateB, not this class's static seedChar.
                tableState[second] = mixed;
                keyState[second] = state.seedChar;
                // The seedLong term makes the whole XOR a long, and the (int) then (char) casts
                // keep only its low 16 bits.
                decoded[state.index] = (char) (int) (input[state.index]
                        ^ keyState[second] ^ (seedLong ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (seedInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (seedChar ^ 0x7e2d2a1262c5630aL));
                state.index++;
                int next = stateA + 41;
                stepCounter = next % 128;
            }
            // Unlike the pairwise decoder, the whole decoded array becomes the string.
            out[0] = new String(decoded);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getLabel() {
        // stateB is written twice from an unchanged stepIndex, so it ends as (stepIndex + 19) %
        // 128, e.g. 20 while stepIndex is 1.
        int step = stepIndex + 79;
        stateB = step % 128;
        String v0 = label;
        int next = stepIndex + 19;
        stateB = next % 128;
        return v0;
    }

    /**
     * Must run before decryptChars, since every output char XORs these three seeds.
     */
    static void initKeys() {
        StreamCipherLabel.seedLong = 9091969481185780490L;
        StreamCipherLabel.seedInt = 1657103114;
        StreamCipherLabel.seedChar = 14204;
    }

    static {
        StreamCipherLabel.stateA = 0;
        StreamCipherLabel.stepCounter = 1;
        StreamCipherLabel.stateB = 0;
        StreamCipherLabel.stepIndex = 1;
        StreamCipherLabel.initKeys();
        INSTANCE = new StreamCipherLabel();
        char[] v10 = new char[0];
        char[] v12 = new char[0];
        char[] v13 = new char[0];
        Object[] v14 = new Object[1];
        // v14 is the one-slot holder that receives the decoded string.
        StreamCipherLabel.decryptChars(v10, -1565141650, v12, '\0', v13, v14);
        label = ((String) v14[0]).intern();
        // With stepIndex 1, stateB becomes (1 + 63) % 128 = 64.
        StreamCipherLabel.stateB = (StreamCipherLabel.stepIndex + 63) % 128;
    }

    /**
     * Result length is 1 - lengthKey * 4, and the first byte is 121 - valueKey * 7. Each later
     * byte subtracts the next encodedBytes entry, starting at indexKey * 2 + 4. The calls above
     * pass lengthKey 0, so each returns one byte (114 or 121) without reading source.
     */
    private static void buildString(byte indexKey, short valueKey, short lengthKey, Object[] out) {
        int length = 1 - lengthKey * 4;
        int value = 121 - valueKey * 7;
        int pos = -1;
        int index = indexKey * 2 + 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int cursor;
        if (source == null) {
            cursor = index;
            cursor++;
            value = index + -value;
        } else {
            cursor = index;
        }
        while (true) {
            pos++;
            result[pos] = (byte) value;
            if (pos == last) {
                // Each byte becomes a char with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[cursor];
            cursor++;
            value += -delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
