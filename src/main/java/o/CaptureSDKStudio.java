/*
 * Supplies a fixed label string through write(), computed once during class initialization. The
 * static initializer resets the counters, runs initKeys to fill the key fields and cipherBytes,
 * creates INSTANCE, then calls decryptString and interns the string it leaves in out[0] as label.
 * decryptString gets a length and a start position from keys and seeds, then builds the characters
 * one at a time, each depending on the one before. It calls helper methods found through
 * ReflectionCache, whose names come from decodeBytes. The counter and state fields are shared
 * static values that the methods advance modulo 128 and test for parity.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKStudio extends LabelSource {
    /**
     * keyB, keyA and readSeed are read by decryptString and get their values only in initKeys,
     * which must run before any decoding.
     */
    private static int keyB;
    private static int keyA;
    private static int readSeed;
    /**
     * Source data for byte-wise decoding; initKeys sets it to a zero-length array, so the null
     * checks in decryptString take their non-null branches.
     */
    private static byte[] cipherBytes;
    /**
     * stateA and stateB are kept modulo 128, and only their parity selects branches in write and
     * the static initializer.
     */
    private static int stateA;
    private static int stateB;
    public static final CaptureSDKStudio INSTANCE;
    /**
     * Read by decodeBytes, which adds its bytes one after another; a one-byte result reads none of
     * it.
     */
    private static final byte[] SEED_BYTES;
    private static final int MASK_A;
    /**
     * counterA and counterB are moved by decryptString during a decode; besides the empty parity
     * branches, their parity decides the first index of the first byte-copy loop.
     */
    private static int counterA;
    private static final String label;
    private static short[] cipherShorts;
    private static int counterB;

    private CaptureSDKStudio() {
    }

    /**
     * The static initializer calls this right after resetting the counters and before
     * decryptString, which reads every value set here.
     */
    static void initKeys() {
        keyB = -988647582;
        keyA = -178376924;
        readSeed = 822847245;
        cipherBytes = new byte[0];
    }

    @Override
    public String write() {
        // After class initialization stateA is 44, and nothing shown changes it, so next is 91
        // here and next1 below is 47; both are odd, and each call returns label.
        int next = stateA + 47;
        stateB = next % 128;
        String label1;
        if (next % 2 == 0) {
            label1 = label;
            int length = ((Object[]) null).length;
        } else {
            label1 = label;
        }

        int next1 = stateA + 3;
        stateB = next1 % 128;
        if (next1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return label1;
    }

    static {
        // Order matters: SEED_BYTES and the keys must be set before decryptString runs, because it
        // and decodeBytes read them.
        SEED_BYTES = new byte[]{};
        MASK_A = 83;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        initKeys();
        INSTANCE = new CaptureSDKStudio();
        Object[] out = new Object[1];
        decryptString(1001027585, (byte) 0, -810303548, (short) -91, -123, out);
        label = ((String) out[0]).intern();

        // With stateB still 1, stateA1 is 44, which is even, so the branch below is skipped and
        // stateA ends at 44.
        int stateA1 = stateB + 43;
        stateA = stateA1 % 128;
        if (stateA1 % 2 != 0) {
            int zero = 73 / 0;
        }
    }

    // Decodes one obfuscated string into out[0]; helper methods are resolved reflectively and cached.
    private static void decryptString(int seedA, byte keyByte, int offset, short shift, int seedB, Object[] out) {
        try {
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            int localKeyA = keyA;
            // Any Throwable from a reflective call is stored in failure, and the labeled block is
            // left, jumping to the unwrapping code after it.
            Throwable failure;
            decode:
            {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = localKeyA;
                    args[0] = seedB;
                    // Each helper is looked up once per key: the resolved Method is stored in
                    // ReflectionCache.methods and reused on later calls.
                    Object method = ReflectionCache.methods.get(-2013912985);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                    }
                    // count is the number of characters to produce; -1 switches to reading the
                    // length from cipherBytes or cipherShorts below.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }

                // useFlag also adds 1 to the start position later.
                boolean useFlag = count == -1;
                if (useFlag) {
                    int next = counterA + 15;
                    counterB = next % 128;
                    if (next % 2 == 0) {}

                    byte[] cipher = cipherBytes;
                    byte[] copy;

                    if (cipher != null) {
                        int next1 = counterB + 91;
                        counterA = next1 % 128;
                        // When next1 is odd the loop starts at index 1, so copy[0] keeps its
                        // default 0.
                        int i = next1 % 2 != 0 ? 1 : 0;
                        copy = new byte[cipher.length];

                        for (; i < cipher.length; i++) {
                            byte value;
                            try {
                                Object[] args = {(int) cipher[i]};
                                Object method = ReflectionCache.methods.get(26780931);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, one, (byte) (one - 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(26780931, method);
                                }
                                // Each source byte is mapped through the cached helper into copy;
                                // cipherBytes itself stays unchanged.
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            copy[i] = value;
                        }

                    } else {
                        copy = cipher;
                    }

                    if (copy != null) {
                        byte[] cipher1 = cipherBytes;
                        int localKeyB = keyB;
                        int i;
                        try {
                            Object[] args = new Object[2];
                            args[1] = localKeyB;
                            args[0] = offset;
                            Object method = ReflectionCache.methods.get(-2013912985);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, same, (byte) same, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-2013912985, method);
                            }
                            // The helper turns offset and keyB into the index of the byte that
                            // holds the length.
                            i = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The length comes from the unchanged cipherBytes, not from copy; after
                        // the narrowing casts only the low bits of the long constant affect the
                        // byte, and the key term is then added as an int.
                        count = (byte) ((byte) (int) (cipher1[i] ^ 0x264559EDF55E2F5EL)
                                + (int) (keyA ^ 0x264559EDF55E2F5EL));
                    } else {
                        // Reached only when cipherBytes is null; cipherShorts then supplies the
                        // length at the keyB-derived index plus offset.
                        count = (short) ((short) (int) (cipherShorts[(int) (keyB ^ 0x264559EDF55E2F5EL) + offset]
                                ^ 0x264559EDF55E2F5EL) + (int) (keyA ^ 0x264559EDF55E2F5EL));
                    }
                }

                // A count of zero or less skips decoding, and out[0] gets a zero-length string
                // from the untouched builder.
                if (count > 0) {
                    // Reading runs backwards from the end: with offset 10 and count 5 the start is
                    // the keyB term plus 13, plus 1 more when useFlag is set.
                    int start = (int) (keyB ^ 0x264559EDF55E2F5EL) + (offset + count - 2);
                    int extra;
                    if (useFlag) {
                        int next = counterB + 55;
                        counterA = next % 128;
                        if (next % 2 != 0) {}
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.position = extra + start;

                    int localReadSeed = readSeed;
                    Object append;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = localReadSeed;
                        args[1] = seedA;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-225920088);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                            byte size = (byte) SEED_BYTES.length;
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, size, (byte) (size - 4), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-225920088, method);
                        }
                        // The returned object is cast to StringBuilder and receives state.write as
                        // the first character of the result.
                        append = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) append).append(state.write);
                    // state.read holds the previous character, and each later character is
                    // computed relative to it, so they must be produced strictly in order.
                    state.read = state.write;

                    // This XOR copy of cipherBytes is used only for its null check, which sets
                    // runFlag.
                    byte[] cipher = cipherBytes;
                    byte[] copy;

                    if (cipher != null) {
                        int next = counterB + 35;
                        counterA = next % 128;
                        if (next % 2 != 0) {}
                        copy = new byte[cipher.length];
                        int next1 = counterA + 47;
                        counterB = next1 % 128;

                        for (int i = 0; i < copy.length; i = i + 1) {
                            copy[i] = (byte) (int) (cipher[i] ^ 0x264559EDF55E2F5EL);
                        }
                    } else {
                        copy = cipher;
                    }

                    boolean runFlag;
                    if (copy != null) {
                        int next = counterA + 67;
                        counterB = next % 128;
                        if (next % 2 == 0) {}
                        runFlag = true;
                    } else {
                        runFlag = false;
                    }
                    // One character is already appended, so starting at 1 adds count - 1 more and
                    // the result has count characters.
                    state.index = 1;

                    while (state.index < count) {

                        if (runFlag) {
                            // Each character is the source element after the XOR, plus shift,
                            // XORed with keyByte, then added to the previous character; position
                            // drops by one per character.
                            state.write = (char) (((byte) ((byte) (int) (cipherBytes[state.position--]
                                    ^ 0x264559EDF55E2F5EL) + shift) ^ keyByte) + state.read);
                        } else {
                            state.write = (char) (((short) ((short) (int) (cipherShorts[state.position--]
                                    ^ 0x264559EDF55E2F5EL) + shift) ^ keyByte) + state.read);
                        }
                        builder.append(state.write);
                        state.read = state.write;
                        state.index++;

                    }
                }

                out[0] = builder.toString();
                return;
            }
            // Reflective calls wrap a helper's exception, so its cause is rethrown when present to
            // surface the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave this method without a throws clause.
            throw (rethrow(thrown));
        }
    }

    /**
     * Builds size * 4 + 1 bytes: the first is step * 2 + 102, and each later one adds the next
     * SEED_BYTES element after index diff. With size 0 there is one byte, and the method returns
     * before reading data.
     */
    private static void decodeBytes(short base, short step, byte size, Object[] out) {
        int len = size * 4 + 1;
        int idx = step * 2 + 102;
        int diff = 3 - base * 3;
        byte[] data = SEED_BYTES;
        byte[] tmp = new byte[len];
        int i = 0;
        int j = len - 1;
        if (data == null) {
            // Only when SEED_BYTES is null does diff shift the first byte.
            idx = diff + idx;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            tmp[i] = (byte) idx;
            if (i == j) {
                // The hibyte constructor turns each byte into a char with a zero high byte, so
                // every char falls in 0 to 255.
                out[0] = new String(tmp, 0);
                return;
            }
            diff++;
            byte b = data[diff];
            i++;
            idx += b;
        }
    }

    /**
     * Casting to the generic type makes the compiler treat the throw as unchecked; the method
     * never returns normally, and its RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
