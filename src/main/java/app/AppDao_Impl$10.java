/*
 * Produces this statement's SQL text by decoding stored character data each time it is asked for.
 * createQuery calls decode. decode first maps every alphabet entry and widthKey through a
 * reflectively loaded method, then walks the input two characters at a time, picking table entries
 * by row and column, and finally XORs every character with a fixed mask. decodeName builds the
 * method names for the reflective lookups. The resolved Method objects are stored in
 * ReflectionCache.methodCache under integer keys, so later calls reuse them instead of resolving
 * again.
 */
package app;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

final class AppDao_Impl$10 extends SqlStatement {
    /**
     * Deltas that decodeName adds to a running value; every call here passes sizeKey 0, so the
     * one-byte names never read it.
     */
    private static final byte[] NAME_DATA;
    private static final int NAME_SEED;
    /**
     * Counters rewritten modulo 128 inside decode; their parity decides how the second character
     * of a pair is read and how an equal pair is turned into output.
     */
    private static int mixState;
    private static int mixStep;
    /**
     * Updated by createQuery but never read into the returned text.
     */
    private static int queryMix;
    private static int queryStep;
    /**
     * Lookup table kept in encoded form; decode maps each entry into a fresh array, so this array
     * stays unchanged between calls.
     */
    private static char[] alphabet;
    /**
     * Mapped through the same reflective method to give the row width that turns a row and column
     * into a table index.
     */
    private static char widthKey;

    /**
     * Enclosing DAO, kept for the inner-class link and not read in this class.
     */
    final AppDao_Impl this$0;

    static {
        NAME_DATA = new byte[]{};
        NAME_SEED = 225;
        mixState = 0;
        mixStep = 1;
        queryMix = 0;
        queryStep = 1;
        alphabet = new char[]{};
        widthKey = '\u54b1';
    }

    /**
     * Hands the database to SqlStatement; this class only adds the query text.
     */
    AppDao_Impl$10(AppDao_Impl outer, AppDatabase __db) {
        super(__db);
        this.this$0 = outer;
    }

    @Override
    public String createQuery() {
        // Counter bookkeeping only; neither assignment affects the query.
        int step = queryMix + 9;
        queryStep = step % 128;
        char[] encoded = {};
        Object[] out = new Object[1];
        // Asks for a 32-character result with shift 8; the decoded text comes back in out[0].
        decode((byte) 8, 32, encoded, out);
        // Interning makes repeated calls share one String instance.
        String query = ((String) out[0]).intern();
        int next = queryMix + 49;
        queryStep = next % 128;
        return query;
    }

    // Decodes the character pairs of input against the alphabet table and stores the text in out[0].
    private static void decode(byte shift, int length, char[] input, Object[] out) {
        // Any Throwable from the body, checked ones included, leaves through rethrow unchanged.
        try {
            CipherState state = new CipherState();
            char[] table = alphabet;
            if (table != null) {
                int size = table.length;
                char[] decodedTable = new char[size];
                // Writes into a new array, so the static alphabet is never overwritten and the
                // next call decodes it again.
                for (int position = 0; position < size; position++) {
                    int step = mixState + 65;
                    mixStep = step % 128;
                    char encoded = table[position];
                    try {
                        Object[] args = {(int) encoded};
                        // The int-to-char method is resolved once and cached under this key; later
                        // lookups skip loadClass and getMethod.
                        Object method = ReflectionCache.methodCache.get(592732776);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) (zero | 0x35), (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(592732776, method);
                        }
                        decodedTable[position] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflective calls wrap failures, so the cause is thrown when present and
                        // the exception from the called method surfaces as itself.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                table = decodedTable;
            }
            char width;
            try {
                Object[] args = {(int) widthKey};
                Object method = ReflectionCache.methodCache.get(592732776);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName(zero, (byte) (zero | 0x35), (byte) 0, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(592732776, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] result = new char[length];
            // For an odd length, the last character is handled alone by subtracting shift, and the
            // pair loop then covers only the even prefix; for example, 33 leaves index 32 alone
            // and pairs 0 to 31.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                int step = mixState + 91;
                mixStep = step % 128;
                state.index = 0;
                // state.index advances by two per pass, so each pass fills result[index] and
                // result[index + 1].
                while (state.index < length) {
                    int next = mixStep + 49;
                    mixState = next % 128;
                    state.first = input[state.index];
                    // When the counter is odd, second is read from the same slot as first, so the
                    // pair compares equal and takes the shift branch below.
                    if (next % 2 == 0) {
                        state.second = input[state.index + 1];
                    } else {
                        state.second = input[state.index];
                    }
                    if (state.first != state.second) {
                        int lookup;
                        try {
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.methodCache.get(-40273166);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) same, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-40273166, method);
                            }
                            // The reflective call receives state and width and returns an int that
                            // is compared with state.secondColumn to pick one of three placements.
                            lookup = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        if (lookup == state.secondColumn) {
                            int firstPosition;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = ReflectionCache.methodCache.get(2034981593);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                    byte zero = (byte) 0;
                                    byte two = (byte) (zero + 2);
                                    Object[] name = new Object[1];
                                    decodeName(zero, two, (byte) (two - 2), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(2034981593, method);
                                }
                                firstPosition = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // Table index is row times width plus column; with a width of 5, row 2
                            // and column 3 give index 13.
                            int secondPosition = state.secondRow * width + state.secondColumn;
                            result[state.index] = table[firstPosition];
                            result[state.index + 1] = table[secondPosition];
                        } else if (state.firstRow == state.secondRow) {
                            // Moves each column one step left and wraps at the edge; with a width
                            // of 5, column 0 becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstPosition = state.firstRow * width + state.firstColumn;
                            int secondPosition = state.secondRow * width + state.secondColumn;
                            result[state.index] = table[firstPosition];
                            result[state.index + 1] = table[secondPosition];
                        } else {
                            // Rows differ, so each character keeps its own row and takes the other
                            // character's column.
                            int firstPosition = state.firstRow * width + state.secondColumn;
                            int secondPosition = state.secondRow * width + state.firstColumn;
                            result[state.index] = table[firstPosition];
                            result[state.index + 1] = table[secondPosition];
                        }
                    } else {
                        int branch = mixStep + 19;
                        mixState = branch % 128;
                        // Equal pairs skip the table; the parity of the counter chooses between
                        // subtracting shift and the % and / arithmetic.
                        if (branch % 2 == 0) {
                            result[state.index] = (char) (state.first - shift);
                            result[state.index + 1] = (char) (state.second - shift);
                        } else {
                            result[state.index] = (char) (state.first % shift);
                            result[state.index * 1] = (char) (state.second / shift);
                        }
                    }
                    state.index += 2;
                }
            }
            for (int position = 0; position < result.length; position++) {
                // Applied after pairing, so every output character, including an odd trailing one,
                // is XORed with the same mask.
                result[position] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds a method name from NAME_DATA and stores it in out[0].
    private static void decodeName(byte start, int base, byte sizeKey, Object[] out) {
        // Starts at base + 65 and then adds one delta from data per further byte; the size is 1 -
        // 4 × sizeKey, so sizeKey 0 gives a single byte equal to base + 65 and returns before data
        // is read.
        int value = base + 65;
        int size = 1 - sizeKey * 4;
        int position = start * 4 + 4;
        byte[] data = NAME_DATA;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index = 0;
        // Only taken when NAME_DATA is null; the static initializer sets it to a non-null array.
        if (data == null) {
            value = last + position;
            position++;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The two-argument constructor uses 0 as the high byte, so each byte becomes a
                // character from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            index++;
            value += delta;
            position++;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable escapes without a throws clause; the
     * return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
