/*
 * Holds one string constant that the static initializer rebuilds once and getValue then returns.
 * The static block sets the counters and charKey, creates the singleton, and calls decode. decode
 * raises each encoded char by an offset, passes it with charKey through a helper method found by
 * reflection, rotates the array left and can reverse it, then hands the String back in a
 * one-element out array. Reflected Method objects are looked up in ReflectionCache.methods under
 * fixed integer keys and stored there on first use, with decodeName building the method name.
 */
package internal;

import app.StringConstant;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class RotatedCharConstant extends StringConstant {
    /**
     * Second argument of the per-character helper in decode; initKeys sets it before decode runs,
     * so the helper does not see the default 0.
     */
    private static int charKey;
    /**
     * Deltas that decodeName subtracts for each name byte after the first.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int flowCounter;
    private static int flowSeed;
    private static int accessCounter;
    private static int accessSeed;
    /**
     * Shared singleton, created after initKeys and before the constant is decoded.
     */
    public static final RotatedCharConstant INSTANCE;
    /**
     * The decoded constant, interned and written once in the static block.
     */
    private static final String value;

    static {
        nameSeed = 56;
        flowCounter = 0;
        flowSeed = 1;
        accessCounter = 0;
        accessSeed = 1;
        // Must come before decode, because decode's helper call reads charKey.
        initKeys();
        INSTANCE = new RotatedCharConstant();
        char[] encoded = {};
        Object[] result = new Object[1];
        // Arguments: reverse true, rotate by 42, read 42 chars and raise each by 121. decode
        // returns void, so the String comes back in result[0].
        decode(true, 42, encoded, 42, 121, result);
        value = ((String) result[0]).intern();
        // accessCounter becomes (1 + 121) % 128 = 122; the parity test has an empty body, so only
        // the store takes effect.
        int step = accessSeed + 121;
        accessCounter = step % 128;
        if (step % 2 != 0) {}
    }

    // Decodes the characters, rotates them by shift and optionally reverses them into out[0].
    private static void decode(boolean reverse, int shift, char[] encoded, int length, int offset, Object[] out) {
        // The whole body is wrapped in a catch of Throwable so that any failure, checked or not,
        // goes to rethrow. encoded must hold at least length chars and shift must not exceed
        // length, or an array read or arraycopy throws.
        try {
            // state holds the loop index and the shift, and is passed to the reflective helper
            // that steps the loop.
            CipherState state = new CipherState();
            char[] chars = new char[length];
            state.index = 0;
            while (true) {
                // Case 5 handles one character while state.index < length; once the index reaches
                // length, control falls to default for rotation and reversal.
                switch (state.index < length ? 5 : 58) {
                    case 5:
                        try {
                            state.value = encoded[state.index];
                            // Example: an encoded value of 10 with offset 121 gives 131 before the
                            // helper is applied.
                            chars[state.index] = (char) (state.value + offset);
                            int position = state.index;
                            char current = chars[position];
                            int keyValue = charKey;
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyValue;
                                args[0] = (int) current;
                                // On a cache miss the class is loaded through ReflectionCache, the
                                // name is built by decodeName, and the Method is stored so later
                                // characters skip the lookup.
                                Object method = ReflectionCache.methods.get(2055536084);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    // With start -1, base 0 and count 0, decodeName builds a
                                    // one-byte name.
                                    decodeName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(2055536084, method);
                                }
                                // The helper takes the raised char and charKey as ints, and its
                                // Character result replaces the raised value at the same position.
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps the helper's own exception in
                                // InvocationTargetException; throwing the cause instead lets the
                                // original exception reach the caller.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            chars[position] = decoded;
                            try {
                                Object[] args = new Object[2];
                                // This helper receives state twice. It is the only step in the
                                // loop that can change state.index, so the loop ends only if the
                                // helper moves the index forward.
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
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Exception e) {
                            throw e;
                        }
                    default:
                        {
                            // Rotates left by shift. Example: abcde with shift 2 becomes cdeab,
                            // because the first shift chars move to the tail and the rest move to
                            // the front. A shift of 0 or less skips this step.
                            if (shift > 0) {
                                int step = flowSeed + 79;
                                flowCounter = step % 128;
                                if (step % 2 != 0) {}
                                state.shift = shift;
                                // The copy is needed because both arraycopy calls write into chars
                                // and would otherwise read chars that were already moved.
                                char[] rotated = new char[length];
                                System.arraycopy(chars, 0, rotated, 0, length);
                                System.arraycopy(rotated, 0, chars, length - state.shift,
                                        state.shift);
                                System.arraycopy(rotated, state.shift, chars, 0,
                                        length - state.shift);
                            }
                            char[] result;
                            // reverse true yields 91, which no case matches, so default builds the
                            // reversed copy; false yields 22 and keeps chars as they are.
                            reversing: switch (reverse ? 91 : 22) {
                                case 22:
                                    result = chars;
                                    break;
                                default:
                                    result = new char[length];
                                    state.index = 0;
                                    while (true) {
                                        switch (state.index < length ? 70 : 81) {
                                            case 70:
                                                {
                                                    // Reads from the far end, so cdeab becomes baedc.
                                                    // state.index again advances only through the helper
                                                    // call below.
                                                    result[state.index] = chars[length
                                                            - state.index - 1];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methods.get(-508744446);
                                                        if (method == null) {
                                                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                                                    .getMethod("", Object.class, Object.class);
                                                            ReflectionCache.methods.put(-508744446,
                                                                    method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    int step = flowSeed + 89;
                                                    flowCounter = step % 128;
                                                    if (step % 2 != 0) {}
                                                    continue;
                                                }
                                            default:
                                                // The labeled break leaves the reversing switch once
                                                // every position has been filled.
                                                break reversing;
                                        }
                                    }
                            }
                            out[0] = new String(result);
                            return;
                        }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private RotatedCharConstant() {}

    /**
     * Sets the key that decode's helper call reads; the static block calls it before decode.
     */
    static void initKeys() {
        charKey = 661538612;
    }

    @Override
    public String getValue() {
        // accessSeed is written only in the static block, where it is 1. So step is 88,
        // accessCounter becomes 88, and the even parity selects case 69, which returns the decoded
        // value.
        int step = accessSeed + 87;
        accessCounter = step % 128;
        String result;
        switch (step % 2 != 0 ? 80 : 69) {
            case 69:
                result = RotatedCharConstant.value;
                break;
            default:
                try {
                    result = RotatedCharConstant.value;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return result;
    }

    // Builds the name of a reflectively called method from nameBytes.
    private static void decodeName(byte start, short base, short count, Object[] out) {
        // size is 1 - 2*count. With count 0, as decode passes, this gives a one-byte array, so the
        // loop stores base*3 + 122 and returns before it reads nameBytes. A positive count makes
        // size negative, and the array allocation throws.
        int size = 1 - count * 2;
        // index starts at start + 4 and rises before each read, so the first delta comes from
        // nameBytes[start + 5].
        int index = start + 4;
        byte[] source = nameBytes;
        int current = base * 3 + 122;
        byte[] bytes = new byte[size];
        int position;
        if (source == null) {
            position = 0;
            current = size + -index;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            index++;
            bytes[position] = (byte) current;
            if (next == size) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char equals
                // the unsigned byte value.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            // Each later byte is the previous one minus the delta just read.
            current += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged without a checked-exception
        // declaration. The RuntimeException return type lets callers write throw rethrow(e) so
        // that the compiler sees the path end.
        throw (T) thrown;
    }
}
