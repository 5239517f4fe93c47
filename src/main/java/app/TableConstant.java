/*
 * Supplies one string constant, decoded once in the static block and returned by value(). decode
 * maps each char of the static table through a reflective helper, copies a slice of count chars
 * from offset, and, when flags are given, chains each char with the previous output char through
 * one of two helpers picked by its flag. It then rotates the slice left, may reverse it, and may
 * subtract a shift from every char. Helper methods are resolved by reflection and cached in
 * ReflectionCache under integer keys, and reset() must fill table before decode reads it.
 */
package app;

import core.StringConstant;
import shared.IndexCounter;
import java.lang.reflect.Method;
import o.ReflectionCache;

public final class TableConstant extends StringConstant {
    /**
     * Source chars for decode; filled by reset() and read during class loading.
     */
    private static char[] table;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // Opaque-predicate counters, only used to steer branches.
    private static int decodeCounter;
    private static int decodeFlag;
    private static int accessCounter;
    private static int accessFlag;
    public static final TableConstant INSTANCE;
    private static final String decoded;

    static {
        nameSeed = 87;
        decodeCounter = 0;
        decodeFlag = 1;
        accessCounter = 0;
        accessFlag = 1;
        // table must be set before decode, which reads it into a local at its start.
        reset();
        INSTANCE = new TableConstant();
        byte[] flags = {};
        int[] params = {};
        Object[] out = new Object[1];
        // reverse is false here, so the reversing step keeps the slice in order.
        decode(false, flags, params, out);
        decoded = ((String) out[0]).intern();
        int next = accessFlag + 19;
        accessCounter = next % 128;
        if (next % 2 != 0) {}
    }

    // Decodes the hidden constant into out[0]: slices the table, mixes, rotates, optionally reverses and shifts it.
    private static void decode(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            IndexCounter cursor = new IndexCounter();
            // params holds offset, count, shift and rotation at indexes 0 to 3, so it needs at
            // least four entries; params[4] is read only on the even-parity path of the shift
            // loop.
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = table;
            Throwable failure;
            // A non-null table takes the default branch for char mapping and then falls through
            // into case 0; a null table goes straight to slicing.
            decoding: switch (source != null ? 1 : 0) {
                default:
                    {
                        int step = decodeFlag + 99;
                        decodeCounter = step % 128;
                        char[] mapped;
                        int k;
                        int length;
                        // At class load decodeFlag is 1, so step = 1 + 99 = 100, which is even,
                        // and mapping starts at index 0; an odd step would begin at index 1.
                        if (step % 2 != 0) {
                            length = source.length;
                            mapped = new char[length];
                            k = 1;
                        } else {
                            length = source.length;
                            mapped = new char[length];
                            k = 0;
                        }
                        for (; k < length; k++) {
                            char c = source[k];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // The helper is resolved on the first char and reused from the
                                // cache for the rest.
                                Object method = ReflectionCache.methods.get(26989468);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                    byte first = (byte) nameBytes.length;
                                    byte second = (byte) (first - 4);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(26989468, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mapped[k] = charValue;
                        }
                        // From here on the slice is taken from the mapped copy, and the static
                        // table itself stays unchanged.
                        source = mapped;
                    }
                case 0:
                    {
                        // Copies count chars starting at offset; offset + count must not exceed
                        // the table length, or arraycopy throws IndexOutOfBoundsException.
                        char[] slice = new char[count];
                        System.arraycopy(source, offset, slice, 0, count);
                        char[] mixed;
                        Exception rethrown;
                        // A null flags array skips the chaining step and uses the slice as it is.
                        if (flags != null) {
                            mixed = new char[count];
                            // previous starts as '\0' and then carries the last output char, so
                            // each char depends on the one before it.
                            char previous = '\0';
                            try {
                                cursor.index = 0;
                            } catch (Exception e) {
                                throw e;
                            }
                            while (cursor.index < count) {
                                // Flag 1 maps to 54 and reaches the default branch; every other
                                // flag value goes to case 5, so flags needs at least count
                                // entries.
                                switch (flags[cursor.index] == 1 ? 54 : 5) {
                                    case 5:
                                        try {
                                            int pos = cursor.index;
                                            char current = slice[cursor.index];
                                            char charValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) previous;
                                                args[0] = (int) current;
                                                Object method = ReflectionCache.methods.get(253592377);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.resolveClass('\ufcc6', 1160,
                                                            42);
                                                    // nameSeed is 87, which is odd, so first is 1 and
                                                    // second is 0; lengthSeed 0 gives length 0*3+1 = 1,
                                                    // and decodeName reads no nameBytes entry.
                                                    byte first = (byte) (nameSeed & 1);
                                                    byte second = (byte) (first - 1);
                                                    Object[] name = new Object[1];
                                                    decodeName(first, second, (byte) second, name);
                                                    method = type.getMethod((String) name[0], int.class, int.class);
                                                    ReflectionCache.methods.put(253592377, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                // Failures here are unwrapped and thrown at once
                                                // rather than through the decoding label; the
                                                // surrounding catch passes any Exception on
                                                // unchanged.
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            mixed[pos] = charValue;
                                            break;
                                        } catch (Exception e) {
                                            rethrown = e;
                                            throw rethrown;
                                        }
                                    default:
                                        {
                                            int pos = cursor.index;
                                            char current = slice[cursor.index];
                                            char charValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) previous;
                                                args[0] = (int) current;
                                                Object method = ReflectionCache.methods.get(1317125068);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.resolveClass('\0', 1962, 56);
                                                    // With all seeds 0, length is 0*3+1 = 1, so one byte
                                                    // is written and no nameBytes entry is read.
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] name = new Object[1];
                                                    decodeName(first, second, (byte) second, name);
                                                    method = type.getMethod((String) name[0], int.class, int.class);
                                                    ReflectionCache.methods.put(1317125068, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                failure = e;
                                                break decoding;
                                            }
                                            mixed[pos] = charValue;
                                            break;
                                        }
                                }
                                // previous is read back from mixed after the write, so the next
                                // position chains on this result.
                                previous = mixed[cursor.index];
                                try {
                                    Object[] args = new Object[2];
                                    // The loop has no increment of its own; cursor.index changes
                                    // only through this call, which gets the cursor as both
                                    // arguments.
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methods.get(-1571968791);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-1571968791, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                int step = decodeFlag + 57;
                                decodeCounter = step % 128;
                                if (step % 2 != 0) {}
                            }
                        } else {
                            mixed = slice;
                        }
                        // Rotates left by rotation through a separate copy, because both copies
                        // read the original order: for count 5 and rotation 2, abcde becomes
                        // cdeab. rotation above count makes a negative length and arraycopy
                        // throws.
                        if (rotation > 0) {
                            char[] copy = new char[count];
                            System.arraycopy(mixed, 0, copy, 0, count);
                            System.arraycopy(copy, 0, mixed, count - rotation, rotation);
                            System.arraycopy(copy, rotation, mixed, 0, count - rotation);
                        }
                        char[] ordered;
                        reversing: switch (reverse ? 1 : 0) {
                            case 0:
                                ordered = mixed;
                                break;
                            default:
                                // Reversal writes into a new array: for count 3, ordered[0] =
                                // mixed[2] and ordered[2] = mixed[0].
                                ordered = new char[count];
                                cursor.index = 0;
                                while (true) {
                                    switch (cursor.index < count ? 0 : 1) {
                                        case 1:
                                            break reversing;
                                        default:
                                            ordered[cursor.index] = mixed[count - cursor.index - 1];
                                            cursor.index++;
                                            continue;
                                    }
                                }
                        }
                        // Subtracts a value from each char, and char arithmetic wraps within 16
                        // bits: 'a' (97) minus 2 gives '_' (95). On the odd-parity path the value
                        // is params[2], the same as shift.
                        if (shift > 0) {
                            try {
                                cursor.index = 0;
                            } catch (Exception e) {
                                rethrown = e;
                                throw rethrown;
                            }
                            while (true) {
                                switch (cursor.index < count ? 1 : 0) {
                                    case 0:
                                        break;
                                    default:
                                        {
                                            int step = decodeCounter + 107;
                                            decodeFlag = step % 128;
                                            if (step % 2 == 0) {
                                                ordered[cursor.index] = (char) (ordered[cursor.index] - params[4]);
                                                cursor.index += 0;
                                                continue;
                                            }
                                            ordered[cursor.index] = (char) (ordered[cursor.index] - params[2]);
                                            cursor.index++;
                                            continue;
                                        }
                                }
                                break;
                            }
                        }
                        // The decoded string is exactly count chars long.
                        out[0] = new String(ordered);
                        return;
                    }
            }
            // Reached only through a break out of decoding; an InvocationTargetException is
            // replaced by its cause when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private TableConstant() {
    }

    /**
     * Fills the table decode slices from; the static block calls it before decode.
     */
    static void reset() {
        table = new char[]{};
    }

    @Override
    public String value() {
        // Hands back the field decoded at class load; no decoding happens per call, and the
        // counter only chooses the branch.
        int next = accessCounter + 111;
        accessFlag = next % 128;
        String result;
        switch (next % 2 == 0 ? 18 : 68) {
            case 68:
                result = decoded;
                break;
            default:
                result = decoded;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        // Only updates the counter; the empty if leaves the result unchanged.
        int after = accessCounter + 69;
        accessFlag = after % 128;
        if (after % 2 == 0) {}
        return result;
    }

    // Builds a reflective method name from nameBytes.
    private static void decodeName(byte valueSeed, byte indexSeed, short lengthSeed, Object[] out) {
        // index is raised before each read, so the first delta comes from nameBytes[index + 1];
        // with seeds 1, 0, 0 from the flagged branch, length is 1, value 1 + 107 = 108, and the
        // loop returns before any read.
        byte[] source = nameBytes;
        int length = lengthSeed * 3 + 1;
        int value = valueSeed + 107;
        int index = 3 - indexSeed * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            int nextPosition = position + 1;
            if (position == last) {
                // String(byte[], int hibyte) puts a zero high byte on each byte, so every char of
                // the name lies in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position = nextPosition;
            value += delta;
        }
    }

    /**
     * The unchecked cast lets any checked Throwable leave decode as if unchecked; the return type
     * only allows throw sneakyThrow(...) at call sites.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
