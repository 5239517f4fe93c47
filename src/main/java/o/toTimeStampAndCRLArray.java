/*
 * Wraps one int whose equality and hash come from that value alone. toString surrounds the value
 * with a prefix and suffix that decodeString builds at run time. decodeString maps a character
 * table through a method looked up by reflection and cached in getDg9.methodCache, and derives a
 * grid width the same way. It then turns character pairs into grid positions and finishes with an
 * XOR pass. Most methods also step the shared static counters toggleA/toggleB or
 * counter/lastCounter; the returned values never depend on them.
 */
package o;

import java.lang.reflect.Method;

public final class toTimeStampAndCRLArray {
    /**
     * Assigned only in the constructor and never changed afterwards, so equals and hashCode stay
     * stable for the object's lifetime.
     */
    private final int value;

    public final int getValue() {
        // Each update takes the sum modulo 128, which keeps the toggles in 0..127.
        int i = toggleA + 23;
        toggleB = i % 128;
        int value = this.value;
        if (i % 2 == 0) {
            int unused = 81 / 0;
        }
        return value;
    }

    public toTimeStampAndCRLArray(int i) {
        this.value = i;
    }

    @Override
    public boolean equals(Object obj) {
        // Checks run in this order: identity, then type, then value. Only the value check can
        // return false for two instances of this class.
        if (this == obj) {
            int i = toggleB + 1;
            toggleA = i % 128;
            return true;
        }
        if (!(obj instanceof toTimeStampAndCRLArray)) {
            int i = toggleB + 83;
            toggleA = i % 128;
            return false;
        }
        if (!(this.value == ((toTimeStampAndCRLArray) obj).value)) {
            int i = toggleB + 71;
            toggleA = i % 128;
            if (i % 2 != 0) {
                int unused = 89 / 0;
            }
            return false;
        }
        int i = toggleB + 83;
        toggleA = i % 128;
        return true;
    }

    @Override
    public String toString() {
        int value = this.value;
        char[] prefixChars = {};
        Object[] prefix = new Object[1];
        decodeString((byte) 117, 36, prefixChars, prefix);
        // The result is prefix + decimal value + suffix. For example, a value of 42 gives the
        // prefix text, then "42", then the suffix text.
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(value);
        char[] suffixChars = {'\u35d8'};
        Object[] suffix = new Object[1];
        decodeString((byte) 37, 1, suffixChars, suffix);
        String result = builder.append(((String) suffix[0]).intern()).toString();
        int i = toggleA + 57;
        toggleB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int i = toggleB + 45;
        toggleA = i % 128;
        // Integer.hashCode returns the int itself, so equal values always give equal hashes, as
        // equals requires.
        int hashCode = Integer.hashCode(this.value);
        int i2 = toggleA + 11;
        toggleB = i2 % 128;
        return hashCode;
    }

    private static final int seedValue = 28;
    /**
     * counter and lastCounter are read and written by decodeString; toggleA and toggleB are used
     * by the instance methods.
     */
    private static int counter = 1;
    private static int lastCounter = 0;
    private static int toggleA = 0;
    private static int toggleB = 1;
    /**
     * Passed through the same reflective char-mapping method as the table, to give the key that
     * decodeString uses as the grid width.
     */
    private static char sentinel = '\u54b1';
    /**
     * Alphabet for the pair step; each entry is mapped one by one before indices are taken into
     * it.
     */
    private static char[] decodeTable = new char[]{};

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
     * none. The RuntimeException return type only lets callers write "throw rethrow(t)" so the
     * compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static final byte[] encodedBytes = new byte[]{};

    // Builds a member name used for reflective lookups into objArr[0].
    private static void decodeName(byte b, int i, byte b2, Object[] objArr) {
        // The output has 1 - 3*b bytes and starts at 118 - i. Each later byte subtracts the next
        // entry of source, reading from index 3*b2 + 4. With b = 0, as at every call here, the
        // array has one byte and the method returns before reading source.
        int current = 118 - i;
        int length = 1 - b * 3;
        byte[] source = encodedBytes;
        int offset = b2 * 3 + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos = 0;
        if (source == null) {
            current = last + -offset;
            offset++;
        }
        while (true) {
            out[pos] = (byte) current;
            if (pos == last) {
                // The deprecated hibyte constructor makes each char from one byte with a zero high
                // byte.
                objArr[0] = new String(out, 0);
                return;
            }
            pos++;
            current += -source[offset];
            offset++;
        }
    }

    // Decodes an encoded string into objArr[0] using a keyed digraph table followed by an XOR pass.
    private static void decodeString(byte b, int i, char[] cArr, Object[] objArr) {
        try {
            // One mutable state object carries the pair index, the two chars and their rows and
            // columns, both through this loop and into the reflective helpers.
            CipherState state = new CipherState();
            char[] table = decodeTable;
            char[] mapped;
            if (table != null) {
                int length = table.length;
                mapped = new char[length];
                int j = 0;
                while (j < length) {
                    char c = table[j];
                    char mappedChar;
                    try {
                        Object[] args = {(int) c};
                        // The method is resolved once: class, then name from decodeName, then
                        // getMethod. It is stored under this key, so later calls skip the lookup.
                        Object method = getDg9.methodCache.get(592732776);
                        if (method == null) {
                            Class<?> cls = (Class<?>) getDg9.resolveClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = cls.getMethod((String) name[0], int.class);
                            getDg9.methodCache.put(592732776, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[j] = mappedChar;
                    j++;
                }
            } else {
                mapped = table;
            }
            char key;
            try {
                Object[] args = {(int) sentinel};
                Object method = getDg9.methodCache.get(592732776);
                if (method == null) {
                    Class<?> cls = (Class<?>) getDg9.resolveClass('\ud32b', 419, 37);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName(zero, zero, zero, name);
                    method = cls.getMethod((String) name[0], int.class);
                    getDg9.methodCache.put(592732776, method);
                }
                key = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] out = new char[i];
            // For an odd length, the else branch lowers i by one and decodes the last char by
            // subtracting b. That leaves an even count for the pair loop.
            if (i % 2 != 0) {
                int i1 = counter + 107;
                lastCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    i += 110;
                    out[i] = (char) (cArr[i] >>> b);
                } else {
                    i--;
                    out[i] = (char) (cArr[i] - b);
                }
            }
            if (i > 1) {
                int i1 = counter + 81;
                lastCounter = i1 % 128;
                state.index = 0;
                // Chars are handled two at a time. The branches read firstRow, secondRow,
                // firstColumn and secondColumn from state, which this loop assigns only in the
                // same-row case.
                while (state.index < i) {
                    state.firstChar = cArr[state.index];
                    state.secondChar = cArr[state.index + 1];
                    // A pair of equal chars skips the grid and shifts both chars down by b.
                    if (state.firstChar == state.secondChar) {
                        out[state.index] = (char) (state.firstChar - b);
                        out[state.index + 1] = (char) (state.secondChar - b);
                    } else {
                        int column;
                        try {
                            Object[] args = {state, state, (int) key, state, state, (int) key, state, state, (int) key, state, state, (int) key, state};
                            Object method = getDg9.methodCache.get(-40273166);
                            if (method == null) {
                                Class<?> cls = (Class<?>) getDg9.resolveClass('\ue776', 1352, 16);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) (zero | 0x35), (byte) 0, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                getDg9.methodCache.put(-40273166, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the returned column equals state.secondColumn, the first output
                        // index comes from another helper. The second is secondRow*key +
                        // secondColumn: with key 5, row 2 and column 3, that is 13.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) key, (int) key, state, state, (int) key, (int) key, state, (int) key, state};
                                Object method = getDg9.methodCache.get(2034981593);
                                if (method == null) {
                                    Class<?> cls = (Class<?>) getDg9.resolveClass('\0', 147, 14);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(zero, (byte) (zero | 0x33), (byte) 0, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class,
                                            int.class, Object.class, int.class, Object.class);
                                    getDg9.methodCache.put(2034981593, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            out[state.index] = mapped[firstIndex];
                            out[state.index + 1] = mapped[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            int i2 = lastCounter + 111;
                            counter = i2 % 128;
                            // Moves each column one step left with wraparound. Adding key - 1
                            // instead of subtracting 1 keeps the result non-negative: with key 5,
                            // column 0 becomes (0+4)%5 = 4.
                            state.firstColumn = (state.firstColumn + key - 1) % key;
                            state.secondColumn = (state.secondColumn + key - 1) % key;
                            int firstIndex = state.firstRow * key + state.firstColumn;
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            out[state.index] = mapped[firstIndex];
                            out[state.index + 1] = mapped[secondIndex];
                        } else {
                            // Different row and column: each char keeps its row and takes the
                            // other's column. With key 5, (1,0) and (3,2) give indices 1*5+2 = 7
                            // and 3*5+0 = 15.
                            int firstIndex = state.firstRow * key + state.secondColumn;
                            int secondIndex = state.secondRow * key + state.firstColumn;
                            out[state.index] = mapped[firstIndex];
                            out[state.index + 1] = mapped[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            int pos = 0;
            // counter does not change in this loop, so the parity of counter + 37 picks the same
            // branch on every step. In the even case, each char is XORed with 0x359a.
            while (pos < out.length) {
                int i3 = counter + 37;
                lastCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    out[pos] ^= 0xf65;
                    pos += 92;
                } else {
                    out[pos] ^= 0x359a;
                    pos++;
                }
            }
            objArr[0] = new String(out);
        } catch (Throwable t) {
            // Any throwable from the steps above is rethrown as is, without wrapping.
            throw rethrow(t);
        }
    }
}
