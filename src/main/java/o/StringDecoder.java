/*
 * Collects static routines that rebuild constant strings from encoded char, byte, short and int
 * tables and keys. Alongside them sit list-joining helpers, argument checks, hash helpers, and
 * static setup that stores the rebuilt strings and builds field descriptors and handles from them.
 * Most decoders copy or translate a static table, pass each element through helper methods that
 * are looked up by reflection and cached under an integer id, and return the result in a
 * one-element Object array. Names for those lookups come from small routines that start from a
 * seeded byte value and step it through a delta table. Many methods also advance shared static
 * counters kept in 0..127 whose parity selects branches, so every call touches these fields.
 */
package o;

import shared.IndexHolder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;
import java.util.Iterator;
import java.util.Objects;
import java.io.IOException;

final class StringDecoder {
    /**
     * Delta table for decodeBytes: each byte after the first output byte is this table's entry
     * subtracted from the running value.
     */
    private static final byte[] DECODE_TABLE = {};
    private static final int BASE_VALUE;
    /**
     * loopCounter and loopCounterMirror are stepped by decodeString for each char, and callCounter
     * and callCounterMirror by the argument checks; every write is taken modulo 128, so the values
     * stay in 0..127.
     */
    private static int loopCounter;
    private static int loopCounterMirror;
    private static int callCounter;
    private static int callCounterMirror;
    /**
     * Source chars for decodeString, read at index position + offset.
     */
    private static char[] encodedChars;
    /**
     * Passed as the seed argument to the per-char combine helper in decodeString.
     */
    private static long decodeKey;

    static {
        BASE_VALUE = 78;
        loopCounter = 0;
        loopCounterMirror = 1;
        callCounter = 0;
        callCounterMirror = 1;
        encodedChars = new char[]{};
        decodeKey = 2676371117386053280L;
    }

    /**
     * Checks one key-value entry. A non-null key with a null value fails with a message naming the
     * key. A null key fails whatever the value is, with a message built from stored text plus the
     * value.
     */
    static void checkEntry(Object key, Object value) {
        // The switch takes case 51 for a non-null key and the default branch for a null key.
        switch (key != null ? 51 : 94) {
            case 51: {
                int tick = callCounter + 11;
                callCounterMirror = tick % 128;
                if (value == null) {
                    // For key id the message reads: null value in entry: id=null.
                    String message = "null value in entry: " + key.toString() + "=null";
                    throw new NullPointerException(message);
                }
                int tock = callCounterMirror + 49;
                callCounter = tock % 128;
                return;
            }
            default: {
                Object[] result = new Object[1];
                // Rebuilds the 24-char start of the null-key message from the encoded tables.
                decodeString(24, '\0', 0, result);
                // String.valueOf is applied twice, so a null value shows up as the text null
                // instead of failing.
                String message = ((String) result[0]).intern().concat(String.valueOf(String.valueOf(value)));
                throw new NullPointerException(message);
            }
        }
    }

    /**
     * Returns value unchanged when it is zero or more. A negative value raises
     * IllegalArgumentException; for example, name count with value -3 gives the message: count
     * cannot be negative but was: -3.
     */
    static int checkNotNegative(int value, String name) {
        int tick = callCounter + 113;
        callCounterMirror = tick % 128;
        // The labeled block lets a passing check jump over the throw, and every branch that only
        // leaves the switch reaches the throw.
        rangeCheck: {
            switch (tick % 2 == 0 ? 0 : 1) {
                case 1:
                    if (value < 0) {
                        break;
                    }
                    break rangeCheck;
                default:
                    // throws a NullPointerException on this path
                    ((Object) null).hashCode();
                    if (value >= 0) {
                        break rangeCheck;
                    }
                    break;
            }
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        int tock = callCounter + 109;
        callCounterMirror = tock % 128;
        if (tock % 2 == 0) {
            // throws an ArithmeticException on this path
            int trap = 60 / 0;
        }
        int tail = callCounterMirror + 25;
        callCounter = tail % 128;
        return value;
    }

    /**
     * Fills result[0] with length chars in two passes. The first pass turns each encoded char at
     * cursor.index + offset into a long through two reflective helpers. The second pass narrows
     * each long back to a char. cursor.index is moved only by the reflective call cached under
     * -583565890, which receives the cursor, so both loops rely on that call to step forward.
     */
    private static void decodeString(int length, char key, int offset, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            while (true) {
                Throwable error;
                // Case 1 runs once the first pass has covered all length entries; until then the
                // default branch handles one char per iteration.
                phase: switch (cursor.index < length ? 0 : 1) {
                    case 1: {
                        char[] chars = new char[decoded.length];
                        cursor.index = 0;
                        while (true) {
                            switch (cursor.index < length ? 52 : 82) {
                                case 82:
                                    // A length of 0 skips both passes and yields an empty string.
                                    result[0] = new String(chars);
                                    return;
                                default: {
                                    int tick = loopCounter + 97;
                                    loopCounterMirror = tick % 128;
                                    // Casting to int and then to char keeps only the low 16 bits
                                    // of the long.
                                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        // Methods are cached by integer id in
                                        // ReflectionCache.methods, so the class lookup and name
                                        // building run only on the first call for each id.
                                        Object method = ReflectionCache.methods.get(-583565890);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                            byte zero = (byte) 0;
                                            byte one = (byte) (zero + 1);
                                            Object[] methodName = new Object[1];
                                            decodeBytes(zero, one, (byte) (one - 1), methodName);
                                            method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                            ReflectionCache.methods.put(-583565890, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        break phase;
                                    }
                                    int tock = loopCounterMirror + 47;
                                    loopCounter = tock % 128;
                                }
                            }
                        }
                    }
                    default: {
                        int tock = loopCounterMirror + 27;
                        loopCounter = tock % 128;
                        int position = cursor.index;
                        // offset lets one call start part-way into the shared encodedChars array.
                        char encoded = encodedChars[cursor.index + offset];
                        long charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methods.get(-1906896943);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeBytes(zero, same, (byte) same, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methods.put(-1906896943, method);
                            }
                            // The first helper maps the char's code to a long; the second takes
                            // that long together with its position, decodeKey and the key char.
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        long index = cursor.index;
                        long seed = decodeKey;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = index;
                            args[0] = charValue;
                            Object method = ReflectionCache.methods.get(-1618389283);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(-1618389283, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        decoded[position] = mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-583565890);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] methodName = new Object[1];
                                decodeBytes(zero, one, (byte) (one - 1), methodName);
                                method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                }
                // Every reflective failure ends up here. When the failure wraps a cause, as an
                // InvocationTargetException does, the cause is rethrown instead of the wrapper, so
                // callers see the original exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // rethrow passes checked exceptions on without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a name of 1 - lengthSeed * 3 bytes, so seed 0 gives one byte and seed -1 gives four.
     * The first byte is startSeed * 4 + 112, and each later byte subtracts the next DECODE_TABLE
     * entry, read from index 4 - offsetSeed * 3 onward.
     */
    private static void decodeBytes(int lengthSeed, int startSeed, int offsetSeed, Object[] result) {
        int source = 3 - offsetSeed * 3;
        int current = startSeed * 4 + 112;
        byte[] table = DECODE_TABLE;
        int length = 1 - lengthSeed * 3;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        // With a null table, the start value is lowered by length - 1 instead.
        if (table == null) {
            pos = 0;
            current += -last;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) current;
            source++;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte step = table[source];
            pos++;
            current += -step;
        }
    }

    /**
     * The unchecked cast to T, which the call site infers as RuntimeException, lets any Throwable
     * escape without a throws clause. The return type lets callers write throw rethrow(t), so the
     * compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Delta table for decodeMethodName.
     */
    private static final byte[] methodNameTable = {};

    private static final int methodNameSeed = 180;

    private static int decodeCounter = 0;

    private static int decodeParity = 1;

    private static int joinCounter = 0;

    private static int joinParity = 1;

    /**
     * Source alphabet for onCreateThreadPopup; each char is mapped through a reflective helper
     * into a fresh table before any lookup.
     */
    private static char[] alphabet = {};

    /**
     * Passed to a reflective helper whose int result is subtracted from each char looked up in the
     * table.
     */
    private static int alphabetKey = -1975575543;

    /**
     * onCreateThreadPopup checks useByteInput first, then useCharInput, and uses the int input
     * only when both are false.
     */
    private static boolean useCharInput = true;

    private static boolean useByteInput = true;

    public static Object dispatch(Object[] args, int keyLow, int keyHigh, int keyMask) {
        // The selector is computed, but there is only one target.
        int selector = keyLow * 46 + keyHigh * 46 + (~(~keyHigh | ~keyMask) | keyLow) * -90
                + (~(~keyHigh | keyMask) | ~(keyLow | keyHigh)) * -45
                + (~keyHigh | ~(~keyLow | keyMask) | ~(~keyMask | keyLow)) * 45;
        return joinFromArgs(args);
    }

    /**
     * Decodes one input array into result[0], back to front: output[i] comes from input[length - 1
     * - i]. That value indexes the mapped alphabet at input + shift for bytes, or input - shift
     * for chars and ints, and the offset from a reflective helper is subtracted. For bytes {b0,
     * b1, b2}, output[0] comes from b2 and output[2] from b0. Bytes are signed, so a shift of 127
     * moves -127..127 onto indexes 0..254.
     */
    private static void onCreateThreadPopup(int[] intInput, int shift, char[] charInput, byte[] byteInput,
            Object[] result) {
        try {
            DecodeState state = new DecodeState();
            char[] source = alphabet;
            char[] table;
            // Map every alphabet character through a reflectively resolved method.
            if (source != null) {
                int length = source.length;
                table = new char[length];
                for (int index = 0; index < length; index++) {
                    int counter = decodeCounter + 103;
                    decodeParity = counter % 128;
                    char value = source[index];
                    char mapped;
                    try {
                        Object[] callArgs = {(int) value};
                        Object method = ReflectionCache.methodCache.get(678113782);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(678113782, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        throw cause != null ? cause : thrown;
                    }
                    table[index] = mapped;
                }
            } else {
                table = source;
            }

            int key = alphabetKey;
            int offset;
            try {
                Object[] callArgs = {key};
                Object method = ReflectionCache.methodCache.get(1899903855);
                if (method == null) {
                    Class type = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) (second - 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1899903855, method);
                }
                offset = (Integer) ((Method) method).invoke(null, callArgs);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                throw cause != null ? cause : thrown;
            }

            // Only one input kind is decoded per call, and because the flags are static the choice
            // is the same for every caller.
            if (useByteInput) {
                state.length = byteInput.length;
                char[] output = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int counter = decodeParity + 67;
                    decodeCounter = counter % 128;
                    output[state.index] = (char) (table[byteInput[state.length - 1 - state.index] + shift] - offset);
                    // The reflected method advances state.index.
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1584789702);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                            byte tableLength = (byte) methodNameTable.length;
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, tableLength, (byte) (tableLength - 4), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        throw cause != null ? cause : thrown;
                    }
                }
                result[0] = new String(output);
                return;
            }

            if (useCharInput) {
                state.length = charInput.length;
                char[] output = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    output[state.index] = (char) (table[charInput[state.length - 1 - state.index] - shift] - offset);
                    // The reflected method advances state.index.
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1584789702);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                            byte tableLength = (byte) methodNameTable.length;
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, tableLength, (byte) (tableLength - 4), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        throw cause != null ? cause : thrown;
                    }
                }
                String decoded = new String(output);
                int counter = decodeParity + 71;
                decodeCounter = counter % 128;
                result[0] = decoded;
                return;
            }

            state.length = intInput.length;
            char[] output = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                int counter = decodeCounter + 21;
                decodeParity = counter % 128;
                output[state.index] = (char) (table[intInput[state.length - 1 - state.index] - shift] - offset);
                // The int path advances its index directly instead of through the reflective
                // helper.
                state.index++;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies defaults chosen by mask bits before joining: 1 separator, 2 prefix, 4 postfix, 8
     * limit, 0x10 truncation marker, 0x20 transform. For example, mask 0x0A keeps the given
     * separator and postfix but uses an empty prefix and a limit of -1.
     */
    public static String joinToStringWithDefaults(java.util.List list, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform,
            int mask) {
        int counter = joinCounter + 121;
        joinParity = counter % 128;
        if ((mask & 1) != 0) {
            byte[] encoded = {-126, -127};
            Object[] decoded = new Object[1];
            // The default separator and truncation marker are rebuilt from short byte arrays
            // through the byte path of onCreateThreadPopup.
            onCreateThreadPopup(null, 127, null, encoded, decoded);
            separator = ((String) decoded[0]).intern();
        }
        if ((mask & 2) != 0) {
            int step = joinCounter + 97;
            joinParity = step % 128;
            prefix = "";
        }
        if ((mask & 4) != 0) {
            int step = joinParity + 37;
            joinCounter = step % 128;
            postfix = "";
        }
        if ((mask & 8) != 0) {
            // -1 turns the limit off, because appendTo checks it only when limit >= 0.
            limit = -1;
        }
        CharSequence ellipsis;
        if ((mask & 0x10) != 0) {
            byte[] encoded = {-125, -125, -125};
            Object[] decoded = new Object[1];
            onCreateThreadPopup(null, 127, null, encoded, decoded);
            ellipsis = ((String) decoded[0]).intern();
        } else {
            ellipsis = truncated;
        }
        // Bit 0x20 drops the transform, so elements are appended by appendElement's own type
        // rules.
        kotlin.jvm.functions.Function1 mapper = (mask & 0x20) != 0 ? null : transform;
        return (String) dispatch(new Object[]{list, separator, prefix, postfix, limit, ellipsis, mapper},
                143428567, -143428567, limit);
    }

    /**
     * Unpacks the seven-element argument array in the order list, separator, prefix, postfix,
     * limit, truncated, transform, and joins into a new StringBuilder; limit is read through
     * Number, so a boxed Integer works.
     */
    private static Object joinFromArgs(Object[] args) {
        java.util.List list = (java.util.List) args[0];
        CharSequence separator = (CharSequence) args[1];
        CharSequence prefix = (CharSequence) args[2];
        CharSequence postfix = (CharSequence) args[3];
        int limit = ((Number) args[4]).intValue();
        CharSequence truncated = (CharSequence) args[5];
        kotlin.jvm.functions.Function1 transform = (kotlin.jvm.functions.Function1) args[6];
        String joined = ((StringBuilder) appendTo(list, (Appendable) new StringBuilder(), separator, prefix, postfix,
                limit, truncated, transform)).toString();
        int counter = joinParity + 75;
        joinCounter = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
        return joined;
    }

    /**
     * Copies the list's non-null elements, in order, into a new ArrayList sized to the input so it
     * never has to grow; [a, null, b] gives [a, b]. Elements are read by index, which suits
     * RandomAccess lists.
     */
    public static final <T> java.util.List<T> filterNotNull(java.util.List<? extends T> list) {
        ArrayList<T> result = new ArrayList<>(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            int counter = joinCounter + 81;
            joinParity = counter % 128;
            T element = list.get(index);
            if (element != null) {
                result.add(element);
                int step = joinCounter + 45;
                joinParity = step % 128;
            }
        }
        java.util.List<T> filtered = result;
        int counter = joinCounter + 59;
        joinParity = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return filtered;
    }

    /**
     * Appends the prefix, then the elements with the separator before each one after the first,
     * then the truncation marker if the limit cut the list short, then the postfix. The separator
     * is written before the limit test. So with list [a, b, c], separator ',', limit 2 and marker
     * '...', the path that counts by one gives a,b,... and a negative limit keeps every element.
     */
    private static final <T, A extends Appendable> A appendTo(java.util.List<? extends T> list, A appendable,
            CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated,
            kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform) {
        try {
            int counter = joinCounter + 103;
            joinParity = counter % 128;
            appendable.append(prefix);
            int size = list.size();
            // An even counter starts at the second element.
            int index = counter % 2 == 0 ? 1 : 0;
            int count = 0;
            while (index < size) {
                int step = joinParity + 75;
                joinCounter = step % 128;
                T element = list.get(index);
                boolean needsSeparator;
                if (step % 2 != 0) {
                    count += 36;
                    needsSeparator = count > 0;
                } else {
                    count++;
                    needsSeparator = count > 1;
                }
                if (needsSeparator) {
                    int separatorStep = joinParity + 7;
                    joinCounter = separatorStep % 128;
                    appendable.append(separator);
                }
                // count already includes this element, so the test stops at the first element past
                // the limit.
                if (limit >= 0 && count > limit) {
                    break;
                }
                appendElement(appendable, element, transform);
                index++;
                int nextStep = joinParity + 27;
                joinCounter = nextStep % 128;
            }
            if (limit >= 0) {
                int step = joinCounter + 79;
                joinParity = step % 128;
                if (count > limit) {
                    appendable.append(truncated);
                }
            }
            appendable.append(postfix);
            return appendable;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With a transform, its result is appended. Without one, a CharSequence or null is appended as
     * it is, a Character as a single char, and anything else through String.valueOf. A null
     * element goes to append((CharSequence) null), which a StringBuilder writes as the text null.
     */
    private static final <T> void appendElement(Appendable appendable, T element,
            kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform) {
        try {
            int counter = joinCounter + 93;
            joinParity = counter % 128;
            if (transform != null) {
                appendable.append(transform.invoke(element));
            } else if (element != null && !(element instanceof CharSequence)) {
                if (element instanceof Character) {
                    int step = joinCounter + 67;
                    joinParity = step % 128;
                    appendable.append(((Character) element).charValue());
                } else {
                    appendable.append((CharSequence) String.valueOf(element));
                }
            } else {
                appendable.append((CharSequence) element);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Joins with every argument given explicitly, building the same argument array as
     * joinToStringWithDefaults and passing it through dispatch.
     */
    public static final <T> String joinToString(java.util.List<? extends T> list, CharSequence separator,
            CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated,
            kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform) {
        return (String) dispatch(new Object[]{list, separator, prefix, postfix, limit, truncated, transform},
                143428567, -143428567, limit);
    }

    /**
     * Builds a name of lengthKey * 3 + 1 bytes. The first byte is 101 - base, and each later byte
     * subtracts the next methodNameTable entry, read from index 4 - tableStart * 4 onward.
     */
    private static void decodeMethodName(byte tableStart, short base, int lengthKey, Object[] result) {
        int length = lengthKey * 3 + 1;
        byte[] table = methodNameTable;
        int position = -1;
        int tableIndex = 3 - tableStart * 4;
        int value = 101 - base;
        byte[] output = new byte[length];
        int last = length - 1;
        if (table == null) {
            value = tableIndex + -last;
        }
        while (true) {
            position++;
            output[position] = (byte) value;
            if (position == last) {
                result[0] = new String(output, 0);
                return;
            }
            tableIndex++;
            value += -table[tableIndex];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Charset whose name is rebuilt in the static block; decodeString(byte[]) decodes with it.
     */
    public static final Charset CHARSET;

    public static final byte[] EMPTY_BYTES;

    /**
     * keyChar, keyInt and keyLong are set by initStatics and folded into every output char of
     * decodeChars, each after being XORed with the same 64-bit constant.
     */
    private static char keyChar;

    private static int keyInt;

    private static long keyLong;

    /**
     * Delta table for buildString.
     */
    private static final byte[] tableBytes = {};

    private static final int tableSize;

    private static int cursorA;

    private static int cursorB;

    private static int stateA;

    private static int stateB;

    /**
     * Builds a name of 1 - length * 2 bytes, so length 0 gives one byte and length -1 gives three.
     * It starts from 121 - shift * 7 and adds each tableBytes entry from index offset + 5 onward;
     * with a null table the start is raised by the size.
     */
    private static void buildString(short offset, int length, byte shift, Object[] out) {
        int size = 1 - length * 2;
        byte[] bytes = tableBytes;
        int value = 121 - (shift * 7);
        int index = offset + 4;
        byte[] buffer = new byte[size];
        int pos = 0;
        if (bytes == null) {
            value += size;
        }
        while (true) {
            index++;
            int nextPos = pos + 1;
            buffer[pos] = (byte) value;
            if (nextPos == size) {
                out[0] = new String(buffer, 0);
                return;
            }
            value += bytes[index];
            pos = nextPos;
        }
    }

    /**
     * Must run before decodeChars reads these keys, and the static block calls it first.
     */
    static void initStatics() {
        keyLong = 9091969481185780490L;
        keyInt = -385031687;
        keyChar = 25354;
    }

    public static int hashLong(long v) {
        return ((Integer) dispatch(new Object[]{Long.valueOf(v)}, -2021648836, 2021648836, (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Folds a long to an int the same way Long.hashCode does, XORing the high 32 bits onto the low
     * 32; 0x0000000100000002 gives 1 ^ 2 = 3.
     */
    private static Object longToIntHash(Object[] values) {
        long v = ((Number) values[0]).longValue();
        int next = stateB + 7;
        stateA = next % 128;
        if (next % 2 != 0) {
        }
        int lHash = (int) (v ^ (v >>> 32));
        int next2 = stateB + 7;
        stateA = next2 % 128;
        if (next2 % 2 != 0) {
        }
        return lHash;
    }

    /**
     * Returns 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
     */
    public static int hashBoolean(boolean v) {
        int lHash;
        int next = stateA + 83;
        stateB = next % 128;
        if (next % 2 != 0) {
        }
        if (v) {
            lHash = 1231;
        } else {
            lHash = 1237;
            int next2 = stateB + 41;
            stateA = next2 % 128;
            if (next2 % 2 != 0) {
            }
        }
        int next3 = stateB + 67;
        stateA = next3 % 128;
        if (next3 % 2 != 0) {
        }
        return lHash;
    }

    static int readInt(int seed, byte[] bytes, int offset, int length) {
        return ((Integer) dispatch(new Object[]{Integer.valueOf(seed), bytes, Integer.valueOf(offset), Integer.valueOf(length)}, -643261534, 643261535, seed)).intValue();
    }

    /**
     * Extends List with RandomAccess, the marker for fast indexed get; the sub-interfaces below
     * only fix the element type.
     */
    public interface BaseList<E> extends List<E>, RandomAccess {
        BaseList<E> append(int size);

        boolean isFull();

        void reset();
    }

    public interface BooleanList extends BaseList<Boolean> {
    }

    public interface IntProvider {
        int getValue();
    }

    public interface IntProviderSource<T extends IntProvider> {
        T getProvider();
    }

    public interface BooleanProvider {
        boolean getValue();
    }

    public interface FloatList extends BaseList<Float> {
    }

    public interface IntegerList extends BaseList<Integer> {
    }

    public interface LongList extends BaseList<Long> {
    }

    public interface DoubleList extends BaseList<Double> {
    }

    /**
     * Decodes the bytes with CHARSET, so it depends on the static block having resolved that
     * charset.
     */
    public static String decodeString(byte[] bytes) {
        String str = new String(bytes, CHARSET);
        int next = stateB + 107;
        stateA = next % 128;
        if (next % 2 != 0) {
            int unused = 54 / 0;
        }
        return str;
    }

    public static boolean isValid(byte[] bytes) {
        int next = stateB + 45;
        stateA = next % 128;
        if (next % 2 != 0) {
        }
        boolean valid = ByteArrayCheck.test(bytes);
        int next2 = stateA + 65;
        stateB = next2 % 128;
        if (next2 % 2 == 0) {
        }
        return valid;
    }

    public static int hashBytes(byte[] bytes) {
        int next = stateB + 71;
        stateA = next % 128;
        if (next % 2 != 0) {
        }
        int result = hashBytesWithLength(bytes, bytes.length);
        int next2 = stateB + 121;
        stateA = next2 % 128;
        if (next2 % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return result;
    }

    static int hashBytesWithLength(byte[] bytes, int length) {
        int next = stateB + 33;
        stateA = next % 128;
        if (next % 2 == 0) {
        }
        int intValue = ((Integer) dispatch(new Object[]{Integer.valueOf(length), bytes, Integer.valueOf(0), Integer.valueOf(length)}, -643261534, 643261535, length)).intValue();
        if (intValue == 0) {
            int next2 = stateA + 25;
            stateB = next2 % 128;
            return next2 % 2 == 0 ? 0 : 1;
        }
        return intValue;
    }

    static <T> T identity(T obj) {
        int next = stateA + 119;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = 51 / 0;
        }
        return obj;
    }

    /**
     * Returns obj when it is not null, and otherwise throws NullPointerException with str as the
     * message.
     */
    static <T> T requireNonNull(T obj, String str) {
        int next = stateB + 43;
        stateA = next % 128;
        if (next % 2 != 0) {
        }
        if (obj != null) {
            int next2 = stateB + 15;
            stateA = next2 % 128;
            if (next2 % 2 != 0) {
                int unused = 30 / 0;
            }
            return obj;
        }
        throw new NullPointerException(str);
    }

    static Object combine(Object left, Object right) {
        int next = stateA + 97;
        stateB = next % 128;
        Mergeable merged;
        if (next % 2 != 0) {
            merged = ((Mergeable) left).toBuilder().merge((Mergeable) right).read();
        } else {
            merged = ((Mergeable) left).toBuilder().merge((Mergeable) right).read();
            int unused = 98 / 0;
        }
        return merged;
    }

    // Runs the cipher over the input, resolving each step reflectively and caching the methods.
    private static void decodeChars(char[] source, int offset, char[] input, char mask, char[] keyChars, Object[] out) {
        try {
            CipherState cipher = new CipherState();
            // Working copies keep the static key and state arrays unchanged across calls; only the
            // copies are altered by mask and offset.
            char[] key = new char[keyChars.length];
            char[] state = new char[source.length];
            System.arraycopy(keyChars, 0, key, 0, key.length);
            System.arraycopy(source, 0, state, 0, state.length);
            key[0] = (char) (key[0] ^ mask);
            // offset is added as a char, so only its low 16 bits count.
            state[2] = (char) (state[2] + ((char) offset));
            int length = input.length;
            char[] output = new char[length];
            cipher.index = 0;
            // cipher.index is advanced by this loop at the end of each step.
            while (cipher.index < length) {
                int next = cursorB + 21;
                cursorA = next % 128;
                try {
                    Object firstMethod = ReflectionCache.methods.get(-818761910);
                    if (firstMethod == null) {
                        Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                        byte low = (byte) -1;
                        byte mid = (byte) (low + 1);
                        Object[] name = new Object[1];
                        buildString(low, mid, (byte) (mid + 1), name);
                        firstMethod = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-818761910, firstMethod);
                    }
                    // first and second are indexes into state and key, returned by helpers that
                    // receive the cipher state.
                    int first = (Integer) ((Method) firstMethod).invoke(null, new Object[]{cipher});
                    Object secondMethod = ReflectionCache.methods.get(-1356573093);
                    if (secondMethod == null) {
                        secondMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", Object.class);
                        ReflectionCache.methods.put(-1356573093, secondMethod);
                    }
                    int second = (Integer) ((Method) secondMethod).invoke(null, new Object[]{cipher});
                    // cipher.index % 4 cycles through key[0] to key[3].
                    int keyPart = key[cipher.index % 4] * 32718;
                    char stateChar = state[first];
                    Object stepMethod = ReflectionCache.methods.get(1813657188);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1813657188, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, new Object[]{cipher, keyPart, (int) stateChar});
                    int mixPart = key[second] * 32718;
                    char mixChar = state[first];
                    Object mixMethod = ReflectionCache.methods.get(-1139470247);
                    if (mixMethod == null) {
                        Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                        byte low = (byte) -1;
                        byte mid = (byte) (low + 1);
                        Object[] name = new Object[1];
                        buildString(low, mid, (byte) mid, name);
                        mixMethod = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1139470247, mixMethod);
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, new Object[]{mixPart, (int) mixChar});
                    state[second] = mixed;
                    // cipher.carry is read after reflective calls that received cipher, and it
                    // replaces this key slot, so later chars depend on earlier ones.
                    key[second] = cipher.carry;
                    // The three static keys are each XORed with the same constant and kept as
                    // long, int and char before being folded into the input char.
                    output[cipher.index] = (char) (int) (input[cipher.index] ^ key[second]
                            ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                    cipher.index++;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next2 = cursorA + 35;
                cursorB = next2 % 128;
                if (next2 % 2 == 0) {
                }
            }
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        tableSize = 138;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        // initStatics runs before decodeChars, so the keys are set when the charset name is
        // rebuilt.
        initStatics();
        char[] seedChars = {};
        char[] encodedChars = {};
        char[] keyChars = {};
        Object[] array = new Object[1];
        decodeChars(seedChars, 44705298, encodedChars, '嵸', keyChars, array);
        // Charset.forName throws for an unknown or malformed name, and class initialization then
        // fails here.
        CHARSET = Charset.forName(((String) array[0]).intern());
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        ByteRegistry.write(EMPTY_BYTES);
        int next = stateA + 5;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = 69 / 0;
        }
    }

    private static final byte[] encodedBytes = {};

    private static final int KEY_SEED = 84;

    private static int decryptCounter = 0;

    private static int decryptCounterNext = 1;

    /**
     * Mapped through the reflective helper to give the grid width that decrypt uses.
     */
    private static char cipherChar;

    /**
     * Grid alphabet for decrypt; each char is mapped through the same helper first.
     */
    private static char[] cipherChars;

    public static final StringDecoder INSTANCE;

    private static int accessCounter = 0;

    private static int accessCounterMod = 1;

    private static final String label;

    static {
        // initCipherChars must run before decrypt reads cipherChars and cipherChar.
        initCipherChars();
        INSTANCE = new StringDecoder();
        Object[] decoded = new Object[1];
        decrypt((byte) 56, 22, new char[0], decoded);
        label = ((String) decoded[0]).intern();
        int counter = accessCounter + 81;
        accessCounterMod = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes a digraph-substituted string; the result is stored in result[0].
    private static void decrypt(byte offset, int length, char[] data, Object[] result) {
        try {
            DecryptState state = new DecryptState();
            char[] source = cipherChars;
            Throwable failure;
            decode: {
                char[] alphabet;
                // A null alphabet passes through as null. Otherwise each char is translated into a
                // fresh array, so the static array is not modified.
                if (source == null) {
                    alphabet = source;
                } else {
                    int counter = decryptCounter + 107;
                    decryptCounterNext = counter % 128;
                    int position;
                    int size;
                    if (counter % 2 == 0) {
                        size = source.length;
                        alphabet = new char[size];
                        position = 0;
                    } else {
                        size = source.length;
                        alphabet = new char[size];
                        position = 0;
                    }
                    for (; position < size; position++) {
                        char c = source[position];
                        char converted;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(592732776);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                                byte zero = (byte) 0;
                                byte sameZero = (byte) zero;
                                Object[] name = new Object[1];
                                decodeString(zero, sameZero, (byte) sameZero, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(592732776, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        alphabet[position] = converted;
                    }
                }
                char key = cipherChar;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methodCache.get(592732776);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        byte sameZero = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, sameZero, (byte) sameZero, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] output = new char[length];
                // An odd length leaves one trailing char outside the pairs, and that char is only
                // shifted back by offset. For length 5, pairs (0,1) and (2,3) are decoded and
                // index 4 is shifted.
                if (length % 2 != 0) {
                    length--;
                    output[length] = (char) (data[length] - offset);
                }
                if (length > 1) {
                    state.index = 0;
                    while (state.index < length) {
                        int counter = decryptCounter + 33;
                        decryptCounterNext = counter % 128;
                        if (counter % 2 == 0) {
                        }
                        state.first = data[state.index];
                        state.second = data[state.index + 1];
                        // A pair of equal chars skips the grid, and both chars are just shifted
                        // back by offset.
                        if (state.first == state.second) {
                            int sameCounter = decryptCounter + 97;
                            decryptCounterNext = sameCounter % 128;
                            if (sameCounter % 2 == 0) {
                            }
                            output[state.index] = (char) (state.first - offset);
                            output[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-40273166);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeString((byte) 53, zero, (byte) zero, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-40273166, method);
                                }
                                // state is passed to this call and its row and column fields are
                                // read right after it; nothing else in this method sets them.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // Same column: the first char's grid position comes from another
                            // reflective call, and the second uses row * width + column, so width
                            // 5, row 2 and column 3 give index 13.
                            if (column == state.secondColumn) {
                                int firstPosition;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(2034981593);
                                    if (method == null) {
                                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                                        byte zero = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeString((byte) 51, zero, (byte) zero, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(2034981593, method);
                                    }
                                    firstPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                output[state.index] = alphabet[firstPosition];
                                output[state.index + 1] = alphabet[secondPosition];
                            } else if (state.firstRow == state.secondRow) {
                                int rowCounter = decryptCounter + 107;
                                decryptCounterNext = rowCounter % 128;
                                if (rowCounter % 2 == 0) {
                                }
                                // Same row: both letters shift one column back, wrapping around.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                // After the shift, with width 5, columns 0 and 3 have become 4 and
                                // 2. Adding width - 1 instead of subtracting 1 keeps the sum
                                // non-negative before %.
                                int firstPosition = state.firstRow * width + state.firstColumn;
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                output[state.index] = alphabet[firstPosition];
                                output[state.index + 1] = alphabet[secondPosition];
                            } else {
                                // Rectangle: each letter takes the other's column.
                                int firstPosition = state.firstRow * width + state.secondColumn;
                                // With width 5, rows 1 and 3 and columns 2 and 4, the positions
                                // are 1 * 5 + 4 = 9 and 3 * 5 + 2 = 17.
                                int secondPosition = state.secondRow * width + state.firstColumn;
                                output[state.index] = alphabet[firstPosition];
                                output[state.index + 1] = alphabet[secondPosition];
                            }
                        }
                        // Pairs advance two chars at a time.
                        state.index = state.index + 2;
                    }
                }
                int position = 0;
                int counter = decryptCounterNext + 25;
                decryptCounter = counter % 128;
                if (counter % 2 != 0) {
                }
                while (position < output.length) {
                    // Every output char, the trailing odd one included, is finally XORed with
                    // 0x359a.
                    output[position] ^= 0x359a;
                    position++;
                    int next = decryptCounterNext + 57;
                    decryptCounter = next % 128;
                    if (next % 2 != 0) {
                    }
                }
                result[0] = new String(output);
                return;
            }
            // Reached only through break decode after a reflective failure; the cause is rethrown
            // in preference to its wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private StringDecoder() {
    }

    static void initCipherChars() {
        cipherChars = new char[]{};
        cipherChar = '\u54b0';
    }

    /**
     * Builds a name of count * 3 + 1 bytes from 118 - seed, subtracting each encodedBytes entry
     * from index 4 - start * 4 onward.
     */
    private static void decodeString(byte seed, int count, int start, Object[] result) {
        byte[] bytes = encodedBytes;
        int size = count * 3 + 1;
        int position = -1;
        int cursor = 3 - start * 4;
        int value = 118 - seed;
        byte[] decoded = new byte[size];
        int last = size - 1;
        if (bytes == null) {
            value = last + -value;
        }
        while (true) {
            position++;
            decoded[position] = (byte) value;
            if (position == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            cursor++;
            value += -bytes[cursor];
        }
    }

    /**
     * Delta table for buildName; decode also uses its length as a name seed.
     */
    private static final byte[] KEY_TABLE = new byte[0];

    private static final int KEY_SIZE = 32;

    private static int keyIndexA = 0;

    private static int keyIndexB = 1;

    /**
     * Shared char table that decode translates and then slices with params[0] and params[1];
     * initData fills it.
     */
    private static char[] data = new char[0];

    /**
     * The only instance state, read by equals, hashCode and getValue.
     */
    private final int value;

    public StringDecoder(final int value) {
        this.value = value;
    }

    /**
     * Fills out[0] from a slice of data, where params holds {offset, count, subtract, rotation}.
     * The whole table is mapped char by char first. Then count chars from offset are copied,
     * optionally chained through one of two reflective helpers chosen by mask, rotated left by
     * rotation, reversed when asked, and lowered by subtract.
     */
    private static void decode(final boolean reverse, final byte[] mask, final int[] params, final Object[] out) {
        try {
            final IndexHolder holder = new IndexHolder();

            final int offset = params[0];
            final int count = params[1];
            final int subtract = params[2];
            final int rotation = params[3];

            // Translate the shared table into a local copy on every call
            char[] table = data;
            if (table != null) {
                int counter = keyIndexB + 19;
                keyIndexA = counter % 128;
                final int length = table.length;
                final char[] translated = new char[length];
                int i = 0;
                while (i < length) {
                    counter = keyIndexB + 59;
                    keyIndexA = counter % 128;
                    final char c = table[i];
                    char result;
                    try {
                        final Object[] args = {(int) c};
                        Object method = ReflectionRegistry.methodCache.get(26989468);
                        if (method == null) {
                            final Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\0', 2057, 20);
                            final byte zero = (byte) 0;
                            final Object[] name = new Object[1];
                            buildName(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionRegistry.methodCache.put(26989468, method);
                        }
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    translated[i] = result;
                    if (counter % 2 != 0) {
                        // the index is left unchanged on this path
                        i >>>= 0;
                    } else {
                        i++;
                    }
                }
                table = translated;
            }

            // Extract segment
            final char[] segment = new char[count];
            // System.arraycopy throws IndexOutOfBoundsException if offset + count runs past the
            // table.
            System.arraycopy(table, offset, segment, 0, count);

            // Transform each character through the key methods when a mask is given
            char[] work;
            if (mask == null) {
                work = segment;
            } else {
                work = new char[count];
                char prev = 0;
                holder.index = 0;
                // the index is advanced by the reflective call at the end of each pass
                while (holder.index < count) {
                    // mask[i] == 1 selects the helper cached under 1317125068, and any other value
                    // selects 253592377. Both also take the previous output char, so each result
                    // depends on the one before it.
                    if (mask[holder.index] == 1) {
                        final int counter = keyIndexA + 125;
                        keyIndexB = counter % 128;
                        final int position = holder.index;
                        final char c = segment[holder.index];
                        char result;
                        try {
                            final Object[] args = {(int) c, (int) prev};
                            Object method = ReflectionRegistry.methodCache.get(1317125068);
                            if (method == null) {
                                final Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\0', 1962, 56);
                                final byte zero = (byte) 0;
                                final Object[] name = new Object[1];
                                buildName(zero, zero, (byte) KEY_TABLE.length, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionRegistry.methodCache.put(1317125068, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        work[position] = result;
                        if (counter % 2 == 0) {
                            final int unused = 3 / 0;
                        }
                    } else {
                        final int position = holder.index;
                        final char c = segment[holder.index];
                        char result;
                        try {
                            final Object[] args = {(int) c, (int) prev};
                            Object method = ReflectionRegistry.methodCache.get(253592377);
                            if (method == null) {
                                final Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\ufcc6', 1160, 42);
                                final byte zero = (byte) 0;
                                final Object[] name = new Object[1];
                                buildName(zero, zero, (byte) (zero + 3), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionRegistry.methodCache.put(253592377, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        work[position] = result;
                        final int counter = keyIndexB + 19;
                        keyIndexA = counter % 128;
                    }
                    // prev carries this output char into the next step; it is 0 for the first
                    // char.
                    prev = work[holder.index];
                    try {
                        final Object[] args = {holder, holder};
                        Object method = ReflectionRegistry.methodCache.get(-1571968791);
                        if (method == null) {
                            method = ((Class<?>) ReflectionRegistry.resolveClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            // Rotate if requested
            if (rotation > 0) {
                final int counter = keyIndexA + 17;
                keyIndexB = counter % 128;
                if (counter % 2 == 0) {
                    final char[] tmp = new char[count];
                    System.arraycopy(work, 1, tmp, 1, count);
                    System.arraycopy(tmp, 0, work, count % rotation, rotation);
                    System.arraycopy(tmp, rotation, work, 0, count + rotation);
                } else {
                    final char[] tmp;
                    tmp = new char[count];
                    // Left rotation: count 5 with rotation 2 turns abcde into cdeab, moving the
                    // first rotation chars to the end.
                    System.arraycopy(work, 0, tmp, 0, count);
                    System.arraycopy(tmp, 0, work, count - rotation, rotation);
                    System.arraycopy(tmp, rotation, work, 0, count - rotation);
                }
            }

            // Reverse if requested
            if (reverse) {
                final char[] reversed = new char[count];
                holder.index = 0;
                while (holder.index < count) {
                    // map forward index to mirrored position
                    reversed[holder.index] = work[(count - holder.index - 1)];
                    holder.index++;
                }
                work = reversed;
            }

            // Apply uniform subtraction if requested
            if (subtract > 0) {
                final int counter = keyIndexA + 75;
                keyIndexB = counter % 128;
                if (counter % 2 == 0) {
                    holder.index = 1;
                } else {
                    holder.index = 0;
                }
                while (true) {
                    switch (holder.index < count ? 0 : 1) {
                        case 1:
                            break;

                        default:
                            // remove fixed offset
                            work[holder.index] = ((char) (work[(int) holder.index] - params[2]));
                            holder.index++;
                            continue;
                    }
                    break;
                }
            }

            out[0] = new String(work);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        final int current = this.value;
        final Object[] prefixOut = new Object[1];
        decode(true, new byte[0], new int[0], prefixOut);
        final String prefix = ((String) prefixOut[0]).intern();
        final StringBuilder builder = new StringBuilder(prefix).append(current);
        final Object[] suffixOut = new Object[1];
        decode(false, new byte[]{0}, new int[0], suffixOut);
        final String result = builder.append(((String) suffixOut[0]).intern()).toString();
        final int counter = stateB + 109;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            final int unused = 99 / 0;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int counter = stateA + 31;
        stateB = counter % 128;
        // Integer.hashCode returns value itself, which fits with equals comparing value.
        final int hashCode = Integer.hashCode(value);
        counter = stateB + 85;
        stateA = counter % 128;
        return hashCode;
    }

    public final int getValue() {
        int counter = stateB + 27;
        stateA = counter % 128;
        final int result = this.value;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
        counter = stateA + 1;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            final int unused = 46 / 0;
        }
        return result;
    }

    /**
     * For another StringDecoder the result follows whether the value fields match, and objects of
     * other types give false.
     */
    @Override
    public boolean equals(final Object obj) {
        boolean result = false;
        if (this == obj) {
            int counter = stateB + 59;
            stateA = counter % 128;
            if (counter % 2 == 0) {
                result = true;
            }
            counter = stateB + 27;
            stateA = counter % 128;
        } else if (!(obj instanceof StringDecoder)) {
            final int counter = stateB + 3;
            stateA = counter % 128;
        } else if (value == ((StringDecoder) obj).value) {
            final int counter = stateB + 123;
            stateA = counter % 128;
            result = true;
        }
        return result;
    }

    /**
     * Builds a name of length * 2 + 1 bytes from 111 - base, subtracting each KEY_TABLE entry from
     * index 4 - start * 4 onward.
     */
    private static void buildName(final byte length, final byte start, final short base, final Object[] out) {
        final int size = length * 2 + 1;
        int index = 3 - start * 4;
        final byte[] table = KEY_TABLE;
        int current = 111 - base;
        final byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            position = 0;
            current = index + -size;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            final int next = position + 1;
            bytes[position] = (byte) current;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            final byte delta = table[index];
            position = next;
            current += -delta;
        }
    }

    private static int evenCounter = 0;

    private static int oddCounter = 1;

    /**
     * Text placed between parts by valueOf, set by the String constructor from a fixed encoded
     * char.
     */
    private final String separator;

    /**
     * Rejects null parts with NullPointerException, keeps a CharSequence as it is, and turns
     * anything else into its toString().
     */
    static final CharSequence toCharSequence(Object part) {
        Objects.requireNonNull(part);
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }

    /**
     * Joins the parts with separator between neighbours and nothing at the ends. Parts a, b, c
     * give a + separator + b + separator + c, a single part gives just that part, and no parts
     * give an empty string.
     */
    public final String valueOf(Iterable<?> iterable) {
        Iterator<?> it = iterable.iterator();
        StringBuilder sb = new StringBuilder();
        if (it.hasNext()) {
            sb.append(toCharSequence(it.next()));
            while (it.hasNext()) {
                sb.append(this.separator);
                sb.append(toCharSequence(it.next()));
            }
        }
        String sb2 = sb.toString();
        int i = evenCounter + 113;
        oddCounter = i % 128;
        // The counters keep their parities, so this branch never runs.
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return sb2;
    }

    // Decodes an obfuscated string through reflectively loaded routines.
    private static void decode(char[] encoded, int seed, Object[] out) {
        DecoderState state = new DecoderState();
        state.seed = seed;
        long[] values = new long[encoded.length];
        state.index = 0;
        // state.index moves only through the reflective call cached under -1754542114, which
        // receives state, so the loop relies on that call to step forward.
        while (state.index < encoded.length) {
            int index = state.index;
            char c = encoded[state.index];
            long value;
            try {
                Object method = DynamicLoader.methodCache.get(1402162071);
                if (method == null) {
                    method = ((Class<?>) DynamicLoader.loadClass('\ue275', 3643, 40))
                            .getMethod("c", int.class, Object.class, Object.class);
                    DynamicLoader.methodCache.put(1402162071, method);
                }
                value = (Long) ((Method) method).invoke(null, new Object[]{(int) c, state, state});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
            // Each long is XORed with decodeKey, folded through a fixed constant, before it is
            // stored.
            values[index] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
            try {
                Object method = DynamicLoader.methodCache.get(-1754542114);
                if (method == null) {
                    method = ((Class<?>) DynamicLoader.loadClass('\u951e', 3067, 54))
                            .getMethod("b", Object.class, Object.class);
                    DynamicLoader.methodCache.put(-1754542114, method);
                }
                ((Method) method).invoke(null, new Object[]{state, state});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
        }
        char[] chars = new char[values.length];
        state.index = 0;
        while (state.index < encoded.length) {
            // The second pass keeps the low 16 bits of each long.
            chars[state.index] = (char) values[state.index];
            try {
                Object method = DynamicLoader.methodCache.get(-1754542114);
                if (method == null) {
                    method = ((Class<?>) DynamicLoader.loadClass('\u951e', 3067, 54))
                            .getMethod("b", Object.class, Object.class);
                    DynamicLoader.methodCache.put(-1754542114, method);
                }
                ((Method) method).invoke(null, new Object[]{state, state});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
        }
        out[0] = new String(chars);
    }

    /**
     * Decodes a one-char encoded separator and passes it to the private constructor that sets
     * separator.
     */
    public static StringDecoder create(String str) {
        char[] cArr = new char[1];
        cArr[0] = '\u8349';
        Object[] objArr = new Object[1];
        decode(cArr, 55817, objArr);
        StringDecoder stringDecoder = new StringDecoder(((String) objArr[0]).intern());
        int i = oddCounter + 105;
        evenCounter = i % 128;
        // The counters keep their parities, so this branch never runs.
        if (i % 2 != 0) {
            int quotient = 88 / 0;
        }
        return stringDecoder;
    }

    private StringDecoder(String str) {
        char[] cArr = new char[1];
        cArr[0] = '\u8349';
        Object[] objArr = new Object[1];
        decode(cArr, 55817, objArr);
        this.separator = ((String) objArr[0]).intern();
    }

    private static long key;

    /**
     * Sets the key that decodeString(char[], int, Object[]) XORs with a constant for its first
     * step and hands to each per-char helper call.
     */
    static void setKey() {
        StringDecoder.key = 6386757248773886882L;
    }

    /**
     * Decodes input into array[0], dropping the first four decoded chars. Each char from position
     * 4 on is XORed with chars[position % 4] and passed to a reflective helper together with
     * position - 4 and the key. For position 6, the char is mixed with chars[2] and the helper
     * receives index 2.
     */
    private static void decodeString(char[] input, int offset, final Object[] array) {
        try {
            final DecodeState decodeState = new DecodeState();
            char[] chars;
            int counter;
            try {
                chars = DecodeState.decodeChars(StringDecoder.key ^ 0xc2633718d77256e4L, input, offset);
                // Positions 0 to 3 hold the repeating four-char block, so decoding starts at 4.
                decodeState.position = 4;
                counter = StringDecoder.cursorB;
            } catch (Exception ex) {
                throw ex;
            }
            int next = counter + 7;
            int wrapped = next % 128;
            try {
                StringDecoder.cursorA = wrapped;
            } catch (Exception ex) {
                throw ex;
            }
            if (next % 2 != 0) {}
            while (true) {
                switch (decodeState.position < chars.length ? 8 : 35) {
                    case 35:
                        // The result leaves out that block, so chars must hold at least four
                        // entries.
                        array[0] = new String(chars, 4, chars.length - 4);
                        return;
                    default: {
                        int step = StringDecoder.cursorA + 57;
                        StringDecoder.cursorB = step % 128;
                        if (step % 2 == 0) {}
                        decodeState.index = decodeState.position - 4;
                        int position = decodeState.position;
                        long mixed = chars[decodeState.position] ^ chars[decodeState.position % 4];
                        long index = decodeState.index;
                        long currentKey = StringDecoder.key;
                        Throwable failure;
                        invocation: {
                            char decodedChar;
                            try {
                                Object[] args = new Object[3];
                                args[2] = currentKey;
                                args[1] = index;
                                args[0] = mixed;
                                Object method = MethodCache.methods.get(-1783642377);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                            .getMethod("", long.class, long.class, long.class);
                                    MethodCache.methods.put(-1783642377, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break invocation;
                            }
                            chars[position] = decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = decodeState;
                                args[0] = decodeState;
                                Object method = MethodCache.methods.get(-551961777);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                            .getMethod("", Object.class, Object.class);
                                    MethodCache.methods.put(-551961777, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static {
        // setKey must run before decodeString reads key.
        setKey();
        INSTANCE = new StringDecoder();
        final char[] array2 = {};
        final Object[] array = new Object[1];
        decodeString(array2, 0, array);
        value = ((String)array[0]).intern();
        int next = StringDecoder.stateB + 121;
        StringDecoder.stateA = next % 128;
        if (next % 2 != 0) {}
    }

    private static boolean useByteArray;

    /**
     * Alphabet that decrypt maps through a helper before indexing into it; set by initState.
     */
    private static char[] keyChars;

    private static int keyValue;

    private static boolean useCharArray;

    private static final byte[] nameData = {};

    private static final int nameSeed;

    private static int decodeCounterBase;

    private static int accessCounterBase;

    private static final String decodedValue;

    static void initState() {
        keyChars = new char[] {};
        keyValue = -1975575459;
        useCharArray = true;
        useByteArray = true;
    }

    /**
     * Decodes one of three inputs into out[0], chosen by static flags: bytes when useByteArray is
     * set, otherwise chars when useCharArray is set, otherwise ints. Output char i comes from
     * input index length - 1 - i. That value indexes the mapped key alphabet at input + offset for
     * bytes, or input - offset for chars and ints, and keyVal from a reflective helper is
     * subtracted.
     */
    private static void decrypt(int[] ints, int offset, char[] chars, byte[] bytes, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] keyCopy = keyChars;
            char[] decoded;

            // Each key char is mapped through a reflectively looked-up method, cached by key.
            if (keyCopy != null) {
                int counter = decodeCounterBase + 15;
                decodeCounter = counter % 128;
                int len = keyCopy.length;
                decoded = new char[len];
                int i = 0;
                while (i < len) {
                    char value;
                    try {
                        Object[] args = {(int) keyCopy[i]};
                        Object method = MethodLookup.methodCache.get(678113782);
                        if (method == null) {
                            Class<?> type = (Class<?>) MethodLookup.loadClass('\0', 456, 37);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            MethodLookup.methodCache.put(678113782, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[i] = value;
                    i++;
                }
            } else {
                decoded = keyCopy;
            }

            int keyVal;
            try {
                Object[] args = {keyValue};
                Object method = MethodLookup.methodCache.get(1899903855);
                if (method == null) {
                    Class<?> type = (Class<?>) MethodLookup.loadClass('\0', 1410, 37);
                    Object[] name = new Object[1];
                    decodeName((byte) 0, (byte) 0, (byte) 1, name);
                    method = type.getMethod((String) name[0], int.class);
                    MethodLookup.methodCache.put(1899903855, method);
                }
                keyVal = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            if (useByteArray) {
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;

                while (state.index < state.length) {
                    int index = state.length - 1 - state.index;
                    // Bytes are signed, so adding offset lets negative values index the table:
                    // with offset 127, -127 reads index 0 and 127 reads index 254.
                    result[state.index] = (char) (decoded[bytes[index] + offset] - keyVal);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodLookup.methodCache.get(-1584789702);
                        if (method == null) {
                            Class<?> type = (Class<?>) MethodLookup.loadClass('\0', 1597, 19);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) nameData.length, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            MethodLookup.methodCache.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }

                out[0] = new String(result);
                return;
            }

            if (useCharArray) {
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                int counter = decodeCounterBase + 75;
                decodeCounter = counter % 128;

                while (state.index < state.length) {
                    int index = state.length - 1 - state.index;
                    result[state.index] = (char) (decoded[chars[index] - offset] - keyVal);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodLookup.methodCache.get(-1584789702);
                        if (method == null) {
                            Class<?> type = (Class<?>) MethodLookup.loadClass('\0', 1597, 19);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) nameData.length, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            MethodLookup.methodCache.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }

                String text = new String(result);
                int parity = decodeCounterBase + 87;
                decodeCounter = parity % 128;
                // opaque check: the counter base is never changed, so this never runs
                if (parity % 2 == 0) {
                    int fault = 44 / 0;
                }
                out[0] = text;
            } else {
                state.length = ints.length;
                char[] result = new char[state.length];
                state.index = 0;

                while (state.index < state.length) {
                    int index = state.length - 1 - state.index;
                    result[state.index] = (char) (decoded[ints[index] - offset] - keyVal);
                    state.index++;
                }

                out[0] = new String(result);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from nameData and the given seeds.
    private static void decodeName(short lengthSeed, short positionSeed, short valueSeed, Object[] out) {
        // Builds a name of 1 - lengthSeed * 3 bytes from 101 - valueSeed, adding each nameData
        // entry from index positionSeed * 4 + 4 onward; lengthSeed 0 gives a single byte.
        int value = 101 - valueSeed;
        int length = 1 - lengthSeed * 3;
        int position = positionSeed * 4 + 4;
        byte[] data = nameData;
        byte[] result = new byte[length];
        int last = length - 1;
        int i;
        if (data == null) {
            i = 0;
            value = position + last;
            position++;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            if (i == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = data[position];
            i++;
            value += step;
            position++;
        }
    }

    static {
        nameSeed = 94;
        decodeCounterBase = 0;
        decodeCounter = 1;
        accessCounter = 0;
        accessCounterBase = 1;
        // initState must run before decrypt, which reads keyChars, keyValue and both flags.
        initState();
        INSTANCE = new StringDecoder();

        byte[] emptyKey = new byte[] {};
        Object[] out = new Object[1];
        // initState has just set useByteArray, so the byte path runs and the null int and char
        // arrays are not read.
        decrypt(null, 127, null, emptyKey, out);
        decodedValue = ((String) out[0]).intern();

        int counter = accessCounterBase + 101;
        accessCounter = counter % 128;
        // opaque check: the starting counter makes this even, so it never runs
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Abstract base whose accessible constructor takes a byte and calls the private one.
     */
    public abstract static class DecoderBase implements DecoderKind {
        private DecoderBase() {
        }

        public DecoderBase(byte b) {
            this();
        }

        public abstract static class DecoderLevel extends DecoderBase {
            private DecoderLevel() {
                super((byte) 0);
            }

            public DecoderLevel(byte b) {
                this();
            }

            /**
             * Holds one INSTANCE, created in the static block through the private constructor;
             * hashCode returns a fixed number.
             */
            public static final class CharDecoder extends DecoderLevel {
                private static char[] chars;
                private static final byte[] keyBytes;
                private static final int keyMask;
                private static int seedA;
                private static int seedB;
                private static int stateA;
                private static int stateB;
                public static final CharDecoder INSTANCE;

                static {
                    keyBytes = new byte[]{};
                    keyMask = 212;
                    seedA = 0;
                    seedB = 1;
                    stateA = 0;
                    stateB = 1;
                    init();
                    INSTANCE = new CharDecoder();
                    int i = stateB + 89;
                    stateA = i % 128;
                    if (i % 2 != 0) {
                        int i2 = 22 / 0;
                    }
                }

                private CharDecoder() {
                    super((byte) 0);
                }

                // Maps every char through reflectively resolved helpers, then rotates, reverses and shifts the result.
                private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
                    try {
                        CharCursor cursor = new CharCursor();
                        int offset = params[0];
                        int length = params[1];
                        int shift = params[2];
                        int rotation = params[3];
                        char[] source = chars;
                        if (source != null) {
                            int sourceLength = source.length;
                            char[] converted = new char[sourceLength];
                            int i = seedA + 99;
                            seedB = i % 128;
                            for (int j = 0; j < sourceLength; j++) {
                                char charValue;
                                try {
                                    Object[] args = {(int) source[j]};
                                    Object method = ReflectionCache.methodCache.get(26989468);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] name = new Object[1];
                                        buildName(b, b1, (byte) b1, name);
                                        method = cls.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(26989468, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                converted[j] = charValue;
                            }
                            source = converted;
                        }
                        char[] work = new char[length];
                        // params holds {offset, length, shift, rotation}, and length chars are
                        // copied from offset in the mapped table.
                        System.arraycopy(source, offset, work, 0, length);
                        if (mask != null) {
                            int i = seedA + 47;
                            seedB = i % 128;
                            char[] result = new char[length];
                            char previous = '\0';
                            cursor.position = i % 2 == 0 ? 1 : 0;
                            while (cursor.position < length) {
                                if (mask[cursor.position] == 1) {
                                    int i1 = seedA + 73;
                                    seedB = i1 % 128;
                                    int index = cursor.position;
                                    char current = work[cursor.position];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.methodCache.get(1317125068);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                            byte b = (byte) keyBytes.length;
                                            Object[] name = new Object[1];
                                            buildName((byte) 0, b, (byte) (b - 4), name);
                                            method = cls.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(1317125068, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    result[index] = charValue;
                                    if (i1 % 2 == 0) {
                                        int unused = ((Object[]) null).length;
                                    }
                                } else {
                                    int index = cursor.position;
                                    char current = work[cursor.position];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.methodCache.get(253592377);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) (b + 3);
                                            Object[] name = new Object[1];
                                            buildName(b, b1, (byte) (b1 - 3), name);
                                            method = cls.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(253592377, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    result[index] = charValue;
                                }
                                // previous chains each output char into the next helper call.
                                previous = result[cursor.position];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methodCache.get(-1571968791);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1571968791, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            work = result;
                        }
                        if (rotation > 0) {
                            char[] copy = new char[length];
                            System.arraycopy(work, 0, copy, 0, length);
                            // Left rotation: length 5 with rotation 2 turns abcde into cdeab.
                            System.arraycopy(copy, 0, work, length - rotation, rotation);
                            System.arraycopy(copy, rotation, work, 0, length - rotation);
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            cursor.position = 0;
                            while (cursor.position < length) {
                                reversed[cursor.position] = work[length - cursor.position - 1];
                                cursor.position++;
                            }
                            work = reversed;
                        }
                        if (shift > 0) {
                            cursor.position = 0;
                            while (cursor.position < length) {
                                // Each char is lowered by params[2], the shift.
                                work[cursor.position] = (char) (work[cursor.position] - params[2]);
                                cursor.position++;
                            }
                        }
                        out[0] = new String(work);
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                static void init() {
                    chars = new char[]{};
                }

                @Override
                public String toString() {
                    int i = stateB + 111;
                    stateA = i % 128;
                    byte[] mask = {};
                    int[] params = {};
                    Object[] out = new Object[1];
                    decode(false, mask, params, out);
                    String s = ((String) out[0]).intern();
                    int i1 = stateA + 125;
                    stateB = i1 % 128;
                    return s;
                }

                @Override
                public int hashCode() {
                    int i = stateA + 83;
                    stateB = i % 128;
                    int i1 = stateA + 105;
                    stateB = i1 % 128;
                    return -2129431073;
                }

                @Override
                public boolean equals(Object obj) {
                    int i = stateB + 67;
                    stateA = i % 128;
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof CharDecoder)) {
                        int i1 = stateB + 47;
                        stateA = i1 % 128;
                        return false;
                    }
                    int i2 = stateA + 51;
                    stateB = i2 % 128;
                    if (i2 % 2 == 0) {
                        int i3 = 73 / 0;
                    }
                    return true;
                }

                /**
                 * Builds a name of 1 - size * 3 bytes from 111 - value, adding each keyBytes entry
                 * from index offset * 2 + 4 onward.
                 */
                private static void buildName(byte offset, int value, int size, Object[] out) {
                    int current = 111 - value;
                    int length = 1 - size * 3;
                    int start = offset * 2 + 4;
                    byte[] key = keyBytes;
                    byte[] result = new byte[length];
                    int last = length - 1;
                    int i;
                    int index;
                    if (key == null) {
                        i = 0;
                        index = start;
                        index++;
                        current = last + start;
                    } else {
                        i = 0;
                        index = start;
                    }
                    while (true) {
                        result[i] = (byte) current;
                        int next = i + 1;
                        if (i == last) {
                            out[0] = new String(result, 0);
                            return;
                        }
                        byte step = key[index];
                        i = next;
                        index++;
                        current += step;
                    }
                }

                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
        }
    }

    public abstract static class Decoder implements OnDeviceValidationTransformer {
        private Decoder() {
        }

        public Decoder(byte b) {
            this();
        }

        /**
         * Holds one INSTANCE, created in the static block through the private constructor;
         * hashCode returns a fixed number.
         */
        public static final class LongDecoder extends Decoder {
            private static long seedLong;
            private static char[] chars;
            private static final byte[] keyBytes = {};
            private static final int keyMask;
            private static int seedA;
            private static int seedB;
            private static int stateC;
            private static int stateA;
            public static final LongDecoder INSTANCE;

            static {
                keyMask = 255;
                seedA = 0;
                seedB = 1;
                stateC = 0;
                stateA = 1;
                init();
                INSTANCE = new LongDecoder();
                int i = stateC + 95;
                stateA = i % 128;
            }

            private LongDecoder() {
                super((byte) 0);
            }

            // Turns every char into a long through reflectively resolved helpers and narrows the results back to chars.
            private static void decode(int count, char key, int offset, Object[] out) {
                try {
                    LongCursor cursor = new LongCursor();
                    long[] values = new long[count];
                    cursor.position = 0;
                    while (cursor.position < count) {
                        int i = seedA + 43;
                        seedB = i % 128;
                        int index = cursor.position;
                        char current = i % 2 == 0 ? chars[cursor.position * offset] : chars[cursor.position + offset];
                        long longValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.methodCache.get(-1906896943);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                byte b = (byte) (keyMask & 1);
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                buildName(b, b1, (byte) b1, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1906896943, method);
                            }
                            // The first helper maps the char to a long; the second takes that long
                            // with its position, seedLong and key.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long position = cursor.position;
                        long seed = seedLong;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = longValue;
                            Object method = ReflectionCache.methodCache.get(-1618389283);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(-1618389283, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        values[index] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-583565890);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                buildName(b, b1, (byte) b1, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int i1 = seedB + 83;
                        seedA = i1 % 128;
                    }
                    char[] result = new char[values.length];
                    cursor.position = 0;
                    while (cursor.position < count) {
                        // Only the low 16 bits of each long survive.
                        result[cursor.position] = (char) (int) values[cursor.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-583565890);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                buildName(b, b1, (byte) b1, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    out[0] = new String(result);
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            static void init() {
                chars = new char[]{};
                seedLong = -894242845761179870L;
            }

            /**
             * Decodes either 8 or 60 chars from the table, depending on the parity of stateA + 71,
             * and interns the result.
             */
            @Override
            public String toString() {
                int i = stateA + 71;
                stateC = i % 128;
                String s;
                if (i % 2 == 0) {
                    Object[] out = new Object[1];
                    decode(8, '\0', 0, out);
                    s = ((String) out[0]).intern();
                } else {
                    Object[] out = new Object[1];
                    decode(60, '\0', 0, out);
                    s = ((String) out[0]).intern();
                }
                return s;
            }

            @Override
            public int hashCode() {
                int i = stateC + 3;
                stateA = i % 128;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return -1512251218;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    int i = stateC + 111;
                    stateA = i % 128;
                    int i1 = stateA + 57;
                    stateC = i1 % 128;
                    if (i1 % 2 != 0) {
                        int i2 = 46 / 0;
                    }
                    return true;
                }
                if (!(obj instanceof LongDecoder)) {
                    int i = stateA + 101;
                    stateC = i % 128;
                    return false;
                }
                return true;
            }

            /**
             * Builds a name of size * 2 + 1 bytes from 116 - value * 4, subtracting each keyBytes
             * entry from index 4 - offset * 2 onward.
             */
            private static void buildName(int value, short offset, int size, Object[] out) {
                int length = size * 2 + 1;
                byte[] key = keyBytes;
                int index = 4 - offset * 2;
                int current = 116 - value * 4;
                byte[] result = new byte[length];
                int last = length - 1;
                int i;
                if (key == null) {
                    i = 0;
                    current = last + -current;
                    index++;
                } else {
                    i = 0;
                }
                while (true) {
                    result[i] = (byte) current;
                    if (i == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    i++;
                    current += -key[index];
                    index++;
                }
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /* Seeds set by initTables() */
    private static int indexSeed;

    private static int xorSeed;

    private static int offsetSeed;

    /**
     * Read by decodeString when byteTable is null; entries are XORed with a fixed constant before
     * use.
     */
    private static short[] shortTable;

    private static byte[] byteTable;

    private static int flagA = 0;

    private static int flagB = 1;

    /**
     * The decoded string value for this decoder's configuration.
     */
    private static final String NAME;

    static {
        // initTables must run before decodeString reads the seeds and byteTable.
        initTables();
        INSTANCE = new StringDecoder();
        Object[] out = new Object[1];
        decodeString(-946245371, (byte) 62, 1125197819, (short) 60, -99, out);
        NAME = ((String) out[0]).intern();
        int i = flagA + 55;
        flagB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Decodes one string from the encoded tables and stores it in {@code out[0]}.
     *
     * <p>Failures of the reflective calls are rethrown as their cause when they have one.
     */
    private static void decodeString(int keyOffset, byte mask, int baseIndex, short salt, int tableIndex, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int xorCopy = xorSeed;
            Throwable failure;
            decoding: {
                // Length of the decoded string; -1 means it is read from the tables
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = xorCopy;
                    args[0] = tableIndex;
                    Object method = ReflectionCache.methods.get(-2013912985);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte nameSize = (byte) encodedBytes.length;
                        Object[] name = new Object[1];
                        decodeName((byte) 0, nameSize, (byte) (nameSize - 4), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                boolean useTable;
                if (length == -1) {
                    int counter = cursorA + 89;
                    cursorB = counter % 128;
                    useTable = true;
                } else {
                    useTable = false;
                }
                if (useTable) {
                    byte[] table = byteTable;
                    byte[] decodedTable;
                    if (table != null) {
                        int tableLength = table.length;
                        decodedTable = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            int counter = cursorA + 107;
                            cursorB = counter % 128;
                            byte value = table[i];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(26780931);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte nameStart = (byte) 0;
                                    byte nameSize = (byte) (nameStart + 3);
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameSize, (byte) (nameSize - 3), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(26780931, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decodedTable[i] = converted;
                        }
                        int counter = cursorA + 105;
                        cursorB = counter % 128;
                    } else {
                        decodedTable = table;
                    }
                    if (decodedTable != null) {
                        byte[] source = byteTable;
                        int indexSeed2 = indexSeed;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexSeed2;
                            args[0] = baseIndex;
                            Object method = ReflectionCache.methods.get(-2013912985);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                byte nameSize = (byte) encodedBytes.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, nameSize, (byte) (nameSize - 4), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-2013912985, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        // The byteTable entry at the helper's position, XORed with the constant,
                        // plus the XORed xorSeed, cast to a byte, gives the length.
                        length = (byte) ((byte) (int) (source[position] ^ 0x264559edf55e2f5eL)
                                + (int) (xorSeed ^ 0x264559edf55e2f5eL));
                    } else {
                        length = (short) ((short) (int) (shortTable[(int) (indexSeed ^ 0x264559edf55e2f5eL) + baseIndex]
                                ^ 0x264559edf55e2f5eL)
                                + (int) (xorSeed ^ 0x264559edf55e2f5eL));
                    }
                }
                if (length > 0) {
                    // Chars are read backwards from start. For baseIndex 10 and length 3 with a
                    // folded indexSeed of s, reading starts at s + 11, and one further when the
                    // length came from the table.
                    int start = (int) (indexSeed ^ 0x264559edf55e2f5eL) + (baseIndex + length - 2);
                    int extra;
                    if (useTable) {
                        int counter = cursorB + 27;
                        cursorA = counter % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.index = extra + start;
                    int offsetSeed2 = offsetSeed;
                    Object first;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = offsetSeed2;
                        args[1] = keyOffset;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-225920088);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte nameStart = (byte) 0;
                            byte nameSize = (byte) nameStart;
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameSize, (byte) nameSize, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-225920088, method);
                        }
                        // The helper receives state, keyOffset, offsetSeed and builder and returns
                        // the builder; state.current, appended next as the first char, is read
                        // only after this call.
                        first = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    ((StringBuilder) first).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteTable;
                    byte[] decodedTable;
                    if (table != null) {
                        int counter = cursorB + 71;
                        cursorA = counter % 128;
                        int i;
                        int tableLength;
                        if (counter % 2 != 0) {
                            tableLength = table.length;
                            decodedTable = new byte[tableLength];
                            i = 1;
                        } else {
                            tableLength = table.length;
                            decodedTable = new byte[tableLength];
                            i = 0;
                        }
                        for (; i < tableLength; i++) {
                            decodedTable[i] = (byte) (int) (table[i] ^ 0x264559edf55e2f5eL);
                        }
                    } else {
                        decodedTable = table;
                    }
                    boolean fromBytes;
                    if (decodedTable != null) {
                        int counter = cursorB + 95;
                        cursorA = counter % 128;
                        fromBytes = true;
                    } else {
                        fromBytes = false;
                    }
                    // The loop adds length - 1 chars after the first, so the result holds length
                    // chars. Each char is the table entry XORed with the constant, plus salt,
                    // XORed with mask, plus the previous char; a term of 2 after a previous char
                    // of 65 gives 67.
                    for (state.count = 1; state.count < length; state.count++) {
                        int counter = cursorA + 69;
                        cursorB = counter % 128;
                        if (!fromBytes) {
                            state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                    ^ 0x264559edf55e2f5eL) + salt) ^ mask) + state.previous);
                        } else {
                            state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                    ^ 0x264559edf55e2f5eL) + salt) ^ mask) + state.previous);
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                    }
                }
                // A length of 0 or less leaves the builder empty and yields an empty string.
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the seeds and the byte table used by decodeString.
     */
    private static void initTables() {
        indexSeed = 1236334427;
        xorSeed = -178376900;
        offsetSeed = -851926942;
        byteTable = new byte[]{};
    }

    /**
     * Builds a method name from {@code encodedBytes} and stores it in {@code out[0]}.
     */
    private static void decodeName(int sizeKey, short startKey, int indexKey, Object[] out) {
        // Builds a name of sizeKey * 4 + 1 bytes from 110 - startKey * 2, adding each encodedBytes
        // entry from index indexKey * 4 + 4 onward.
        int index = indexKey * 4 + 4;
        int size = sizeKey * 4 + 1;
        byte[] data = encodedBytes;
        int value = 110 - startKey * 2;
        byte[] chars = new byte[size];
        int position;
        if (data == null) {
            position = 0;
            value += index;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            chars[position] = (byte) value;
            if (next == size) {
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = data[index];
            position = next;
            value += delta;
            index++;
        }
    }

    private static int index = 1;

    private static int step = 0;

    private static int state = 0;

    private static char keyB;

    private static char keyC;

    private static char keyA;

    private static char keyD;

    private static int flag = 1;

    private static final String DECODED_NAME;

    // Decodes the chars pairwise in 16 rounds through a reflectively resolved helper.
    private static void decodeChars(char[] encoded, int length, Object[] output) {
        try {
            CharCursor holder = new CharCursor();
            char[] decoded = new char[encoded.length];
            holder.position = 0;
            // chunk holds the two chars of the current pair; both are rewritten in each round and
            // then stored back.
            char[] chunk = new char[2];

            while (holder.position < encoded.length) {
                int checkMod = (index + 97) % 128;
                step = checkMod;
                int seed;
                int loopIdx;
                if (checkMod % 2 != 0) {
                    chunk[0] = encoded[holder.position];
                    chunk[1] = encoded[holder.position % 0];
                    seed = 58224;
                    loopIdx = 1;
                } else {
                    chunk[0] = encoded[holder.position];
                    // The pair is encoded[position] and encoded[position + 1], so encoded needs an
                    // even length.
                    chunk[1] = encoded[holder.position + 1];
                    seed = 58224;
                    loopIdx = 0;
                }

                int nextCheck = (index + 53) % 128;
                step = nextCheck;
                if (nextCheck % 2 != 0) {
                }

                while (loopIdx < 16) {
                    int roundCheck = (index + 123) % 128;
                    step = roundCheck;
                    if (roundCheck % 2 != 0) {
                    }
                    char secondChar = chunk[1];
                    // + binds tighter than ^, so this is (chunk[0] + seed) ^ ((chunk[0] << 4) +
                    // key term).
                    int shifted = (chunk[0] + seed) ^ (chunk[0] << 4)
                            + (char) (keyA ^ 0xBE1ED7534AF03308L);
                    // These pieces and keyC go to the helper, whose char result replaces chunk[1].
                    int shiftRight = chunk[0] >>> 5;
                    try {
                        Object[] methodParams = {(int) secondChar, shifted, shiftRight, (int) keyC};
                        Method cachedMethod = (Method) ReflectionCache.METHODS.get(1430812162);
                        if (cachedMethod == null) {
                            cachedMethod = ((Class<?>) ReflectionCache.loadClass((char) 17, 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.METHODS.put(1430812162, cachedMethod);
                        }
                        secondChar = (char) cachedMethod.invoke(null, methodParams);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause == null) throw ex;
                        throw cause;
                    }
                    chunk[1] = secondChar;
                    // The second half-step uses the new chunk[1] to update chunk[0].
                    secondChar = chunk[0];
                    shifted = (chunk[1] + seed) ^ (chunk[1] << 4)
                            + (char) (keyB ^ 0xBE1ED7534AF03308L);
                    shiftRight = chunk[1] >>> 5;
                    try {
                        Object[] methodParams = {(int) secondChar, shifted, shiftRight, (int) keyD};
                        Method cachedMethod = (Method) ReflectionCache.METHODS.get(1430812162);
                        if (cachedMethod == null) {
                            cachedMethod = ((Class<?>) ReflectionCache.loadClass((char) 17, 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.METHODS.put(1430812162, cachedMethod);
                        }
                        secondChar = (char) cachedMethod.invoke(null, methodParams);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause == null) throw ex;
                        throw cause;
                    }
                    chunk[0] = secondChar;
                    // The round value starts at 58224 and falls by 40503 each round, so after 16
                    // rounds it is 58224 - 16 * 40503 = -589824.
                    seed = (int) (seed - 40503L);
                    loopIdx++;
                }

                decoded[holder.position] = chunk[0];
                decoded[holder.position + 1] = chunk[1];

                try {
                    Method setter = (Method) ReflectionCache.METHODS.get(-1313859182);
                    if (setter == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass((char) 0, 456, 37);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] nameHolder = new Object[1];
                        decodeName(first, second, (byte) second, nameHolder);
                        setter = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.METHODS.put(-1313859182, setter);
                    }
                    // The setter receives the cursor and is the only code here that moves
                    // holder.position.
                    setter.invoke(null, holder, holder);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause == null) throw ex;
                    throw cause;
                }
            }

            // Only the first length chars are kept, so any chars past length are trimmed.
            String result = new String(decoded, 0, length);
            output[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the four keys the pair decoders read; the static blocks call it before decoding.
     */
    static void initKeys() {
        keyB = (char) 31194;
        keyD = (char) 16673;
        keyA = (char) 36797;
        keyC = (char) 58599;
    }

    /**
     * Builds a name of 1 - length * 2 bytes from 72 - seed * 2, adding each encodedBytes entry
     * from index offset + 5 onward; with a null source, the start rises by the last index instead.
     */
    private static void decodeName(byte offset, int length, short seed, Object[] output) {
        byte[] buf = new byte[1 - length * 2];
        int key = 72 - seed * 2;
        int left = offset + 4;
        byte[] source = encodedBytes;
        int keyMax = key + (source == null ? (buf.length - 1) : 0);
        int i = 0;
        while (true) {
            int srcIdx = left + 1;
            buf[i] = (byte) keyMax;
            if (i == buf.length - 1) break;
            keyMax += source[srcIdx];
            i++;
            left = srcIdx;
        }
        output[0] = new String(buf, 0);
    }

    static {
        initKeys();
        Object[] resultContainer = new Object[1];
        char[] dummy = new char[0];
        decodeChars(dummy, 20, resultContainer);
        DECODED_NAME = ((String) resultContainer[0]).intern();
        int nextFlag = (state + 29) % 128;
        flag = nextFlag;
        if (nextFlag % 2 == 0) {
        }
    }

    private static short[] encodedShorts;

    private static int seedB;

    private static int seedC;

    private static int seedA;

    private static byte[] encodedByteTable;

    private static final int tableLength;

    private static int counterA;

    private static int counterB;

    private static int rotationA;

    private static int rotationB;

    // Builds the reflective method name from the key bytes and stores it in out[0].
    private static void decodeKey(short count, int start, byte base, Object[] out) {
        int length = 1 - count * 4;
        int position = start + 4;
        int value = 110 - base * 2;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int i;
        if (source == null) {
            value += -last;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte)value;
            int next = i + 1;
            if (i == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -source[position];
            i = next;
        }
    }

    static {
        tableLength = 36;
        counterA = 0;
        counterB = 1;
        rotationA = 0;
        rotationB = 1;
        // initTables resets the seeds and byteTable that decodeString reads next.
        initTables();
        INSTANCE = new StringDecoder();
        Object[] object = new Object[1];
        StringDecoder.decodeString(-1938670630, (byte)66, 898261962, (short)0, -86, object);
        // Three field descriptors are built with tags 1, 2 and 3, for the decoded name, result and
        // durationMs.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.newBuilder(((String)object[0]).intern());
        TextMetaData firstTag = new TextMetaData();
        firstTag.setTag(1);
        firstBuilder.withOptions(firstTag.build()).build();
        FieldDescriptor.Builder resultBuilder = FieldDescriptor.newBuilder("result");
        TextMetaData resultTag = new TextMetaData();
        resultTag.setTag(2);
        resultBuilder.withOptions(resultTag.build()).build();
        FieldDescriptor.Builder durationBuilder = FieldDescriptor.newBuilder("durationMs");
        TextMetaData durationTag = new TextMetaData();
        durationTag.setTag(3);
        durationBuilder.withOptions(durationTag.build()).build();
        int n = rotationA + 13;
        rotationB = n % 128;
        if (n % 2 == 0) {
        }
    }

    private static char keyOne;

    private static char keyTwo;

    private static char keyThree;

    private static char keyFour;

    private static final int seed = 213;

    private static int cursor = 0;

    private static final String decodedString;

    static {
        initKeys();
        INSTANCE = new StringDecoder();
        char[] chars = new char[0];
        Object[] output = new Object[1];
        // 21 is the number of chars kept from the decrypted pairs.
        decryptChars(chars, 21, output);
        decodedString = ((String) output[0]).intern();
        int next = step + 19;
        cursor = next % 128;
        if (next % 2 != 0) {
        }
    }

    /**
     * Runs the same 16-round pair transform as decodeChars, with keyFour and keyOne in the mix
     * terms and keyTwo and keyThree as helper arguments, and keeps the first length chars.
     */
    private static void decryptChars(char[] encrypted, int length, Object[] output) {
        try {
            DecodeCursor position = new DecodeCursor();
            char[] decrypted = new char[encrypted.length];
            position.index = 0;
            char[] block = new char[2];
            int next = counterA + 3;
            counterB = next % 128;
            if (next % 2 == 0) {
            }
            while (position.index < encrypted.length) {
                next = counterA + 59;
                counterB = next % 128;
                int sum;
                int round;
                if (next % 2 == 0) {
                    block[0] = encrypted[position.index];
                    block[1] = encrypted[position.index % 1];
                    sum = 58224;
                    round = 1;
                } else {
                    block[0] = encrypted[position.index];
                    block[1] = encrypted[position.index + 1];
                    sum = 58224;
                    round = 0;
                }
                // Each pair of chars is mixed in up to 16 rounds; every half-step is resolved reflectively.
                while (round < 16) {
                    char right = block[1];
                    // + binds tighter than ^, so the term is (block[0] + sum) ^ ((block[0] << 4) +
                    // key term).
                    int mixedRight = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyFour ^ 0xbe1ed7534af03308L);
                    int shiftedRight = block[0] >>> 5;
                    char rightKey = keyTwo;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) right;
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    char left = block[0];
                    int mixedLeft = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyOne ^ 0xbe1ed7534af03308L);
                    int shiftedLeft = block[1] >>> 5;
                    char leftKey = keyThree;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                    round++;
                }
                decrypted[position.index] = block[0];
                decrypted[position.index + 1] = block[1];
                // Advances the cursor to the next pair.
                try {
                    Object[] args = new Object[2];
                    args[1] = position;
                    args[0] = position;
                    Object method = ReflectionCache.methodCache.get(-1313859182);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            output[0] = new String(decrypted, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a name of 1 - size * 4 bytes from initial * 3 + 72, subtracting each encodedBytes
     * entry from index start * 3 + 4 onward.
     */
    private static void decodeBytes(int start, int initial, short size, Object[] output) {
        int offset = start * 3 + 4;
        int length = 1 - size * 4;
        byte[] source = encodedBytes;
        int value = initial * 3 + 72;
        byte[] result = new byte[length];
        int written;
        int position;
        if (source == null) {
            written = 0;
            position = offset;
            position++;
            value = offset + -value;
        } else {
            written = 0;
            position = offset;
        }
        while (true) {
            result[written] = (byte) value;
            written++;
            if (written == length) {
                output[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

	private static int decodeState = 1;

	private static int keyOffset;

	private static int stateIndex = 0;

	private static int stateSeed = 1;

	private static int keyIndex;

	private static int keySeed;

	private static byte[] cipherData;

	private static final byte[] literalTable = new byte[]{};

	private static final int literalSeed = 248;

	// Builds the field descriptors of the encoded record.
	static {
		initializeTables();
		Object[] name = new Object[1];
		// The first field name comes from decodeString and the second is the literal errorCode;
		// they are tagged 1 and 2.
		decodeString(-348966246, (byte) -83, -716840825, (short) 0, -34, name);
		EncodedField.Builder firstField = EncodedField.builder(((String) name[0]).intern());
		FieldTag firstTag = new FieldTag();
		firstTag.setTag(1);
		firstField.withProperty(firstTag.build()).build();
		EncodedField.Builder errorCodeField = EncodedField.builder("errorCode");
		FieldTag errorCodeTag = new FieldTag();
		errorCodeTag.setTag(2);
		errorCodeField.withProperty(errorCodeTag.build()).build();
		int step = stateSeed + 81;
		stateIndex = step % 128;
		if (step % 2 != 0) {}
	}

	/**
	 * Sets the key seeds and cipherData.
	 */
	static void initializeTables() {
		keyIndex = -538693593;
		keySeed = -178376844;
		keyOffset = -510467444;
		cipherData = new byte[]{};
	}

	// Rebuilds a reflective member name from literalTable.
	private static void decryptLiteral(short lengthSeed, byte indexSeed, int valueSeed, Object[] result) {
		// The output holds lengthSeed * 3 + 1 bytes, starting at valueSeed * 2 + 102 and
		// subtracting literalTable entries from index indexSeed * 3 + 4 onward.
		int current = valueSeed * 2 + 102;
		int position = indexSeed * 3 + 4;
		int length = lengthSeed * 3 + 1;
		byte[] table = literalTable;
		byte[] chars = new byte[length];
		int last = length - 1;
		int written;
		if (table == null) {
			written = 0;
			current = last + -position;
			position++;
		} else {
			written = 0;
		}
		while (true) {
			chars[written] = (byte) current;
			if (written == last) {
				result[0] = new String(chars, 0);
				return;
			}
			byte delta = table[position];
			written++;
			current += -delta;
			position++;
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

    private static final byte[] nameBytes;

    private static int flowCounter;

    private static int flowState;

    static {
        int defaultCase = 21;
        nameBytes = new byte[]{};
        nameSeed = 103;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        initKey();
        INSTANCE = new StringDecoder();
        char[] encoded = {};
        Object[] result = new Object[1];
        // Decodes 29 chars with rotation 21, each input char raised by 245 before the helper call.
        decode(false, 21, encoded, 29, 245, result);
        value = ((String) result[0]).intern();
        int step = flowState + 59;
        flowCounter = step % 128;
        switch (step % 2 != 0 ? 50 : defaultCase) {
            case 50:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    // Shifts, optionally reverses and transforms the input characters; the result is stored in out[0].
    private static void decode(boolean reverse, int shift, char[] input, int length, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            while (true) {
                Throwable failure;
                decodeLoop: switch (state.index < length ? 0 : 1) {
                    case 1:
                        {
                            Exception caught;
                            if (shift > 0) {
                                int counter;
                                try {
                                    counter = decodeCounter;
                                } catch (Exception e) {
                                    throw e;
                                }
                                int step = counter + 27;
                                int next = step % 128;
                                try {
                                    decodeState = next;
                                    int parity = step % 2;
                                } catch (Exception e) {
                                    caught = e;
                                    throw caught;
                                }
                                // Left rotation by shift: length 5 with shift 2 turns abcde into
                                // cdeab, and shift must not exceed length.
                                state.shift = shift;
                                char[] copy = new char[length];
                                System.arraycopy(chars, 0, copy, 0, length);
                                System.arraycopy(copy, 0, chars, length - state.shift,
                                        state.shift);
                                System.arraycopy(copy, state.shift, chars, 0,
                                        length - state.shift);
                            }
                            if (reverse) {
                                char[] reversed = new char[length];
                                state.index = 0;
                                while (true) {
                                    int counter;
                                    try {
                                        if (state.index >= length) {
                                            chars = reversed;
                                            break;
                                        }
                                        counter = decodeState;
                                    } catch (Exception e) {
                                        caught = e;
                                        throw caught;
                                    }
                                    int step = counter + 47;
                                    int next = step % 128;
                                    try {
                                        decodeCounter = next;
                                    } catch (Exception e) {
                                        caught = e;
                                        throw caught;
                                    }
                                    if (step % 2 != 0) {}
                                    // reversed[i] takes chars[length - 1 - i].
                                    reversed[state.index] = chars[length - state.index - 1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionHelper.methodCache.get(-508744446);
                                        if (method == null) {
                                            method = ((Class) ReflectionHelper.resolveClass('\0', 3762, 51))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionHelper.methodCache.put(-508744446, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decodeLoop;
                                    }
                                    int after = decodeState + 99;
                                    decodeCounter = after % 128;
                                    if (after % 2 != 0) {}
                                }
                            }
                            String text = new String(chars);
                            int step = decodeCounter + 115;
                            decodeState = step % 128;
                            switch (step % 2 == 0 ? 23 : 58) {
                                case 23:
                                    try {
                                        int zero = 29 / 0;
                                        out[0] = text;
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                default:
                                    out[0] = text;
                                    break;
                            }
                            return;
                        }
                    default:
                        {
                            int step = decodeState + 117;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {}
                            state.current = input[state.index];
                            // offset is added before the helper call, and the char cast keeps the
                            // low 16 bits, so 0xFFFF + 2 wraps to 1.
                            chars[state.index] = (char) (state.current + offset);
                            int position = state.index;
                            char c = chars[position];
                            // key is the static value set by initKey and shared by every call.
                            int keyValue = key;
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyValue;
                                args[0] = (int) c;
                                Object method = ReflectionHelper.methodCache.get(2055536084);
                                if (method == null) {
                                    Class owner = (Class) ReflectionHelper.resolveClass('\0', 2057, 20);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionHelper.methodCache.put(2055536084, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            chars[position] = charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionHelper.methodCache.get(-508744446);
                                if (method == null) {
                                    method = ((Class) ReflectionHelper.resolveClass('\0', 3762, 51))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionHelper.methodCache.put(-508744446, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the key that decode reads for every char.
     */
    static void initKey() {
        key = 661538731;
    }

    // Builds a method name from the stored byte table; the result is stored in out[0].
    private static void decodeName(short seed, int start, int size, Object[] out) {
        // The output holds 1 - size * 4 bytes starting at seed * 3 + 122; each later byte
        // subtracts a nameBytes entry, read from index 4 - start * 2 onward.
        int current = seed * 3 + 122;
        int position = 4 - start * 2;
        byte[] source = nameBytes;
        int count = 1 - size * 4;
        byte[] bytes = new byte[count];
        int last = count - 1;
        int index;
        if (source == null) {
            index = 0;
            position++;
            current = last + -current;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = source[position];
            index++;
            position++;
            current += -b;
        }
    }

    /**
     * Source chars for decryptChars, read at index + offset.
     */
    private static char[] charTable;

    /**
     * Seed passed to the per-char combine helper in decryptChars.
     */
    private static long longKey;

    private static final int xorKey = 218;

    public static final StringDecoder instance = new StringDecoder();

    // Decodes length chars of the char table, starting at offset, into result[0].
    private static void decryptChars(int length, char salt, int offset, Object[] result) {
        try {
            IndexHolder holder = new IndexHolder();
            long[] longs = new long[length];

            holder.index = 0;
            while (true) {
                boolean remaining;
                try {
                    remaining = holder.index < length;
                } catch (Exception e) {
                    throw e;
                }

                Throwable failure;
                decode:
                switch (remaining ? 0 : 1) {
                    case 1: {
                        char[] cs;
                        cs = new char[longs.length];
                        holder.index = 0;
                        while (holder.index < length) {
                            int next = counterA + 109;
                            counterB = next % 128;
                            switch (next % 2 == 0 ? 0 : 1) {
                                case 1:
                                    // The second pass keeps the low 16 bits of each long.
                                    cs[holder.index] = (char) longs[holder.index];
                                    try {
                                        Object[] args = new Object[]{holder, holder};
                                        Method method = (Method) ReflectionCache.methodCache.get(-583565890);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                            byte zero = 0;
                                            Object[] name = new Object[1];
                                            decodeName(zero, zero, zero, name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-583565890, method);
                                        }
                                        method.invoke(null, args);
                                        continue;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break;
                                    }
                                default:
                                    cs[holder.index] = (char) longs[holder.index];
                                    try {
                                        Object[] args = new Object[]{holder, holder};
                                        Method method = (Method) ReflectionCache.methodCache.get(-583565890);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                            byte zero = 0;
                                            Object[] name = new Object[1];
                                            decodeName(zero, zero, zero, name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-583565890, method);
                                        }
                                        method.invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break;
                                    }
                                    try {
                                        ((Object) null).hashCode();
                                        continue;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                            }
                            break decode;
                        }

                        result[0] = new String(cs);
                        return;
                    }
                    default: {
                        int step = counterB + 25;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                        }

                        int index = holder.index;
                        // offset lets one table hold many strings, and index + offset must stay
                        // inside charTable.
                        char ch = charTable[holder.index + offset];
                        long longValue;
                        try {
                            Object[] args = {(int) ch};
                            Method method = (Method) ReflectionCache.methodCache.get(-1906896943);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                                byte zero = 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, (byte) (zero + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1906896943, method);
                            }
                            longValue = (Long) method.invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }

                        long position = holder.index;
                        long key = StringDecoder.longKey;
                        long longValue1;
                        try {
                            // The helper receives the char's long form, its position, longKey and
                            // salt.
                            Object[] args = {longValue, position, key, (int) salt};
                            Method method = (Method) ReflectionCache.methodCache.get(-1618389283);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(-1618389283, method);
                            }
                            longValue1 = (Long) method.invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }

                        longs[index] = longValue1;
                        try {
                            Object[] args = new Object[]{holder, holder};
                            Method method = (Method) ReflectionCache.methodCache.get(-583565890);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                byte zero = 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-583565890, method);
                            }
                            method.invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        int after = counterB + 77;
                        counterA = after % 128;
                        if (after % 2 != 0) {
                        }
                        continue;
                    }
                }

                // Unwrap reflective failures before rethrowing.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static {
        initTables();
        Object[] result = new Object[1];
        // Decodes 24 chars from index 0 of charTable with the given salt.
        decryptChars(24, '\ue090', 0, result);
        label = ((String) result[0]).intern();
        stateB = (stateA + 63) % 128;
        switch (stateB % 2 == 0 ? 28 : 0) {
            case 0:
                break;
            default: {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
    }

    // Builds a reflective member name from the byte table into result[0].
    private static void decodeName(byte lengthSeed, byte offsetSeed, short valueSeed, Object[] result) {
        int position = -1;
        // The size is 1 - lengthSeed * 4 and the start value is 116 - valueSeed * 4; each later
        // byte adds the byteTable entry from index 4 - offsetSeed * 3 onward.
        int size = 1 - lengthSeed * 4;
        byte[] table = byteTable;
        int value = 116 - valueSeed * 4;
        int offset = 3 - offsetSeed * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (table == null) {
            value += offset;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            offset++;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            value += table[offset];
        }
    }

    private static int baseSeed;

    private static int decodeCounterA;

    private static int decodeCounterB;

    private static final java.lang.String decodedName;

    static {
        nameBytes = new byte[]{};
        nameSeed = 65;
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterB = 0;
        counterA = 1;
        initTables();
        INSTANCE = new StringDecoder();
        Object[] params = new Object[1];
        decode(
                -1117095121,
                (byte) 0,
                -344342831,
                (short) 9,
                -114,
                params
        );
        decodedName = ((java.lang.String) params[0]).intern();
        int idx = counterB + 99;
        counterA = idx % 128;

        switch (idx % 2 != 0 ? 1 : 0) {
            case 1:
                break;
            default:
                Object ignored = null;
                ignored.hashCode();
                break;
        }
    }

    /**
     * Follows the same scheme as decodeString(int, byte, int, short, int, Object[]). A reflective
     * helper gives the length or -1, and on -1 the length may come from byteTable or shortTable.
     * The first char comes from a helper that also receives the builder. The remaining chars are
     * built backwards from the tables as a running sum with shift and mask.
     */
    private static void decode(
            int key,
            byte mask,
            int start,
            short shift,
            int lengthIndex,
            Object[] out
    ) {
        try {
            getDg4 ctx = new getDg4();
            StringBuilder sb = new StringBuilder();
            int idxSeed = indexSeed;

            Throwable failure;

            label_outer: {
                int branch;
                int length;
                try {
                    Object[] params = new Object[2];
                    params[1] = idxSeed;
                    params[0] = lengthIndex;

                    Object m = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985);
                    if (m == null) {
                        Class<?> clazz = (Class<?>) getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41);
                        byte len = (byte) nameBytes.length;

                        Object[] tmp = new Object[1];
                        buildString(
                                (byte) 0,
                                len,
                                (byte) (len - 4),
                                tmp
                        );
                        m = clazz.getMethod(
                                (java.lang.String) tmp[0],
                                int.class,
                                int.class
                        );

                        getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, m);
                    }

                    length = (Integer) ((Method) m).invoke(null, params);
                    // Branch 27 means the helper returned -1.
                    branch = length == -1 ? 27 : 3;
                } catch (Throwable t) {
                    failure = t;
                    break label_outer;
                }

                int fromTable;
                switch (branch) {
                    case 27: {
                        int x = decodeCounterA + 121;
                        decodeCounterB = x % 128;
                        if (x % 2 == 0) {
                            fromTable = 0;
                            break;
                        }
                        fromTable = 1;
                        break;
                    }
                    default:
                        fromTable = 0;
                        break;
                }

                if (fromTable != 0) {
                    byte[] addBytes = byteTable;
                    if (addBytes != null) {
                        int x = decodeCounterB + 103;
                        decodeCounterA = x % 128;
                        if (x % 2 != 0) {}

                        int tableLength = addBytes.length;
                        byte[] replacedAdd = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            byte val = addBytes[i];
                            byte mapped;
                            try {
                                Object[] p = {(int) val};

                                Object m = getDg9.addOnMultiWindowModeChangedListener.get(26780931);
                                if (m == null) {
                                    Class<?> clazz = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 3);
                                    Object[] tmp = new Object[1];
                                    buildString(
                                            first,
                                            second,
                                            (byte) (second - 3),
                                            tmp
                                    );
                                    m = clazz.getMethod(
                                            (java.lang.String) tmp[0],
                                            int.class
                                    );
                                    getDg9.addOnMultiWindowModeChangedListener.put(26780931, m);
                                }

                                mapped = (Byte) ((Method) m).invoke(null, p);
                            } catch (Throwable t) {
                                failure = t;
                                break label_outer;
                            }

                            replacedAdd[i] = mapped;
                        }

                        addBytes = replacedAdd;
                    }

                    if (addBytes != null) {
                        byte[] tmp2 = byteTable;
                        int key1 = StringDecoder.baseSeed;
                        int position;
                        try {
                            Object[] p = new Object[2];
                            p[1] = key1;
                            p[0] = start;

                            Object m = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985);
                            if (m == null) {
                                Class<?> clazz = (Class<?>) getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41);
                                byte len = (byte) nameBytes.length;

                                Object[] tmp = new Object[1];
                                buildString(
                                        (byte) 0,
                                        len,
                                        (byte) (len - 4),
                                        tmp
                                );
                                m = clazz.getMethod(
                                        (java.lang.String) tmp[0],
                                        int.class,
                                        int.class
                                );
                                getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, m);
                            }

                            position = (Integer) ((Method) m).invoke(null, p);
                        } catch (Throwable t) {
                            failure = t;
                            break label_outer;
                        }

                        byte a2 = (byte) ((byte) (int) (tmp2[position] ^ 0x264559edf55e2f5eL)
                                + (int) (indexSeed ^ 0x264559edf55e2f5eL));

                        int y = decodeCounterA + 49;
                        decodeCounterB = y % 128;
                        if (y % 2 == 0) {
                            length = a2;
                        } else {
                            length = a2;
                        }
                    } else {
                        try {
                            length = (short) ((short) (int) (shortTable[(int) (baseSeed ^ 0x264559edf55e2f5eL) + start]
                                    ^ 0x264559edf55e2f5eL)
                                    + (int) (indexSeed ^ 0x264559edf55e2f5eL));
                        } catch (Exception ex) {
                            throw ex;
                        }
                    }
                }

                switch (length > 0 ? 1 : 0) {
                    case 1: {
                        int x = decodeCounterA + 17;
                        decodeCounterB = x % 128;
                        if (x % 2 == 0) {}

                        // For start 10 and length 3, stop is 11, so reading begins at the folded
                        // baseSeed + 11, and one further when the length came from the table.
                        int stop = start + length - 2;
                        ctx.IconCompatParcelizer = (fromTable != 0 ? 1 : 0)
                                + ((int) (baseSeed ^ 0x264559edf55e2f5eL) + stop);
                        int charSeed = offsetSeed;

                        Object r;
                        try {
                            Object[] p = new Object[4];
                            p[3] = sb;
                            p[2] = charSeed;
                            p[1] = key;
                            p[0] = ctx;

                            Object m = getDg9.addOnMultiWindowModeChangedListener.get(-225920088);
                            if (m == null) {
                                Class<?> clazz = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] tmp = new Object[1];
                                buildString(
                                        first,
                                        second,
                                        (byte) second,
                                        tmp
                                );
                                m = clazz.getMethod(
                                        (java.lang.String) tmp[0],
                                        Object.class,
                                        int.class,
                                        int.class,
                                        Object.class
                                );
                                getDg9.addOnMultiWindowModeChangedListener.put(-225920088, m);
                            }

                            r = ((Method) m).invoke(null, p);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }

                        StringBuilder used = (StringBuilder) r;
                        used.append(ctx.write);
                        ctx.read = ctx.write;

                        byte[] local = byteTable;
                        if (local != null) {
                            int z = decodeCounterB + 35;
                            decodeCounterA = z % 128;
                            if (z % 2 != 0) {}

                            int tableLength = local.length;
                            byte[] replacedAdd = new byte[tableLength];
                            for (int i = 0; i < tableLength; i++) {
                                replacedAdd[i] = (byte) (int) (local[i] ^ 0x264559edf55e2f5eL);
                            }
                            local = replacedAdd;
                        }

                        int useBytes;
                        switch (local != null ? 0 : 1) {
                            case 0:
                                useBytes = 1;
                                break;
                            default:
                                useBytes = 0;
                                break;
                        }

                        ctx.RemoteActionCompatParcelizer = 1;
                        // The counter runs from 1 to length - 1, so together with the first char
                        // the result holds length chars.
                        while (ctx.RemoteActionCompatParcelizer < length) {
                            if (useBytes != 0) {
                                ctx.write = (char) (((byte) ((byte) (int) (byteTable[ctx.IconCompatParcelizer--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ mask) + ctx.read);
                            } else {
                                ctx.write = (char) (((short) ((short) (int) (shortTable[ctx.IconCompatParcelizer--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ mask) + ctx.read);
                            }

                            sb.append(ctx.write);
                            ctx.read = ctx.write;
                            ctx.RemoteActionCompatParcelizer++;
                        }

                        out[0] = sb.toString();
                        return;
                    }
                    default:
                        // A length of 0 or less yields an empty string.
                        out[0] = sb.toString();
                        return;
                }
            }

            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a name of 1 - lengthKey * 4 bytes from 110 - base * 2, adding each nameBytes entry
     * from index offset * 3 + 4 onward.
     */
    private static void buildString(
            short offset,
            short base,
            byte lengthKey,
            Object[] out
    ) {
        int topLen = 1 - lengthKey * 4;
        int idx = 110 - base * 2;
        int srcPos = offset * 3 + 4;
        byte[] src = nameBytes;
        byte[] arr = new byte[topLen];
        int last = topLen - 1;

        int pos;
        if (src == null) {
            pos = 0;
            idx += last;
            srcPos++;
        } else {
            pos = 0;
        }

        while (true) {
            arr[pos] = (byte) idx;
            if (pos == last) {
                out[0] = new java.lang.String(arr, 0);
                return;
            }
            pos++;
            idx += src[srcPos];
            srcPos++;
        }
    }

    /**
     * Int key table read by both mapping passes of decode(int[], int, Object[]); initTable sets
     * it.
     */
    private static int[] table;

    private static final int maskSeed;

    private static int state0;

    private static int state1;

    private static int state2;

    private static int state3;

    static {
        maskSeed = 120;
        state0 = 0;
        state1 = 1;
        state2 = 0;
        state3 = 1;
        initTable();
        INSTANCE = new StringDecoder();
        int[] encoded = {};
        Object[] result = new Object[1];
        // 24 is the number of chars kept from the decoded blocks.
        decode(encoded, 24, result);
        decodedName = ((String) result[0]).intern();
        int counter = state3 + 57;
        state2 = counter % 128;
        if (counter % 2 != 0) {
        }
    }

    // Decrypts the packed character pairs with a 16-round Feistel cipher whose keys are
    // taken from the table through reflectively resolved methods.
    private static void decode(int[] data, int length, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each pair of ints yields four chars, so the output holds data.length * 2 chars and
            // data needs an even length.
            char[] chars = new char[data.length * 2];
            int[] source = table;
            Throwable failure;
            decoding:
            {
                int[] unwrapped;
                if (source == null) {
                    unwrapped = source;
                } else {
                    int count = source.length;
                    unwrapped = new int[count];
                    for (int index = 0; index < count; index++) {
                        int counter = state1 + 41;
                        state0 = counter % 128;
                        if (counter % 2 != 0) {
                        }
                        int value = source[index];
                        int unwrappedValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectCache.methodCache.get(-1907295932);
                            if (method == null) {
                                Class owner = (Class) ReflectCache.loadClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectCache.methodCache.put(-1907295932, method);
                            }
                            unwrappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        unwrapped[index] = unwrappedValue;
                    }
                }
                // keys receives a second mapped copy of table. The loop reads keys[0] through
                // keys[17], so table needs at least 18 entries.
                int[] keys = new int[unwrapped.length];
                int[] second = table;
                int[] decoded;
                if (second == null) {
                    decoded = second;
                } else {
                    int count = second.length;
                    decoded = new int[count];
                    int counter = state0 + 73;
                    state1 = counter % 128;
                    if (counter % 2 == 0) {
                    }
                    for (int index = 0; index < count; index++) {
                        int stepCounter = state0 + 35;
                        state1 = stepCounter % 128;
                        if (stepCounter % 2 == 0) {
                        }
                        int value = second[index];
                        int unwrappedValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectCache.methodCache.get(-1907295932);
                            if (method == null) {
                                Class owner = (Class) ReflectCache.loadClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectCache.methodCache.put(-1907295932, method);
                            }
                            unwrappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        decoded[index] = unwrappedValue;
                    }
                }
                System.arraycopy(decoded, 0, keys, 0, keys.length);
                state.blockIndex = 0;
                while (state.blockIndex < data.length) {
                    block[0] = (char) (data[state.blockIndex] >> 16);
                    block[1] = (char) data[state.blockIndex];
                    block[2] = (char) (data[state.blockIndex + 1] >> 16);
                    block[3] = (char) data[state.blockIndex + 1];
                    // The two chars of each int are joined back into a 32-bit half, so 0x0001 and
                    // 0x0002 give 0x00010002.
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    CipherState.prepareKeys(keys);
                    int round = 0;
                    while (round < 16) {
                        int counter = state1 + 81;
                        state0 = counter % 128;
                        if (counter % 2 != 0) {
                            state.left ^= keys[round];
                            int mixed = CipherState.mix(state.left);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectCache.methodCache.get(-1961624268);
                                if (method == null) {
                                    method = ((Class) ReflectCache.loadClass('\u4bbe', 65, 17))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectCache.methodCache.put(-1961624268, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // Each round swaps the halves, with the helper's result becoming the
                            // new right half.
                            state.left = state.right;
                            state.right = next;
                            round += 119;
                            continue;
                        }
                        state.left ^= keys[round];
                        int mixed = CipherState.mix(state.left);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectCache.methodCache.get(-1961624268);
                            if (method == null) {
                                method = ((Class) ReflectCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectCache.methodCache.put(-1961624268, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        state.left = state.right;
                        state.right = next;
                        round++;
                    }
                    // The final swap undoes the last round's swap before the two final keys are
                    // applied.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= keys[16];
                    state.left ^= keys[17];
                    int[] halves = {state.left, state.right};
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.prepareKeys(keys);
                    // Block index b writes chars 2b to 2b + 3. state then goes to the call below,
                    // the only code here that moves blockIndex.
                    chars[state.blockIndex * 2] = block[0];
                    chars[(state.blockIndex * 2) + 1] = block[1];
                    chars[(state.blockIndex * 2) + 2] = block[2];
                    chars[(state.blockIndex * 2) + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectCache.methodCache.get(1839068945);
                        if (method == null) {
                            method = ((Class) ReflectCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectCache.methodCache.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                }
                // length trims the output to the wanted char count.
                result[0] = new String(chars, 0, length);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initTable() {
        table = new int[]{};
    }

    /**
     * Builds a name of 1 - lengthSeed * 3 bytes from 103 - offsetSeed * 3, subtracting each
     * encodedBytes entry from index 4 - indexSeed * 4 onward.
     */
    private static void decodeBytes(short offsetSeed, short lengthSeed, byte indexSeed, Object[] result) {
        int index = 4 - (indexSeed * 4);
        int value = 103 - (offsetSeed * 3);
        byte[] source = encodedBytes;
        int length = 1 - (lengthSeed * 3);
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value += -index;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            value += -delta;
            index++;
        }
    }

    private static int checkState;

    private static int checkCounter;

    private static char key0;

    private static char key1;

    private static char key2;

    private static char key3;

    static {
        nameSeed = 62;
        decodeState = 0;
        decodeCounter = 1;
        checkState = 0;
        checkCounter = 1;
        key0 = '\uc5d3';
        key1 = '\u2684';
        key2 = '\u49c6';
        key3 = '\u9be1';
    }

    // Builds a name from a running value that is stepped by the bytes of nameBytes.
    private static void buildName(short seed, int offset, byte halfLength, Object[] out) {
        // The output holds halfLength * 2 + 1 bytes starting at seed * 3 + 72; deltas are read
        // from index offset * 4 + 4 onward and subtracted.
        int length = halfLength * 2 + 1;
        int value = seed * 3 + 72;
        byte[] source = nameBytes;
        int position = offset * 4 + 4;
        byte[] result = new byte[length];
        int count;
        if (source == null) {
            count = 0;
            value = length + -position;
            position++;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            result[count] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            count = next;
            value += -delta;
            position++;
        }
    }

    private static final HandleLookup FEATURE_LEVEL_HANDLE;

    private static final HandleLookup NAME_HANDLE;

    private static final int keyBase = 167;

    private static final byte[] emptyBytes = {};

    private static final HandleLookup TYPE_HANDLE;

    private static final HandleLookup VERSION_HANDLE;

    // Builds a method name from the key bytes, walking them from the given start.
    private static void buildName(byte base, byte start, int count, Object[] out) {
        // The output holds 1 - count * 4 bytes starting at base + 107; deltas come from emptyBytes
        // from index 4 - start * 4 onward and are subtracted.
        int position = 3 - start * 4;
        int length = 1 - count * 4;
        int value = base + 107;
        byte[] key = emptyBytes;
        byte[] dst = new byte[length];
        final int n = length - 1;
        int index = 0;
        if (key == null) {
            value += -n;
        }
        while (true) {
            dst[index] = (byte) value;
            position++;
            if (index == n) {
                out[0] = new String(dst, 0);
                return;
            }
            index++;
            value += -key[position];
        }
    }

    static {
        cursorA = 0;
        cursorB = 1;
        // initData must run before decode reads data.
        StringDecoder.initData();
        INSTANCE = new StringDecoder();
        byte[] arr = {};
        int[] nameParams0 = {};
        Object[] nameOut0 = new Object[1];
        StringDecoder.decode(false, arr, nameParams0, nameOut0);
        // Four handles are resolved, for the decoded name, type, version and featureLevel, with
        // argument indexes 1 to 4.
        HandleLookup.Finder nameFinder = HandleLookup.named(((String) nameOut0[0]).intern());
        ArgumentBuilder nameBuilder = new ArgumentBuilder();
        nameBuilder.setIndex(1);
        NAME_HANDLE = nameFinder.find(nameBuilder.build()).resolve();
        HandleLookup.Finder typeFinder = HandleLookup.named("type");
        ArgumentBuilder typeBuilder = new ArgumentBuilder();
        typeBuilder.setIndex(2);
        TYPE_HANDLE = typeFinder.find(typeBuilder.build()).resolve();
        HandleLookup.Finder versionFinder = HandleLookup.named("version");
        ArgumentBuilder argumentBuilder = new ArgumentBuilder();
        argumentBuilder.setIndex(3);
        VERSION_HANDLE = versionFinder.find(argumentBuilder.build()).resolve();
        HandleLookup.Finder featureLevelFinder = HandleLookup.named("featureLevel");
        argumentBuilder = new ArgumentBuilder();
        argumentBuilder.setIndex(4);
        FEATURE_LEVEL_HANDLE = featureLevelFinder.find(argumentBuilder.build()).resolve();
        int index = StringDecoder.seedA + 111;
        seedB = index % 128;
        if (index % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    static void initData() {
        StringDecoder.data = new char[]{};
    }
}
