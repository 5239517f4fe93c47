/*
 * Supplies one fixed string as a TextSource singleton, decoding it once while the class loads and
 * returning the cached copy from getText. The static initializer sets the counters, calls init to
 * load the char table and key, and creates INSTANCE. It then runs decode over 25 table entries and
 * interns the result into text. decode sends each char through two static methods found by
 * reflection and cached in ReflectionCache.methodCache under integer keys, and moves a shared
 * DecodeCursor with a third such call. Throwables from these calls are unwrapped to their cause
 * and rethrown unchecked through sneakyThrow.
 */
package o;

import core.TextSource;

import java.lang.reflect.Method;

public final class HostedWebModuleComponentFactory extends TextSource {
    /**
     * Source table that decode reads at cursor index plus offset; init fills it in before the
     * first decode.
     */
    private static char[] chars;
    /**
     * 64-bit value passed as the third argument of decode's second transform; init sets it.
     */
    private static long key;
    /**
     * Delta table that decodeBytes walks, subtracting one entry per output byte after the first.
     */
    private static final byte[] bytes = {};
    private static final int seed;
    /**
     * Added to a constant in each decode pass, and the parity of the sum picks the branch; it
     * stays 0 in the shown code.
     */
    private static int stepBase;
    /**
     * Receives the branch step modulo 128 on every decode iteration.
     */
    private static int stepState;
    /**
     * Counter pair advanced by the static initializer and by getText; values are kept in 0..127 by
     * the modulo.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Sole instance, because the constructor is private.
     */
    public static final HostedWebModuleComponentFactory INSTANCE;
    /**
     * Decoded, interned string that getText returns; assigned once in the static initializer.
     */
    private static final String text;

    static {
        seed = 149;
        stepBase = 0;
        stepState = 1;
        stateA = 0;
        stateB = 1;
        // Must run before decode, which reads both chars and key.
        init();
        INSTANCE = new HostedWebModuleComponentFactory();
        // decode returns its string through this one-slot array instead of a return value.
        Object[] results = new Object[1];
        decode(25, '\u28c5', 0, results);
        text = ((String) results[0]).intern();
        // With stateB at 1 this gives 16, so stateA becomes 16; stateB is left odd, which getText
        // depends on.
        int next = stateB + 15;
        stateA = next % 128;
        if (next % 2 != 0) {
        }
    }

    // Builds a string from the char table, each char transformed through reflectively resolved helpers.
    private static void decode(int length, char mask, int offset, Object[] results) {
        // Makes two passes: the first turns each source char into a long, and the second narrows
        // those longs to chars and builds the string.
        try {
            // The cursor is shared by every reflective call in both passes; its index is the loop
            // position.
            DecodeCursor state = new DecodeCursor();
            // Keeps the transformed longs from the first pass until the second pass narrows them.
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                Throwable failure;
                // Chooses the transform pass while the cursor is below length, and the assembly
                // pass once it reaches length.
                l2: switch (state.index < length ? 1 : 0) {
                    case 1:
                        {
                            // With stepBase at 0 this is 85, which is odd, so case 0 runs and
                            // stepState becomes 85.
                            int step = stepBase + 85;
                            stepState = step % 128;
                            switch (step % 2 == 0 ? 1 : 0) {
                                case 0:
                                    try {
                                        // The slot is captured before the calls, so the result
                                        // lands at the position being processed even though the
                                        // last call moves the cursor.
                                        int index = state.index;
                                        char ch = chars[state.index + offset];
                                        long first;
                                        try {
                                            Object[] args = {(int) ch};
                                            // On a cache miss the class is loaded, the method name
                                            // is built by decodeBytes, and the Method is stored so
                                            // later chars skip the lookup.
                                            Object cached = ReflectionCache.methodCache.get(-1906896943);
                                            if (cached == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] names = new Object[1];
                                                decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), names);
                                                cached = type.getMethod((String) names[0], int.class);
                                                ReflectionCache.methodCache.put(-1906896943, cached);
                                            }
                                            first = (Long) ((Method) cached).invoke(null, args);
                                        } catch (Throwable ex) {
                                            // Invoked methods report their errors wrapped, so the
                                            // cause is thrown when there is one, and the wrapper
                                            // itself when there is not.
                                            Throwable cause = ex.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw ex;
                                        }
                                        long pos = state.index;
                                        long keyCopy = key;
                                        long second;
                                        try {
                                            Object[] args = new Object[4];
                                            // The argument order is first result, position, key,
                                            // then mask widened to int; this has to match the
                                            // four-parameter signature requested below.
                                            args[3] = (int) mask;
                                            args[2] = keyCopy;
                                            args[1] = pos;
                                            args[0] = first;
                                            Object cached = ReflectionCache.methodCache.get(-1618389283);
                                            if (cached == null) {
                                                cached = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                        .getMethod("", long.class, long.class, long.class, int.class);
                                                ReflectionCache.methodCache.put(-1618389283, cached);
                                            }
                                            second = (Long) ((Method) cached).invoke(null, args);
                                        } catch (Throwable ex) {
                                            Throwable cause = ex.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw ex;
                                        }
                                        // Stores the transformed value for the narrowing pass.
                                        values[index] = second;
                                        try {
                                            Object[] args = new Object[2];
                                            // The cursor is passed as both arguments; nothing else
                                            // in the loop changes state.index, so the loop only
                                            // moves forward through this call.
                                            args[1] = state;
                                            args[0] = state;
                                            Object cached = ReflectionCache.methodCache.get(-583565890);
                                            if (cached == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] names = new Object[1];
                                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, names);
                                                cached = type.getMethod((String) names[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-583565890, cached);
                                            }
                                            ((Method) cached).invoke(null, args);
                                            // Goes back to the length test with the updated
                                            // cursor.
                                            continue;
                                        } catch (Throwable ex) {
                                            Throwable cause = ex.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw ex;
                                        }
                                    } catch (Exception ex) {
                                        throw ex;
                                    }
                                // Taken only when the step sum is even; here a failure is recorded
                                // in failure and the switch is left, so the unwrapping after the
                                // switch runs.
                                default:
                                    {
                                        int index = state.index;
                                        char ch = chars[offset >> state.index];
                                        long first;
                                        try {
                                            Object[] args = {(int) ch};
                                            Object cached = ReflectionCache.methodCache.get(-1906896943);
                                            if (cached == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] names = new Object[1];
                                                decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), names);
                                                cached = type.getMethod((String) names[0], int.class);
                                                ReflectionCache.methodCache.put(-1906896943, cached);
                                            }
                                            first = (Long) ((Method) cached).invoke(null, args);
                                        } catch (Throwable ex) {
                                            failure = ex;
                                            break;
                                        }
                                        long pos = state.index;
                                        long keyCopy = key;
                                        long second;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = (int) mask;
                                            args[2] = keyCopy;
                                            args[1] = pos;
                                            args[0] = first;
                                            Object cached = ReflectionCache.methodCache.get(-1618389283);
                                            if (cached == null) {
                                                cached = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                        .getMethod("", long.class, long.class, long.class, int.class);
                                                ReflectionCache.methodCache.put(-1618389283, cached);
                                            }
                                            second = (Long) ((Method) cached).invoke(null, args);
                                        } catch (Throwable ex) {
                                            failure = ex;
                                            break;
                                        }
                                        values[index] = second;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object cached = ReflectionCache.methodCache.get(-583565890);
                                            if (cached == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] names = new Object[1];
                                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, names);
                                                cached = type.getMethod((String) names[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-583565890, cached);
                                            }
                                            ((Method) cached).invoke(null, args);
                                            continue;
                                        } catch (Throwable ex) {
                                            failure = ex;
                                            break;
                                        }
                                    }
                            }
                            break;
                        }
                    default:
                        {
                            // Local array that hides the field of the same name; it is sized to
                            // match values.
                            char[] chars = new char[values.length];
                            // Resets the cursor, because the first pass left it at length.
                            state.index = 0;
                            while (state.index < length) {
                                // With stepBase at 0 this is 31, which is odd, so the switch goes
                                // to case 37.
                                int step = stepBase + 31;
                                stepState = step % 128;
                                switch (step % 2 == 0 ? 2 : 37) {
                                    case 37:
                                        // The cast keeps only the low 16 bits of each long as a
                                        // char.
                                        chars[state.index] = (char) (int) values[state.index];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object cached = ReflectionCache.methodCache.get(-583565890);
                                            if (cached == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] names = new Object[1];
                                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, names);
                                                cached = type.getMethod((String) names[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-583565890, cached);
                                            }
                                            ((Method) cached).invoke(null, args);
                                            // Repeats the length test; once the cursor reaches
                                            // length the while loop exits and the string is built.
                                            continue;
                                        } catch (Throwable ex) {
                                            failure = ex;
                                            break;
                                        }
                                    default:
                                        chars[state.index] = (char) (int) values[state.index];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object cached = ReflectionCache.methodCache.get(-583565890);
                                            if (cached == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] names = new Object[1];
                                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, names);
                                                cached = type.getMethod((String) names[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-583565890, cached);
                                            }
                                            ((Method) cached).invoke(null, args);
                                        } catch (Throwable ex) {
                                            failure = ex;
                                            break;
                                        }
                                        try {
                                            int index = 72 / 0;
                                            continue;
                                        } catch (Throwable ex) {
                                            throw ex;
                                        }
                                }
                                // Exits the labelled switch and goes to the failure unwrapping
                                // that follows it.
                                break l2;
                            }
                            // Hands the finished string back to the caller through slot 0.
                            results[0] = new String(chars);
                            return;
                        }
                }
                // As with the invoke calls, the cause is preferred so that the underlying error is
                // what surfaces.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable failure) {
            // Lets checked throwables leave a method that declares none.
            throw sneakyThrow(failure);
        }
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private HostedWebModuleComponentFactory() {}

    /**
     * Called from the static initializer before decode; it replaces chars and sets key.
     */
    static void init() {
        chars = new char[]{};
        key = 3666761812228553579L;
    }

    /**
     * Returns the cached text while moving the counters. stateB starts odd, so stateB plus 119 is
     * even and the default branch runs. For example, stateB 1 gives next 120, stateA 120, then
     * updated 121 and stateB 121. Since stateA ends up even, stateB = (stateA + 1) % 128 stays odd
     * on every call.
     */
    @Override
    public String getText() {
        try {
            int value;
            Exception error;
            String result;
            try {
                value = stateB;
            } catch (Exception ex) {
                error = ex;
                throw error;
            }
            // The modulo 128 keeps stateA in 0..127; because 128 is even, stateA keeps the parity
            // of next.
            int next = value + 119;
            int wrapped = next % 128;
            try {
                stateA = wrapped;
            } catch (Exception ex) {
                error = ex;
                throw error;
            }
            // The parity of next chooses the branch; the default branch returns text directly.
            switch (next % 2 != 0 ? 26 : 70) {
                case 26:
                    result = text;
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                default:
                    result = text;
                    break;
            }
            // Advances stateB from the stored stateA, not from next, so the two fields stay tied
            // together between calls.
            int updated = stateA + 1;
            stateB = updated % 128;
            if (updated % 2 == 0) {
            }
            return result;
        } catch (Throwable failure) {
            // Any throwable is passed on unchanged without being declared.
            throw sneakyThrow(failure);
        }
    }

    // Produces a byte string by walking the byte table with running subtraction.
    private static void decodeBytes(int count, short shift, int step, Object[] results) {
        // The three inputs set the read start in the table, the first output byte, and the length;
        // for example, count 0 gives a size of 1.
        int start = shift * 2 + 4;
        int value = 116 - step * 4;
        int size = count * 3 + 1;
        byte[] src = bytes;
        // The output is exactly size bytes long; the loop stops when it has written the final
        // slot.
        byte[] out = new byte[size];
        int last = size - 1;
        int index;
        // When the table is null, the first value becomes start minus the value computed above,
        // and the read position moves one step ahead.
        if (src == null) {
            index = 0;
            value = start + -value;
            start++;
        } else {
            index = 0;
        }
        while (true) {
            // Each byte is written before the end test, so a size of 1 writes one byte and returns
            // without reading the table.
            out[index] = (byte) value;
            if (index == last) {
                // This String constructor uses the given high byte of 0, so each char is the
                // unsigned byte value.
                results[0] = new String(out, 0);
                return;
            }
            // Each later byte is the previous value minus the next table entry, read one after
            // another from start.
            byte delta = src[start];
            index++;
            value += -delta;
            start++;
        }
    }

    /**
     * Erasure turns the cast into a no-op, so a checked throwable leaves without being wrapped;
     * the RuntimeException return type only lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
