/*
 * Builds the public CHARSET constant once, during class initialization. The static block fills the
 * character table, looks up five standard charsets by name, then calls decode to write a charset
 * name into a one-element array and passes it, interned, to Charset.forName. decode maps every
 * table char through a reflectively found method and copies a slice. It then rewrites each char
 * from itself and the previous output char, and may rotate, reverse and shift the result.
 * Reflected methods are cached in ReflectionCache.methodCache under fixed integer keys, with their
 * names built by buildString; the static counters are shared state that decode and the static
 * block update as they go.
 */
package app;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import o.DecodeState;
import o.ReflectionCache;

public final class CharsetConstants {
    /**
     * Read by decode, so initCharTable must run first; when it is null the per-char mapping pass
     * is skipped and the later arraycopy fails.
     */
    private static char[] charTable;
    /**
     * Delta bytes that buildString subtracts one by one; its length is also passed as a seed when
     * naming the first reflected method.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 168;
    // Counters that only vary the parity of the obfuscated branches
    private static int decodeCounter;
    private static int decodeToggle;
    private static int initCounter;
    private static int initToggle;
    public static final Charset CHARSET;

    static {
        decodeCounter = 0;
        decodeToggle = 1;
        initCounter = 0;
        initToggle = 1;
        // Must come before decode, which reads charTable.
        initCharTable();
        // Each lookup throws UnsupportedCharsetException if the runtime lacks that charset; the
        // returned objects are discarded.
        Charset.forName("ISO-8859-1");
        Charset.forName("US-ASCII");
        Charset.forName("UTF-16");
        Charset.forName("UTF-16BE");
        Charset.forName("UTF-16LE");
        byte[] flags = {};
        int[] params = {};
        // decode reports its result through this slot rather than a return value.
        Object[] out = new Object[1];
        decode(false, flags, params, out);
        // forName throws IllegalCharsetNameException or UnsupportedCharsetException if the decoded
        // name is not a usable charset.
        CHARSET = Charset.forName(((String) out[0]).intern());
        int step = initCounter + 81;
        initToggle = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Decodes a string from the character table and stores it in out[0].
     * params holds the offset, length, subtrahend and rotation.
     */
    private static void decode(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            // The index lives in this object so the reflective advance call below can read and
            // change it.
            DecodeState state = new DecodeState();
            int offset = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] source = charTable;
            if (source != null) {
                int tableLength = source.length;
                char[] mapped = new char[tableLength];
                int i = 0;
                while (i < tableLength) {
                    int step = decodeCounter + 3;
                    decodeToggle = step % 128;
                    char current = source[i];
                    char value;
                    try {
                        Object[] args = {(int) current};
                        // First use resolves the class and method name and stores the Method;
                        // later chars reuse the cached entry under the same key.
                        Object method = ReflectionCache.methodCache.get(26989468);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            byte zero = (byte) 0;
                            byte count = (byte) NAME_BYTES.length;
                            Object[] name = new Object[1];
                            buildString(zero, (byte) zero, count, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(26989468, method);
                        }
                        // A null receiver means the cached method must be static; its Character
                        // result is unboxed into the mapped table.
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        throw unwrap(th);
                    }
                    mapped[i] = value;
                    i++;
                }
                source = mapped;
            }
            // Throws IndexOutOfBoundsException unless offset plus length fits the table; with a
            // table of 10, offset 2 and length 3 copy chars 2 to 4.
            char[] chosen = new char[length];
            System.arraycopy(source, offset, chosen, 0, length);
            // flags must have at least length entries; entry 1 picks the first transform, any
            // other value picks the second.
            if (flags != null) {
                char[] decoded = new char[length];
                // Each output char depends on the previous output char, so chars must be processed
                // strictly in order.
                char previous = '\0';
                state.index = 0;
                while (state.index < length) {
                    if (flags[state.index] == 1) {
                        int position = state.index;
                        char current = chosen[state.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(1317125068);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                buildString(zero, same, (byte) same, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1317125068, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            throw unwrap(th);
                        }
                        decoded[position] = value;
                    } else {
                        int position = state.index;
                        char current = chosen[state.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(253592377);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                buildString(zero, same, (byte) (same + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(253592377, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            throw unwrap(th);
                        }
                        decoded[position] = value;
                    }
                    // Carries the decoded value, not the source char, into the next step.
                    previous = decoded[state.index];
                    // Advances state.index through a reflective call
                    try {
                        // The loop body never increments state.index itself, so loop progress
                        // depends on this call.
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1571968791);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        throw unwrap(th);
                    }
                }
                chosen = decoded;
            }
            // Left-rotates by rotation, which must not exceed length: "abcde" with rotation 2
            // copies "ab" to positions 3 and 4 and "cde" to 0 to 2, giving "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chosen, 0, copy, 0, length);
                System.arraycopy(copy, 0, chosen, length - rotation, rotation);
                System.arraycopy(copy, rotation, chosen, 0, length - rotation);
            }
            char[] result;
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                result = new char[length];
                state.index = 0;
                while (state.index < length) {
                    result[state.index] = chosen[length - state.index - 1];
                    state.index++;
                }
            } else {
                result = chosen;
            }
            if (subtrahend > 0) {
                state.index = 0;
                // The branch taken for each char depends on the parity of decodeToggle plus 93.
                int step = decodeToggle + 43;
                decodeCounter = step % 128;
                while (state.index < length) {
                    int loopStep = decodeToggle + 93;
                    decodeCounter = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        result[state.index] = (char) (result[state.index] >>> params[3]);
                        state.index *= 0;
                    } else {
                        // Subtracts params[2], the subtrahend; for example 'e' (101) minus 3 gives
                        // 'b' (98).
                        result[state.index] = (char) (result[state.index] - params[2]);
                        state.index++;
                    }
                    int nextStep = decodeCounter + 25;
                    decodeToggle = nextStep % 128;
                }
            }
            out[0] = new String(result);
        } catch (Throwable th) {
            // Rethrows any failure unchanged, including checked exceptions, without declaring
            // them.
            throw sneakyThrow(th);
        }
    }

    /** Returns the cause of a failed reflective call, or the failure itself. */
    private static Throwable unwrap(Throwable thrown) {
        // For InvocationTargetException from Method.invoke this yields the exception the target
        // method threw.
        Throwable cause = thrown.getCause();
        return cause != null ? cause : thrown;
    }

    /**
     * Replaces any previous table with a new array; decode copies from it and does not modify it.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Produces a string of 1 - 3*lengthSeed bytes: the first is valueSeed + 107, and each later
     * byte is the previous one minus NAME_BYTES[cursor], with cursor starting at 2*offsetSeed + 4.
     */
    private static void buildString(byte lengthSeed, byte offsetSeed, byte valueSeed, Object[] out) {
        int size = 1 - lengthSeed * 3;
        int start = offsetSeed * 2 + 4;
        int value = valueSeed + 107;
        byte[] source = NAME_BYTES;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        int cursor;
        // With no source array the cursor skips one slot and the first value becomes start minus
        // the seeded value.
        if (source == null) {
            position = 0;
            cursor = start;
            cursor++;
            value = start + -value;
        } else {
            position = 0;
            cursor = start;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // byte b becomes char b & 0xFF.
                out[0] = new String(result, 0);
                return;
            }
            // Reads NAME_BYTES at start through start + size - 2, so that range must be in bounds
            // when size exceeds 1.
            byte delta = source[cursor];
            position = next;
            cursor++;
            value += -delta;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler needs no throws clause;
     * the RuntimeException return type lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
