/*
 * Computes one string in the static initializer and serves it through getValue on INSTANCE. decode
 * first passes every entry of encodedChars through a reflective helper, then copies a slice set by
 * offset and length. When a flags array is given, it rewrites each slice character through one of
 * two helpers chosen by its flag, and each helper also gets the previous output character. The
 * slice is then rotated left, optionally reversed and shifted down by a constant. Helpers are
 * found by reflection once and kept in ReflectionCache.methodCache under integer keys, with names
 * built by decodeString from keyBytes.
 */
package internal;

import app.StringConstant;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class CharCipherConstant extends StringConstant {
    /**
     * Source table; initChars assigns it before decode reads it.
     */
    private static char[] encodedChars;
    /**
     * Deltas summed by decodeString.
     */
    private static final byte[] keyBytes = {};
    private static final int SEED;
    /**
     * Flow counters are advanced in decode, access counters in the static block and getValue, each
     * as counter plus a constant modulo 128.
     */
    private static int flowCounter;
    private static int flowState;
    private static int accessCounter;
    private static int accessState;
    public static final CharCipherConstant INSTANCE;
    private static final String VALUE;

    static {
        SEED = 10;
        flowCounter = 0;
        flowState = 1;
        accessCounter = 0;
        accessState = 1;
        // Must run before decode, which reads encodedChars.
        initChars();
        INSTANCE = new CharCipherConstant();
        byte[] flags = {};
        int[] ints = {};
        Object[] result = new Object[1];
        // reverse is true; ints carries offset, length, shift and rotation, in that order.
        decode(true, flags, ints, result);
        VALUE = ((String) result[0]).intern();
        // accessCounter is 0 here, so next is 53, which is odd, and case 6 simply ends the block.
        int next = accessCounter + 53;
        accessState = next % 128;
        switch (next % 2 == 0 ? 81 : 6) {
            case 6:
                break;
            default:
                try {
                    int unused = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Decodes a slice of the character table: per-char transforms, optional rotation, reversal and shift.
    private static void decode(boolean reverse, byte[] flags, int[] ints, Object[] result) {
        // All throwables leave through rethrow without extra wrapping.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // ints needs at least four entries, and offset + length must lie within the table, or
            // the slice copy throws.
            int offset = ints[0];
            int length = ints[1];
            int shift = ints[2];
            int rotate = ints[3];
            char[] current = encodedChars;
            Throwable failure;
            decoding: {
                // Each entry passes through a reflective char helper into a new array;
                // encodedChars itself is left unchanged.
                if (current != null) {
                    int next = flowState + 37;
                    flowCounter = next % 128;
                    char[] temp;
                    int k;
                    int count;
                    // Both parity branches prepare the same array and starting index.
                    if (next % 2 != 0) {
                        count = current.length;
                        temp = new char[count];
                        k = 0;
                    } else {
                        count = current.length;
                        temp = new char[count];
                        k = 0;
                    }
                    for (; k < count; k++) {
                        char encoded = current[k];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methodCache.get(26989468);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                byte nameCount = (byte) 0;
                                byte nameBase = (byte) nameCount;
                                Object[] name = new Object[1];
                                decodeString(nameCount, nameBase, (byte) nameBase, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(26989468, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        temp[k] = decoded;
                    }
                    current = temp;
                }
                // length sizes every later buffer; a negative length makes this allocation throw.
                char[] output = new char[length];
                System.arraycopy(current, offset, output, 0, length);
                Exception rethrown;
                // With a flags array, each slice character is rewritten and the buffer replaces
                // output; without one, the slice goes straight to rotation.
                flagged: switch (flags != null ? 1 : 0) {
                    case 1:
                        {
                            char[] buffer = new char[length];
                            char lastChar = '\0';
                            // lastChar starts at 0 and then holds the char just written, so each
                            // helper sees its predecessor's output.
                            cursor.index = 0;
                            while (true) {
                                int position;
                                try {
                                    position = cursor.index;
                                } catch (Exception e) {
                                    rethrown = e;
                                    throw rethrown;
                                }
                                if (position >= length) {
                                    output = buffer;
                                    break flagged;
                                }
                                // Flag 1 selects one helper and any other value the second; both
                                // take the source char first and lastChar second. flags must have
                                // at least length entries.
                                if (flags[cursor.index] == 1) {
                                    int target = cursor.index;
                                    char source = output[cursor.index];
                                    char decoded;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) lastChar;
                                        args[0] = (int) source;
                                        Object method = ReflectionCache.methodCache.get(1317125068);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.resolveClass('\0', 1962, 56);
                                            byte nameBase = (byte) keyBytes.length;
                                            Object[] name = new Object[1];
                                            decodeString((byte) 0, nameBase, (byte) (nameBase - 4), name);
                                            method = owner.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(1317125068, method);
                                        }
                                        decoded = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        // A plain break leaves the while loop and lands on break
                                        // decoding below, which sends the stored failure to the
                                        // unwrap-and-throw code.
                                        break;
                                    }
                                    buffer[target] = decoded;
                                } else {
                                    int target = cursor.index;
                                    char source = output[cursor.index];
                                    char decoded;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) lastChar;
                                        args[0] = (int) source;
                                        Object method = ReflectionCache.methodCache.get(253592377);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.resolveClass('\ufcc6', 1160, 42);
                                            byte nameCount = (byte) 0;
                                            byte nameBase = (byte) (nameCount + 3);
                                            Object[] name = new Object[1];
                                            decodeString(nameCount, nameBase, (byte) (nameBase - 3), name);
                                            method = owner.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(253592377, method);
                                        }
                                        decoded = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break;
                                    }
                                    buffer[target] = decoded;
                                }
                                lastChar = buffer[cursor.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    // Nothing else in the loop changes cursor.index, so progress
                                    // toward length rests on this call, which gets cursor as both
                                    // arguments.
                                    Object method = ReflectionCache.methodCache.get(-1571968791);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1571968791, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                            // Reached only after a failed helper call, since normal completion
                            // leaves through break flagged.
                            break decoding;
                        }
                    default:
                        break;
                }
                // Left rotation by rotate: with length 5 and rotate 2, "abcde" becomes "cdeab"; a
                // rotate above length makes the copies throw.
                if (rotate > 0) {
                    char[] buffer2 = new char[length];
                    try {
                        System.arraycopy(output, 0, buffer2, 0, length);
                        System.arraycopy(buffer2, 0, output, length - rotate, rotate);
                        System.arraycopy(buffer2, rotate, output, 0, length - rotate);
                    } catch (Exception e) {
                        throw e;
                    }
                }
                char[] chars;
                // reverse true takes the default branch and builds a reversed copy, so "abc"
                // becomes "cba"; false keeps output as it is.
                switch (reverse ? 0 : 1) {
                    case 1:
                        chars = output;
                        break;
                    default:
                        {
                            try {
                                int next = flowState + 51;
                                flowCounter = next % 128;
                                int parity = next % 2;
                            } catch (Exception e) {
                                rethrown = e;
                                throw rethrown;
                            }
                            chars = new char[length];
                            cursor.index = 0;
                            while (cursor.index < length) {
                                int next = flowCounter + 15;
                                flowState = next % 128;
                                if (next % 2 == 0) {}
                                // Index i takes output[length - 1 - i].
                                chars[cursor.index] = output[length - cursor.index - 1];
                                cursor.index++;
                            }
                            int next = flowState + 21;
                            flowCounter = next % 128;
                            if (next % 2 != 0) {}
                            break;
                        }
                }
                // Subtracts ints[2], the same value as shift, from every char, so 100 with shift 3
                // becomes 97; a shift of 0 or less leaves the chars unchanged.
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        chars[cursor.index] = (char) (chars[cursor.index] - ints[2]);
                        cursor.index++;
                    }
                }
                // The string goes to result[0], where the caller reads it.
                result[0] = new String(chars);
                return;
            }
            // Unwraps a reflection wrapper so that the helper's own throwable is the one that
            // escapes.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private CharCipherConstant() {}

    /**
     * Assigns the table that decode reads first.
     */
    static void initChars() {
        encodedChars = new char[]{};
    }

    @Override
    public String getValue() {
        // accessCounter stays 0 after the static block because nothing assigns it again, so next
        // is always 37, case 37 returns VALUE, and accessState ends at 125.
        int next = accessCounter + 37;
        accessState = next % 128;
        String value;
        switch (next % 2 == 0 ? 84 : 37) {
            case 37:
                try {
                    value = VALUE;
                    break;
                } catch (Exception e) {
                    throw e;
                }
            default:
                value = VALUE;
                try {
                    int unused = 72 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int after = accessCounter + 125;
        accessState = after % 128;
        if (after % 2 == 0) {}
        return value;
    }

    // Builds a method name from the key bytes as a running sum.
    private static void decodeString(short count, byte base, short start, Object[] result) {
        // Start index 4 - start * 3, first value 111 - base, length count * 4 + 1; a call with
        // count 0 and base 3 writes only 108 and never reads keyBytes.
        int position = 4 - start * 3;
        byte[] source = keyBytes;
        int value = 111 - base;
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int written;
        if (source == null) {
            written = 0;
            value = size + position;
            position++;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            // Writes before the size check, so even size 1 yields one value.
            bytes[written] = (byte) value;
            if (nextWritten == size) {
                // The two-argument byte constructor uses 0 as the high byte, so each char is its
                // byte's value from 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            // Running sum: each delta is added to the last value, and the byte cast keeps only its
            // low 8 bits.
            byte delta = source[position];
            written = nextWritten;
            value += delta;
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so any throwable propagates unchecked; callers write throw
        // rethrow(...) to end the path.
        throw (T) thrown;
    }
}
