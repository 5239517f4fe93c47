/*
 * Wraps one long seed as a value object whose equality and hash depend only on that seed, and
 * whose toString joins a decoded prefix, the seed and a decoded suffix. The text comes from
 * decryptString, which converts a static char table through a method looked up by reflection,
 * decodes the input two characters at a time against that table as a grid, and then XORs each
 * result character. decodeMethodName builds the names for those reflective lookups. Found methods
 * are kept in ReflectionCache.methodCache under fixed integer keys and reused on later calls. Each
 * public method also advances shared static counters modulo 128 as a side effect.
 */
package o;

import java.lang.reflect.Method;

public final class DRBGURLSeededSecureRandom {
    /**
     * Byte table read by decodeMethodName; each name byte after the first is the previous byte
     * minus the next table entry.
     */
    private static final byte[] nameTable = {};
    private static final int NAME_TABLE_TAG = 19;
    /**
     * Written only by decryptString; both stay in 0..127 because each write takes a sum of
     * nonnegative values modulo 128.
     */
    private static int decryptCounter = 0;
    private static int decryptState = 1;
    /**
     * Advanced by toString, hashCode, getSeed and equals; kept in 0..127 by the same modulo 128
     * step.
     */
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Grid characters for decryptString; each is passed through the reflective conversion before
     * use, and a null table skips that step.
     */
    private static char[] cipherTable = {};
    /**
     * Converted through the same reflective method to give the grid's row width.
     */
    private static char cipherWidthKey = '\u54b2';
    /**
     * The only instance state; equals, hashCode, getSeed and toString all read it.
     */
    private final long seed;

    public DRBGURLSeededSecureRandom(long seed) {
        this.seed = seed;
    }

    /**
     * Joins the decoded prefix, the seed in decimal and the decoded one-character suffix; both
     * decoded strings are interned before they are appended.
     */
    @Override // java.lang.Object
    public final String toString() {
        char[] prefix = {};
        Object[] prefixOut = new Object[1];
        decryptString((byte) 67, 48, prefix, prefixOut);
        StringBuilder sb = new StringBuilder(((String) prefixOut[0]).intern());
        sb.append(this.seed);
        char[] suffix = {'\u3626'};
        Object[] suffixOut = new Object[1];
        decryptString((byte) 115, 1, suffix, suffixOut);
        String text = sb.append(((String) suffixOut[0]).intern()).toString();
        // Advances the shared counter; the returned text does not depend on it.
        int i = flowState + 65;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 'T' : '3') != '3') {
            Object nothing = null;
            nothing.hashCode();
        }
        return text;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = flowCounter + 39;
        flowState = i % 128;
        // Long.hashCode XORs the upper and lower 32 bits of the seed, so objects that are equal by
        // seed get the same hash.
        int hashCode = Long.hashCode(this.seed);
        if (i % 2 == 0) {
            int i2 = 21 / 0;
        }
        return hashCode;
    }

    public final long getSeed() {
        int i = flowState + 27;
        flowCounter = i % 128;
        if (i % 2 != 0) {
        }
        // The branch above has an empty body, so only the counter update takes effect before the
        // seed is read.
        long value = this.seed;
        int i2 = flowState + 43;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Object nothing = null;
            nothing.hashCode();
        }
        return value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        int i = flowState + 63;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 34 / 0;
        }
        // The identity check runs before the type test.
        if (this == obj) {
            int i3 = flowState + 11;
            flowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                Object[] nothing = null;
                int length = nothing.length;
            }
            return true;
        }
        // instanceof is false for null, so a null argument that gets this far returns false here.
        if (!(obj instanceof DRBGURLSeededSecureRandom)) {
            return false;
        }
        DRBGURLSeededSecureRandom other = (DRBGURLSeededSecureRandom) obj;
        // Seeds are compared as raw long values.
        if (this.seed != other.seed) {
            int i4 = flowCounter + 11;
            flowState = i4 % 128;
            return i4 % 2 == 0;
        }
        return true;
    }

    // Decrypts an obfuscated string constant into out[0].
    private static void decryptString(byte key, int length, char[] input, Object[] out) {
        // Any Throwable from the body, including a checked one unwrapped from a reflective call,
        // is passed through rethrow unchanged, so the method declares no checked exceptions.
        try {
            // Holds the pair position and the row and column fields that the reflective helpers
            // and the grid cases below read and write.
            CipherState state = new CipherState();
            char[] table = cipherTable;
            // Builds a converted copy, so cipherTable itself is never modified.
            if (table != null) {
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                int i = 0;
                while (i < tableLength) {
                    // The counter's parity picks which of the two identical conversion bodies runs
                    // for this entry.
                    int i2 = decryptCounter + 89;
                    decryptState = i2 % 128;
                    if (i2 % 2 == 0) {
                        char converted;
                        try {
                            Object[] args = {(int) table[i]};
                            // Looks up the int-to-Character method under a fixed cache key. On a
                            // miss it resolves the class, decodes the method name, finds the
                            // public method that takes one int and caches it. Invoking it with a
                            // null receiver calls it as a static method.
                            Object method = ReflectionCache.methodCache.get(592732776);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 53, zero, (byte) zero, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(592732776, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflective failures arrive wrapped; rethrowing the cause surfaces
                            // the exception the target method threw, and falls back to the wrapper
                            // when there is no cause.
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        decoded[i] = converted;
                        i %= 1;
                        continue;
                    }
                    char converted;
                    try {
                        Object[] args = {(int) table[i]};
                        Object method = ReflectionCache.methodCache.get(592732776);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 53, zero, (byte) zero, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(592732776, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    decoded[i] = converted;
                    i++;
                }
                table = decoded;
            }
            // This width is the row length used in every row * width + column index below.
            char width;
            try {
                Object[] args = {(int) cipherWidthKey};
                Object method = ReflectionCache.methodCache.get(592732776);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeMethodName((byte) 53, zero, (byte) zero, name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(592732776, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            // An odd length leaves one character without a partner. It is decoded by subtracting
            // the key alone, and length is reduced so the pair loop stops before it; e.g. length 3
            // sets result[2] from input[2], then decodes only the pair at 0 and 1.
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (input[length] - key);
            }
            if (length > 1) {
                state.position = 0;
                int i = decryptCounter + 59;
                decryptState = i % 128;
                while (state.position < length) {
                    int i2 = decryptState + 35;
                    decryptCounter = i2 % 128;
                    state.firstChar = input[state.position];
                    state.secondChar = input[state.position + 1];
                    // A pair of equal characters is decoded by subtracting the key from each,
                    // without using the grid.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (char) (state.firstChar - key);
                        result[state.position + 1] = (char) (state.secondChar - key);
                    } else {
                        int column;
                        try {
                            // The same state object and width fill the thirteen parameters of the
                            // method looked up under a second cache key; its Integer result is a
                            // column.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.methodCache.get(-40273166);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.resolveClass('\ue776', 1352, 16);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-40273166, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        // Three grid cases follow: a matching column, a shared row, and otherwise
                        // a rectangle whose corners swap columns.
                        if (column == state.secondColumn) {
                            int index;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = ReflectionCache.methodCache.get(2034981593);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.resolveClass('\0', 147, 14);
                                    byte first = (byte) nameTable[2];
                                    byte second = (byte) (first - 2);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) second, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(2034981593, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw cause != null ? cause : e;
                            }
                            // The second character's index comes from its own row and column,
                            // while the first index comes from the reflective call.
                            int i3 = state.secondRow * width + state.secondColumn;
                            result[state.position] = table[index];
                            result[state.position + 1] = table[i3];
                        } else if (state.firstRow == state.secondRow) {
                            // Shared row: each column moves one step left with wrap-around, and
                            // adding width before subtracting one keeps the value nonnegative;
                            // e.g. width 5 and column 0 give (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int i3 = state.firstRow * width + state.firstColumn;
                            int i4 = state.secondRow * width + state.secondColumn;
                            result[state.position] = table[i3];
                            result[state.position + 1] = table[i4];
                        } else {
                            // Rectangle case: each character keeps its row and takes the other's
                            // column; e.g. width 5 with (row 1, column 3) and (row 2, column 0)
                            // gives indexes 1*5+0 = 5 and 2*5+3 = 13.
                            int i3 = state.firstRow * width + state.secondColumn;
                            int i4 = state.secondRow * width + state.firstColumn;
                            result[state.position] = table[i3];
                            result[state.position + 1] = table[i4];
                            int i5 = decryptCounter + 65;
                            decryptState = i5 % 128;
                        }
                    }
                    // Pairs advance by two, so with the even length the loop covers indexes 0
                    // through length - 1.
                    state.position += 2;
                }
            }
            // The final pass XORs each character with a constant chosen by counter parity; the
            // 0x359a branch steps by one, while the 0x7da7 branch skips ahead by 11.
            int i = 0;
            while (i < result.length) {
                int i2 = decryptState + 55;
                decryptCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    result[i] ^= 0x7da7;
                    i += 11;
                    continue;
                }
                result[i] ^= 0x359a;
                i++;
            }
            // Callers read the result from out[0] and cast it to String.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflected method name from the byte table into out[0].
    private static void decodeMethodName(int base, byte offset, int size, Object[] out) {
        // Produces a name of size * 2 + 1 bytes. The first byte is base + 65, and each later byte
        // subtracts the next table entry, reading from just after index 3 - offset * 4; e.g.
        // offset 0 and size 2 give 5 bytes and read entries 4 through 7.
        byte[] table = nameTable;
        int length = size * 2 + 1;
        int index = 3 - offset * 4;
        int value = base + 65;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int i = 0;
        if (table == null) {
            value = index + -value;
        }
        while (true) {
            bytes[i] = (byte) value;
            // The byte is stored before this check, so size 0 yields a one-byte name and reads no
            // table entry.
            if (i == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with the same unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte step = table[index];
            i++;
            value += -step;
        }
    }

    /**
     * Casting to the unchecked type variable lets any Throwable, checked or not, propagate without
     * a throws clause. The RuntimeException return type only lets callers write throw
     * rethrow(...), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
