/*
 * Decodes a label string once, when the class loads, and hands it out through a singleton's
 * write() override of getLegacyConfigannotations. The static initializer calls initKeys first,
 * creates INSTANCE, then passes an encoded char array to decodeChars. decodeChars runs up to
 * sixteen rounds over each pair of chars, and each half-update calls a round method that it looks
 * up by reflection through getDg9 and caches in getDg9's map. The decoded chars become a String
 * that is interned and stored in label. Static counters, kept modulo 128, are updated along the
 * way, and their parity picks between two branches.
 */
package o;

import java.lang.reflect.Method;

public final class SdkConfigurationExperimentalFeaturesWaitingScreensMediaUploadSubmissionCompanion extends getLegacyConfigannotations {
    /**
     * The single instance, built in the static block after initKeys. The constructor is private
     * and is called only there.
     */
    public static final SdkConfigurationExperimentalFeaturesWaitingScreensMediaUploadSubmissionCompanion INSTANCE;
    /**
     * Assigned once in the static block from decodeChars' output. write() returns it unchanged.
     */
    private static final String label;
    /**
     * Key chars set by initKeys. width and offset key the update of the high half, and height and
     * length key the update of the low half.
     */
    private static char length;
    private static char offset;
    private static char width;
    private static char height;
    private static final int nameSeed = 236;
    /**
     * Byte source that decodeName subtracts from its running value, reading from the index it
     * computes.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Counters updated modulo 128 inside decodeChars. The parity of decodeStateB + 69 decides how
     * each pair is loaded.
     */
    private static int decodeStateA = 0;
    private static int decodeStateB = 1;
    /**
     * Counters advanced by write() and the static block.
     */
    private static int flagA = 0;
    private static int flagB = 1;

    private SdkConfigurationExperimentalFeaturesWaitingScreensMediaUploadSubmissionCompanion() {
    }

    @Override // o.getLegacyConfigannotations
    public String write() {
        String str;
        // flagB becomes (flagA + 17) % 128. For example, flagA 0 gives 17, which is odd, so the
        // else branch returns label directly.
        int i = flagA + 17;
        flagB = i % 128;
        if (i % 2 == 0) {
            try {
                str = label;
                int nullLength = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            str = label;
        }
        try {
            return str;
        } catch (Exception e) {
            throw e;
        }
    }

    static {
        // Must run before decodeChars, because the round arithmetic reads width, offset, height
        // and length.
        initKeys();
        INSTANCE = new SdkConfigurationExperimentalFeaturesWaitingScreensMediaUploadSubmissionCompanion();
        char[] encoded = {};
        Object[] result = new Object[1];
        // decodeChars writes its String into result[0]. 28 is the number of decoded chars kept.
        decodeChars(encoded, 28, result);
        label = ((String) result[0]).intern();
        int i = flagB + 1;
        flagA = i % 128;
        if (i % 2 != 0) {
            int nullLength = ((Object[]) null).length;
        }
    }

    // Decodes pairs of chars with 16 rounds each; the round function is looked up by reflection.
    private static void decodeChars(char[] src, int count, Object[] dest) {
        try {
            // state.write is the pair position. It is reset here and advanced by the reflective
            // call after each pair.
            CipherState state = new CipherState();
            char[] decoded = new char[src.length];
            state.write = 0;
            char[] pair = new char[2];
            // Each pass reads src at write and write + 1 and writes decoded at the same two
            // positions.
            while (state.write < src.length) {
                // With the initial decodeStateB of 1, counter is 70, which is even, so both chars
                // are loaded and all rounds 0..15 run. An odd counter loads only pair[0] and
                // starts at round 1.
                int counter = decodeStateB + 69;
                decodeStateA = counter % 128;
                int sum;
                int round;
                if (counter % 2 != 0) {
                    pair[0] = src[state.write];
                    pair[0] = src[state.write * 1];
                    // sum starts at 58224 and drops by 40503 per round. After round 0 it is 17721,
                    // and after round 1 it is -22782.
                    sum = 58224;
                    round = 1;
                } else {
                    pair[0] = src[state.write];
                    pair[1] = src[state.write + 1];
                    sum = 58224;
                    round = 0;
                }
                while (round < 16) {
                    int roundCounter = decodeStateA + 101;
                    decodeStateB = roundCounter % 128;

                    // New high half: (low + sum) XOR ((low << 4) + low 16 bits of width XOR the
                    // long constant), together with low >>> 5, the old high and offset, goes to
                    // the reflective round method, which returns the replacement char.
                    char high = pair[1];
                    int mixed = (pair[0] + sum) ^ ((pair[0] << 4) + (char) (int) (width ^ 0xbe1ed7534af03308L));
                    int shifted = pair[0] >>> 5;
                    char key = offset;
                    char highValue;
                    try {
                        Object[] args = {(int) high, mixed, shifted, (int) key};
                        // The method is cached under 1430812162. On a miss it is resolved from the
                        // class that getDg9.ActivityViewModelLazyKt returns and stored. Both
                        // half-updates share this key, so resolution happens once.
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
                        }
                        // A null receiver means a static method. The boxed Character result is
                        // unboxed.
                        highValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Unwraps the cause (for example from an InvocationTargetException) so
                        // that the callee's own exception propagates, and otherwise rethrows the
                        // reflection error itself.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    pair[1] = highValue;

                    // The low half mirrors the high half but uses the new pair[1], keyed by height
                    // and length.
                    char low = pair[0];
                    int mixedLow = (pair[1] + sum) ^ ((pair[1] << 4) + (char) (int) (height ^ 0xbe1ed7534af03308L));
                    int shiftedLow = pair[1] >>> 5;
                    char keyLow = length;
                    char lowValue;
                    try {
                        Object[] args = {(int) low, mixedLow, shiftedLow, (int) keyLow};
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
                        }
                        lowValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    pair[0] = lowValue;
                    sum -= 40503;
                    round++;
                }
                decoded[state.write] = pair[0];
                decoded[state.write + 1] = pair[1];
                // Advances the position held in the state object
                try {
                    // The state object is passed as both arguments to a two-Object static method
                    // cached under -1313859182.
                    Object[] args = {state, state};
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182);
                    if (method == null) {
                        Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] name = new Object[1];
                        // With every seed 0, decodeName builds a one-byte name and returns before
                        // reading encodedBytes.
                        decodeName(b, b2, (byte) b2, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Keeps the first count chars. count must not exceed src.length.
            dest[0] = new String(decoded, 0, count);
        } catch (Throwable thrown) {
            // Rethrows any throwable unchecked. sneakyThrow never returns, and its return type
            // only lets the throw statement compile.
            throw sneakyThrow(thrown);
        }
    }

    static void initKeys() {
        height = '\u6261';
        length = '\u57b9';
        width = '\uc9f2';
        offset = '\uc99f';
    }

    /**
     * Builds sizeSeed*4+1 bytes. The first byte is 72 - valueSeed*4, and each later byte subtracts
     * the next encodedBytes value, starting at index indexSeed*3+4. For example, sizeSeed 1 with
     * indexSeed 0 reads bytes 4 to 7. The bytes become chars with a zero high byte.
     */
    private static void decodeName(short indexSeed, int valueSeed, int sizeSeed, Object[] result) {
        int size = sizeSeed * 4 + 1;
        byte[] bytes = encodedBytes;
        int value = 72 - valueSeed * 4;
        int index = indexSeed * 3 + 4;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        // When bytes is null, index is subtracted from value and index advances before the loop.
        if (bytes == null) {
            pos = 0;
            value += -index;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte b = bytes[index];
            pos++;
            value += -b;
            index++;
        }
    }

    /**
     * The unchecked cast is erased, so the original throwable propagates unchanged even when it is
     * a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
