/*
 * Decodes one string once, when the class is initialized, and keeps it as the singleton's value.
 * The static initializer resets the counters and fills the char table and long key, then creates
 * INSTANCE. It then decodes 23 chars from offset 0 and interns the result. decodeChars passes each
 * char through two reflectively found methods, cached in ReflectionCache.methods, and narrows the
 * resulting longs back to chars. buildName makes the method names for those lookups from
 * encodedBytes.
 */
package app;

import shared.IndexCounter;
import java.lang.reflect.Method;
import o.ReflectionCache;

/**
 * Singleton holding a string that is decoded once at class initialization.
 */
public final class ScriptStrings extends StringConstant {
    /**
     * Set by initChars and passed unchanged into every mixing call.
     */
    private static long longKey;
    /**
     * Source chars read from index offset onward; initChars must fill it before decodeChars runs.
     */
    private static char[] chars;
    private static final byte[] encodedBytes = {};
    private static final int seed;
    /**
     * Counters kept modulo 128, so they stay within 0..127; they do not affect the decoded text.
     */
    private static int decodeSeed;
    private static int decodeStep;
    private static int accessSeed;
    private static int accessStep;

    public static final ScriptStrings INSTANCE;

    private static final String decoded;

    static {
        seed = 39;
        decodeSeed = 0;
        decodeStep = 1;
        accessSeed = 0;
        accessStep = 1;
        // Must run before decodeChars, which reads chars and longKey.
        initChars();
        INSTANCE = new ScriptStrings();
        Object[] result = new Object[1];
        decodeChars(23, '\0', 0, result);
        decoded = ((String) result[0]).intern();
        // With accessSeed 0, step is 29, which is odd, so accessStep becomes 29.
        int step = accessSeed + 29;
        accessStep = step % 128;
        if (step % 2 == 0) {
            // Deliberately throws when the counter is even
            ((Object) null).hashCode();
        }
    }

    private ScriptStrings() {
    }

    static void initChars() {
        chars = new char[]{};
        longKey = 729760030568016725L;
    }

    /**
     * Decodes {@code length} characters of {@link #chars}, starting at {@code offset}, into {@code result[0]}.
     */
    private static void decodeChars(int length, char key, int offset, Object[] result) {
        try {
            IndexCounter counter = new IndexCounter();
            // Holds one long per output char; the values are narrowed to chars only after every
            // char has been mixed.
            long[] values = new long[length];
            counter.index = 0;
            int step = decodeSeed + 97;
            decodeStep = step % 128;
            while (counter.index < length) {
                int next = decodeStep + 117;
                decodeSeed = next % 128;
                int position = counter.index;
                // Reads chars[offset + index], so offset + length must not exceed the table
                // length.
                char source = chars[counter.index + offset];
                long mapped;
                try {
                    Object[] args = {(int) source};
                    Object method = ReflectionCache.methods.get(-1906896943);
                    // On a cache miss the Method is resolved once and stored under its fixed key;
                    // later chars reuse it.
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte first = (byte) (encodedBytes[0] - 1);
                        byte second = (byte) encodedBytes[0];
                        Object[] name = new Object[1];
                        buildName(first, (byte) -first, second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // Method.invoke wraps an exception thrown by the target, so the original cause
                    // is rethrown; an error with no cause is rethrown unchanged.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                long index = counter.index;
                long currentKey = longKey;
                long mixed;
                try {
                    // Combines the mapped value with the char position, longKey and the key
                    // argument, so the same source char can decode differently at different
                    // positions.
                    Object[] args = {mapped, index, currentKey, (int) key};
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                values[position] = mixed;
                // Advances the counter
                try {
                    // The counter object is both arguments; this call, not an increment, moves the
                    // loop forward.
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) (encodedBytes[0] - 1);
                        byte second = (byte) encodedBytes[0];
                        Object[] name = new Object[1];
                        buildName(first, second, second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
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
            char[] decodedChars = new char[values.length];
            counter.index = 0;
            while (counter.index < length) {
                // The cast keeps only the low 16 bits of each long.
                decodedChars[counter.index] = (char) values[counter.index];
                // Advances the counter
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) (encodedBytes[0] - 1);
                        byte second = (byte) encodedBytes[0];
                        Object[] name = new Object[1];
                        buildName(first, second, second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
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
            result[0] = new String(decodedChars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getValue() {
        String value;
        int step = accessSeed + 99;
        // Only the counters change; each call hands out the same string, computed when the class
        // was initialized.
        accessStep = step % 128;
        if (step % 2 != 0) {
            value = decoded;
        } else {
            value = decoded;
            // Deliberately throws ArithmeticException when the counter is even
            int quotient = 59 / 0;
        }
        int next = accessSeed + 93;
        accessStep = next % 128;
        return value;
    }

    /**
     * Builds a method name from {@link #encodedBytes} into {@code result[0]}.
     */
    private static void buildName(short start, short base, int size, Object[] result) {
        byte[] source = encodedBytes;
        // index is incremented before each read, so the first byte read is source[start + 6].
        int index = start + 5;
        // Makes 1 - size * 2 bytes, so size must be zero or below; size -1 gives 3 bytes.
        int length = 1 - size * 2;
        int value = 116 - base * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (source == null) {
            value = last + index;
        }
        while (true) {
            index++;
            // The first byte is 116 - base * 4, and each later byte adds the next source byte to
            // the running value.
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The hibyte constructor with 0 turns each byte into a char from 0 to 255 without
                // any charset.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared, and the return type lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
