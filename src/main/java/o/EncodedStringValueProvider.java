/*
 * Supplies one fixed string for the StringProvider contract. The static initializer sets the
 * tables, creates INSTANCE, runs decode, and interns its output as decodedValue, which value
 * returns. decode turns encodedGrid into an alphabet and encodedWidth into a row width, each char
 * through a reflective int-to-char routine. It then maps the input two chars at a time through
 * that row-major grid, and XORs every output char with 0x359a. buildName builds the member names
 * for the lookups, and the reflective methods are cached in ReflectionCache.methodCache under
 * fixed integer keys.
 */
package o;

import core.StringProvider;

import java.lang.reflect.Method;

public final class EncodedStringValueProvider extends StringProvider {
    /**
     * Encoded row width of the grid; decode converts it with the same routine it applies to each
     * grid char.
     */
    private static char encodedWidth;
    private static char[] encodedGrid;
    private static final byte[] deltaBytes = {};
    private static final int byteSeed;
    private static int decodeCounter;
    private static int decodeState;
    private static int accessCounter;
    private static int accessState;
    public static final EncodedStringValueProvider INSTANCE;
    private static final String decodedValue;

    static {
        // The counters are set before decode because decode updates decodeCounter and decodeState
        // as it runs.
        byteSeed = 220;
        decodeCounter = 0;
        decodeState = 1;
        accessCounter = 0;
        accessState = 1;
        // Must come before decode, which reads encodedGrid and encodedWidth.
        initTables();
        INSTANCE = new EncodedStringValueProvider();
        char[] input = {};
        Object[] result = new Object[1];
        // Decodes 16 chars with shift 11; length sets the output size, so the input must supply at
        // least that many chars.
        decode((byte) 11, 16, input, result);
        decodedValue = ((String) result[0]).intern();
        int step = accessState + 99;
        accessCounter = step % 128;
        if (step % 2 != 0) {
        }
    }

    // Deciphers the character pairs of input into result[0]
    private static void decode(byte shift, int length, char[] input, Object[] result) {
        // A failure inside the labelled block is stored in failure and leaves the block by break;
        // it is unwrapped below and passed on through rethrow.
        try {
            CipherState state = new CipherState();
            char[] grid = EncodedStringValueProvider.encodedGrid;
            Throwable failure;
            decoding: {
                char[] alphabet;
                // A null grid is used as the alphabet unconverted; otherwise each char is
                // converted into a new array of the same length.
                if (grid != null) {
                    int gridLength = grid.length;
                    alphabet = new char[gridLength];
                    int index = 0;
                    while (true) {
                        // The 49 and 82 values only serve as the loop test: case 82 is taken once
                        // index reaches gridLength, and it ends the loop.
                        switch (index < gridLength ? 49 : 82) {
                            case 82:
                                break;
                            default:
                                {
                                    int step = decodeCounter + 59;
                                    decodeState = step % 128;
                                    if (step % 2 == 0) {
                                    }
                                    char encoded = grid[index];
                                    char decoded;
                                    try {
                                        Object[] arguments = {(int) encoded};
                                        Object method = ReflectionCache.methodCache.get(592732776);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            buildName(zero, zeroCopy, (byte) zeroCopy, name);
                                            method = owner.getMethod((String) name[0], int.class);
                                            ReflectionCache.methodCache.put(592732776, method);
                                        }
                                        // The converted char goes into the alphabet at the same
                                        // index, so grid positions carry over unchanged.
                                        decoded = (Character) ((Method) method).invoke(null, arguments);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decoding;
                                    }
                                    alphabet[index] = decoded;
                                    index++;
                                    continue;
                                }
                        }
                        break;
                    }
                } else {
                    alphabet = grid;
                }
                char widthKey = encodedWidth;
                char width;
                try {
                    Object[] arguments = {(int) widthKey};
                    Object method = ReflectionCache.methodCache.get(592732776);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(592732776, method);
                    }
                    // Converted like a grid char, then used as the row width in every index
                    // computation below.
                    width = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                char[] output = new char[length];
                // With an odd length, one char falls outside the pairs. In the path that
                // decrements length, that char is shifted on its own: a length of 5 becomes 4,
                // output[4] is input[4] - shift, and the pairs cover indexes 0 to 3.
                switch (length % 2 != 0 ? 1 : 0) {
                    case 0:
                        break;
                    default:
                        {
                            int step = decodeCounter + 19;
                            decodeState = step % 128;
                            if (step % 2 == 0) {
                                length += 7;
                                output[length] = (char) (input[length] + shift);
                                break;
                            }
                            length--;
                            output[length] = (char) (input[length] - shift);
                            break;
                        }
                }
                // state.index steps by 2, so the pairs are (0,1), (2,3) and so on up to length -
                // 1.
                if (length > 1) {
                    state.index = 0;
                    while (state.index < length) {
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        pair: {
                            Exception pending;
                            // Two equal chars skip the grid, and each is lowered by shift: with
                            // shift 11, two chars of 120 become two of 109 before the final XOR.
                            if (state.firstChar == state.secondChar) {
                                int position;
                                try {
                                    position = state.index;
                                } catch (Exception caught) {
                                    pending = caught;
                                    throw pending;
                                }
                                char first;
                                try {
                                    first = state.firstChar;
                                } catch (Exception caught) {
                                    throw caught;
                                }
                                output[position] = (char) (first - shift);
                                try {
                                    output[state.index + 1] = (char) (state.secondChar - shift);
                                    break pair;
                                } catch (Exception caught) {
                                    pending = caught;
                                }
                                throw pending;
                            }
                            // state's row and column fields are read below but never set in this
                            // method, so they come from the reflective routines that receive
                            // state. This routine returns a column that is compared with
                            // secondColumn.
                            int computedColumn;
                            try {
                                Object[] arguments = new Object[13];
                                arguments[12] = state;
                                arguments[11] = (int) width;
                                arguments[10] = state;
                                arguments[9] = state;
                                arguments[8] = (int) width;
                                arguments[7] = state;
                                arguments[6] = state;
                                arguments[5] = (int) width;
                                arguments[4] = state;
                                arguments[3] = state;
                                arguments[2] = (int) width;
                                arguments[1] = state;
                                arguments[0] = state;
                                Object method = ReflectionCache.methodCache.get(-40273166);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    buildName((byte) 53, zero, (byte) zero, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-40273166, method);
                                }
                                computedColumn = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            // On a match, a second routine gives the alphabet index for the first
                            // char, and the second char uses its own row and column unchanged.
                            if (computedColumn == state.secondColumn) {
                                int step = decodeState + 47;
                                decodeCounter = step % 128;
                                int parity = step % 2;
                                int computedIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = state;
                                    arguments[9] = (int) width;
                                    arguments[8] = state;
                                    arguments[7] = (int) width;
                                    arguments[6] = (int) width;
                                    arguments[5] = state;
                                    arguments[4] = state;
                                    arguments[3] = (int) width;
                                    arguments[2] = (int) width;
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    Object method = ReflectionCache.methodCache.get(2034981593);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                        byte zero = (byte) 0;
                                        Object[] name = new Object[1];
                                        buildName((byte) 51, zero, (byte) zero, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(2034981593, method);
                                    }
                                    computedIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                // Grid positions are row-major: with width 5, row 2, column 3 is
                                // alphabet index 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = alphabet[computedIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                            } else {
                                int row;
                                try {
                                    row = state.firstRow;
                                } catch (Exception caught) {
                                    pending = caught;
                                    throw pending;
                                }
                                // Both chars in one row: each column moves one to the left and
                                // wraps. Adding width - 1 before % keeps it non-negative, so with
                                // width 5, column 0 becomes 4.
                                if (row == state.secondRow) {
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstIndex = state.firstRow * width + state.firstColumn;
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    output[state.index] = alphabet[firstIndex];
                                    output[state.index + 1] = alphabet[secondIndex];
                                } else {
                                    // Different rows and columns: each char keeps its row and
                                    // takes the other's column. With width 5, (1,2) and (3,4) give
                                    // indexes 9 and 17.
                                    int firstIndex = state.firstRow * width + state.secondColumn;
                                    int secondIndex = state.secondRow * width + state.firstColumn;
                                    output[state.index] = alphabet[firstIndex];
                                    output[state.index + 1] = alphabet[secondIndex];
                                }
                            }
                        }
                        state.index += 2;
                    }
                }
                // Runs over the whole output after the pair stage, including a separately shifted
                // odd last char; XOR with the fixed mask is the last step.
                for (int index = 0; index < output.length; index++) {
                    int step = decodeCounter + 19;
                    decodeState = step % 128;
                    if (step % 2 == 0) {
                    }
                    output[index] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Reached only through a break that set failure; the cause of an
            // InvocationTargetException, when present, is rethrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private EncodedStringValueProvider() {
    }

    static void initTables() {
        encodedGrid = new char[]{};
        encodedWidth = '\u54b0';
    }

    @Override
    public String value() {
        // accessCounter and accessState are written only here and in the static initializer; the
        // string returned is the decodedValue the static initializer set.
        try {
            int step = accessCounter + 41;
            accessState = step % 128;
            int parity = step % 2;
        } catch (Exception failure) {
            throw failure;
        }
        String result = decodedValue;
        int step = accessCounter + 9;
        accessState = step % 128;
        switch (step % 2 == 0 ? 71 : 96) {
            case 71:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable failure) {
                    throw failure;
                }
            default:
                break;
        }
        return result;
    }

    // Builds a member name from the delta table into result[0]
    private static void buildName(byte base, int start, short count, Object[] result) {
        // Starts from 118 - base and adds deltaBytes entries from index 4 - 3 * start on, because
        // offset is incremented before each read. The name is 1 - 3 * count bytes long, so a count
        // of 0 gives one byte and no entry is read.
        int current = 118 - base;
        int offset = 3 - start * 3;
        int size = 1 - count * 3;
        byte[] deltas = deltaBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (deltas == null) {
            position = 0;
            current += last;
        } else {
            position = 0;
        }
        while (true) {
            offset++;
            bytes[position] = (byte) current;
            if (position == last) {
                // The hibyte constructor with 0 turns each byte into a char from 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            current += deltas[offset];
        }
    }

    /**
     * Lets checked throwables from reflection pass out of decode, which declares none; the return
     * type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
