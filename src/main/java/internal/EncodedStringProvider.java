/*
 * Supplies one string value that is rebuilt once, when the class initializes, from a packed
 * character table. The static block fills encodedChars, creates the shared INSTANCE, then runs
 * decode and interns its output into decodedValue, which value() hands back. decode maps each
 * packed char through a static method found by reflection and cuts a slice. It then optionally
 * chains each char with the previous output char, rotates, reverses and shifts the slice.
 * Looked-up methods are kept in ReflectionCache.methods under fixed integer keys, so getMethod
 * runs only when a key is missing, and decodeName builds the method names from nameData.
 */
package internal;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class EncodedStringProvider extends StringProvider {
    /**
     * Packed source characters; decode reads them, so initEncodedChars must fill this field before
     * decode runs.
     */
    private static char[] encodedChars;
    /**
     * Byte deltas read by decodeName; each step subtracts one entry from the running byte value.
     */
    private static final byte[] nameData = {};
    private static final int seed;
    // Counters that only steer between branches doing the same work.
    private static int decodeFlowState;
    private static int decodeFlowResult;
    private static int valueFlowState;
    private static int valueFlowResult;
    public static final EncodedStringProvider INSTANCE;
    /**
     * Set once in the static block and interned, so every value() call returns the same String
     * instance.
     */
    private static final String decodedValue;

    static {
        seed = 238;
        decodeFlowState = 0;
        decodeFlowResult = 1;
        valueFlowState = 0;
        valueFlowResult = 1;
        // Runs before decode because decode reads encodedChars; in the other order it would see
        // the field's null default.
        initEncodedChars();
        INSTANCE = new EncodedStringProvider();
        byte[] keyMask = {};
        int[] params = {};
        Object[] out = new Object[1];
        // decode writes its result into out[0] instead of returning it; the true flag turns on the
        // reversing step.
        decode(true, keyMask, params, out);
        decodedValue = ((String) out[0]).intern();
        // With valueFlowState starting at 0, step is 59, which is odd, so case 1 is taken and
        // initialization ends here.
        int step = valueFlowState + 59;
        valueFlowResult = step % 128;
        switch (step % 2 == 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Rebuilds a string from a slice of encodedChars; the per-char transforms are looked up by reflection,
    // then the slice is rotated, optionally reversed and shifted.
    private static void decode(boolean reverse, byte[] keyMask, int[] params, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // params holds offset, length, shift and rotation in that order; offset and length
            // pick the part of the mapped table that is decoded.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = EncodedStringProvider.encodedChars;
            Throwable failure;
            decoding: {
                char[] chars;
                Exception error;
                // Every char of the whole table is mapped first, even though only the slice from
                // offset to offset plus length is used later.
                if (source != null) {
                    int sourceLength = source.length;
                    chars = new char[sourceLength];
                    int position = 0;
                    while (true) {
                        switch (position < sourceLength ? 1 : 0) {
                            case 1:
                                {
                                    // Both sides of this parity test map one char the same way;
                                    // they differ only in how a reflective failure leaves: the
                                    // first exits the labeled block and rethrows after it, the
                                    // second rethrows at once.
                                    int step = decodeFlowState + 87;
                                    decodeFlowResult = step % 128;
                                    if (step % 2 == 0) {
                                        char encoded = source[position];
                                        char decoded;
                                        try {
                                            Object[] args = {(int) encoded};
                                            // The one-int transform is looked up under its cache
                                            // key; on a miss the owning class is loaded, the name
                                            // is built by decodeName and the method is stored, so
                                            // later chars reuse it.
                                            Object method = ReflectionCache.methods.get(26989468);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                                byte nameSeed = (byte) nameData.length;
                                                Object[] name = new Object[1];
                                                decodeName((byte) 0, nameSeed, (byte) (nameSeed - 4), name);
                                                method = owner.getMethod((String) name[0], int.class);
                                                ReflectionCache.methods.put(26989468, method);
                                            }
                                            // invoke gets null as its receiver, so the looked-up
                                            // method must be static; its boxed Character result is
                                            // unboxed into decoded.
                                            decoded = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break decoding;
                                        }
                                        chars[position] = decoded;
                                        position++;
                                        continue;
                                    }
                                    char encoded = source[position];
                                    char decoded;
                                    try {
                                        Object[] args = {(int) encoded};
                                        Object method = ReflectionCache.methods.get(26989468);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                            byte nameSeed = (byte) nameData.length;
                                            Object[] name = new Object[1];
                                            decodeName((byte) 0, nameSeed, (byte) (nameSeed - 4), name);
                                            method = owner.getMethod((String) name[0], int.class);
                                            ReflectionCache.methods.put(26989468, method);
                                        }
                                        decoded = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        try {
                                            // Method.invoke wraps what the target throws in an
                                            // InvocationTargetException; unwrapping with getCause
                                            // rethrows the transform's own exception instead.
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        } catch (Exception exception) {
                                            error = exception;
                                            throw error;
                                        }
                                    }
                                    chars[position] = decoded;
                                    position++;
                                    continue;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                } else {
                    chars = source;
                }
                // Copies just the requested part; an offset plus length past the end of the table
                // makes arraycopy throw.
                char[] slice = new char[length];
                System.arraycopy(chars, offset, slice, 0, length);
                char[] mixed;
                // A null keyMask skips the chaining step; otherwise keyMask needs one entry per
                // char of the slice.
                if (keyMask != null) {
                    int step = decodeFlowState + 119;
                    decodeFlowResult = step % 128;
                    char previous;
                    if (step % 2 == 0) {
                        mixed = new char[length];
                        try {
                            previous = '\0';
                            cursor.index = 0;
                        } catch (Exception exception) {
                            error = exception;
                            throw error;
                        }
                    } else {
                        mixed = new char[length];
                        previous = '\0';
                        cursor.index = 0;
                    }
                    while (cursor.index < length) {
                        // A mask entry of 1 selects one two-int transform and any other value
                        // selects a second; both receive the current char and the previous output
                        // char, so each output char depends on the one before it.
                        if (keyMask[cursor.index] == 1) {
                            try {
                                int index = cursor.index;
                                char current = slice[cursor.index];
                                char transformed;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(1317125068);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                        byte start = (byte) 0;
                                        byte nameSeed = (byte) start;
                                        Object[] name = new Object[1];
                                        decodeName(start, nameSeed, (byte) nameSeed, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(1317125068, method);
                                    }
                                    transformed = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                mixed[index] = transformed;
                            } catch (Exception exception) {
                                error = exception;
                                throw error;
                            }
                        } else {
                            int index = cursor.index;
                            char current = slice[cursor.index];
                            char transformed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(253592377);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                    byte start = (byte) 0;
                                    byte nameSeed = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeName(start, nameSeed, (byte) (nameSeed - 1), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(253592377, method);
                                }
                                transformed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mixed[index] = transformed;
                        }
                        // previous takes the char just written, chaining the transform along the
                        // slice; for index 0 it is zero.
                        previous = mixed[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            // The cursor goes in as both arguments to a third static method; this
                            // loop ends only once cursor.index reaches length, and its body does
                            // not raise the index itself.
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-1571968791);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1571968791, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                } else {
                    mixed = slice;
                }
                // A positive rotation moves the first rotation chars to the end: with length 5 and
                // rotation 2, abcde becomes cdeab. A rotation above length gives arraycopy a
                // negative count, which throws.
                switch (rotation > 0 ? 79 : 90) {
                    case 79:
                        {
                            char[] rotated = new char[length];
                            System.arraycopy(mixed, 0, rotated, 0, length);
                            System.arraycopy(rotated, 0, mixed, length - rotation, rotation);
                            System.arraycopy(rotated, rotation, mixed, 0, length - rotation);
                            break;
                        }
                    default:
                        break;
                }
                char[] result;
                // Reversal copies mixed back to front into a new array, so cdeab becomes baedc.
                if (reverse) {
                    int step = decodeFlowResult + 105;
                    decodeFlowState = step % 128;
                    if (step % 2 != 0) {
                        result = new char[length];
                        cursor.index = 0;
                    } else {
                        result = new char[length];
                        cursor.index = 0;
                    }
                    while (true) {
                        int finished;
                        try {
                            finished = cursor.index < length ? 0 : 1;
                        } catch (Exception exception) {
                            throw exception;
                        }
                        switch (finished) {
                            case 0:
                                result[cursor.index] = mixed[length - cursor.index - 1];
                                cursor.index++;
                                continue;
                            default:
                                break;
                        }
                        break;
                    }
                } else {
                    result = mixed;
                }
                // The shift is read again as params[2] and subtracted from every char, so with
                // shift 3 the char d becomes a; a shift of zero or less leaves chars unchanged.
                if (shift > 0) {
                    cursor.index = 0;
                    while (true) {
                        int index;
                        try {
                            index = cursor.index;
                        } catch (Exception exception) {
                            error = exception;
                            throw error;
                        }
                        if (index >= length) {
                            break;
                        }
                        result[cursor.index] = (char) (result[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                // Only the normal path reaches here; failures recorded by break decoding skip to
                // the unwrapping below.
                out[0] = new String(result);
                return;
            }
            // A recorded reflective failure is unwrapped to its cause when it has one, then
            // thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method, which declares none; its return
            // value is never used because it throws.
            throw rethrow(undeclared);
        }
    }

    /**
     * Only the static block calls this, storing the one instance in INSTANCE.
     */
    private EncodedStringProvider() {}

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    @Override
    public String value() {
        // These counter updates only write valueFlowState and change nothing that is returned.
        int step = valueFlowResult + 43;
        valueFlowState = step % 128;
        if (step % 2 != 0) {}
        String value = EncodedStringProvider.decodedValue;
        // After initialization valueFlowResult is 59, and value() never writes it, so next is 154,
        // which is even, and case 0 returns decodedValue.
        int next = valueFlowResult + 95;
        valueFlowState = next % 128;
        switch (next % 2 != 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return value;
    }

    // Builds a method name from nameData for the reflective lookups.
    private static void decodeName(int start, short nameSeed, short size, Object[] out) {
        // The first output byte is nameSeed plus 107, cut to a byte; each later byte subtracts the
        // next nameData entry, read from just after position 3 - 3*start.
        int current = nameSeed + 107;
        byte[] data = nameData;
        // The name length is 1 - 3*size: size 0 gives one byte, returned before nameData is read,
        // and size -2 gives seven.
        int count = 1 - size * 3;
        int index = 3 - start * 3;
        byte[] bytes = new byte[count];
        int last = count - 1;
        int position;
        if (data == null) {
            position = 0;
            current = last + -index;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) current;
            if (position == last) {
                // String(byte[], int) uses each byte as the low eight bits of a char whose high
                // byte is the given 0, so no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            position++;
            current += -delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged while callers see no
        // checked exception.
        throw (T) thrown;
    }
}
