/*
 * Holds one string constant, which callers read through getValue on the shared INSTANCE. The
 * static initializer calls initTable to set the character table and gridSeed, creates INSTANCE,
 * then decodes an embedded char array into the interned value. decode passes each table char and
 * gridSeed through a single-int helper found by reflection, which gives a grid and its row width.
 * It then decodes the input two chars at a time by grid position. Pairs of equal chars are only
 * shifted, and the other pairs are resolved by comparing row and column. Every output char is
 * finally XORed with a fixed mask. initTable must run before decode, because decode reads table
 * and gridSeed.
 */
package o;

import shared.PairState;

import java.lang.reflect.Method;

public final class SdkConfigurationMotionCaptureMotionVideoSettings extends ConfigValue {
    /**
     * After passing through the helper, this becomes gridSize, the row width used for every
     * row-major index in decode.
     */
    private static char gridSeed;
    /**
     * Each entry passes through the helper to form the grid that pair decoding indexes into.
     */
    private static char[] table;
    private static final byte[] nameData = {};
    private static final int nameSeed;
    /**
     * Each pair of counters is updated by reading one value and writing the other modulo 128, so
     * every stored value stays within 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int accessCounter;
    private static int accessState;
    public static final SdkConfigurationMotionCaptureMotionVideoSettings INSTANCE;
    private static final String value;

    static {
        nameSeed = 214;
        decodeCounter = 0;
        decodeState = 1;
        accessCounter = 0;
        accessState = 1;
        // Must come before decode, which reads table and gridSeed.
        initTable();
        INSTANCE = new SdkConfigurationMotionCaptureMotionVideoSettings();
        char[] encoded = {};
        Object[] result = new Object[1];
        // The arguments are offset 99 and length 31. The decoded string comes back in the single
        // slot of result.
        decode((byte) 99, 31, encoded, result);
        // Interning makes equal strings elsewhere share this one instance.
        value = ((String) result[0]).intern();
        // accessCounter is 0 here, so counter is 47 and accessState becomes 47.
        int counter = accessCounter + 47;
        accessState = counter % 128;
        if (counter % 2 == 0) {}
    }

    /**
     * Private, so INSTANCE is the only instance this class creates.
     */
    private SdkConfigurationMotionCaptureMotionVideoSettings() {}

    // Decodes character pairs against a grid built from the character table, then applies an XOR mask.
    private static void decode(byte offset, int length, char[] input, Object[] out) {
        try {
            // state holds the pair index, both chars and their rows and columns. The reflective
            // helpers receive it, so the row and column fields come from those calls.
            PairState state = new PairState();
            char[] table = SdkConfigurationMotionCaptureMotionVideoSettings.table;
            Throwable failure;
            decoding: {
                char[] grid;
                // Each table char is mapped through the helper into a new grid, and the original
                // table is left unchanged.
                if (table != null) {
                    int size = table.length;
                    grid = new char[size];
                    for (int index = 0; index < size; index++) {
                        char c = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            // The int-to-char helper is cached under one key. The grid loop and
                            // the gridSize lookup share it, so only the first use pays for the
                            // reflection.
                            Object method = ReflectionCache.methods.get(592732776);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                // nameSeed is 214, so the shift gives 53. decodeName then starts
                                // its name value from 53.
                                byte nameBase = (byte) (nameSeed >>> 2);
                                byte nameStart = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(nameBase, nameStart, (byte) nameStart, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(592732776, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decoding;
                        }
                        grid[index] = decoded;
                    }
                } else {
                    grid = table;
                }
                char gridSize;
                try {
                    char c = gridSeed;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(592732776);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte nameBase = (byte) (nameSeed >>> 2);
                            byte nameStart = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameStart, (byte) nameStart, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(592732776, method);
                        }
                        // The same helper turns gridSeed into gridSize. Its failure is rethrown
                        // directly rather than through the shared failure path.
                        gridSize = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                } catch (Exception ex) {
                    throw ex;
                }
                // With length 31, the last input char at index 30 is only shifted down by 99.
                // length becomes 30, so pairs cover indexes 0..29.
                char[] result = new char[length];
                // An odd trailing character is only shifted back by the offset.
                if (length % 2 != 0) {
                    length--;
                    result[length] = (char) (input[length] - offset);
                    int counter = decodeState + 125;
                    decodeCounter = counter % 128;
                    if (counter % 2 != 0) {}
                }
                Exception rethrown;
                // Pair decoding is skipped when fewer than two chars remain. For example, a length
                // of 1 drops to 0 after the trailing char is handled.
                if (length > 1) {
                    try {
                        int counter = decodeCounter + 73;
                        decodeState = counter % 128;
                        int parity = counter % 2;
                    } catch (Exception ex) {
                        rethrown = ex;
                        throw rethrown;
                    }
                    state.index = 0;
                    pairs: while (true) {
                        switch (state.index < length ? 11 : 45) {
                            case 45:
                                break pairs;
                            default:
                                state.first = input[state.index];
                                state.second = input[state.index + 1];
                                // When both chars of a pair are equal, each is only shifted back
                                // by offset, and no grid lookup happens.
                                if (state.first == state.second) {
                                    result[state.index] = (char) (state.first - offset);
                                    result[state.index + 1] = (char) (state.second - offset);
                                } else {
                                    int column;
                                    try {
                                        // Argument order must match the parameter types passed to
                                        // getMethod just below, or the cached Method cannot be
                                        // invoked.
                                        Object[] args = new Object[13];
                                        args[12] = state;
                                        args[11] = (int) gridSize;
                                        args[10] = state;
                                        args[9] = state;
                                        args[8] = (int) gridSize;
                                        args[7] = state;
                                        args[6] = state;
                                        args[5] = (int) gridSize;
                                        args[4] = state;
                                        args[3] = state;
                                        args[2] = (int) gridSize;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(-40273166);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                            byte nameBase = (byte) 0;
                                            byte nameStart = (byte) nameBase;
                                            Object[] name = new Object[1];
                                            decodeName(nameBase, nameStart, (byte) nameStart, name);
                                            method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                                    int.class, Object.class, Object.class, int.class, Object.class);
                                            ReflectionCache.methods.put(-40273166, method);
                                        }
                                        // The helper returns a column, which is then compared with
                                        // the second char's column to choose the decoding case.
                                        column = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable ex) {
                                        // The plain break leaves only the switch. The break
                                        // decoding after the switch then jumps to the code that
                                        // throws failure.
                                        failure = ex;
                                        break;
                                    }
                                    // In the same-column case, a second helper returns the first
                                    // char's grid index. The second char's index is computed
                                    // directly from its row and column.
                                    if (column == state.secondColumn) {
                                        int firstIndex;
                                        try {
                                            Object[] args = new Object[11];
                                            args[10] = state;
                                            args[9] = (int) gridSize;
                                            args[8] = state;
                                            args[7] = (int) gridSize;
                                            args[6] = (int) gridSize;
                                            args[5] = state;
                                            args[4] = state;
                                            args[3] = (int) gridSize;
                                            args[2] = (int) gridSize;
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(2034981593);
                                            if (method == null) {
                                                Class cls = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                                // 214 & 0xb is 2, so nameBase is 2 and nameStart is
                                                // 0.
                                                byte nameBase = (byte) (nameSeed & 0xb);
                                                byte nameStart = (byte) (nameBase - 2);
                                                Object[] name = new Object[1];
                                                decodeName(nameBase, nameStart, (byte) nameStart, name);
                                                method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                        int.class, Object.class, Object.class, int.class, int.class,
                                                        Object.class, int.class, Object.class);
                                                ReflectionCache.methods.put(2034981593, method);
                                            }
                                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable ex) {
                                            failure = ex;
                                            break;
                                        }
                                        // Row-major index: with gridSize 5, row 2 and column 3,
                                        // the index is 2*5+3 = 13.
                                        int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                        result[state.index] = grid[firstIndex];
                                        result[state.index + 1] = grid[secondIndex];
                                    } else if (state.firstRow == state.secondRow) {
                                        // Same row: step both columns back by one.
                                        state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                        state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                        int firstIndex = state.firstRow * gridSize + state.firstColumn;
                                        int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                        result[state.index] = grid[firstIndex];
                                        result[state.index + 1] = grid[secondIndex];
                                    } else {
                                        // Different rows and columns: swap the columns.
                                        int firstIndex = state.firstRow * gridSize + state.secondColumn;
                                        int secondIndex = state.secondRow * gridSize + state.firstColumn;
                                        result[state.index] = grid[firstIndex];
                                        result[state.index + 1] = grid[secondIndex];
                                    }
                                }
                                // Advances by two, since each iteration consumes one pair. The
                                // loop then ends through break pairs once the index reaches
                                // length.
                                state.index += 2;
                                continue;
                        }
                        break decoding;
                    }
                }
                int index = 0;
                int counterBase;
                try {
                    counterBase = decodeCounter;
                } catch (Exception ex) {
                    rethrown = ex;
                    throw rethrown;
                }
                int counter = counterBase + 43;
                int nextState = counter % 128;
                try {
                    decodeState = nextState;
                } catch (Exception ex) {
                    rethrown = ex;
                    throw rethrown;
                }
                // Both parities take the same branch, so the mask is always applied.
                switch (counter % 2 == 0 ? 0 : 1) {
                    default:
                        // Every char is XORed with the same mask, including the odd trailing char
                        // set before pair decoding.
                        for (; index < result.length; index++) {
                            result[index] ^= 0x359a;
                        }
                        out[0] = new String(result);
                        return;
                }
            }
            // Reflective calls wrap the helper's own exception. The wrapped cause is thrown when
            // present, so callers see the original failure.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows through rethrow, so checked exceptions pass through without being declared.
            throw rethrow(thrown);
        }
    }

    static void initTable() {
        // Sets both inputs decode needs for its grid, so this has to run before decode in the
        // static initializer.
        table = new char[]{};
        gridSeed = '\u54b1';
    }

    @Override
    public String getValue() {
        int state;
        try {
            state = SdkConfigurationMotionCaptureMotionVideoSettings.accessState;
        } catch (Exception e) {
            throw e;
        }
        // Only the counters change here. The returned value is always the cached constant.
        int counter = state + 1;
        int nextCounter = counter % 128;
        try {
            accessCounter = nextCounter;
        } catch (Exception e) {
            throw e;
        }
        if (counter % 2 != 0) {}
        String value = SdkConfigurationMotionCaptureMotionVideoSettings.value;
        int next = accessCounter + 37;
        SdkConfigurationMotionCaptureMotionVideoSettings.accessState = next % 128;
        if (next % 2 == 0) {}
        return value;
    }

    // Builds a reflective method name from the name data table.
    private static void decodeName(int base, int start, short size, Object[] out) {
        // Called with base 53 and start and size 0, so value is 118, pos is 3 and count is 1. The
        // loop stores one byte and returns before it reads data.
        int value = base + 65;
        int index = -1;
        int pos = 3 - start * 4;
        int count = size * 4 + 1;
        byte[] data = nameData;
        byte[] bytes = new byte[count];
        int last = count - 1;
        // If there is no table, the first byte comes from pos plus last instead of from base.
        if (data == null) {
            value = pos + last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This constructor builds each char from a byte with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            // pos is advanced before the read, so the first table entry used is at start offset
            // plus 4. Each entry is added to the previous value.
            pos++;
            value += data[pos];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable leave methods that declare none. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the call as ending the method.
        throw (T) thrown;
    }
}
