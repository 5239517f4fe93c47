/*
 * Supplies one fixed string through write(). The static initializer calls init() to set the
 * tables, creates the single INSTANCE, then decodes label once with decode and interns it. decode
 * maps each char of text through a method found by reflection, gets a shift from seed the same
 * way, and reads its source indices from the end backwards. decodeText builds the method names
 * used for those lookups. Each resolved Method is stored in ReflectionCache.methods under a fixed
 * integer key, so later calls skip the lookup. The stepA/stepB and counterA/counterB pairs are
 * running values kept modulo 128.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class TokenEnterpriseFeatures extends StringSource {
    /**
     * Chooses the branch in decode: when true the byte array is read; reverse is only consulted
     * when this is false.
     */
    private static boolean ready;
    private static int seed;
    private static char[] text;
    private static boolean reverse;
    /**
     * Supplies the running deltas for decodeText; its length also becomes an argument when decode
     * resolves its advance method.
     */
    private static final byte[] keyBytes;
    private static final int blockSize;
    /**
     * Each update adds a constant to the partner value and keeps the result modulo 128.
     */
    private static int stepA;
    private static int stepB;
    private static int counterA;
    private static int counterB;
    public static final TokenEnterpriseFeatures INSTANCE;
    private static final String label;

    static {
        keyBytes = new byte[]{};
        blockSize = 156;
        stepA = 0;
        stepB = 1;
        counterA = 0;
        counterB = 1;
        // Must run before decode below, because decode reads text, seed, ready and reverse, which
        // are set only here.
        init();
        INSTANCE = new TokenEnterpriseFeatures();
        byte[] bytes = new byte[]{};
        Object[] result = new Object[1];
        // Only the bytes argument is given; codes and chars are null, so the branch chosen by
        // init's flags decides which input is read.
        TokenEnterpriseFeatures.decode(null, 127, null, bytes, result);
        // Interning makes every write() call return the same canonical String instance.
        label = ((String)result[0]).intern();
        // Example: with counterA at 0, n is 51 and counterB becomes 51.
        int n = counterA + 51;
        counterB = n % 128;
        switch (n % 2 == 0 ? 0x41 : 4) {
            case 4:
                break;
            default:
                try {
                    int length = ((Object[])null).length;
                    break;
                }
                catch (Throwable throwable) {
                    throw throwable;
                }
        }
    }

    /*
     * Builds the decoded string from one of the index arrays, using a mapped copy of the text table.
     */
    private static void decode(int[] codes, int offset, char[] chars, byte[] bytes, Object[] result) {
        // The cursor holds position and length, and the reflective advance method mutates it in
        // place, so the loops below see its changes.
        DecodeCursor cursor = new DecodeCursor();
        char[] source = text;
        char[] alphabet;
        // The mapped alphabet has the same length as text; if text is null the alphabet stays
        // null.
        if (source != null) {
            int length = source.length;
            alphabet = new char[length];
            int index = 0;
            while (index < length) {
                int step = stepB + 25;
                stepA = step % 128;
                char mapped;
                try {
                    Object[] args = {(int) source[index]};
                    // Looks up the cached Method; on a miss it loads the class, gets the method
                    // name from decodeText, resolves it and caches it under the same key.
                    Object method = ReflectionCache.methods.get(678113782);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeText(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(678113782, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException, so the
                    // cause is rethrown when present to surface the original failure.
                    Throwable cause = throwable.getCause();
                    throw sneakyThrow(cause != null ? cause : throwable);
                }
                alphabet[index] = mapped;
                if (step % 2 == 0) {
                    index++;
                }
            }
        } else {
            alphabet = source;
        }
        // The shift subtracted from every output char comes from passing seed through a second
        // reflectively resolved int-to-int method.
        int seedValue = seed;
        int shift;
        try {
            Object[] args = {seedValue};
            Object method = ReflectionCache.methods.get(1899903855);
            if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                byte one = (byte) 1;
                byte zero = (byte) (one - 1);
                Object[] name = new Object[1];
                decodeText(one, zero, zero, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(1899903855, method);
            }
            shift = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
        if (ready) {
            int step = stepA + 69;
            stepB = step % 128;
            cursor.length = bytes.length;
            char[] output = new char[cursor.length];
            // Starting at 1 when step is even leaves output[0] as '\0'.
            cursor.position = step % 2 == 0 ? 1 : 0;
            while (cursor.position < cursor.length) {
                // Reads bytes from the end, adds offset to index the alphabet, then subtracts
                // shift; example: with length 3, position 0 reads bytes[2] and position 2 reads
                // bytes[0].
                output[cursor.position] = (char) (alphabet[bytes[cursor.length - 1 - cursor.position] + offset] - shift);
                try {
                    // This branch does not increment position itself; it depends on the reflective
                    // call, which receives the cursor twice, to move it forward.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-1584789702);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                        byte size = (byte) keyBytes.length;
                        byte start = (byte) (size - 4);
                        Object[] name = new Object[1];
                        decodeText(size, start, start, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1584789702, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    throw sneakyThrow(cause != null ? cause : throwable);
                }
            }
            result[0] = new String(output);
            return;
        }
        // Same reverse walk as above but over chars, with offset subtracted instead of added.
        if (reverse) {
            int length = chars.length;
            cursor.length = length;
            char[] output = new char[cursor.length];
            cursor.position = 0;
            while (cursor.position < cursor.length) {
                output[cursor.position] = (char) (alphabet[chars[cursor.length - 1 - cursor.position] - offset] - shift);
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-1584789702);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                        byte size = (byte) keyBytes.length;
                        byte start = (byte) (size - 4);
                        Object[] name = new Object[1];
                        decodeText(size, start, start, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1584789702, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    throw sneakyThrow(cause != null ? cause : throwable);
                }
            }
            result[0] = new String(output);
            return;
        }
        // Fallback over codes: offset is subtracted and the loop advances the position itself,
        // without reflection.
        cursor.length = codes.length;
        char[] output = new char[cursor.length];
        cursor.position = 0;
        int step = stepB + 97;
        stepA = step % 128;
        if (step % 2 != 0) {
            // empty if block
        }
        while (cursor.position < cursor.length) {
            output[cursor.position] = (char) (alphabet[codes[cursor.length - 1 - cursor.position] - offset] - shift);
            cursor.position++;
        }
        result[0] = new String(output);
    }

    /**
     * Private so the static INSTANCE is the only object.
     */
    private TokenEnterpriseFeatures() {
    }

    /**
     * Sets the state decode reads; ready being true sends decode to the byte-array branch.
     */
    static void init() {
        text = new char[]{};
        seed = -1975575267;
        reverse = true;
        ready = true;
    }

    @Override
    public String write() {
        // Returns the label decoded at class load; the counter updates do not affect the result.
        int n = counterB + 55;
        counterA = n % 128;
        if (n % 2 != 0) {
            // empty if block
        }
        String string = label;
        int next = counterA + 29;
        counterB = next % 128;
        if (next % 2 == 0) {
            // empty if block
        }
        return string;
    }

    /*
     * Builds a string whose characters follow the running sum over keyBytes.
     */
    private static void decodeText(short base, int offset, byte size, Object[] result) {
        // Each call produces 1 - size*3 bytes, so a size of 0 gives a one-byte name; the first
        // byte is 101 - base, and each later byte adds the next keyBytes entry starting at
        // offset*4+4.
        int position = offset * 4 + 4;
        byte[] source = keyBytes;
        int length = 1 - size * 3;
        int value = 101 - base;
        byte[] output = new byte[length];
        int last = length - 1;
        int index = 0;
        if (source == null) {
            value = last + position;
            position++;
        }
        while (true) {
            output[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor sets the high 8 bits of every char to 0, so each char
                // equals one output byte read as 0 to 255.
                result[0] = new String(output, 0);
                return;
            }
            byte delta = source[position];
            index++;
            value += delta;
            position++;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast is erased, so a checked throwable passes the compiler undeclared; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
