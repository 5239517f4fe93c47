/*
 * Builds the text of a database query at run time instead of holding it as a literal. createQuery
 * passes a flag array and key numbers to decode, which maps a slice of CIPHER_CHARS through
 * methods looked up by reflection, then may rotate, reverse and shift the characters. The
 * reflective methods are cached in ReflectionCache.methodCache under fixed keys, so each lookup
 * runs only once, and buildString assembles their names from NAME_DATA. A failure inside decode is
 * unwrapped to its cause and rethrown unchecked through sneakyThrow.
 */
package o;

import java.lang.reflect.Method;

final class CardBlockingQueryDecoder extends SharedStatement {
    /**
     * Signed byte steps that buildString adds up, one per character after the first, to form
     * method names.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED = 114;
    /**
     * Counters rewritten on each call and kept in 0..127 by the % 128 steps; decodeParity and
     * decodeStep feed each other inside decode.
     */
    private static int decodeStep = 0;
    private static int decodeParity = 1;
    private static int queryStep = 0;
    private static int queryParity = 1;
    private static char[] CIPHER_CHARS = {};
    /**
     * The QueryDao given to the constructor, kept for use by callers.
     */
    final QueryDao module;

    /**
     * keyParts must hold offset, length, shift and rotation in that order; the decoded string goes
     * into output[0] rather than being returned, and any failure leaves output untouched.
     */
    private static void decode(boolean decryptMode, byte[] dataBytes, int[] keyParts, Object[] output) {
        try {
            CharCursor cursor = new CharCursor();
            // offset and length select the window of CIPHER_CHARS to decode, so offset + length
            // must not exceed the table length or the arraycopy below throws.
            int offset = keyParts[0];
            int length = keyParts[1];
            int shift = keyParts[2];
            int rotation = keyParts[3];
            char[] chars = CIPHER_CHARS;
            Throwable failure;
            // Any reflective failure breaks out of this labelled block with failure set, skipping
            // the normal return, so the code after the block runs only on error.
            decoding: {
                // character mappings are resolved reflectively and cached by key
                if (chars != null) {
                    // Each table character is passed through a single-int method and replaced by
                    // the char it returns, before the window is cut out.
                    char[] mappedChars = new char[chars.length];
                    for (int i = 0; i < chars.length; i++) {
                        try {
                            Object[] args = {(int) chars[i]};
                            Object method = ReflectionCache.methodCache.get(26989468);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                byte nameLength = (byte) NAME_DATA.length;
                                Object[] name = new Object[1];
                                buildString((byte) 0, nameLength, (byte) (nameLength - 4), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(26989468, method);
                            }
                            mappedChars[i] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                    chars = mappedChars;
                }
                char[] block = new char[length];
                System.arraycopy(chars, offset, block, 0, length);
                char[] decodedChars;
                // With null flags the window is used as it is and only the rotate, reverse and
                // shift steps apply.
                if (dataBytes != null) {
                    int step = decodeStep + 121;
                    decodeParity = step % 128;
                    decodedChars = new char[length];
                    // Each character is decoded together with the one decoded just before it, so
                    // output depends on order; the first one is paired with '\0'.
                    char previous = '\0';
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int index = cursor.index;
                        // A flag of 1 picks one two-int mapping method, any other value picks a
                        // different one.
                        if (dataBytes[cursor.index] == 1) {
                            int flagStep = decodeParity + 21;
                            decodeStep = flagStep % 128;
                            char current = block[cursor.index];
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.methodCache.get(1317125068);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                                    byte nameSeed = (byte) 0;
                                    Object[] name = new Object[1];
                                    buildString(nameSeed, nameSeed, nameSeed, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1317125068, method);
                                }
                                decodedChars[index] = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            if (flagStep % 2 != 0) {
                                // deliberately throws ArithmeticException on this parity
                                int unused = 14 / 0;
                            }
                        } else {
                            char current = block[cursor.index];
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.methodCache.get(253592377);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                    Object[] name = new Object[1];
                                    buildString((byte) 0, (byte) 1, (byte) 0, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(253592377, method);
                                }
                                decodedChars[index] = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            int flagStep = decodeParity + 3;
                            decodeStep = flagStep % 128;
                        }
                        // Remember this result so the next character is decoded against it.
                        previous = decodedChars[cursor.index];
                        // The loop has no increment of its own; it relies on this call on the
                        // shared cursor to advance cursor.index.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1571968791);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1571968791, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                } else {
                    decodedChars = block;
                }
                // Rotates left by rotation places, for example "abcde" with rotation 2 becomes
                // "cdeab"; rotation must not exceed length.
                if (rotation > 0) {
                    char[] rotatedChars = new char[length];
                    System.arraycopy(decodedChars, 0, rotatedChars, 0, length);
                    System.arraycopy(rotatedChars, 0, decodedChars, length - rotation, rotation);
                    System.arraycopy(rotatedChars, rotation, decodedChars, 0, length - rotation);
                }
                char[] resultChars;
                // In decrypt mode the characters are reversed, so "abc" becomes "cba".
                if (decryptMode) {
                    resultChars = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int index = cursor.index;
                        resultChars[index] = decodedChars[length - cursor.index - 1];
                        cursor.index++;
                    }
                } else {
                    resultChars = decodedChars;
                }
                // Subtracts the shift from every character, for example 'd' with shift 3 becomes
                // 'a'.
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        resultChars[cursor.index] = (char) (resultChars[cursor.index] - keyParts[2]);
                        cursor.index++;
                    }
                }
                output[0] = new String(resultChars);
                return;
            }
            // Reflective invoke wraps exceptions thrown by the target, so the cause is rethrown
            // when present to surface the real error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The database goes to SharedStatement; owner is stored as module.
     */
    CardBlockingQueryDecoder(QueryDao owner, LocalDatabase database) {
        super(database);
        this.module = owner;
    }

    @Override
    public String createQuery() {
        // The parity of step decides whether decode reverses the characters; queryParity keeps
        // step reduced to 0..127.
        int step = queryStep + 59;
        queryParity = step % 128;
        // One flag per decoded character, choosing which mapping method handles it.
        byte[] dataBytes = {1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1,
                1, 1, 0, 0};
        int[] keyParts = {};
        Object[] output = new Object[1];
        decode(step % 2 == 0, dataBytes, keyParts, output);
        // Interning makes every call return the same String instance for equal query text.
        return ((String) output[0]).intern();
    }

    /**
     * Produces a string of 1 - 2 * lengthSeed characters: the first is start + 107, and each later
     * one adds the next byte of data to the previous value, reading from index offset * 2 + 4.
     * With lengthSeed 0 the length is 1 and no data byte is read.
     */
    private static void buildString(byte lengthSeed, short start, int offset, Object[] output) {
        byte[] data = NAME_DATA;
        int value = start + 107;
        int position = offset * 2 + 4;
        int length = 1 - lengthSeed * 2;
        byte[] result = new byte[length];
        int count = 0;
        if (data == null) {
            position++;
            value += length;
        }
        while (true) {
            int next = count + 1;
            result[count] = (byte) value;
            // Stops right after writing the last character, so data is read length - 1 times.
            if (next == length) {
                // The hibyte constructor puts each byte in the low half of a char with a zero high
                // byte.
                output[0] = new String(result, 0);
                return;
            }
            // The step is a signed byte, so the value can also go down.
            byte delta = data[position];
            position++;
            value += delta;
            count = next;
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so a checked throwable passes through without being
        // declared.
        throw (T) thrown;
    }
}
