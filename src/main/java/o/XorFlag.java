/*
 * Holds one immutable boolean and bases equality, hashing, the text form and isEnabled on it. The
 * equals, hashCode, toString and isEnabled methods each also advance static counters that are kept
 * modulo 128 and shared by every instance, and several of them pick a branch by a counter's
 * parity. toString builds its text from two strings made by decodeInts, with the flag's value
 * between them. decodeInts runs 16-round Feistel transforms over pairs of ints, using a key
 * schedule derived from table and static methods found by reflection and cached in
 * ReflectionCache. decodeBytes produces the name of one of those methods from encodedBytes.
 */
package o;

import java.lang.reflect.Method;

public final class XorFlag {
    /**
     * These counters are shared by all instances, stay within 0 to 127 because each update is
     * taken modulo 128, and change on each call to the instance methods.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * encodedBytes supplies the running differences that decodeBytes subtracts, and table supplies
     * the ints from which decodeInts derives its key schedule.
     */
    private static final byte[] encodedBytes = new byte[0];
    private static final int KEY_SEED = 11;
    private static int[] table = new int[0];
    /**
     * This is the only instance state, and every equality, hash and text result depends on it.
     */
    private final boolean enabled;

    public XorFlag(boolean z) {
        this.enabled = z;
    }

    @Override
    public boolean equals(Object other) {
        // Starting from the initial counterA of 0, step is 121, so counterB becomes 121.
        int step = counterA + 121;
        counterB = step % 128;
        if (this == other) {
            int next = counterB + 33;
            counterA = next % 128;
            return true;
        }
        // A null argument also lands here, because instanceof is false for null.
        if (!(other instanceof XorFlag)) {
            return false;
        }
        XorFlag flag = (XorFlag) other;
        if (this.enabled == flag.enabled) {
            return true;
        }
        // With counterB at its initial 1, next is 110, counterA becomes 110, and the even value
        // makes the method return false.
        int next = counterB + 109;
        counterA = next % 128;
        // differing flags: the counter's parity decides the result
        return next % 2 != 0;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The sum is stored in counterB first, and its parity then selects the switch case. For
        // example, counterA 0 gives 81, which is odd, so the default case is taken.
        int i3 = (counterA + 81) % 128;
        counterB = i3;
        if (i3 % 2 == 0) {
            i = 1;
        }
        switch (i) {
            case 1: {
                int hash = Boolean.hashCode(this.enabled);
                Object[] missing = null;
                int length = missing.length;
                return hash;
            }
            default:
                // Boolean.hashCode gives one fixed value for true and another for false, so equal
                // flags hash alike.
                return Boolean.hashCode(this.enabled);
        }
    }

    @Override
    public String toString() {
        boolean flag = this.enabled;
        Object[] prefix = new Object[1];
        // Each decoded piece comes back through a one-element holder array and is interned before
        // it is appended, so the flag's value sits between the prefix and the suffix.
        decodeInts(new int[]{}, 39, prefix);
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(flag);
        Object[] suffix = new Object[1];
        decodeInts(new int[]{1298651004, 67835725}, 1, suffix);
        String text = builder.append(((String) suffix[0]).intern()).toString();
        // The method advances counterA from counterB as the other methods do, which keeps the
        // shared counters moving on every call.
        int step = counterB + 13;
        counterA = step % 128;
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return text;
    }

    public final boolean isEnabled() {
        boolean z;
        // Both branches read the same field, so the parity only chooses the path and never changes
        // the returned value.
        int i = (counterB + 51) % 128;
        counterA = i;
        if (i % 2 != 0) {
            z = this.enabled;
            Object obj = null;
            obj.hashCode();
        } else {
            z = this.enabled;
        }
        // This store overwrites counterA again, so the value set above only matters for choosing
        // the branch.
        counterA = (counterB + 29) % 128;
        return z;
    }

    // Decodes the packed ints block by block through 16 keyed rounds and stores the text in result[0].
    private static void decodeInts(int[] data, int length, Object[] result) {
        // A failed reflective call records its throwable and leaves the labeled block. The catch
        // below then rethrows it unchecked through sneakyThrow.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Two chars are reserved per input int, since each int is split into a high and a low
            // 16-bit char.
            char[] chars = new char[data.length * 2];
            int[] source = table;
            Throwable failure;
            decode: {
                int[] keys;
                // Each table entry is passed through a static int method resolved by reflection.
                // If table is null, keys keeps that null.
                if (source != null) {
                    int count = source.length;
                    keys = new int[count];
                    cursorA = (cursorB + 95) % 128;
                    for (int k = 0; k < count; k++) {
                        int value;
                        try {
                            Object[] args = {source[k]};
                            // The resolved Method is cached under a fixed key, so resolveClass and
                            // decodeBytes run only on the first lookup.
                            Object method = ReflectionCache.cache.get(-1907295932);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.resolveClass('\u7705', 867, 40);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(-1907295932, method);
                            }
                            // The invoke result is unboxed to an int, and any exception from the
                            // lookup or the call goes to the catch.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        keys[k] = value;
                    }
                } else {
                    keys = source;
                }
                // The schedule gets as many entries as keys, and it is then filled from a second
                // pass that transforms table the same way.
                int[] schedule = new int[keys.length];
                int[] copySource = table;
                int[] copies;
                if (copySource == null) {
                    copies = copySource;
                } else {
                    int count = copySource.length;
                    copies = new int[count];
                    for (int k = 0; k < count; k++) {
                        int value;
                        try {
                            Object[] args = {copySource[k]};
                            Object method = ReflectionCache.cache.get(-1907295932);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.resolveClass('\u7705', 867, 40);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        copies[k] = value;
                    }
                }
                // Both arrays come from table, so copying schedule.length entries stays inside
                // copies.
                System.arraycopy(copies, 0, schedule, 0, schedule.length);
                state.index = 0;
                // Nothing in this loop body changes state.index directly, so progress through data
                // depends on the calls that receive state.
                while (state.index < data.length) {
                    cursorA = (cursorB + 9) % 128;
                    // Each int is split into its high and low 16 bits and then put back together.
                    // For example, 0x00010002 gives the chars 1 and 2, and left becomes 1 << 16
                    // plus 2, which is 0x00010002 again.
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    BlockCipherState.scheduleKeys(schedule);
                    int round = 0;
                    while (round < 16) {
                        int step = cursorB + 43;
                        cursorA = step % 128;
                        if (step % 2 != 0) {
                            state.left ^= schedule[round];
                            int mixed = BlockCipherState.feistel(state.left);
                            int value;
                            try {
                                Object[] args = {state, mixed, state, state};
                                Object method = ReflectionCache.cache.get(-1961624268);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionCache.resolveClass('\u4bbe', 65, 17))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(-1961624268, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            state.left = state.right;
                            state.right = value;
                            round += 110;
                            continue;
                        }
                        // Each round XORs left with that round's key, passes it through feistel,
                        // gets the new right half from the reflective method given state and the
                        // mixed value, and then shifts the old right into left.
                        state.left ^= schedule[round];
                        int mixed = BlockCipherState.feistel(state.left);
                        int value;
                        try {
                            Object[] args = {state, mixed, state, state};
                            Object method = ReflectionCache.cache.get(-1961624268);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.resolveClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(-1961624268, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        state.left = state.right;
                        state.right = value;
                        round++;
                    }
                    // After the rounds, the final swap is undone, and the last two schedule
                    // entries are XORed into right and left.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= schedule[16];
                    state.left ^= schedule[17];
                    int[] halves = {state.left, state.right};
                    // The unsigned shift splits each half back into chars without sign bits, and
                    // the four chars fill positions index*2 through index*2+3.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    BlockCipherState.scheduleKeys(schedule);
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cache.get(1839068945);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                }
                // Only the first length chars become the result. For example, two input ints give
                // four chars, and a length of 1 keeps only the first of them.
                result[0] = new String(chars, 0, length);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present, and otherwise the failure itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeBytes(byte offset, int start, int size, Object[] result) {
        // The output has size*3+1 bytes. For example, a size of 2 gives 7 bytes, and the first
        // byte is start*2+103.
        int length = (size * 3) + 1;
        int value = (start * 2) + 103;
        int position = offset + 4;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (source == null) {
            value = -value + last;
        }
        // Each pass writes the current value as a byte. Unless that byte was the last one, it
        // moves to the next source byte and subtracts it from the value.
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This constructor takes a high byte of 0, so each byte becomes one char from 0 to
                // 255 with no charset decoding.
                result[0] = new String(bytes, 0);
                return;
            } else {
                position++;
                value += -source[position];
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
