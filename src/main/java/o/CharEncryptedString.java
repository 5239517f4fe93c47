/*
 * Holds one string constant that is decoded during class initialization and returned by value().
 * decryptChars maps every char of encodedChars through a cached reflective method and takes a
 * slice given by params. It then optionally transforms each char according to flags, chained on
 * the previously decoded char, rotates, reverses and shifts the result. decode rebuilds the method
 * names that the reflective lookups need. encodedChars must be set before decryptChars runs.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

public final class CharEncryptedString extends StringConstant {
    public static final CharEncryptedString INSTANCE;
    private static final String DECODED_NAME;
    /**
     * Each char is passed through a cached int-to-char method before slicing; the result is not
     * written back.
     */
    private static char[] encodedChars;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 75;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateBase = 0;
    private static int stateSlot = 1;

    /**
     * Decodes a slice of encodedChars (params: offset, length, shift, rotation) and stores
     * the resulting String in {@code out[0]}.
     */
    private static void decryptChars(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            char[] chars;
            // One cursor carries the position through all three passes; each pass resets index to
            // 0.
            CharCursor cursor = new CharCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            if (source != null) {
                char[] converted = new char[source.length];
                for (int index = 0; index < converted.length; index++) {
                    char c = source[index];
                    char value;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(26989468);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            Object[] name = new Object[1];
                            decode((short) 0, 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(26989468, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                    converted[index] = value;
                }
                chars = converted;
            } else {
                chars = null;
            }
            char[] selected = new char[length];
            // Takes chars [offset, offset+length), so offset+length must not exceed the converted
            // array's length.
            System.arraycopy(chars, offset, selected, 0, length);
            char[] decoded;
            if (flags != null) {
                decoded = new char[length];
                char previous = '\0';
                cursor.index = 0;
                // cursor.index is not advanced here; the cursor is handed to a cached method after each char
                while (cursor.index < length) {
                    int step = counterB + 45;
                    counterA = step % 128;
                    int position = cursor.index;
                    char current = selected[cursor.index];
                    char value;
                    if (flags[cursor.index] == 1) {
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methods.get(1317125068);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                // The name for this lookup is decoded with encodedBytes' length as
                                // start and that length minus 4 as offset.
                                byte nameLength = (byte) encodedBytes.length;
                                Object[] name = new Object[1];
                                decode((short) 0, nameLength, (byte) (nameLength - 4), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1317125068, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            throw cause != null ? cause : t;
                        }
                        decoded[position] = value;
                    } else {
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methods.get(253592377);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                Object[] name = new Object[1];
                                decode((short) 0, 3, (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(253592377, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            throw cause != null ? cause : t;
                        }
                        decoded[position] = value;
                        int extraStep = counterB + 99;
                        counterA = extraStep % 128;
                        if (extraStep % 2 != 0) {
                        }
                    }
                    // The decoded char, not the source char, feeds the next step of the chain.
                    previous = decoded[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1571968791);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                }
            } else {
                decoded = selected;
            }
            // Rotates left by rotation: length 5, rotation 2 turns "abcde" into "cdeab", since
            // copy[0..1] lands at 3..4 and copy[2..4] at 0..2; rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            }
            char[] result;
            // Reversal writes result[i] = decoded[length-1-i] into a new array, so decoded is left
            // unchanged.
            if (reverse) {
                result = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    result[cursor.index] = decoded[(length - cursor.index) - 1];
                    cursor.index++;
                    int step = counterB + 31;
                    counterA = step % 128;
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                // counterB is not written here, so step has one parity for the whole loop; when it
                // is even, each char is lowered by params[2], for example 100 with shift 3 becomes
                // 97.
                cursor.index = 0;
                while (cursor.index < length) {
                    int step = counterB + 125;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        result[cursor.index] = (char) (result[cursor.index] << params[2]);
                        cursor.index <<= 0;
                        continue;
                    }
                    result[cursor.index] = (char) (result[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Rebuilds a string byte by byte from the deltas in encodedBytes. */
    private static void decode(short count, int start, byte offset, Object[] out) {
        // Bytes start at 111-start, and each later byte adds the next delta read from index
        // offset*3+4; count 1 gives four bytes: v, v+d0, v+d0+d1, v+d0+d1+d2.
        int value = 111 - start;
        int index = (offset * 3) + 4;
        byte[] deltas = encodedBytes;
        int size = (count * 3) + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position = 0;
        if (deltas == null) {
            value = index + value;
            index++;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // Each byte becomes a char with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = deltas[index];
            position++;
            index++;
            value += delta;
        }
    }

    private CharEncryptedString() {
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    @Override
    public String value() {
        int step = stateBase + 55;
        stateSlot = step % 128;
        if (step % 2 == 0) {
        }
        // Returns the string interned during class initialization; the stateSlot writes do not
        // affect the result.
        String result = DECODED_NAME;
        int nextStep = stateBase + 1;
        stateSlot = nextStep % 128;
        int parity = nextStep % 2;
        return result;
    }

    /** Throws a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows any throwable unchanged, and the return type allows throw
        // rethrow(t) at call sites.
        throw (T) thrown;
    }

    static {
        // encodedChars must be set before decryptChars reads it.
        initEncodedChars();
        INSTANCE = new CharEncryptedString();
        Object[] out = new Object[1];
        decryptChars(false, new byte[]{}, new int[]{}, out);
        DECODED_NAME = ((String) out[0]).intern();
        int step = stateBase + 1;
        stateSlot = step % 128;
        if (step % 2 == 0) {
        }
    }
}
