/*
 * Holds four int periods, each tagged with a DocumentProcessingUseCaseResult key, and exposes them
 * through getters, value equality, hashing and a text form. toString builds its text by calling
 * decode once per label piece. decode shifts each input char by an offset and passes it through a
 * mixing method found by reflection. It can then rotate and reverse the array, and it returns the
 * string in a one-element out array. Method objects are found once and kept in
 * ReflectionCache.methods under integer keys. Static counters are stepped on nearly every call, so
 * branch choices depend on call history shared by all instances, without synchronization.
 */
package o;

import java.lang.reflect.Method;

public final class Periods {
    public static final int $stable = 0;
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * Counters used by decode: each step adds a constant to one counter and stores the sum modulo
     * 128 in the other, and the parity of the sum picks a branch.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * The same scheme serves toString, hashCode, equals and the getters; for example, a first
     * getPeriod2 call computes 1 + 99 = 100 and stores 100 in flowCounterA.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * Second argument to the per-character mixing method in decode; the same value is passed for
     * every character of every call.
     */
    private static int charKey;
    /**
     * The annotation values match the field names, and these four fields together decide equality,
     * the hash and the text form.
     */
    @DocumentProcessingUseCaseResult(value = "period1")
    private int period1;
    @DocumentProcessingUseCaseResult(value = "period2")
    private int period2;
    @DocumentProcessingUseCaseResult(value = "period3")
    private int period3;
    @DocumentProcessingUseCaseResult(value = "period4")
    private int period4;

    static {
        nameSeed = 208;
        // Counters start at A = 0 and B = 1, so branch choices on first calls are fixed; a first
        // hashCode call, for instance, computes 1 + 105 = 106, an even sum.
        decodeCounterA = 0;
        decodeCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        charKey = 661538722;
    }

    // Decodes an obfuscated char sequence and stores the result in out[0].
    private static void decode(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
        try {
            // DecodeState carries the index, the current input char and the rotation shift, and it
            // is passed to the reflective advance method.
            DecodeState state = new DecodeState();
            // Receives the transformed characters in index order; rotation and reversal act on
            // this array only after every index is filled.
            char[] chars = new char[length];
            state.index = 0;
            Throwable failure;
            decoding: while (true) {
                // Once all length positions are filled, the final stages run in a fixed order:
                // rotate, optionally reverse, then build the string.
                if (state.index >= length) {
                    // Only a positive rotation shifts the array; zero or a negative value leaves
                    // the order unchanged.
                    switch (rotation > 0 ? 64 : 90) {
                        case 64:
                            {
                                int step = decodeCounterB + 93;
                                decodeCounterA = step % 128;
                                if (step % 2 != 0) {}
                                try {
                                    state.shift = rotation;
                                    char[] copy = new char[length];
                                    System.arraycopy(chars, 0, copy, 0, length);
                                    // Together with the next line this rotates left by shift: for
                                    // length 5 and shift 2, "abcde" becomes "cdeab". A shift
                                    // larger than length makes arraycopy throw
                                    // IndexOutOfBoundsException.
                                    System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                                    System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                                    break;
                                } catch (Exception e) {
                                    throw e;
                                }
                            }
                        default:
                            break;
                    }
                    // Reversal runs after rotation, so the two steps do not commute; with reverse
                    // set, the rotated "cdeab" becomes "baedc".
                    if (reverse) {
                        int step = decodeCounterA + 119;
                        decodeCounterB = step % 128;
                        if (step % 2 == 0) {}
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            int branch = decodeCounterB + 17;
                            decodeCounterA = branch % 128;
                            switch (branch % 2 != 0 ? 88 : 85) {
                                case 85:
                                    // Fills from the far end: position i takes chars[length - i -
                                    // 1].
                                    reversed[state.index] = chars[length - state.index - 1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        // The advance method is found once under this key and
                                        // reused from ReflectionCache.methods on later iterations
                                        // and later calls.
                                        Object method = ReflectionCache.methods.get(-508744446);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methods.put(-508744446, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable e) {
                                        // A failure is kept rather than thrown here; after the
                                        // loop, a wrapped cause is unwrapped before rethrowing.
                                        failure = e;
                                        break;
                                    }
                                default:
                                    reversed[state.index] = chars[length >> state.index << 0];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(-508744446);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methods.put(-508744446, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break;
                                    }
                            }
                            break decoding;
                        }
                        try {
                            chars = reversed;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    String result = new String(chars);
                    int step = decodeCounterA + 85;
                    decodeCounterB = step % 128;
                    if (step % 2 == 0) {}
                    // The method returns void, so the result travels through out[0], and callers
                    // read it from there and cast it.
                    out[0] = result;
                    return;
                }
                state.current = input[state.index];
                // Adds offset and narrows to char, so sums above 65535 wrap; for example, 'A' (65)
                // plus offset 231 gives char 296 before mixing.
                chars[state.index] = (char) (state.current + offset);
                int position = state.index;
                char original = chars[position];
                int key = charKey;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) original;
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        // On first use the target class is loaded and the method name is built by
                        // decodeName; the resulting Method is then cached under 2055536084.
                        Class target = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte base = (byte) 0;
                        byte halfLength = (byte) base;
                        Object[] name = new Object[1];
                        decodeName(base, halfLength, (byte) (halfLength - 1), name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    // The mixing method receives the shifted char and charKey as ints and returns
                    // a boxed Character, which replaces the stored char.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                chars[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Advances the decode state; the loop never increments state.index itself, so
                    // it only ends through this call or a failure.
                    Object method = ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present so that callers see the target's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves through rethrow without a throws clause on
            // decode.
            throw rethrow(t);
        }
    }

    @Override
    public String toString() {
        int zero = 0;
        int period1 = this.period1;
        int period2 = this.period2;
        int period3 = this.period3;
        int period4 = this.period4;
        // The text alternates decoded label pieces with period1 to period4 in field order and ends
        // with a fifth piece; each piece is interned before it is appended.
        char[] prefixChars = {};
        Object[] prefix = new Object[1];
        // The arguments are the reverse flag, rotation, source chars, length and offset; the
        // decoded piece arrives in prefix[0].
        decode(false, 14, prefixChars, 36, 231, prefix);
        String start = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(start).append(period1);
        char[] secondChars = {};
        Object[] second = new Object[1];
        decode(false, 7, secondChars, 10, 215, second);
        StringBuilder withSecond = builder.append(((String) second[0]).intern()).append(period2);
        char[] thirdChars = {};
        Object[] third = new Object[1];
        decode(false, 4, thirdChars, 10, 215, third);
        StringBuilder withThird = withSecond.append(((String) third[0]).intern()).append(period3);
        char[] fourthChars = {};
        Object[] fourth = new Object[1];
        // This is the only piece decoded with reverse set, so its chars are reversed after the
        // rotation by 10.
        decode(true, 10, fourthChars, 10, 215, fourth);
        StringBuilder withFourth = withThird.append(((String) fourth[0]).intern()).append(period4);
        char[] suffixChars = {'\0'};
        Object[] suffix = new Object[1];
        decode(false, 1, suffixChars, 1, 173, suffix);
        String text = withFourth.append(((String) suffix[0]).intern()).toString();
        int step = flowCounterB + 81;
        flowCounterA = step % 128;
        switch (step % 2 == 0 ? 1 : zero) {
            case 0:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return text;
    }

    @Override
    public int hashCode() {
        try {
            int zero = 0;
            int step = flowCounterB + 105;
            flowCounterA = step % 128;
            int hash;
            // The branch follows the parity of flowCounterB + 105; on a first call 1 + 105 = 106
            // is even, so the default branch computes the hash.
            switch (step % 2 != 0 ? 0 : 1) {
                case 0:
                    {
                        int firstHash;
                        Exception failure;
                        try {
                            firstHash = Integer.hashCode(period1);
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                        int scaled = firstHash / 123;
                        try {
                            hash = ((scaled >> Integer.hashCode(period2)) - 87 >> Integer.hashCode(period3)) + 83
                                    << Integer.hashCode(period4);
                            break;
                        } catch (Exception e) {
                            failure = e;
                        }
                        throw failure;
                    }
                default:
                    // Combines the four periods with multiplier 31 in field order, the same fields
                    // equals compares. For periods 1, 2, 3 and 4 the result is ((1*31 + 2)*31 +
                    // 3)*31 + 4 = 31810, and large values wrap as int arithmetic does.
                    hash = ((Integer.hashCode(period1) * 31 + Integer.hashCode(period2)) * 31 + Integer.hashCode(period3))
                            * 31 + Integer.hashCode(period4);
                    break;
            }
            int next = flowCounterA + 67;
            flowCounterB = next % 128;
            switch (next % 2 != 0 ? 1 : zero) {
                case 0:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
            return hash;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the stored period4; the counter updates around the read change only shared static
     * state.
     */
    public final int getPeriod4() {
        int step = flowCounterA + 119;
        flowCounterB = step % 128;
        if (step % 2 == 0) {}
        int period4 = this.period4;
        int next = flowCounterB + 43;
        flowCounterA = next % 128;
        switch (next % 2 != 0 ? 1 : 0) {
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
        return period4;
    }

    public final int getPeriod3() {
        int step = flowCounterA + 55;
        flowCounterB = step % 128;
        int period3;
        switch (step % 2 == 0 ? 0 : 1) {
            case 0:
                period3 = this.period3;
                try {
                    int unused = 8 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                period3 = this.period3;
                break;
        }
        return period3;
    }

    /**
     * Reads period2 between two counter steps; the empty if blocks only evaluate parity and change
     * nothing.
     */
    public final int getPeriod2() {
        int step = flowCounterB + 99;
        flowCounterA = step % 128;
        if (step % 2 != 0) {}
        int period2;
        try {
            period2 = this.period2;
        } catch (Exception e) {
            throw e;
        }
        int next = flowCounterB + 81;
        flowCounterA = next % 128;
        if (next % 2 != 0) {}
        return period2;
    }

    /**
     * The parity of flowCounterB + 25 picks a branch before period1 is read.
     */
    public final int getPeriod1() {
        int branch;
        try {
            int step = flowCounterB + 25;
            flowCounterA = step % 128;
            branch = step % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        int period1;
        switch (branch) {
            case 0:
                period1 = this.period1;
                try {
                    int unused = 44 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                try {
                    period1 = this.period1;
                    break;
                } catch (Exception e) {
                    throw e;
                }
        }
        return period1;
    }

    @Override
    public boolean equals(Object other) {
        try {
            // equal starts true, so the identity case and a full field match both return true
            // without a further assignment.
            boolean equal = true;
            Exception failure;
            try {
                int step = flowCounterB + 115;
                flowCounterA = step % 128;
                int parity = step % 2;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            if (this == other) {
                int step = flowCounterA + 79;
                flowCounterB = step % 128;
                if (step % 2 == 0) {}
            } else if (!(other instanceof Periods)) {
                int step = flowCounterA + 75;
                flowCounterB = step % 128;
                equal = step % 2 == 0 ? false : false;
            } else {
                Periods periods = (Periods) other;
                switch (period1 != periods.period1 ? 1 : 0) {
                    case 0:
                        // With period1 equal, period2, period3 and period4 are checked in that
                        // order; the first difference sets equal to false and skips the remaining
                        // checks.
                        if (period2 != periods.period2) {
                            int step = flowCounterB + 9;
                            flowCounterA = step % 128;
                            if (step % 2 != 0) {}
                            equal = false;
                            break;
                        }
                        switch (period3 != periods.period3 ? 1 : 0) {
                            case 1:
                                equal = false;
                                break;
                            default:
                                {
                                    int period4;
                                    int otherPeriod4;
                                    try {
                                        period4 = this.period4;
                                        otherPeriod4 = periods.period4;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    if (period4 != otherPeriod4) {
                                        equal = false;
                                    }
                                    break;
                                }
                        }
                        break;
                    default:
                        {
                            int branch;
                            try {
                                int step = flowCounterB + 71;
                                flowCounterA = step % 128;
                                branch = step % 2 != 0 ? 99 : 71;
                            } catch (Exception e) {
                                failure = e;
                                throw failure;
                            }
                            switch (branch) {
                                case 71:
                                    equal = false;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                }
            }
            return equal;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a name from nameTable and stores it in out[0].
    private static void decodeName(short base, byte halfLength, int start, Object[] out) {
        // The first byte is base * 4 + 122. Each later byte subtracts the next table entry from
        // the previous value, with reads starting at index start + 5 because position is
        // incremented before each read.
        int value = base * 4 + 122;
        int index = -1;
        // Always an odd count of halfLength * 2 + 1 bytes; the loop stops as soon as index reaches
        // the last slot.
        int size = halfLength * 2 + 1;
        byte[] table = nameTable;
        int position = start + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (table == null) {
            value = position + -value;
        }
        while (true) {
            index++;
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into
                // the char with code b & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
