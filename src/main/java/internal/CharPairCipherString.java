/*
 * Produces one fixed string during class initialization and returns the cached, interned result
 * from value(). decodeChars maps each charTable entry through a reflective char method to form an
 * alphabet laid out as a square grid. It also maps readChar the same way to get the grid's side
 * length. Input chars are then decoded two at a time with Playfair-style rules: identical pairs
 * just subtract offset, and other pairs use their grid rows and columns. Every char is finally
 * XORed with 0x359a. Each reflective Method is cached in ReflectionCache.methodCache under a fixed
 * int key, so it is resolved only once.
 */
package internal;

import java.lang.reflect.Method;
import o.ReflectionCache;
import shared.CharPairState;

public final class CharPairCipherString extends EncodedString {
    private static final int keySeed = 214;
    /**
     * Byte deltas that decodeLookupName subtracts one by one while building a reflective method
     * name.
     */
    private static final byte[] lookupBytes = new byte[]{};
    // Step counters; the parity of each update steers the branches below.
    private static int stepCounter = 0;
    private static int stepParity = 1;
    private static int stateIndex = 0;
    private static int viewIndex = 1;
    /**
     * Raw alphabet entries; each is mapped through the reflective char method before it is used as
     * a grid cell.
     */
    private static char[] charTable;
    /**
     * Raw value whose mapped form becomes gridSize, the side length of the square grid.
     */
    private static char readChar;
    /**
     * Written once in the static block and returned by every value() call.
     */
    private static final String sdkName;

    public static final CharPairCipherString INSTANCE;
    private CharPairCipherString() {}
    static {
        // Must run first, since decodeChars reads charTable and readChar.
        initTable();

        INSTANCE = new CharPairCipherString();
        Object[] result = new Object[1];
        // Offset 56 is subtracted in the identical-pair and trailing-char cases. Length 35 is odd,
        // so the last char is decoded on its own.
        decodeChars((byte) 56, 35, new char[]{}, result);

        sdkName = ((String) result[0]).intern();
        int i = stateIndex + 25;
        viewIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void initTable() {
        charTable = new char[]{};
        readChar = '\u54b1';
    }

    @Override
    public String value() {
        // The counters move mod 128 here, but the returned value is always the cached sdkName.
        int i = stateIndex + 13;
        viewIndex = i % 128;
        if (i % 2 == 0) {}
        String str = sdkName;
        int next = viewIndex + 87;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    // Builds a method name from lookupBytes for the reflective lookups.
    private static void decodeLookupName(short positionSeed, short valueSeed, short sizeSeed, Object[] out) {
        // Length is 1 minus three times sizeSeed, so a zero seed yields a one-byte name. The read
        // position is advanced before each table read, and each table byte is subtracted from the
        // running value.
        int size = 1 - sizeSeed * 3;
        byte[] table = lookupBytes;
        int position = 3 - positionSeed * 3;
        int value = 118 - valueSeed;
        byte[] bytes = new byte[size];
        int written = 0;
        // With no table, the first value is lowered by the name length.
        if (table == null) {
            value += -size;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += -table[position];
            written = next;
        }
    }

    // Decodes character pairs against a square grid built from charTable, then XORs every character.
    private static void decodeChars(byte offset, int length, char[] encoded, Object[] out) {
        try {
            CharPairState state = new CharPairState();
            char[] table = charTable;
            char[] alphabet;
            // Builds the alphabet entry by entry from the mapped charTable values, keeping their
            // order so that grid index row*gridSize+column addresses it.
            if (table != null) {
                int count = table.length;
                alphabet = new char[count];
                for (int index = 0; index < count; index++) {
                    char resolved;
                    try {
                        Object method = ReflectionCache.methodCache.get(592732776);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeLookupName(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(592732776, method);
                        }
                        resolved = (Character) ((Method) method).invoke(null, new Object[]{(int) table[index]});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    alphabet[index] = resolved;
                }
            } else {
                alphabet = table;
            }
            // gridSize is the grid's side length: with gridSize 5, row 2 and column 3 give
            // alphabet index 2*5+3 = 13.
            char gridSize;
            try {
                Object method = ReflectionCache.methodCache.get(592732776);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\ud32b', 419, 37);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeLookupName(zero, zero, zero, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(592732776, method);
                }
                gridSize = (Character) ((Method) method).invoke(null, new Object[]{(int) readChar});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            char[] decoded = new char[length];
            // For an odd length, the last char only has offset subtracted, and length drops by one
            // so the pair loop covers an even prefix. For length 35, decoded[34] = encoded[34] -
            // 56, and pairs cover indices 0 to 33.
            if (length % 2 != 0) {
                int step = stepCounter + 17;
                stepParity = step % 128;
                if (step % 2 == 0) {}
                length--;
                decoded[length] = (char) (encoded[length] - offset);
            }
            // Pairs are processed only when at least two chars remain; a single char was already
            // handled above.
            if (length > 1) {
                int step = stepCounter + 19;
                stepParity = step % 128;
                if (step % 2 == 0) {}
                state.index = 0;
                while (state.index < length) {
                    state.firstChar = encoded[state.index];
                    state.secondChar = encoded[state.index + 1];
                    // Identical pairs bypass the grid and just have offset subtracted from both
                    // chars.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.index] = (char) (state.firstChar - offset);
                        decoded[state.index + 1] = (char) (state.secondChar - offset);
                    } else {
                        int column;
                        try {
                            Object method = ReflectionCache.methodCache.get(-40273166);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\ue776', 1352, 16);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeLookupName(zero, (byte) (zero | 0x35), (byte) 0, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-40273166, method);
                            }
                            // The row and column fields of state read below are not assigned in
                            // this method before use, so this call, which receives state and
                            // gridSize, is where they get filled. Its result is compared with the
                            // second column.
                            column = (Integer) ((Method) method).invoke(null, new Object[]{state, state,
                                    (int) gridSize, state, state, (int) gridSize, state, state, (int) gridSize,
                                    state, state, (int) gridSize, state});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        // Same-column case: the first index comes from another reflective call,
                        // and the second char's index is computed directly from its row and
                        // column.
                        if (column == state.secondColumn) {
                            int next = stepParity + 19;
                            stepCounter = next % 128;
                            int parity = next % 2;
                            int firstIndex;
                            try {
                                Object method = ReflectionCache.methodCache.get(2034981593);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 147, 14);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeLookupName(zero, (byte) (zero | 0x33), (byte) 0, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(2034981593, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, new Object[]{state, state,
                                        (int) gridSize, (int) gridSize, state, state, (int) gridSize,
                                        (int) gridSize, state, (int) gridSize, state});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw cause != null ? cause : e;
                            }
                            int secondIndex = state.secondRow * gridSize + state.secondColumn;
                            decoded[state.index] = alphabet[firstIndex];
                            decoded[state.index + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            int next = stepCounter + 63;
                            stepParity = next % 128;
                            if (next % 2 == 0) {}
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                            int firstIndex = state.firstRow * gridSize + state.firstColumn;
                            int secondIndex = state.secondRow * gridSize + state.secondColumn;
                            decoded[state.index] = alphabet[firstIndex];
                            decoded[state.index + 1] = alphabet[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * gridSize + state.secondColumn;
                            int secondIndex = state.secondRow * gridSize + state.firstColumn;
                            decoded[state.index] = alphabet[firstIndex];
                            decoded[state.index + 1] = alphabet[secondIndex];
                        }
                    }
                    // Pairs never overlap; the loop moves two chars at a time.
                    state.index += 2;
                }
            }
            // The XOR also covers identical pairs and the odd trailing char. XOR with the same
            // constant is its own inverse.
            for (int index = 0; index < decoded.length; index++) {
                decoded[index] ^= 0x359a;
                int step = stepParity + 43;
                stepCounter = step % 128;
            }
            // The full buffer becomes the result, so its length equals the length argument.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the original throwable leaves
        // unchanged without a throws clause.
        throw (T) thrown;
    }
}
