/*
 * Singleton whose write returns one string built once at class load by decode. decode maps every
 * character of a shared table through a reflectively found static method and copies out a segment.
 * It then combines each character with the previous output through one of two further methods,
 * chosen by a flag byte. Last, it optionally rotates, reverses and shifts the result down. Method
 * objects are cached in a shared map under fixed int keys, and their names come from resolveName.
 * The counter and state fields change along the way, but the produced string never depends on
 * them.
 */
package o;

import java.lang.reflect.Method;

public final class provideExternalLinkRepository extends getLegacyConfigannotations {
    /**
     * Source characters for decode; initCharTable must fill it before decode reads it.
     */
    private static char[] charTable;
    /**
     * Deltas that resolveName adds up into method names; decode also uses its length as a count.
     */
    private static final byte[] cipherBytes = {};
    private static final int mask;
    /**
     * Counters kept in 0..127 by the % 128 updates.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    public static final provideExternalLinkRepository INSTANCE;
    private static final String decoded;

    static {
        mask = 42;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // Must come before decode, which reads charTable.
        initCharTable();
        INSTANCE = new provideExternalLinkRepository();
        Object[] result = new Object[1];
        // decode writes its output into result[0]; true asks for the reversal step.
        decode(true, new byte[]{}, new int[]{}, result);
        // intern returns the pooled copy, so write hands out that same String instance on every
        // call.
        decoded = ((String) result[0]).intern();
        stateB = (stateA + 61) % 128;
    }

    private provideExternalLinkRepository() {
    }

    // Rebuilds a string from the character table; the per-character transforms are
    // methods looked up reflectively and cached by key.
    private static void decode(boolean reverse, byte[] flags, int[] params, Object[] out) {
        // Any failure, including causes unwrapped from reflective calls, is rethrown unchanged
        // through sneakyThrow, so decode declares no checked exceptions.
        try {
            // The mixing loop never increments cursor.read itself; after each character it passes
            // cursor to a reflected method.
            CipherState cursor = new CipherState();
            // params must have at least four entries: start offset, segment length, shift amount
            // and rotation amount, in that order.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // A null table skips the mapping pass; the copy below then throws
            // NullPointerException, which is rethrown.
            if (table != null) {
                char[] mapped = new char[table.length];
                for (int i = 0; i < table.length; i++) {
                    char value = table[i];
                    try {
                        Object[] args = {(int) value};
                        // The lookup runs once. Later calls reuse the Method cached under this key
                        // in the shared map.
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(26989468);
                        if (method == null) {
                            Class owner = (Class) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                            byte start = (byte) -1;
                            byte count = (byte) cipherBytes.length;
                            Object[] name = new Object[1];
                            resolveName(start, (byte) (start + 1), count, name);
                            method = owner.getMethod((String) name[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(26989468, method);
                        }
                        // Each character goes in as an int and comes back as a boxed Character,
                        // which is unboxed into the new table.
                        mapped[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps errors from the target in InvocationTargetException;
                        // throwing getCause passes on the original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Later steps read the mapped copy, and charTable itself is not modified.
                table = mapped;
            }
            char[] segment = new char[length];
            // Takes table[offset .. offset+length-1], so offset 2 with length 3 copies indexes 2,
            // 3 and 4. A range past the table's end throws IndexOutOfBoundsException.
            System.arraycopy(table, offset, segment, 0, length);
            char[] mixed;
            // With a null flags array the segment passes through unchanged. Otherwise flags needs
            // at least length entries.
            if (flags == null) {
                mixed = segment;
            } else {
                mixed = new char[length];
                // previous starts at '\0' and then holds the last output character, so each output
                // depends on the one before it.
                char previous = '\0';
                cursor.read = 0;
                while (cursor.read < length) {
                    counterB = (counterA + 11) % 128;
                    // A flag of 1 picks one two-argument transform; any other byte picks the
                    // other.
                    if (flags[cursor.read] == 1) {
                        int position = cursor.read;
                        char current = segment[cursor.read];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            // Arguments go in as (current, previous), both widened to int.
                            args[0] = (int) current;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(1317125068);
                            if (method == null) {
                                Class owner = (Class) getDg9.ActivityViewModelLazyKt('\0', 1962, 56);
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                resolveName(start, count, count, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(1317125068, method);
                            }
                            mixed[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        int position = cursor.read;
                        char current = segment[cursor.read];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(253592377);
                            if (method == null) {
                                Class owner = (Class) getDg9.ActivityViewModelLazyKt('\ufcc6', 1160, 42);
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                resolveName(start, count, (byte) (count + 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(253592377, method);
                            }
                            mixed[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Chains this output into the next character's transform.
                    previous = mixed[cursor.read];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1571968791);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1571968791, method);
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
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            // A rotation larger than length makes the copies throw.
            if (rotation > 0) {
                counterA = (counterB + 87) % 128;
                char[] copy = new char[length];
                System.arraycopy(mixed, 0, copy, 0, length);
                System.arraycopy(copy, 0, mixed, length - rotation, rotation);
                System.arraycopy(copy, rotation, mixed, 0, length - rotation);
                counterA = (counterB + 111) % 128;
            }
            char[] result;
            // Reversal writes the characters back to front, so cdeab becomes baedc.
            if (reverse) {
                counterB = (counterA + 7) % 128;
                result = new char[length];
                cursor.read = 0;
                while (cursor.read < length) {
                    result[cursor.read] = mixed[length - cursor.read - 1];
                    cursor.read++;
                }
            } else {
                result = mixed;
            }
            // Lowers every character code by the shift, so a shift of 1 turns 'b' into 'a'. The
            // char cast wraps values below zero around to the top of the char range.
            if (shift > 0) {
                cursor.read = 0;
                while (cursor.read < length) {
                    counterB = (counterA + 29) % 128;
                    result[cursor.read] = (char) (result[cursor.read] - params[2]);
                    cursor.read++;
                }
            }
            // The result goes back through out[0], not a return value.
            out[0] = new String(result);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Assigns a fresh array on each call; the static block calls it once, before decode.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    // Builds a method name from the cipher bytes.
    private static void resolveName(int position, byte count, byte base, Object[] out) {
        // value starts at base + 107 and is written as the first byte. Each later byte adds the
        // next source delta, read from position + 5 onward. Output is count * 3 + 1 bytes long, so
        // with count 0 it is a single byte and source is never read.
        int index = position + 4;
        byte[] source = cipherBytes;
        int value = base + 107;
        int size = count * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int i = 0;
        // When source is null, the starting index is added to the first value.
        if (source == null) {
            value += index;
        }
        while (true) {
            bytes[i] = (byte) value;
            index++;
            if (i == last) {
                // The two-argument String constructor uses 0 as the high byte, so each byte
                // becomes one char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            i++;
            value += delta;
        }
    }

    @Override // o.getLegacyConfigannotations
    public String write() {
        // stateB is moved on modulo 128 by each call; the value returned is the string built once
        // at class load.
        int step = stateA + 55;
        stateB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return decoded;
    }

    /**
     * The unchecked cast lets a checked Throwable escape without a throws clause. It never returns
     * normally, and the RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
