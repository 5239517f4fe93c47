/*
 * Supplies a single NamedValue whose name is built once, during class initialization, by decoding
 * a char table into a String. The static initializer sets the counters, fills the key fields
 * through initKeys, creates INSTANCE, then runs decodeString and interns its result as NAME, which
 * getName returns. decodeString turns each char into a long through static methods it finds by
 * reflection. It caches those methods in DynamicClasses.methodCache under fixed int keys and
 * builds their names with decodeMethodName on a cache miss. The counter fields hold shared
 * arithmetic state whose parity picks the branch each method takes.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeCursor;

public final class EncodedNamedValue extends NamedValue {
    /**
     * Passed as the third argument to the second per-char helper; set by initKeys before any
     * decoding.
     */
    private static long cipherKey;

    /**
     * Source chars for decodeString, read at cursor.index plus offset (times offset in the
     * odd-parity branch); assigned in initKeys.
     */
    private static char[] encodedChars;

    /**
     * Byte table read by decodeMethodName from index start + 5 onward; on a cache miss, callers
     * derive both seeds from its element at index 3.
     */
    private static final byte[] methodNameBytes = {};

    private static final int methodNameSeed;

    private static int decodeFlag;

    /**
     * Assigned only in the static initializer, so every parity test that adds a constant to it
     * gives the same outcome for the life of the class.
     */
    private static int decodeCounter;

    /**
     * Written only by the static initializer, where it becomes 126; getName adds constants to it
     * to choose its branch.
     */
    private static int flowCounter;

    /**
     * Starts at 1 and seeds flowCounter in the static initializer; getName overwrites it with
     * flowCounter plus 25, mod 128.
     */
    private static int flowFlag;

    /**
     * Only instance, since the constructor is private; it is created before NAME is decoded.
     */
    public static final EncodedNamedValue INSTANCE;

    /**
     * Decoded and interned once at class load; getName returns this same reference on each call.
     */
    private static final String NAME;

    private EncodedNamedValue() {
    }

    @Override
    public String getName() {
        // With flowCounter at 126, i is 151, so flowFlag becomes 151 mod 128 = 23; the empty
        // parity test has no effect.
        int i = flowCounter + 25;
        flowFlag = i % 128;
        if (i % 2 == 0) {}
        String name = NAME;
        int i2 = flowCounter + 23;
        flowFlag = i2 % 128;
        // With flowCounter at 126, i2 is 149, which is odd, so the switch value is 14 and NAME is
        // returned; an even i2 would take the default arm, whose call on null throws
        // NullPointerException.
        switch (i2 % 2 == 0 ? 52 : 14) {
            case 14:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return name;
    }

    // Decodes length chars of encodedChars into out[0], using helper methods looked up by reflection.
    private static void decodeString(int length, char key, int offset, Object[] out) {
        // Everything runs inside one try so that checked throwables from reflection or from
        // rethrown causes can leave through rethrow, since this method declares none.
        try {
            // The cursor's index is the loop position: the first phase fills decoded and the
            // second copies it into chars, each starting from index 0.
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            while (true) {
                Throwable error;
                // While index is below length the value is 37 and one char is decoded per pass;
                // once index reaches length it is 10 and the default arm assembles the String. Any
                // break in the 37 arm leaves this switch with error set and ends at the
                // unwrap-and-throw below.
                decodeSwitch: switch (cursor.index < length ? 37 : 10) {
                    case 37:
                        {
                            // decodeCounter stays 1, so flow is 46, the odd test below is false,
                            // and each pass runs the block that follows this if.
                            int flow = decodeCounter + 45;
                            decodeFlag = flow % 128;
                            if (flow % 2 != 0) {
                                int position = cursor.index;
                                char encoded = encodedChars[cursor.index * offset];
                                long mixed;
                                try {
                                    Object[] args = {(int) encoded};
                                    Object method = DynamicClasses.methodCache.get(-1906896943);
                                    if (method == null) {
                                        Class owner = (Class) DynamicClasses.resolveClass('\u8dcc', 1202, 60);
                                        byte first = (byte) -methodNameBytes[3];
                                        byte second = (byte) (first + 1);
                                        Object[] methodName = new Object[1];
                                        decodeMethodName(first, second, (byte) second, methodName);
                                        method = owner.getMethod((String) methodName[0], int.class);
                                        DynamicClasses.methodCache.put(-1906896943, method);
                                    }
                                    mixed = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                long step = cursor.index;
                                long keyValue = cipherKey;
                                long result;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = keyValue;
                                    args[1] = step;
                                    args[0] = mixed;
                                    Object method = DynamicClasses.methodCache.get(-1618389283);
                                    if (method == null) {
                                        method = ((Class) DynamicClasses.resolveClass('\ue40a', 123, 24))
                                                .getMethod("", long.class, long.class, long.class, int.class);
                                        DynamicClasses.methodCache.put(-1618389283, method);
                                    }
                                    result = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                decoded[position] = result;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = DynamicClasses.methodCache.get(-583565890);
                                    if (method == null) {
                                        Class owner = (Class) DynamicClasses.resolveClass('\0', 456, 37);
                                        byte first = (byte) -methodNameBytes[3];
                                        byte seed = (byte) methodNameBytes[3];
                                        Object[] methodName = new Object[1];
                                        decodeMethodName(first, (byte) (first + 1), seed, methodName);
                                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                        DynamicClasses.methodCache.put(-583565890, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                            }
                            // Captured before the advance call so the result is stored at the
                            // index it was computed for.
                            int position = cursor.index;
                            // With offset 0, as in the static initializer's call, this reads
                            // encodedChars[0] through encodedChars[length - 1] in order.
                            char encoded = encodedChars[cursor.index + offset];
                            long mixed;
                            try {
                                Object[] args = {(int) encoded};
                                // Looked up by a fixed int key; on a miss the owner class comes
                                // from DynamicClasses.resolveClass and the name from
                                // decodeMethodName, and the Method is cached so later chars skip
                                // the lookup.
                                Object method = DynamicClasses.methodCache.get(-1906896943);
                                if (method == null) {
                                    Class owner = (Class) DynamicClasses.resolveClass('\u8dcc', 1202, 60);
                                    byte first = (byte) -methodNameBytes[3];
                                    byte second = (byte) (first + 1);
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(first, second, (byte) second, methodName);
                                    // invoke is given null as its target, so the method found here
                                    // has to be static.
                                    method = owner.getMethod((String) methodName[0], int.class);
                                    DynamicClasses.methodCache.put(-1906896943, method);
                                }
                                // The boxed Long is unboxed; an exception thrown by the target
                                // arrives wrapped in InvocationTargetException and is stored in
                                // error.
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            long step = cursor.index;
                            long keyValue = cipherKey;
                            long result;
                            try {
                                // Filled last to first but in parameter order: the first helper's
                                // result, the char index, cipherKey, and the key char as int.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = step;
                                args[0] = mixed;
                                Object method = DynamicClasses.methodCache.get(-1618389283);
                                if (method == null) {
                                    method = ((Class) DynamicClasses.resolveClass('\ue40a', 123, 24))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    DynamicClasses.methodCache.put(-1618389283, method);
                                }
                                // Same cache-then-invoke pattern as the first helper, under a
                                // different key.
                                result = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            decoded[position] = result;
                            // The cursor is passed as both arguments; nothing else in this phase
                            // changes cursor.index after it is set to 0, so this call is what must
                            // move it toward length, or the loop would not end.
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = DynamicClasses.methodCache.get(-583565890);
                                if (method == null) {
                                    Class owner = (Class) DynamicClasses.resolveClass('\0', 456, 37);
                                    byte first = (byte) -methodNameBytes[3];
                                    byte seed = (byte) methodNameBytes[3];
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(first, (byte) (first + 1), seed, methodName);
                                    method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                    DynamicClasses.methodCache.put(-583565890, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Restarts the outer loop, which re-tests cursor.index against
                                // length.
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                    // Reached when the index test gives 10; every path in the 37 arm ends in
                    // continue or break, so control never falls through into here.
                    default:
                        {
                            // Sized from decoded, which has length entries, so every index the
                            // loop visits is in range.
                            char[] chars = new char[decoded.length];
                            // Reset so the second pass walks the same cursor from the start.
                            cursor.index = 0;
                            while (cursor.index < length) {
                                int counter;
                                Exception failure;
                                try {
                                    counter = decodeCounter;
                                } catch (Exception thrown) {
                                    failure = thrown;
                                    throw failure;
                                }
                                // With decodeCounter at 1, flow is 104, which is even, so the else
                                // branch copies each char.
                                int flow = counter + 103;
                                int flag = flow % 128;
                                try {
                                    decodeFlag = flag;
                                } catch (Exception thrown) {
                                    failure = thrown;
                                    throw failure;
                                }
                                if (flow % 2 != 0) {
                                    int target;
                                    int source;
                                    try {
                                        target = cursor.index;
                                        source = cursor.index;
                                    } catch (Exception thrown) {
                                        failure = thrown;
                                        throw failure;
                                    }
                                    chars[target] = (char) (int) decoded[source];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Object method = DynamicClasses.methodCache.get(-583565890);
                                        if (method == null) {
                                            Class owner = (Class) DynamicClasses.resolveClass('\0', 456, 37);
                                            byte first = (byte) -methodNameBytes[3];
                                            byte seed = (byte) methodNameBytes[3];
                                            Object[] methodName = new Object[1];
                                            decodeMethodName(first, (byte) (first + 1), seed, methodName);
                                            method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                            DynamicClasses.methodCache.put(-583565890, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        try {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        } catch (Exception wrapped) {
                                            failure = wrapped;
                                            throw failure;
                                        }
                                    }
                                    try {
                                        int trap = 94 / 0;
                                    } catch (Throwable thrown) {
                                        throw thrown;
                                    }
                                } else {
                                    // The cast keeps only the low 16 bits of each long: a decoded
                                    // value of 0x10041 becomes the char 0x0041.
                                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Object method = DynamicClasses.methodCache.get(-583565890);
                                        if (method == null) {
                                            Class owner = (Class) DynamicClasses.resolveClass('\0', 456, 37);
                                            byte first = (byte) -methodNameBytes[3];
                                            byte seed = (byte) methodNameBytes[3];
                                            Object[] methodName = new Object[1];
                                            decodeMethodName(first, (byte) (first + 1), seed, methodName);
                                            method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                            DynamicClasses.methodCache.put(-583565890, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        // The label is needed because a plain break would leave
                                        // only the inner while loop; this reaches the
                                        // unwrap-and-throw with error set.
                                        break decodeSwitch;
                                    }
                                }
                                // The switch has only a default arm, so the loop continues
                                // whatever the parity of next.
                                int next = decodeCounter + 11;
                                decodeFlag = next % 128;
                                switch (next % 2 != 0 ? 93 : 87) {
                                    default:
                                        continue;
                                }
                            }
                            // Reached once cursor.index is no longer below length; with length 0
                            // both loops are skipped and out[0] gets an empty String.
                            out[0] = new String(chars);
                            return;
                        }
                }
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is thrown to expose the original; a throwable without a cause is
                // thrown unchanged.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // rethrow's type parameter is inferred as RuntimeException here, so the compiler
            // accepts the throw while the original throwable propagates as it is.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from methodNameBytes into out[0].
    private static void decodeMethodName(byte start, byte lengthSeed, int valueSeed, Object[] out) {
        // Reads begin just past start + 4: the first byte comes from valueSeed alone and each
        // later byte consumes the next table entry.
        int position = start + 4;
        // First output byte before truncation; for example valueSeed 3 gives 124.
        int value = valueSeed * 4 + 112;
        byte[] source = methodNameBytes;
        // Output length: lengthSeed -3 gives 7 bytes and lengthSeed 0 gives 1; a positive
        // lengthSeed makes size negative, and the allocation throws NegativeArraySizeException.
        int size = 1 - lengthSeed * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int i;
        if (source == null) {
            i = 0;
            value = position + -last;
        } else {
            i = 0;
        }
        while (true) {
            // Only the low 8 bits of value are kept in each byte.
            bytes[i] = (byte) value;
            // Stops after writing index last, so exactly size bytes are written and the table is
            // read size - 1 times.
            if (i == last) {
                // This String constructor puts 0 in each char's high byte, so byte -1 becomes the
                // char 0x00FF instead of being decoded as a charset sequence.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Incremented before reading: with start 0 and size 3 the reads are source[5] and
            // source[6].
            byte delta = source[position];
            i++;
            // Each following byte is the previous value minus the next table entry, so value 124
            // with entry 3 gives 121.
            value += -delta;
        }
    }

    /**
     * Must run before decodeString, which reads both fields; the static initializer calls it ahead
     * of the decode.
     */
    static void initKeys() {
        encodedChars = new char[]{};
        cipherKey = -7192238916303256138L;
    }

    static {
        methodNameSeed = 72;
        // Counters are set before decoding because decodeString and getName take their branch
        // choices from them.
        decodeFlag = 0;
        decodeCounter = 1;
        flowCounter = 0;
        flowFlag = 1;
        initKeys();
        INSTANCE = new EncodedNamedValue();
        Object[] result = new Object[1];
        // Decodes 31 chars with key char 0 and offset 0, so encodedChars[0] through
        // encodedChars[30] are read.
        decodeString(31, '\0', 0, result);
        // Interning makes NAME the canonical String instance for its contents.
        NAME = ((String) result[0]).intern();
        // flowFlag is 1 here, so i is 126; flowCounter becomes 126 and the even value selects case
        // 0, skipping the division by zero in the default arm.
        int i = flowFlag + 125;
        flowCounter = i % 128;
        switch (i % 2 != 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int trap = 83 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no ClassCastException occurs and the throwable
        // leaves as its own type; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
