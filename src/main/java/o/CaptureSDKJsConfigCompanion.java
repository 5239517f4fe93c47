/*
 * Decodes one string when the class initializes and hands it out through value(). The static block
 * sets the counter fields, fills keyTable through initKeyTable, creates INSTANCE and then runs
 * decodeString, whose result is interned into cachedName; value() only returns that cached string.
 * decodeString runs a 16-round Feistel-style transform over pairs of ints, resolving helper
 * methods by reflection and caching them in MethodCache.methods under integer ids. decodeName
 * builds helper method names from a running sum over cipherBytes, and failures leave unchecked
 * through rethrow.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

/**
 * Holds a string constant that is decoded once during class initialization.
 */
public final class CaptureSDKJsConfigCompanion extends StringConstant {

    /**
     * Source of the round keys; decodeString reads it both to size and to fill its key array, so
     * initKeyTable must set it before any decoding.
     */
    private static int[] keyTable;
    /**
     * Byte deltas that decodeName adds one by one to its running value.
     */
    private static final byte[] cipherBytes = new byte[]{};
    private static final int cipherSeed;

    /**
     * seqIndex, seqStep, slotA and slotB are shared counters kept modulo 128; the parity of values
     * derived from some of them picks branches in decodeString, value() and the static block.
     */
    private static int seqIndex;
    private static int seqStep;
    private static int slotA;
    private static int slotB;

    /**
     * Shared instance.
     */
    public static final CaptureSDKJsConfigCompanion INSTANCE;
    /**
     * Interned result of the single decode done in the static block; value() returns this
     * reference without decoding again.
     */
    private static final String cachedName;

    static {
        cipherSeed = 218;
        seqIndex = 0;
        seqStep = 1;
        slotA = 0;
        slotB = 1;
        // Must precede decodeString, which reads keyTable.
        initKeyTable();
        INSTANCE = new CaptureSDKJsConfigCompanion();
        int[] keys0 = {};
        Object[] out0 = new Object[1];
        // Requests 39 chars; decodeString writes its result into out0[0] rather than returning it.
        decodeString(keys0, 39, out0);
        cachedName = ((String) out0[0]).intern();
        int next = slotA + 83;
        slotB = next % 128;
        switch (next % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
    }

    /**
     * Treats each two ints of cipher as one 64-bit block yielding four chars, and stores the first
     * len chars as a String in ctx[0]. Any Throwable, including checked ones from reflection,
     * leaves through rethrow.
     */
    private static void decodeString(int[] cipher, int len, Object[] ctx) {
        try {
            CipherState state = new CipherState();
            char[] optParam = new char[4];
            char[] out = new char[cipher.length * 2];
            // tmpKeys is replaced by a converted copy, but only its length is used afterwards, to
            // size outKeys.
            int[] tmpKeys = keyTable;

            // Each key table entry is passed through a reflectively resolved converter.
            if (tmpKeys != null) {
                int count = tmpKeys.length;
                int[] keys = new int[count];
                for (int i = 0; i < count; i++) {
                    int itemScaled;
                    try {
                        Object[] args = {tmpKeys[i]};
                        // The converter Method is looked up once and cached under this id, so
                        // later calls skip loadClass, decodeName and getMethod.
                        Object obj = MethodCache.methods.get(-1907295932);
                        if (obj == null) {
                            Class cls = (Class) MethodCache.loadClass('\u7705', 867, 40);
                            byte nameKey = (byte) 0;
                            byte nameShift = (byte) nameKey;
                            Object[] name = new Object[1];
                            decodeName(nameKey, nameShift, (byte) nameShift, name);
                            obj = cls.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(-1907295932, obj);
                        }
                        itemScaled = (Integer) ((Method) obj).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    keys[i] = itemScaled;
                }
                tmpKeys = keys;
            }
            int[] outKeys = new int[tmpKeys.length];
            // Second conversion pass; these converted keys, not the first pass's, are what get
            // copied into outKeys.
            int[] source = keyTable;
            if (source != null) {
                int start = seqStep + 43;
                seqIndex = start % 128;
                int count = source.length;
                int[] keys = new int[count];
                // The parity of seqStep + 43 decides whether conversion starts at index 0 or 1;
                // with seqStep at 1 the sum is 44, so it starts at 0.
                int i = start % 2 != 0 ? 1 : 0;
                while (i < count) {
                    int step = seqStep + 53;
                    seqIndex = step % 128;
                    int itemScaled;
                    try {
                        Object[] args = {source[i]};
                        Object obj = MethodCache.methods.get(-1907295932);
                        if (obj == null) {
                            Class cls = (Class) MethodCache.loadClass('\u7705', 867, 40);
                            byte nameKey = (byte) 0;
                            byte nameShift = (byte) nameKey;
                            Object[] name = new Object[1];
                            decodeName(nameKey, nameShift, (byte) nameShift, name);
                            obj = cls.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(-1907295932, obj);
                        }
                        itemScaled = (Integer) ((Method) obj).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    keys[i] = itemScaled;
                    // The parity of seqStep + 53 decides whether i moves on or is reset by i %= 1;
                    // with seqStep at 1 the sum is 54, so i advances by one.
                    if (step % 2 != 0) {
                        i %= 1;
                    } else {
                        i++;
                    }
                }
                source = keys;
            }
            // Copies outKeys.length entries, which equals keyTable's length as seen by the first
            // pass.
            System.arraycopy(source, 0, outKeys, 0, outKeys.length);
            state.index = 0;
            // Nothing in this loop changes state.index except the reflective call at its end,
            // which receives state; the loop depends on that call to move on to the next block.
            while (state.index < cipher.length) {
                int next = seqStep + 67;
                seqIndex = next % 128;
                // Each cipher int is split into its high and low 16 bits, and the two ints of a
                // block become left and right.
                optParam[0] = (char) (cipher[state.index] >> 16);
                optParam[1] = (char) cipher[state.index];
                optParam[2] = (char) (cipher[state.index + 1] >> 16);
                optParam[3] = (char) cipher[state.index + 1];
                state.left = (optParam[0] << 16) + optParam[1];
                state.right = (optParam[2] << 16) + optParam[3];
                CipherState.mixKeys(outKeys);
                // Sixteen rounds over the two block halves.
                for (int i = 0; i < 16; i++) {
                    int step = seqStep + 43;
                    seqIndex = step % 128;
                    // Each round XORs one key into left, passes it through roundFunction and a
                    // reflective combiner that also gets state, then the halves trade places, so
                    // keys 0 to 15 are each used once per block.
                    state.left ^= outKeys[i];
                    int newRound = CipherState.roundFunction(state.left);
                    int method;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = newRound;
                        args[0] = state;
                        Object obj = MethodCache.methods.get(-1961624268);
                        if (obj == null) {
                            obj = ((Class) MethodCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            MethodCache.methods.put(-1961624268, obj);
                        }
                        method = (Integer) ((Method) obj).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = method;
                }
                // The last round's swap is undone before keys 16 and 17 are XORed in, so outKeys
                // needs at least 18 entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= outKeys[16];
                state.left ^= outKeys[17];
                int[] pair = {state.left, state.right};
                // Unsigned shifts split each half back into two chars, high char first.
                optParam[0] = (char) (state.left >>> 16);
                optParam[1] = (char) state.left;
                optParam[2] = (char) (state.right >>> 16);
                optParam[3] = (char) state.right;
                CipherState.mixKeys(outKeys);
                // The four chars go to out at index*2 through index*2+3, so a block at index 2
                // fills out[4..7]; out is twice cipher.length long to fit this.
                out[state.index * 2] = optParam[0];
                out[(state.index * 2) + 1] = optParam[1];
                out[(state.index * 2) + 2] = optParam[2];
                out[(state.index * 2) + 3] = optParam[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object obj = MethodCache.methods.get(1839068945);
                    if (obj == null) {
                        obj = ((Class) MethodCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(1839068945, obj);
                    }
                    ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first len chars are kept, dropping any tail from the last block.
            ctx[0] = new String(out, 0, len);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private CaptureSDKJsConfigCompanion() {
    }

    /**
     * The static block calls this before decodeString, which depends on keyTable being set.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    /**
     * Returns the decoded string.
     */
    @Override
    public String value() {
        // The slot counters are stepped modulo 128 before and after reading cachedName; the string
        // returned is the one cached at class initialization.
        int nextIdx = slotB + 57;
        slotA = nextIdx % 128;
        String name = cachedName;
        int next = slotA + 107;
        slotB = next % 128;
        switch (next % 2 == 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return name;
    }

    /**
     * Builds a string of len*2+1 chars: the first byte is key*2+103 and each later byte adds the
     * next cipherBytes entry to the running value. For len 2 the size is 5 and, with xor 0, offset
     * starts at 3 and is raised before each read, so data[4] through data[7] are added.
     */
    private static void decodeName(short key, byte xor, short len, Object[] ctx) {
        byte[] data = cipherBytes;
        int offset = 3 - (xor * 4);
        int i = -1;
        int size = (len * 2) + 1;
        int keyVal = (key * 2) + 103;
        byte[] out = new byte[size];
        int maxIdx = size - 1;
        // Without a data array the start value is taken from offset plus the last index instead.
        if (data == null) {
            keyVal = offset + maxIdx;
        }
        while (true) {
            i++;
            out[i] = (byte) keyVal;
            if (i == maxIdx) {
                // new String(byte[], int) uses each byte as the low 8 bits of a char with a zero
                // high byte, so values map to chars 0 to 255 rather than through a charset.
                ctx[0] = new String(out, 0);
                return;
            }
            offset++;
            keyVal += data[offset];
        }
    }

    /**
     * Throws th unchanged; the unchecked cast to T lets checked exceptions pass without a throws
     * clause, and the RuntimeException return type lets callers write throw rethrow(th) so their
     * path visibly ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
