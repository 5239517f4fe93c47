/*
 * Strips a name down to the text after the last occurrence of a one-character marker, which format
 * gets at run time from decode rather than from a literal. decode maps a static character table
 * through a method found by reflection, derives a key from seed through a second such method, then
 * builds its output by reading the input indices back to front. The methods it finds are cached in
 * ReflectionCache.methods under fixed integer keys, and their names come from decodeName. The
 * static counters are rewritten on every call and their parity picks the branch taken, so each
 * call's path depends on earlier calls.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class LastSegmentNameFormatter implements NameFormatter {
    private static final byte[] encodedBytes = {};
    private static final int encodedBytesOffset = 172;
    /**
     * Each update stores a sum modulo 128, keeping these counters in 0..127; the parity of the sum
     * picks a branch in the byte loop.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    /**
     * Same scheme as the decode counters: format reads formatCounterNext to choose a shift and
     * writes it back on return.
     */
    private static int formatCounter = 0;
    private static int formatCounterNext = 1;
    /**
     * Source characters for decode; each is mapped through the reflectively found method before
     * use, and the input arrays select indices into the mapped copy.
     */
    private static char[] table = new char[]{'\u1d26'};
    private static int seed = -1975575308;
    /**
     * The byte path runs while useByteInput is true; useCharInput is consulted only when
     * useByteInput is false.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;

    // Returns the part of the name after the last occurrence of a decoded marker.
    @Override
    public String format(String name) {
        // Starting from formatCounterNext = 1 the step is 50, which is even, so the first call
        // takes the branch with shift 127; formatCounter keeps 50 for the update on return.
        int formatStep = formatCounterNext + 49;
        formatCounter = formatStep % 128;
        int lastIndex;
        if (formatStep % 2 != 0) {
            Object[] decoded = new Object[1];
            decode(null, 106, null, new byte[]{-127}, decoded);
            // The decoded marker has one character because decode's output length equals the
            // one-byte input; a null name throws NullPointerException here.
            lastIndex = name.lastIndexOf(((String) decoded[0]).intern());
        } else {
            Object[] decoded = new Object[1];
            decode(null, 127, null, new byte[]{-127}, decoded);
            lastIndex = name.lastIndexOf(((String) decoded[0]).intern());
        }
        // lastIndex is -1 when the marker is absent, and the name is then returned unchanged;
        // adding 1 skips exactly the one-character marker, and a trailing marker leaves an empty
        // string.
        if (lastIndex >= 0) {
            name = name.substring(lastIndex + 1);
        }
        // Writes formatCounterNext, which the next call uses to choose its branch.
        int returnStep = formatCounter + 87;
        formatCounterNext = returnStep % 128;
        if (returnStep % 2 == 0) {}
        return name;
    }

    // Decodes a string from the character table, taking the given indices in reverse order.
    private static void decode(int[] intInput, int shift, char[] charInput, byte[] byteInput, Object[] out) {
        // Every throwable from the reflective calls reaches the outer catch and leaves through
        // sneakyThrow, so callers see no declared exception.
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] source = table;
            Throwable failure;
            // A reflective failure breaks out of this labelled block with failure set and skips
            // the output assignment; only the three input paths return normally.
            decoding: {
                char[] chars;
                if (source != null) {
                    int length = source.length;
                    chars = new char[length];
                    // Each table character is passed as an int to the method cached under key
                    // 678113782, which is looked up once through ReflectionCache.loadClass with a
                    // name from decodeName; its Character result becomes the working character.
                    for (int index = 0; index < length; index++) {
                        char encoded = source[index];
                        char plain;
                        try {
                            Object[] args = {(int) encoded};
                            Object cached = ReflectionCache.methods.get(678113782);
                            if (cached == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeName(zero, zero, zero, methodName);
                                cached = owner.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methods.put(678113782, cached);
                            }
                            plain = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        chars[index] = plain;
                    }
                    int step = decodeCounter + 61;
                    decodeCounterNext = step % 128;
                    if (step % 2 == 0) {}
                } else {
                    chars = source;
                }
                int key;
                try {
                    // The key is the int the second cached method returns for seed, and it is
                    // subtracted from every character that is selected.
                    Object[] args = {seed};
                    Object cached = ReflectionCache.methods.get(1899903855);
                    if (cached == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeName(zero, zero, (byte) (zero + 1), methodName);
                        cached = owner.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methods.put(1899903855, cached);
                    }
                    key = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // Path order is byte input when useByteInput is true, otherwise char input when
                // useCharInput is true, otherwise int input; only one input array is read, so the
                // others may be null.
                if (!useByteInput) {
                    if (useCharInput) {
                        cursor.length = charInput.length;
                        char[] result = new char[cursor.length];
                        cursor.index = 0;
                        while (cursor.index < cursor.length) {
                            // Output position i takes input element length-1-i, so the input is
                            // read back to front; that element minus shift indexes the mapped
                            // table.
                            result[cursor.index] = (char) (chars[charInput[cursor.length - 1 - cursor.index] - shift]
                                    - key);
                            try {
                                // cursor.index is not advanced in this loop body; the cursor is
                                // handed to the method cached under -1584789702 on each pass.
                                Object[] args = {cursor, cursor};
                                Object cached = ReflectionCache.methods.get(-1584789702);
                                if (cached == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                                    byte zero = (byte) 0;
                                    Object[] methodName = new Object[1];
                                    decodeName(zero, zero, (byte) encodedBytes.length, methodName);
                                    cached = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1584789702, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    cursor.length = intInput.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = decodeCounterNext + 97;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {}
                        // Unlike the char and byte paths, this loop advances cursor.index itself.
                        result[cursor.index] = (char) (chars[intInput[cursor.length - 1 - cursor.index] - shift] - key);
                        cursor.index++;
                    }
                    out[0] = new String(result);
                    return;
                }
                // The output length equals the byte input length, so the one-byte input from
                // format gives a one-character string.
                cursor.length = byteInput.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                int step = decodeCounter + 33;
                decodeCounterNext = step % 128;
                if (step % 2 == 0) {}
                while (cursor.index < cursor.length) {
                    int branch = decodeCounterNext + 7;
                    decodeCounter = branch % 128;
                    if (branch % 2 == 0) {
                        // The signed byte is added to shift: byte -127 with shift 127 gives index
                        // 0, the table's only slot.
                        result[cursor.index] = (char) (chars[byteInput[cursor.length - 1 - cursor.index] + shift] - key);
                    } else {
                        result[cursor.index] = (char) (chars[byteInput[cursor.length * 0 << cursor.index] >>> shift]
                                % key);
                    }
                    try {
                        Object[] args = {cursor, cursor};
                        Object cached = ReflectionCache.methods.get(-1584789702);
                        if (cached == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeName(zero, zero, (byte) encodedBytes.length, methodName);
                            cached = owner.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // A reflective invoke wraps the target's exception, so its cause is rethrown in
            // preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // This catch also receives the throws just above and passes them on unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short method name from the encoded byte table.
    private static void decodeName(byte positionKey, int lengthKey, int valueKey, Object[] out) {
        byte[] source = encodedBytes;
        // Every call site passes lengthKey 0, so length is 1 and each name built here is a single
        // byte; valueKey shifts the starting value, so calls that differ only in valueKey get
        // different names.
        int position = 4 - positionKey * 3;
        int length = 1 - lengthKey * 4;
        int value = 101 - valueKey;
        byte[] result = new byte[length];
        int last = length - 1;
        int index = 0;
        if (source == null) {
            value += position;
            position++;
        }
        while (true) {
            // The loop writes the running value, returns once the last slot is filled and only
            // then reads the next source delta, so a one-byte result returns before source is
            // read.
            result[index] = (byte) value;
            if (index == last) {
                // The hibyte argument 0 makes each char equal to the unsigned value of its byte.
                out[0] = new String(result, 0);
                return;
            }
            byte next = source[position];
            index++;
            value += next;
            position++;
        }
    }

    /**
     * Casting to the inferred type parameter lets a checked throwable escape with no throws
     * clause; the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
