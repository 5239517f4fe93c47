/*
 * A StringConstant singleton whose value is built once in the static initializer by decode,
 * interned into VALUE and handed out by getValue. decode takes a slice of encodedChars and maps
 * each character through a static method found by reflection. It then optionally unmasks the slice
 * with two reflective methods, picked per position by a mask array, and finally rotates, reverses
 * and shifts the result. decodeName builds the reflective method names from nameData, and
 * ReflectionCache keeps each resolved Method so later characters and calls reuse it. The counter
 * and state field pairs are updated with mod-128 arithmetic along the way; in decode they feed
 * only empty branches.
 */
package app;

import shared.IndexHolder;
import java.lang.reflect.Method;
import o.ReflectionCache;

public final class EncodedStringProvider extends StringConstant {
    public static final EncodedStringProvider INSTANCE;
    /**
     * Read by decodeName as a run of deltas. Its length also seeds the name of the per-character
     * mapping method in decode.
     */
    private static final byte[] nameData = {};
    private static final int SEED;
    /**
     * decode only reads decodeCounter and writes decodeState, so decodeCounter keeps its initial
     * value of 0.
     */
    private static int decodeState;
    private static int decodeCounter;

    /**
     * Source table for decode. initEncodedChars sets it, and the static block calls that before
     * decode, so the table is assigned by the time it is read.
     */
    private static char[] encodedChars;
    /**
     * The decoded, interned string that getValue returns; as a final static field it must be
     * assigned inside the static block.
     */
    private static final String VALUE;
    /**
     * getValue writes (accessCounter + 53) mod 128 into accessState and then writes (accessState +
     * 21) mod 128 back into accessCounter.
     */
    private static int accessCounter;
    private static int accessState;

    static {
        SEED = 144;
        decodeCounter = 0;
        decodeState = 1;
        accessCounter = 0;
        accessState = 1;
        initEncodedChars();
        INSTANCE = new EncodedStringProvider();
        byte[] mask = {};
        int[] params = {};
        // A one-element holder; decode writes its result into out[0].
        Object[] out = new Object[1];
        decode(true, mask, params, out);
        // intern returns the pooled canonical instance, so equal strings share one object.
        VALUE = ((String) out[0]).intern();
        int counter = accessCounter + 19;
        accessState = counter % 128;
        if (counter % 2 == 0) {}
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    // Builds a method name from the name data table.
    private static void decodeName(byte seed, int lengthSeed, short offsetSeed, Object[] out) {
        byte[] data = nameData;
        // Worked arithmetic: lengthSeed 0 gives a one-byte result and lengthSeed -2 gives five
        // bytes. offsetSeed 0 starts reading the table at index 4.
        int value = seed + 107;
        int size = 1 - lengthSeed * 2;
        int position = -1;
        int start = offsetSeed * 3 + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int cursor;
        // nameData is a non-null static array, so the else branch runs here. The null branch would
        // move the cursor on by one and take start away from value.
        if (data == null) {
            cursor = start;
            cursor++;
            value += -start;
        } else {
            cursor = start;
        }
        // Each pass stores the running value as the next byte and then subtracts the next table
        // delta. A result of size bytes therefore reads size - 1 entries, beginning at start.
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) uses 0 as every char's high byte, so each byte
                // becomes one char holding just its low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[cursor];
            cursor++;
            value += -delta;
        }
    }

    // Rebuilds a string from the encoded character table: slice, unmask, rotate, reverse and shift.
    private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            // params holds, in order, the slice offset, the slice length, the per-character shift
            // and the left-rotation count; the shift loop reads params[2] again.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table;
            int tableState;
            Exception exception;
            try {
                table = encodedChars;
                // tableState 0 means a table exists and each char must be mapped; 1 means the
                // table is null and is passed on as it is.
                tableState = table != null ? 0 : 1;
            } catch (Exception e) {
                exception = e;
                throw exception;
            }
            Throwable failure;
            // Normal completion returns from inside this labelled block. A failed reflective call
            // stores failure and breaks out to the unwrap-and-rethrow code after the block.
            decoding: {
                char[] chars;
                switch (tableState) {
                    case 1:
                        chars = table;
                        break;
                    default:
                        {
                            int counter = decodeCounter + 75;
                            decodeState = counter % 128;
                            if (counter % 2 == 0) {}
                            int tableLength = table.length;
                            chars = new char[tableLength];
                            int index = 0;
                            while (index < tableLength) {
                                char encoded = table[index];
                                char mapped;
                                try {
                                    Object[] args = {(int) encoded};
                                    // The Method is looked up by a fixed integer key. On a miss it
                                    // is resolved once through loadClass and decodeName and then
                                    // stored, so the reflection cost is paid only once.
                                    Object method = ReflectionCache.cache.get(26989468);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                        byte nameLength = (byte) nameData.length;
                                        byte nameOffset = (byte) (nameLength - 4);
                                        Object[] name = new Object[1];
                                        decodeName(nameLength, nameOffset, (byte) nameOffset, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.cache.put(26989468, method);
                                    }
                                    // Invoking with a null target means the method is static; it
                                    // takes the char as an int and returns a Character, which is
                                    // unboxed here.
                                    mapped = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                chars[index] = mapped;
                                index++;
                                int step = decodeCounter + 35;
                                decodeState = step % 128;
                                if (step % 2 == 0) {}
                            }
                            break;
                        }
                }
                // Copies length chars starting at offset; System.arraycopy throws
                // IndexOutOfBoundsException if offset + length is past the end of the mapped
                // table.
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                // A non-null mask selects the per-position unmasking (18); a null mask falls to
                // default and skips it.
                masking: switch (mask != null ? 18 : 93) {
                    case 18:
                        {
                            int counter = decodeCounter + 33;
                            decodeState = counter % 128;
                            if (counter % 2 == 0) {}
                            char[] unmasked = new char[length];
                            // previous carries the last unmasked char into the call for the next
                            // position, starting from '\0', so each output char depends on the one
                            // before it.
                            char previous = '\0';
                            holder.index = 0;
                            while (true) {
                                switch (holder.index < length ? 0 : 1) {
                                    case 1:
                                        result = unmasked;
                                        break masking;
                                    default:
                                        {
                                            // A mask value of 1 picks the first two-int method and
                                            // any other value picks the second; both receive
                                            // (current, previous).
                                            if (mask[holder.index] == 1) {
                                                int position = holder.index;
                                                char current = result[holder.index];
                                                char mapped;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) previous;
                                                    args[0] = (int) current;
                                                    Object method = ReflectionCache.cache.get(1317125068);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                                        byte nameLength = (byte) 0;
                                                        byte nameOffset = (byte) nameLength;
                                                        Object[] name = new Object[1];
                                                        decodeName(nameLength, nameOffset, (byte) nameOffset, name);
                                                        method = type.getMethod((String) name[0], int.class, int.class);
                                                        ReflectionCache.cache.put(1317125068, method);
                                                    }
                                                    mapped = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break;
                                                }
                                                unmasked[position] = mapped;
                                            } else {
                                                int position = holder.index;
                                                char current = result[holder.index];
                                                char mapped;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) previous;
                                                    args[0] = (int) current;
                                                    Object method = ReflectionCache.cache.get(253592377);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                                        byte nameLength = (byte) 1;
                                                        byte nameOffset = (byte) (nameLength - 1);
                                                        Object[] name = new Object[1];
                                                        decodeName(nameLength, nameOffset, (byte) nameOffset, name);
                                                        method = type.getMethod((String) name[0], int.class, int.class);
                                                        ReflectionCache.cache.put(253592377, method);
                                                    }
                                                    mapped = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break;
                                                }
                                                unmasked[position] = mapped;
                                            }
                                            // previous must be read before the holder call below,
                                            // because that call receives holder and this loop
                                            // never increments holder.index itself. The loop moves
                                            // on only if that call changes holder.index.
                                            previous = unmasked[holder.index];
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = holder;
                                                args[0] = holder;
                                                Object method = ReflectionCache.cache.get(-1571968791);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                            .getMethod("", Object.class, Object.class);
                                                    ReflectionCache.cache.put(-1571968791, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                failure = e;
                                                break;
                                            }
                                            int step = decodeCounter + 113;
                                            decodeState = step % 128;
                                            if (step % 2 == 0) {}
                                            continue;
                                        }
                                }
                                // Reached only when a reflective call failed and broke out of the
                                // inner switch; it leaves the block so the failure is rethrown.
                                break decoding;
                            }
                        }
                    default:
                        break;
                }
                // Left rotation, for example length 5 and rotation 2 turn abcde into cdeab. The
                // copy is needed because result is overwritten in place, and rotation must not
                // exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    try {
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - rotation, rotation);
                        System.arraycopy(copy, rotation, result, 0, length - rotation);
                    } catch (Exception e) {
                        exception = e;
                        throw exception;
                    }
                }
                char[] output;
                // Writes result from back to front into a new array, so cdeab becomes baedc.
                if (reverse) {
                    output = new char[length];
                    holder.index = 0;
                    while (holder.index < length) {
                        try {
                            int counter = decodeCounter + 57;
                            decodeState = counter % 128;
                            int parity = counter % 2;
                        } catch (Exception e) {
                            throw e;
                        }
                        output[holder.index] = result[length - holder.index - 1];
                        holder.index++;
                    }
                    int counter = decodeCounter + 39;
                    decodeState = counter % 128;
                    switch (counter % 2 == 0 ? 1 : 0) {
                        default:
                            break;
                    }
                } else {
                    output = result;
                }
                // Subtracts params[2] from every char, so a shift of 3 turns 'd' into 'a'. When
                // reverse is false, output is the same array as result and is changed in place.
                switch (shift > 0 ? 1 : 0) {
                    case 1:
                        holder.index = 0;
                        while (holder.index < length) {
                            output[holder.index] = (char) (output[holder.index] - params[2]);
                            holder.index++;
                        }
                        break;
                    default:
                        break;
                }
                out[0] = new String(output);
                return;
            }
            // Method.invoke wraps what the target throws in InvocationTargetException, so the
            // cause is rethrown when there is one, instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave unchanged even though this method declares
            // none.
            throw rethrow(undeclared);
        }
    }

    private EncodedStringProvider() {
    }

    @Override
    public String getValue() {
        try {
            int counter = accessCounter + 53;
            accessState = counter % 128;
            String result;
            switch (counter % 2 == 0 ? 1 : 22) {
                case 1:
                    result = VALUE;
                    try {
                        int quotient = 29 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    try {
                        result = VALUE;
                        break;
                    } catch (Exception e) {
                        throw e;
                    }
            }
            int state;
            Exception exception;
            try {
                state = accessState;
            } catch (Exception e) {
                exception = e;
                throw exception;
            }
            int next = state + 21;
            int nextCounter = next % 128;
            try {
                accessCounter = nextCounter;
            } catch (Exception e) {
                exception = e;
                throw exception;
            }
            if (next % 2 != 0) {}
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so the compiler accepts throwing any
     * Throwable; the method always throws and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
