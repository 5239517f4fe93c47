/*
 * Wraps one fixed value, hands it back through RemoteActionCompatParcelizer, and compares and
 * hashes instances by that value alone. toString puts the value after a "Suppliers.ofInstance("
 * prefix and appends text that decExtra builds at run time from encodedChars and decodeKey.
 * decExtra finds its helper methods by reflection, using decodeName for some method names, and
 * stores them in the shared getDg9.addOnMultiWindowModeChangedListener map so that later calls
 * reuse them. Most methods also update static counters, which % 128 keeps within 0 to 127.
 */
package o;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;

final class getMaximumMergeDelay implements Serializable, getTemporalInterval {
    /**
     * Deltas read by decodeName: each byte of a built name after the first subtracts the next
     * entry from the previous byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeReadIndex and decodeWriteIndex change only inside decExtra; the instance methods
     * assign readIndex from writeIndex.
     */
    private static int decodeReadIndex;
    private static int decodeWriteIndex;
    private static int readIndex;
    private static int writeIndex;
    /**
     * Source table for decExtra; the caller's offset and length select the slice to decode.
     */
    private static char[] encodedChars;
    /**
     * Passed, with each char's position and the caller's key, to the reflective combine step.
     */
    private static long decodeKey;

    /**
     * May be null; hashCode hashes null as 0 and toString renders it through String.valueOf.
     */
    final Object value;

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so a null argument is rejected here, before the cast.
        if (!(obj instanceof getMaximumMergeDelay)) {
            return false;
        }
        int i = writeIndex + 23;
        readIndex = i % 128;
        getMaximumMergeDelay other = (getMaximumMergeDelay) obj;
        Object obj2 = this.value;
        Object obj3 = other.value;
        // The same reference, including two null values, counts as equal without calling equals.
        if (obj2 != obj3) {
            int i2 = writeIndex + 57;
            readIndex = i2 % 128;
            if (i2 % 2 != 0) {
                boolean equal = obj2.equals(obj3);
                int unused = 93 / 0;
                return equal;
            }
            // A null value never equals a different object here; otherwise the value's own equals
            // decides.
            return obj2 != null && obj2.equals(obj3);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = writeIndex + 115;
        readIndex = i % 128;
        // Arrays.hashCode over one element gives 31 + the value's hash, so a null value yields 31,
        // which agrees with equals treating two null values as equal.
        int hash = Arrays.hashCode(new Object[]{this.value});
        int i2 = writeIndex + 73;
        readIndex = i2 % 128;
        return hash;
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.value);
        Object[] suffix = new Object[1];
        // Decodes one char from position 0 of encodedChars into suffix[0]; decExtra returns its
        // text only through that array.
        decExtra(1, '\u5b03', 0, suffix);
        // intern returns the pooled copy, so equal suffixes share one instance.
        String result = "Suppliers.ofInstance(" + str + ((String) suffix[0]).intern();
        int i = writeIndex + 75;
        readIndex = i % 128;
        return result;
    }

    // Decodes length chars of encodedChars starting at offset with the given key into out[0].
    private static void decExtra(int length, char key, int offset, Object[] out) {
        try {
            // state holds the loop position; the loop reads it and only the reflective advance
            // call changes it, so each pass depends on that call to move it forward.
            CipherState state = new CipherState();
            // One long per output char, filled in the first pass and narrowed to char in the
            // second.
            long[] decoded = new long[length];
            state.ActivityViewModelLazyKt = 0;
            while (state.ActivityViewModelLazyKt < length) {
                int i = decodeWriteIndex + 41;
                decodeReadIndex = i % 128;
                int index = state.ActivityViewModelLazyKt;
                char encoded = encodedChars[state.ActivityViewModelLazyKt + offset];
                try {
                    // Lookups are cached under fixed int keys, so building the name and calling
                    // getMethod happen only when the map has no entry yet.
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943);
                    if (method == null) {
                        Class type = (Class) getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method);
                    }
                    // The first helper turns the encoded char into a long.
                    long mixed = (Long) ((Method) method).invoke(null, new Object[]{(int) encoded});

                    long step = state.ActivityViewModelLazyKt;
                    long keyValue = decodeKey;
                    Object combine = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283);
                    if (combine == null) {
                        combine = ((Class) getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, combine);
                    }
                    // The second helper mixes that long with the position, decodeKey and the
                    // caller's key to give the output slot's value.
                    decoded[index] = (Long) ((Method) combine).invoke(null, new Object[]{mixed, step, keyValue, (int) key});

                    Object advance = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                    if (advance == null) {
                        Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        advance = type.getMethod((String) name[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // throwing its cause surfaces the helper's own exception, and a throwable with
                    // no cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The second pass keeps only the low 16 bits of each long as a char.
            char[] chars = new char[decoded.length];
            state.ActivityViewModelLazyKt = 0;
            while (state.ActivityViewModelLazyKt < length) {
                int i = decodeReadIndex + 67;
                decodeWriteIndex = i % 128;
                if (i % 2 == 0) {
                    chars[state.ActivityViewModelLazyKt] = (char) (int) decoded[state.ActivityViewModelLazyKt];
                    try {
                        Object advance = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                        if (advance == null) {
                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            advance = type.getMethod((String) name[0], Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-583565890, advance);
                        }
                        ((Method) advance).invoke(null, new Object[]{state, state});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int unused = ((Object[]) null).length;
                } else {
                    int index = state.ActivityViewModelLazyKt;
                    chars[index] = (char) (int) decoded[state.ActivityViewModelLazyKt];
                    try {
                        Object advance = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                        if (advance == null) {
                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            advance = type.getMethod((String) name[0], Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-583565890, advance);
                        }
                        ((Method) advance).invoke(null, new Object[]{state, state});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Reached only after both passes finish, so out[0] stays unset if any step throws.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object RemoteActionCompatParcelizer() {
        int i = writeIndex + 65;
        readIndex = i % 128;
        Object obj = this.value;
        int i2 = writeIndex + 9;
        readIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return obj;
    }

    static {
        nameSeed = 225;
        decodeReadIndex = 0;
        decodeWriteIndex = 1;
        readIndex = 0;
        writeIndex = 1;
        encodedChars = new char[]{'\u25f2'};
        decodeKey = 6007018348185643774L;
    }

    /**
     * value is final, so equals and hashCode stay fixed for as long as the wrapped object's own
     * results do.
     */
    getMaximumMergeDelay(Object obj) {
        this.value = obj;
    }

    // Builds a reflective method name from nameBytes into out[0].
    private static void decodeName(byte first, byte second, short third, Object[] out) {
        // The first byte is 116 minus four times second; later bytes are read from nameBytes
        // starting at index 4 - 2 * first.
        int current = 116 - second * 4;
        int index = 4 - first * 2;
        byte[] data = nameBytes;
        // The length is 1 - 2 * third, so third 0 gives one byte, and any positive third makes the
        // size negative, so the array allocation throws NegativeArraySizeException.
        int size = 1 - third * 2;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            position = 0;
            current = last + -index;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            int next = position + 1;
            // This check runs before data is read, so a one-byte name never indexes nameBytes.
            if (position == last) {
                // String(byte[], int) with hibyte 0 maps each byte to the char with the same
                // unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            position = next;
            current += -delta;
            index++;
        }
    }

    /**
     * The cast to a type variable is erased, so any Throwable, checked or not, propagates as is;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
