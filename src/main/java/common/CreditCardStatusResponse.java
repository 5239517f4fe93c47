/*
 * Holds one overdraft status value bound from JSON and gives it equality, hashing and a text form.
 * toString places the status between a prefix and a suffix, each built by the private decode
 * routine from a small index array. decode maps each index, read back to front, through a
 * character table and subtracts a shift, where both the table and the shift first pass through
 * methods found by reflection. Those methods are looked up by names that decodeName builds, then
 * cached in ReflectionCache.methodCache under fixed integer keys. Most methods also rewrite the
 * static counter and step fields, which every instance shares.
 */
package common;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

/**
 * The status field is the only per-instance state; every other field is static and shared by all
 * instances.
 */
public final class CreditCardStatusResponse {
    public static final int $stable = 0;
    /**
     * Read by decodeName for its running deltas, and by decode, whose entry at position 1 supplies
     * the keys passed to decodeName.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * decodeCounter and decodeStep are rewritten by decode, and counter and step by the public
     * methods. Each write is a nonnegative sum taken modulo 128, so all four stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeStep;
    private static int counter;
    private static int step;
    /**
     * Source characters for decode. Each one is passed through a reflected int-to-char method, so
     * decode indexes a transformed copy rather than this array.
     */
    private static char[] alphabet;
    /**
     * Passed through a reflected int method; the result is subtracted from every character that
     * decode looks up.
     */
    private static int alphabetShift;
    /**
     * Choose which of decode's three inputs it reads: the byte input when useByteInput is set,
     * otherwise the char input when useCharInput is set, otherwise the int input. Both are set
     * true below and nothing here changes them, so decode reads the byte input.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * Bound to the JSON key creditCardStatus through the JsonName annotation.
     */
    @JsonName(name = "creditCardStatus")
    private OverdraftStatus overdraftStatus;

    static {
        nameSeed = 83;
        decodeCounter = 0;
        decodeStep = 1;
        counter = 0;
        step = 1;
        alphabet = new char[]{};
        alphabetShift = -1975575271;
        useCharInput = true;
        useByteInput = true;
    }

    // Builds a string by reading the alphabet backwards through one of the three index inputs.
    private static void decode(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] result) {
        // Every throwable, checked or not, ends up in the outer catch and leaves through rethrow$
        // unchanged.
        try {
            // Holds the loop index and length. In the byte and char paths the loop changes
            // cursor.index only through the reflected call at the end of each pass, which receives
            // this cursor as both of its arguments.
            DecodeCursor cursor = new DecodeCursor();
            char[] source = alphabet;
            Throwable error;
            decoding: {
                char[] table;
                // A non-null alphabet is copied one character at a time through the reflected
                // method; a null alphabet takes the default branch and is used as it is.
                switch (source != null ? 0 : 1) {
                    case 0:
                        {
                            int length = source.length;
                            table = new char[length];
                            for (int i = 0; i < length; i++) {
                                char c = source[i];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    // The Method is resolved on the first miss and stored under
                                    // this key, so later characters and later calls skip the class
                                    // load and the name building.
                                    Object method = ReflectionCache.methodCache.get(678113782);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte lengthKey = (byte) (nameTable[1] - 1);
                                        byte indexKey = (byte) lengthKey;
                                        Object[] name = new Object[1];
                                        decodeName(lengthKey, indexKey, (byte) indexKey, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(678113782, method);
                                    }
                                    // The call is static (null receiver), and its boxed result is
                                    // unboxed as a Character.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    // Leaves the labelled block for the tail, which rethrows the
                                    // underlying cause rather than the reflection wrapper.
                                    error = caught;
                                    break decoding;
                                }
                                table[i] = charValue;
                            }
                            break;
                        }
                    default:
                        table = source;
                        break;
                }
                // The shift is resolved once per call, under its own cache key, before any input
                // is read.
                int shift = CreditCardStatusResponse.alphabetShift;
                int shiftValue;
                try {
                    Object[] args = {shift};
                    Object method = ReflectionCache.methodCache.get(1899903855);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        byte lengthKey = (byte) (nameTable[1] - 1);
                        byte valueKey = (byte) nameTable[1];
                        Object[] name = new Object[1];
                        decodeName(lengthKey, (byte) lengthKey, valueKey, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1899903855, method);
                    }
                    shiftValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break decoding;
                }
                Exception failure;
                output: switch (useByteInput ? 0 : 1) {
                    case 0:
                        {
                            // The output has exactly as many characters as the input; an empty
                            // input yields an empty string once the loop exits.
                            cursor.length = byteInput.length;
                            char[] chars = new char[cursor.length];
                            cursor.index = 0;
                            // Advances decodeCounter to decodeStep plus 25, modulo 128.
                            int flow = decodeStep + 25;
                            decodeCounter = flow % 128;
                            if (flow % 2 != 0) {}
                            while (true) {
                                switch (cursor.index < cursor.length ? 1 : 0) {
                                    case 0:
                                        result[0] = new String(chars);
                                        return;
                                    default:
                                        try {
                                            // Output position i reads input position length-1-i,
                                            // so the order is reversed: for three inputs, output 0
                                            // comes from input 2. The byte path adds offset, while
                                            // the char and int paths subtract it. For example,
                                            // byte -112 with offset 127 reads table[15], and
                                            // shiftValue is then subtracted from that character.
                                            chars[cursor.index] = (char) (table[byteInput[cursor.length - 1 - cursor.index] + offset]
                                                    - shiftValue);
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = cursor;
                                                args[0] = cursor;
                                                Object method = ReflectionCache.methodCache.get(-1584789702);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                    byte lengthKey = (byte) (nameTable[1] - 1);
                                                    byte valueKey = (byte) nameTable.length;
                                                    Object[] name = new Object[1];
                                                    decodeName(lengthKey, (byte) lengthKey, valueKey, name);
                                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-1584789702, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable caught) {
                                                // Unwraps the InvocationTargetException from
                                                // Method.invoke, so the exception of the reflected
                                                // method itself reaches the caller.
                                                Throwable cause = caught.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw caught;
                                            }
                                        } catch (Exception caught) {
                                            failure = caught;
                                            throw failure;
                                        }
                                }
                            }
                        }
                    default:
                        {
                            Exception pending;
                            // Reached only when useByteInput is false. It chooses the char input,
                            // or failing that the int input.
                            if (useCharInput) {
                                cursor.length = charInput.length;
                                char[] chars = new char[cursor.length];
                                cursor.index = 0;
                                while (true) {
                                    switch (cursor.index < cursor.length ? 14 : 62) {
                                        case 14:
                                            {
                                                int current;
                                                try {
                                                    current = decodeStep;
                                                } catch (Exception caught) {
                                                    pending = caught;
                                                    break;
                                                }
                                                int flow = current + 29;
                                                int next = flow % 128;
                                                try {
                                                    decodeCounter = next;
                                                } catch (Exception caught) {
                                                    failure = caught;
                                                    throw failure;
                                                }
                                                if (flow % 2 != 0) {}
                                                // Same reversed read as the byte path, except that
                                                // offset is subtracted from the index value instead
                                                // of added.
                                                chars[cursor.index] = (char) (table[charInput[cursor.length - 1 - cursor.index]
                                                        - offset] - shiftValue);
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = cursor;
                                                    args[0] = cursor;
                                                    Object method = ReflectionCache.methodCache.get(-1584789702);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                        byte lengthKey = (byte) (nameTable[1] - 1);
                                                        byte valueKey = (byte) nameTable.length;
                                                        Object[] name = new Object[1];
                                                        decodeName(lengthKey, (byte) lengthKey, valueKey, name);
                                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                                        ReflectionCache.methodCache.put(-1584789702, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    continue;
                                                } catch (Throwable caught) {
                                                    // A failure in the reflected advance leaves through
                                                    // the labelled switch to the tail, which rethrows
                                                    // its cause.
                                                    error = caught;
                                                    break output;
                                                }
                                            }
                                        default:
                                            result[0] = new String(chars);
                                            return;
                                    }
                                    // Reached only when reading decodeStep throws. It leaves the
                                    // loop so that pending is thrown below.
                                    break;
                                }
                            } else {
                                // The int path moves cursor.index itself instead of calling the
                                // reflected method, and it rewrites decodeStep rather than
                                // decodeCounter.
                                cursor.length = intInput.length;
                                char[] chars = new char[cursor.length];
                                cursor.index = 0;
                                while (true) {
                                    int index;
                                    try {
                                        index = cursor.index;
                                    } catch (Exception caught) {
                                        pending = caught;
                                        break;
                                    }
                                    int length;
                                    try {
                                        length = cursor.length;
                                    } catch (Exception caught) {
                                        failure = caught;
                                        throw failure;
                                    }
                                    if (index < length) {
                                        int flow = decodeCounter + 57;
                                        decodeStep = flow % 128;
                                        if (flow % 2 == 0) {}
                                        chars[cursor.index] = (char) (table[intInput[cursor.length - 1 - cursor.index] - offset]
                                                - shiftValue);
                                        cursor.index++;
                                        continue;
                                    }
                                    String text = new String(chars);
                                    int flow = decodeCounter + 3;
                                    decodeStep = flow % 128;
                                    if (flow % 2 == 0) {
                                        try {
                                            int trap = 10 / 0;
                                            result[0] = text;
                                            return;
                                        } catch (Throwable caught) {
                                            throw caught;
                                        }
                                    }
                                    result[0] = text;
                                    return;
                                }
                            }
                            throw pending;
                        }
                }
            }
            // A wrapped reflection failure is replaced by its cause; a throwable with no cause is
            // rethrown as caught.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String toString() {
        // The status is appended through StringBuilder.append(Object), so a null status appears as
        // the text null.
        OverdraftStatus overdraftStatus = this.overdraftStatus;
        byte[] prefixBytes = {};
        Object[] prefixResult = new Object[1];
        // The null int and char arrays are never read here, because useByteInput sends decode down
        // the byte path. Offset 127 is added to each byte before it indexes the table.
        decode(null, 127, null, prefixBytes, prefixResult);
        // intern returns the canonical pooled instance of the decoded text.
        String prefix = ((String) prefixResult[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(overdraftStatus);
        // A single byte gives a single decoded character: index -112 + 127 = 15, then table[15]
        // minus the shift.
        byte[] suffixBytes = {-112};
        Object[] suffixResult = new Object[1];
        decode(null, 127, null, suffixBytes, suffixResult);
        String text = builder.append(((String) suffixResult[0]).intern()).toString();
        // Sets step to counter plus 61, modulo 128, as a side effect of formatting.
        int flow = counter + 61;
        step = flow % 128;
        switch (flow % 2 == 0 ? 23 : 47) {
            case 47:
                break;
            default:
                try {
                    int trap = 20 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return text;
    }

    @Override
    public int hashCode() {
        // Checked exceptions from the inner catch blocks pass through rethrow$ without being
        // wrapped.
        try {
            int currentStep;
            Exception failure;
            try {
                currentStep = CreditCardStatusResponse.step;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            // Sets counter to step plus 65, modulo 128, before hashing.
            int flow = currentStep + 65;
            int next = flow % 128;
            try {
                counter = next;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int hashCode;
            switch (flow % 2 != 0 ? 52 : 60) {
                case 60:
                    try {
                        // The hash is the status's own hash code. A null status makes this call
                        // throw NullPointerException, which leaves through rethrow$.
                        hashCode = overdraftStatus.hashCode();
                        return hashCode;
                    } catch (Exception caught) {
                        failure = caught;
                        break;
                    }
                default:
                    hashCode = overdraftStatus.hashCode();
                    try {
                        int length = ((Object[]) null).length;
                        return hashCode;
                    } catch (Throwable caught) {
                        throw caught;
                    }
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public final OverdraftStatus getOverdraftStatus() {
        // Sets step from counter plus 15, and later from counter plus 105, each modulo 128. The
        // returned value is always the field as read at the start.
        int flow = counter + 15;
        step = flow % 128;
        OverdraftStatus overdraftStatus;
        switch (flow % 2 == 0 ? 2 : 17) {
            case 17:
                try {
                    overdraftStatus = this.overdraftStatus;
                    break;
                } catch (Exception e) {
                    throw e;
                }
            default:
                overdraftStatus = this.overdraftStatus;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int nextFlow = counter + 105;
        step = nextFlow % 128;
        switch (nextFlow % 2 == 0 ? 82 : 61) {
            case 61:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return overdraftStatus;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        // Sets counter to step plus 81, modulo 128. The identity check that follows returns true
        // when other is this same instance.
        int flow = step + 81;
        counter = flow % 128;
        if (flow % 2 != 0) {
            int same;
            try {
                int length = ((Object[]) null).length;
                same = this == other ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            switch (same) {
                case 1:
                    return result;
                default:
                    break;
            }
        } else if (this == other) {
            return result;
        }
        // A null argument fails instanceof, so comparing with null returns false.
        if (!(other instanceof CreditCardStatusResponse)) {
            result = false;
        } else {
            CreditCardStatusResponse response = (CreditCardStatusResponse) other;
            // Statuses are compared by reference with !=, so two responses are equal only when
            // they hold the same status object or both hold null. This keeps equals consistent
            // with hashCode, which hashes that same status object.
            switch (overdraftStatus != response.overdraftStatus ? 0 : 1) {
                case 1:
                    break;
                default:
                    try {
                        // Sets counter to step plus 119, modulo 128, on the mismatch path before
                        // setting the result to false.
                        int nextFlow = step + 119;
                        counter = nextFlow % 128;
                        int parity = nextFlow % 2;
                        result = false;
                        break;
                    } catch (Exception e) {
                        throw e;
                    }
            }
        }
        return result;
    }

    // Builds a name from the byte table, each byte adding to a running value.
    private static void decodeName(byte lengthKey, int indexKey, short valueKey, Object[] result) {
        // Length is 1 - 3*lengthKey, so lengthKey -1 gives 4 bytes and 0 gives 1 byte. A positive
        // key makes the length negative, and the array allocation throws
        // NegativeArraySizeException.
        int length = 1 - lengthKey * 3;
        byte[] table = nameTable;
        // The table cursor starts at 3 - 2*indexKey and is incremented before each read, so with
        // indexKey -1 the first delta comes from table[6].
        int index = 3 - indexKey * 2;
        // The first output byte is 101 minus valueKey; the short parameter receives a byte that is
        // sign-extended.
        int value = 101 - valueKey;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // Only when the table is null is the starting cursor value also added to the first value.
        if (table == null) {
            position = 0;
            value += index;
        } else {
            position = 0;
        }
        // Each pass writes the current value and then reads the next delta. For example, a length
        // of 3, a start of 100 and deltas 2 and -1 give the bytes 100, 102, 101, and no delta is
        // read after the last byte.
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into
                // the character b & 0xff.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[index];
            position = nextPosition;
            value += delta;
        }
    }

    /**
     * T is erased at runtime, so the cast does not check anything, and checked throwables pass
     * through without a throws clause. The method never returns, and its RuntimeException return
     * type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
