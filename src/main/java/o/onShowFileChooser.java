/*
 * Holds one shared instance whose value() returns a label decoded once when the class loads.
 * initTables must run first, because decode reads charTable and charKey. decode maps that table
 * and key through methods found by reflection and cached in getDg9.methodCache. It then rebuilds
 * the text from pairs of encoded chars using a row/column grid rule and XORs every char with a
 * fixed mask. decodeMethodName builds the names of the reflected methods from byteData. Several
 * static counters are stepped modulo 128 along the way, and some branches are chosen by their
 * parity.
 */
package o;

import java.lang.reflect.Method;

public final class onShowFileChooser extends getLegacyConfigannotations {
    private static final int keyOffset = 223;
    private static final byte[] byteData = {};
    /**
     * decodeStep and decodeState are always stored as a value modulo 128, so they stay in 0..127;
     * a branch in decode picks its path by the parity of a step derived from them.
     */
    private static int decodeStep = 0;
    private static int decodeState = 1;
    private static char charKey;
    /**
     * Like the pair above, writeIndex is only ever assigned a value modulo 128.
     */
    private static int writeIndex = 1;
    private static int readIndex = 0;
    /**
     * Source grid chars, set by initTables; decode maps each one through a reflected method before
     * using it as the lookup grid.
     */
    private static char[] charTable;

    /**
     * The only instance, since the constructor is private and this is assigned once in the static
     * initializer.
     */
    public static final onShowFileChooser instance;
    /**
     * Decoded once in the static initializer and interned; value() returns this same reference.
     */
    private static final String label;

    static {
        initTables();
        instance = new onShowFileChooser();
        char[] encoded = {};
        Object[] result = new Object[1];
        // decode writes its output into result[0] instead of returning it, so the caller passes a
        // one-slot array.
        decode((byte) 23, 21, encoded, result);
        label = ((String) result[0]).intern();
        // Counter bookkeeping only; label is already set at this point.
        int i = readIndex + 55;
        writeIndex = i % 128;
    }

    private onShowFileChooser() {
    }

    static void initTables() {
        charTable = new char[]{};
        charKey = '\u54b0';
    }

    @Override
    public String value() {
        // The label comes from the static field; the counter updates do not change it.
        int i = readIndex + 91;
        writeIndex = i % 128;
        String label = onShowFileChooser.label;
        i = readIndex + 3;
        writeIndex = i % 128;
        if (i % 2 == 0) {
            int i2 = 68 / 0;
        }
        return label;
    }

    /**
     * Decodes a string stored as pairs of characters in a keyed grid; the grid, its width and the
     * lookup helpers are mapped through methods resolved by reflection and cached in getDg9.
     */
    private static void decode(byte offsetKey, int length, char[] encoded, Object[] result) {
        try {
            // Carries the current pair's chars, their rows and columns, and the position in
            // encoded; the same object is passed as every Object argument of the reflected
            // helpers.
            CipherState state = new CipherState();
            char[] table = charTable;
            Throwable failure;
            // Any failure inside this block jumps to the rethrow code after it, while the normal
            // path returns from within.
            decoding:
            {
                char[] ciphered;
                // When charTable is null, ciphered is left null and no mapping is done.
                if (table != null) {
                    int step = decodeState + 11;
                    decodeStep = step % 128;
                    int n = table.length;
                    ciphered = new char[n];
                    for (int l = 0; l < n; l++) {
                        char c = table[l];
                        try {
                            // The cache is keyed by a fixed int. The first lookup resolves the
                            // method by a runtime-built name and stores it, so later chars and the
                            // width lookup reuse it.
                            Object method = getDg9.methodCache.get(592732776);
                            if (method == null) {
                                Class<?> owner = (Class<?>) getDg9.loadClass('\ud32b', 419, 37);
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                                method = owner.getMethod((String) name[0], int.class);
                                getDg9.methodCache.put(592732776, method);
                            }
                            ciphered[l] = (Character) ((Method) method).invoke(null, (int) c);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                } else {
                    ciphered = table;
                }
                char width;
                try {
                    Object method = getDg9.methodCache.get(592732776);
                    if (method == null) {
                        Class<?> owner = (Class<?>) getDg9.loadClass('\ud32b', 419, 37);
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                        method = owner.getMethod((String) name[0], int.class);
                        getDg9.methodCache.put(592732776, method);
                    }
                    // The grid width comes from mapping charKey through the same method; a cell at
                    // row r, column c sits at r * width + c in ciphered.
                    width = (Character) ((Method) method).invoke(null, (int) charKey);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                char[] plain = new char[length];
                if (length % 2 != 0) {
                    int step = decodeStep + 79;
                    decodeState = step % 128;
                    if (step % 2 == 0) {
                        length += 34;
                        plain[length] = (char) (encoded[length] >>> offsetKey);
                    } else {
                        length--;
                        plain[length] = (char) (encoded[length] - offsetKey);
                    }
                }
                // With fewer than two chars left there are no pairs to decode.
                if (length > 1) {
                    state.index = 0;
                    while (state.index < length) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // An identical pair skips the grid and each char is just shifted back by
                        // offsetKey.
                        if (state.first == state.second) {
                            plain[state.index] = (char) (state.first - offsetKey);
                            plain[state.index + 1] = (char) (state.second - offsetKey);
                            int step = decodeState + 83;
                            decodeStep = step % 128;
                        } else {
                            int column;
                            try {
                                Object method = getDg9.methodCache.get(-40273166);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) getDg9.loadClass('\ue776', 1352, 16);
                                    Object[] name = new Object[1];
                                    decodeMethodName((byte) 0, (byte) 0x35, (byte) 0, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    getDg9.methodCache.put(-40273166, method);
                                }
                                // The column comes from a reflected helper that receives state and
                                // width; it is compared with state.secondColumn below.
                                column = (Integer) ((Method) method).invoke(null, state, state, (int) width,
                                        state, state, (int) width, state, state, (int) width, state, state,
                                        (int) width, state);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            // In this case the first index comes from a second reflected helper,
                            // and the second char is read straight from its row and column.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object method = getDg9.methodCache.get(2034981593);
                                    if (method == null) {
                                        Class<?> owner = (Class<?>) getDg9.loadClass('\0', 147, 14);
                                        Object[] name = new Object[1];
                                        decodeMethodName((byte) 0, (byte) 0x33, (byte) 0, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class, Object.class);
                                        getDg9.methodCache.put(2034981593, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, state, state,
                                            (int) width, (int) width, state, state, (int) width, (int) width,
                                            state, (int) width, state);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                plain[state.index] = ciphered[firstIndex];
                                plain[state.index + 1] = ciphered[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int step = decodeState + 21;
                                decodeStep = step % 128;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                plain[state.index] = ciphered[firstIndex];
                                plain[state.index + 1] = ciphered[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                plain[state.index] = ciphered[firstIndex];
                                plain[state.index + 1] = ciphered[secondIndex];
                            }
                        }
                        // Advances one whole pair, so length must be even here; the odd tail was
                        // handled above.
                        state.index += 2;
                    }
                }
                // The mask applies to every char, including one decoded alone on the odd-length
                // path.
                for (int i = 0; i < plain.length; i++) {
                    plain[i] ^= 0x359a;
                }
                result[0] = new String(plain);
                return;
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException,
            // so a non-null cause is rethrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string byte by byte with size = 1 - lengthKey * 4, so lengthKey -2 gives 9 bytes.
     * The first byte is 118 - valueOffset, and each following byte subtracts the next data entry,
     * starting after index 3 - seed * 4.
     */
    private static void decodeMethodName(int seed, byte valueOffset, byte lengthKey, Object[] result) {
        byte[] data = byteData;
        int value = 118 - valueOffset;
        int size = 1 - lengthKey * 4;
        int position = 3 - seed * 4;
        byte[] out = new byte[size];
        int last = size - 1;
        int index = 0;
        if (data == null) {
            // When data is null, the starting value is lowered by the index of the final byte.
            value += -last;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into a char with a zero
                // high byte.
                result[0] = new String(out, 0);
                return;
            }
            position++;
            index++;
            value += -data[position];
        }
    }

    /**
     * The cast to T is erased, so any Throwable is thrown unchecked. The RuntimeException return
     * type lets callers write "throw sneakyThrow(t)" so the compiler sees the block end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
