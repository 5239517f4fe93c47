/*
 * Holds a version-name string in encrypted form and decrypts it once, during class initialization,
 * with a two-char grid substitution followed by an XOR mask. initKeys sets the encoded alphabet
 * and grid width. The static block then calls decrypt with shift 97 and length 47 and interns the
 * result into VALUE, which getVersionName returns. decrypt first turns each alphabet char into a
 * grid char, and turns encodedWidth into the row width, through one reflectively found single-int
 * method cached in ReflectionCache.methods. It then walks the input in pairs, reading and writing
 * pair data in a CipherState object that is also passed to two more reflective helpers.
 */
package core;

import java.lang.reflect.Method;
import o.ReflectionCache;

public final class GridCipherVersionName extends VersionNameSource {
    /**
     * Encoded grid chars; after decoding they form a row-major grid in which the char at row r and
     * column c sits at index r * width + c.
     */
    private static char[] alphabet;
    /**
     * Encoded row length of the grid; decrypt decodes it before any grid index is computed.
     */
    private static char encodedWidth;
    /**
     * Table of byte deltas that decodeName subtracts one by one to rebuild reflective method
     * names.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Branch counters; each branch point stores (counter + constant) % 128 and chooses a path by
     * the parity of the sum.
     */
    private static int predicateState;
    private static int predicateSeed;
    private static int branchState;
    private static int branchSeed;
    public static final GridCipherVersionName INSTANCE;
    /**
     * Decrypted and interned once in the static block, so each getVersionName call returns the
     * same String object.
     */
    private static final String VALUE;

    static {
        NAME_SEED = 142;
        predicateState = 0;
        predicateSeed = 1;
        branchState = 0;
        branchSeed = 1;
        // Must run before decrypt; if alphabet were still null, the grid would be taken as null
        // instead of being decoded.
        initKeys();
        INSTANCE = new GridCipherVersionName();
        char[] encoded = {};
        Object[] result = new Object[1];
        // Shift 97 is subtracted from chars that are not resolved through the grid, and 47 is the
        // output length; as 47 is odd, the char at index 46 is only shifted, and pairs cover
        // indices 0 to 45.
        decrypt((byte) 97, 47, encoded, result);
        VALUE = ((String) result[0]).intern();
        // Only updates the counters; the parity test has an empty body.
        int next = branchState + 87;
        branchSeed = next % 128;
        if (next % 2 == 0) {}
    }

    private GridCipherVersionName() {}

    // Decrypts char pairs against a grid built from the decoded alphabet, then unmasks the result.
    private static void decrypt(byte shift, int length, char[] input, Object[] result) {
        try {
            // Per-call state: position is the offset of the current pair, and the pair fields hold
            // the two chars with their rows and columns while that pair is handled.
            o.CipherState state = new o.CipherState();
            char[] source = alphabet;
            Throwable error;
            // A reflective failure leaves this block through break decode and reaches the rethrow
            // code after it; a successful run returns from inside the block.
            decode: {
                char[] grid;
                // When an alphabet is present (86), each of its chars is decoded into a fresh
                // grid; otherwise the grid is the source array as it stands.
                switch (source != null ? 86 : 25) {
                    case 86:
                        {
                            int size = source.length;
                            grid = new char[size];
                            // With predicateSeed at its starting value 1, the sum 30 is even, but
                            // both branches start index at 0 anyway.
                            int branch = predicateSeed + 29;
                            predicateState = branch % 128;
                            int index;
                            if (branch % 2 != 0) {
                                index = 0;
                            } else {
                                index = 0;
                            }
                            while (index < size) {
                                // With predicateSeed still at 1, the sum 100 is even, so the
                                // default case runs: it decodes one char and moves to the next
                                // index.
                                int charBranch = predicateSeed + 99;
                                predicateState = charBranch % 128;
                                switch (charBranch % 2 != 0 ? 83 : 67) {
                                    case 83:
                                        {
                                            char encodedChar = source[index];
                                            char decodedChar;
                                            try {
                                                Object[] args = {(int) encodedChar};
                                                // One method, cached under 592732776, decodes both
                                                // the alphabet chars and the width; its name comes
                                                // from decodeName, and it takes one int and returns
                                                // a Character.
                                                Object method = ReflectionCache.methods.get(592732776);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                                    byte zero = (byte) 0;
                                                    byte zeroCopy = (byte) zero;
                                                    Object[] name = new Object[1];
                                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                                    method = owner.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methods.put(592732776, method);
                                                }
                                                decodedChar = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                // Leaves the inner switch; the break decode that
                                                // follows it then hands the failure to the rethrow
                                                // code.
                                                error = caught;
                                                break;
                                            }
                                            grid[index] = decodedChar;
                                            index %= 0;
                                            continue;
                                        }
                                    default:
                                        {
                                            char encodedChar = source[index];
                                            char decodedChar;
                                            try {
                                                Object[] args = {(int) encodedChar};
                                                Object method = ReflectionCache.methods.get(592732776);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                                    byte zero = (byte) 0;
                                                    byte zeroCopy = (byte) zero;
                                                    Object[] name = new Object[1];
                                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                                    method = owner.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methods.put(592732776, method);
                                                }
                                                decodedChar = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break;
                                            }
                                            grid[index] = decodedChar;
                                            index++;
                                            continue;
                                        }
                                }
                                // Reached only after a catch has broken out of the switch, because
                                // both successful cases continue the loop.
                                break decode;
                            }
                            // Leaves the outer switch once every alphabet char has been decoded
                            // into the grid.
                            break;
                        }
                    default:
                        grid = source;
                        break;
                }
                // The width must be decoded before any pair is handled, since every grid index is
                // row * width + column.
                char widthKey = encodedWidth;
                char width;
                try {
                    Object[] args = {(int) widthKey};
                    Object method = ReflectionCache.methods.get(592732776);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    // A failure here skips the whole decryption and goes to the rethrow code.
                    break decode;
                }
                char[] output = new char[length];
                // an odd trailing char is only shifted
                if (length % 2 != 0) {
                    // Shrinking length to even keeps the pair loop inside the array; for example,
                    // 47 becomes 46, and output[46] = input[46] - shift.
                    length--;
                    output[length] = (char) (input[length] - shift);
                }
                // With a length of 0 or 1 after trimming there are no pairs, so only the mask step
                // runs.
                if (length > 1) {
                    state.position = 0;
                    while (true) {
                        // Case 0 ends the pair walk once position reaches the even length.
                        switch (state.position < length ? 1 : 0) {
                            case 0:
                                break;
                            default:
                                {
                                    int pairBranch = predicateSeed + 113;
                                    predicateState = pairBranch % 128;
                                    if (pairBranch % 2 != 0) {}
                                    int pairKind;
                                    try {
                                        state.first = input[state.position];
                                        state.second = input[state.position + 1];
                                        // A pair of equal chars (30) is only shifted; distinct
                                        // chars (56) are resolved through the grid.
                                        pairKind = state.first == state.second ? 30 : 56;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    switch (pairKind) {
                                        case 56:
                                            {
                                                int column;
                                                try {
                                                    // Passes the state and the width several times over
                                                    // to a helper cached under -40273166, whose name
                                                    // decodeName rebuilds from table offset 53.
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
                                                        Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352,
                                                                16);
                                                        byte zero = (byte) 0;
                                                        Object[] name = new Object[1];
                                                        decodeName((byte) 53, zero, (byte) zero, name);
                                                        method = owner.getMethod((String) name[0], Object.class, Object.class,
                                                                int.class, Object.class, Object.class, int.class,
                                                                Object.class, Object.class, int.class, Object.class,
                                                                Object.class, int.class, Object.class);
                                                        ReflectionCache.methods.put(-40273166, method);
                                                    }
                                                    // The result is compared with state.secondColumn,
                                                    // and the code below reads firstRow, secondRow,
                                                    // firstColumn and secondColumn from state without
                                                    // setting them itself.
                                                    column = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break decode;
                                                }
                                                // same column
                                                if (column == state.secondColumn) {
                                                    // In the same-column case the first index comes from
                                                    // a second helper cached under 2034981593, which
                                                    // gets the state and the width, while the second
                                                    // index is computed from the state as it stands.
                                                    int firstIndex;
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
                                                            Class owner = (Class) ReflectionCache.loadClass('\0', 147,
                                                                    14);
                                                            byte zero = (byte) 0;
                                                            Object[] name = new Object[1];
                                                            decodeName((byte) 51, zero, (byte) zero, name);
                                                            method = owner.getMethod((String) name[0], Object.class,
                                                                    Object.class, int.class, int.class, Object.class,
                                                                    Object.class, int.class, int.class, Object.class,
                                                                    int.class, Object.class);
                                                            ReflectionCache.methods.put(2034981593,
                                                                    method);
                                                        }
                                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable caught) {
                                                        error = caught;
                                                        break decode;
                                                    }
                                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                                    output[state.position] = grid[firstIndex];
                                                    output[state.position + 1] = grid[secondIndex];
                                                    break;
                                                }
                                                // same row
                                                if (state.firstRow == state.secondRow) {
                                                    // Adding width - 1 before the modulo moves each
                                                    // column one step left and keeps it non-negative;
                                                    // with width 5, column 0 becomes (0 + 4) % 5 = 4,
                                                    // the last column.
                                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                                    state.secondColumn = (state.secondColumn + width - 1)
                                                            % width;
                                                    int firstIndex = state.firstRow * width + state.firstColumn;
                                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                                    output[state.position] = grid[firstIndex];
                                                    output[state.position + 1] = grid[secondIndex];
                                                    break;
                                                }
                                                // rectangle: swap columns
                                                int firstIndex = state.firstRow * width + state.secondColumn;
                                                int secondIndex = state.secondRow * width + state.firstColumn;
                                                output[state.position] = grid[firstIndex];
                                                output[state.position + 1] = grid[secondIndex];
                                                break;
                                            }
                                        default:
                                            // Equal chars are shifted instead of looked up; with
                                            // shift 97 the char 100 becomes 3.
                                            output[state.position] = (char) (state.first
                                                    - shift);
                                            output[state.position + 1] = (char) (state.second - shift);
                                            break;
                                    }
                                    // Every pair writes exactly two output chars, so position
                                    // moves by 2.
                                    state.position += 2;
                                    continue;
                                }
                        }
                        // Leaves the pair loop after case 0 has ended the walk.
                        break;
                    }
                }
                int index = 0;
                while (index < output.length) {
                    // predicateSeed is still 1 at this point, so the sum 48 is even and each
                    // output char, including a shifted odd tail, is XORed with 0x359a.
                    int maskBranch = predicateSeed + 47;
                    predicateState = maskBranch % 128;
                    if (maskBranch % 2 != 0) {
                        output[index] ^= 0x7655;
                        index += 83;
                        continue;
                    }
                    output[index] ^= 0x359a;
                    index++;
                }
                String decoded = new String(output);
                // After the mask loop predicateState is 48, so the sum 93 is odd and the else
                // branch stores the decoded string; predicateSeed is then 93 for later calls.
                int resultBranch = predicateState + 45;
                predicateSeed = resultBranch % 128;
                if (resultBranch % 2 == 0) {
                    try {
                        int trap = ((Object[]) null).length;
                        result[0] = decoded;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    result[0] = decoded;
                }
                return;
            }
            // InvocationTargetException from Method.invoke carries the target's exception as its
            // cause, which is thrown when present; otherwise the caught throwable is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Rethrows the same throwable unchecked, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the encoded alphabet and width; the static block calls it before decrypt.
     */
    static void initKeys() {
        alphabet = new char[]{};
        encodedWidth = '\u54b1';
    }

    @Override
    public String getVersionName() {
        // branchState is only ever set to 0 in this class, so branch is 55, which is odd, and case
        // 1 returns VALUE directly.
        int branch = branchState + 55;
        branchSeed = branch % 128;
        String value;
        switch (branch % 2 == 0 ? 0 : 1) {
            case 1:
                value = VALUE;
                break;
            default:
                try {
                    value = VALUE;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int trap = 53 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return value;
    }

    // Builds a reflective method name from NAME_BYTES.
    private static void decodeName(short offset, short count, byte start, Object[] result) {
        // The first byte is 118 - offset, and each later byte is the previous one minus the next
        // table entry, truncated to a byte; callers pass byte arguments that widen to short.
        int value = 118 - offset;
        // The name has count * 2 + 1 bytes, so count 0 gives a one-byte name that needs no table
        // read.
        int length = count * 2 + 1;
        // cursor starts at 4 - start * 3 and moves forward once per byte after the first.
        int index = 4 - start * 3;
        byte[] source = NAME_BYTES;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        int cursor;
        if (source == null) {
            position = 0;
            cursor = index;
            cursor++;
            value = index + -last;
        } else {
            position = 0;
            cursor = index;
        }
        while (true) {
            decoded[position] = (byte) value;
            int nextPosition = position + 1;
            // Stops after writing the byte at last, so the table is read length - 1 times.
            if (position == last) {
                // With hibyte 0, each byte b becomes the char b & 0xff.
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[cursor];
            position = nextPosition;
            cursor++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so a checked throwable passes through undeclared; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
