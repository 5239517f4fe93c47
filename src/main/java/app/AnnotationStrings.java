/*
 * Decodes one string once, when the class is initialized, and keeps it as the singleton's value.
 * The static initializer resets the counters and fills the char table, then creates INSTANCE. It
 * then runs decodeChars once and interns the result. decodeChars maps each table char through a
 * method found by reflection and cached in ReflectionCache.methods under a fixed integer key. It
 * then copies a slice, transforms it per char, and may rotate, reverse and shift it. buildName
 * builds the names for those lookups. getValue only returns the cached string and advances the
 * access counters.
 */
package app;

import java.lang.reflect.Method;
import o.CharCursor;
import o.ReflectionCache;

/**
 * Singleton holding a string that is decoded once at class initialization.
 */
public final class AnnotationStrings extends StringConstant {
    /**
     * Character table that decodeChars maps and slices; initChars must fill it before decodeChars
     * runs.
     */
    private static char[] chars;
    /**
     * Bytes that buildName walks to build reflective method names; decodeChars also reads
     * individual entries of it as buildName arguments.
     */
    private static final byte[] encodedBytes = {};
    private static final int seed;
    /**
     * Counters updated modulo 128 as decoding runs, so they stay within 0..127; they never change
     * the decoded output.
     */
    private static int decodeSeed;
    private static int decodeStep;
    /**
     * Access counters advanced by the static initializer and by each getValue call, also kept
     * modulo 128.
     */
    private static int accessSeed;
    private static int accessStep;

    public static final AnnotationStrings INSTANCE;

    /**
     * Computed once in the static initializer; getValue hands out this same interned instance on
     * every call.
     */
    private static final String decoded;

    static {
        seed = 37;
        decodeSeed = 0;
        decodeStep = 1;
        accessSeed = 0;
        accessStep = 1;
        // Must come before decodeChars, which reads chars as its source table.
        initChars();
        INSTANCE = new AnnotationStrings();
        byte[] flags = {};
        int[] layout = {};
        Object[] result = new Object[1];
        decodeChars(false, flags, layout, result);
        // Interning makes this string the same instance as any equal interned string, including
        // literals.
        decoded = ((String) result[0]).intern();
        // With accessStep still 1, step is 30, so accessSeed becomes 30 and step is even.
        int step = accessStep + 29;
        accessSeed = step % 128;
        if (step % 2 != 0) {
            // Deliberately throws when the counter is odd
            ((Object) null).hashCode();
        }
    }

    private AnnotationStrings() {
    }

    static void initChars() {
        chars = new char[]{};
    }

    /**
     * Decodes a slice of {@link #chars} described by {@code layout} (start, count, shift, rotation)
     * into {@code result[0]}.
     */
    private static void decodeChars(boolean reverse, byte[] flags, int[] layout, Object[] result) {
        // Every failure, checked or not, ends in rethrow, so the method declares no exceptions.
        try {
            CharCursor cursor = new CharCursor();
            // layout holds the slice start, the char count, a shift subtracted from each output
            // char and a left rotation, in that order.
            int start = layout[0];
            int count = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = chars;
            // The whole table is mapped first, and only then sliced, so start indexes the mapped
            // array.
            if (source != null) {
                int length = source.length;
                char[] mapped = new char[length];
                int i = 0;
                while (i < length) {
                    char original = source[i];
                    char value;
                    try {
                        Object[] args = {(int) original};
                        // On a cache miss the class is loaded, the name is built and the Method is
                        // resolved once and stored; later chars reuse the cached Method.
                        Object method = ReflectionCache.methods.get(26989468);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte first = (byte) (encodedBytes[2] + 1);
                            byte second = (byte) encodedBytes[2];
                            byte third = (byte) encodedBytes.length;
                            Object[] name = new Object[1];
                            buildName(first, second, third, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(26989468, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Method.invoke wraps an exception thrown by the target in one whose cause
                        // is the original, so the cause is rethrown; an error with no cause is
                        // rethrown unchanged.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    mapped[i] = value;
                    i++;
                    int step = decodeStep + 7;
                    decodeSeed = step % 128;
                }
                source = mapped;
            }
            // Takes count chars from index start; for example start 2 and count 3 copy indices 2,
            // 3 and 4.
            char[] selected = new char[count];
            System.arraycopy(source, start, selected, 0, count);
            // For each position, the flag chooses which of two two-argument methods combines the
            // current char with the previous output char.
            if (flags != null) {
                int step = decodeSeed + 117;
                decodeStep = step % 128;
                char[] transformed = new char[count];
                char previous = '\0';
                // The cursor is the loop index here; it is advanced by the reflective call after
                // each char, not by an increment in this loop.
                cursor.position = 0;
                while (cursor.position < count) {
                    int loopStep = decodeStep + 61;
                    decodeSeed = loopStep % 128;
                    if (flags[cursor.position] == 1) {
                        int flagStep = decodeStep + 27;
                        decodeSeed = flagStep % 128;
                        int position = cursor.position;
                        char current = selected[cursor.position];
                        char value;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methods.get(1317125068);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                byte first = (byte) (encodedBytes[2] + 1);
                                byte second = (byte) encodedBytes[2];
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1317125068, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        transformed[position] = value;
                    } else {
                        int position = cursor.position;
                        char current = selected[cursor.position];
                        char value;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methods.get(253592377);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                byte first = (byte) (encodedBytes[2] + 1);
                                byte second = (byte) encodedBytes[2];
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) -second, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(253592377, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        transformed[position] = value;
                    }
                    // Feeding each output char into the next step chains the chars, so the first
                    // char pairs with '\0' and a change to one alters every later char.
                    previous = transformed[cursor.position];
                    // Advances the cursor
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1571968791);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                selected = transformed;
            }
            // Rotates left by rotation, which must not exceed count: with count 5 and rotation 2,
            // "abcde" becomes "cdeab".
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(selected, 0, copy, 0, count);
                // The first rotation chars of the copy go to the tail, and the next line moves the
                // rest to the front.
                System.arraycopy(copy, 0, selected, count - rotation, rotation);
                System.arraycopy(copy, rotation, selected, 0, count - rotation);
            }
            char[] output;
            if (reverse) {
                output = new char[count];
                cursor.position = 0;
                while (cursor.position < count) {
                    // Reads from the end: for count 3, output index 0 takes selected index 2.
                    output[cursor.position] = selected[count - cursor.position - 1];
                    cursor.position++;
                    int step = decodeSeed + 41;
                    decodeStep = step % 128;
                }
            } else {
                // Without reversal, output is the same array as selected, so the shift below edits
                // it in place.
                output = selected;
            }
            if (shift > 0) {
                cursor.position = 0;
                while (cursor.position < count) {
                    // Subtracts the shift as 16-bit char arithmetic, so 'd' with shift 3 gives
                    // 'a', and values below zero wrap to the top of the char range.
                    output[cursor.position] = (char) (output[cursor.position] - layout[2]);
                    cursor.position++;
                }
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getValue() {
        // Only the counters change; the returned string was fixed when the class was initialized.
        int step = accessSeed + 21;
        accessStep = step % 128;
        String value = decoded;
        int next = accessStep + 71;
        accessSeed = next % 128;
        if (next % 2 != 0) {
            // Deliberately throws ArithmeticException when the counter is odd
            int quotient = 21 / 0;
        }
        return value;
    }

    /**
     * Builds a method name from {@link #encodedBytes} into {@code result[0]}.
     */
    private static void buildName(int size, short start, short base, Object[] result) {
        // Makes 1 - size * 3 bytes, so size must be zero or below; size -1 gives 4 bytes.
        int value = base + 107;
        int length = 1 - size * 3;
        byte[] source = encodedBytes;
        // index is incremented before each read, so the first byte read is source[start + 5].
        int index = start + 4;
        byte[] bytes = new byte[length];
        int position = 0;
        if (source == null) {
            value += -index;
        }
        while (true) {
            int next = position + 1;
            index++;
            // The first byte is base + 107, and each later byte subtracts the next source byte
            // from the running value.
            bytes[position] = (byte) value;
            if (next == length) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255 without any
                // charset.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared, and the RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
