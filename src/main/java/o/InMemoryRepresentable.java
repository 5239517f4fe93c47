/*
 * Holds a single boolean flag and gives it value semantics: equals and hashCode look only at that
 * flag, and toString puts it between two strings that decode builds at runtime. decode works over
 * copies of character arrays and calls helper methods that it finds by reflection and caches in
 * MethodCache.methods under integer keys. decodeName builds some of those method names. The static
 * counters are shared by all instances and move on almost every call; their parity picks the
 * branch of several switches.
 */
package o;

import java.lang.reflect.Method;

public final class InMemoryRepresentable {
    /**
     * This is the delta table read by decodeName. It is empty and never reassigned, so it is never
     * null.
     */
    private static final byte[] NAME_DELTAS = {};
    private static final int NAME_BASE;
    /**
     * This counter and decodeCounterNext form a pair: each step reads one of them, adds a constant
     * and stores the result mod 128 in the other, so both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * These follow the same paired scheme for toString, hashCode, isInMemory and equals.
     */
    private static int flowCounter;
    private static int flowCounterNext;
    /**
     * These three key parts are each XORed with the same 64-bit constant and then mixed into every
     * decoded character.
     */
    private static long cipherKey;
    private static int cipherMask;
    private static char cipherChar;
    /**
     * This is the only instance state; equals, hashCode, toString and isInMemory all read it.
     */
    private final boolean inMemory;

    static {
        NAME_BASE = 126;
        decodeCounter = 0;
        decodeCounterNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        cipherKey = 9091969481185780490L;
        cipherMask = 489003652;
        cipherChar = '\u630a';
    }

    public InMemoryRepresentable(boolean inMemory) {
        this.inMemory = inMemory;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(char[] keyChars, int offset, char[] encoded, char seed, char[] stateChars,
            Object[] result) {
        // Any throwable, including checked ones from the reflective calls, leaves through rethrow
        // unchanged.
        try {
            DecodeState state = new DecodeState();
            // The method works on copies, so the caller's key and state arrays are not modified.
            char[] rounds = new char[stateChars.length];
            char[] table = new char[keyChars.length];
            System.arraycopy(stateChars, 0, rounds, 0, rounds.length);
            System.arraycopy(keyChars, 0, table, 0, table.length);
            // The seed and offset perturb only the copies, so the same input arrays decode
            // differently for different seeds or offsets.
            rounds[0] ^= seed;
            table[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            // This is the entry counter step. The switch has only a default block, so the parity
            // does not change how decoding runs.
            int entry = decodeCounter + 93;
            decodeCounterNext = entry % 128;
            switch (entry % 2 == 0 ? 0 : 1) {
                default:
                    {
                        // Each pass decodes the character at state.index. The state object goes to
                        // the reflective helpers, which return the table and round indices, and
                        // its index and value fields are read back after the calls.
                        while (state.index < length) {
                            Throwable error;
                            failed: {
                                int tableIndex;
                                int roundIndex;
                                try {
                                    Object[] args = {state};
                                    // A cached Method is looked up by integer key. On a miss, the
                                    // owner class is loaded through MethodCache.loadClass, the
                                    // method is resolved and then stored, so each lookup happens
                                    // once per key.
                                    Object method = MethodCache.methods.get(-818761910);
                                    if (method == null) {
                                        Class owner = (Class) MethodCache.loadClass('\uc39f', 589, 59);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = owner.getMethod((String) name[0], Object.class);
                                        MethodCache.methods.put(-818761910, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                    Object[] roundArgs = {state};
                                    Object roundMethod = MethodCache.methods.get(-1356573093);
                                    if (roundMethod == null) {
                                        roundMethod = ((Class) MethodCache.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class);
                                        MethodCache.methods.put(-1356573093, roundMethod);
                                    }
                                    roundIndex = (Integer) ((Method) roundMethod).invoke(null, roundArgs);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                                // The round entry at index mod 4 is scaled by a fixed multiplier
                                // and passed, together with state and the current table char, to a
                                // three-argument helper.
                                int mixed = rounds[state.index % 4] * 32718;
                                char tableChar = table[tableIndex];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = (int) tableChar;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodCache.methods.get(1813657188);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, int.class, int.class);
                                        MethodCache.methods.put(1813657188, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                                // This repeats the same scaling with the helper-chosen round
                                // index. The two-argument helper then returns the char that
                                // replaces the table entry.
                                int mixedRound = rounds[roundIndex] * 32718;
                                char currentChar = table[tableIndex];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) currentChar;
                                    args[0] = mixedRound;
                                    Object method = MethodCache.methods.get(-1139470247);
                                    if (method == null) {
                                        Class owner = (Class) MethodCache.loadClass('\uf425', 1336, 16);
                                        byte first = (byte) 0;
                                        byte second = (byte) (first + 1);
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second - 1), name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        MethodCache.methods.put(-1139470247, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                                // The helper's char replaces the table entry and state.value
                                // replaces the round entry, so later characters depend on those
                                // decoded before them.
                                table[roundIndex] = charValue;
                                rounds[roundIndex] = state.value;
                                // The output char is the encoded char XORed with the updated round
                                // entry and the three static key parts, narrowed to a char.
                                decoded[state.index] = (char) (int) (encoded[state.index]
                                        ^ rounds[roundIndex] ^ (cipherKey ^ 0x7e2d2a1262c5630aL)
                                        ^ (int) (cipherMask ^ 0x7e2d2a1262c5630aL)
                                        ^ (char) (int) (cipherChar ^ 0x7e2d2a1262c5630aL));
                                state.index++;
                                // continue skips the error handling after the labeled block, which
                                // runs only when a break failed jumps out of it.
                                continue;
                            }
                            // Method.invoke wraps helper failures in InvocationTargetException, so
                            // the cause is thrown when present and the throwable itself otherwise.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        // The method is void, so the decoded text goes back to the caller through
                        // result[0].
                        String text = new String(decoded);
                        // This is the exit counter step, which writes decodeCounter from
                        // decodeCounterNext, mirroring the entry step.
                        int exit = decodeCounterNext + 65;
                        decodeCounter = exit % 128;
                        switch (exit % 2 != 0 ? 78 : 41) {
                            case 78:
                                try {
                                    int ignored = ((Object[]) null).length;
                                    result[0] = text;
                                    break;
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            default:
                                result[0] = text;
                                break;
                        }
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            // rethrow lets a checked throwable escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public String toString() {
        boolean value = inMemory;
        char[] keyChars = {};
        char[] encoded = {};
        char[] stateChars = {};
        Object[] result = new Object[1];
        // The text is built as a decoded prefix, then the flag value, then a decoded suffix. Each
        // piece uses its own offset and seed, and intern returns the canonical String instance.
        decode(keyChars, -899902002, encoded, '\u1ea3', stateChars, result);
        String prefix = ((String) result[0]).intern();
        StringBuilder fieldDescriptions = new StringBuilder(prefix).append(value);
        char[] suffixKeyChars = {};
        char[] suffixEncoded = {'\u12f2'};
        char[] suffixStateChars = {};
        Object[] suffixResult = new Object[1];
        decode(suffixKeyChars, -1473048899, suffixEncoded, '\ue0c1', suffixStateChars, suffixResult);
        String text = fieldDescriptions.append(((String) suffixResult[0]).intern()).toString();
        // This is a counter step only; the text is already complete at this point.
        int counter = flowCounter + 45;
        flowCounterNext = counter % 128;
        switch (counter % 2 == 0 ? 94 : 18) {
            case 94:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return text;
    }

    @Override
    public int hashCode() {
        // The counter steps here do not affect the result. The result depends only on the flag,
        // matching equals, which compares only that flag.
        int counter = flowCounterNext + 39;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {}
        // Boolean.hashCode gives 1231 for true and 1237 for false, so there are two possible hash
        // values.
        int hashCode = Boolean.hashCode(inMemory);
        try {
            int next = flowCounterNext + 79;
            flowCounter = next % 128;
            int parity = next % 2;
            return hashCode;
        } catch (Exception e) {
            throw e;
        }
    }

    public final boolean isInMemory() {
        // Both switch branches read the same field; apart from that, the counter steps only
        // advance the pair.
        int counter = flowCounter + 93;
        flowCounterNext = counter % 128;
        boolean value;
        switch (counter % 2 == 0 ? 1 : 0) {
            case 1:
                value = inMemory;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                value = inMemory;
                break;
        }
        int next = flowCounterNext + 17;
        flowCounter = next % 128;
        if (next % 2 != 0) {}
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference gives true. Any object that is not an InMemoryRepresentable gives
        // false, including null, since instanceof is false for null. Otherwise only the two flags
        // are compared.
        boolean equal = true;
        if (this == obj) {
            int counter = flowCounterNext + 11;
            flowCounter = counter % 128;
            if (counter % 2 != 0) {}
        } else if (!(obj instanceof InMemoryRepresentable)) {
            int counter = flowCounter + 41;
            flowCounterNext = counter % 128;
            if (counter % 2 == 0) {}
            equal = false;
        } else {
            equal = (inMemory == ((InMemoryRepresentable) obj).inMemory);
        }
        return equal;
    }

    // Builds a reflective method name and stores it in result[0].
    private static void decodeName(byte base, byte offset, byte lengthFactor, Object[] result) {
        // index starts at 3 - base * 3 and the first byte at offset * 7 + 114. length is 1 -
        // lengthFactor * 3, so a lengthFactor of 0 gives a one-byte name.
        int index = 3 - base * 3;
        byte[] deltas = NAME_DELTAS;
        int value = offset * 7 + 114;
        int length = 1 - lengthFactor * 3;
        byte[] bytes = new byte[length];
        int position;
        // NAME_DELTAS is final and non-null, so the branch that lowers value by length is not
        // taken here.
        if (deltas == null) {
            value += -length;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass stores one byte and stops once length bytes are written. Each later byte
        // subtracts the next delta from the running value, so with length 1 no delta is read.
        while (true) {
            index++;
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into a char whose high
                // byte is zero.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -deltas[index];
            position = next;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
