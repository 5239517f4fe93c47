/*
 * Provides a single DecodedLabelSource instance whose getLabel returns a string built once while
 * the class initialises. The static block calls initTables first, because decryptString reads the
 * seeds and byteTable it assigns, then creates INSTANCE, then runs decryptString and interns its
 * result into LABEL. decryptString finds its helper methods by reflection under names built by
 * deriveKey and caches them in ReflectionCache.methods. It produces characters from the tables
 * with a running sum, so each one depends on the one before. The counter fields are shared mutable
 * state, advanced by fixed steps and kept in 0..127 by the modulo-128 reductions.
 */
package o;

import java.lang.reflect.Method;

public final class HostedWebModuleFragment extends DecodedLabelSource {
    /**
     * seedA offsets the table index and the start position in decryptString, keyB feeds the first
     * reflective call and the length arithmetic, and writeSeed is passed to the four-argument
     * helper; initTables assigns all three.
     */
    private static int seedA;
    private static short[] shortTable;
    private static int keyB;
    private static byte[] byteTable;
    private static int writeSeed;
    private static final byte[] seedBytes = {};
    private static final int MAGIC = 87;
    /**
     * The parity of each "tick" (counter plus a fixed step) picks a branch, and tick % 128 is
     * stored back so every counter stays in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    public static final HostedWebModuleFragment INSTANCE;
    private static final String LABEL;

    static {
        initTables();
        INSTANCE = new HostedWebModuleFragment();
        Object[] obj = new Object[1];
        decryptString(-1405534967, (byte) 0, 1628165785, (short) 62, -39, obj);
        LABEL = ((String) obj[0]).intern();
        // stateB starts at 1, so tick is 124, stateA becomes 124, and 124 % 2 == 0 selects the
        // default case.
        int tick = stateB + 123;
        stateA = tick % 128;
        switch (tick % 2 != 0 ? 52 : 95) {
            case 52:
                int trap = 41 / 0;
                break;
            default:
                break;
        }
    }

    // Decodes an obfuscated string from the tables and stores it in out[0].
    private static void decryptString(int key, byte xorMask, int offset, short shift, int encodedLength, Object[] out) {
        // Everything runs inside this try so that any Throwable, checked ones included, leaves
        // through sneakyThrow.
        try {
            DecodeState decodeState = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int seed = keyB;
            Throwable failure;
            // A failed reflective lookup breaks out of this labelled block to the cause-unwrapping
            // code after it; normal completion returns from inside the block.
            decode: {
                int tick;
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = encodedLength;
                    // On a cache miss the class is loaded, the method name is built by deriveKey
                    // and resolved with getMethod for (int, int), and the Method is stored under
                    // the same integer key so later calls skip resolution.
                    Object method = ReflectionCache.methods.get(-2013912985);
                    if (method == null) {
                        Class<?> target = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        deriveKey(first, second, second, name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                int useBytes;
                // Both parity arms set useBytes to 1; the branch only advances counterA, so a
                // result of -1 alone selects the byte path.
                if (length == -1) {
                    tick = counterB + 31;
                    counterA = tick % 128;
                    if (tick % 2 != 0) {
                        useBytes = 1;
                    } else {
                        useBytes = 1;
                    }
                } else {
                    useBytes = 0;
                }
                // Each byteTable entry is passed through a one-int reflective helper into a new
                // array; byteTable itself is left as it was and only the local reference is
                // replaced.
                if (useBytes != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int tableLength = bytes.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            try {
                                Object[] args = {(int) bytes[index]};
                                Object method = ReflectionCache.methods.get(26780931);
                                if (method == null) {
                                    Class<?> target = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte first = (byte) 0;
                                    byte second = first;
                                    Object[] name = new Object[1];
                                    deriveKey(first, second, (byte) (second + 1), name);
                                    method = target.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(26780931, method);
                                }
                                decoded[index] = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            index++;
                        }
                        bytes = decoded;
                    }
                    // Without a byte table, length is the shortTable entry at (seedA ^ constant) +
                    // offset, XORed and then added to keyB ^ constant, truncated to short.
                    if (bytes == null) {
                        short value = (short) ((short) (int) (shortTable[(int) (seedA ^ 0x264559edf55e2f5eL) + offset]
                                ^ 0x264559edf55e2f5eL)
                                + (int) (keyB ^ 0x264559edf55e2f5eL));
                        tick = counterA + 107;
                        counterB = tick % 128;
                        length = value;
                    } else {
                        tick = counterB + 89;
                        counterA = tick % 128;
                        // Otherwise the index into byteTable comes from the same cached (int, int)
                        // method, this time called with offset and seedA.
                        byte[] table = byteTable;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seedA;
                            args[0] = offset;
                            Object method = ReflectionCache.methods.get(-2013912985);
                            if (method == null) {
                                Class<?> target = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                deriveKey(first, second, second, name);
                                method = target.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-2013912985, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        // Tick parity chooses between a remainder by (keyB & constant) and a sum
                        // with (keyB ^ constant); both results are cast to byte, so length lands
                        // in -128..127.
                        if (tick % 2 != 0) {
                            length = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                                    % (int) (keyB & 0x264559edf55e2f5eL));
                        } else {
                            length = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                                    + (int) (keyB ^ 0x264559edf55e2f5eL));
                        }
                    }
                }
                // When length is zero or negative, nothing is appended and out[0] receives the
                // builder's contents as they stand.
                if (length > 0) {
                    tick = counterA + 75;
                    counterB = tick % 128;
                    // Example: with length 5 on the byte path, position starts at base + offset +
                    // 4, and the loop below then reads four entries, down to base + offset + 1,
                    // giving five characters in all.
                    int start = (int) (seedA ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                    int extra;
                    if (useBytes != 0) {
                        tick = counterB + 95;
                        counterA = tick % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    decodeState.position = extra + start;
                    int seedValue = writeSeed;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = seedValue;
                        args[1] = key;
                        args[0] = decodeState;
                        // The helper receives decodeState, key, writeSeed and sb; its return value
                        // is cast to StringBuilder and gets decodeState.current appended, which
                        // then becomes previous for the loop.
                        Object method = ReflectionCache.methods.get(-225920088);
                        if (method == null) {
                            Class<?> target = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            byte first = (byte) 0;
                            byte second = (byte) seedBytes.length;
                            Object[] name = new Object[1];
                            deriveKey(first, first, second, name);
                            method = target.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-225920088, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflective invoke wraps the target's exception, so its cause is rethrown
                        // to surface the helper's own exception.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    ((StringBuilder) result).append(decodeState.current);
                    decodeState.previous = decodeState.current;
                    // This pass XORs the bytes directly, without reflection; the result is used
                    // only in the null test that sets fromBytes, since the loop reads byteTable
                    // itself.
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int tableLength = bytes.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
                            index++;
                            tick = counterA + 39;
                            counterB = tick % 128;
                        }
                        bytes = decoded;
                    }
                    int fromBytes;
                    if (bytes != null) {
                        tick = counterA + 117;
                        counterB = tick % 128;
                        fromBytes = 1;
                    } else {
                        fromBytes = 0;
                        tick = counterA + 43;
                        counterB = tick % 128;
                    }
                    decodeState.count = 1;
                    // Each character is the table entry at the post-decremented position, XORed
                    // with the constant, plus shift, XORed with xorMask, plus the previous
                    // character; because of this running sum, characters must be produced in this
                    // order.
                    while (decodeState.count < length) {
                        tick = counterA + 107;
                        counterB = tick % 128;
                        if (fromBytes != 0) {
                            decodeState.current = (char) (((byte) ((byte) (int) (byteTable[decodeState.position--]
                                    ^ 0x264559edf55e2f5eL) + shift) ^ xorMask) + decodeState.previous);
                            tick = counterB + 7;
                            counterA = tick % 128;
                        } else {
                            decodeState.current = (char) (((short) ((short) (int) (shortTable[decodeState.position--]
                                    ^ 0x264559edf55e2f5eL) + shift) ^ xorMask) + decodeState.previous);
                        }
                        sb.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        decodeState.count++;
                    }
                }
                // The result goes out through out[0] because the method returns void.
                out[0] = sb.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // sneakyThrow lets checked throwables escape the method without being declared.
            throw sneakyThrow(th);
        }
    }

    /**
     * A private constructor means the INSTANCE built in the static block is the only instance.
     */
    private HostedWebModuleFragment() {
    }

    /**
     * Package-private and callable again, which reassigns the seeds and replaces byteTable.
     */
    static void initTables() {
        seedA = 1806304825;
        keyB = -178376840;
        writeSeed = -1499927522;
        byteTable = new byte[]{};
    }

    @Override
    public String getLabel() {
        // stateA is written only in the static block, where it becomes 124, so tick is 175, which
        // is odd, and the first branch returns LABEL.
        int tick = stateA + 51;
        stateB = tick % 128;
        if (tick % 2 != 0) {
            return LABEL;
        }
        String label = LABEL;
        ((Object) null).hashCode();
        return label;
    }

    // Builds a reflective method name from seedBytes into out[0].
    private static void deriveKey(short index, int size, int value, Object[] out) {
        // The output holds size * 2 + 1 bytes; reading starts at seedBytes[index * 4 + 4], and the
        // first byte is value * 2 + 102.
        int length = size * 2 + 1;
        byte[] source = seedBytes;
        int pos = index * 4 + 4;
        int current = value * 2 + 102;
        byte[] result = new byte[length];
        int last = length - 1;
        int n;
        // With a null source, the start value becomes pos - current and pos moves on by one;
        // otherwise current is kept as computed.
        if (source == null) {
            n = 0;
            current = pos + -current;
            pos++;
        } else {
            n = 0;
        }
        while (true) {
            // Each byte is written before the last-index check, so source is read only length - 1
            // times, from index * 4 + 4 upward, and must hold at least index * 4 + 4 + size * 2
            // entries; for example, index 0 and size 2 write 5 bytes and read source[4..7].
            result[n] = (byte) current;
            int next = n + 1;
            if (n == last) {
                // With a high byte of 0, this String constructor maps each byte b to the char (b &
                // 0xff).
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[pos];
            n = next;
            current += -delta;
            pos++;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through; callers write
        // "throw sneakyThrow(th)" so the compiler treats the call site as a throw.
        throw (T) thrown;
    }
}
