/*
 * Produces one fixed string, worked out once when the class loads and then returned by write
 * through the shared INSTANCE. The static block fills in counters and key material, makes the
 * singleton, runs decodeChars over an embedded char array and interns the result. decodeChars maps
 * each key char and the grid width through a static method found by reflection and cached in
 * MethodCache.methods. It then decodes the data two chars at a time, using row and column fields
 * held in a PairCipherState, and ends with an XOR over every char. decodeBytes builds the method
 * names passed to getMethod.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class StringDecoderA extends StringSource {

    /**
     * Interned result of the static decode. write hands this same object back on every call.
     */
    private static final String decodedValue;

    /**
     * Source bytes for decodeBytes. After the starting value, each output byte comes from
     * subtracting one of these.
     */
    private static final byte[] dataBytes;
    /**
     * Key table set by initKeys. decodeChars maps it char by char into the lookup table that pair
     * decoding reads from.
     */
    private static char[] keyChars;
    /**
     * Mapped once in decodeChars to give the grid width, which turns a row and column into a table
     * index.
     */
    private static char keyChar;
    private static final int seedValue;
    public static final StringDecoderA INSTANCE;
    /**
     * These counters start at 0 or 1, only ever have positive constants added, and are kept in
     * 0..127 by % 128, so they never go negative.
     */
    private static int counterA;
    private static int counterB;
    private static int indexA;
    private static int indexB;

    static {
        seedValue = 202;
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;
        dataBytes = new byte[]{};
        // Must run before decodeChars, which reads keyChars and keyChar.
        initKeys();
        INSTANCE = new StringDecoderA();
        char[] chars = new char[]{};
        Object[] outArgs = new Object[1];
        // The decoded string comes back through outArgs[0], not as a return value.
        decodeChars((byte) 45, 34, chars, outArgs);
        decodedValue = ((String) outArgs[0]).intern();
        int next = indexA + 43;
        indexB = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static void decodeBytes(int keyIndex, short skipBytes, int writeOffset, Object[] outArgs) {
        // Starting value of the running byte, which is the first output byte. Each later byte is
        // the previous one minus the next data byte.
        int bytePos = writeOffset + 65;
        // pos is incremented before each read, so the first byte read is data[skipBytes + 5].
        int pos = skipBytes + 4;
        // Output length is always odd. For example, keyIndex 1 gives 3 bytes: start, start -
        // data[skipBytes+5], then minus data[skipBytes+6]. Callers here pass 0, so the loop writes
        // only the starting byte.
        int length = (keyIndex * 2) + 1;
        byte[] data = dataBytes;
        byte[] resultKey = new byte[length];
        int i = 0;

        // With no data array the starting value is mirrored against the length instead of used as
        // is.
        if (data == null) {
            i = 0;
            bytePos = -bytePos + length;
        }

        while (true) {
            int resultIndex = i + 1;
            resultKey[i] = (byte) bytePos;
            // Stops once length bytes are written, so at most length - 1 data bytes are read.
            if (resultIndex != length) {
                pos = pos + 1;
                int nextByte = data[pos];
                bytePos = bytePos + -nextByte;
                i = resultIndex;
            } else {
                // With high byte 0, each char is the low 8 bits of its byte, which gives a range
                // of 0..255.
                outArgs[0] = new String(resultKey, 0);
                return;
            }
        }
    }

    private StringDecoderA() {
    }

    static void initKeys() {
        keyChars = new char[]{};
        keyChar = '\u54b1';
    }

    private static void decodeChars(byte key, int length, char[] data, Object[] outArgs) {
        try {
            PairCipherState dg = new PairCipherState();

            char[] currentStateMapKeys;
            // A null key table stays null, so the table lookups further down would have nothing to
            // read.
            if (keyChars == null) {
                currentStateMapKeys = keyChars;
            } else {
                int next = counterA + 57;
                counterB = next % 128;
                int keysLength = keyChars.length;
                currentStateMapKeys = new char[keysLength];
                int mapKeysI = 0;

                while (mapKeysI < keysLength) {
                    int step = counterB + 47;
                    counterA = step % 128;
                    char c = keyChars[mapKeysI];
                    char mapped;
                    try {
                        // The mapping method takes an int and returns a Character, so the char is
                        // widened here and unboxed below.
                        Object[] args = {(int) c};
                        // Resolve the reflective helper once and cache it
                        Object method = MethodCache.methods.get(592732776);
                        if (method == null) {
                            Class<?> type = (Class<?>) MethodCache.loadClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            // keyIndex 0 makes decodeBytes emit a one-char method name. The third
                            // argument sets its value.
                            decodeBytes(zero, minusOne, (byte) (minusOne & 0x35), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            MethodCache.methods.put(592732776, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps whatever the target throws in an
                        // InvocationTargetException. Rethrowing the cause makes callers see the
                        // target's own exception, and anything else is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    currentStateMapKeys[mapKeysI] = mapped;
                    mapKeysI = mapKeysI + 1;
                }
            }

            char currentStateKeyChar;
            try {
                Object[] args = {(int) keyChar};
                // Reuses the method cached under the same key as the key-table mapping, so keyChar
                // goes through the same mapping.
                Object method = MethodCache.methods.get(592732776);
                if (method == null) {
                    Class<?> type = (Class<?>) MethodCache.loadClass('\ud32b', 419, 37);
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] nameOut = new Object[1];
                    decodeBytes(zero, minusOne, (byte) (minusOne & 0x35), nameOut);
                    method = type.getMethod((String) nameOut[0], int.class);
                    MethodCache.methods.put(592732776, method);
                }
                currentStateKeyChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // One output char per input char. The odd tail and the pair loop both write into this
            // array.
            char[] decoded = new char[length];

            if (length % 2 != 0) {
                int next = counterA + 17;
                counterB = next % 128;
                if (next % 2 == 0) {
                    length += 66;
                    decoded[length] = (char) (data[length] - key);
                } else {
                    // With an odd length, the last char is decoded alone by subtracting key, and
                    // length drops by one so the pair loop never reads past the end. For example,
                    // length 5 decodes index 4 here, then pairs (0,1) and (2,3).
                    length--;
                    decoded[length] = (char) (data[length] - key);
                }
            }

            if (length > 1) {
                dg.index = 0;
                // Walks the data in pairs. dg.index is the left char of the current pair and goes
                // up by 2 at the end of each pass.
                while (dg.index < length) {
                    dg.first = data[dg.index];
                    dg.second = data[dg.index + 1];
                    // A pair of two equal chars skips the table and is decoded by plain
                    // subtraction of key.
                    if (dg.first == dg.second) {
                        decoded[dg.index] = (char) (dg.first - key);
                        decoded[dg.index + 1] = (char) (dg.second - key);
                    } else {
                        int charsEqual;
                        try {
                            // The reflective call gets the shared state object and the grid width.
                            // Its int result is compared with dg.secondColumn below.
                            Object[] args = {dg, dg, (int) currentStateKeyChar, dg, dg, (int) currentStateKeyChar,
                                    dg, dg, (int) currentStateKeyChar, dg, dg, (int) currentStateKeyChar, dg};
                            Object method = MethodCache.methods.get(-40273166);
                            if (method == null) {
                                Class<?> type = (Class<?>) MethodCache.loadClass('\ue776', 1352, 16);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, minusOne, (byte) (minusOne + 1), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                MethodCache.methods.put(-40273166, method);
                            }
                            charsEqual = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The branch taken depends on whether that result matches the second
                        // char's column.
                        boolean resultCValueIsEqualToCValue = charsEqual == dg.secondColumn;
                        if (resultCValueIsEqualToCValue) {
                            int step = counterB + 103;
                            counterA = step % 128;
                            int searchWindowSize;
                            try {
                                Object[] args = {dg, dg, (int) currentStateKeyChar, (int) currentStateKeyChar, dg, dg,
                                        (int) currentStateKeyChar, (int) currentStateKeyChar, dg,
                                        (int) currentStateKeyChar, dg};
                                Object method = MethodCache.methods.get(2034981593);
                                if (method == null) {
                                    Class<?> type = (Class<?>) MethodCache.loadClass('\0', 147, 14);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, minusOne, (byte) (minusOne + 3), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    MethodCache.methods.put(2034981593, method);
                                }
                                // The returned int is used directly as the table index for the
                                // first output char.
                                searchWindowSize = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Row-major index: with width 5, row 2 and column 3, the index is
                            // 2*5+3 = 13.
                            int currentCharRow = (dg.secondRow * currentStateKeyChar) + dg.secondColumn;
                            decoded[dg.index] = currentStateMapKeys[searchWindowSize];
                            decoded[dg.index + 1] = currentStateMapKeys[currentCharRow];
                        } else {
                            // This tests equal rows, whatever the variable name suggests.
                            boolean resultCValueIsInSameColumn = dg.firstRow == dg.secondRow;
                            if (resultCValueIsInSameColumn) {
                                // On a shared row, each column moves one step left with
                                // wrap-around: (c + w - 1) % w. For example, with width 5, column
                                // 0 becomes 4 and column 3 becomes 2.
                                dg.firstColumn = (dg.firstColumn + currentStateKeyChar - 1) % currentStateKeyChar;
                                dg.secondColumn = (dg.secondColumn + currentStateKeyChar - 1) % currentStateKeyChar;
                                int charInRow = (dg.firstRow * currentStateKeyChar) + dg.firstColumn;
                                int charInColumn = (dg.secondRow * currentStateKeyChar) + dg.secondColumn;
                                decoded[dg.index] = currentStateMapKeys[charInRow];
                                decoded[dg.index + 1] = currentStateMapKeys[charInColumn];
                            } else {
                                // Rows differ: the two columns are swapped, and each char keeps
                                // its own row.
                                int charInRow = (dg.firstRow * currentStateKeyChar) + dg.secondColumn;
                                int charInColumn = (dg.secondRow * currentStateKeyChar) + dg.firstColumn;
                                decoded[dg.index] = currentStateMapKeys[charInRow];
                                decoded[dg.index + 1] = currentStateMapKeys[charInColumn];
                            }
                        }
                    }
                    dg.index += 2;
                }
            }

            // Final XOR pass with 0x359A
            for (int i = 0; i < decoded.length; i++) {
                // Runs over the whole array after the pair loop, so the odd tail char written
                // earlier is also XORed.
                decoded[i] ^= 0x359A;
            }

            outArgs[0] = new String(decoded);
        } catch (Throwable t) {
            // Passes any caught Throwable, checked ones included, to the caller unchanged and
            // unwrapped.
            throw rethrow(t);
        }
    }

    @Override
    public String write() {
        int next = indexA + 117;
        indexB = next % 128;
        String value = decodedValue;
        if (next % 2 == 0) {
            int unused = 97 / 0;
        }
        return value;
    }

    /**
     * The cast to T is erased at runtime, so checked exceptions escape without a throws clause.
     * The RuntimeException return type lets callers write throw rethrow(t) so the compiler treats
     * the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
