/*
 * Exposes one shared KeyProvider whose write() returns a string decoded once, while the class
 * initializes, and then interned. decodeChars shifts each input char by an offset and passes it,
 * with salt, to a static method found by reflection and cached in ReflectionCache.methodCache. It
 * then optionally rotates the result left and runs a reverse step. A shared CharDecodeState
 * carries the position between steps, and decodeMethodName builds the reflective method name.
 * initFields must run before decodeChars, since the per-char step reads salt.
 */
package internal;

import java.lang.reflect.Method;
import o.CharDecodeState;
import o.ReflectionCache;

/**
 * Singleton: the constructor is private, so INSTANCE is the only object callers can reach.
 */
public final class DefaultKeyProvider extends KeyProvider {
    /**
     * Seed handed to the per-char transform along with each shifted char; it stays 0 until
     * initFields runs.
     */
    private static int salt;
    /**
     * Delta table read by decodeMethodName; with the seeds passed in this class the name has
     * length 1, so no entry is read.
     */
    private static final byte[] keyBytes = {};
    private static final int keyMask;
    /**
     * These four counters are rewritten as sums modulo 128, so each stays within 0 to 127.
     */
    private static int cursor;
    private static int cursorNext;
    private static int readSlot;
    private static int writeSlot;
    /**
     * Created after initFields, so salt is already set when the initializer decodes NAME just
     * below.
     */
    public static final DefaultKeyProvider INSTANCE;
    /**
     * Filled once in the static initializer; write() hands out this same interned string on every
     * call.
     */
    private static final String NAME;

    static {
        keyMask = 118;
        cursor = 0;
        cursorNext = 1;
        readSlot = 0;
        writeSlot = 1;
        // Must come before decodeChars, which reads salt for every character.
        initFields();
        INSTANCE = new DefaultKeyProvider();
        char[] encoded = {};
        Object[] b3 = new Object[1];
        // Asks for 42 chars, each input shifted by 170, then rotated left by 33 and passed through
        // the reverse step; the string arrives in b3[0] because the method returns void.
        decodeChars(true, 33, encoded, 42, 170, b3);
        NAME = ((String) b3[0]).intern();
        // With writeSlot still 1 here, readSlot becomes 52.
        int readSlot2 = writeSlot + 51;
        readSlot = readSlot2 % 128;
        if (readSlot2 % 2 != 0) {}
    }

    // Decodes the shifted, rotated and optionally reversed characters into result[0].
    private static void decodeChars(boolean reverse, int rotation, char[] input, int length, int offset, Object[] result) {
        // Every throwable, checked ones from reflection included, ends in rethrow, so the method
        // needs no throws clause.
        try {
            // The loops below never increment state.index themselves; each pass hands state to a
            // cached two-argument reflective call, and a loop ends only once that call has moved
            // state.index up to length.
            CharDecodeState state = new CharDecodeState();
            char[] output = new char[length];
            state.index = 0;
            int keyMask2 = cursor + 43;
            cursorNext = keyMask2 % 128;
            if (keyMask2 % 2 == 0) {}
            Throwable error;
            // Leaves by return once the string is built, or by break with error set, which falls
            // through to the cause unwrapping after the loop.
            decode: while (true) {
                if (state.index < length) {
                    state.current = input[state.index];
                    // char addition wraps modulo 65536, so with offset 170 an input of 65500
                    // becomes 134.
                    output[state.index] = (char) (state.current + offset);
                    int position = state.index;
                    char shifted = output[position];
                    int seed = salt;
                    char cValue;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = seed;
                        arguments[0] = (int) shifted;
                        // Method lookups are cached under fixed int keys, so the class load and
                        // the name decode happen only when the cache has no entry.
                        Object method = ReflectionCache.methodCache.get(2055536084);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte lengthSeed = (byte) 0;
                            byte valueSeed = (byte) lengthSeed;
                            Object[] name = new Object[1];
                            // All seeds are zero here, so length is 1 - 0 * 3 = 1 and the name is
                            // a single byte.
                            decodeMethodName(lengthSeed, valueSeed, (byte) valueSeed, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2055536084, method);
                        }
                        // The static method takes the shifted char as an int plus salt; its
                        // Character result replaces that char in output.
                        cValue = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        // Reflection errors break out with error set instead of propagating, so
                        // they reach the shared unwrapping code.
                        error = e;
                        break;
                    }
                    output[position] = cValue;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = state;
                        arguments[0] = state;
                        Object method = ReflectionCache.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    int keyMask3 = cursor + 11;
                    cursorNext = keyMask3 % 128;
                    if (keyMask3 % 2 == 0) {}
                    continue;
                }
                // A rotation of 0 or less leaves output in its current order.
                if (rotation > 0) {
                    int keyMask4 = cursor + 119;
                    cursorNext = keyMask4 % 128;
                    if (keyMask4 % 2 == 0) {}
                    try {
                        state.rotation = rotation;
                    } catch (Exception e) {
                        throw e;
                    }
                    // A copy is needed because both arraycopy calls write into output while still
                    // reading the old order.
                    char[] copy = new char[length];
                    try {
                        System.arraycopy(output, 0, copy, 0, length);
                        // Moves the first rotation chars to the end and the rest to the front:
                        // abcde with rotation 2 becomes cdeab.
                        System.arraycopy(copy, 0, output, length - state.rotation,
                                state.rotation);
                        System.arraycopy(copy, state.rotation, output, 0,
                                length - state.rotation);
                    } catch (Exception e) {
                        throw e;
                    }
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    flip: while (true) {
                        // Chooses 86 once state.index reaches length; that branch swaps in the
                        // reversed array and leaves flip.
                        switch (state.index < length ? 5 : 86) {
                            case 86:
                                try {
                                    output = reversed;
                                    break flip;
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                            default:
                                {
                                    int keyMask5 = cursor + 61;
                                    cursorNext = keyMask5 % 128;
                                    // When keyMask5 is odd, slot i takes output[length - 1 - i];
                                    // for length 4, slot 0 reads slot 3.
                                    switch (keyMask5 % 2 == 0 ? 0 : 1) {
                                        case 1:
                                            reversed[state.index] = output[length - state.index
                                                    - 1];
                                            try {
                                                Object[] arguments = new Object[2];
                                                arguments[1] = state;
                                                arguments[0] = state;
                                                Object method = ReflectionCache.methodCache.get(-508744446);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                                            .getMethod("", Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-508744446, method);
                                                }
                                                ((Method) method).invoke(null, arguments);
                                                continue;
                                            } catch (Throwable e) {
                                                error = e;
                                                break;
                                            }
                                        default:
                                            reversed[state.index] = output[state.index * length
                                                    * 0];
                                            try {
                                                Object[] arguments = new Object[2];
                                                arguments[1] = state;
                                                arguments[0] = state;
                                                Object method = ReflectionCache.methodCache.get(-508744446);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                                            .getMethod("", Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-508744446, method);
                                                }
                                                ((Method) method).invoke(null, arguments);
                                                continue;
                                            } catch (Throwable e) {
                                                error = e;
                                                break;
                                            }
                                    }
                                    break;
                                }
                        }
                        // Reached only when a reflective call inside flip failed, so this skips
                        // building the string and goes to the error handling.
                        break decode;
                    }
                }
                String decoded = new String(output);
                int nextCursor = cursorNext + 55;
                cursor = nextCursor % 128;
                if (nextCursor % 2 != 0) {}
                result[0] = decoded;
                return;
            }
            // Method.invoke wraps the target's exception in InvocationTargetException, so the
            // underlying cause is thrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Private so INSTANCE, created in the static initializer, remains the only instance.
     */
    private DefaultKeyProvider() {
    }

    /**
     * Sets salt; the static initializer calls this before any decoding.
     */
    static void initFields() {
        salt = 661538660;
    }

    /**
     * Returns NAME, decoded at class load; the slot counters change as a side effect, but the
     * result does not depend on them.
     */
    @Override
    public String write() {
        int writeSlot2 = readSlot + 37;
        writeSlot = writeSlot2 % 128;
        if (writeSlot2 % 2 == 0) {}
        String name = NAME;
        int readSlot3 = writeSlot + 21;
        readSlot = readSlot3 % 128;
        if (readSlot3 % 2 != 0) {}
        return name;
    }

    // Builds a reflective method name from keyBytes into result[0].
    private static void decodeMethodName(byte lengthSeed, byte valueSeed, short offsetSeed, Object[] result) {
        // Start position, first byte and length all derive from the seeds: with 0, 0 and 0 this
        // gives position 3, value 122 and length 1.
        int position = 3 - offsetSeed * 3;
        int value = valueSeed * 3 + 122;
        int length = 1 - lengthSeed * 3;
        byte[] source = keyBytes;
        byte[] output = new byte[length];
        int last = length - 1;
        int index;
        // Without a table, the first byte is derived from position and last instead of from the
        // seed.
        if (source == null) {
            index = 0;
            value = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            int next = index + 1;
            // Each byte is stored before this check, so output holds exactly length bytes; every
            // later byte is the previous value minus source at the next position.
            if (index == last) {
                // The constructor with hibyte 0 maps each byte b to the char b & 0xff.
                result[0] = new String(output, 0);
                return;
            }
            position++;
            byte delta = source[position];
            index = next;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked, so the throwable is thrown unchanged whatever
        // its type; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
