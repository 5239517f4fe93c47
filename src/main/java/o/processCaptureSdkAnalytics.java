/*
 * Stores one string, decoded once in the static initializer and returned by value(). The
 * initializer loads four key chars through initKeys, then calls decode, which takes the encoded
 * chars two at a time and runs sixteen rounds on each pair. In every round, two calls to a static
 * method resolved by reflection update the pair's halves. A second reflected method moves the
 * shared cursor between pairs. Each resolved Method is kept in ReflectCache.methods under a fixed
 * int key, so later calls reuse it, and decodeName builds a name only when the lookup misses.
 */
package o;

import internal.EncodedString;

import java.lang.reflect.Method;

// Holds a string constant that is decoded once when the class is loaded.
public final class processCaptureSdkAnalytics extends EncodedString {
    private static char firstMask;
    private static char secondKey;
    private static char firstKey;
    private static char secondMask;
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED = 244;
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static int accessSeed = 0;
    private static int accessCounter = 1;
    public static final processCaptureSdkAnalytics INSTANCE;
    private static final String VALUE;

    /**
     * decode reads all four chars, so the static block must call this first; an unset char field
     * would read as '\0'.
     */
    static void initKeys() {
        secondMask = '\uf132';
        secondKey = '\ueca0';
        firstMask = '\ua567';
        firstKey = '\ua237';
    }

    private processCaptureSdkAnalytics() {
    }

    // Builds a method name from NAME_TABLE.
    private static void decodeName(short start, int size, byte base, Object[] out) {
        int tableIndex = start + 4;
        byte[] table = NAME_TABLE;
        int count = size * 2 + 1;
        int current = base * 4 + 72;
        byte[] bytes = new byte[count];
        int last = count - 1;
        int index;
        if (table == null) {
            index = 0;
            current += -last;
        } else {
            index = 0;
        }

        while (true) {
            bytes[index] = (byte) current;
            // The index moves before the last-index check, so the first table read is at start +
            // 5, and each later byte is the previous value minus that entry.
            tableIndex++;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }

            index++;
            current += -table[tableIndex];
        }
    }

    // Decodes two chars per step, each in sixteen rounds done by reflectively loaded methods.
    private static void decode(char[] encoded, int length, Object[] out) {
        try {
            BlockCursor cursor = new BlockCursor();
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] block = new char[2];
            int noise = decodeSeed + 61;
            decodeCounter = noise % 128;

            // Chars are read in pairs, so encoded needs an even length; with an odd length,
            // encoded[position + 1] throws on the last char.
            while (cursor.position < encoded.length) {
                int blockNoise = decodeSeed + 7;
                decodeCounter = blockNoise % 128;
                block[0] = encoded[cursor.position];
                block[1] = encoded[cursor.position + 1];
                // The round sum starts at 58224 and drops by 40503 after each round, so it is
                // 17721 after round one and -589824 after all sixteen.
                int sum = 58224;
                int round = 0;
                int roundsNoise = decodeSeed + 49;
                decodeCounter = roundsNoise % 128;

                // The high half is updated first from the low half, and the low half is then
                // updated from the new high half, so the two calls cannot swap order.
                while (round < 16) {
                    int roundNoise = decodeSeed + 23;
                    decodeCounter = roundNoise % 128;
                    char high = block[1];
                    // Since + binds tighter than ^, this is (block[0] + sum) ^ ((block[0] << 4) +
                    // mask); the (char) cast keeps only the low 16 bits of the XORed long.
                    int mixedLow = block[0] + sum ^ (block[0] << 4)
                            + (char) (int) (firstMask ^ 0xbe1ed7534af03308L);
                    int shiftedLow = block[0] >>> 5;
                    char lowKey = firstKey;
                    char newHigh;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) lowKey;
                        args[2] = shiftedLow;
                        args[1] = mixedLow;
                        args[0] = (int) high;
                        // The Method is looked up by its fixed key and resolved by reflection only
                        // on a miss, and the second half-update shares this key.
                        Object method = ReflectCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectCache.methods.put(1430812162, method);
                        }
                        newHigh = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newHigh;

                    char low = block[0];
                    int mixedHigh = block[1] + sum
                            ^ (block[1] << 4) + (char) (int) (secondMask ^ 0xbe1ed7534af03308L);
                    int shiftedHigh = block[1] >>> 5;
                    char highKey = secondKey;
                    char newLow;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) highKey;
                        args[2] = shiftedHigh;
                        args[1] = mixedHigh;
                        args[0] = (int) low;
                        Object method = ReflectCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectCache.methods.put(1430812162, method);
                        }
                        newLow = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLow;
                    sum -= 40503;
                    round++;
                }

                decoded[cursor.position] = block[0];
                decoded[cursor.position + 1] = block[1];
                // Advances the cursor.
                try {
                    // Nothing else in the loop changes cursor.position, so the outer loop ends
                    // only if this invoked method moves it.
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectCache.methods.get(-1313859182);
                    if (method == null) {
                        Class owner = (Class) ReflectCache.resolveClass('\0', 456, 37);
                        byte seed = (byte) -1;
                        byte zero = (byte) (seed + 1);
                        Object[] name = new Object[1];
                        // With seed -1 and size 0, decodeName yields a one-char name.
                        decodeName(seed, zero, (byte) zero, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectCache.methods.put(-1313859182, method);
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

            // Only the first length chars are kept, so length above encoded.length throws.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Lets checked throwables from reflection leave decode, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String value() {
        // accessSeed starts at 0 and is never assigned, so check is always 39, which is odd, and
        // the throwing branch is not taken.
        int noise = accessSeed + 67;
        accessCounter = noise % 128;
        String value = VALUE;
        int check = accessSeed + 39;
        accessCounter = check % 128;
        if (check % 2 == 0) {
            // Throws when the counter is even.
            ((Object) null).hashCode();
        }
        return value;
    }

    /**
     * T is inferred as RuntimeException at the call, so any Throwable is rethrown unchecked; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initKeys();
        INSTANCE = new processCaptureSdkAnalytics();
        char[] encoded = {};
        Object[] out = new Object[1];
        // The decoded text is cut to 39 chars.
        decode(encoded, 39, out);
        // Interning makes VALUE share one pooled instance with equal strings.
        VALUE = ((String) out[0]).intern();
        int noise = accessSeed + 59;
        accessCounter = noise % 128;
        // noise is 0 + 59 = 59, odd, so this branch is skipped.
        if (noise % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
