/*
 * Supplies one fixed configuration string through write(). The static initializer first sets the
 * counters and tables, then decodes a character array into a string once, interns it and keeps it
 * in value, which write() returns unchanged. Decoding takes the characters in pairs against a grid
 * whose width comes from gridSize. Each table entry and the width pass through a method that is
 * found by reflection and cached by an integer key in getDg9.methodCache. Two more reflective
 * helpers work out where each pair sits in the grid.
 */
package o;

import java.lang.reflect.Method;

public final class getCaptureSDKConfigScript extends getLegacyConfigannotations {
    private static char[] alphabet;
    private static char gridSize;
    private static final byte[] nameData = {};
    private static final int nameDataTag;
    /**
     * Shared modulo-128 counters. decode reads only cipherSequence and writes only
     * cipherSequenceNext, so cipherSequence stays at 0 throughout.
     */
    private static int cipherSequence;
    private static int cipherSequenceNext;
    private static int sequenceNext;
    private static int sequence;
    /**
     * The only instance; the private constructor allows no others.
     */
    public static final getCaptureSDKConfigScript INSTANCE;
    private static final String value;

    static {
        // The counters must be set before decode runs, because decode reads cipherSequence to
        // choose which neighbour pairs with each character.
        nameDataTag = 13;
        cipherSequence = 0;
        cipherSequenceNext = 1;
        sequenceNext = 0;
        sequence = 1;
        // Must run before decode, which reads alphabet and gridSize.
        initTables();
        INSTANCE = new getCaptureSDKConfigScript();
        char[] encoded = {};
        Object[] result = new Object[1];
        // decode writes its string into result[0]; 38 is subtracted from characters that are
        // decoded without the grid, and 45 is the output length.
        decode((byte) 38, 45, encoded, result);
        value = ((String) result[0]).intern();
        // With sequence at 1, next is 8, so sequenceNext becomes 8.
        int next = sequence + 7;
        sequenceNext = next % 128;
        if (next % 2 != 0) {
            // Never taken with the initial counter values
            int length = ((Object[]) null).length;
        }
    }

    private getCaptureSDKConfigScript() {}

    /**
     * Sets the character table and the raw grid width; decode maps both through mapChar before
     * using them.
     */
    static void initTables() {
        alphabet = new char[]{};
        gridSize = '\u54b1';
    }

    @Override
    public String write() {
        // These counter updates do not affect the returned string, which is always the cached
        // value.
        sequenceNext = (sequence + 93) % 128;
        String result = value;
        sequence = (sequenceNext + 13) % 128;
        return result;
    }

    // Decodes the characters of input pairwise against the character table; the string goes into output[0].
    private static void decode(byte offset, int length, char[] input, Object[] output) {
        try {
            // The state carries the current index, the two characters and their rows and columns,
            // and is shared with lookupPair and lookupIndex.
            DecodeState state = new DecodeState();
            char[] table = alphabet;
            char[] mappedTable;
            // A null table passes through unmapped.
            if (table != null) {
                mappedTable = new char[table.length];
                for (int i = 0; i < table.length; i++) {
                    mappedTable[i] = mapChar(table[i]);
                }
            } else {
                mappedTable = table;
            }
            // The mapped size is the row width, so every grid position is computed as row * size +
            // column.
            char size = mapChar(gridSize);
            char[] result = new char[length];
            // With an odd length the last character is decoded alone by subtracting offset, which
            // leaves an even count for the pair loop. For example, length 45 decodes index 44 on
            // its own, and the loop covers 0 to 43.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (input[length] - offset);
                cipherSequenceNext = (cipherSequence + 43) % 128;
            }
            if (length > 1) {
                cipherSequenceNext = (cipherSequence + 103) % 128;
                state.index = 0;
                while (state.index < length) {
                    int step = cipherSequence + 1;
                    cipherSequenceNext = step % 128;
                    state.first = input[state.index];
                    // With cipherSequence at 0, step is 1, which is odd, so the partner is
                    // input[index + 1].
                    if (step % 2 == 0) {
                        state.second = input[state.index - 1];
                    } else {
                        state.second = input[state.index + 1];
                    }
                    // Two equal characters skip the grid and are each shifted down by offset.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - offset);
                        result[state.index + 1] = (char) (state.second - offset);
                    } else {
                        // lookupPair fills in the rows and columns. Its return is compared with
                        // secondColumn to choose which rule decodes the pair.
                        int position = lookupPair(state, size);
                        if (position != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                // On the same row each column moves one to the left and wraps:
                                // adding size - 1 before the modulo keeps it non-negative, so with
                                // size 5, column 0 becomes 4.
                                state.firstColumn = (state.firstColumn + size - 1) % size;
                                state.secondColumn = (state.secondColumn + size - 1) % size;
                                int firstIndex = state.firstRow * size + state.firstColumn;
                                int secondIndex = state.secondRow * size + state.secondColumn;
                                result[state.index] = mappedTable[firstIndex];
                                result[state.index + 1] = mappedTable[secondIndex];
                            } else {
                                // On different rows the two characters swap columns and keep their
                                // own rows.
                                int firstIndex = state.firstRow * size + state.secondColumn;
                                int secondIndex = state.secondRow * size + state.firstColumn;
                                result[state.index] = mappedTable[firstIndex];
                                result[state.index + 1] = mappedTable[secondIndex];
                            }
                        } else {
                            // Here the first position comes from lookupIndex, and the second uses
                            // its own row and column unchanged.
                            int firstIndex = lookupIndex(state, size);
                            int secondIndex = state.secondRow * size + state.secondColumn;
                            result[state.index] = mappedTable[firstIndex];
                            result[state.index + 1] = mappedTable[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            // Every output character is XORed with 0x359a, including a trailing unpaired one.
            for (int i = 0; i < result.length; i++) {
                result[i] ^= 0x359a;
            }
            output[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resolves the mapping method once from a reflectively loaded class, using a name built by
     * decodeName, and caches it under a fixed key. It then invokes it statically with the
     * character widened to int. A failure is unwrapped by causeOf so the underlying exception is
     * thrown.
     */
    private static char mapChar(char c) throws Throwable {
        try {
            Object method = getDg9.methodCache.get(592732776);
            if (method == null) {
                Class cls = (Class) getDg9.loadClass('\ud32b', 419, 37);
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decodeName(first, second, (byte) second, name);
                method = cls.getMethod((String) name[0], int.class);
                getDg9.methodCache.put(592732776, method);
            }
            return (Character) ((Method) method).invoke(null, new Object[]{(int) c});
        } catch (Throwable e) {
            throw causeOf(e);
        }
    }

    private static int lookupPair(DecodeState state, char size) throws Throwable {
        try {
            // The argument order must match the 13 parameter types given to getMethod below, or
            // the invocation fails.
            Object[] args = {state, state, (int) size, state, state, (int) size, state, state, (int) size, state,
                    state, (int) size, state};
            Object method = getDg9.methodCache.get(-40273166);
            if (method == null) {
                Class cls = (Class) getDg9.loadClass('\ue776', 1352, 16);
                byte first = (byte) -1;
                Object[] name = new Object[1];
                decodeName(first, (byte) (first & 0x35), (byte) 0, name);
                method = cls.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class,
                        int.class, Object.class);
                getDg9.methodCache.put(-40273166, method);
            }
            return (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            throw causeOf(e);
        }
    }

    private static int lookupIndex(DecodeState state, char size) throws Throwable {
        try {
            // The argument order must match the 11 parameter types given to getMethod below.
            Object[] args = {state, state, (int) size, (int) size, state, state, (int) size, (int) size, state,
                    (int) size, state};
            Object method = getDg9.methodCache.get(2034981593);
            if (method == null) {
                Class cls = (Class) getDg9.loadClass('\0', 147, 14);
                byte first = (byte) -1;
                Object[] name = new Object[1];
                decodeName(first, (byte) (first & 0x33), (byte) 0, name);
                method = cls.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                getDg9.methodCache.put(2034981593, method);
            }
            return (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            throw causeOf(e);
        }
    }

    /**
     * Reflective invoke wraps thrown exceptions, so this returns the wrapped cause when there is
     * one, and otherwise the exception itself.
     */
    private static Throwable causeOf(Throwable e) {
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    /**
     * Builds 1 - count * 4 bytes. The first byte is 118 - base, and each later byte subtracts the
     * next entry of data, reading from index start + 5. With count 0 the size is 1, so only the
     * first byte is emitted and data is never read.
     */
    private static void decodeName(short start, int base, int count, Object[] output) {
        byte[] data = nameData;
        int current = 118 - base;
        int position = -1;
        int index = start + 4;
        int size = 1 - count * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (data == null) {
            current += -last;
        }
        while (true) {
            position++;
            bytes[position] = (byte) current;
            if (position == last) {
                // With a hibyte of 0, this String constructor makes each byte its own char, taking
                // the byte's low 8 bits as the value.
                output[0] = new String(bytes, 0);
                return;
            }
            index++;
            current += -data[index];
        }
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown unwrapped even when it is
     * checked. The return type lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
