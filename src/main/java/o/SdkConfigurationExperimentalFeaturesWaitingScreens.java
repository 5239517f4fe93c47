/*
 * Produces one string during class initialization and hands it out through write. The static block
 * fills cipherKey via initKey, creates INSTANCE, then runs decode over an int array. decode
 * transforms each key word through a reflectively found method and pushes each pair of data words
 * through a 16-round Feistel-style loop. It writes four chars per pair into a buffer that becomes
 * out[0]. Reflected methods are looked up once and cached in
 * getDg9.addOnMultiWindowModeChangedListener under fixed int keys; buildName builds their names
 * from NAME_TABLE, and rethrow lets any throwable leave decode unchecked.
 */
package o;

import java.lang.reflect.Method;

public final class SdkConfigurationExperimentalFeaturesWaitingScreens extends getLegacyConfigannotations {
    /**
     * Raw key words, set by initKey and read by decode, so initKey has to run before decode, which
     * is the order the static block follows.
     */
    private static int[] cipherKey;
    /**
     * Byte increments that buildName adds, one for each generated character after the first.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_TABLE_SEED;
    private static int decodeCount;
    private static int decodeCountMod;
    private static int accessCountMod;
    private static int accessCount;
    public static final SdkConfigurationExperimentalFeaturesWaitingScreens INSTANCE;
    /**
     * Interned once in the static block; write returns this same reference on each call.
     */
    private static final String DECODED_VALUE;

    static {
        NAME_TABLE_SEED = 142;
        decodeCount = 0;
        decodeCountMod = 1;
        accessCountMod = 0;
        accessCount = 1;
        initKey();
        INSTANCE = new SdkConfigurationExperimentalFeaturesWaitingScreens();
        int[] encoded = {};
        Object[] out = new Object[1];
        decode(encoded, 20, out);
        DECODED_VALUE = ((String) out[0]).intern();
        int next = accessCount + 111;
        accessCountMod = next % 128;
        if (next % 2 != 0) {}
    }

    // Decodes pairs of words with the cipher key and stores the resulting string in out[0].
    private static void decode(int[] data, int length, Object[] out) {
        try {
            // Carries the walk position in RemoteActionCompatParcelizer and the two 32-bit halves
            // of the current block in ActivityViewModelLazyKt and read.
            getDg5 state = new getDg5();
            char[] block = new char[4];
            // Two chars per input word, since each 32-bit word splits into a high and a low 16-bit
            // half.
            char[] chars = new char[data.length * 2];
            int[] key;
            int keyBranch;
            try {
                key = cipherKey;
                // A non-null key selects 17, which takes the default branch and builds a
                // transformed copy; 10 is chosen only when cipherKey is null.
                keyBranch = key != null ? 17 : 10;
            } catch (Exception e) {
                throw e;
            }
            Throwable failure;
            decoding: {
                int[] keyCopy;
                switch (keyBranch) {
                    case 10:
                        keyCopy = key;
                        break;
                    default:
                        {
                            int keyLength = key.length;
                            keyCopy = new int[keyLength];
                            int index = 0;
                            while (index < keyLength) {
                                int word = key[index];
                                int transformed;
                                try {
                                    Object[] args = {word};
                                    // On a cache miss, resolves the class through getDg9, builds
                                    // the method name with buildName and stores the Method, so
                                    // later words skip the reflection lookup.
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                                    if (method == null) {
                                        Class type = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        buildName(zero, zeroCopy, (byte) (zeroCopy - 1), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                                    }
                                    transformed = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Leaves the labeled block; the code after it throws the cause
                                    // when one exists, which unwraps the wrapper that
                                    // Method.invoke puts around errors from the target.
                                    failure = e;
                                    break decoding;
                                }
                                keyCopy[index] = transformed;
                                index++;
                                int next = decodeCount + 99;
                                decodeCountMod = next % 128;
                                if (next % 2 == 0) {}
                            }
                            int next = decodeCountMod + 61;
                            decodeCount = next % 128;
                            switch (next % 2 != 0 ? 5 : 85) {
                                case 85:
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                }
                // Only its length comes from keyCopy; its contents are the second transformed copy
                // of cipherKey, copied in below.
                int[] roundKeys = new int[keyCopy.length];
                int[] source = cipherKey;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] transformedKey = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int next = decodeCount + 117;
                        decodeCountMod = next % 128;
                        if (next % 2 == 0) {}
                        int word = source[index];
                        int transformed;
                        try {
                            Object[] args = {word};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                buildName(zero, zeroCopy, (byte) (zeroCopy - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        transformedKey[index] = transformed;
                    }
                    source = transformedKey;
                }
                // Copies roundKeys.length words, so source must be at least that long; both come
                // from cipherKey, so the lengths match.
                System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
                state.RemoteActionCompatParcelizer = 0;
                while (true) {
                    // Nothing else in the loop body changes state.RemoteActionCompatParcelizer, so
                    // the loop ends only once the reflected call after each block moves it to
                    // data.length or beyond, or that call fails.
                    switch (state.RemoteActionCompatParcelizer < data.length ? 50 : 57) {
                        case 57:
                            {
                                // Takes the first length chars of the buffer; length must not
                                // exceed twice data.length, or the String constructor throws.
                                String result = new String(chars, 0, length);
                                int next = decodeCountMod + 31;
                                decodeCount = next % 128;
                                if (next % 2 != 0) {}
                                out[0] = result;
                                return;
                            }
                        default:
                            {
                                // Splits two words into four chars; for example, 0x12345678 gives
                                // block[0] = 0x1234 and block[1] = 0x5678. The char cast keeps
                                // only the low 16 bits, so a sign-extended shift still yields the
                                // top half.
                                block[0] = (char) (data[state.RemoteActionCompatParcelizer] >> 16);
                                block[1] = (char) data[state.RemoteActionCompatParcelizer];
                                block[2] = (char) (data[state.RemoteActionCompatParcelizer + 1] >> 16);
                                block[3] = (char) data[state.RemoteActionCompatParcelizer + 1];
                                // Reassembles the same 32 bits as the block's left and right
                                // halves, since each char is non-negative and fits in 16 bits.
                                state.ActivityViewModelLazyKt = (block[0] << 16) + block[1];
                                state.read = (block[2] << 16) + block[3];
                                getDg5.write(roundKeys);
                                int round = 0;
                                // The rounds read roundKeys[0] to roundKeys[15], and the final
                                // step uses indexes 16 and 17, so roundKeys needs at least 18
                                // words.
                                while (round < 16) {
                                    try {
                                        // The left half is mixed with this round's key and passed
                                        // through getDg5.write. The reflected method then derives
                                        // the new right half from the state and that mixed value,
                                        // and the old right half becomes the new left.
                                        state.ActivityViewModelLazyKt ^= roundKeys[round];
                                        int mixed = getDg5.write(state.ActivityViewModelLazyKt);
                                        int transformed;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = state;
                                            args[2] = state;
                                            args[1] = mixed;
                                            args[0] = state;
                                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268);
                                            if (method == null) {
                                                method = ((Class) getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17))
                                                        .getMethod("", Object.class, int.class, Object.class,
                                                        Object.class);
                                                getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method);
                                            }
                                            transformed = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            // Throws the target's own exception so callers see it
                                            // rather than the reflection wrapper.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        state.ActivityViewModelLazyKt = state.read;
                                        state.read = transformed;
                                        round++;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                }
                                // Undoes the last round's swap, then xors the right half with
                                // roundKeys[16] and the left half with roundKeys[17].
                                int swap = state.ActivityViewModelLazyKt;
                                state.ActivityViewModelLazyKt = state.read;
                                state.read = swap;
                                state.read ^= roundKeys[16];
                                state.ActivityViewModelLazyKt ^= roundKeys[17];
                                int[] halves = {state.ActivityViewModelLazyKt, state.read};
                                // Splits each 32-bit half back into high and low chars with
                                // unsigned shifts, the reverse of the split above.
                                block[0] = (char) (state.ActivityViewModelLazyKt >>> 16);
                                block[1] = (char) state.ActivityViewModelLazyKt;
                                block[2] = (char) (state.read >>> 16);
                                block[3] = (char) state.read;
                                getDg5.write(roundKeys);
                                // Writes the four chars at twice the word position; for example,
                                // position 2 fills chars[4] to chars[7].
                                chars[state.RemoteActionCompatParcelizer * 2] = block[0];
                                chars[state.RemoteActionCompatParcelizer * 2 + 1] = block[1];
                                chars[state.RemoteActionCompatParcelizer * 2 + 2] = block[2];
                                chars[state.RemoteActionCompatParcelizer * 2 + 3] = block[3];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Cached lookup under another fixed key; the method receives
                                    // the state twice and its result is ignored.
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(1839068945);
                                    if (method == null) {
                                        method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 3321, 39))
                                                .getMethod("", Object.class, Object.class);
                                        getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                    }
                    break;
                }
            }
            // Reached only after a failure breaks out of the labeled block or the walk loop.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through rethrow, so decode declares none.
            throw rethrow(undeclared);
        }
    }

    private SdkConfigurationExperimentalFeaturesWaitingScreens() {
    }

    /**
     * Replaces cipherKey with a fresh array on every call.
     */
    static void initKey() {
        cipherKey = new int[]{};
    }

    /**
     * accessCount is never reassigned in this class, so next is always 1 + 5 = 6, which is even,
     * selects case 9 and stores 6 in accessCountMod.
     */
    @Override // o.getLegacyConfigannotations
    public String write() {
        int next = accessCount + 5;
        accessCountMod = next % 128;
        String value;
        switch (next % 2 != 0 ? 32 : 9) {
            case 9:
                value = DECODED_VALUE;
                break;
            default:
                value = DECODED_VALUE;
                try {
                    int unused = 9 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return value;
    }

    // Builds a method name from the name table.
    private static void buildName(short lengthSeed, int valueSeed, short indexSeed, Object[] out) {
        // The first byte is 2 * valueSeed + 103, and the output holds 1 - 2 * lengthSeed bytes, so
        // lengthSeed -2 gives 5 and a positive lengthSeed leaves no room; table reads start at
        // indexSeed + 5 because index is incremented before each use.
        int index = indexSeed + 4;
        int value = valueSeed * 2 + 103;
        int size = 1 - lengthSeed * 2;
        byte[] table = NAME_TABLE;
        byte[] bytes = new byte[size];
        int position;
        // Only a null table changes the start value, by adding index to it.
        if (table == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            // Each byte is the running sum truncated to 8 bits; each later byte adds one more
            // table entry.
            bytes[position] = (byte) value;
            position++;
            if (position == size) {
                // With a hibyte of 0, each byte maps to a char from 0 to 255 that has the same low
                // 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type variable is erased and unchecked, so any throwable is thrown as it
        // is; the RuntimeException return type only lets callers write throw rethrow(e), since
        // this never returns.
        throw (T) thrown;
    }
}
