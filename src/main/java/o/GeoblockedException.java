/*
 * Supplies one fixed string through write(), built once in the static initializer. Initialization
 * runs read() to load the keys and tables, then decodeChars. decodeChars finds a character count
 * through a static helper found by reflection, chooses a starting index, and builds characters by
 * walking a byte or short table backwards, with each character offset by the one before it.
 * Reflected methods are cached in ReflectionCache.methods under fixed int keys, and their names
 * come from decodeBytes. The sequence and state counters are shared statics rewritten modulo 128
 * as a side effect of most calls.
 */
package o;

import java.lang.reflect.Method;

/* Singleton whose text is decoded once when the class is loaded. */
public final class GeoblockedException extends core.StringSource {
    /**
     * Set by read(); passed as the second argument of the length lookup and, after XOR with the
     * fixed 64-bit constant, added to every length read from a table.
     */
    private static int lengthKey;
    /**
     * Set by read(); passed as the third argument of the helper that produces the first character.
     */
    private static int seedKey;
    /**
     * Byte table read in several places: whether it is null picks the byte or short route, and it
     * is the source of character entries on the byte route.
     */
    private static byte[] encodedBytes;
    /**
     * Set by read(); XORed with the constant, it gives the base index into both tables, and it is
     * the second argument of the index lookup.
     */
    private static int baseKey;
    private static short[] encodedShorts;
    private static final byte[] byteTable = {};
    private static final int tableLength;
    /**
     * The four counters below hold sums modulo 128 and change on most calls; the branches that
     * test their parity do the same work on both sides.
     */
    private static int sequenceIndex;
    private static int sequenceNext;
    private static int stateIndex;
    private static int stateNext;
    public static final GeoblockedException INSTANCE;
    private static final String text;

    static {
        tableLength = 11;
        sequenceIndex = 0;
        sequenceNext = 1;
        stateIndex = 0;
        stateNext = 1;
        // read() has to run before decodeChars because decodeChars reads the keys and encodedBytes
        // that it sets.
        read();
        INSTANCE = new GeoblockedException();
        Object[] out = new Object[1];
        // The decoded string is returned through out[0], not as a return value.
        decodeChars(-1951298277, (byte) 19, 448162353, (short) 0, -9, out);
        // Interning makes text the pooled instance shared with any equal string constant.
        text = ((String) out[0]).intern();
        int step = stateIndex + 13;
        stateNext = step % 128;
        switch (step % 2 == 0 ? 6 : 25) {
            case 6:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Puts the result in out[0]. Any failure inside a reflective call leaves through the fail
     * block, which rethrows the cause if there is one. The outer catch passes every throwable
     * through rethrow unchanged, so checked exceptions escape without being declared.
     */
    private static void decodeChars(int seed, byte mask, int offset, short delta, int lengthSeed, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The key is captured once, so the length lookup uses the value read() stored.
            int key = lengthKey;
            Throwable failure;
            fail: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthSeed;
                    // On the first call the owner class is loaded, the method name is built by
                    // decodeBytes and the Method is cached. Later calls with the same key go
                    // straight to invoke.
                    Object method = ReflectionCache.methods.get(-2013912985);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte start = (byte) 0;
                        byte size = (byte) byteTable.length;
                        Object[] name = new Object[1];
                        decodeBytes(start, (byte) start, size, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                    }
                    // It is invoked with a null target, so the looked-up method has to be static,
                    // and its Integer result is unboxed.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break fail;
                }
                int useTable;
                // A lookup result of -1 sends the code down the table route; any other value is
                // used as the length unchanged.
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                resolve: {
                    if (useTable != 0) {
                        byte[] encoded = encodedBytes;
                        Exception error;
                        // Each byte is passed through the one-int helper cached under 26780931.
                        // The converted array replaces only the local variable; the index lookup
                        // further down reads the field's original bytes.
                        if (encoded != null) {
                            int step = sequenceNext + 103;
                            sequenceIndex = step % 128;
                            if (step % 2 != 0) {}
                            int size = encoded.length;
                            byte[] decoded = new byte[size];
                            int index = 0;
                            while (index < size) {
                                int next = sequenceNext + 29;
                                sequenceIndex = next % 128;
                                // Both parity branches convert the byte the same way. The odd
                                // branch sends failures to the fail block, while the even branch
                                // unwraps and throws them on the spot.
                                if (next % 2 != 0) {
                                    byte value = encoded[index];
                                    byte byteValue;
                                    try {
                                        Object[] args = {(int) value};
                                        Object method = ReflectionCache.methods.get(26780931);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                            byte start = (byte) 0;
                                            byte first = (byte) start;
                                            Object[] name = new Object[1];
                                            decodeBytes(start, first, (byte) (first + 3), name);
                                            method = owner.getMethod((String) name[0], int.class);
                                            ReflectionCache.methods.put(26780931, method);
                                        }
                                        byteValue = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break fail;
                                    }
                                    decoded[index] = byteValue;
                                    index++;
                                    continue;
                                }
                                byte value = encoded[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methods.get(26780931);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                        byte start = (byte) 0;
                                        byte first = (byte) start;
                                        Object[] name = new Object[1];
                                        decodeBytes(start, first, (byte) (first + 3), name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(26780931, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // Rethrows the underlying cause of a failed invoke. A cause
                                    // that is not an Exception skips the inner catch and reaches
                                    // the outer catch at the end of the method.
                                    try {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    } catch (Exception inner) {
                                        error = inner;
                                        throw error;
                                    }
                                }
                                try {
                                    decoded[index] = byteValue;
                                    index++;
                                } catch (Exception inner) {
                                    error = inner;
                                    throw error;
                                }
                            }
                            encoded = decoded;
                        }
                        // With no byte table, the length is the short entry at base+offset XORed
                        // with the constant, plus the XORed lengthKey, and the sum is cut to a
                        // short, so it can come out negative.
                        if (encoded == null) {
                            try {
                                length = (short) ((short) (int) (encodedShorts[(int) (baseKey
                                        ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                        + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                                break resolve;
                            } catch (Exception thrown) {
                                error = thrown;
                            }
                            throw error;
                        }
                        // Here an index comes from the two-int helper called with (offset,
                        // baseKey). The byte at that index is XORed and added to the XORed
                        // lengthKey, and the sum is cut to a byte. For example, 100 + 50 wraps to
                        // -106, and that produces an empty result.
                        byte[] table = encodedBytes;
                        int base = baseKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = base;
                            args[0] = offset;
                            Object method = ReflectionCache.methods.get(-2013912985);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                byte start = (byte) 0;
                                byte size = (byte) byteTable.length;
                                Object[] name = new Object[1];
                                decodeBytes(start, (byte) start, size, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-2013912985, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break fail;
                        }
                        length = (byte) ((byte) (int) (table[index] ^ 0x264559edf55e2f5eL)
                                + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                    }
                }
                // A zero or negative length skips all character work, so out[0] receives an empty
                // string.
                if (length > 0) {
                    // The start index is base + offset + length - 2, plus 1 on the table route.
                    // With base+offset = 10 and length 4, the walk starts at 13 on the table route
                    // and at 12 otherwise.
                    int position = (int) (baseKey ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                    int extra;
                    switch (useTable != 0 ? 27 : 99) {
                        case 99:
                            extra = 0;
                            break;
                        default:
                            extra = 1;
                            break;
                    }
                    state.index = extra + position;
                    int seedValue = seedKey;
                    Object result;
                    try {
                        // The four-argument helper receives the state, seed, seedKey and builder.
                        // The builder it returns gets state.current appended as the first
                        // character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedValue;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-225920088);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte start = (byte) 0;
                            byte first = (byte) start;
                            Object[] name = new Object[1];
                            decodeBytes(start, first, (byte) first, name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-225920088, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break fail;
                    }
                    ((StringBuilder) result).append(state.current);
                    // previous holds the last character emitted, because each later character is
                    // computed relative to it.
                    state.previous = state.current;
                    byte[] encoded = encodedBytes;
                    byte[] decoded;
                    // XORs every byte of encodedBytes with the constant, truncated to a byte. Only
                    // whether decoded is null matters below; the character loop reads encodedBytes
                    // itself.
                    xor: switch (encoded != null ? 1 : 0) {
                        case 1:
                            {
                                int step = sequenceNext + 35;
                                sequenceIndex = step % 128;
                                int index;
                                int size;
                                switch (step % 2 != 0 ? 0 : 1) {
                                    case 0:
                                        size = encoded.length;
                                        decoded = new byte[size];
                                        index = 0;
                                        break;
                                    default:
                                        size = encoded.length;
                                        decoded = new byte[size];
                                        index = 0;
                                        break;
                                }
                                while (true) {
                                    switch (index < size ? 33 : 16) {
                                        case 33:
                                            decoded[index] = (byte) (int) (encoded[index] ^ 0x264559edf55e2f5eL);
                                            index++;
                                            continue;
                                        default:
                                            break xor;
                                    }
                                }
                            }
                        default:
                            decoded = encoded;
                            break;
                    }
                    int hasTable;
                    if (decoded != null) {
                        int step = sequenceIndex + 79;
                        sequenceNext = step % 128;
                        if (step % 2 == 0) {}
                        hasTable = 1;
                    } else {
                        hasTable = 0;
                    }
                    // count starts at 1 because the first character is already in place, so the
                    // loop adds length - 1 more.
                    state.count = 1;
                    while (state.count < length) {
                        int step = sequenceIndex + 25;
                        sequenceNext = step % 128;
                        assign: {
                            fromShorts: {
                                switch (step % 2 == 0 ? 49 : 44) {
                                    case 44:
                                        // The byte table is used when present, and the short table
                                        // otherwise.
                                        if (hasTable != 0) {
                                            break;
                                        }
                                        break fromShorts;
                                    default:
                                        {
                                            int branch;
                                            try {
                                                int trap = 77 / 0;
                                                branch = hasTable != 0 ? 1 : 0;
                                            } catch (Throwable thrown) {
                                                throw thrown;
                                            }
                                            switch (branch) {
                                                case 1:
                                                    break;
                                                default:
                                                    break fromShorts;
                                            }
                                            break;
                                        }
                                }
                                // The entry is XORed with the constant, delta is added, the result
                                // is XORed with mask and added to previous. For example, an entry
                                // of 3 with delta 2 and mask 1 gives (3+2)^1 = 4, and with
                                // previous 'A' (65) that yields 69, 'E'. The post-decrement moves
                                // the walk backwards.
                                state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.index--]
                                        ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                                break assign;
                            }
                            state.current = (char) (((short) ((short) (int) (encodedShorts[state.index--]
                                    ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                        int after = sequenceIndex + 75;
                        sequenceNext = after % 128;
                        if (after % 2 == 0) {}
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Failures from reflective calls arrive here and are replaced by their cause when one
            // exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private GeoblockedException() {
    }

    /**
     * Loads the three keys and the byte table; the static initializer calls it before any
     * decoding.
     */
    static void read() {
        baseKey = 269990545;
        lengthKey = -178376874;
        seedKey = -2129634186;
        encodedBytes = new byte[]{};
    }

    @Override
    public String write() {
        int step = stateNext + 75;
        stateIndex = step % 128;
        if (step % 2 != 0) {}
        String value;
        try {
            value = GeoblockedException.text;
        } catch (Exception e) {
            throw e;
        }
        int next = stateNext + 121;
        stateIndex = next % 128;
        if (next % 2 != 0) {}
        return value;
    }

    /**
     * Builds size = 1 - 4*sizeSeed bytes. The first byte is 110 - 2*valueSeed, and each following
     * byte adds byteTable[cursor], with cursor starting at 4 - 2*position. For example, sizeSeed 0
     * gives a single byte, and the table is never read.
     */
    private static void decodeBytes(short position, int sizeSeed, int valueSeed, Object[] out) {
        int value = 110 - valueSeed * 2;
        int cursor = 4 - position * 2;
        byte[] table = byteTable;
        int size = 1 - sizeSeed * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            value = last + value;
            cursor++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The String(byte[], hibyte) constructor with hibyte 0 maps each byte straight to
                // a char between 0 and 255, with no charset involved.
                out[0] = new String(result, 0);
                return;
            }
            value += table[cursor];
            cursor++;
            index = next;
        }
    }

    /**
     * Generic erasure lets any Throwable, checked or not, be thrown unchanged; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
