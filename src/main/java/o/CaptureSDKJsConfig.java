/*
 * Produces one fixed string value for a singleton config object and returns it from getValue. The
 * static initializer fills the character table and width through initTable, creates INSTANCE, then
 * runs decode on a fixed char array and interns the result as VALUE. decode turns each table entry
 * and the width into usable characters through a reflective static method, cached in
 * MethodCache.cache under a fixed int key. It then maps the input two characters at a time through
 * the square table and XORs every output character. decodeName builds the method names for those
 * reflective lookups, and rethrow passes any failure back out unchecked.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKJsConfig extends BaseWebConfig {
    /**
     * Raw width of the square table. It goes through the same converter as the table entries
     * before decode uses it as the row length.
     */
    private static char encodedWidth;
    /**
     * Table characters before conversion. decode converts a copy into a local array and never
     * writes back to this field.
     */
    private static char[] encodedTable;
    /**
     * Source of the deltas that decodeName adds up. Reading starts at index start + 5.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int BYTE_BIAS;
    private static int branchCounter;
    private static int branchIndex;
    private static int accessCounter;
    private static int accessIndex;
    /**
     * The only instance, because the constructor is private.
     */
    public static final CaptureSDKJsConfig INSTANCE;
    private static final String VALUE;

    static {
        BYTE_BIAS = 144;
        branchCounter = 0;
        branchIndex = 1;
        accessCounter = 0;
        accessIndex = 1;
        // Must run before decode, which reads encodedTable and encodedWidth when building the
        // alphabet and width.
        initTable();
        INSTANCE = new CaptureSDKJsConfig();
        char[] encoded = {};
        Object[] out = new Object[1];
        // decode returns void and writes its string into out[0]. With length 25 the result has 25
        // characters, and the odd last one is handled alone.
        decode((byte) 93, 25, encoded, out);
        VALUE = ((String) out[0]).intern();
        int step = accessCounter + 121;
        accessIndex = step % 128;
        if (step % 2 == 0) {}
    }

    /**
     * Decodes pairs of characters against a square character table and
     * stores the resulting string in {@code out[0]}.
     */
    private static void decode(byte key, int length, char[] input, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] table = encodedTable;
            Throwable failure;
            // A successful run returns from inside this block. Each catch breaks out with failure
            // set, and control then reaches the unwrapping code after it.
            decoding: {
                char[] alphabet;
                if (table == null) {
                    alphabet = table;
                } else {
                    int step = branchCounter + 65;
                    branchIndex = step % 128;
                    int size = table.length;
                    // Builds a converted copy so that the shared encodedTable stays unchanged. A
                    // null table leaves alphabet null.
                    alphabet = new char[size];
                    for (int i = 0; i < size; i++) {
                        int loopStep = branchIndex + 55;
                        branchCounter = loopStep % 128;
                        if (loopStep % 2 != 0) {}
                        char c = table[i];
                        char converted;
                        try {
                            Object[] args = {(int) c};
                            // Looks up the converter under a fixed cache key. On a miss it
                            // resolves the owner class, builds the name with decodeName and finds
                            // a method taking one int, then stores it so later characters skip the
                            // reflective lookup.
                            Object method = MethodCache.cache.get(592732776);
                            if (method == null) {
                                Class<?> owner = (Class<?>) MethodCache.resolve('\ud32b', 419, 37);
                                byte seed = (byte) -1;
                                byte offset = (byte) (seed + 1);
                                Object[] name = new Object[1];
                                decodeName(seed, offset, (byte) offset, name);
                                method = owner.getMethod((String) name[0], int.class);
                                MethodCache.cache.put(592732776, method);
                            }
                            // A null receiver means the cached method is invoked as a static
                            // method. Its Character result is unboxed into the alphabet.
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        alphabet[i] = converted;
                    }
                }

                char c = encodedWidth;
                char width;
                try {
                    Object[] args = {(int) c};
                    // The width uses the same converter and cache key as the table entries.
                    Object method = MethodCache.cache.get(592732776);
                    if (method == null) {
                        Class<?> owner = (Class<?>) MethodCache.resolve('\ud32b', 419, 37);
                        byte seed = (byte) -1;
                        byte offset = (byte) (seed + 1);
                        Object[] name = new Object[1];
                        decodeName(seed, offset, (byte) offset, name);
                        method = owner.getMethod((String) name[0], int.class);
                        MethodCache.cache.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }

                // Sized from the full length before the odd-length adjustment, so the tail slot
                // exists.
                char[] result = new char[length];
                // For odd lengths the last character is shifted down by key on its own. With
                // length 25, input[24] - key fills result[24], and the pair loop then covers
                // indexes 0 to 23.
                if (length % 2 != 0) {
                    length--;
                    result[length] = (char) (input[length] - key);
                }
                if (length > 1) {
                    state.index = 0;
                    // state carries the pair index and characters into the reflective calls. The
                    // branches below read rowA, rowB, posX and posY from it after the position
                    // call.
                    while (state.index < length) {
                        state.charA = input[state.index];
                        state.charB = input[state.index + 1];
                        // Equal characters in a pair skip the table. On the else path each is
                        // simply shifted down by key.
                        if (state.charA == state.charB) {
                            int step = branchCounter + 57;
                            branchIndex = step % 128;
                            if (step % 2 == 0) {
                                result[state.index] = (char) (state.charA / key);
                                result[state.index / 0] = (char) (state.charB - key);
                            } else {
                                result[state.index] = (char) (state.charA - key);
                                result[state.index + 1] = (char) (state.charB - key);
                            }
                        } else {
                            int position;
                            try {
                                // Passes the same state object and width in several argument
                                // slots, matching the thirteen-parameter signature requested from
                                // getMethod.
                                Object[] args = {state, state, (int) width, state, state, (int) width,
                                        state, state, (int) width, state, state, (int) width, state};
                                Object method = MethodCache.cache.get(-40273166);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) MethodCache.resolve('\ue776', 1352, 16);
                                    byte seed = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeName(seed, (byte) (seed & 0x35), (byte) 0, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    MethodCache.cache.put(-40273166, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // When the returned position equals posY, the second character comes
                            // from column posY of row rowB. The first index comes from a second
                            // cached reflective call.
                            if (position == state.posY) {
                                int step = branchCounter + 9;
                                branchIndex = step % 128;
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) width, (int) width, state, state,
                                            (int) width, (int) width, state, (int) width, state};
                                    Object method = MethodCache.cache.get(2034981593);
                                    if (method == null) {
                                        Class<?> owner = (Class<?>) MethodCache.resolve('\0', 147, 14);
                                        byte seed = (byte) -1;
                                        Object[] name = new Object[1];
                                        decodeName(seed, (byte) (seed & 0x33), (byte) 0, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class, Object.class);
                                        MethodCache.cache.put(2034981593, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                int secondIndex = state.rowB * width + state.posY;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else if (state.rowA == state.rowB) {
                                // Same row: shift both columns back by one
                                state.posX = (state.posX + width - 1) % width;
                                // Adding width - 1 instead of subtracting 1 keeps the modulus
                                // non-negative. With width 5 and posX 0, (0 + 5 - 1) % 5 = 4,
                                // which wraps to the last column.
                                state.posY = (state.posY + width - 1) % width;
                                // The table is stored row by row, so cell (row, col) is at row *
                                // width + col.
                                int firstIndex = state.rowA * width + state.posX;
                                int secondIndex = state.rowB * width + state.posY;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else {
                                // Rectangle: swap the columns of the pair
                                int firstIndex = state.rowA * width + state.posY;
                                // Example with width 5, rowA 1, posX 2, rowB 3, posY 0: firstIndex
                                // = 1*5+0 = 5 and secondIndex = 3*5+2 = 17.
                                int secondIndex = state.rowB * width + state.posX;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                                int step = branchCounter + 47;
                                branchIndex = step % 128;
                                if (step % 2 == 0) {}
                            }
                        }
                        state.index += 2;
                    }
                }
                // Runs after all pair mapping and covers every character, the odd tail included.
                // XOR with the same constant undoes itself.
                for (int i = 0; i < result.length; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Taking the cause surfaces the target's own exception, and throwables without a cause
            // are thrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets any Throwable, checked ones included, leave decode without a throws clause.
            throw rethrow(thrown);
        }
    }

    private CaptureSDKJsConfig() {}

    /**
     * Assigns both fields that decode reads. It must run before any decode call.
     */
    static void initTable() {
        encodedTable = new char[]{};
        encodedWidth = '\u54b0';
    }

    @Override
    public String getValue() {
        // The counter arithmetic does not affect the result. The method always returns VALUE as
        // set by the static initializer.
        int step = accessCounter + 5;
        accessIndex = step % 128;
        if (step % 2 == 0) {}
        String value = VALUE;
        int nextStep = accessCounter + 53;
        accessIndex = nextStep % 128;
        if (nextStep % 2 == 0) {}
        return value;
    }

    /** Builds a method name from the running sums of {@link #NAME_BYTES}. */
    private static void decodeName(int start, byte base, short count, Object[] out) {
        // The first byte is 118 - base. Each later byte adds the next NAME_BYTES entry to a
        // running sum.
        int value = 118 - base;
        // Name length is 1 - count * 4. With count 0 the name is a single byte, so the loop writes
        // it and returns before reading NAME_BYTES.
        int size = 1 - count * 4;
        int index = start + 4;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        // With a null source the starting value becomes last + index instead of 118 - base.
        if (source == null) {
            position = 0;
            value = last + index;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to a char whose high byte is zero,
                // so every char falls in 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // index was already advanced, so the first delta read is NAME_BYTES[start + 5].
            byte delta = source[index];
            position = next;
            value += delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
