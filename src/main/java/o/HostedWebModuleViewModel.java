/*
 * Supplies a single configuration string through getValue, producing it once while the class loads
 * and then returning the stored copy on every call. The static block sets the seed, builds the
 * shared instance, runs decodeChars into a one-slot result array and interns the result.
 * decodeChars adds a key to each input char, then passes the char and the seed to a method looked
 * up by reflection and cached in ReflectionCache. It then optionally rotates and reverses the
 * buffer. decodeBytes builds the name of that looked-up method, and rethrow lets checked
 * throwables escape without being declared.
 */
package o;

import java.lang.reflect.Method;

// Singleton holding a string that is decoded once when the class is loaded.
public final class HostedWebModuleViewModel extends ConfigValue {
    /**
     * Set by initStatics and read for every char in decodeChars, so it must be assigned before
     * decoding starts.
     */
    private static int seedValue;
    private static final byte[] encodedBytes = {};
    private static final int KEY_SEED = 73;
    /**
     * These four counters are only ever rewritten as a sum modulo 128, which keeps them in 0..127
     * while the sums stay non-negative.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int savedIndex = 0;
    private static int pendingIndex = 1;

    public static final HostedWebModuleViewModel INSTANCE;

    private static final String decodedValue;

    static {
        // This must run before decodeChars, which reads seedValue for every char.
        initStatics();
        INSTANCE = new HostedWebModuleViewModel();
        char[] cs = {};
        Object[] os = new Object[1];
        decodeChars(false, 12, cs, 41, 192, os);
        // The decoded string comes back through os[0]; intern returns the canonical pooled
        // instance of that text.
        decodedValue = ((String) os[0]).intern();
        int i = pendingIndex + 57;
        savedIndex = i % 128;
        if (i % 2 != 0) {
        }
    }

    // Shifts each char by the key, maps it through a reflectively resolved method,
    // then optionally rotates by "shift" and reverses the result.
    private static void decodeChars(boolean reverse, int shift, char[] input, int length, int key, Object[] result) {
        try {
            DecodeState handlerType = new DecodeState();
            char[] buffer = new char[length];
            handlerType.index = 0;

            while (true) {
                // The value 79 selects the per-char branch while index is below length; any other
                // value falls to default, which finishes the string. This method never changes
                // index itself inside that branch.
                switch (handlerType.index < length ? 79 : 24) {
                    case 79: {
                        handlerType.currentChar = input[handlerType.index];
                        // Adding key can push the sum past 0xFFFF; the char cast keeps only the
                        // low 16 bits.
                        buffer[handlerType.index] = (char) (handlerType.currentChar + key);
                        int index = handlerType.index;
                        char c = buffer[index];
                        int seed = seedValue;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = seed;
                            os1[0] = (int) c;
                            // The Method is resolved once under a fixed cache key and reused for
                            // later chars and later calls.
                            Object o1 = ReflectionCache.methodCache.get(2055536084);
                            if (o1 == null) {
                                Class c1 = (Class) ReflectionCache.loadClass((char) 0, 2057, 20);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os2);
                                o1 = c1.getMethod((String) os2[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2055536084, o1);
                            }
                            // The reflective target receives the shifted char as an int and the
                            // seed, and its Character result replaces the buffer slot.
                            char charValue = (Character) ((Method) o1).invoke(null, os1);
                            buffer[index] = charValue;
                            Object[] os1_2 = new Object[2];
                            os1_2[1] = handlerType;
                            os1_2[0] = handlerType;
                            Object o1_2 = ReflectionCache.methodCache.get(-508744446);
                            if (o1_2 == null) {
                                o1_2 = ((Class) ReflectionCache.loadClass((char) 0, 3762, 51)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-508744446, o1_2);
                            }
                            ((Method) o1_2).invoke(null, os1_2);
                            int i5 = cursorB + 117;
                            cursorA = i5 % 128;
                            if (i5 % 2 != 0) {
                            }
                        } catch (Throwable e1) {
                            // Method.invoke wraps exceptions thrown by the target, so the cause is
                            // unwrapped when present and the original throwable is thrown.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            } else {
                                throw e1;
                            }
                        }
                        continue;
                    }

                    default:
                        // This is a left rotation by shift. For length 5, shift 2 and "abcde", the
                        // first copy puts "ab" at positions 3 and 4. The second puts "cde" at 0 to
                        // 2, which gives "cdeab". A shift larger than length would make arraycopy
                        // throw.
                        if (shift > 0) {
                            handlerType.shift = shift;
                            char[] rotated = new char[length];
                            System.arraycopy(buffer, 0, rotated, 0, length);
                            System.arraycopy(rotated, 0, buffer, length - handlerType.shift, handlerType.shift);
                            System.arraycopy(rotated, handlerType.shift, buffer, 0, length - handlerType.shift);
                        }

                        if (reverse) {
                            char[] reversed = new char[length];
                            handlerType.index = 0;

                            while (handlerType.index < length) {
                                // Position i takes the char mirrored from the end. For length 4,
                                // reversed[0] is buffer[3] and reversed[3] is buffer[0].
                                reversed[handlerType.index] = buffer[length - handlerType.index - 1];

                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = handlerType;
                                    os1[0] = handlerType;
                                    Object o1 = ReflectionCache.methodCache.get(-508744446);
                                    if (o1 == null) {
                                        o1 = ((Class) ReflectionCache.loadClass((char) 0, 3762, 51)).getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-508744446, o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                    int i3 = cursorB + 63;
                                    cursorA = i3 % 128;
                                    if (i3 % 2 != 0) {
                                    }
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    } else {
                                        throw e2;
                                    }
                                }
                            }

                            int i3 = cursorB + 63;
                            cursorA = i3 % 128;
                            if (i3 % 2 != 0) {
                            }

                            // The reversed copy replaces buffer, so the String below is built from
                            // the reversed order.
                            buffer = reversed;
                        }

                        result[0] = new String(buffer);
                        return;
                }
            }
        } catch (Throwable thrown) {
            // This outer catch turns any throwable, including ones unwrapped from reflection, into
            // an undeclared throw through rethrow.
            throw rethrow(thrown);
        }
    }

    private HostedWebModuleViewModel() {
    }

    static void initStatics() {
        seedValue = 661538687;
    }

    @Override
    public String getValue() {
        try {
            int i = pendingIndex;
            int i1 = i + 123;
            int i2 = i1 % 128;
            savedIndex = i2;
            int i3 = i1 % 2;
            // The stored value is returned unchanged; the counter updates around it do not affect
            // the result.
            String value = decodedValue;
            i3 = savedIndex + 103;
            pendingIndex = i3 % 128;
            if (i3 % 2 == 0) {
            }

            return value;
        } catch (Exception e) {
            throw e;
        }
    }

    // Builds a string from the running difference of the encoded bytes.
    private static void decodeBytes(byte key, int offsetA, int offsetB, Object[] result) {
        // posA is incremented before each read, so data is first read at index 4 - 3 * offsetA.
        // length is 1 - 3 * offsetB, so offsetB = -1 gives four output bytes.
        int posA = 3 - offsetA * 3;
        int length = 1 - offsetB * 3;
        int value = 122 - key * 4;
        byte[] data = encodedBytes;
        int idx = -1;
        byte[] out = new byte[length];
        int last = length - 1;
        // When data is null, the start value is lowered by last and the loop writes that first
        // byte. If last is above zero, it then indexes data.
        if (data == null) {
            value += -last;
        }

        // Each output byte is the running value. It is stored first and then reduced by the next
        // data byte, so out[k] equals the start value minus the sum of the k bytes read so far,
        // truncated to a byte.
        while (true) {
            ++idx;
            ++posA;
            out[idx] = (byte) value;
            if (idx == last) {
                // The two-argument String(byte[], int) constructor uses the int as the high byte
                // of each char. With 0, each byte maps to the char 0 to 255 with the same unsigned
                // value.
                result[0] = new String(out, 0);
                return;
            }

            value += -data[posA];
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the compiler accepts the throw without a throws clause
        // for the checked type. The RuntimeException return type lets callers write "throw
        // rethrow(x)", even though this method never returns normally.
        throw (T) thrown;
    }
}
