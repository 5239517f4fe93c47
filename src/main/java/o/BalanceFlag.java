/*
 * Holds one boolean, checkedBalance, and gives it value-style equality, hashing and a text form
 * whose fixed surrounding text is rebuilt at run time. toString calls decode twice, once for the
 * text before the flag and once for the text after it. decode turns the class's encoded character
 * table into a string by slicing it, transforming characters through methods looked up by
 * reflection, then rotating, reversing and shifting the result. Reflected methods are cached in
 * ReflectionCache.methodCache under int keys so each lookup happens once, and their names are
 * built by decodeName from nameBytes. The static counters are shared by every instance.
 */
package o;

import java.lang.reflect.Method;

/**
 * Instances are mutable: checkedBalance is a public non-final field, so hashCode, equals and
 * toString follow whatever value it holds at the time of the call.
 */
public final class BalanceFlag {
    public static final int $stable = 8;
    /**
     * Key bytes read by decodeName; after the first output byte, each key byte read is subtracted
     * from the running value to give the next one.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 8;
    /**
     * decodeParity and decodeState are rewritten only inside decode, always as (other + k) % 128,
     * so starting from non-negative values they stay within 0..127.
     */
    private static int decodeParity = 0;
    private static int decodeState = 1;
    /**
     * objectState and objectParity are the same kind of pair, updated by toString, hashCode and
     * equals; being static, they are shared by all instances.
     */
    private static int objectState = 0;
    private static int objectParity = 1;
    /**
     * Source table for decode; every call transforms this whole array into a fresh copy and then
     * slices from that copy, so the offsets in params index into it.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * The only instance state, and the only input that equals and hashCode read.
     */
    public boolean checkedBalance;

    /**
     * Chains through the byte constructor to the boolean one, so a no-argument instance starts
     * with checkedBalance false.
     */
    public BalanceFlag() {
        this((byte) 0);
    }

    /**
     * Any byte value gives the same result, since this delegates to this(false).
     */
    public BalanceFlag(byte unused) {
        this(false);
    }

    public BalanceFlag(boolean checkedBalance) {
        this.checkedBalance = checkedBalance;
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
        // params holds offset, length, shift and rotation in that order; length chars starting at
        // offset are taken from the transformed table, so offset + length must not exceed
        // encodedChars.length or arraycopy throws.
        try {
            // cursor.read serves as the loop index for the mask and reverse passes, held in an
            // object so a reflected call can receive it and move it.
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            // Set only when a reflective call fails; breaking out of the labeled block skips the
            // normal return and falls through to the unwrap-and-rethrow code after it.
            Throwable failure;
            decoding: {
                char[] chars;
                // A null table passes through unchanged; otherwise each char is mapped through a
                // reflected one-int-argument method into a new array, leaving encodedChars itself
                // untouched.
                switch (source != null ? 1 : 0) {
                    case 0:
                        chars = source;
                        break;
                    default:
                        {
                            int state = decodeState + 91;
                            decodeParity = state % 128;
                            if (state % 2 != 0) {}
                            int sourceLength = source.length;
                            chars = new char[sourceLength];
                            int index = 0;
                            // The index runs over the entire table, not just the slice taken
                            // later, so every character is transformed on each call.
                            while (index < sourceLength) {
                                int step = decodeState + 5;
                                decodeParity = step % 128;
                                if (step % 2 != 0) {
                                    char value = source[index];
                                    char charValue;
                                    try {
                                        Object[] args = {(int) value};
                                        Object method = ReflectionCache.methodCache.get(26989468);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.findClass('\0', 2057, 20);
                                            byte nameLength = (byte) nameBytes.length;
                                            byte nameOffset = (byte) (nameLength - 4);
                                            Object[] name = new Object[1];
                                            decodeName(nameLength, nameOffset, (byte) nameOffset, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methodCache.put(26989468, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decoding;
                                    }
                                    chars[index] = charValue;
                                    index <<= 1;
                                    continue;
                                }
                                char value = source[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) value};
                                    // Looked up by name with a single int parameter, then cached
                                    // under the same key so later characters and later calls reuse
                                    // the Method; it is invoked with a null receiver, so it must
                                    // be static.
                                    Object method = ReflectionCache.methodCache.get(26989468);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.findClass('\0', 2057, 20);
                                        // The name arguments derive from nameBytes.length, so the
                                        // method name built by decodeName depends on the size of
                                        // the key table.
                                        byte nameLength = (byte) nameBytes.length;
                                        byte nameOffset = (byte) (nameLength - 4);
                                        Object[] name = new Object[1];
                                        decodeName(nameLength, nameOffset, (byte) nameOffset, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(26989468, method);
                                    }
                                    // The boxed return is cast to Character and unboxed; a method
                                    // returning any other type raises ClassCastException, which is
                                    // caught below like any other invocation failure.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    // Errors, including InvocationTargetException, are recorded
                                    // rather than thrown, so the code after the block can unwrap
                                    // them in one place.
                                    failure = t;
                                    break decoding;
                                }
                                chars[index] = charValue;
                                index++;
                            }
                            break;
                        }
                }
                // Example: offset 2 and length 3 on a 6-char table copy chars 2, 3 and 4; a
                // negative length fails here with NegativeArraySizeException.
                char[] slice = new char[length];
                System.arraycopy(chars, offset, slice, 0, length);
                char[] masked;
                Exception rethrown;
                // With a mask, each position is rewritten by one of two reflected (int, int)
                // methods, chosen by whether mask[i] is 1, and fed the previous output char.
                // Without a mask the slice passes through unchanged. The mask must be at least
                // length entries long.
                if (mask != null) {
                    masked = new char[length];
                    // The first position is combined with char 0, since no output char precedes
                    // it.
                    char previous = '\0';
                    cursor.read = 0;
                    while (true) {
                        switch (cursor.read < length ? 1 : 0) {
                            case 0:
                                break;
                            default:
                                switch (mask[cursor.read] == 1 ? 1 : 0) {
                                    case 0:
                                        {
                                            int position = cursor.read;
                                            char current = slice[cursor.read];
                                            char charValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) previous;
                                                args[0] = (int) current;
                                                // Used for mask values other than 1; it receives the
                                                // current char first and the previous output char
                                                // second, matching the (int, int) lookup.
                                                Object method = ReflectionCache.methodCache.get(253592377);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.findClass('\ufcc6', 1160, 42);
                                                    byte nameLength = (byte) 1;
                                                    byte nameOffset = (byte) (nameLength - 1);
                                                    Object[] name = new Object[1];
                                                    decodeName(nameLength, nameOffset, (byte) nameOffset, name);
                                                    method = type.getMethod((String) name[0], int.class, int.class);
                                                    ReflectionCache.methodCache.put(253592377, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable t) {
                                                failure = t;
                                                break decoding;
                                            }
                                            masked[position] = charValue;
                                            break;
                                        }
                                    default:
                                        {
                                            int state = decodeState + 9;
                                            decodeParity = state % 128;
                                            if (state % 2 != 0) {
                                                int position = cursor.read;
                                                char current = slice[cursor.read];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) previous;
                                                    args[0] = (int) current;
                                                    Object method = ReflectionCache.methodCache.get(1317125068);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.findClass('\0', 1962, 56);
                                                        byte nameLength = (byte) 0;
                                                        byte nameOffset = (byte) nameLength;
                                                        Object[] name = new Object[1];
                                                        decodeName(nameLength, nameOffset, (byte) nameOffset, name);
                                                        method = type.getMethod((String) name[0], int.class, int.class);
                                                        ReflectionCache.methodCache.put(1317125068, method);
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break decoding;
                                                }
                                                masked[position] = charValue;
                                                try {
                                                    ((Object) null).hashCode();
                                                    break;
                                                } catch (Throwable t) {
                                                    throw t;
                                                }
                                            }
                                            // Mask value 1 path: same call shape as the other
                                            // branch but a different cached method, and here
                                            // invocation errors are unwrapped and thrown directly
                                            // instead of being stored in failure.
                                            try {
                                                int position = cursor.read;
                                                char current = slice[cursor.read];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) previous;
                                                    args[0] = (int) current;
                                                    Object method = ReflectionCache.methodCache.get(1317125068);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.findClass('\0', 1962, 56);
                                                        byte nameLength = (byte) 0;
                                                        byte nameOffset = (byte) nameLength;
                                                        Object[] name = new Object[1];
                                                        decodeName(nameLength, nameOffset, (byte) nameOffset, name);
                                                        method = type.getMethod((String) name[0], int.class, int.class);
                                                        ReflectionCache.methodCache.put(1317125068, method);
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable t) {
                                                    Throwable cause = t.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw t;
                                                }
                                                masked[position] = charValue;
                                                break;
                                            } catch (Exception ex) {
                                                rethrown = ex;
                                                throw rethrown;
                                            }
                                        }
                                }
                                // The transformed value becomes the next previous, so each output
                                // char depends on every earlier one through this chain.
                                previous = masked[cursor.read];
                                // The cursor is passed as both arguments, and no other statement
                                // in this loop changes cursor.read, so this call is what moves the
                                // loop forward.
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methodCache.get(-1571968791);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.findClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1571968791, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable t) {
                                    failure = t;
                                    break decoding;
                                }
                        }
                        break;
                    }
                } else {
                    // Without a mask, masked and slice are the same array, so the rotation below
                    // edits the slice in place.
                    masked = slice;
                }
                // Rotates left by rotation: with length 5, "abcde" and rotation 2, copy[2..4] =
                // "cde" lands at 0..2 and copy[0..1] = "ab" lands at 3..4, giving "cdeab".
                // Rotation must not exceed length; zero or a negative value skips the step.
                switch (rotation > 0 ? 30 : 5) {
                    case 5:
                        break;
                    default:
                        {
                            int state = decodeState + 37;
                            decodeParity = state % 128;
                            if (state % 2 != 0) {}
                            // A copy is needed because both arraycopy calls write into masked and
                            // would otherwise read chars that have already been moved.
                            char[] copy = new char[length];
                            System.arraycopy(masked, 0, copy, 0, length);
                            System.arraycopy(copy, 0, masked, length - rotation, rotation);
                            System.arraycopy(copy, rotation, masked, 0, length - rotation);
                            break;
                        }
                }
                char[] result;
                // Reversal writes into a new array where position i takes masked[length - 1 - i],
                // so "cdeab" becomes "baedc".
                if (reverse) {
                    result = new char[length];
                    // Reset because the mask pass left cursor.read at length.
                    cursor.read = 0;
                    while (true) {
                        switch (cursor.read < length ? 12 : 53) {
                            case 12:
                                {
                                    int state = decodeState + 39;
                                    decodeParity = state % 128;
                                    if (state % 2 != 0) {
                                        try {
                                            result[cursor.read] = masked[length % cursor.read / 1];
                                            cursor.read <<= 1;
                                            continue;
                                        } catch (Exception ex) {
                                            rethrown = ex;
                                            throw rethrown;
                                        }
                                    }
                                    result[cursor.read] = masked[length - cursor.read - 1];
                                    cursor.read++;
                                    continue;
                                }
                            default:
                                {
                                    int state = decodeParity + 15;
                                    decodeState = state % 128;
                                    if (state % 2 == 0) {}
                                    break;
                                }
                        }
                        break;
                    }
                } else {
                    // Without reversal, result shares its array with masked, so the shift below
                    // edits that array in place.
                    result = masked;
                }
                // Each char is lowered by params[2], the same value as shift: char 100 with shift
                // 3 becomes 97. Subtraction below zero wraps through the char cast.
                if (shift > 0) {
                    int state = decodeParity + 69;
                    decodeState = state % 128;
                    if (state % 2 == 0) {
                        cursor.read = 1;
                    } else {
                        cursor.read = 0;
                    }
                    while (true) {
                        switch (cursor.read < length ? 0 : 1) {
                            case 1:
                                break;
                            default:
                                {
                                    int step = decodeParity + 27;
                                    decodeState = step % 128;
                                    if (step % 2 == 0) {}
                                    result[cursor.read] = (char) (result[cursor.read] - params[2]);
                                    cursor.read++;
                                    continue;
                                }
                        }
                        break;
                    }
                }
                // The String copies result, so later changes to that array do not affect it.
                out[0] = new String(result);
                return;
            }
            // An InvocationTargetException carries the reflected method's own exception as its
            // cause, and that cause is thrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Checked exceptions leave through rethrowUnchecked, since decode declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // The field is read once, so the flag in the text is the value seen at this point.
        boolean checkedBalance = this.checkedBalance;
        // Each decode call passes reverse true along with its own mask. Both decoded parts are
        // interned, so repeated calls share one String instance per part.
        byte[] mask = {1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1};
        int[] params = {};
        Object[] out = new Object[1];
        decode(true, mask, params, out);
        String prefix = ((String) out[0]).intern();
        // The result is the prefix, then checkedBalance as "true" or "false", then the suffix.
        StringBuilder builder = new StringBuilder(prefix).append(checkedBalance);
        byte[] suffixMask = {1};
        int[] suffixParams = {};
        Object[] suffixOut = new Object[1];
        decode(true, suffixMask, suffixParams, suffixOut);
        String text = builder.append(((String) suffixOut[0]).intern()).toString();
        int state = objectState + 33;
        objectParity = state % 128;
        switch (state % 2 == 0 ? 52 : 36) {
            case 36:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return text;
    }

    @Override // java.lang.Object
    public int hashCode() {
        try {
            int state;
            Exception rethrown;
            try {
                state = objectState;
            } catch (Exception ex) {
                rethrown = ex;
                throw rethrown;
            }
            // next % 128 keeps objectParity within 0..127 for non-negative objectState.
            int next = state + 45;
            int parity = next % 128;
            try {
                objectParity = parity;
            } catch (Exception ex) {
                rethrown = ex;
                throw rethrown;
            }
            if (next % 2 == 0) {}
            // Boolean.hashCode gives 1231 for true and 1237 for false, so instances with the same
            // flag hash alike.
            int hashCode = Boolean.hashCode(checkedBalance);
            int after = objectState + 103;
            objectParity = after % 128;
            if (after % 2 == 0) {}
            return hashCode;
        } catch (Throwable undeclared) {
            // Lets checked exceptions from the counter steps leave without a throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        try {
            boolean result = true;
            int parity;
            Exception rethrown;
            try {
                parity = BalanceFlag.objectParity;
            } catch (Exception ex) {
                rethrown = ex;
                throw rethrown;
            }
            int state = parity + 61;
            int next = state % 128;
            try {
                objectState = next;
            } catch (Exception ex) {
                throw ex;
            }
            switch (state % 2 != 0 ? 33 : 72) {
                case 72:
                    // The same instance returns true at once, without reading the field.
                    switch (this == obj ? 0 : 1) {
                        case 0:
                            return result;
                        default:
                            break;
                    }
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                    if (this == obj) {
                        return result;
                    }
                    break;
            }
            int kind;
            try {
                // null and objects of other types fail instanceof, so equals(null) returns false.
                kind = !(obj instanceof BalanceFlag) ? 80 : 81;
            } catch (Exception ex) {
                rethrown = ex;
                throw rethrown;
            }
            switch (kind) {
                case 80:
                    result = false;
                    break;
                default:
                    {
                        BalanceFlag balanceFlag = (BalanceFlag) obj;
                        // Only the flag is compared; the decoded text and the static counters play
                        // no part.
                        if (checkedBalance != balanceFlag.checkedBalance) {
                            int step = objectState + 53;
                            BalanceFlag.objectParity = step % 128;
                            if (step % 2 == 0) {
                                break;
                            }
                            result = false;
                            break;
                        }
                        int step = objectState + 61;
                        BalanceFlag.objectParity = step % 128;
                        if (step % 2 == 0) {}
                        break;
                    }
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a method name from nameBytes; the result is stored in out[0].
    private static void decodeName(short seed, int count, byte start, Object[] out) {
        // Starting at -1 lets the pre-increment put the first write at index 0.
        int position = -1;
        byte[] key = nameBytes;
        // The first output byte is seed + 107; each later byte is the previous value minus the
        // next key byte, with keys read from keyIndex upward.
        int value = seed + 107;
        // count 0 gives a one-byte name and never reads the key; count 1 gives three bytes and
        // reads two key bytes before the last write returns.
        int length = count * 2 + 1;
        // Each unit of start moves the first key index back by two; with start 0, the reads run
        // from index 4 to index 4 + length - 2.
        int keyIndex = 4 - start * 2;
        byte[] buffer = new byte[length];
        int last = length - 1;
        if (key == null) {
            value = keyIndex + -value;
            keyIndex++;
        }
        while (true) {
            position++;
            // The byte cast keeps only the low eight bits, so only those bits of the running int
            // reach the buffer.
            buffer[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same unsigned value 0..255, with no charset decoding.
                out[0] = new String(buffer, 0);
                return;
            }
            value += -key[keyIndex];
            keyIndex++;
        }
    }

    /**
     * T is inferred as RuntimeException at call sites and the cast is erased, so any Throwable,
     * checked or not, propagates unchanged. The RuntimeException return type lets callers write
     * throw rethrowUnchecked(t), which reads as a statement that ends the path.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
