/*
 * Wraps one boolean flag and gives it value semantics through toString, equals and hashCode, plus
 * a getter. The text around the flag in toString is not held as literals but rebuilt on each call
 * by valueOf. valueOf looks up helper methods by reflection, caches them in
 * ReflectionCache.methodCache under integer keys, and decodes character pairs against a square
 * grid. buildName produces the method names that valueOf passes to getMethod. Four static counters
 * are advanced modulo 128 on most calls and pick branches by parity, so their values are shared by
 * every instance and thread without synchronization.
 */
package o;

import java.lang.reflect.Method;

public final class PoaDocumentTypeCompanion {
    /**
     * Read by buildName as a sequence of deltas, each subtracted from the running byte value.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 185;
    /**
     * The % 128 updates keep both counters in 0..127; only their parity matters, choosing the loop
     * start and the odd-length branch in valueOf.
     */
    private static int decodeTick = 0;
    private static int decodeTock = 1;
    private static int accessTick = 0;
    private static int accessTock = 1;
    /**
     * Each character is passed through the cached reflective method to build the lookup table in
     * valueOf.
     */
    private static char[] alphabet = new char[]{};
    /**
     * Mapped through the same reflective method to give the side length of the decoding grid.
     */
    private static char gridSize = '\u54b1';
    /**
     * The only instance state; being final, equals and hashCode stay stable for the object's
     * lifetime.
     */
    private final boolean flag;

    /**
     * The marker is ignored; the flag is always false on this path.
     */
    public PoaDocumentTypeCompanion(byte marker) {
        this(false);
    }

    public PoaDocumentTypeCompanion(boolean z) {
        this.flag = z;
    }

    /**
     * Chains through the byte constructor, so a no-argument instance has the flag false.
     */
    public PoaDocumentTypeCompanion() {
        this((byte) 0);
    }

    /**
     * Decodes an obfuscated string from {@code input} and stores it in {@code out[0]}.
     */
    private static void valueOf(byte offset, int length, char[] input, Object[] out) {
        // Holds the current pair index, the two input characters and their row and column
        // positions; the reflective helpers receive this same object.
        CipherState state = new CipherState();
        char[] source = alphabet;
        char[] table;
        if (source != null) {
            int tock = decodeTock + 123;
            decodeTick = tock % 128;
            int count = source.length;
            table = new char[count];
            // An odd counter skips entry 0, leaving table[0] at the default '\0'.
            int position = tock % 2 != 0 ? 1 : 0;
            for (; position < count; position++) {
                char mapped;
                try {
                    Object[] args = {(int) source[position]};
                    // The first call resolves the owning class and builds the method name; later
                    // calls reuse the entry stored under this key, which the grid-size lookup
                    // below also shares.
                    Object method = ReflectionCache.methodCache.get(592732776);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        buildName(zero, zero, (byte) (zero | 0x35), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(592732776, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // A reflective failure wraps the real exception, so its cause is rethrown
                    // unchecked.
                    throw rethrowCause(thrown);
                }
                table[position] = mapped;
            }
            int tick = decodeTick + 89;
            decodeTock = tick % 128;
        } else {
            table = source;
        }

        char size;
        try {
            Object[] args = {(int) gridSize};
            Object method = ReflectionCache.methodCache.get(592732776);
            if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\ud32b', 419, 37);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                buildName(zero, zero, (byte) (zero | 0x35), name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(592732776, method);
            }
            size = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }

        // Sized to the caller's length before any adjustment, so it holds every decoded character
        // including an odd tail.
        char[] decoded = new char[length];
        // With an odd length the last character is decoded alone so the pair loop sees an even
        // count; in the decrementing branch, length 1 with offset 109 gives decoded[0] = input[0]
        // - 109 and skips the pair loop.
        if (length % 2 != 0) {
            int tock = decodeTock + 17;
            decodeTick = tock % 128;
            if (tock % 2 != 0) {
                length += 45;
                decoded[length] = (char) (input[length] * offset);
            } else {
                length--;
                decoded[length] = (char) (input[length] - offset);
            }
        }

        // Characters are decoded in pairs against the lookup grid.
        if (length > 1) {
            state.index = 0;
            while (state.index < length) {
                state.first = input[state.index];
                state.second = input[state.index + 1];
                // Identical characters bypass the grid and are each shifted down by offset.
                if (state.first == state.second) {
                    decoded[state.index] = (char) (state.first - offset);
                    decoded[state.index + 1] = (char) (state.second - offset);
                } else {
                    int column;
                    try {
                        Object[] args = {state, state, (int) size, state, state, (int) size, state, state,
                                (int) size, state, state, (int) size, state};
                        // The helper takes the shared state and grid side; its integer result is
                        // compared with state.secondColumn to choose one of the three grid cases
                        // below.
                        Object method = ReflectionCache.methodCache.get(-40273166);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\ue776', 1352, 16);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            buildName(zero, zero, (byte) zero, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class,
                                    Object.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-40273166, method);
                        }
                        column = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        throw rethrowCause(thrown);
                    }
                    if (column == state.secondColumn) {
                        int firstIndex;
                        try {
                            Object[] args = {state, state, (int) size, (int) size, state, state, (int) size,
                                    (int) size, state, (int) size, state};
                            Object method = ReflectionCache.methodCache.get(2034981593);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 147, 14);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                buildName(zero, zero, (byte) (zero + 2), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class,
                                        int.class, int.class, Object.class, Object.class,
                                        int.class, int.class, Object.class, int.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(2034981593, method);
                            }
                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            throw rethrowCause(thrown);
                        }
                        // Row-major index: with size 5, row 2 and column 3 this gives 2 * 5 + 3 =
                        // 13.
                        int secondIndex = state.secondRow * size + state.secondColumn;
                        decoded[state.index] = table[firstIndex];
                        decoded[state.index + 1] = table[secondIndex];
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + size - 1) % size;
                        state.secondColumn = (state.secondColumn + size - 1) % size;
                        int firstIndex = state.firstRow * size + state.firstColumn;
                        int secondIndex = state.secondRow * size + state.secondColumn;
                        decoded[state.index] = table[firstIndex];
                        decoded[state.index + 1] = table[secondIndex];
                    } else {
                        int firstIndex = state.firstRow * size + state.secondColumn;
                        int secondIndex = state.secondRow * size + state.firstColumn;
                        decoded[state.index] = table[firstIndex];
                        decoded[state.index + 1] = table[secondIndex];
                    }
                }
                // Advances by a whole pair, so index stays even and index + 1 stays below the even
                // length.
                state.index += 2;
            }
        }

        // Every character, including the odd tail, is XORed with the same mask before the string
        // is built.
        for (int position = 0; position < decoded.length; position++) {
            int tock = decodeTick + 15;
            decodeTock = tock % 128;
            decoded[position] ^= 0x359a;
        }
        out[0] = new String(decoded);
    }

    @Override
    public String toString() {
        boolean value = this.flag;
        char[] prefixData = {};
        Object[] prefix = new Object[1];
        // Both pieces are decoded afresh on each call and interned, so repeated calls yield the
        // same String instances for prefix and suffix.
        valueOf((byte) 55, 44, prefixData, prefix);
        String head = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(head).append(value);
        char[] suffixData = {'\u3620'};
        Object[] suffix = new Object[1];
        valueOf((byte) 109, 1, suffixData, suffix);
        String result = builder.append(((String) suffix[0]).intern()).toString();
        int tick = accessTick + 43;
        accessTock = tick % 128;
        return result;
    }

    /**
     * Returns the flag; the counter updates have no effect on the result.
     */
    public final boolean isFlag() {
        int tick = accessTick + 17;
        accessTock = tick % 128;
        boolean value = this.flag;
        int tock = accessTock + 59;
        accessTick = tock % 128;
        return value;
    }

    @Override
    public int hashCode() {
        int tick = accessTick + 23;
        accessTock = tick % 128;
        // Boolean.hashCode gives 1231 for true and 1237 for false, matching equals for instances
        // with the same flag.
        int hashCode = Boolean.hashCode(this.flag);
        if (tick % 2 == 0) {
            // Throws ArithmeticException on this path.
            int trap = 85 / 0;
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        int tick = accessTock + 19;
        accessTick = tick % 128;
        // Identity short-circuits before any type check.
        if (this == obj) {
            int tock = accessTick + 41;
            accessTock = tock % 128;
            result = true;
        } else if (obj instanceof PoaDocumentTypeCompanion) {
            PoaDocumentTypeCompanion companion = (PoaDocumentTypeCompanion) obj;
            if (this.flag != companion.flag) {
                int tock = accessTick + 71;
                accessTock = tock % 128;
                if (tock % 2 == 0) {
                    result = true;
                }
                int next = accessTock + 111;
                accessTick = next % 128;
            } else {
                result = true;
            }
        }
        // Null and objects of other types fail the instanceof test and leave the result false.
        return result;
    }

    /**
     * Builds a reflective member name from the given seeds and stores it in {@code out[0]}.
     */
    private static void buildName(byte count, short start, short seed, Object[] out) {
        // count 0 gives total 1, so the loop writes the single byte seed + 65 and returns without
        // reading NAME_BYTES; each extra unit of count adds two bytes.
        int total = count * 2 + 1;
        // Each unit of start moves the first read four entries into NAME_BYTES.
        int cursor = start * 4 + 4;
        int current = seed + 65;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[total];
        int written;
        if (source == null) {
            written = 0;
            current = cursor + -total;
            cursor++;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) current;
            if (next == total) {
                // The hibyte form of the String constructor maps each byte to a char whose high
                // eight bits are zero.
                out[0] = new String(bytes, 0);
                return;
            }
            // Every byte after the first is the previous value minus the next entry of source, so
            // cursor must stay within the table for total - 1 reads.
            byte delta = source[cursor];
            written = next;
            current += -delta;
            cursor++;
        }
    }

    // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
    private static RuntimeException rethrowCause(Throwable thrown) {
        // Declared to return RuntimeException so callers can write throw and satisfy the compiler,
        // but it always throws instead of returning.
        Throwable cause = thrown.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        throw sneakyThrow(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
