/*
 * Holds three ints as a value object with equality, hashing and a text form. toString builds its
 * text from four strings that decodeChars produces at runtime. decodeChars maps character pairs
 * through a grid whose characters are converted by a static method looked up by reflection and
 * cached in ReflectionCache. decodeBytes supplies the names for those lookups. The instance
 * methods and decodeChars advance a set of static counters, and the parity of those counters
 * selects between branches, so they are state shared by every instance.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class IntTriple {
    /**
     * The three components are final and set only in the constructor, so an instance never changes
     * after it is built.
     */
    private final int first;

    private final int second;

    private final int third;

    /**
     * Difference table that decodeBytes reads, starting at its computed position; when the
     * requested length is 1, no entry is read.
     */
    private static final byte[] nameData = {};

    private static final int nameDataKey;

    // Counters that feed the always-true branch conditions of the string decoder
    private static int decodeCounter;

    /**
     * Paired with decodeCounter: each update adds a constant to one of the pair and stores that
     * sum modulo 128 in the other, so both stay within 0..127.
     */
    private static int decodeStep;

    // Counters that feed the always-true branch conditions of the instance methods
    private static int callCounter;

    /**
     * Works like the decode pair, but for the instance methods; both pairs are static and shared
     * by all instances.
     */
    private static int callStep;

    /**
     * Source characters of the lookup grid; decodeChars converts each one through the reflected
     * method into a new array and never writes back to this field.
     */
    private static char[] keyTable;

    /**
     * Converted by the same reflected method into gridWidth, the row length used to turn a row and
     * column into a flat grid index.
     */
    private static char keyChar;

    static {
        nameDataKey = 73;
        decodeCounter = 0;
        decodeStep = 1;
        callCounter = 0;
        callStep = 1;
        keyTable = new char[]{};
        keyChar = '\u54b1';
    }

    /**
     * Stores the arguments unchanged; any int is accepted, including zero and negative values.
     */
    public IntTriple(int f, int s, int t) {
        this.first = f;
        this.second = s;
        this.third = t;
    }

    // Decodes an obfuscated string: character pairs are mapped through a key table by
    // row and column rules, then every character is XOR-masked.
    private static void decodeChars(byte offset, int length, char[] encoded, Object[] out) {
        // Any Throwable raised below, checked or not, is passed to rethrow, which throws it
        // unchanged, so the method needs no throws clause.
        try {
            // DecodeState holds the pair index, the two current characters and the row and column
            // fields used for grid indexing, and it is passed to the reflected helpers.
            DecodeState state = new DecodeState();
            char[] table = keyTable;
            Throwable failure;
            // The labelled block lets a reflective failure jump to the cause-unwrapping code after
            // it, while a successful decode returns from inside the block.
            decode: {
                char[] decodedTable;
                // A null table is used as it is; otherwise every character is converted into a
                // fresh array of the same length.
                if (table != null) {
                    int tableLength = table.length;
                    decodedTable = new char[tableLength];
                    int index = 0;
                    while (true) {
                        // The loop continues while index is below the table length; at the end,
                        // the default arm updates the counters and the outer break leaves the
                        // loop.
                        switch (index < tableLength ? 38 : 26) {
                            case 38: {
                                char c = table[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    // The conversion Method is looked up only once under a fixed
                                    // cache key and then reused; its class comes from
                                    // ReflectionCache.resolveClass and its name from decodeBytes,
                                    // and it takes one int.
                                    Object method = ReflectionCache.methods.get(592732776);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                                        method = cls.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(592732776, method);
                                    }
                                    // The method is static, so the receiver is null; its boxed
                                    // Character result is unboxed into the grid.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decodedTable[index] = charValue;
                                index++;
                                continue;
                            }
                            default: {
                                int step = decodeStep + 117;
                                decodeCounter = step % 128;
                                if (step % 2 != 0) {}
                                break;
                            }
                        }
                        break;
                    }
                } else {
                    decodedTable = table;
                }
                char key = keyChar;
                char gridWidth;
                try {
                    // The key character goes through the same cached conversion as the grid
                    // characters and gives the row width.
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methods.get(592732776);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(592732776, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // The output always has the requested length; encoded must hold at least length
                // characters, because every slot up to length minus one is read.
                char[] result = new char[length];
                // An odd trailing character is only shifted by the offset
                if (length % 2 != 0) {
                    // Example: a length of 7 handles index 6 here and leaves 6 characters, which
                    // the loop below takes as the pairs 0-1, 2-3 and 4-5.
                    length--;
                    result[length] = (char) (encoded[length] - offset);
                }
                // Pairs are processed only when at least two characters remain; a single character
                // has already been handled above.
                if (length > 1) {
                    int step = decodeStep + 19;
                    decodeCounter = step % 128;
                    // The parity of the step picks the start index; on the first call decodeStep
                    // is still 1, the step is 20, which is even, and pairing starts at 0.
                    if (step % 2 != 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while (state.index < length) {
                        state.firstChar = encoded[state.index];
                        state.secondChar = encoded[state.index + 1];
                        pair: {
                            // Two equal characters skip the grid and are copied back with only the
                            // offset subtracted.
                            if (state.firstChar == state.secondChar) {
                                int sameStep = decodeCounter + 71;
                                decodeStep = sameStep % 128;
                                if (sameStep % 2 == 0) {}
                                result[state.index] = (char) (state.firstChar - offset);
                                result[state.index + 1] = (char) (state.secondChar - offset);
                            } else {
                                int pairColumn;
                                try {
                                    // The helper receives state and gridWidth in a fixed argument
                                    // order, and its int result is compared with
                                    // state.secondColumn below.
                                    Object[] args = {state, state, (int) gridWidth, state, state, (int) gridWidth,
                                            state, state, (int) gridWidth, state, state, (int) gridWidth, state};
                                    Object method = ReflectionCache.methods.get(-40273166);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.resolveClass('\ue776', 1352, 16);
                                        byte zero = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeBytes(zero, (byte) (zero | 0x35), (byte) 0, name);
                                        method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-40273166, method);
                                    }
                                    pairColumn = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // When the returned value matches the second column, a second
                                // helper gives the first output index, and the second index is
                                // found in row-major order.
                                if (pairColumn == state.secondColumn) {
                                    int shiftedIndex;
                                    try {
                                        Object[] args = {state, state, (int) gridWidth, (int) gridWidth, state, state,
                                                (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state};
                                        Object method = ReflectionCache.methods.get(2034981593);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.resolveClass('\0', 147, 14);
                                            byte zero = (byte) 0;
                                            Object[] name = new Object[1];
                                            decodeBytes(zero, (byte) (zero | 0x33), (byte) 0, name);
                                            method = cls.getMethod((String) name[0], Object.class, Object.class,
                                                    int.class, int.class, Object.class, Object.class, int.class,
                                                    int.class, Object.class, int.class, Object.class);
                                            ReflectionCache.methods.put(2034981593, method);
                                        }
                                        shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        // Unlike the other lookups, this failure is thrown right
                                        // away rather than through the labelled block; both paths
                                        // throw the invocation's cause when there is one.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Row-major index: with a width of 5, row 2 and column 3 give
                                    // 2*5+3 = 13.
                                    int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                    result[state.index] = decodedTable[shiftedIndex];
                                    result[state.index + 1] = decodedTable[secondIndex];
                                    break pair;
                                }
                                if (state.firstRow == state.secondRow) {
                                    int rowStep = decodeStep + 107;
                                    decodeCounter = rowStep % 128;
                                    if (rowStep % 2 != 0) {}
                                    // Both columns move one place left and wrap around; adding
                                    // gridWidth before the modulo keeps the result non-negative,
                                    // so column 0 at width 5 becomes (0+5-1)%5 = 4. These new
                                    // columns stay stored in state.
                                    state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                    state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                    int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                    int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                    result[state.index] = decodedTable[firstIndex];
                                    result[state.index + 1] = decodedTable[secondIndex];
                                    int nextStep = decodeCounter + 115;
                                    decodeStep = nextStep % 128;
                                    if (nextStep % 2 == 0) {}
                                } else {
                                    // Different rows and columns: each character keeps its own row
                                    // and takes the other character's column, which gives the
                                    // opposite corners of the rectangle the two span.
                                    int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                    int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                    result[state.index] = decodedTable[firstIndex];
                                    result[state.index + 1] = decodedTable[secondIndex];
                                }
                            }
                        }
                        // Moves on by a whole pair; every branch above writes both slots, index
                        // and index plus one.
                        state.index += 2;
                    }
                }
                // The mask is applied to every output character, including the odd trailing one
                // and the copies of equal pairs.
                for (int index = 0; index < result.length; index++) {
                    int maskStep = decodeStep + 123;
                    decodeCounter = maskStep % 128;
                    if (maskStep % 2 != 0) {}
                    result[index] ^= 0x359a;
                }
                // The method is void, so the result is returned through out[0]; callers pass a
                // one-element array.
                out[0] = new String(result);
                return;
            }
            // Reflection wraps a failure of the invoked method in its own exception; the cause,
            // when present, is thrown so that callers see the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        // The fields are read first and then appended between four decoded strings; each
        // decodeChars call gets its own offset and length, and the lengths 22, 7, 8 and 1 fix the
        // size of each string.
        int i = this.first;
        int j = this.second;
        int k = this.third;
        char[] prefixChars = new char[]{};
        Object[] prefix = new Object[1];
        decodeChars((byte) 18, 22, prefixChars, prefix);
        // Each decoded string is interned, so equal decoded text shares one String instance across
        // calls.
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(i);
        char[] secondLabelChars = {};
        Object[] secondLabel = new Object[1];
        decodeChars((byte) 61, 7, secondLabelChars, secondLabel);
        builder.append(((String) secondLabel[0]).intern()).append(j);
        char[] thirdLabelChars = {};
        Object[] thirdLabel = new Object[1];
        decodeChars((byte) 29, 8, thirdLabelChars, thirdLabel);
        builder.append(((String) thirdLabel[0]).intern()).append(k);
        // This string has length 1, so decodeChars only subtracts the offset and applies the mask,
        // and the pair loop never runs.
        char[] suffixChars = {'\u35d0'};
        Object[] suffix = new Object[1];
        decodeChars((byte) 29, 1, suffixChars, suffix);
        String text = builder.append(((String) suffix[0]).intern()).toString();
        // Only the shared counters change here; the returned text depends only on the fields and
        // the decoded strings.
        int step = callCounter + 115;
        callStep = step % 128;
        if (step % 2 == 0) {}
        return text;
    }

    @Override
    public int hashCode() {
        int i = this.first;
        int j = this.second;
        int k = this.third;
        // The parity of this step decides which of the two formulas below computes the hash.
        int step = callCounter + 125;
        callStep = step % 128;
        int hashCode;
        if (step % 2 != 0) {
            // Uses the usual multiplier of 31: for (1, 2, 3) it gives (1*31+2)*31+3 = 1026, since
            // Integer.hashCode returns its argument.
            hashCode = (((Integer.hashCode(i) * 31) + Integer.hashCode(j)) * 31) + Integer.hashCode(k);
        } else {
            hashCode = (Integer.hashCode(i) >>> 42) % Integer.hashCode(j) - 85 + Integer.hashCode(k);
        }
        int nextStep = callStep + 45;
        callCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        // A reference to this same object counts as equal without any field comparison.
        if (this == obj) {
            int step = callCounter + 79;
            callStep = step % 128;
            if (step % 2 == 0) {}
        } else if (obj instanceof IntTriple) {
            IntTriple other = (IntTriple) obj;
            // Fields are compared in the order first, second, third, and the first difference
            // found decides which branch runs; a differing first or third field always gives
            // false.
            if (this.first != other.first) {
                equal = false;
            } else if (this.second != other.second) {
                int step = callCounter + 61;
                callStep = step % 128;
                if (step % 2 != 0) {
                    equal = false;
                }
            } else if (this.third != other.third) {
                int step = callCounter + 37;
                callStep = step % 128;
                if (step % 2 == 0) {}
                equal = false;
            }
        } else {
            int step = callStep + 55;
            callCounter = step % 128;
            if (step % 2 == 0) {
                equal = false;
            }
        }
        return equal;
    }

    /**
     * Returns the first component and also advances the shared call counters.
     */
    public final int getFirst() {
        int step = callStep + 33;
        callCounter = step % 128;
        int value = this.first;
        if (step % 2 != 0) {
            int trap = 13 / 0;
        }
        return value;
    }

    /**
     * Returns the second component; the two counter updates around the read do not change the
     * value.
     */
    public final int getSecond() {
        int step = callStep + 29;
        callCounter = step % 128;
        if (step % 2 != 0) {}
        int value = this.second;
        int nextStep = callStep + 19;
        callCounter = nextStep % 128;
        if (nextStep % 2 != 0) {}
        return value;
    }

    /**
     * Returns the third component, which is read before the counter checks that follow.
     */
    public final int getThird() {
        int step = callCounter + 67;
        callStep = step % 128;
        int value = this.third;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        int nextStep = callStep + 73;
        callCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    // Builds a method name from the byte table by running differences
    private static void decodeBytes(byte positionSeed, byte valueSeed, int lengthSeed, Object[] out) {
        // Every call site here passes 0 for positionSeed and lengthSeed, so position starts at 4
        // and length is 1.
        int position = 4 - positionSeed * 4;
        int value = 118 - valueSeed;
        int length = 1 - lengthSeed * 4;
        byte[] data = nameData;
        byte[] result = new byte[length];
        int count;
        // A null table shifts the start value by the position and moves the position forward; a
        // non-null table starts directly.
        if (data == null) {
            count = 0;
            value += -position;
            position++;
        } else {
            count = 0;
        }
        // Each iteration writes the running value and stops once length bytes are written, so with
        // a length of 1 it returns before reading data.
        while (true) {
            int next = count + 1;
            result[count] = (byte) value;
            if (next == length) {
                // With hibyte 0, this String constructor maps each byte to the char that has the
                // same low eight bits.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            count = next;
            // Each later byte subtracts the next entry from the running value: a start of 100 with
            // deltas 3 and -2 gives the bytes 100, 97 and 99.
            value += -delta;
            position++;
        }
    }

    /**
     * The cast to the type parameter lets any Throwable, checked ones included, be thrown without
     * a throws clause; the RuntimeException return type lets callers write throw rethrow(...), and
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
