/*
 * Holds a singleton whose write() returns a string that is rebuilt once, during class
 * initialisation, from a character table and an index array. The static block sets the counters,
 * fills the tables through initTables, creates INSTANCE, then runs decodeString and interns its
 * result into decoded. decodeString maps each table character through a method found by reflection
 * and gets a key from a second reflective call. It then picks one of three index arrays according
 * to INTERNAL_CHAR_ARRAY and TRANSFORM_TABLE. Found Method objects are cached in a shared map
 * under integer keys, and their names come from decodeBytes. The int counters change modulo 128 on
 * each pass; most of their parity checks lead to empty branches.
 */
package o;

import java.lang.reflect.Method;

public final class HttpParsedException extends getLegacyConfigannotations {
    private static boolean TRANSFORM_TABLE;
    private static char[] INTERNAL_CHAR_BUFFER;
    private static boolean INTERNAL_CHAR_ARRAY;
    private static int APIInt;
    private static final byte[] keyBytes = {};
    private static final int INVALID_LENGTH;
    private static int MULTITHREADED;
    private static int TRANSFORM_FLAG;
    private static int UNSAFE_INTERFACE;
    private static int LENGTH_LOOKUP;
    public static final HttpParsedException INSTANCE;
    private static final String decoded;

    // Counters, decoding tables and the decoded string
    static {
        INVALID_LENGTH = 48;
        MULTITHREADED = 0;
        TRANSFORM_FLAG = 1;
        UNSAFE_INTERFACE = 0;
        LENGTH_LOOKUP = 1;
        // initTables has to run before decodeString, because decodeString reads
        // INTERNAL_CHAR_BUFFER, APIInt and both flags that it sets.
        initTables();

        INSTANCE = new HttpParsedException();

        byte[] indices = {};
        Object[] result = new Object[1];
        // initTables leaves INTERNAL_CHAR_ARRAY true, so decodeString reads only the byte index
        // array, and the null int and char arrays are never touched.
        decodeString(null, 127, null, indices, result);
        // intern returns the canonical shared instance of the newly built string.
        decoded = ((String) result[0]).intern();

        // UNSAFE_INTERFACE is still 0 here, so tick is 115 and LENGTH_LOOKUP becomes 115.
        int tick = UNSAFE_INTERFACE + 115;
        LENGTH_LOOKUP = tick % 128;
        if (tick % 2 == 0) {
        }
    }

    // Rebuilds a string from the character table, read through one of three index arrays
    private static void decodeString(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices,
            Object[] result) {
        // The outer catch passes any throwable, including checked ones rethrown from the
        // reflective calls, to sneakyThrow, so the method needs no throws clause.
        try {
            DecoderState state = new DecoderState();
            char[] table = INTERNAL_CHAR_BUFFER;
            char[] charSrc;

            // A non-null table is copied through the mapping helper; a null table is passed on
            // unchanged as charSrc.
            if (table != null) {
                int tick = TRANSFORM_FLAG + 19;
                MULTITHREADED = tick % 128;
                if (tick % 2 != 0) {
                }
                // Map every table character through the cached reflective helper
                int len = table.length;
                charSrc = new char[len];
                for (int i = 0; i < len; i++) {
                    char mapped;
                    try {
                        Object[] args = {(int) table[i]};
                        // On a cache miss the owner class is fetched, the method name is built by
                        // decodeBytes, and the Method is stored, so later characters reuse it
                        // without reflection.
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(678113782);
                        if (method == null) {
                            Class<?> owner = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(678113782, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps an exception thrown by the target, so the cause is
                        // rethrown when there is one; a throwable without a cause is rethrown as
                        // it is.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    charSrc[i] = mapped;
                }
            } else {
                charSrc = table;
            }

            // The key value from this second reflective call is subtracted from every output
            // character in every path below.
            int key = APIInt;
            int keyValue;
            try {
                Object[] args = {key};
                Object method = getDg9.addOnMultiWindowModeChangedListener.get(1899903855);
                if (method == null) {
                    Class<?> owner = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 1410, 37);
                    byte first = (byte) -1;
                    byte second = (byte) -first;
                    Object[] name = new Object[1];
                    decodeBytes(first, second, (byte) (second - 1), name);
                    method = owner.getMethod((String) name[0], int.class);
                    getDg9.addOnMultiWindowModeChangedListener.put(1899903855, method);
                }
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            if (INTERNAL_CHAR_ARRAY) {
                int tick = TRANSFORM_FLAG + 95;
                MULTITHREADED = tick % 128;
                char[] resultChars;
                // Both arms are identical, so the parity of tick does not change the output.
                if (tick % 2 != 0) {
                    state.IconCompatParcelizer = byteIndices.length;
                    resultChars = new char[state.IconCompatParcelizer];
                    state.write = 0;
                } else {
                    state.IconCompatParcelizer = byteIndices.length;
                    resultChars = new char[state.IconCompatParcelizer];
                    state.write = 0;
                }
                while (state.write < state.IconCompatParcelizer) {
                    // Indices are read back to front: output position w uses byteIndices[length -
                    // 1 - w] plus offset into charSrc, then keyValue is subtracted. With a length
                    // of 3, position 0 reads byteIndices[2].
                    resultChars[state.write] = (char) (charSrc[byteIndices[state.IconCompatParcelizer - 1 - state.write]
                            + offset] - keyValue);
                    // The reflective helper advances state.write
                    try {
                        // The loop never advances state.write itself, so it ends only because this
                        // helper moves it forward.
                        Object[] args = {state, state};
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702);
                        if (method == null) {
                            Class<?> owner = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 1597, 19);
                            byte length = (byte) keyBytes.length;
                            Object[] name = new Object[1];
                            decodeBytes((byte) -1, length, (byte) (length - 4), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                result[0] = new String(resultChars);
                return;
            }

            // The int-index path reads back to front like the byte path, but it subtracts offset
            // and advances state.write directly instead of through the helper.
            if (!TRANSFORM_TABLE) {
                state.IconCompatParcelizer = intIndices.length;
                char[] resultChars = new char[state.IconCompatParcelizer];
                state.write = 0;
                while (state.write < state.IconCompatParcelizer) {
                    int tick = TRANSFORM_FLAG + 91;
                    MULTITHREADED = tick % 128;
                    if (tick % 2 != 0) {
                    }
                    resultChars[state.write] = (char) (charSrc[intIndices[state.IconCompatParcelizer - 1 - state.write]
                            - offset] - keyValue);
                    state.write++;
                }
                result[0] = new String(resultChars);
                return;
            }

            // In the char-index path this counter reads MULTITHREADED and writes TRANSFORM_FLAG,
            // and its parity chooses between a shift-based formula and the back-to-front subtract
            // formula.
            state.IconCompatParcelizer = charIndices.length;
            char[] resultChars = new char[state.IconCompatParcelizer];
            state.write = 0;
            while (state.write < state.IconCompatParcelizer) {
                int tick = MULTITHREADED + 51;
                TRANSFORM_FLAG = tick % 128;
                if (tick % 2 == 0) {
                    resultChars[state.write] = (char) (charSrc[charIndices[state.IconCompatParcelizer % 1 % state.write]
                            << offset] << keyValue);
                } else {
                    resultChars[state.write] = (char) (charSrc[charIndices[state.IconCompatParcelizer - 1 - state.write]
                            - offset] - keyValue);
                }
                // The reflective helper advances state.write
                try {
                    Object[] args = {state, state};
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702);
                    if (method == null) {
                        Class<?> owner = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 1597, 19);
                        byte length = (byte) keyBytes.length;
                        Object[] name = new Object[1];
                        decodeBytes((byte) -1, length, (byte) (length - 4), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            result[0] = new String(resultChars);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * INSTANCE is the only object this class creates through this constructor.
     */
    private HttpParsedException() {
        // Trivial constructor
    }

    /**
     * Sets both flags to true so that decodeString takes the byte-index path, and installs the
     * char table and the key that is passed to the reflective key method.
     */
    static void initTables() {
        TRANSFORM_TABLE = true;
        INTERNAL_CHAR_ARRAY = true;
        INTERNAL_CHAR_BUFFER = new char[]{};
        APIInt = -1975575518;
    }

    /**
     * Returns the string decoded once in the static block; the counter updates around it reach
     * only empty branches. On the first call UNSAFE_INTERFACE is 0, so LENGTH_LOOKUP becomes 7,
     * then UNSAFE_INTERFACE becomes 88.
     */
    @Override
    public String write() {
        int ta = UNSAFE_INTERFACE + 7;
        LENGTH_LOOKUP = ta % 128;
        if (ta % 2 == 0) {
        }
        String s = decoded;
        ta = LENGTH_LOOKUP + 81;
        UNSAFE_INTERFACE = ta % 128;
        if (ta % 2 != 0) {
        }
        return s;
    }

    // Builds a short string from a start value and the differences stored in keyBytes
    private static void decodeBytes(short keyOffset, byte base, short dataOffset, Object[] result) {
        int value = 101 - base;
        byte[] data = keyBytes;
        int index = keyOffset + 4;
        int pos = -1;
        // A dataOffset of 0 gives one byte, and -1 gives five.
        int length = 1 - dataOffset * 4;
        byte[] buf = new byte[length];
        int last = length - 1;
        if (data == null) {
            value = last + -index;
        }
        while (true) {
            pos++;
            buf[pos] = (byte) value;
            index++;
            if (pos == last) {
                // With a high byte of 0, each byte becomes the char with the same unsigned low
                // eight bits.
                result[0] = new String(buf, 0);
                return;
            }
            value += -data[index];
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unwrapped;
        // the declared return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
