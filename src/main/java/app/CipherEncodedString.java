/*
 * Produces one fixed string. The static initializer fills the table and width key, decodes an
 * encoded char array with a pair-based grid cipher followed by a per-character XOR, and interns
 * the result; write returns it. decode depends on initTable having run, because it reads table and
 * widthKey. The helper methods it calls are resolved through ReflectionCache under integer keys,
 * and missing names are built by decodeName. The guard counters are updated in the initializer and
 * in write.
 */
package app;

import core.StringSource;
import shared.CharPairState;
import java.lang.reflect.Method;
import o.ReflectionCache;

public final class CipherEncodedString extends StringSource {
    /**
     * Source characters that decode maps one by one into the alphabet used for grid lookups;
     * initTable assigns it.
     */
    private static char[] table;
    /**
     * Passed through the same reflective transform as the table entries to give the grid's row
     * width.
     */
    private static char widthKey;
    /**
     * Byte deltas that decodeName adds to its running value after the first byte.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_BASE;
    /**
     * Each update stores (partner + constant) % 128, so these counters stay within 0 to 127.
     */
    private static int decodeGuard;
    private static int decodeGuardNext;
    private static int stateGuard;
    private static int stateGuardNext;
    public static final CipherEncodedString INSTANCE;
    private static final String DECODED;

    static {
        NAME_BASE = 80;
        decodeGuard = 0;
        decodeGuardNext = 1;
        stateGuard = 0;
        stateGuardNext = 1;
        // Must run before decode below, since decode reads table and widthKey.
        initTable();
        INSTANCE = new CipherEncodedString();
        char[] encoded = {};
        Object[] result = new Object[1];
        // The output length is the length argument, not encoded.length, and shift is subtracted
        // from characters that skip the grid.
        decode((byte) 70, 30, encoded, result);
        // Interning makes every write call return the same pooled String instance.
        DECODED = ((String) result[0]).intern();
        // stateGuardNext is still 1 here, so step is 104 and stateGuard becomes 104; 104 is even,
        // so the guard below is not taken.
        int step = stateGuardNext + 103;
        stateGuard = step % 128;
        // counter guard: fails on purpose when the counter is odd
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes character pairs against a table whose width and entries come from reflectively resolved transforms.
    private static void decode(byte shift, int length, char[] encoded, Object[] out) {
        // Any Throwable, checked or not, leaves through rethrow unchanged.
        try {
            // Holds the current position, both characters of the pair, and the row and column
            // fields that the branches below compare.
            CharPairState state = new CharPairState();
            char[] source = table;
            char[] alphabet;
            // With a null table the alphabet also stays null.
            if (source != null) {
                int size = source.length;
                alphabet = new char[size];
                int k = 0;
                while (k < size) {
                    int step = decodeGuard + 89;
                    decodeGuardNext = step % 128;
                    char c = source[k];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        // The cache is checked first; on a miss the owner class is resolved, the
                        // name is built and the method is stored, so later characters and later
                        // calls reuse it.
                        Object method = ReflectionCache.cache.get(592732776);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                            byte nameKey = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(nameKey, nameKey, (byte) (nameKey | 0x35), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(592732776, method);
                        }
                        // The receiver is null, so the resolved method must be static; its
                        // Character result is unboxed into the alphabet.
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflective invocation wraps the target's own exception; throwing the
                        // cause surfaces the original one.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    alphabet[k] = mapped;
                    k++;
                    step = decodeGuard + 89;
                    decodeGuardNext = step % 128;
                }
            } else {
                alphabet = source;
            }
            // The width becomes the row length in every index of the form row * width + column.
            char c = widthKey;
            char width;
            try {
                Object[] args = {(int) c};
                Object method = ReflectionCache.cache.get(592732776);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                    byte nameKey = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName(nameKey, nameKey, (byte) (nameKey | 0x35), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(592732776, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Example: with length 5, the last character becomes encoded[4] - shift, length drops
            // to 4, and pairs 0-1 and 2-3 go through the grid.
            char[] decoded = new char[length];
            // an odd trailing character is only shifted
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (encoded[length] - shift);
            }
            // When length is 1, it has already dropped to 0, so only the shifted odd character is
            // produced.
            if (length > 1) {
                state.position = 0;
                while (state.position < length) {
                    state.first = encoded[state.position];
                    state.second = encoded[state.position + 1];
                    // A pair of identical characters is only shifted, with no table lookup.
                    if (state.first == state.second) {
                        int step = decodeGuard + 85;
                        decodeGuardNext = step % 128;
                        decoded[state.position] = (char) (state.first - shift);
                        decoded[state.position + 1] = (char) (state.second - shift);
                    } else {
                        int located;
                        try {
                            // The helper receives the state and the width and returns an int;
                            // equality with secondColumn selects the same-column branch.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.cache.get(-40273166);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass('\ue776', 1352, 16);
                                byte nameKey = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(nameKey, nameKey, (byte) nameKey, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(-40273166, method);
                            }
                            located = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // In the same-column case, the first index comes from a second reflective
                        // helper, and the second index is computed directly.
                        if (located == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = ReflectionCache.cache.get(2034981593);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass('\0', 147, 14);
                                    byte nameKey = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(nameKey, nameKey, (byte) (nameKey + 2), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class,
                                            int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(2034981593, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // Example: width 8, secondRow 2 and secondColumn 3 give index 19.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.position] = alphabet[firstIndex];
                            decoded[state.position + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            int step = decodeGuard + 23;
                            decodeGuardNext = step % 128;
                            // In the same row, each column moves one step left with wraparound;
                            // adding width - 1 keeps the value non-negative, so with width 8,
                            // column 0 becomes (0 + 7) % 8 = 7.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.position] = alphabet[firstIndex];
                            decoded[state.position + 1] = alphabet[secondIndex];
                        } else {
                            // Otherwise the columns are swapped, taking the other two corners of
                            // the rectangle; with width 8, first (1, 2) and second (3, 5) give
                            // indices 13 and 26.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            decoded[state.position] = alphabet[firstIndex];
                            decoded[state.position + 1] = alphabet[secondIndex];
                        }
                    }
                    // Moves to the next pair; the loop condition never reaches the odd trailing
                    // slot that was already filled.
                    state.position += 2;
                }
            }
            // The XOR runs after the grid step and covers every character, including the shifted
            // odd one.
            for (int k = 0; k < decoded.length; k++) {
                decoded[k] ^= 0x359a;
            }
            out[0] = new String(decoded);
        } catch (Throwable t) {
            // rethrow lets checked throwables escape a method that declares none.
            throw rethrow(t);
        }
    }

    private CipherEncodedString() {
    }

    /**
     * The static initializer calls this before decode and before any use of INSTANCE.
     */
    static void initTable() {
        table = new char[]{};
        widthKey = '\u54b1';
    }

    @Override
    public String write() {
        // stateGuard is 104 after initialization, so step is 205 and stateGuardNext becomes 77;
        // 205 is odd, so no trap fires. write never changes stateGuard, so every call computes the
        // same values.
        int step = stateGuard + 101;
        stateGuardNext = step % 128;
        String value = DECODED;
        // counter guard: fails on purpose when the counter is even
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        // The value is already read; this update only touches the counter, giving 109.
        step = stateGuard + 5;
        stateGuardNext = step % 128;
        return value;
    }

    // Builds a reflective method name from the name bytes.
    private static void decodeName(int offsetKey, int lengthKey, short startKey, Object[] out) {
        // With lengthKey 0, as in every call here, the name is one byte long, so the loop returns
        // before reading NAME_BYTES.
        int length = lengthKey * 2 + 1;
        int value = startKey + 65;
        byte[] source = NAME_BYTES;
        // cursor is incremented before each read, so with offsetKey 0 the first delta comes from
        // index 4.
        int cursor = 3 - offsetKey * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos = 0;
        // A null source shifts the start value by the cursor.
        if (source == null) {
            value = cursor + value;
        }
        while (true) {
            result[pos] = (byte) value;
            cursor++;
            if (pos == last) {
                // The hibyte constructor sets each char's high byte to 0, so every byte maps to a
                // char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[cursor];
            pos++;
            value += delta;
        }
    }

    /**
     * The unchecked cast erases to Throwable, so the original throwable is thrown as it is; the
     * RuntimeException return type only allows callers to write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
