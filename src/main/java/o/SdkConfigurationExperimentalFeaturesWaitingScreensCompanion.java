/*
 * Supplies a single config key string: the static initializer builds the one INSTANCE, then runs
 * decryptChars over a char payload and interns the text that getKey returns. decryptChars shifts
 * each char by an offset, maps it through a static method fetched by reflection and cached in
 * ReflectionCache.methods under an int id, then rotates the buffer and optionally reverses it.
 * decodeBytes only builds the name of that method on its first lookup. initKey must run before
 * decryptChars, because every char is mapped with seed.
 */
package o;

import java.lang.reflect.Method;

public final class SdkConfigurationExperimentalFeaturesWaitingScreensCompanion extends ConfigKey {
    private static final byte[] encodedBytes;
    private static final int encodedOffset;
    /**
     * counterA and counterB only feed each other through % 128 and parity checks in decryptChars.
     */
    private static int counterA;
    private static int counterB;
    /**
     * state is assigned only 0 here, so every state + n below is a fixed constant.
     */
    private static int state;
    private static int cycle;
    /**
     * Passed as the second argument to the mapping routine for every char; set by initKey.
     */
    private static int seed;
    public static final SdkConfigurationExperimentalFeaturesWaitingScreensCompanion INSTANCE;
    /**
     * Fixed once class initialization finishes and returned unchanged by getKey.
     */
    private static final String decoded;

    static {
        encodedBytes = new byte[]{};
        encodedOffset = 119;
        counterA = 0;
        counterB = 1;
        state = 0;
        cycle = 1;
        // Must precede decryptChars, since the mapping step reads seed and would otherwise see 0.
        initKey();
        INSTANCE = new SdkConfigurationExperimentalFeaturesWaitingScreensCompanion();
        char[] payload = new char[]{};
        Object[] holder = new Object[1];
        // reverse true, rotation 1, length 32 and offset 232; the result comes back in holder[0]
        // rather than as a return value.
        decryptChars(true, 1, payload,
                32,
                232,
                holder);
        String text = (String) holder[0];
        decoded = text.intern();
        // With state 0, next is 61, which is odd, so the throwing branch is skipped and cycle
        // becomes 61.
        int next = state + 61;
        cycle = next % 128;
        if (next % 2 == 0) {
            // Integrity trap: the division always throws.
            int trap = 86 / 0;
        }
    }

    private SdkConfigurationExperimentalFeaturesWaitingScreensCompanion(
    ) {
    }

    static void initKey() {
        seed = 661538726;
    }

    @Override
    public String getKey() {
        // With state 0, cycle is set to 13 and then 119; neither value affects the returned
        // string.
        int next = state + 13;
        cycle = next % 128;
        String result = decoded;
        next = state + 119;
        cycle = next % 128;
        return result;
    }

    private static void decodeBytes(
            byte indexBase,
            short lengthBase,
            byte valueBase,
            Object[] out
    ) {
        // Called with indexBase -1, lengthBase 0 and valueBase 0, this gives index 3, value 122
        // and length 1.
        int index = indexBase + 4;
        int value = valueBase * 2 + 122;
        byte[] source = encodedBytes;
        int length = 1 - lengthBase * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        // When source is null the start value is recomputed from index.
        if (source == null) {
            position = 0;
            value = index + -value;
        }
        // Each pass stores the running value, then subtracts the next table byte; with length 1 it
        // stores one byte and exits before reading source.
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                break;
            }
            index++;
            int delta = source[index];
            position++;
            value += -delta;
        }
        // The two-argument String constructor with high byte 0 turns each byte into a char in
        // 0..255.
        out[0] = new String(result, 0);
    }

    // Shifts each char by the offset and maps it through a reflectively loaded routine,
    // then rotates the result and optionally reverses it.
    private static void decryptChars(
            boolean reverse,
            int rotation,
            char[] payload,
            int length,
            int offset,
            Object[] out) {
        try {
            // cursor carries the index, current char and rotation so the reflective helper can
            // read and move them.
            CharDecodeState cursor = new CharDecodeState();
            char[] chars = new char[length];
            cursor.index = 0;
            // From counterA 0 this gives counterB 103, which later makes the reverse loop take its
            // even branch.
            int next = counterA + 103;
            counterB = next % 128;
            Throwable failure;
            decode:
            while (true) {
                // Nothing in this branch itself advances cursor.index; only the reflective call
                // handed the cursor can move it, and the loop leaves this branch once it reaches
                // length.
                if (cursor.index < length) {
                    cursor.current = payload[cursor.index];
                    // Adds offset with char wraparound modulo 65536, e.g. payload char 10 plus 232
                    // gives 242.
                    chars[cursor.index] = (char) (cursor.current + offset);
                    int position = cursor.index;
                    char value = chars[position];
                    int key = seed;
                    char mapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) value;
                        // Lookups are cached by int id, so loadClass and getMethod run only while
                        // the cache holds no entry.
                        Object method = ReflectionCache.methods.get(2055536084);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2055536084, method);
                        }
                        // The static method takes the shifted char and seed as ints and returns a
                        // Character that replaces the char.
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Leaving through the label skips rotation, reversal and the write to out.
                        failure = thrown;
                        break decode;
                    }
                    chars[position] = mapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    continue;
                }

                // A left rotation: with rotation 1, copy[0] moves to the last slot and
                // copy[1..length-1] shift down, so abc becomes bca.
                if (rotation > 0) {
                    cursor.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation);
                    System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation);
                }

                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        // counterB stays 103 through this loop, so step is always 146, even, and
                        // each slot takes chars[length - index - 1].
                        int step = counterB + 43;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            // Integrity trap: the modulo by zero always throws.
                            reversed[cursor.index] = chars[(length - cursor.index) % 0];
                        } else {
                            reversed[cursor.index] = chars[length - cursor.index - 1];
                        }
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-508744446);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-508744446, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    chars = reversed;
                }

                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps the called method's exception in an InvocationTargetException,
            // so the cause is thrown when present to keep its original type.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so any Throwable is thrown as it is; the RuntimeException return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable thrown
    ) throws T {
        throw (T) thrown;
    }
}
