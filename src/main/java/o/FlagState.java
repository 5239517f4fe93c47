/*
 * Wraps one immutable boolean and gives it value semantics: equals and hashCode look at the flag,
 * and toString places the flag's value between two strings that decodeString builds on each call.
 * decodeString finds helper methods by reflection through ReflectionCache and caches each Method
 * under an integer key. It then builds every character from the previous one plus an unmasked
 * table entry. decodeName produces the reflective method names. Anything thrown inside
 * decodeString, including an exception raised in a reflective target, surfaces unchecked through
 * sneakyThrow.
 */
package o;

import java.lang.reflect.Method;

public final class FlagState {
    /**
     * Table entries and stored offsets are XORed with this mask before use; casting the long
     * result to int, short or byte keeps only the low bits.
     */
    private static final long XOR_MASK = 0x264559edf55e2f5eL;
    private static short[] shortTable;
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED = 38;
    // Call counters; their parity keeps the checks that use them from ever failing.
    private static int mixState = 0;
    private static int mixSeed = 1;
    private static int callState = 0;
    private static int callSeed = 1;
    private static int tableOffset = -136400009;
    private static int charOffset = -178376942;
    private static int startKey = -1478939780;
    private static byte[] byteTable = {};
    private final boolean flag;

    public FlagState(boolean flag) {
        this.flag = flag;
    }

    // Builds a string from the encoded tables and stores it in out[0].
    private static void decodeString(int key, byte mask, int offset, short delta, int lengthKey, Object[] out) {
        // The whole body sits in one try, so any throwable, including a cause unwrapped from a
        // reflective call, leaves through sneakyThrow without being declared.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int offsetKey = charOffset;
            int charCount;
            try {
                Object[] args = new Object[2];
                args[1] = offsetKey;
                args[0] = lengthKey;
                // On a cache miss the class is loaded, the method name is built by decodeName and
                // the Method is stored under this fixed key, so each reflective lookup happens
                // once per key.
                Object method = ReflectionCache.methodCache.get(-2013912985);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                    Object[] name = new Object[1];
                    decodeName((byte) 0, (byte) 0, (byte) NAME_TABLE.length, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-2013912985, method);
                }
                // The helper maps lengthKey and charOffset to the character count; -1 tells the
                // code below to read the count from the tables instead.
                charCount = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                // Reflection wraps a target's exception in InvocationTargetException; rethrowing
                // its cause lets the caller see the original exception.
                throw cause != null ? cause : e;
            }
            boolean fromBytes = charCount == -1;
            if (fromBytes) {
                byte[] table = byteTable;
                byte[] converted;
                if (table != null) {
                    mixState = (mixSeed + 109) % 128;
                    converted = new byte[table.length];
                    for (int i = 0; i < table.length; i++) {
                        mixState = (mixSeed + 109) % 128;
                        byte value = table[i];
                        byte result;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(26780931);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) 0, (byte) 3, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(26780931, method);
                            }
                            result = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        converted[i] = result;
                    }
                } else {
                    converted = null;
                }
                if (converted == null) {
                    // With no byte table, the count is read from shortTable at the unmasked table
                    // offset plus offset, then shifted by the unmasked charOffset; the short cast
                    // keeps it to 16 bits.
                    charCount = (short) ((short) (int) (shortTable[(int) (tableOffset ^ XOR_MASK) + offset] ^ XOR_MASK) + (int) (charOffset ^ XOR_MASK));
                } else {
                    byte[] source = byteTable;
                    int offsetValue = tableOffset;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetValue;
                        args[0] = offset;
                        Object method = ReflectionCache.methodCache.get(-2013912985);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) NAME_TABLE.length, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-2013912985, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    // With a byte table, the reflective helper turns offset and tableOffset into a
                    // position, and the count is the unmasked byte there plus the unmasked
                    // charOffset, cut to a byte.
                    charCount = (byte) ((byte) (int) (source[position] ^ XOR_MASK) + (int) (charOffset ^ XOR_MASK));
                }
            }
            // A count of zero or less skips building, so out[0] receives an empty string.
            if (charCount > 0) {
                // The read index starts at the last entry for this string and moves downward.
                // Example: a count of 4 returned directly by the helper starts at base + offset +
                // 2 and reads +2, +1 and +0 for characters 2 to 4; a count taken from the tables
                // starts one entry higher.
                state.index = (int) (tableOffset ^ XOR_MASK) + (offset + charCount - 2) + (fromBytes ? 1 : 0);
                int firstKey = startKey;
                Object first;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = firstKey;
                    args[1] = key;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-225920088);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-225920088, method);
                    }
                    // The four-argument helper receives the state, the key, startKey and the
                    // builder and returns a StringBuilder; state.current is appended to that
                    // returned builder as the first character and becomes the previous character.
                    first = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                ((StringBuilder) first).append(state.current);
                state.previous = state.current;
                byte[] table = byteTable;
                if (table != null) {
                    byte[] unmasked = new byte[table.length];
                    for (int i = 0; i < table.length; i++) {
                        unmasked[i] = (byte) (int) (table[i] ^ XOR_MASK);
                    }
                    table = unmasked;
                }
                // Characters after the first come from byteTable whenever it is non-null,
                // otherwise from shortTable.
                boolean useBytes = table != null;
                state.count = 1;
                while (state.count < charCount) {
                    int check = mixSeed + 65;
                    mixState = check % 128;
                    if (check % 2 != 0) {
                        int unused = 86 / 0;
                    }
                    if (useBytes) {
                        // Each character is a running sum: the unmasked entry plus delta,
                        // narrowed, XORed with mask, then added to the previous character, so
                        // equal entries can still yield different characters.
                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--] ^ XOR_MASK) + delta) ^ mask) + state.previous);
                    } else {
                        short[] shorts = shortTable;
                        int index = state.index;
                        state.index = index - 1;
                        state.current = (char) (((short) ((short) (int) (shorts[index] ^ XOR_MASK) + delta) ^ mask) + state.previous);
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        boolean value = flag;
        Object[] prefix = new Object[1];
        // The result is the built prefix, the flag's value as "true" or "false", then the built
        // suffix; both pieces are interned and are built again on every call.
        decodeString(-1384580047, (byte) 0, -41983017, (short) 0, -35, prefix);
        String start = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(start).append(value);
        Object[] suffix = new Object[1];
        decodeString(-1384580089, (byte) 0, -41982977, (short) 0, -75, suffix);
        String result = builder.append(((String) suffix[0]).intern()).toString();
        int check = callSeed + 107;
        callState = check % 128;
        if (check % 2 != 0) {
            int unused = 66 / 0;
        }
        return result;
    }

    public final boolean getFlag() {
        // The counter writes around the read never touch flag, so getFlag returns the value given
        // to the constructor.
        callSeed = (callState + 13) % 128;
        boolean value = flag;
        callSeed = (callState + 97) % 128;
        return value;
    }

    @Override
    public int hashCode() {
        int check = callSeed + 15;
        callState = check % 128;
        // Only flag feeds the hash, so two instances with the same flag hash alike;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int hashCode = Boolean.hashCode(flag);
        if (check % 2 != 0) {
            ((Object) null).hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object other) {
        int check = callSeed + 71;
        callState = check % 128;
        // Identity and type are checked before the flag comparison; any object that is not a
        // FlagState, null included, gives false.
        if (this == other) {
            callSeed = (callState + 111) % 128;
            return true;
        }
        if (!(other instanceof FlagState)) {
            return false;
        }
        if (flag == ((FlagState) other).flag) {
            return true;
        }
        int next = callState + 125;
        callSeed = next % 128;
        return next % 2 == 0;
    }

    // Builds a reflective member name from NAME_TABLE and stores it in out[0].
    private static void decodeName(int lengthKey, int indexKey, short seed, Object[] out) {
        // Every call here passes 0 for lengthKey and indexKey, so length is 1 and the loop stores
        // the starting value 110 - 2 * seed and returns before reading NAME_TABLE; longer names
        // would add each step byte to the running value.
        int value = 110 - seed * 2;
        byte[] data = NAME_TABLE;
        int length = 1 - lengthKey * 3;
        int index = 3 - indexKey * 3;
        byte[] chars = new byte[length];
        int position = 0;
        if (data == null) {
            value = index + value;
        }
        while (true) {
            index++;
            int next = position + 1;
            chars[position] = (byte) value;
            if (next == length) {
                out[0] = new String(chars, 0);
                return;
            }
            byte step = data[index];
            position = next;
            value += step;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any throwable, checked or not, is rethrown without
     * a throws clause; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...) so Java's flow rules see the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
