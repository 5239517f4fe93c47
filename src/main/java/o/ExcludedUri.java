/*
 * Value type holding two boolean flags fixed at construction, with flag-based equals and hashCode.
 * toString builds its text around fragments that decode produces on every call. decode shifts each
 * char by delta and passes it through a reflectively fetched helper together with decodeKey. It
 * can then rotate the result left and reverse it. decodeName builds the name of that helper's
 * method from NAME_TABLE. Each public method also advances the shared static counters, and their
 * parity picks between branches; among the public methods, only hashCode's result depends on that
 * parity.
 */
package o;

import java.lang.reflect.Method;

public final class ExcludedUri {
    /**
     * Byte steps read by decodeName: each name byte after the first is the previous byte minus the
     * next table entry.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    // Rolling counters updated on each call; several methods branch on their parity.
    private static int decodeTurn;
    private static int decodeStep;
    private static int readState;
    private static int writeState;
    /**
     * Passed with each char as the second int argument of the cached char helper in decode.
     */
    private static int decodeKey;
    /**
     * Both flags are final and feed equals, hashCode and toString alike.
     */
    private final boolean firstFlag;
    private final boolean secondFlag;

    static {
        NAME_SEED = 80;
        decodeTurn = 0;
        decodeStep = 1;
        readState = 0;
        writeState = 1;
        decodeKey = 661538583;
    }

    public ExcludedUri(boolean z, boolean z2) {
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    @Override
    public String toString() {
        // The text is fragment, firstFlag, fragment, secondFlag, fragment; each fragment is
        // decoded and interned anew on every call.
        boolean first = this.firstFlag;
        boolean second = this.secondFlag;
        char[] firstChars = {};
        Object[] firstHolder = new Object[1];
        decode(true, 5, firstChars, 29, 144, firstHolder);
        String firstPart = ((String) firstHolder[0]).intern();
        StringBuilder builder = new StringBuilder(firstPart).append(first);
        char[] middleChars = {};
        Object[] middleHolder = new Object[1];
        decode(true, 7, middleChars, 14, 138, middleHolder);
        StringBuilder withSecond = builder.append(((String) middleHolder[0]).intern()).append(second);
        char[] lastChars = {'\0'};
        Object[] lastHolder = new Object[1];
        decode(true, 1, lastChars, 1, 90, lastHolder);
        String text = withSecond.append(((String) lastHolder[0]).intern()).toString();
        int step = writeState + 97;
        readState = step % 128;
        if (step % 2 != 0) {
        }
        return text;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // The formula depends on the parity of writeState + 111. With writeState at its initial 1
        // the sum is 112, which is even, so the result is 31 times firstFlag's hash plus
        // secondFlag's hash. Boolean.hashCode gives 1231 for true and 1237 for false, so true and
        // false yield 38161 + 1237 = 39398.
        int step = writeState + 111;
        readState = step % 128;
        if (step % 2 != 0) {
            hashCode = (Boolean.hashCode(this.firstFlag) / 118) / Boolean.hashCode(this.secondFlag);
        } else {
            hashCode = (Boolean.hashCode(this.firstFlag) * 31) + Boolean.hashCode(this.secondFlag);
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        // The same instance is equal at once. Otherwise the type must match and both flags must be
        // equal, with firstFlag compared first. The counter updates along the way never change the
        // result.
        if (this != obj) {
            if (!(obj instanceof ExcludedUri)) {
                int step = writeState + 3;
                readState = step % 128;
                if (step % 2 != 0) {
                }
                result = false;
                return result;
            }
            ExcludedUri excludedUri = (ExcludedUri) obj;
            if (this.firstFlag != excludedUri.firstFlag) {
                int step = writeState + 123;
                readState = step % 128;
                if (step % 2 != 0) {
                }
                result = false;
                return result;
            }
            if (this.secondFlag != excludedUri.secondFlag) {
                int step = readState + 27;
                writeState = step % 128;
                if (step % 2 == 0) {
                }
                result = false;
            }
            return result;
        }
        return result;
    }

    public final boolean isFirstFlag() {
        // Returns the flag unchanged; the arithmetic around it only moves readState.
        int step = writeState + 71;
        readState = step % 128;
        if (step % 2 != 0) {
        }
        boolean value = this.firstFlag;
        int next = writeState + 81;
        readState = next % 128;
        if (next % 2 != 0) {
        }
        return value;
    }

    public final boolean isSecondFlag() {
        // Returns the flag unchanged; the arithmetic around it moves readState and then
        // writeState.
        int step = writeState + 69;
        readState = step % 128;
        if (step % 2 != 0) {
        }
        boolean value = this.secondFlag;
        int next = readState + 79;
        writeState = next % 128;
        if (next % 2 == 0) {
        }
        return value;
    }

    // Decodes an encoded char sequence through reflectively loaded helpers and stores the text in result[0].
    private static void decode(boolean reverse, int rotation, char[] input, int length, int delta, Object[] result) {
        try {
            // state carries the index, the current char and the rotation offset between this loop
            // and the reflective helper calls.
            CipherState state = new CipherState();
            char[] output = new char[length];
            state.index = 0;
            Throwable failure;
            decoding:
            while (true) {
                // Once length chars have been transformed, rotation and reversal run and the text
                // is stored in result[0].
                if (state.index >= length) {
                    // Rotates left by rotation places: copy[offset..] moves to the front and
                    // copy[0..offset) to the end, so length 5 with rotation 2 turns abcde into
                    // cdeab. rotation must not exceed length or arraycopy throws.
                    if (rotation > 0) {
                        state.offset = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - state.offset, state.offset);
                        System.arraycopy(copy, state.offset, output, 0, length - state.offset);
                    }
                    if (reverse) {
                        int step = decodeStep + 53;
                        decodeTurn = step % 128;
                        if (step % 2 != 0) {
                        }
                        // Fills the array back to front, so cdeab becomes baedc; the state helper
                        // is invoked once for each copied char.
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = output[length - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Method objects are cached in ReflectionCache.methods under fixed
                                // int keys, so each one is looked up by reflection only on its
                                // first use.
                                Object method = ReflectionCache.methods.get(-508744446);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-508744446, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decoding;
                            }
                        }
                        int next = decodeTurn + 109;
                        decodeStep = next % 128;
                        output = next % 2 == 0 ? reversed : reversed;
                    }
                    result[0] = new String(output);
                    return;
                }
                int step = decodeStep + 51;
                decodeTurn = step % 128;
                if (step % 2 != 0) {
                }
                state.current = input[state.index];
                // The char is first shifted by delta, with the cast wrapping within 16 bits. It is
                // then replaced by what the cached helper returns for it and decodeKey.
                output[state.index] = (char) (state.current + delta);
                int position = state.index;
                char encoded = output[position];
                int key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encoded;
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        // The helper's method name is built by decodeName; any failure to load or
                        // invoke leaves the loop with failure set.
                        Class target = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte sameZero = (byte) zero;
                        Object[] nameHolder = new Object[1];
                        decodeName(zero, sameZero, (byte) sameZero, nameHolder);
                        method = target.getMethod((String) nameHolder[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    failure = ex;
                    break;
                }
                output[position] = decoded;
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
                } catch (Throwable ex) {
                    failure = ex;
                }
                break;
            }
            // Reflective invocation wraps errors, so the cause is rethrown when there is one,
            // otherwise the error itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow hands any Throwable, checked or not, to the caller without a throws clause.
            throw rethrow(thrown);
        }
    }

    private static void decodeName(short seed, byte lengthFactor, byte offsetFactor, Object[] result) {
        byte[] table = NAME_TABLE;
        // The table is read from index 4 - 4 * offsetFactor, and the name is 1 - 3 * lengthFactor
        // bytes long. With lengthFactor 0 the name has one byte, and the loop returns before
        // reading the table.
        int start = 4 - offsetFactor * 4;
        int value = seed * 2 + 122;
        int length = 1 - lengthFactor * 3;
        int index = -1;
        byte[] name = new byte[length];
        int last = length - 1;
        int cursor;
        if (table == null) {
            cursor = start;
            cursor++;
            value = start + -last;
        } else {
            cursor = start;
        }
        while (true) {
            index++;
            name[index] = (byte) value;
            if (index == last) {
                // The hibyte form of the String constructor widens each byte to a char whose high
                // byte is zero.
                result[0] = new String(name, 0);
                return;
            }
            byte step = table[cursor];
            cursor++;
            value += -step;
        }
    }

    /**
     * The cast to T is erased, so a checked throwable passes without being declared; the
     * RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
