/*
 * Builds a single string value once, during class initialization, and serves it through getValue.
 * The static block seeds the shared cipher seed and then calls decodeString, which transforms each
 * character through a reflectively looked-up method. decodeString then rotates and optionally
 * reverses the characters, and hands the text back through a one-slot array. Reflected Method
 * objects are cached in ReflectionCache.methodCache under fixed integer keys, so the lookup, and
 * the decodeBytes call that yields a method name, happen only on a cache miss.
 */
package app;

import java.lang.reflect.Method;
import o.ReflectionCache;
import o.ShiftCipherState;

public final class RotatedEncodedString extends o.ConfigValue {
    private static final byte[] encodedBytes = {};
    /**
     * Holds this value in a compile-time constant that nothing in this class reads.
     */
    private static final int keyShift = 87;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int nextIndex = 0;
    private static int currentIndex = 1;

    public static final RotatedEncodedString INSTANCE;
    private static final String decodedValue;
    private static int seed;

    static {
        // Must run before decodeString, which reads seed for every character; without this call
        // the transform would receive 0.
        initFirst();
        INSTANCE = new RotatedEncodedString();
        char[] encoded = {};
        Object[] holder = new Object[1];
        decodeString(false, 2, encoded, 29, 234, holder);
        // The result comes back through holder because decodeString returns void; interning makes
        // equal copies share one String instance.
        decodedValue = ((String) holder[0]).intern();
        int step = currentIndex + 99;
        // nextIndex, counterA and counterB are always reduced modulo 128, so they stay in 0..127.
        nextIndex = step % 128;
    }

    // Offsets and transforms each character, then rotates the result by `shift` and optionally reverses it.
    private static void decodeString(boolean reverse, int shift, char[] key, int length, int offset, Object[] out) {
        // Every Throwable raised here, checked ones included, is rethrown unchanged through
        // sneakyThrow.
        try {
            ShiftCipherState state = new ShiftCipherState();
            char[] temp = new char[length];
            state.index = 0;
            while (state.index < length) {
                int step = counterB + 65;
                counterA = step % 128;
                state.current = key[state.index];
                // Each character is first offset by `offset` before the seeded transform replaces
                // it.
                temp[state.index] = (char) (state.current + offset);
                int position = state.index;
                char value = temp[position];
                int currentSeed = seed;
                try {
                    Object[] args = {(int) value, currentSeed};
                    Object method = ReflectionCache.methodCache.get(2055536084);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(first, second, second, nameHolder);
                        method = owner.getMethod((String) nameHolder[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2055536084, method);
                    }
                    // The reflected method's boxed result is cast to Character and unboxed back
                    // into the same slot.
                    temp[position] = (Character) ((Method) method).invoke(null, args);

                    // advances state.index
                    Object[] advanceArgs = {state, state};
                    Object advance = ReflectionCache.methodCache.get(-508744446);
                    if (advance == null) {
                        advance = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (shift > 0) {
                state.rotation = shift;
                char[] arr = new char[length];
                System.arraycopy(temp, 0, arr, 0, length);
                // This is a left rotation, and it needs 0 < shift <= length. For length 5, shift
                // 2, and "abcde", this copy puts "ab" at the tail and the next copy puts "cde" at
                // the head, giving "cdeab".
                System.arraycopy(arr, 0, temp, length - state.rotation, state.rotation);
                System.arraycopy(arr, state.rotation, temp, 0, length - state.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Mirrors positions, so "cdeab" becomes "baedc".
                    reversed[state.index] = temp[length - state.index - 1];
                    try {
                        Object[] advanceArgs = {state, state};
                        Object advance = ReflectionCache.methodCache.get(-508744446);
                        if (advance == null) {
                            advance = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                temp = reversed;
            }
            String result = new String(temp);
            int step = counterA + 53;
            counterB = step % 128;
            out[0] = result;
        } catch (Throwable t) {
            // The declared RuntimeException return type lets the caller write `throw`, so the
            // compiler treats this catch as ending the method.
            throw sneakyThrow(t);
        }
    }

    private RotatedEncodedString() {}

    static void initFirst() {
        seed = 661538723;
    }

    @Override
    public String getValue() {
        int step = currentIndex + 1;
        nextIndex = step % 128;
        String result = decodedValue;
        int next = currentIndex + 123;
        nextIndex = next % 128;
        if (next % 2 != 0) {
            // always throws ArithmeticException
            int trap = 30 / 0;
        }
        return result;
    }

    private static void decodeBytes(byte offset, short start, short size, Object[] out) {
        // The output holds 2*size+1 bytes. With size 2 the loop writes 5 bytes and reads 4 deltas
        // from source.
        int length = size * 2 + 1;
        byte[] source = encodedBytes;
        int value = start * 2 + 122;
        int position = 3 - offset * 2;
        byte[] output = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = length + -position;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            // The current running value is stored before the length check, so the last byte is
            // written without reading another delta.
            output[index] = (byte) value;
            if (next == length) {
                // The two-argument String(byte[], int) constructor uses 0 as the high byte, so
                // each byte becomes the char with code (b & 0xff).
                out[0] = new String(output, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            // Each later byte equals the previous one minus the next source byte. The byte cast
            // truncates to the low 8 bits.
            value += -delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so a checked exception escapes without a
        // throws clause for it.
        throw (T) thrown;
    }
}
