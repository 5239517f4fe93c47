/*
 * Holds one final boolean, false after construction, and exposes it through write, hashCode,
 * equals and toString. toString builds its text from two pieces made by decodeString, which maps a
 * shared char table through a reflectively resolved static method, slices a window, can chain each
 * char with its predecessor through two more reflective methods picked by a mask, then rotates,
 * reverses and shifts the result. buildName supplies reflective method names from a byte table.
 * toString, write, hashCode and equals each advance a pair of static counters kept modulo 128, and
 * rethrow lets checked failures escape undeclared.
 */
package o;

import java.lang.reflect.Method;

public final class SharedViewModelFragmentKt {
    /**
     * Byte table read by buildName; its length also feeds the base and start arguments of the
     * first reflective name lookup.
     */
    private static final byte[] encodedBytes = {};
    private static final int padding = 27;
    /**
     * counterA and counterB change only inside decodeString; each step adds a constant to one and
     * stores the result modulo 128 in the other, so both stay within 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Second counter pair, stepped the same way by the instance methods; for example write turns
     * IconCompatParcelizer 1 into RemoteActionCompatParcelizer 100, then 100 + 117 = 217 gives
     * IconCompatParcelizer 89.
     */
    private static int RemoteActionCompatParcelizer = 0;
    private static int IconCompatParcelizer = 1;
    /**
     * Shared source char table; decodeString transforms all of it before slicing, so its length
     * bounds offset + length.
     */
    private static char[] write = {};
    /**
     * Set to false by the only constructor and never reassigned; write returns it and hashCode
     * hashes it.
     */
    private final boolean ActivityViewModelLazyKt;

    public SharedViewModelFragmentKt() {
        ActivityViewModelLazyKt = false;
    }

    // Rebuilds a string from the shared char table: per-char transform, rotation, reversal and offset.
    private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            // cursor.read is the shared index for the mask, reverse and delta loops, and is also
            // handed to a reflective call inside the mask loop.
            CipherState cursor = new CipherState();
            // params holds offset, length, delta and rotation in that order, so it needs at least
            // four entries; the slice taken below is source[offset, offset + length).
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = SharedViewModelFragmentKt.write;
            Throwable failure;
            decode: {
                if (source != null) {
                    // The whole table is transformed char by char before any slicing, including
                    // chars outside the later window.
                    int count = source.length;
                    char[] decoded = new char[count];
                    int index = 0;
                    while (true) {
                        // While chars remain the default branch runs; reaching count swaps source
                        // to the transformed copy and leaves the loop.
                        switch (index < count ? 0 : 1) {
                            case 1:
                                source = decoded;
                                break;
                            default:
                                {
                                    char ch = source[index];
                                    char result;
                                    try {
                                        Object[] args = {(int) ch};
                                        // Reflective lookups are cached by id.
                                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(26989468);
                                        if (method == null) {
                                            // The declaring class comes from
                                            // getDg9.ActivityViewModelLazyKt with fixed arguments
                                            // and the name from buildName, and the Method is
                                            // stored under the same integer key so later calls
                                            // skip getMethod.
                                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                                            byte nameLength = (byte) encodedBytes.length;
                                            Object[] name = new Object[1];
                                            buildName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                                            method = type.getMethod((String) name[0], int.class);
                                            getDg9.addOnMultiWindowModeChangedListener.put(26989468, method);
                                        }
                                        // A static method is invoked with a null receiver, and its
                                        // Character result is unboxed into the copy.
                                        result = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        // Any failure jumps past every remaining step to the
                                        // unwrapping code at the end, so out[0] is never set.
                                        break decode;
                                    }
                                    decoded[index] = result;
                                    index++;
                                    continue;
                                }
                        }
                        break;
                    }
                }
                char[] buffer = new char[length];
                // Copies length chars starting at offset; a window past the table's end makes
                // arraycopy throw IndexOutOfBoundsException.
                System.arraycopy(source, offset, buffer, 0, length);
                char[] mixed;
                // With a mask, each char is combined with the previous output char, starting from
                // zero, so one change spreads to every later position; without a mask the slice
                // passes through unchanged.
                mix: switch (mask != null ? 0 : 1) {
                    case 0:
                        {
                            mixed = new char[length];
                            char previous = '\0';
                            cursor.read = 0;
                            while (true) {
                                switch (cursor.read < length ? 0 : 1) {
                                    case 0:
                                        // mask[i] == 1 selects the first two-argument method and
                                        // any other value the second; mask must be at least length
                                        // long since it shares the cursor index.
                                        switch (mask[cursor.read] == 1 ? 44 : 90) {
                                            case 44:
                                                {
                                                    // Counter step: with counterB at its initial 1,
                                                    // counterA becomes 54.
                                                    int next = counterB + 53;
                                                    counterA = next % 128;
                                                    if (next % 2 != 0) {}
                                                    int pos = cursor.read;
                                                    char current = buffer[cursor.read];
                                                    char result;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = (int) previous;
                                                        // Arguments go as (current, previous), since args[0]
                                                        // holds the current char.
                                                        args[0] = (int) current;
                                                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1317125068);
                                                        if (method == null) {
                                                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\0',
                                                                    1962, 56);
                                                            byte zero = (byte) 0;
                                                            byte base = (byte) zero;
                                                            Object[] name = new Object[1];
                                                            buildName(zero, base, (byte) base, name);
                                                            method = type.getMethod((String) name[0], int.class, int.class);
                                                            getDg9.addOnMultiWindowModeChangedListener.put(1317125068,
                                                                    method);
                                                        }
                                                        result = (Character) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break decode;
                                                    }
                                                    mixed[pos] = result;
                                                    try {
                                                        int after = counterA + 19;
                                                        counterB = after % 128;
                                                        int parity = after % 2;
                                                        // This break leaves the mask switch for the shared
                                                        // step that records previous and moves the cursor
                                                        // on.
                                                        break;
                                                    } catch (Exception e) {
                                                        throw e;
                                                    }
                                                }
                                            default:
                                                {
                                                    int pos = cursor.read;
                                                    char current = buffer[cursor.read];
                                                    char result;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = (int) previous;
                                                        args[0] = (int) current;
                                                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(253592377);
                                                        if (method == null) {
                                                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\ufcc6',
                                                                    1160, 42);
                                                            byte zero = (byte) 0;
                                                            byte base = (byte) (zero + 1);
                                                            Object[] name = new Object[1];
                                                            buildName(zero, base, (byte) (base - 1), name);
                                                            method = type.getMethod((String) name[0], int.class, int.class);
                                                            getDg9.addOnMultiWindowModeChangedListener.put(253592377,
                                                                    method);
                                                        }
                                                        result = (Character) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break decode;
                                                    }
                                                    mixed[pos] = result;
                                                    break;
                                                }
                                        }
                                        // The transformed char, not the input char, becomes
                                        // previous for the next position.
                                        previous = mixed[cursor.read];
                                        // Nothing else in this loop increments cursor.read; the
                                        // loop relies on this reflective call, which gets the
                                        // cursor as both arguments, to move it forward.
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1571968791);
                                            if (method == null) {
                                                method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                getDg9.addOnMultiWindowModeChangedListener.put(-1571968791, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break decode;
                                        }
                                    default:
                                        // Leaving through this label skips the default branch,
                                        // which would otherwise replace mixed with the unmixed
                                        // slice.
                                        break mix;
                                }
                            }
                        }
                    default:
                        mixed = buffer;
                        break;
                }
                // A positive rotation moves the first rotation chars to the end: with length 5 and
                // rotation 2, c0 c1 c2 c3 c4 becomes c2 c3 c4 c0 c1. A rotation above length makes
                // arraycopy throw.
                switch (rotation > 0 ? 1 : 0) {
                    case 0:
                        break;
                    default:
                        {
                            int counter;
                            Exception error;
                            try {
                                counter = counterA;
                            } catch (Exception e) {
                                error = e;
                                throw error;
                            }
                            int next = counter + 15;
                            int wrapped = next % 128;
                            try {
                                counterB = wrapped;
                            } catch (Exception e) {
                                error = e;
                                throw error;
                            }
                            if (next % 2 == 0) {}
                            // A copy is needed because both arraycopy calls write into mixed while
                            // reading shifted ranges of the old contents.
                            char[] copy = new char[length];
                            System.arraycopy(mixed, 0, copy, 0, length);
                            System.arraycopy(copy, 0, mixed, length - rotation, rotation);
                            System.arraycopy(copy, rotation, mixed, 0, length - rotation);
                            break;
                        }
                }
                char[] output;
                // reverse true fills a new array from the end, so c0 c1 c2 becomes c2 c1 c0; false
                // reuses mixed as is.
                order: switch (reverse ? 59 : 94) {
                    case 94:
                        output = mixed;
                        break;
                    default:
                        output = new char[length];
                        cursor.read = 0;
                        while (true) {
                            switch (cursor.read < length ? 35 : 22) {
                                case 35:
                                    output[cursor.read] = mixed[length - cursor.read - 1];
                                    cursor.read++;
                                    continue;
                                default:
                                    break order;
                            }
                        }
                }
                // Every char is lowered by params[2], the same value as delta; for example 'd'
                // with delta 3 becomes 'a'. A zero or negative delta leaves chars untouched.
                if (delta > 0) {
                    cursor.read = 0;
                    while (true) {
                        switch (cursor.read < length ? 48 : 99) {
                            case 48:
                                output[cursor.read] = (char) (output[cursor.read] - params[2]);
                                cursor.read++;
                                continue;
                            default:
                                break;
                        }
                        break;
                    }
                }
                // The method is void, so the caller reads the result from out[0].
                out[0] = new String(output);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause, when present, is thrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            // rethrow throws the same throwable unchecked; its return type only lets this line be
            // written as a throw statement.
            throw rethrow(e);
        }
    }

    @Override
    public String toString() {
        boolean value = ActivityViewModelLazyKt;
        int[] prefixParams = {};
        Object[] prefix = new Object[1];
        decodeString(true, null, prefixParams, prefix);
        // intern returns the pooled canonical copy of each decoded piece.
        String head = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(head).append(false);
        byte[] mask = {1};
        int[] suffixParams = {};
        Object[] suffix = new Object[1];
        decodeString(false, mask, suffixParams, suffix);
        String result = builder.append(((String) suffix[0]).intern()).toString();
        // With RemoteActionCompatParcelizer at 0, IconCompatParcelizer becomes 117.
        int next = RemoteActionCompatParcelizer + 117;
        IconCompatParcelizer = next % 128;
        if (next % 2 == 0) {}
        return result;
    }

    /**
     * Returns the stored flag while RemoteActionCompatParcelizer takes (IconCompatParcelizer + 99)
     * mod 128 and IconCompatParcelizer then takes that value plus 117, mod 128.
     */
    public final boolean write() {
        int next = IconCompatParcelizer + 99;
        RemoteActionCompatParcelizer = next % 128;
        boolean value;
        switch (next % 2 != 0 ? 42 : 13) {
            case 13:
                try {
                    value = ActivityViewModelLazyKt;
                    break;
                } catch (Exception e) {
                    throw e;
                }
            default:
                try {
                    value = ActivityViewModelLazyKt;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int after = RemoteActionCompatParcelizer + 117;
        IconCompatParcelizer = after % 128;
        if (after % 2 == 0) {}
        return value;
    }

    @Override
    public int hashCode() {
        try {
            int state;
            Exception error;
            try {
                state = RemoteActionCompatParcelizer;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            // Counter step: RemoteActionCompatParcelizer 0 gives IconCompatParcelizer 53, and 53 +
            // 43 = 96 then becomes RemoteActionCompatParcelizer.
            int next = state + 53;
            int wrapped = next % 128;
            int branch;
            try {
                IconCompatParcelizer = wrapped;
                branch = next % 2 == 0 ? 99 : 11;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int hashCode;
            switch (branch) {
                case 11:
                    hashCode = Boolean.hashCode(ActivityViewModelLazyKt);
                    break;
                default:
                    hashCode = Boolean.hashCode(ActivityViewModelLazyKt);
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            int after = IconCompatParcelizer + 43;
            RemoteActionCompatParcelizer = after % 128;
            switch (after % 2 != 0 ? 1 : 0) {
                case 1:
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
            return hashCode;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        int next = IconCompatParcelizer + 19;
        RemoteActionCompatParcelizer = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (this == other) {
                    return result;
                }
                break;
            default:
                switch (this == other ? 0 : 1) {
                    case 0:
                        return result;
                    default:
                        break;
                }
                break;
        }
        // instanceof is false for null, so a null argument ends here with false.
        if (!(other instanceof SharedViewModelFragmentKt)) {
            int after = RemoteActionCompatParcelizer + 85;
            IconCompatParcelizer = after % 128;
            if (after % 2 == 0) {}
            result = false;
        } else {
            SharedViewModelFragmentKt that = (SharedViewModelFragmentKt) other;
            boolean own = ActivityViewModelLazyKt;
            boolean theirs = that.ActivityViewModelLazyKt;
        }
        return result;
    }

    // Builds a reflective method name from the byte table.
    private static void buildName(short count, int base, short start, Object[] out) {
        // Output length is 1 - 2 * count, so count 0 yields one byte and count -2 yields five; a
        // positive count makes the size negative and throws NegativeArraySizeException.
        int length = 1 - count * 2;
        byte[] table = encodedBytes;
        // The first byte is base + 107; each later byte adds the next table entry to the running
        // value, reading from index start * 3 + 4, so start 0 begins at index 4.
        int value = base + 107;
        int position = start * 3 + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // With no table, the running value is raised by last and the read position moves one ahead
        // before the loop.
        if (table == null) {
            index = 0;
            value += last;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) forms each char from the given high byte, 0 here, and the
                // low eight bits of the byte, so every byte maps to a char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[position];
            position++;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unchanged and
        // callers need no throws clause.
        throw (T) thrown;
    }
}
