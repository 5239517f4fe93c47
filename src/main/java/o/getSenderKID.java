/*
 * Holds one boolean flag with value semantics: equals compares only that flag, and hashCode and
 * toString are built from it. toString puts the flag between a prefix string and a suffix string,
 * each produced by decode. decode shifts each input char by an offset and passes it through a
 * method found by reflection and cached in getDg9.methodCache. It can then rotate and reverse the
 * chars. decodeName builds the name of that reflective method. Several methods rewrite the shared
 * static counters, which are common to all instances, and their parity chooses empty or alternate
 * branches.
 */
package o;

import java.lang.reflect.Method;

public final class getSenderKID {
    // Seed data for decodeName.
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED = 109;
    // Counters advanced on each call; their parity picks the branch taken.
    private static int decodeSeed = 0;
    private static int decodeState = 1;
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * Passed as the second int argument to the reflective char-mapping method for every character
     * that decode processes.
     */
    private static int charKey = 661538666;
    /**
     * The only instance state, so two instances with the same flag compare equal.
     */
    private boolean isInjected = false;

    /**
     * The marker is ignored; the call chains to the boolean constructor, which leaves the flag
     * false.
     */
    public getSenderKID(byte marker) {
        this(false);
    }

    public getSenderKID(boolean flag) {
    }

    public getSenderKID() {
        // The no-argument constructor goes through the byte and boolean constructors, so a new
        // instance always starts with the flag false.
        this((byte) 0);
    }

    // Decodes the given chars into out[0]: shift, remap each char, optionally rotate and reverse.
    private static void decode(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
        try {
            // The cursor carries the loop index, the current char and the rotation shift. The same
            // object is passed as both arguments to the per-step reflective call.
            DecodeCursor cursor = new DecodeCursor();
            char[] chars = new char[length];
            cursor.index = 0;
            Throwable failure;
            decoding:
            while (true) {
                // No statement in this method increments cursor.index; the loop moves forward only
                // through the reflective call that receives the cursor.
                if (cursor.index < length) {
                    // decodeSeed is private and only read in this class, so step is always 111
                    // here.
                    int step = decodeSeed + 111;
                    decodeState = step % 128;
                    if (step % 2 == 0) {
                    }
                    cursor.current = input[cursor.index];
                    // The offset is added before mapping; for example, char 65 with offset 176
                    // becomes 241.
                    chars[cursor.index] = (char) (cursor.current + offset);
                    int position = cursor.index;
                    char c = chars[position];
                    int key = charKey;
                    char mapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        // The Method is cached under a fixed int key, so loading the class and
                        // decoding the name happen only on the first lookup.
                        Object method = getDg9.methodCache.get(2055536084);
                        if (method == null) {
                            Class type = (Class) getDg9.loadClass('\0', 2057, 20);
                            byte zero = (byte) 0;
                            byte copy = zero;
                            Object[] name = new Object[1];
                            // Zero seeds give decodeName a size of 1, so the method name is a
                            // single char.
                            decodeName(zero, copy, copy, name);
                            // The target is a static method taking two ints, invoked with a null
                            // receiver; the Character it returns replaces the shifted char.
                            method = type.getMethod((String) name[0], int.class, int.class);
                            getDg9.methodCache.put(2055536084, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Breaking out with failure set skips the success path; the code after the
                        // loop unwraps and rethrows it.
                        failure = t;
                        break;
                    }
                    chars[position] = mapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = getDg9.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class) getDg9.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            getDg9.methodCache.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    continue;
                }
                // A positive rotation moves the first shift chars to the end; "abcde" with
                // rotation 2 becomes "cdeab". A zero or negative rotation leaves the chars as they
                // are.
                if (rotation > 0) {
                    cursor.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift);
                    System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift);
                }
                if (reverse) {
                    int step = decodeSeed + 51;
                    decodeState = step % 128;
                    char[] reversed = new char[length];
                    // With decodeSeed fixed at 0, step is 51, which is odd, so the index starts at
                    // 0 and every position is filled.
                    cursor.index = step % 2 == 0 ? 1 : 0;
                    while (cursor.index < length) {
                        int loopStep = decodeSeed + 125;
                        decodeState = loopStep % 128;
                        if (loopStep % 2 == 0) {
                        }
                        // Fills from the far end, so "cdeab" turns into "baedc".
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = getDg9.methodCache.get(-508744446);
                            if (method == null) {
                                method = ((Class) getDg9.loadClass('\0', 3762, 51))
                                        .getMethod("", Object.class, Object.class);
                                getDg9.methodCache.put(-508744446, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                    // The reversed array replaces the working array, so the output string reflects
                    // both rotation and reversal.
                    chars = reversed;
                }
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown to surface the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked or not, leave without a throws clause.
            throw rethrow(t);
        }
    }

    @Override
    public String toString() {
        // The flag is read once before decoding, so the printed value is the one current when
        // toString started.
        boolean flag = isInjected;
        char[] prefixChars = {};
        Object[] prefix = new Object[1];
        decode(true, 33, prefixChars, 52, 176, prefix);
        // Interning makes repeated toString calls share one String instance for the prefix and one
        // for the suffix.
        String prefixText = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(prefixText).append(flag);
        char[] suffixChars = {'\0'};
        Object[] suffix = new Object[1];
        decode(false, 1, suffixChars, 1, 117, suffix);
        String result = builder.append(((String) suffix[0]).intern()).toString();
        int step = flowSeed + 79;
        flowState = step % 128;
        if (step % 2 != 0) {
        }
        return result;
    }

    public final void setFlag(boolean injected) {
        int step = flowSeed + 85;
        flowState = step % 128;
        if (step % 2 != 0) {
        }
        // The only place the flag changes after construction.
        isInjected = injected;
        int next = flowState + 1;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public int hashCode() {
        int step = flowState + 35;
        flowSeed = step % 128;
        if (step % 2 == 0) {
        }
        // Boolean.hashCode returns 1231 for true and 1237 for false, so instances that are equal
        // by flag hash equally.
        int hashCode = Boolean.hashCode(isInjected);
        int next = flowState + 59;
        flowSeed = next % 128;
        if (next % 2 == 0) {
        }
        return hashCode;
    }

    public final boolean isInjected() {
        int step = flowSeed + 121;
        flowState = step % 128;
        if (step % 2 != 0) {
        }
        boolean value = isInjected;
        int next = flowSeed + 11;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return value;
    }

    @Override
    public boolean equals(Object other) {
        // Starts true, so comparing an instance with itself returns true.
        boolean equal = true;
        if (this != other) {
            if (!(other instanceof getSenderKID)) {
                int step = flowState + 31;
                flowSeed = step % 128;
                if (step % 2 != 0) {
                    equal = false;
                }
            } else {
                getSenderKID kid = (getSenderKID) other;
                // Two instances compare equal exactly when their flags match.
                if (isInjected != kid.isInjected) {
                    equal = false;
                }
            }
        } else {
            int step = flowState + 119;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                int crash = 56 / 0;
            }
        }
        return equal;
    }

    // Builds a reflective method name from NAME_DATA into out[0].
    private static void decodeName(int lengthSeed, short indexSeed, int valueSeed, Object[] out) {
        // Each seed scales a starting value: index = 4 - 4*indexSeed, value = 122 - 3*valueSeed,
        // size = 1 - 3*lengthSeed. With all seeds 0, size is 1, last is 0, and the loop returns
        // after writing one byte without reading NAME_DATA.
        int index = 4 - indexSeed * 4;
        int value = 122 - valueSeed * 3;
        byte[] data = NAME_DATA;
        int size = 1 - lengthSeed * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        // NAME_DATA is a final non-null array, so the else branch is the one that runs.
        if (data == null) {
            position = 0;
            value = last + -value;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor makes each byte a char whose high byte is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Each later byte is the previous value minus the next NAME_DATA entry.
            value += -data[index];
            index++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
