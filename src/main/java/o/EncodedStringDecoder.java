/*
 * Holds one boolean, set to true by the only constructor, and exposes it through a getter, equals,
 * hashCode and toString, where toString builds its text around the flag with decryptString.
 * decryptString first remaps every entry of charTable through a method found by reflection and
 * cached in ReflectionCache.methodCache, then gets a value from seedValue the same way. It then
 * walks one of three input arrays backwards, turning each element into a char by looking it up in
 * the remapped table and subtracting that value. decodeBytes builds the names used for those
 * reflective lookups. Most methods also update the static counters stateA/stateB or
 * cursorA/cursorB modulo 128, and every instance shares them.
 */
package o;

import java.lang.reflect.Method;

public final class EncodedStringDecoder {
    /**
     * Source of the running deltas read by decodeBytes; its length is also passed as the start
     * value for one reflective method name.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyLength = 32;
    private final boolean enabled;

    public EncodedStringDecoder() {
        // Only this constructor is shown, so every instance holds true and every pair of instances
        // compares equal.
        enabled = true;
    }

    public final boolean isEnabled() {
        int counter = stateA + 77;
        // Example: with stateA at 0, counter is 77 and stateB becomes 77; the modulo keeps both
        // counters in 0..127.
        stateB = counter % 128;
        boolean enabled = this.enabled;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        counter = stateB + 57;
        stateA = counter % 128;
        return enabled;
    }

    @Override
    public String toString() {
        boolean enabled = this.enabled;
        Object[] prefix = new Object[1];
        // decryptString returns void, so the text comes back through the one-element array; flagB
        // is true, so the byte-array branch runs with offset 127.
        decryptString(null, 127, null, new byte[]{}, prefix);
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(enabled);
        Object[] suffix = new Object[1];
        // The single input byte -102 plus offset 127 indexes entry 25 of the remapped table.
        decryptString(null, 127, null, new byte[]{-102}, suffix);
        String result = builder.append(((String) suffix[0]).intern()).toString();
        int counter = stateB + 5;
        stateA = counter % 128;
        return result;
    }

    @Override
    public int hashCode() {
        int counter = stateA + 71;
        stateB = counter % 128;
        // Depends only on enabled, which is the same field equals compares, so equal instances get
        // the same hash.
        int hashCode = Boolean.hashCode(enabled);
        counter = stateB + 25;
        stateA = counter % 128;
        return hashCode;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        if (this == other) {
            int counter = stateA + 103;
            stateB = counter % 128;
            if (counter % 2 != 0) {
                result = true;
            }
        } else if (!(other instanceof EncodedStringDecoder)) {
            int counter = stateB + 37;
            stateA = counter % 128;
        } else {
            EncodedStringDecoder castedOther = (EncodedStringDecoder) other;
            // Different instances are equal exactly when their enabled flags match.
            if (enabled == castedOther.enabled) {
                int counter = stateA + 75;
                stateB = counter % 128;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                }
                result = true;
            }
        }
        return result;
    }

    // Builds a string from a start value and the running sum of the deltas in encodedBytes
    private static void decodeBytes(short baseKey, int offsetFromKey, short offsetFromValue, Object[] decodedString) {
        byte[] encodedBytes = EncodedStringDecoder.encodedBytes;
        // The output is always an odd number of bytes; example: baseKey 0 gives one byte, so the
        // loop stores the start value and returns without reading encodedBytes.
        int length = baseKey * 2 + 1;
        // The first output byte is this start value; example: offsetFromValue 3 gives 100.
        int currentValue = offsetFromValue + 97;
        // Index of the first delta read; example: offsetFromKey 0 starts at index 4.
        int currentOffset = offsetFromKey * 3 + 4;
        byte[] decodedBytes = new byte[length];
        int lastIndex = length - 1;
        int decodedByteCounter = 0;

        if (encodedBytes == null) {
            currentOffset++;
            currentValue += lastIndex;
        }

        while (true) {
            decodedBytes[decodedByteCounter] = (byte) currentValue;
            if (decodedByteCounter == lastIndex) {
                // The hibyte constructor turns each byte into a char with high byte 0, so no
                // charset is used.
                decodedString[0] = new String(decodedBytes, 0);
                return;
            }
            decodedByteCounter++;
            byte offsetValue = encodedBytes[currentOffset];
            currentOffset++;
            // Each later byte is the previous value plus the next delta, so the output is a
            // running sum.
            currentValue += offsetValue;
        }
    }

    /**
     * Table remapped on every decryptString call; the remapped copy is local and charTable itself
     * is not replaced.
     */
    private static char[] charTable = {};

    private static int cursorA = 0;
    private static int cursorB = 1;

    /**
     * Argument to the reflected method that yields the value subtracted from each looked-up char.
     */
    private static int seedValue = -1975575520;

    private static int stateA = 0;
    private static int stateB = 1;

    private static boolean flagA = true;
    /**
     * Chooses the branch in decryptString: flagB is tested first, then flagA picks between the int
     * and char inputs.
     */
    private static boolean flagB = true;

    private static void decryptString(final int[] indicesA, final int offset, final char[] indicesB, final byte[] encodedBytes, final Object[] decryptedString) {
        try {
            // Holds the length and the current index of the loop, and is passed twice to the
            // reflected step method inside two of the loops.
            final DecodeState state = new DecodeState();
            char[] decodedChars = charTable;

            // Map every table entry through a reflectively resolved transform
            if (decodedChars != null) {
                int counter = cursorA + 65;
                cursorB = counter % 128;
                int length = decodedChars.length;
                char[] tempChars = new char[length];
                int start = counter % 2 == 0 ? 1 : 0;
                for (int i = start; i < length; i++) {
                    char mapped;
                    try {
                        Object[] args = {(int) decodedChars[i]};
                        // On the first miss the class is loaded, the method name is built by
                        // decodeBytes and the Method is cached under this key, so later calls skip
                        // the lookup.
                        Object method = ReflectionCache.methodCache.get(678113782);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                            byte nameLength = (byte) EncodedStringDecoder.encodedBytes.length;
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, nameLength, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(678113782, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // invoke wraps exceptions thrown by the target; rethrowing the cause makes
                        // the target's own exception propagate.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tempChars[i] = mapped;
                }
                decodedChars = tempChars;
            }

            int xorIndex;
            try {
                Object[] args = {seedValue};
                Object method = ReflectionCache.methodCache.get(1899903855);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
                    Object[] name = new Object[1];
                    decodeBytes((byte) 0, (byte) 0, (byte) 3, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1899903855, method);
                }
                xorIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Example: for three input bytes the output chars come from input elements 2, 1, 0, so
            // the text is produced in reverse order.
            if (flagB) {
                int counter = cursorB + 95;
                cursorA = counter % 128;
                state.length = encodedBytes.length;
                char[] intermediateDecryptedChars = new char[state.length];
                state.index = 0;

                while (state.index < state.length) {
                    int stepCounter = cursorB + 31;
                    cursorA = stepCounter % 128;
                    // Here the offset is added to the input element, while the other two branches
                    // subtract it.
                    intermediateDecryptedChars[state.index] = (char) (decodedChars[encodedBytes[state.length - 1 - state.index] + offset] - xorIndex);
                    try {
                        // state.index is not changed in this loop body; only this reflected call,
                        // which receives state, can move it toward state.length.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1584789702);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, method);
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
                decryptedString[0] = new String(intermediateDecryptedChars);

            } else if (!flagA) {
                state.length = indicesA.length;
                char[] decryptedChars = new char[state.length];
                state.index = 0;

                while (state.index < state.length) {
                    // This branch advances state.index itself and needs no reflective step.
                    decryptedChars[state.index] = (char) (decodedChars[indicesA[state.length - 1 - state.index] - offset] - xorIndex);
                    state.index++;
                }

                String result = new String(decryptedChars);
                int counter = cursorA + 81;
                cursorB = counter % 128;
                decryptedString[0] = result;

            } else {
                state.length = indicesB.length;
                char[] decryptedChars2 = new char[state.length];
                state.index = 0;

                while (state.index < state.length) {
                    decryptedChars2[state.index] = (char) (decodedChars[indicesB[state.length - 1 - state.index] - offset] - xorIndex);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1584789702);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, method);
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

                decryptedString[0] = new String(decryptedChars2);
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the method through sneakyThrow without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown unchanged; the return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
