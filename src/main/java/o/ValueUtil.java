/*
 * Provides helpers for building immutable lists that reject null elements, for formatting and
 * comparing ints and longs as unsigned values, for dividing the all-ones value as unsigned, and
 * for joining char sequences. Several entry points route through dispatch, whose case depends only
 * on i + i1; the clock value they pass as i2 cancels out. Many helpers step the shared static
 * counters flowCounter and flowState, and the parity of one counter picks between branches. The
 * text for zero comes from decodeString, which rebuilds characters through methods found by
 * reflection and cached in ReflectionCache.
 */
package o;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ValueUtil {
    // Counters stepped while decoding strings.
    private static int decodeCounter = 0;
    private static int decodeState = 1;

    // Counters whose parity picks the branch taken in the methods below.
    private static int flowCounter = 0;
    private static int flowState = 1;

    /**
     * XORed with a fixed constant to seed CipherState.prepare, and passed unchanged as the third
     * argument of every reflective per-character call in decodeString.
     */
    private static long cipherKey = -1369327341368683941L;

    // The selector works out to i + i1: 0 and 3 build a two-element list,
    // 1 and 4 a one-element list, 2 formats an unsigned long.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        Object result;
        // Every bit of i2 cancels out of this sum, so only i + i1, with int wraparound, picks the
        // case. For example, singletonOf passes -1491641807 and 1491641808, which sum to 1. Any
        // sum other than 1 to 4 falls to the default two-element branch, which reads args[0] and
        // args[1].
        select: switch (i * 302 + i1 * 603 + (~(~i | ~i2) | i1) * -602 + (~(~i | ~i1) | ~(~i | i2) | ~(~i2 | i | i1)) * -301
                + ~(~i2 | i1) * 301) {
            case 1:
                {
                    Object first = args[0];
                    // Both parities of this case build the same one-element list from args[0];
                    // only the counter update differs.
                    int step = flowCounter + 51;
                    flowState = step % 128;
                    switch (step % 2 == 0 ? 2 : 8) {
                        case 8:
                            result = toList(new Object[]{first});
                            break;
                        default:
                            result = toList(new Object[]{first});
                            break;
                    }
                    break;
                }
            case 2:
                {
                    // Case 2 expects args[0] to be a Number. Any other type throws
                    // ClassCastException, and null throws NullPointerException.
                    long value = ((Number) args[0]).longValue();
                    int step = flowState + 123;
                    flowCounter = step % 128;
                    zero: {
                        int sign;
                        // Both parities compute the same sign. Zero leaves the labelled block and
                        // reaches the decoded constant further down, while any non-zero value goes
                        // on to the formatting switch.
                        switch (step % 2 != 0 ? 39 : 75) {
                            case 75:
                                sign = value < 0L ? -1 : value == 0L ? 0 : 1;
                                if (sign != 0) {
                                    break;
                                }
                                break zero;
                            default:
                                sign = value < 0L ? -1 : value == 0L ? 0 : 1;
                                if (sign == 0) {
                                    break zero;
                                }
                                break;
                        }
                        switch (sign > 0 ? 39 : 86) {
                            case 39:
                                // A positive value prints the same whether read as signed or
                                // unsigned, so Long.toString is enough.
                                result = Long.toString(value, 10);
                                break;
                            default:
                                {
                                    // Negative values are printed as unsigned.
                                    char[] digits = new char[64];
                                    // Shifting right once before dividing by 5 gives the unsigned
                                    // value divided by 10 without overflow. For -1L (unsigned
                                    // 18446744073709551615) the quotient is 1844674407370955161,
                                    // and value - 10 * quotient wraps to 5, the last digit.
                                    long quotient = (value >>> 1) / 5L;
                                    digits[63] = Character.forDigit((int) (value - 10L * quotient), 10);
                                    // Digits fill right to left from slot 63; 64 slots are more
                                    // than the 20 digits any unsigned long needs.
                                    int pos = 63;
                                    while (true) {
                                        switch (quotient > 0L ? 41 : 86) {
                                            case 86:
                                                // The result runs from the last filled slot to the
                                                // end of the buffer.
                                                result = new String(digits, pos, 64 - pos);
                                                break select;
                                            default:
                                                {
                                                    int inner = flowState + 111;
                                                    flowCounter = inner % 128;
                                                    pos--;
                                                    // After the first step the quotient is non-negative,
                                                    // so signed % and / give exact digits from here on.
                                                    digits[pos] = Character.forDigit((int) (quotient % 10L), 10);
                                                    quotient /= 10L;
                                                    continue;
                                                }
                                        }
                                    }
                                }
                        }
                        break;
                    }
                    // This code is reached only for zero. The five chars go through decodeString
                    // with offset 1, and the interned result becomes the return value.
                    char[] encoded = {'\ufb98', '\u33ff', '\ue42e', '\u4a4b', '\ufba8'};
                    Object[] decoded = new Object[1];
                    decodeString(encoded, 1, decoded);
                    result = ((String) decoded[0]).intern();
                    break;
                }
            case 3:
                // Case 3 delegates to pairList, which builds the same kind of two-element list as
                // the default case.
                result = pairList(args);
                break;
            case 4:
                {
                    // Case 4 reads only args[0].
                    Object first = args[0];
                    int step = flowState + 45;
                    flowCounter = step % 128;
                    switch (step % 2 != 0 ? 1 : 0) {
                        case 0:
                            result = toList(new Object[]{first});
                            break;
                        default:
                            {
                                Object[] single = new Object[1];
                                single[1] = first;
                                result = toList(single);
                                break;
                            }
                    }
                    break;
                }
            default:
                {
                    Object first = args[0];
                    // The default case needs args to hold at least two elements; a shorter array
                    // throws ArrayIndexOutOfBoundsException before any list is built.
                    Object second = args[1];
                    int step = flowCounter + 105;
                    flowState = step % 128;
                    switch (step % 2 == 0 ? 0 : 1) {
                        case 1:
                            result = toList(new Object[]{first, second});
                            break;
                        default:
                            {
                                Object[] pair = new Object[3];
                                pair[1] = first;
                                pair[1] = second;
                                result = toList(pair);
                                break;
                            }
                    }
                    break;
                }
        }
        return result;
    }

    /**
     * Rebuilds a string from encoded chars and stores it in out[0], using out only as a result
     * holder. The first four chars of the array returned by CipherState.prepare act as a mask.
     * Each char from index 4 on is XORed with chars[index % 4], then passed with its position and
     * cipherKey to the reflective method u, and overwritten with the char that u returns. The
     * result leaves out the four mask chars.
     */
    private static void decodeString(char[] encoded, int offset, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] chars = CipherState.prepare(cipherKey ^ 0xc2633718d77256e4L, encoded, offset);
            // Starting at 4 keeps the mask chars intact, and position counts from 0 at the first
            // decoded char.
            state.index = 4;
            while (state.index < chars.length) {
                state.position = state.index - 4;
                int index = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long position = state.position;
                long key = cipherKey;
                char decodedChar;
                try {
                    Object[] decodeArgs = new Object[3];
                    decodeArgs[2] = key;
                    decodeArgs[1] = position;
                    decodeArgs[0] = mixed;
                    // Each Method is looked up once and cached under a fixed int key, so later
                    // calls skip getMethod; on a cache miss the class comes from
                    // ReflectionCache.loadClass.
                    Object method = ReflectionCache.methods.get(-1783642377);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("u", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1783642377, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, decodeArgs);
                } catch (Throwable t) {
                    // Method.invoke wraps any failure of the target in an
                    // InvocationTargetException, so the cause is rethrown to bring out the
                    // original failure; a throwable with no cause is rethrown as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                chars[index] = decodedChar;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    // Both arguments are the same CipherState. Nothing else in this loop changes
                    // state.index, so the loop depends on this call to move it forward.
                    advanceArgs[0] = state;
                    Object method = ReflectionCache.methods.get(-551961777);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("w", Object.class, Object.class);
                        ReflectionCache.methods.put(-551961777, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int step = decodeCounter + 71;
                decodeState = step % 128;
            }
            // The result copies only the decoded part, from index 4 to the end.
            String decoded = new String(chars, 4, chars.length - 4);
            int step = decodeState + 69;
            decodeCounter = step % 128;
            out[0] = decoded;
        } catch (Throwable t) {
            // Any failure, checked or not, leaves through sneakyThrow unwrapped, and out[0] then
            // stays unset.
            throw sneakyThrow(t);
        }
    }

    private static Object pairList(Object[] args) {
        Object first = args[0];
        Object second = args[1];
        int step = flowState + 27;
        flowCounter = step % 128;
        // Requires args to hold at least two non-null elements, because toList rejects nulls.
        List list = toList(new Object[]{first, second});
        int next = flowState + 63;
        flowCounter = next % 128;
        switch (next % 2 != 0 ? 46 : 91) {
            case 91:
                break;
            default:
                {
                    int length = ((Object[]) null).length;
                    break;
                }
        }
        return list;
    }

    public static List listOf(Object item) {
        int step = flowCounter + 15;
        flowState = step % 128;
        // A null item makes toList throw NullPointerException, so no list is returned.
        List list = toList(new Object[]{item});
        int next = flowCounter + 17;
        flowState = next % 128;
        return list;
    }

    public static List singleToList(Object item) {
        int step = flowState + 51;
        flowCounter = step % 128;
        List list;
        switch (step % 2 != 0 ? 0 : 1) {
            case 1:
                // Both parities build the same one-element list; the only other effect is the
                // counter update.
                list = toList(new Object[]{item});
                break;
            default:
                list = toList(new Object[]{item});
                break;
        }
        int next = flowState + 89;
        flowCounter = next % 128;
        return list;
    }

    public static List wrapList(Object item) {
        int step = flowCounter + 27;
        flowState = step % 128;
        List list;
        switch (step % 2 != 0 ? 0 : 1) {
            case 1:
                {
                    Object[] items = new Object[0];
                    items[0] = item;
                    list = toList(items);
                    break;
                }
            default:
                // The one-element list is built from a fresh array literal, so its size always
                // matches the single item.
                list = toList(new Object[]{item});
                break;
        }
        return list;
    }

    public static List asList(Object item) {
        int step = flowCounter + 19;
        flowState = step % 128;
        List list = toList(new Object[]{item});
        int next = flowCounter + 65;
        flowState = next % 128;
        switch (next % 2 == 0 ? 5 : 10) {
            case 5:
                ((Object) null).hashCode();
                break;
            default:
                break;
        }
        return list;
    }

    public static List singletonOf(Object item) {
        // i + i1 is 1 here, so dispatch builds a one-element list; the clock value lands in i2,
        // which cannot change the case.
        return (List) dispatch(new Object[]{item}, -1491641807, 1491641808,
                (int) System.currentTimeMillis());
    }

    public static List listOfSingle(Object item) {
        int step = flowState + 3;
        flowCounter = step % 128;
        List list;
        switch (step % 2 != 0 ? 1 : 0) {
            case 1:
                {
                    Object[] items = new Object[1];
                    items[1] = item;
                    list = toList(items);
                    break;
                }
            default:
                list = toList(new Object[]{item});
                break;
        }
        return list;
    }

    public static List toSingleList(Object item) {
        int step = flowCounter + 31;
        flowState = step % 128;
        List list;
        switch (step % 2 == 0 ? 24 : 74) {
            case 24:
                list = toList(new Object[]{item});
                break;
            default:
                {
                    Object[] items = new Object[1];
                    items[0] = item;
                    list = toList(items);
                    break;
                }
        }
        int next = flowCounter + 95;
        flowState = next % 128;
        return list;
    }

    public static String unsignedToString(long value) {
        int step = flowState + 109;
        flowCounter = step % 128;
        String s;
        switch (step % 2 != 0 ? 40 : 8) {
            case 40:
                {
                    s = toUnsignedString(value);
                    int junk = 2 / 0;
                    break;
                }
            default:
                // The result comes wholly from toUnsignedString.
                s = toUnsignedString(value);
                break;
        }
        return s;
    }

    public static List listOfOne(Object item) {
        int step = flowState + 47;
        flowCounter = step % 128;
        List list = toList(new Object[]{item});
        int next = flowCounter + 17;
        flowState = next % 128;
        switch (next % 2 == 0 ? 91 : 85) {
            case 85:
                break;
            default:
                ((Object) null).hashCode();
                break;
        }
        return list;
    }

    /**
     * Treats zero, positive and negative input separately. A positive value goes to Long.toString,
     * a negative one is read as its unsigned 64-bit pattern, and zero gets its text from
     * decodeString. For example, Long.MIN_VALUE gives 9223372036854775808: the first quotient is
     * 922337203685477580 and the last digit is 8.
     */
    public static String toUnsignedString(long value) {
        if (value != 0L) {
            if (value > 0L) {
                return Long.toString(value, 10);
            }
            // Negative values are printed as unsigned.
            char[] digits = new char[64];
            long quotient = (value >>> 1) / 5L;
            digits[63] = Character.forDigit((int) (value - quotient * 10L), 10);
            int pos = 63;
            while (quotient > 0L) {
                int step = flowState + 31;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    pos += 96;
                    digits[pos] = Character.forDigit((int) (quotient + 10L), 53);
                    quotient *= 10L;
                    continue;
                }
                // On this path each pass puts the next lower digit of the quotient in front, until
                // the quotient reaches zero.
                pos--;
                digits[pos] = Character.forDigit((int) (quotient % 10L), 10);
                quotient /= 10L;
            }
            return new String(digits, pos, 64 - pos);
        }
        int step = flowState + 27;
        flowCounter = step % 128;
        switch (step % 2 != 0 ? 1 : 0) {
            case 1:
                {
                    char[] encoded = {'\ufb98', '\u33ff', '\ue42e', '\u4a4b', '\ufba8'};
                    Object[] decoded = new Object[1];
                    decodeString(encoded, 1, decoded);
                    return ((String) decoded[0]).intern();
                }
            default:
                {
                    char[] encoded = {'\ufb98', '\u33ff', '\ue42e', '\u4a4b', '\ufba8'};
                    Object[] decoded = new Object[1];
                    decodeString(encoded, 1, decoded);
                    return ((String) decoded[0]).intern();
                }
        }
    }

    public static String longToUnsignedString(long value) {
        int step = flowState + 115;
        flowCounter = step % 128;
        // The value is formatted by toUnsignedString, so zero, positive and negative input follow
        // its rules.
        String s = toUnsignedString(value);
        int next = flowState + 53;
        flowCounter = next % 128;
        switch (next % 2 != 0 ? 1 : 0) {
            case 1:
                {
                    int length = ((Object[]) null).length;
                    break;
                }
            default:
                break;
        }
        return s;
    }

    public static int compareUnsignedInt(int first, int second) {
        int step = flowCounter + 33;
        flowState = step % 128;
        int compare;
        switch (step % 2 == 0 ? 1 : 0) {
            case 0:
                // Flipping the sign bit maps unsigned order onto signed order. For first = -1 and
                // second = 1 the operands become Integer.MAX_VALUE and Integer.MIN_VALUE + 1, so
                // the result is positive, which matches 4294967295 > 1.
                compare = Integer.compare(first ^ 0x80000000, second ^ 0x80000000);
                break;
            default:
                {
                    compare = Integer.compare(first ^ 0x80000000, second ^ 0x80000000);
                    int junk = 3 / 0;
                    break;
                }
        }
        int next = flowCounter + 71;
        flowState = next % 128;
        return compare;
    }

    public static List listOfPair(Object first, Object second) {
        // i + i1 is 0, so dispatch takes its default branch and returns a two-element list.
        return (List) dispatch(new Object[]{first, second}, 772434704, -772434704,
                (int) System.currentTimeMillis());
    }

    public static List wrapSingle(Object item) {
        int step = flowState + 1;
        flowCounter = step % 128;
        List list = toList(new Object[]{item});
        int next = flowCounter + 121;
        flowState = next % 128;
        switch (next % 2 == 0 ? 11 : 18) {
            case 11:
                {
                    int length = ((Object[]) null).length;
                    break;
                }
            default:
                break;
        }
        return list;
    }

    public static String formatUnsigned(long value) {
        // i + i1 is 2, which selects the unsigned formatting case; the long is boxed because
        // dispatch takes Object arguments.
        return (String) dispatch(new Object[]{Long.valueOf(value)}, -149942404, 149942406,
                (int) System.currentTimeMillis());
    }

    public static String unsignedString(long value) {
        int step = flowCounter + 73;
        flowState = step % 128;
        // This is the same dispatch call as in formatUnsigned, so the same rules for zero and
        // negative values apply.
        String s = (String) dispatch(new Object[]{Long.valueOf(value)}, -149942404, 149942406,
                (int) System.currentTimeMillis());
        int next = flowCounter + 95;
        flowState = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 0:
                break;
            default:
                {
                    int length = ((Object[]) null).length;
                    break;
                }
        }
        return s;
    }

    public static String unsignedIntToString(int value) {
        int step = flowCounter + 3;
        flowState = step % 128;
        String s;
        switch (step % 2 == 0 ? 31 : 81) {
            case 81:
                // Formatting comes from intToString, which masks the int so that negative input
                // prints as unsigned.
                s = intToString(value);
                break;
            default:
                {
                    s = intToString(value);
                    int length = ((Object[]) null).length;
                    break;
                }
        }
        return s;
    }

    // Divides the unsigned maximum (-1L) by the divisor; the first argument is not read.
    public static long unsignedMaxQuotient(long value, long divisor) {
        int increment = 1;
        long result;
        if (divisor < 0L) {
            // A divisor with its top bit set is at least 2^63 as unsigned. The XORed value is then
            // never above Long.MAX_VALUE, so the result is 1, which is the exact unsigned quotient
            // of 2^64 - 1.
            switch (Long.MAX_VALUE >= (0x8000000000000000L ^ divisor) ? 0 : increment) {
                case 1:
                    result = 0L;
                    break;
                default:
                    result = 1L;
                    break;
            }
        } else {
            switch (-1L >= 0L ? 71 : 99) {
                case 99:
                    {
                        // Dividing by the halved maximum and then doubling gives a quotient at
                        // most one below the true unsigned one. For divisor 10 it is
                        // 1844674407370955160 with remainder 15. Since 15 is not below 10, the
                        // increment stays 1, giving 1844674407370955161. A zero divisor throws
                        // ArithmeticException here.
                        long quotient = Long.MAX_VALUE / divisor << 1;
                        // XORing both sides with the sign bit turns the signed < into an unsigned
                        // comparison of the remainder with the divisor.
                        if ((-1L - quotient * divisor ^ 0x8000000000000000L) < (0x8000000000000000L ^ divisor)) {
                            int step = flowState + 121;
                            flowCounter = step % 128;
                            increment = 0;
                        }
                        result = increment + quotient;
                        break;
                    }
                default:
                    {
                        int step = flowState + 83;
                        flowCounter = step % 128;
                        result = -1L / divisor;
                        break;
                    }
            }
        }
        return result;
    }

    public static int maxUnsignedIntQuotient(int divisor) {
        int step = flowState + 3;
        flowCounter = step % 128;
        // Masking widens the divisor as unsigned. For -1 it becomes 4294967295 and the quotient is
        // 1, while divisor 1 gives 4294967295, which the int cast turns into -1. A zero divisor
        // throws ArithmeticException.
        int quotient = (int) (4294967295L / (divisor & 0xffffffffL));
        int next = flowState + 83;
        flowCounter = next % 128;
        return quotient;
    }

    public static List toList(Object[] items) {
        // Presizing to the item count means the list never grows during the copy; an empty array
        // gives an empty list.
        ArrayList list = new ArrayList<>(items.length);
        int length = items.length;
        int step = flowState + 65;
        flowCounter = step % 128;
        int i = 0;
        while (i < length) {
            // A null element throws NullPointerException at its index, so input that contains any
            // null never yields a list.
            list.add(Objects.requireNonNull(items[i]));
            i++;
        }
        // Only the unmodifiable view is returned, and the backing ArrayList never leaves this
        // method, so callers cannot change the contents.
        List result = Collections.unmodifiableList(list);
        int next = flowState + 99;
        flowCounter = next % 128;
        switch (next % 2 != 0 ? 5 : 99) {
            case 99:
                break;
            default:
                {
                    int junk = 17 / 0;
                    break;
                }
        }
        return result;
    }

    public static List pairToList(Object first, Object second) {
        // i + i1 is 3, so dispatch routes to pairList.
        return (List) dispatch(new Object[]{first, second}, 1850524512, -1850524509,
                (int) System.currentTimeMillis());
    }

    public static List oneElementList(Object item) {
        // i + i1 is 4, which selects the case that reads only args[0].
        return (List) dispatch(new Object[]{item}, -88843039, 88843043,
                (int) System.currentTimeMillis());
    }

    public static String joinWith(CharSequence delimiter, Iterable items) {
        int step = flowState + 13;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (delimiter == null) {
            throw new NullPointerException("delimiter");
        }
        StringBuilder builder = new StringBuilder();
        Iterator iterator = items.iterator();
        // Puts the delimiter only between items: "a", "b", "c" with ", " gives "a, b, c". A single
        // item gets no delimiter, and an empty iterable gives an empty string. An item that is not
        // a CharSequence throws ClassCastException.
        if (iterator.hasNext()) {
            while (true) {
                builder.append((CharSequence) iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }
                int next = flowState + 81;
                flowCounter = next % 128;
                builder.append(delimiter);
            }
        }
        return builder.toString();
    }

    public static String intToString(int value) {
        int step = flowCounter + 21;
        flowState = step % 128;
        String s;
        switch (step % 2 == 0 ? 1 : 0) {
            case 0:
                // Masking into a long removes sign extension, so -1 prints as 4294967295.
                s = Long.toString(value & 0xffffffffL, 10);
                break;
            default:
                s = Long.toString(value | 0xffffffffL, 18);
                break;
        }
        return s;
    }

    public static String formatUnsignedInt(int value) {
        int step = flowCounter + 61;
        flowState = step % 128;
        String s = intToString(value);
        int next = flowState + 57;
        flowCounter = next % 128;
        return s;
    }

    public static int compareUnsignedLong(long first, long second) {
        int step = flowCounter + 61;
        flowState = step % 128;
        int compare;
        switch (step % 2 == 0 ? 0 : 1) {
            case 0:
                compare = Long.compare(first * Long.MIN_VALUE, 0x8000000000000000L & second);
                break;
            default:
                // Flipping the top bit of both values makes signed comparison follow unsigned
                // order, so 0 compares below -1L.
                compare = Long.compare(first ^ 0x8000000000000000L, 0x8000000000000000L ^ second);
                break;
        }
        return compare;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged while
        // the method declares only an unchecked type. The RuntimeException return type lets
        // callers write throw sneakyThrow(t) to end a path.
        throw (T) thrown;
    }
}
