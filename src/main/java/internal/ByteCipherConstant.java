/*
 * Computes one string once, when the class initializes, and serves it through getValue on the
 * shared INSTANCE. The static block runs initKeys first, then stores the interned output of decode
 * in VALUE. decode fetches helper methods by reflection and caches each Method in
 * ReflectionCache.methodCache under an integer key. It uses these helpers to get a character
 * count, a start position and the first character. It then walks encodedBytes or encodedShorts
 * backwards from that position, and each further character is a table entry plus the previous
 * character; decodeString builds the helper names from keyBytes.
 */
package internal;

import app.StringConstant;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class ByteCipherConstant extends StringConstant {
    /**
     * Passed unchanged to the count helper. When added to a table entry it is unmasked: the value
     * is XORed with the 64-bit constant and narrowed to int, so only the constant's low 32 bits
     * take effect.
     */
    private static int baseKey;
    /**
     * Passed to the first-character helper together with the decode state, the seed and the
     * builder.
     */
    private static int stepKey;
    /**
     * Table of 16-bit entries, read for both the count and the characters whenever encodedBytes is
     * null.
     */
    private static short[] encodedShorts;
    /**
     * Masked base index into the tables; decode unmasks it the same way as baseKey before adding
     * offset.
     */
    private static int dataOffset;
    /**
     * Byte table; while it is non-null it supplies the count on the table path and every character
     * after the first.
     */
    private static byte[] encodedBytes;
    /**
     * Deltas that decodeString adds up; its length also seeds one helper-name computation.
     */
    private static final byte[] keyBytes = {};
    private static final int SEED;
    /**
     * Advanced during decode as counter plus a constant, modulo 128; the parity of the sum picks
     * between branches.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Same scheme as the flow counters, advanced in the static block and in getValue.
     */
    private static int accessCounter;
    private static int accessState;
    public static final ByteCipherConstant INSTANCE;
    private static final String VALUE;

    static {
        SEED = 36;
        flowCounter = 0;
        flowState = 1;
        accessCounter = 0;
        accessState = 1;
        // Must come before decode, which reads baseKey, stepKey, dataOffset and encodedBytes; if
        // this ran later they would still be 0 or null.
        initKeys();
        INSTANCE = new ByteCipherConstant();
        Object[] result = new Object[1];
        // decode returns nothing and writes its string into result[0]; the arguments are seed,
        // mask, offset, shift and lengthKey, in that order.
        decode(-1849667840, (byte) 0, -1718308635, (short) 0, -118, result);
        // Interning makes VALUE the same instance as any equal interned string.
        VALUE = ((String) result[0]).intern();
        // With accessState 1 the sum is 120, so accessCounter becomes 120 and the even, empty
        // branch is taken.
        int next = accessState + 119;
        accessCounter = next % 128;
        if (next % 2 != 0) {}
    }

    // Decodes the value from the byte or short table, walking it backwards with a running sum.
    private static void decode(int seed, byte mask, int offset, short shift, int lengthKey, Object[] result) {
        // Every throwable raised inside, checked or not, reaches the outer catch and leaves
        // through rethrow without extra wrapping.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int base = baseKey;
            Throwable failure;
            // A failed reflective call stores its throwable and breaks out of this block to the
            // unwrap-and-throw code after it; normal completion returns from inside the block.
            decoding: {
                int count;
                try {
                    // lengthKey goes first and base second, matching the (int, int) signature
                    // looked up below.
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = lengthKey;
                    // On a cache miss the owner class and method name are resolved once and the
                    // Method is stored, so later calls skip the lookup; every helper below follows
                    // this pattern.
                    Object method = ReflectionCache.methodCache.get(-2013912985);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                        byte nameStart = (byte) 0;
                        byte nameBase = (byte) nameStart;
                        Object[] name = new Object[1];
                        decodeString(nameStart, nameBase, (byte) nameBase, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2013912985, method);
                    }
                    // The helper's int is the character count, unless it is -1, which selects the
                    // table path that reads the count from a table instead.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int fromTable;
                // Both parity branches set fromTable to 1, so only the count decides the path.
                if (count == -1) {
                    int next = flowCounter + 11;
                    flowState = next % 128;
                    if (next % 2 == 0) {
                        fromTable = 1;
                    } else {
                        fromTable = 1;
                    }
                } else {
                    fromTable = 0;
                }
                // 59 is the table path; 27 falls through to default and keeps the helper's count.
                switch (fromTable != 0 ? 59 : 27) {
                    case 59:
                        {
                            // Each entry passes through a reflective byte helper into a fresh
                            // array; only the local bytes is repointed, and the static field keeps
                            // its contents.
                            byte[] bytes = ByteCipherConstant.encodedBytes;
                            if (bytes != null) {
                                int size = bytes.length;
                                byte[] decodedBytes = new byte[size];
                                int k = 0;
                                while (k < size) {
                                    int next = flowCounter + 49;
                                    flowState = next % 128;
                                    if (next % 2 == 0) {
                                        byte encoded = bytes[k];
                                        byte decoded;
                                        try {
                                            Object[] args = {(int) encoded};
                                            Object method = ReflectionCache.methodCache.get(26780931);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                                byte nameStart = (byte) 0;
                                                byte nameBase = (byte) (nameStart + 1);
                                                Object[] name = new Object[1];
                                                decodeString(nameStart, nameBase, (byte) (nameBase - 1), name);
                                                method = owner.getMethod((String) name[0], int.class);
                                                ReflectionCache.methodCache.put(26780931, method);
                                            }
                                            decoded = (Byte) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break decoding;
                                        }
                                        decodedBytes[k] = decoded;
                                        k /= 1;
                                        continue;
                                    }
                                    byte encoded = bytes[k];
                                    byte decoded;
                                    try {
                                        Object[] args = {(int) encoded};
                                        Object method = ReflectionCache.methodCache.get(26780931);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                            byte nameStart = (byte) 0;
                                            byte nameBase = (byte) (nameStart + 1);
                                            Object[] name = new Object[1];
                                            decodeString(nameStart, nameBase, (byte) (nameBase - 1), name);
                                            method = owner.getMethod((String) name[0], int.class);
                                            ReflectionCache.methodCache.put(26780931, method);
                                        }
                                        decoded = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decoding;
                                    }
                                    decodedBytes[k] = decoded;
                                    k++;
                                }
                                try {
                                    bytes = decodedBytes;
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                            }
                            // With a byte table, a second helper maps offset and dataOffset to an
                            // index. The count is the unmasked entry plus unmasked baseKey,
                            // narrowed to byte: 3 and 2 give 5, while a sum of 130 wraps to -126.
                            if (bytes != null) {
                                byte[] table = ByteCipherConstant.encodedBytes;
                                int tableOffset = ByteCipherConstant.dataOffset;
                                int index;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = tableOffset;
                                    args[0] = offset;
                                    Object method = ReflectionCache.methodCache.get(-2013912985);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                                        byte nameStart = (byte) 0;
                                        byte nameBase = (byte) nameStart;
                                        Object[] name = new Object[1];
                                        decodeString(nameStart, nameBase, (byte) nameBase, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-2013912985, method);
                                    }
                                    index = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                count = (byte) ((byte) (int) (table[index] ^ 0x264559edf55e2f5eL)
                                        + (int) (baseKey ^ 0x264559edf55e2f5eL));
                                break;
                            }
                            // Without a byte table, the count comes from encodedShorts at unmasked
                            // dataOffset plus offset, narrowed to short, so sums above 32767 wrap
                            // negative.
                            count = (short) ((short) (int) (encodedShorts[(int) (ByteCipherConstant.dataOffset
                                    ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                    + (int) (baseKey ^ 0x264559edf55e2f5eL));
                            break;
                        }
                    default:
                        break;
                }
                // A count of zero or less skips all table reads and yields an empty string.
                if (count > 0) {
                    // Position of the last character in the run. With fromTable 1, unmasked
                    // dataOffset 10, offset 0 and count 4, it is 1 + 10 + 0 + 2 = 13, and the loop
                    // below reads 13, 12 and 11.
                    int start = (fromTable != 0 ? 1 : 0)
                            + ((int) (ByteCipherConstant.dataOffset ^ 0x264559edf55e2f5eL) + (offset + count - 2));
                    int stepValue;
                    try {
                        state.pointer = start;
                        stepValue = stepKey;
                    } catch (Exception e) {
                        throw e;
                    }
                    Object appended;
                    Exception rethrown;
                    try {
                        // The helper gets the state with its pointer set, the seed, stepKey and
                        // the builder; its return value is cast to StringBuilder, and
                        // state.current is appended to it as the first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = stepValue;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-225920088);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                            byte nameBase = (byte) keyBytes.length;
                            Object[] name = new Object[1];
                            decodeString((byte) 0, nameBase, (byte) (nameBase - 4), name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-225920088, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a helper's exception, so the cause is thrown when
                        // present; an Error passes this inner catch and is still handed on by the
                        // outer one.
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception e2) {
                            rethrown = e2;
                            throw rethrown;
                        }
                    }
                    byte[] table;
                    try {
                        ((StringBuilder) appended).append(state.current);
                        state.previous = state.current;
                        table = ByteCipherConstant.encodedBytes;
                    } catch (Exception e) {
                        rethrown = e;
                        throw rethrown;
                    }
                    // keyed is non-null exactly when encodedBytes is, and that alone selects the
                    // byte table for the character loop.
                    byte[] keyed;
                    if (table != null) {
                        int size = table.length;
                        keyed = new byte[size];
                        int k = 0;
                        while (true) {
                            switch (k < size ? 1 : 0) {
                                case 1:
                                    keyed[k] = (byte) (int) (table[k] ^ 0x264559edf55e2f5eL);
                                    k++;
                                    continue;
                                default:
                                    break;
                            }
                            break;
                        }
                    } else {
                        keyed = table;
                    }
                    int useBytes = keyed != null ? 1 : 0;
                    // Starts at 1 because the first character is already appended, so count - 1
                    // more are read.
                    state.step = 1;
                    while (state.step < count) {
                        switch (useBytes != 0 ? 71 : 0) {
                            case 71:
                                // Each character is (unmasked entry + shift, narrowed, XOR mask) +
                                // previous character. An unmasked entry of 5 with shift 0 and mask
                                // 0 after previous 97 gives 102, and the pointer drops by one.
                                state.current = (char) (((byte) ((byte) (int) (ByteCipherConstant.encodedBytes[state.pointer--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                                break;
                            default:
                                state.current = (char) (((short) ((short) (int) (encodedShorts[state.pointer--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                                break;
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.step++;
                    }
                }
                // The string goes to result[0], where the caller reads it.
                String decoded = builder.toString();
                int next = flowCounter + 11;
                flowState = next % 128;
                if (next % 2 == 0) {}
                result[0] = decoded;
                return;
            }
            // Unwraps a reflection wrapper so that the helper's own throwable is the one that
            // escapes.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // rethrow lets checked throwables leave without a throws clause; this throw only
            // satisfies the compiler.
            throw rethrow(throwable);
        }
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ByteCipherConstant() {}

    /**
     * Assigns the masked keys and the byte table; the static block calls it before the first
     * decode.
     */
    static void initKeys() {
        dataOffset = -1825218491;
        baseKey = -178376917;
        stepKey = -1688101350;
        encodedBytes = new byte[]{};
    }

    @Override
    public String getValue() {
        // From the initial accessState 1, the first call sets accessCounter to 26 and then
        // accessState to (26 + 7) % 128 = 33.
        int next = accessState + 25;
        accessCounter = next % 128;
        if (next % 2 != 0) {}
        String value;
        try {
            value = ByteCipherConstant.VALUE;
        } catch (Exception e) {
            throw e;
        }
        int after = accessCounter + 7;
        accessState = after % 128;
        if (after % 2 == 0) {}
        return value;
    }

    // Builds a method name from the key bytes as a running sum.
    private static void decodeString(int start, byte base, short count, Object[] result) {
        // Output length is count * 3 + 1, first value base * 2 + 102, first source index start * 3
        // + 4; with count 0 only the first value is written, e.g. 104 for base 1, and keyBytes is
        // never read.
        int size = count * 3 + 1;
        int value = base * 2 + 102;
        byte[] source = keyBytes;
        int position = start * 3 + 4;
        byte[] bytes = new byte[size];
        int written;
        // A null source restarts the sum at size + position and skips one delta.
        if (source == null) {
            written = 0;
            value = size + position;
            position++;
        } else {
            written = 0;
        }
        while (true) {
            // Writes before the size check, so even size 1 yields one value.
            bytes[written] = (byte) value;
            written++;
            if (written == size) {
                // The two-argument byte constructor uses 0 as the high byte, so each char is its
                // byte's value from 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            // Running sum: each delta is added to the last value, and the byte cast above keeps
            // only its low 8 bits.
            value += source[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so any throwable propagates unchecked; the declared return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
