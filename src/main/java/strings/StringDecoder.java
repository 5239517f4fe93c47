/*
 * Produces one fixed string when the class loads and hands it out through value(). The static
 * initializer first sets the key fields via initialize(). decode() then maps each key character
 * and the key width through a method found by reflection, and reverses a two-character table
 * cipher pair by pair. It then XORs every character with a constant and stores the string in
 * out[0]. Reflected methods are looked up on a cache miss and kept in ReflectionCache.methods
 * under integer keys, with their names built by decodeMethodName(). The decoded string is interned
 * and kept in result, so value() returns the same instance on each call.
 */
package strings;

import core.StringConstant;
import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class StringDecoder extends StringConstant {

    /**
     * Passed through the reflected char mapping in decode() to give charValue, the row width of
     * the key table; set by initialize().
     */
    private static char keyChar;
    /**
     * Source of the key table: decode() maps each element through the same reflected method to
     * build keyTable, so its length is the number of table cells.
     */
    private static char[] keyChars;
    private static final byte[] emptyBytes = {};
    private static final int blockSize = 64;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int indexA = 0;
    private static int indexB = 1;
    public static final StringDecoder INSTANCE;
    private static final String result;

    static {
        // initialize() must run before decode(), which reads keyChar and keyChars and finds them
        // unset until then.
        initialize();
        INSTANCE = new StringDecoder();
        char[] input = {};
        Object[] out = new Object[1];
        decode((byte) 117, 31, input, out);
        // decode() writes its output into out[0]; interning makes result share the pooled instance
        // of any equal string.
        result = ((String) out[0]).intern();
        int next = indexA + 87;
        indexB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    static void initialize() {
        keyChars = new char[]{};
        keyChar = '\u54b0';
    }

    private StringDecoder() {}

    /**
     * Throws any Throwable unchecked: the cast to T is erased, so no checked-exception declaration
     * is needed. The RuntimeException return type lets callers write throw rethrow(...), so the
     * compiler treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Decodes a character pair cipher into a string, using a key table whose width
     * is derived from keyChar, and stores the result in out[0].
     */
    private static void decode(byte shift, int length, char[] input, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] keyTable;

            // Builds keyTable cell by cell: each key character is passed as an int to the
            // reflected method, and the returned Character becomes that cell.
            if (StringDecoder.keyChars != null) {
                int keyLength = StringDecoder.keyChars.length;
                keyTable = new char[keyLength];
                for (int index = 0; index < keyLength; index++) {
                    stateA = (stateB + 71) % 128;
                    // The Method is cached under a fixed key, so resolving the class and building
                    // the name happen only on a miss; the same key is reused below for keyChar.
                    Object method = ReflectionCache.methods.get(592732776);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, (byte) 0, (byte) 0x35, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(592732776, method);
                    }
                    keyTable[index] = (Character) ((Method) method).invoke(null, new Object[]{(int) StringDecoder.keyChars[index]});
                }
                int counter = stateA + 119;
                stateB = counter % 128;
            } else {
                keyTable = StringDecoder.keyChars;
            }

            char charValue;
            Object charMethod = ReflectionCache.methods.get(592732776);
            if (charMethod == null) {
                Class owner = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                Object[] name = new Object[1];
                decodeMethodName((byte) 0, (byte) 0, (byte) 0x35, name);
                charMethod = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(592732776, charMethod);
            }
            // charValue is the table width used in every row*width+column index below.
            charValue = (Character) ((Method) charMethod).invoke(null, new Object[]{(int) StringDecoder.keyChar});

            char[] output = new char[length];
            // With an odd length the last character has no partner, so it is decoded alone by
            // subtracting shift; for example, length 7 decodes index 6 here and the pair loop
            // covers 0 to 5.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                stateB = (stateA + 83) % 128;
                // Walks the input two characters at a time, with state carrying the pair and its
                // row and column fields across the reflected calls.
                for (state.position = 0; state.position < length; state.position += 2) {
                    stateB = (stateA + 71) % 128;
                    state.first = input[state.position];
                    state.second = input[state.position + 1];
                    // A pair of equal characters skips the table and is only shifted down, in the
                    // else branch.
                    if (state.first != state.second) {
                        Object locateMethod = ReflectionCache.methods.get(-40273166);
                        if (locateMethod == null) {
                            Class owner = (Class) ReflectionCache.resolveClass('\ue776', 1352, 16);
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                            locateMethod = owner.getMethod((String) name[0], Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class,
                                    Object.class, int.class, Object.class);
                            ReflectionCache.methods.put(-40273166, locateMethod);
                        }
                        int located = (Integer) ((Method) locateMethod).invoke(null, new Object[]{
                                state, state, (int) charValue, state, state, (int) charValue,
                                state, state, (int) charValue, state, state, (int) charValue, state});
                        // When the reflected result equals the second column, the first output
                        // cell comes from a second reflected call and the second from
                        // secondRow*width+secondColumn.
                        if (located == state.secondColumn) {
                            Object indexMethod = ReflectionCache.methods.get(2034981593);
                            if (indexMethod == null) {
                                Class owner = (Class) ReflectionCache.resolveClass('\0', 147, 14);
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (byte) 0, (byte) 2, name);
                                indexMethod = owner.getMethod((String) name[0], Object.class,
                                        Object.class, int.class, int.class, Object.class,
                                        Object.class, int.class, int.class, Object.class,
                                        int.class, Object.class);
                                ReflectionCache.methods.put(2034981593, indexMethod);
                            }
                            int intValue = (Integer) ((Method) indexMethod).invoke(null, new Object[]{
                                    state, state, (int) charValue, (int) charValue, state, state,
                                    (int) charValue, (int) charValue, state, (int) charValue, state});
                            int secondIndex = (state.secondRow * charValue) + state.secondColumn;
                            output[state.position] = keyTable[intValue];
                            output[state.position + 1] = keyTable[secondIndex];
                        } else {
                            if (state.firstRow == state.secondRow) {
                                // Same row: shift both columns one step to the left, wrapping around
                                state.firstColumn = ((state.firstColumn + charValue) - 1) % charValue;
                                // Adding the width before subtracting one keeps the value
                                // non-negative: with width 5, column 0 becomes (0+5-1)%5 = 4, the
                                // last column, and column 3 becomes 2.
                                state.secondColumn = ((state.secondColumn + charValue) - 1) % charValue;
                                int firstIndex = (state.firstRow * charValue) + state.firstColumn;
                                int secondIndex = (state.secondRow * charValue) + state.secondColumn;
                                output[state.position] = keyTable[firstIndex];
                                output[state.position + 1] = keyTable[secondIndex];
                            } else {
                                // Different rows and columns: swap the columns
                                int firstIndex = (state.firstRow * charValue) + state.secondColumn;
                                // For example, with width 5, a first character at row 1 column 2
                                // and a second at row 3 column 4 give cells 1*5+4 = 9 and 3*5+2 =
                                // 17.
                                int secondIndex = (state.secondRow * charValue) + state.firstColumn;
                                output[state.position] = keyTable[firstIndex];
                                output[state.position + 1] = keyTable[secondIndex];
                            }
                        }
                    } else {
                        // Both characters are lowered by shift, in the same way as an odd trailing
                        // character.
                        output[state.position] = (char) (state.first - shift);
                        output[state.position + 1] = (char) (state.second - shift);
                    }
                }
            }
            // The XOR runs after the cipher step over the whole output, including the trailing
            // character.
            for (int index = 0; index < output.length; index++) {
                output[index] = (char) (output[index] ^ 13722);
            }
            out[0] = new String(output);
        } catch (Throwable th) {
            // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown when
            // present and the caught throwable itself otherwise.
            Throwable cause = th.getCause();
            if (cause == null) {
                throw rethrow(th);
            }
            throw rethrow(cause);
        }
    }

    @Override
    public String value() {
        int next = indexB + 125;
        indexA = next % 128;
        // result was computed once in the static initializer, so no decoding happens here.
        String s = result;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next2 = indexB + 77;
        indexA = next2 % 128;
        if (next2 % 2 != 0) {
            int trap = 16 / 0;
        }
        return s;
    }

    /**
     * Builds a string of size*2+1 bytes. The first byte is base+65, and each later byte subtracts
     * the next source byte from the previous value, reading source from index 4-offset*2 onward.
     * With size 0 the length is 1, so the method returns after one byte and never reads source.
     */
    private static void decodeMethodName(short offset, byte size, byte base, Object[] out) {
        byte[] source = emptyBytes;
        int length = size * 2 + 1;
        int position = 3 - offset * 2;
        int current = base + 65;
        byte[] bytes = new byte[length];
        if (source == null) {
            current = position + -length;
        }
        int index = 0;
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) current;
            if (nextIndex == length) {
                // The constructor taking a high byte of 0 maps each byte to the char with its
                // unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            current -= source[position];
            index = nextIndex;
        }
    }
}
