/*
 * Holds one string constant, which callers read through getValue on the shared INSTANCE. The
 * static initializer resets the counters and calls initSeed, which sets baseSeed. It then creates
 * INSTANCE, runs decode over an embedded char array and interns the result into VALUE. decode
 * shifts each input char by an offset and passes it, with baseSeed, to a helper method that is
 * found by reflection and cached in ReflectionCache.methods. It then rotates the array and can
 * reverse it. initSeed must run before decode, because decode reads baseSeed for every character.
 */
package o;

import app.StringConstant;

import java.lang.reflect.Method;

public final class SdkConfigurationMotionCaptureCompanion extends StringConstant {
    /**
     * Passed to the per-character helper in decode as its second argument. It is zero until
     * initSeed runs.
     */
    private static int baseSeed;
    /**
     * decodeName reads this table only when it builds a name longer than one byte. Every call
     * shown passes size 0, so the table is never indexed.
     */
    private static final byte[] nameData;
    private static final int nameSeed;
    /**
     * Each pair of counters is updated by reading one value and writing the other modulo 128, so
     * every stored value stays within 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int accessCounter;
    private static int accessState;
    public static final SdkConfigurationMotionCaptureCompanion INSTANCE;
    /**
     * Assigned once in the static initializer and returned unchanged by every getValue call.
     */
    private static final String VALUE;

    static {
        int odd = 1;
        nameData = new byte[]{};
        nameSeed = 28;
        decodeCounter = 0;
        decodeState = 1;
        accessCounter = 0;
        accessState = 1;
        // Must come before decode, because decode reads baseSeed for each character.
        initSeed();
        INSTANCE = new SdkConfigurationMotionCaptureCompanion();
        char[] encoded = {};
        Object[] result = new Object[1];
        // The arguments are reverse true, shift 8, length 15 and offset 134. The decoded string
        // comes back in the single slot of result.
        decode(true, 8, encoded, 15, 134, result);
        // Interning makes equal strings elsewhere share this one instance.
        VALUE = ((String) result[0]).intern();
        // accessState is 1 here, so counter is 16 and accessCounter becomes 16. The even parity
        // then selects the default branch, which only breaks.
        int counter = accessState + 15;
        accessCounter = counter % 128;
        switch (counter % 2 == 0 ? 0 : odd) {
            case 1:
                try {
                    int trap = 57 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Private, so INSTANCE is the only instance this class creates.
     */
    private SdkConfigurationMotionCaptureCompanion() {}

    // Shifts each character by the offset, maps it through a reflectively loaded helper,
    // then rotates and optionally reverses the result.
    private static void decode(boolean reverse, int shift, char[] input, int length, int offset, Object[] out) {
        try {
            // state carries position, current and shift. It is also passed to the reflective
            // helper, so the helper and this loop share the same position.
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.position = 0;
            Throwable failure;
            decoding: while (true) {
                if (state.position >= length) {
                    // Rotates left by shift. For example, with length 5 and shift 2, "abcde"
                    // becomes "cdeab". The shift must not exceed length, or the copy lengths go
                    // negative.
                    if (shift > 0) {
                        int counter = decodeState + 87;
                        decodeCounter = counter % 128;
                        if (counter % 2 != 0) {}
                        try {
                            state.shift = shift;
                            // The snapshot is needed because the two moves write into chars;
                            // without it, the first move would overwrite characters the second
                            // still has to read.
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            System.arraycopy(copy, 0, chars, length - state.shift,
                                    state.shift);
                            System.arraycopy(copy, state.shift, chars, 0,
                                    length - state.shift);
                        } catch (Exception ex) {
                            throw ex;
                        }
                    }
                    char[] result;
                    // reverse true maps to the default branch, which builds a reversed copy. false
                    // maps to case 50, which keeps the rotated array as is.
                    reversing: switch (reverse ? 5 : 50) {
                        case 50:
                            result = chars;
                            break;
                        default:
                            {
                                int counter = decodeState + 15;
                                decodeCounter = counter % 128;
                                switch (counter % 2 != 0 ? 1 : 0) {
                                    case 0:
                                        result = new char[length];
                                        state.position = 0;
                                        break;
                                    default:
                                        result = new char[length];
                                        state.position = 1;
                                        break;
                                }
                                // The loop does not advance state.position itself. It ends only
                                // when the invoked helper has moved the position to length, or
                                // when a failed call jumps out through the failure path.
                                while (true) {
                                    switch (state.position < length ? 11 : 30) {
                                        case 30:
                                            break reversing;
                                        default:
                                            result[state.position] = chars[length - state.position
                                                    - 1];
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                // Methods are cached under a fixed int key. The
                                                // reflective lookup happens only on a cache miss,
                                                // and later calls reuse the stored Method.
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
                                                break decoding;
                                            }
                                    }
                                }
                            }
                    }
                    out[0] = new String(result);
                    return;
                }
                int counter = decodeCounter + 23;
                decodeState = counter % 128;
                if (counter % 2 == 0) {}
                // Each input char is shifted by offset before the helper call. With offset 134, an
                // input of 10 becomes 144, and char arithmetic wraps modulo 65536.
                state.current = input[state.position];
                chars[state.position] = (char) (state.current + offset);
                int position = state.position;
                char c = chars[position];
                int seed = SdkConfigurationMotionCaptureCompanion.baseSeed;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte nameBase = (byte) 0;
                        byte nameStart = (byte) nameBase;
                        Object[] name = new Object[1];
                        decodeName(nameBase, nameStart, (byte) nameStart, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    // The helper receives the shifted char as an int, together with baseSeed, and
                    // returns a boxed Character that replaces the slot.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    failure = ex;
                    break;
                }
                chars[position] = decoded;
                // The same position-advancing helper as in the reversing loop. continue then
                // returns to the length check at the top.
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
            // Reflective calls wrap the helper's own exception. The wrapped cause is thrown when
            // present, so callers see the original failure.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows through rethrow, so checked exceptions pass through without being declared.
            throw rethrow(thrown);
        }
    }

    static void initSeed() {
        baseSeed = 661538564;
    }

    @Override
    public String getValue() {
        // Only the counters change here. The returned value is always the cached VALUE.
        int counter = accessCounter + 3;
        accessState = counter % 128;
        if (counter % 2 == 0) {}
        String value = VALUE;
        int next = accessState + 103;
        accessCounter = next % 128;
        if (next % 2 != 0) {}
        return value;
    }

    // Builds a reflective method name from the name data table.
    private static void decodeName(byte base, int start, short size, Object[] out) {
        byte[] data = nameData;
        // With base, start and size all 0, value is 122, pos is 4 and count is 1. last is then 0,
        // so the loop stores one byte and returns before it reads data.
        int value = base * 2 + 122;
        int pos = 4 - start * 4;
        int count = size * 2 + 1;
        byte[] bytes = new byte[count];
        int last = count - 1;
        int index;
        // If there is no table, the first byte is derived from pos minus last instead of from
        // base.
        if (data == null) {
            index = 0;
            value = pos + -last;
            pos++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This constructor builds each char from a byte with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            // Every later byte is the previous value minus the next table entry.
            byte step = data[pos];
            index++;
            value += -step;
            pos++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, including checked ones, leave methods that
        // declare none. The RuntimeException return type lets callers write throw rethrow(...) so
        // the compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
