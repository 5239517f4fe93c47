/*
 * Supplies one constant string, decoded once at class load and returned by value(). The static
 * block fills keyChars and keyChar first, builds the single instance, then decodes a char array
 * with decodeCharString and interns the result. decodeCharString maps each key char through a
 * reflected int-to-Character method to get an alphabet, and maps keyChar the same way to get a
 * table width. It then decodes two chars at a time by row and column rules and finishes with an
 * xor mask over the output. Reflected methods are cached in ReflectionCache.methodCache, and some
 * of their names are built by decodeBytes.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

public final class EncodedStringsB extends StringConstant {
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 233;
    /**
     * Raw alphabet; each char is mapped through the reflected method before it serves as the
     * lookup table.
     */
    private static char[] keyChars;
    /**
     * Raw source of the table width, mapped the same way as keyChars.
     */
    private static char keyChar;
    public static final EncodedStringsB INSTANCE;
    private static final String decoded;

    static {
        // Must run before decodeCharString, which reads both keyChars and keyChar.
        initChars();
        INSTANCE = new EncodedStringsB();
        char[] encoded = new char[]{};
        Object[] result = new Object[1];
        char[] input = encoded;

        try {
            // Offset 104 is subtracted from chars that bypass the table; the length 27 is odd, so
            // the last char takes the offset-only path.
            decodeCharString((byte) 104, 27, input, result);
            decoded = ((String)result[0]).intern();
        } catch (Throwable e) {
            throw e;
        }
    }

    private EncodedStringsB() {
    }

    @Override
    public String value() {
        return decoded;
    }
    static void initChars() {
        try {
            keyChars = new char[]{
            };
            keyChar = '\u54b0';
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes pairs of chars by substitution through a table of the given width, then applies a fixed xor mask.
    private static void decodeCharString(byte offset, int length, char[] encoded, Object[] out) {
        CharCipherState state = new CharCipherState();
        char[] table = keyChars;
        char[] alphabet;
        // Each key char is widened to int, passed through the cached reflected method, and its
        // Character result is unboxed into the alphabet.
        if (table != null) {
            int tableLength = table.length;
            alphabet = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
                char c = table[i];
                char mapped;
                try {
                    Object m = ReflectionCache.methodCache.get(592732776);
                    if (m == null) {
                        Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        Object[] name = new Object[1];
                        decodeBytes((byte) 53, (byte) -1, (byte) 0, name);
                        m = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(592732776, m);
                    }
                    mapped = (Character) ((Method) m).invoke(null, new Object[]{(int) c});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                alphabet[i] = mapped;
            }
        } else {
            alphabet = table;
        }

        char width;
        try {
            Object m = ReflectionCache.methodCache.get(592732776);
            if (m == null) {
                Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                Object[] name = new Object[1];
                decodeBytes((byte) 53, (byte) -1, (byte) 0, name);
                m = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(592732776, m);
            }
            // Table width: an alphabet index is row * width + column.
            width = (Character) ((Method) m).invoke(null, new Object[]{(int) keyChar});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }

        // result keeps the full requested length even when length is reduced below for an odd
        // tail.
        char[] result = new char[length];
        // With an odd length the last char is only shifted by offset: length 27 sets result[26] =
        // encoded[26] - offset, and the pair loop covers indexes 0 to 25. The char subtraction
        // wraps modulo 65536.
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (encoded[length] - offset);
        }

        // Pairs are read at index and index + 1, so encoded must hold at least length chars.
        if (length > 1) {
            state.index = 0;
            while (state.index < length) {
                state.first = encoded[state.index];
                state.second = encoded[state.index + 1];
                // Equal chars skip the table and are shifted by offset, like the odd tail.
                if (state.first == state.second) {
                    result[state.index] = (char) (state.first - offset);
                    result[state.index + 1] = (char) (state.second - offset);
                } else {
                    int lookup;
                    try {
                        Object m = ReflectionCache.methodCache.get(-40273166);
                        if (m == null) {
                            Class type = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) -1, (byte) 0, name);
                            m = type.getMethod((String) name[0], Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class,
                                    Object.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-40273166, m);
                        }
                        // The row and column fields read in the branches below are not assigned in
                        // this method, so they come from this call and the next, both of which are
                        // handed state. lookup is then compared with secondColumn to choose a
                        // rule.
                        lookup = (Integer) ((Method) m).invoke(null, new Object[]{state, state, (int) width,
                                state, state, (int) width, state, state, (int) width, state, state,
                                (int) width, state});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }

                    // This rule takes the first index from a second reflected call and keeps the
                    // second char at its own row and column.
                    if (lookup == state.secondColumn) {
                        int firstIndex;
                        try {
                            Object m = ReflectionCache.methodCache.get(2034981593);
                            if (m == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                Object[] name = new Object[1];
                                decodeBytes((byte) 2, (byte) -1, (byte) 0, name);
                                m = type.getMethod((String) name[0], Object.class, Object.class,
                                        int.class, int.class, Object.class, Object.class,
                                        int.class, int.class, Object.class, int.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(2034981593, m);
                            }
                            firstIndex = (Integer) ((Method) m).invoke(null, new Object[]{state, state,
                                    (int) width, (int) width, state, state, (int) width, (int) width,
                                    state, (int) width, state});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        result[state.index] = alphabet[firstIndex];
                        result[state.index + 1] = alphabet[secondIndex];
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + width - 1) % width;
                        state.secondColumn = (state.secondColumn + width - 1) % width;
                        int firstIndex = state.firstRow * width + state.firstColumn;
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        result[state.index] = alphabet[firstIndex];
                        result[state.index + 1] = alphabet[secondIndex];
                    } else {
                        int firstIndex = state.firstRow * width + state.secondColumn;
                        int secondIndex = state.secondRow * width + state.firstColumn;
                        result[state.index] = alphabet[firstIndex];
                        result[state.index + 1] = alphabet[secondIndex];
                    }
                }
                state.index += 2;
            }
        }

        // The mask applies to every char, including the odd tail and equal pairs.
        for (int i = 0; i < result.length; i++) {
            result[i] ^= 0x359a;
        }

        out[0] = new String(result);
    }

    /**
     * Builds a byte string whose first byte is valueSeed + 65, with length lengthSeed * 4 + 1.
     * index is bumped before each read, so indexSeed -1 makes the first delta come from source[4].
     * Callers' byte arguments widen to short.
     */
    private static void decodeBytes(short valueSeed, short indexSeed, short lengthSeed, Object[] out) {
        int value = valueSeed + 65;
        int index = indexSeed + 4;
        byte[] source = encodedBytes;
        int length = lengthSeed * 4 + 1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            pos = 0;
            value = index + -value;
        } else {
            pos = 0;
        }

        while(true) {
            ++index;
            bytes[pos] = (byte)value;
            int nextPos = pos + 1;
            if (pos == last) {
                // The String(byte[], int) constructor gives each char a high byte of 0 and the
                // stored byte as its low byte.
                out[0] = new String(bytes, 0);
                return;
            }

            value += -source[index];
            pos = nextPos;
        }
    }

    /**
     * Unchecked rethrow of any Throwable; callers write throw rethrow(...) so the compiler treats
     * the branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
