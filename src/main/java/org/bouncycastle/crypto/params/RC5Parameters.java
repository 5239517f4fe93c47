/*
 * Holds an RC5 key and round count, rejecting keys over 255 bytes and copying the accepted key
 * into its own array. Two static counters, readCounter and writeCounter, are advanced by the
 * constructor and both getters. Each getter throws a runtime exception when its sum comes out odd,
 * so the accessors only return normally while readCounter stays odd and writeCounter even. The
 * error text for an oversized key is built at run time by decryptString, which maps a character
 * table through reflectively loaded methods, decodes its input two characters at a time and XORs
 * the result. decodeMethodName builds the reflected method names, and rethrow passes any failure
 * up unchecked.
 */
package org.bouncycastle.crypto.params;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

import org.bouncycastle.crypto.CipherParameters;

/**
 * parameters for RC5 encryption.
 */
public class RC5Parameters
    implements CipherParameters
{
    private static final int DECODE_MASK;
    /**
     * counterA is only read: decryptString adds a constant to it and writes the sum modulo 128
     * into counterB, and that sum's parity picks between the two branches of each loop step.
     */
    private static int counterA;
    private static int counterB;
    /**
     * writeCounter and readCounter form a chain: each accessor derives one from the other plus an
     * odd constant, modulo 128, and checks the parity of the sum.
     */
    private static int writeCounter;
    private static int readCounter;
    /**
     * Characters of the lookup grid, which decryptString translates one by one and then reads at
     * row times width plus column.
     */
    private static char[] decodeTable;
    /**
     * Translated through the same reflected method as the table; the resulting char is used as the
     * grid's row width.
     */
    private static char decodeSalt;
    /**
     * Private copy made by the constructor; getKey hands out this same array.
     */
    private byte[]  key;
    private int     rounds;

    /**
     * @param key the key, at most 255 bytes long.
     * @param rounds the number of rounds.
     */
    public RC5Parameters(
        byte[]  key,
        int     rounds)
    {
        // Only the length is checked; a null key fails here with NullPointerException before any
        // field is set.
        if (key.length > 255)
        {
            char[] encoded = {};
            Object[] message = new Object[1];
            // The message is decoded on demand into message[0] rather than held as a literal; any
            // failure inside decryptString propagates in place of the IllegalArgumentException.
            decryptString((byte) 113, 41, encoded, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }

        // Copying means later writes to the caller's array do not change these parameters; a
        // zero-length key is accepted and gives an empty copy.
        this.key = new byte[key.length];
        this.rounds = rounds;

        System.arraycopy(key, 0, this.key, 0, key.length);

        // Advances the shared chain: with writeCounter even, (writeCounter + 107) % 128 is odd,
        // e.g. 0 gives 107, which is what getRounds needs next.
        int step = writeCounter + 107;
        readCounter = step % 128;
    }

    public int getRounds()
    {
        // Only parity matters, and % 128 keeps parity because 128 is even, so step is even exactly
        // when readCounter is odd. From the start state the constructor leaves readCounter at 107,
        // step is 114, and writeCounter becomes 114.
        int step = readCounter + 7;
        writeCounter = step % 128;
        int rounds;
        // Both branches read the same field; only the odd branch throws.
        if (step % 2 == 0)
        {
            rounds = this.rounds;
        }
        else
        {
            rounds = this.rounds;
            // throws NullPointerException when the counter is odd
            int length = ((Object[]) null).length;
        }
        // Uses readCounter again, not the new writeCounter: 107 + 23 = 130 is even, so nothing is
        // thrown and writeCounter ends at 2, even as getKey expects.
        int next = readCounter + 23;
        writeCounter = next % 128;
        if (next % 2 != 0)
        {
            // throws NullPointerException when the counter is odd
            int length = ((Object[]) null).length;
        }
        return rounds;
    }

    public byte[] getKey()
    {
        // With writeCounter even, readCounter becomes odd, e.g. 2 + 45 = 47.
        int step = writeCounter + 45;
        readCounter = step % 128;
        // Returns the stored array itself, not a copy, so a caller writing into it changes this
        // object's key.
        byte[] key = this.key;
        // An odd readCounter plus 113 is even, e.g. 47 + 113 = 160, leaving writeCounter at 32
        // with no ArithmeticException.
        int next = readCounter + 113;
        writeCounter = next % 128;
        if (next % 2 != 0)
        {
            // throws ArithmeticException when the counter is odd
            int trap = 13 / 0;
        }
        return key;
    }

    static {
        DECODE_MASK = 85;
        counterA = 0;
        counterB = 1;
        // These starting values set the even writeCounter that the chain relies on; an odd start
        // would make the constructor leave readCounter even, and the first getRounds call would
        // then throw.
        writeCounter = 0;
        readCounter = 1;
        decodeTable = new char[]{};
        decodeSalt = '\u54b1';
    }

    private static final byte[] ENCODED_BYTES = {};

    /**
     * Decodes an obfuscated string pairwise through the translated decode table
     * and stores the result in {@code result[0]}.
     */
    private static void decryptString(byte offset, int length, char[] encoded, Object[] result) {
        // Every failure, including those collected in failure below, leaves through rethrow, so
        // checked exceptions from reflection reach the caller without being declared.
        try {
            // One mutable DecodeState carries the pair index, the two characters and their rows
            // and columns between the steps below and the reflected helpers, which receive it as
            // arguments.
            DecodeState state = new DecodeState();
            char[] table = decodeTable;
            Throwable failure;
            decode: {
                char[] translated;
                // A null table is used as it is; otherwise each entry is mapped into a new array,
                // leaving decodeTable itself unchanged.
                if (table != null) {
                    int tableLength = table.length;
                    translated = new char[tableLength];
                    int position = 0;
                    while (position < tableLength) {
                        // Both branches perform the same translation; the parity of counterA + 53
                        // only selects which copy runs.
                        int mix = counterA + 53;
                        counterB = mix % 128;
                        if (mix % 2 == 0) {
                            char c = table[position];
                            char mapped;
                            try {
                                Object[] args = {(int) c};
                                // The method is looked up once and cached under a fixed integer
                                // key, so later characters and later calls skip the class load and
                                // getMethod.
                                Object method = ReflectionCache.methods.get(592732776);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, minusOne, (byte) (minusOne & 0x35), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(592732776, method);
                                }
                                // Invoked as a static method taking an int and returning a
                                // Character, which is unboxed into the mapped char.
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // A reflection failure leaves the labelled block with failure set,
                                // skipping the decoding entirely.
                                failure = e;
                                break decode;
                            }
                            translated[position] = mapped;
                            position += 0;
                            continue;
                        }
                        char c = table[position];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(592732776);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(zero, minusOne, (byte) (minusOne & 0x35), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(592732776, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        translated[position] = mapped;
                        position++;
                    }
                } else {
                    translated = table;
                }

                // The salt goes through the same mapping, and the result serves as the grid width
                // in every index computed below.
                char salt = decodeSalt;
                char width;
                try {
                    Object[] args = {(int) salt};
                    Object method = ReflectionCache.methods.get(592732776);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(zero, minusOne, (byte) (minusOne & 0x35), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }

                // decoded keeps the full requested length even after length is reduced for an odd
                // count.
                char[] decoded = new char[length];
                // an odd trailing character is only shifted by the offset
                if (length % 2 != 0) {
                    length--;
                    decoded[length] = (char) (encoded[length] - offset);
                }

                // Characters are decoded in pairs from index 0, so a length of 0 or 1 skips this
                // loop and only the odd trailing character, if any, is set.
                if (length > 1) {
                    state.index = 0;
                    while (state.index < length) {
                        int mix = counterA + 117;
                        counterB = mix % 128;
                        pair: {
                            if (mix % 2 == 0) {
                                state.first = encoded[state.index];
                                state.second = encoded[state.index >>> 1];
                                // A pair of identical characters bypasses the grid: each is only
                                // shifted down by offset.
                                if (state.first == state.second) {
                                    decoded[state.index] = (char) (state.first - offset);
                                    decoded[state.index + 1] = (char) (state.second - offset);
                                    break pair;
                                }
                            } else {
                                state.first = encoded[state.index];
                                state.second = encoded[state.index + 1];
                                if (state.first == state.second) {
                                    decoded[state.index] = (char) (state.first - offset);
                                    decoded[state.index + 1] = (char) (state.second - offset);
                                    break pair;
                                }
                            }
                            int column;
                            try {
                                // The helper receives the shared state nine times and the width
                                // four times, matching the parameter types passed to getMethod;
                                // its int result is compared with state.secondColumn.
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
                                    Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, minusOne, (byte) (minusOne + 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-40273166, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Three cases follow, chosen by where the pair lies in the grid: equal
                            // columns, equal rows, or neither.
                            if (column == state.secondColumn) {
                                int step = counterA + 89;
                                counterB = step % 128;
                                int shiftedIndex;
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
                                        Class owner = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] name = new Object[1];
                                        decodeMethodName(zero, minusOne, (byte) (minusOne + 3), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(2034981593, method);
                                    }
                                    // For equal columns the first character's index comes from a
                                    // second reflected helper, while the second character is read
                                    // at its own row and column unchanged.
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // The index is row times width plus column; e.g. with width 5, row
                                // 2 and column 3 give 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = translated[shiftedIndex];
                                decoded[state.index + 1] = translated[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int step = counterA + 41;
                                counterB = step % 128;
                                // Adding width - 1 before % width moves each column one step left
                                // with wraparound; e.g. with width 5, column 0 gives (0 + 4) % 5 =
                                // 4 and column 3 gives 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = translated[firstIndex];
                                decoded[state.index + 1] = translated[secondIndex];
                            } else {
                                // Each character takes the other's column but keeps its own row:
                                // with width 5, row 1 column 4 paired with row 3 column 0 reads
                                // indices 1*5+0 = 5 and 3*5+4 = 19.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = translated[firstIndex];
                                decoded[state.index + 1] = translated[secondIndex];
                            }
                        }
                        // Advances by whole pairs; since length was made even above, the loop
                        // stops exactly at length.
                        state.index += 2;
                    }
                }

                // Applies to every decoded character, including the odd trailing one, after both
                // the pair decoding and the offset shifts.
                for (int k = 0; k < decoded.length; k++) {
                    decoded[k] ^= 0x359a;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reached only through a break from a failed reflective step; when the failure wraps
            // another throwable, as Method.invoke's InvocationTargetException does, the wrapped
            // cause is thrown instead.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds a reflected method name from {@link #ENCODED_BYTES} and stores it in {@code result[0]}.
     */
    private static void decodeMethodName(short count, short start, int base, Object[] result) {
        // Builds size bytes: the first is base + 65 and each later one is the previous value minus
        // the next byte of source, read from index start + 5 onward.
        int value = base + 65;
        byte[] source = ENCODED_BYTES;
        // Every call in this class passes count 0, so size is 1 and the loop stores the single
        // starting byte and returns before reading source.
        int size = count * 3 + 1;
        int position = start + 4;
        byte[] bytes = new byte[size];
        int written;
        // Only a null source changes the starting value, to position minus value.
        if (source == null) {
            written = 0;
            value = position + -value;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            position++;
            if (next == size) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into the
                // char with the same unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            written = next;
            value += -delta;
        }
    }

    /**
     * Because T is inferred as an unchecked type at the call site, the cast lets any Throwable,
     * checked or not, propagate without a throws clause; the method never returns, and its
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
