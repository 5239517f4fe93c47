/*
 * Holds one configuration string, decoded once when the class loads and returned by getValue. The
 * static initializer runs initKey, which sets alphabet and gridKey, and then decode, which interns
 * its result into VALUE. decode maps every alphabet char through a method it resolves by
 * reflection to build a lookup grid. It maps gridKey the same way to get the grid width, then
 * reads the input two chars at a time and chooses one of three grid lookups for each pair. It ends
 * by XORing every char with a fixed mask. Reflected methods are cached in ReflectionCache by
 * integer id, so each one is resolved once and reused; decodeName builds their names from
 * NAME_BYTES.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKExternalLinkResponseLinkTargetCompanion extends ConfigValue {
    /**
     * Mapped through the same reflective method as the alphabet chars; the result is the grid
     * width used in every row * width + column position.
     */
    private static char gridKey;
    /**
     * Source chars for the grid; when this is null, decode skips the mapping and uses null as the
     * grid.
     */
    private static char[] alphabet;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 215;
    /**
     * Counters kept modulo 128; decode writes them, but none of them feeds into the decoded
     * characters.
     */
    private static int cipherCounter = 0;
    private static int cipherStep = 1;
    private static int valueCounter = 0;
    private static int valueStep = 1;
    public static final CaptureSDKExternalLinkResponseLinkTargetCompanion INSTANCE;
    private static final String VALUE;

    static {
        // Must run before decode, which reads alphabet and gridKey.
        initKey();
        INSTANCE = new CaptureSDKExternalLinkResponseLinkTargetCompanion();
        char[] encoded = {};
        Object[] out = new Object[1];
        decode((byte) 0, 43, encoded, out);
        // Interning makes equal strings share one instance; VALUE is final, so it is computed only
        // here.
        VALUE = ((String) out[0]).intern();
        int step = valueStep + 19;
        valueCounter = step % 128;
        if (step % 2 != 0) {
            int failure = 79 / 0;
        }
    }

    // Decodes the value with a pair substitution over a character grid, then an XOR mask.
    private static void decode(byte offset, int length, char[] input, Object[] out) {
        // Any Throwable, including checked reflection exceptions, is passed to rethrow and leaves
        // unchanged but unchecked.
        try {
            PairCipherState state = new PairCipherState();
            char[] alphabet = CaptureSDKExternalLinkResponseLinkTargetCompanion.alphabet;
            char[] grid;
            // The grid has the same length as alphabet, with each char replaced by the reflective
            // mapping of its code as an int.
            if (alphabet != null) {
                int step = cipherStep + 93;
                cipherCounter = step % 128;
                int size = alphabet.length;
                grid = new char[size];
                for (int j = 0; j < size; j++) {
                    char c = alphabet[j];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        // Methods are resolved reflectively and cached by id.
                        Object method = ReflectionCache.methods.get(592732776);
                        // On a cache miss, the class is resolved, the method name is decoded, and
                        // the handle is stored under the same id for later calls.
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) (zero | 0x35), (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(592732776, method);
                        }
                        // A static call with a null receiver; the returned Character is unboxed
                        // into the grid char.
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective failures arrive wrapped, so the cause is thrown when there is
                        // one, and callers see the exception the method itself raised.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    grid[j] = mapped;
                }
            } else {
                grid = alphabet;
            }
            char width;
            try {
                Object[] args = {(int) gridKey};
                // Uses the same id 592732776 as the grid mapping, so the cached handle is shared
                // with the alphabet loop above.
                Object method = ReflectionCache.methods.get(592732776);
                if (method == null) {
                    Class type = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName(zero, (byte) (zero | 0x35), (byte) 0, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(592732776, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            // An odd trailing char has no partner, so it is only shifted by offset, and length
            // drops by one so the pair loop covers an even prefix. With length 5, result[4] =
            // input[4] - offset, and the pairs are 0-1 and 2-3.
            if (length % 2 != 0) {
                int step = cipherCounter + 27;
                cipherStep = step % 128;
                length--;
                result[length] = (char) (input[length] - offset);
            }
            // With fewer than two chars left, no pair lookup happens.
            if (length > 1) {
                state.index = 0;
                while (state.index < length) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // An identical pair needs no grid lookup; both chars are only shifted by
                    // offset.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - offset);
                        result[state.index + 1] = (char) (state.second - offset);
                    } else {
                        int column;
                        try {
                            // The shared state object is passed by reference in several slots, so
                            // the callee can read and update its row, column and index fields; the
                            // int slots all carry width.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-40273166);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\ue776', 1352, 16);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) same, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class);
                                ReflectionCache.methods.put(-40273166, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the returned column matches the second char's column, the first
                        // position comes from another reflective call and the second is computed
                        // directly. With width 5, secondRow 2 and secondColumn 3, secondPos is 13.
                        if (column == state.secondColumn) {
                            int step = cipherStep + 27;
                            cipherCounter = step % 128;
                            int firstPos;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(2034981593);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass('\0', 147, 14);
                                    byte zero = (byte) 0;
                                    byte two = (byte) (zero + 2);
                                    Object[] name = new Object[1];
                                    decodeName(zero, two, (byte) (two - 2), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class,
                                            int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(2034981593, method);
                                }
                                firstPos = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondPos = state.secondRow * width + state.secondColumn;
                            result[state.index] = grid[firstPos];
                            result[state.index + 1] = grid[secondPos];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstPos = state.firstRow * width + state.firstColumn;
                            int secondPos = state.secondRow * width + state.secondColumn;
                            result[state.index] = grid[firstPos];
                            result[state.index + 1] = grid[secondPos];
                        } else {
                            int firstPos = state.firstRow * width + state.secondColumn;
                            int secondPos = state.secondRow * width + state.firstColumn;
                            result[state.index] = grid[firstPos];
                            result[state.index + 1] = grid[secondPos];
                        }
                    }
                    state.index += 2;
                }
            }
            // Loops over result.length rather than the reduced length, so the odd trailing char is
            // masked too.
            for (int j = 0; j < result.length; j++) {
                int step = cipherCounter + 73;
                cipherStep = step % 128;
                result[j] ^= 0x359a;
            }
            // The decoded string goes back to the caller through out[0].
            out[0] = new String(result);
        } catch (Throwable e) {
            // rethrow casts the throwable to a generic type, so it leaves as the same object
            // without being wrapped; the RuntimeException return type only lets the call be
            // written after throw.
            throw rethrow(e);
        }
    }

    private CaptureSDKExternalLinkResponseLinkTargetCompanion() {
    }

    /**
     * Called from the static initializer before decode; it sets both inputs that decode reads.
     */
    static void initKey() {
        alphabet = new char[]{};
        gridKey = '\u54b1';
    }

    @Override
    public String getValue() {
        int step = valueStep + 83;
        valueCounter = step % 128;
        String value = VALUE;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return value;
    }

    /**
     * Builds length = 1 - size * 4 bytes: the first is start + 65, and each later byte adds the
     * next NAME_BYTES entry, starting at index 4 - offset * 4. With size 0, the length is 1, so
     * the loop stores one byte and returns before reading the key.
     */
    private static void decodeName(byte size, int start, short offset, Object[] out) {
        byte[] key = NAME_BYTES;
        int value = start + 65;
        int keyIndex = 4 - offset * 4;
        int length = 1 - size * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (key == null) {
            pos = 0;
            value += last;
            keyIndex++;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The high-byte String constructor with 0 makes each char the unsigned value of
                // its byte.
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            value += key[keyIndex];
            keyIndex++;
        }
    }

    /**
     * Generic throw-through: the unchecked cast to T lets any Throwable leave without being
     * declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
