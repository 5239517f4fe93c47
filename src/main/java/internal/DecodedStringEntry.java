/*
 * Produces one string when the class is initialized and returns it from getValue on a singleton.
 * The static block first sets the key fields through initKeys, then runs decode. decode walks the
 * encoded characters and calls helper methods resolved reflectively through ReflectionCache to
 * advance a CipherState and choose table and key slots. It XORs each character with the resulting
 * key. When a method is not yet cached, decodeName builds its name from nameTable. Any failure
 * leaves unchecked through rethrow.
 */
package internal;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class DecodedStringEntry extends StringEntry {
    /**
     * keyChar, keyInt and keyLong are written only by initKeys and are XORed into every decoded
     * character, so they must be set before decode runs.
     */
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    /**
     * decodeName subtracts these bytes one after another from a running value to form a method
     * name.
     */
    private static final byte[] nameTable = {};
    /**
     * decode masks this with 5 to get decodeName's start byte: 243 & 5 is 1.
     */
    private static final int nameKey;
    private static int cipherCounter;
    private static int cipherSeed;
    private static int flowCounter;
    private static int flowSeed;
    public static final DecodedStringEntry INSTANCE;
    private static final String value;

    static {
        nameKey = 243;
        cipherCounter = 0;
        cipherSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        // Order matters here: decode reads the three key fields for every character, so initKeys
        // has to run before it.
        initKeys();
        INSTANCE = new DecodedStringEntry();
        char[] table = {};
        char[] encoded = {};
        char[] keys = {};
        Object[] result = new Object[1];
        // decode writes its output into the one-element result array. Interning means getValue
        // hands out the canonical instance of that string.
        decode(table, 42466802, encoded, '\u83e5', keys, result);
        value = ((String) result[0]).intern();
        int flow = flowSeed + 73;
        flowCounter = flow % 128;
        switch (flow % 2 != 0 ? 1 : 0) {
            case 1:
                try {
                    int unused = 2 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    // Decodes the characters of encoded into result[0], mixing them through reflectively resolved helpers.
    private static void decode(char[] table, int tableDelta, char[] encoded, char keyMask, char[] keys, Object[] result) {
        // Any throwable from the loop, including an unwrapped reflective cause, reaches the outer
        // catch and leaves through rethrow, so callers see it unchecked.
        try {
            CipherState state = new CipherState();
            // The loop writes into the copies at keyIndex, so it works on copies and leaves the
            // caller's keys and table unchanged. keys needs at least one element and table at
            // least three because of the index 0 and index 2 updates just below; otherwise an
            // ArrayIndexOutOfBoundsException follows.
            char[] keyCopy = new char[keys.length];
            char[] tableCopy = new char[table.length];
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.length);
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableDelta;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.position = 0;
            while (true) {
                // The loop runs until position reaches the encoded length. A zero-length encoded
                // array goes straight to the default branch and yields a zero-length result.
                switch (state.position < length ? 70 : 48) {
                    case 70:
                        {
                            int flow = cipherSeed + 49;
                            cipherCounter = flow % 128;
                            int flowParity = flow % 2;
                            Throwable failure;
                            step: {
                                int tableIndex;
                                int keyIndex;
                                try {
                                    Object[] stateArgs = {state};
                                    // Each helper Method is looked up once and cached under a
                                    // fixed int id. On a miss, the owner class comes from
                                    // ReflectionCache.resolveClass and, where needed, the name
                                    // comes from decodeName. This helper maps the current state to
                                    // an index into tableCopy.
                                    Object indexMethod = ReflectionCache.methodCache.get(-818761910);
                                    if (indexMethod == null) {
                                        Class owner = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
                                        // Here nameKey & 5 is 1, so decodeName receives start 1,
                                        // shift -1 and count 0.
                                        byte start = (byte) (nameKey & 5);
                                        byte shift = (byte) -start;
                                        Object[] name = new Object[1];
                                        decodeName(start, shift, (byte) (shift + 1), name);
                                        indexMethod = owner.getMethod((String) name[0], Object.class);
                                        ReflectionCache.methodCache.put(-818761910, indexMethod);
                                    }
                                    // invoke is called with a null receiver, so each resolved
                                    // helper must be static. The boxed result is unboxed to an int
                                    // index.
                                    tableIndex = (Integer) ((Method) indexMethod).invoke(null, stateArgs);
                                    Object[] keyArgs = {state};
                                    Object keyMethod = ReflectionCache.methodCache.get(-1356573093);
                                    if (keyMethod == null) {
                                        keyMethod = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                                .getMethod("", Object.class);
                                        ReflectionCache.methodCache.put(-1356573093, keyMethod);
                                    }
                                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break step;
                                }
                                // The key slot cycles by position modulo 4, so position 5 uses
                                // keyCopy[1]. keys therefore needs at least four entries. The
                                // chosen key is multiplied by 32718 before it goes to the mix
                                // helper.
                                int mixed = keyCopy[state.position % 4] * 32718;
                                char tableChar = tableCopy[tableIndex];
                                try {
                                    Object[] mixArgs = new Object[3];
                                    mixArgs[2] = (int) tableChar;
                                    mixArgs[1] = mixed;
                                    mixArgs[0] = state;
                                    Object mixMethod = ReflectionCache.methodCache.get(1813657188);
                                    if (mixMethod == null) {
                                        mixMethod = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(1813657188, mixMethod);
                                    }
                                    ((Method) mixMethod).invoke(null, mixArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break step;
                                }
                                int keyMixed = keyCopy[keyIndex] * 32718;
                                char nextTableChar = tableCopy[tableIndex];
                                char charValue;
                                try {
                                    Object[] charArgs = new Object[2];
                                    charArgs[1] = (int) nextTableChar;
                                    charArgs[0] = keyMixed;
                                    Object charMethod = ReflectionCache.methodCache.get(-1139470247);
                                    if (charMethod == null) {
                                        Class owner = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
                                        byte start = (byte) 0;
                                        byte shift = (byte) (start - 1);
                                        Object[] name = new Object[1];
                                        decodeName(start, shift, (byte) (shift + 1), name);
                                        charMethod = owner.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-1139470247, charMethod);
                                    }
                                    charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break step;
                                }
                                // Feedback step: the helper's character overwrites a table slot,
                                // and state.carry overwrites the key at keyIndex. Later positions
                                // therefore depend on earlier ones, and characters can only be
                                // produced in order from position 0.
                                tableCopy[keyIndex] = charValue;
                                keyCopy[keyIndex] = state.carry;
                                // The output character is the encoded character XORed with the
                                // updated key slot and with each static key masked by the same
                                // 64-bit constant. The cast to char keeps only the low 16 bits.
                                decoded[state.position] = (char) (int) (encoded[state.position]
                                        ^ keyCopy[keyIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                        ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                                        ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                                state.position++;
                                try {
                                    int nextFlow = cipherCounter + 67;
                                    cipherSeed = nextFlow % 128;
                                    int nextParity = nextFlow % 2;
                                    continue;
                                } catch (Exception e) {
                                    throw e;
                                }
                            }
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException. When there is a cause, the cause is
                            // thrown instead, so the real error surfaces.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    default:
                        // This branch is reached when position equals the encoded length, meaning
                        // every slot of decoded has been filled.
                        result[0] = new String(decoded);
                        return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private DecodedStringEntry() {}

    static void initKeys() {
        // decode reads these values for every character. The static initializer calls this method
        // before decode for that reason.
        keyLong = 9091969481185780490L;
        keyInt = 1988044681;
        keyChar = '\u630a';
    }

    @Override
    public String getValue() {
        int flow = flowSeed + 35;
        flowCounter = flow % 128;
        if (flow % 2 != 0) {}
        // No decoding happens per call. The string was produced once in the static initializer.
        String value = DecodedStringEntry.value;
        int nextFlow = flowSeed + 65;
        flowCounter = nextFlow % 128;
        switch (nextFlow % 2 != 0 ? 62 : 50) {
            case 62:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return value;
    }

    // Builds a method name from the name table into out[0].
    private static void decodeName(byte start, short shift, byte count, Object[] out) {
        byte[] table = nameTable;
        // The first byte is 121 - start * 7. Each following byte is the previous one minus the
        // next table entry, reading upward from index shift + 5. The result has count * 4 + 1
        // bytes, so count 1 gives 5 bytes from four table reads.
        int current = 121 - start * 7;
        int position = shift + 4;
        int length = count * 4 + 1;
        int written = -1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (table == null) {
            current += -last;
        }
        while (true) {
            written++;
            bytes[written] = (byte) current;
            if (written == last) {
                // The String(byte[], int) constructor uses each byte as the low 8 bits of a char,
                // with a zero high byte, so no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            current += -table[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions escape unchanged. Declaring a
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // the path end, even though the method never returns.
        throw (T) thrown;
    }
}
