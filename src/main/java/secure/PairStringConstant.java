/*
 * Holds one string that the static initializer decodes once, interns, and returns from write().
 * decode first maps every grid char through a method found by reflection and cached in
 * ReflectCache.methods. It maps gridSize the same way to get the grid width. It then walks the
 * encoded chars in pairs. Equal chars only have the shift subtracted. Other pairs are located in
 * the grid by reflective helpers that share a PairState, and are replaced by cells from the same
 * column, from the same row stepped left, or from the opposite corners of their rectangle. Every
 * output char is finally XORed with a fixed mask.
 */
package secure;

import java.lang.reflect.Method;
import o.ReflectCache;
import shared.PairState;

public final class PairStringConstant extends StringConstant {
    /**
     * Encoded grid width. decode maps it through the same reflected method as the grid chars
     * before using it as the row length.
     */
    private static char gridSize;
    /**
     * Encoded substitution grid, stored row by row with width cells per row, so row r, column c is
     * at r*width+c.
     */
    private static char[] grid;
    /**
     * Source of the byte differences that decodeName subtracts after the first character.
     */
    private static final byte[] table = {};
    private static final int tableSeed;
    /**
     * Counters that decode steps forward. Each sum is taken modulo 128, so they stay in the range
     * 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * read and viewModels are the pair of counters that write() and the static initializer step.
     */
    private static int read;
    private static int viewModels;
    /**
     * The only instance, because the constructor is private.
     */
    public static final PairStringConstant INSTANCE;
    /**
     * The decoded, interned string that write() returns.
     */
    private static final String write;

    static {
        tableSeed = 92;
        decodeCounter = 0;
        decodeState = 1;
        read = 0;
        viewModels = 1;
        // initGrid must run before decode, because decode reads grid and gridSize.
        initGrid();
        INSTANCE = new PairStringConstant();
        char[] encoded = {};
        Object[] result = new Object[1];
        // 86 is the shift subtracted from equal-pair chars and from a lone trailing char. 25 is
        // the output length.
        decode((byte) 86, 25, encoded, result);
        // Interning makes equal strings share one instance. The cast assumes decode stored a
        // String in slot 0.
        write = ((String) result[0]).intern();
        // viewModels is 1, so read becomes 50.
        int flow = viewModels + 49;
        read = flow % 128;
        if (flow % 2 != 0) {}
    }

    // Decodes character pairs through a square substitution grid, then removes the XOR mask.
    private static void decode(byte shift, int length, char[] data, Object[] result) {
        // Every Throwable, checked or not, leaves through rethrow, so the method declares no
        // throws clause.
        try {
            PairState state = new PairState();
            char[] source;
            int marker;
            Exception failure;
            try {
                source = grid;
                // Marker 65 means a grid exists and is mapped char by char. Marker 13 passes a
                // null grid on unmapped.
                marker = source != null ? 65 : 13;
            } catch (Exception thrown) {
                failure = thrown;
                throw failure;
            }
            char[] mapped;
            Exception mappingFailure;
            mapping: switch (marker) {
                case 13:
                    mapped = source;
                    break;
                default:
                    {
                        int count = source.length;
                        mapped = new char[count];
                        int index = 0;
                        while (true) {
                            // An index in range selects the default case, which maps one char.
                            // Past the end, case 95 leaves the whole mapping switch with mapped
                            // fully filled.
                            switch (index < count ? 2 : 95) {
                                case 95:
                                    break mapping;
                                default:
                                    {
                                        char symbol = source[index];
                                        char value;
                                        try {
                                            Object[] args = {(int) symbol};
                                            // Looks the method up in the shared cache by a fixed
                                            // id. On a miss it loads the class, builds the name
                                            // and stores the method, so later chars skip the
                                            // lookup.
                                            Object method = ReflectCache.methods.get(592732776);
                                            if (method == null) {
                                                Class type = (Class) ReflectCache.loadClass('\ud32b', 419, 37);
                                                byte zero = (byte) 0;
                                                Object[] name = new Object[1];
                                                // offset 0, base 0x35 and count 0 give a size of 1,
                                                // so decodeName emits one character without touching
                                                // the table.
                                                decodeName(zero, (byte) (zero | 0x35), (byte) 0, name);
                                                method = type.getMethod((String) name[0], int.class);
                                                ReflectCache.methods.put(592732776, method);
                                            }
                                            // The receiver is null, so a static method is
                                            // expected. Unboxing assumes it returns a Character.
                                            value = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            // Rethrows the wrapped cause when there is one,
                                            // otherwise the reflection exception itself.
                                            try {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            } catch (Exception rethrown) {
                                                mappingFailure = rethrown;
                                                throw mappingFailure;
                                            }
                                        }
                                        mapped[index] = value;
                                        index++;
                                        continue;
                                    }
                            }
                        }
                    }
            }
            char sizeSymbol = gridSize;
            Throwable pending;
            decoding: {
                char width;
                try {
                    // The width goes through the same mapping as the grid, so row and column
                    // arithmetic uses mapped values.
                    Object[] args = {(int) sizeSymbol};
                    Object method = ReflectCache.methods.get(592732776);
                    if (method == null) {
                        Class type = (Class) ReflectCache.loadClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 0x35), (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectCache.methods.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    pending = thrown;
                    break decoding;
                }
                // The output has exactly length chars. It is sized before the odd-length step
                // below can lower length.
                char[] output = new char[length];
                // An odd length decodes the last char on its own and shrinks length, so the pair
                // loop covers only whole pairs.
                switch (length % 2 != 0 ? 1 : 0) {
                    case 0:
                        break;
                    default:
                        {
                            int flow = decodeState + 89;
                            decodeCounter = flow % 128;
                            if (flow % 2 != 0) {
                                length += 80;
                                output[length] = (char) (data[length] >>> shift);
                                break;
                            }
                            // With decodeState 1 at first use, flow is 90, which is even. length
                            // 25 drops to 24, and char 24 becomes data[24] minus the shift.
                            length--;
                            output[length] = (char) (data[length] - shift);
                            break;
                        }
                }
                // Pairs are decoded only when more than one char remains.
                if (length > 1) {
                    int flow = decodeCounter + 83;
                    decodeState = flow % 128;
                    // The parity of flow picks the starting index. From the state above,
                    // decodeCounter 90 gives 173, which is odd, so decoding starts at index 0.
                    switch (flow % 2 == 0 ? 0 : 1) {
                        case 1:
                            state.index = 0;
                            break;
                        default:
                            try {
                                state.index = 1;
                                break;
                            } catch (Exception thrown) {
                                failure = thrown;
                                throw failure;
                            }
                    }
                    // Each iteration reads data[index] and data[index+1] and fills the same two
                    // output slots.
                    while (state.index < length) {
                        int step = decodeCounter + 113;
                        decodeState = step % 128;
                        if (step % 2 == 0) {}
                        state.first = data[state.index];
                        state.write = data[state.index + 1];
                        // Equal chars skip the grid entirely; each one is only reduced by shift.
                        if (state.first == state.write) {
                            output[state.index] = (char) (state.first - shift);
                            output[state.index + 1] = (char) (state.write - shift);
                        } else {
                            int column;
                            try {
                                // Nothing in this method assigns firstRow, read, viewModels or
                                // secondColumn before the branches below read them. The reflective
                                // calls that receive state must fill those fields. This call's
                                // Integer result is then compared with state.secondColumn as a
                                // column.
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
                                Object method = ReflectCache.methods.get(-40273166);
                                if (method == null) {
                                    Class type = (Class) ReflectCache.loadClass('\ue776', 1352, 16);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectCache.methods.put(-40273166, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                try {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                } catch (Exception rethrown) {
                                    mappingFailure = rethrown;
                                    throw mappingFailure;
                                }
                            }
                            int sameColumn;
                            try {
                                // Equal columns select the same-column branch. Otherwise the rows
                                // decide between the same-row case and the rectangle case.
                                sameColumn = column == state.secondColumn ? 1 : 0;
                            } catch (Exception thrown) {
                                failure = thrown;
                                throw failure;
                            }
                            switch (sameColumn) {
                                case 1:
                                    {
                                        int firstCell;
                                        try {
                                            // Same column: another reflected helper computes the
                                            // first cell index, while the second is computed here,
                                            // using read as the second char's row.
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
                                            Object method = ReflectCache.methods.get(2034981593);
                                            if (method == null) {
                                                Class type = (Class) ReflectCache.loadClass('\0', 147, 14);
                                                byte zero = (byte) 0;
                                                byte two = (byte) (zero + 2);
                                                Object[] name = new Object[1];
                                                decodeName(zero, two, (byte) (two - 2), name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class,
                                                        int.class, int.class, Object.class, Object.class, int.class,
                                                        int.class, Object.class, int.class, Object.class);
                                                ReflectCache.methods.put(2034981593, method);
                                            }
                                            firstCell = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            pending = thrown;
                                            break decoding;
                                        }
                                        // Row-major index: with width 5, row 2 and column 3 give
                                        // cell 13.
                                        int secondCell = state.read * width + state.secondColumn;
                                        output[state.index] = mapped[firstCell];
                                        output[state.index + 1] = mapped[secondCell];
                                        break;
                                    }
                                default:
                                    // state.read is compared as the second char's row.
                                    switch (state.firstRow == state.read ? 1 : 0) {
                                        case 1:
                                            {
                                                // Same row: step both columns back by one, wrapping around.
                                                state.viewModels = (state.viewModels + width - 1) % width;
                                                // Adding width - 1 before the modulus steps back
                                                // without going negative. With width 5, column 0
                                                // becomes 4.
                                                state.secondColumn = (state.secondColumn + width - 1)
                                                        % width;
                                                // viewModels holds the first char's column here, so
                                                // both new cells stay in their original rows.
                                                int firstCell = state.firstRow * width + state.viewModels;
                                                int secondCell = state.read * width + state.secondColumn;
                                                output[state.index] = mapped[firstCell];
                                                output[state.index + 1] = mapped[secondCell];
                                                break;
                                            }
                                        default:
                                            {
                                                // Rectangle: swap the columns of the two characters.
                                                int firstCell = state.firstRow * width + state.secondColumn;
                                                // Each char keeps its row while the columns are
                                                // exchanged. With width 5, rows 1 and 3 and columns
                                                // 0 and 4 give cells 9 and 15.
                                                int secondCell = state.read * width + state.viewModels;
                                                output[state.index] = mapped[firstCell];
                                                output[state.index + 1] = mapped[secondCell];
                                                int flowStep = decodeCounter + 55;
                                                decodeState = flowStep % 128;
                                                if (flowStep % 2 == 0) {}
                                                break;
                                            }
                                    }
                                    break;
                            }
                        }
                        // Advances past both chars of the pair.
                        state.index += 2;
                    }
                }
                // Removes the fixed mask from every output char, including a lone trailing char
                // from an odd length.
                for (int position = 0; position < output.length; position++) {
                    output[position] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Reached only through a labelled break, so pending is always assigned here.
            Throwable cause = pending.getCause();
            if (cause != null) {
                throw cause;
            }
            throw pending;
        } catch (Throwable undeclared) {
            // Sneaky-throws whatever escaped, checked or unchecked, without wrapping it.
            throw rethrow(undeclared);
        }
    }

    private PairStringConstant() {}

    /**
     * Assigns the encoded grid and its encoded width. The static initializer calls this before
     * decode.
     */
    static void initGrid() {
        grid = new char[]{};
        gridSize = '\u54b0';
    }

    @Override
    public String write() {
        int flow = read + 25;
        viewModels = flow % 128;
        String write;
        switch (flow % 2 == 0 ? 1 : 0) {
            case 1:
                write = PairStringConstant.write;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            default:
                try {
                    write = PairStringConstant.write;
                    break;
                } catch (Exception thrown) {
                    throw thrown;
                }
        }
        // On that first call, viewModels 75 plus 101 is 176, so read becomes 48.
        int next = viewModels + 101;
        read = next % 128;
        if (next % 2 != 0) {}
        return write;
    }

    // Builds a method name from the byte table by successive differences.
    private static void decodeName(int offset, int base, byte count, Object[] result) {
        byte[] source = table;
        // A count of 0 gives size 1, so the loop stores the starting value base + 65 and returns
        // before reading the table.
        int size = 1 - count * 3;
        int value = base + 65;
        int position = 4 - offset * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // A null table resets value to last minus position and skips one position.
        if (source == null) {
            index = 0;
            value = last + -position;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // Uses the String(byte[], int hibyte) constructor with hibyte 0, so each char is
                // the unsigned byte value.
                result[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value minus the next table entry, read forward from
            // position.
            byte delta = source[position];
            index++;
            value += -delta;
            position++;
        }
    }

    /**
     * Casts to an inferred unchecked type, so any Throwable is thrown without being declared.
     * Callers write throw rethrow(...), and it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
