/*
 * Holds a single setupDone flag, which the only constructor sets to false, and exposes it through
 * isSetupDone, equals, hashCode and toString. toString assembles its text from strings produced by
 * decode. decode shifts each character, passes it through a method looked up by reflection and
 * cached in ReflectionCache, then can rotate and reverse the result. decodeName builds that
 * method's name from NAME_BYTES. hashCode, isSetupDone, toString and some paths of equals also
 * step shared static counters, whose parity selects branches.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class SetupState {
    public static final int $stable = 0;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 65;
    /**
     * These counters are shared by all instances; each update stores a sum modulo 128, so stored
     * values stay in 0 to 127.
     */
    private static int decodeCounter = 0;
    private static int decodeFlag = 1;
    private static int branchCounter = 0;
    private static int branchIndex = 1;
    /**
     * Passed as the second int argument to the reflected per-character method in decode.
     */
    private static int charKey = 661538621;

    /**
     * Final and set only to false by the constructor, so every instance reports false and any two
     * instances compare equal.
     */
    private final boolean setupDone;

    public SetupState() {
        this.setupDone = false;
    }

    /**
     * Decodes an encoded character array into {@code result[0]}, shifting each character,
     * then optionally rotating and reversing the output.
     */
    private static void decode(boolean reverse, int rotation, char[] encoded, int length, int offset, Object[] result) {
        try {
            // Carries the loop index, the current input character and the rotation, and is handed
            // to the second reflected call on each pass.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = encoded[state.index];
                // Each character starts as input plus offset, cut to 16 bits by the char cast;
                // input 65 with offset 2 gives 67 before the reflected call replaces it.
                decoded[state.index] = (char) (state.current + offset);
                int position = state.index;
                char c = decoded[position];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    // The shifted code and charKey are boxed as the two int arguments; the
                    // returned Character overwrites the shifted value at the same position.
                    args[0] = (int) c;
                    // reflectively resolved methods are cached by a fixed id
                    Object method = ReflectionCache.methodCache.get(2055536084);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                        byte start = (byte) -1;
                        byte zero = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeName(start, zero, zero, name);
                        // The looked-up method takes two int parameters and is invoked statically
                        // with a null receiver.
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2055536084, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Invocation failures arrive wrapped; rethrowing the cause surfaces the
                    // exception the invoked method raised, and throwables without a cause are
                    // rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    // Nothing else in the loop changes state.index, so the loop relies on this
                    // call, which gets the state as both arguments, to move it forward.
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-508744446);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, method);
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
            // Moves the first rotation characters to the end, a left rotation: abcde with rotation
            // 2 becomes cdeab; rotation must not exceed length or arraycopy throws
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                int step = decodeCounter + 45;
                // decodeFlag is written here but not read within decode.
                decodeFlag = step % 128;
                state.rotation = rotation;
                // Rotating from a copy keeps the second arraycopy from reading characters the
                // first one already overwrote.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            char[] output;
            if (reverse) {
                output = new char[length];
                state.index = 0;
                int step = decodeCounter + 45;
                decodeFlag = step % 128;
                // Reads decoded from the end, so abc becomes cba; this loop also depends on the
                // reflected call to advance state.index.
                while (state.index < length) {
                    output[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, method);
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
            } else {
                output = decoded;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // Checked throwables from the reflective calls leave decode undeclared and unwrapped,
            // because sneakyThrow rethrows the same object.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        // The text is a decoded prefix, then the flag as true or false, then a one-character
        // decoded suffix; both decoded pieces are interned.
        boolean setupDone = this.setupDone;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decode(true, 31, encoded, 31, 127, decoded);
        String s = ((String) decoded[0]).intern();
        StringBuilder builder = new StringBuilder(s).append(setupDone);
        char[] encodedTail = {'\0'};
        Object[] decodedTail = new Object[1];
        // A rotation of 1 on a single character leaves it unchanged, so only the shift and the
        // reflected call affect the suffix.
        decode(false, 1, encodedTail, 1, 68, decodedTail);
        String result = builder.append(((String) decodedTail[0]).intern()).toString();
        // Runs after the result is built, so the counter step cannot change the returned text.
        int i = branchCounter + 15;
        branchIndex = i % 128;
        return result;
    }

    @Override
    public int hashCode() {
        // Only setupDone feeds the hash, matching equals; the parity of branchIndex + 43 picks the
        // branch, and both branches compute Boolean.hashCode the same way.
        int i = branchIndex;
        int i1 = i + 43;
        branchCounter = i1 % 128;
        int hashCode;
        if (i1 % 2 != 0) {
            hashCode = Boolean.hashCode(setupDone);
            // this branch always throws ArithmeticException
            int unused = 74 / 0;
        } else {
            hashCode = Boolean.hashCode(setupDone);
        }
        return hashCode;
    }

    public final boolean isSetupDone() {
        // The returned value is read before either parity test on the stepped counters.
        int i = branchIndex + 65;
        branchCounter = i % 128;
        boolean setupDone = this.setupDone;
        if (i % 2 != 0) {
            // this branch always throws ArithmeticException
            int unused = 67 / 0;
        }
        int i1 = branchCounter + 83;
        branchIndex = i1 % 128;
        if (i1 % 2 == 0) {
            // this branch always throws ArithmeticException
            int unused = 84 / 0;
        }
        return setupDone;
    }

    @Override
    public boolean equals(Object other) {
        // Compares only setupDone; identity gives true, and any non-SetupState, including null,
        // gives false because instanceof fails.
        boolean equal = true;
        if (this == other) {
            int i = branchIndex + 119;
            branchCounter = i % 128;
        } else if (!(other instanceof SetupState)) {
            equal = false;
        } else {
            SetupState state = (SetupState) other;
            if (setupDone != state.setupDone) {
                int i1 = branchCounter + 39;
                branchIndex = i1 % 128;
                equal = false;
            }
        }
        return equal;
    }

    private static void decodeName(byte start, byte valueSeed, byte lengthSeed, Object[] result) {
        // length is 1 - 2 * lengthSeed and position starts at start + 4; the call from decode
        // passes -1 and 0, giving position 3 and length 1.
        int value = 122 - valueSeed * 2;
        int length = 1 - lengthSeed * 2;
        byte[] source = NAME_BYTES;
        int position = start + 4;
        byte[] out = new byte[length];
        int count;
        // A null source makes the first value position minus value; otherwise value stays as
        // computed.
        if (source == null) {
            count = 0;
            value = position + -value;
        } else {
            count = 0;
        }
        // Each pass stores value as a byte, then subtracts the next source byte; with length 1 the
        // loop returns before reading source at all.
        while (true) {
            int next = count + 1;
            out[count] = (byte) value;
            position++;
            if (next == length) {
                // String(byte[], int) turns each byte into a char with a zero high byte.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[position];
            count = next;
            value += -delta;
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
