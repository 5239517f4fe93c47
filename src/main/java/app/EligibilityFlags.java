/*
 * Immutable value holding two flags, onboarding eligibility and trading eligibility, with
 * accessors, equals, hashCode and toString. toString builds its text from three literals produced
 * by decryptString. decryptString runs a 16-round Feistel routine over pairs of ints, using round
 * keys taken from cipherKey. Each key word is mapped through a static int method looked up by
 * reflection once and cached in ReflectionCache.methodCache. Nearly every method rewrites the
 * static counter pairs (cipherCounter/cipherSeed, flowCounter/flowSeed), so all instances and
 * threads share and change that state. Which branch hashCode takes depends on it.
 */
package app;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class EligibilityFlags {
    /**
     * Set to 0 in the static initializer and not changed anywhere in this class.
     */
    public static final int $stable;
    /**
     * Read by decodeName as signed deltas added one after another to a running byte value.
     */
    private static final byte[] nameBytes;
    private static final int nameBase;
    /**
     * Each counter/seed pair is rewritten as the other plus a small constant, taken % 128, so the
     * values stay in 0..127.
     */
    private static int cipherCounter;
    private static int cipherSeed;
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Supplies both the mapped key and the round keys; the block loop reads roundKeys[16] and
     * roundKeys[17], so it needs at least 18 words here.
     */
    private static int[] cipherKey;
    /**
     * Both flags are final and set once, by the two-argument constructor.
     */
    private final boolean onboardingEligibilityBT;
    private final boolean tradingEligibilityBT;

    static {
        $stable = 0;
        nameBytes = new byte[]{};
        nameBase = 218;
        cipherCounter = 0;
        cipherSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        cipherKey = new int[]{};
    }

    /**
     * The marker byte is ignored; this always yields two false flags.
     */
    public EligibilityFlags(byte marker) {
        this(false, false);
    }

    public EligibilityFlags(boolean onboardingEligibilityBT, boolean tradingEligibilityBT) {
        this.onboardingEligibilityBT = onboardingEligibilityBT;
        this.tradingEligibilityBT = tradingEligibilityBT;
    }

    // Decrypts data block by block into out[0], keeping the first length characters.
    private static void decryptString(int[] data, int length, Object[] out) {
        // Every throwable, checked or not, reaches the outer catch and is rethrown unchanged
        // through sneakyThrow, so the method declares no exceptions.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int yields two 16-bit chars, hence twice data.length; only the first length
            // chars go into the result.
            char[] chars = new char[data.length * 2];
            int[] key = cipherKey;
            Throwable error;
            decode: {
                // First pass: each cipherKey word is replaced by the result of a reflected static
                // int-to-int method; its only effect below is to set the length of roundKeys.
                if (key != null) {
                    int step = cipherSeed + 93;
                    cipherCounter = step % 128;
                    if (step % 2 != 0) {}
                    int keyLength = key.length;
                    int[] mappedKey = new int[keyLength];
                    for (int k = 0; k < keyLength; k++) {
                        int word = key[k];
                        int value;
                        try {
                            Object[] args = {word};
                            // The Method is resolved once and cached under this fixed key; the
                            // second mapping pass and later calls reuse it.
                            Object method = ReflectionCache.methodCache.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                // With size 0, decodeName returns a one-byte name without reading
                                // nameBytes, and that name is looked up with a single int
                                // parameter.
                                decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure while mapping leaves the decode block; lines after it
                            // rethrow the wrapped cause if there is one, else the throwable
                            // itself.
                            error = e;
                            break decode;
                        }
                        mappedKey[k] = value;
                    }
                    key = mappedKey;
                }
                int[] roundKeys = new int[key.length];
                // Second pass maps cipherKey again into a fresh array; roundKeys is filled from
                // this copy, not from the first pass.
                int[] source = cipherKey;
                Exception failure;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] mappedSource = new int[sourceLength];
                    int k = 0;
                    while (true) {
                        // The 43/21 switch is the loop test: case 21 runs once k reaches
                        // sourceLength and ends the pass.
                        switch (k < sourceLength ? 43 : 21) {
                            case 21:
                                source = mappedSource;
                                break;
                            default:
                                {
                                    int step = cipherCounter + 15;
                                    cipherSeed = step % 128;
                                    if (step % 2 == 0) {}
                                    int word = source[k];
                                    int value;
                                    try {
                                        Object[] args = {word};
                                        Object method = ReflectionCache.methodCache.get(-1907295932);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                                            byte zero = (byte) 0;
                                            byte minusOne = (byte) (zero - 1);
                                            Object[] name = new Object[1];
                                            decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methodCache.put(-1907295932, method);
                                        }
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        try {
                                            // Reflection wraps the target's exception, so the
                                            // cause is unwrapped and rethrown rather than the
                                            // wrapper.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        } catch (Exception inner) {
                                            failure = inner;
                                            throw failure;
                                        }
                                    }
                                    try {
                                        mappedSource[k] = value;
                                    } catch (Exception e) {
                                        failure = e;
                                        throw failure;
                                    }
                                    k++;
                                    int next = cipherSeed + 23;
                                    cipherCounter = next % 128;
                                    if (next % 2 != 0) {}
                                    continue;
                                }
                        }
                        break;
                    }
                }
                // Copies key.length words; source must be at least that long, which holds because
                // both come from cipherKey.
                System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
                // Nothing in this method increments state.index, so leaving the block loop depends
                // on the call made after each block.
                state.index = 0;
                blocks: while (true) {
                    int position;
                    int dataLength;
                    try {
                        position = state.index;
                        dataLength = data.length;
                    } catch (Exception e) {
                        failure = e;
                        break;
                    }
                    // Each block is two ints: data[i]=0x00010002 gives block[0]=1, block[1]=2 and
                    // left=(1<<16)+2=0x00010002, so left and right are the two ints unchanged.
                    if (position < dataLength) {
                        int step = cipherSeed + 49;
                        cipherCounter = step % 128;
                        if (step % 2 != 0) {}
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The round keys are passed to CipherState.updateKey both before the
                        // rounds and after the final whitening.
                        CipherState.updateKey(roundKeys);
                        int round = 0;
                        while (true) {
                            // Sixteen rounds run first through the default branch; case 7 then
                            // finishes the block.
                            switch (round < 16 ? 46 : 7) {
                                case 7:
                                    try {
                                        // Undoes the last round's swap, then XORs the halves with
                                        // roundKeys[16] and roundKeys[17].
                                        int swap = state.left;
                                        state.left = state.right;
                                        state.right = swap;
                                        state.right ^= roundKeys[16];
                                        state.left ^= roundKeys[17];
                                        int[] words = {state.left, state.right};
                                        // The char cast keeps only the low 16 bits, so >>> here
                                        // and >> at the block read give the same chars.
                                        block[0] = (char) (state.left >>> 16);
                                        block[1] = (char) state.left;
                                        block[2] = (char) (state.right >>> 16);
                                        block[3] = (char) state.right;
                                        CipherState.updateKey(roundKeys);
                                        // The four output chars go to positions index*2 through
                                        // index*2+3.
                                        chars[state.index * 2] = block[0];
                                        chars[state.index * 2 + 1] = block[1];
                                        chars[state.index * 2 + 2] = block[2];
                                        chars[state.index * 2 + 3] = block[3];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methodCache.get(1839068945);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.resolveClass('\0', 3321, 39))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methodCache.put(1839068945, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            // After the per-block call on state, control goes back
                                            // to the top of the block loop to test index again.
                                            continue blocks;
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                default:
                                    {
                                        int next = cipherSeed + 15;
                                        cipherCounter = next % 128;
                                        if (next % 2 != 0) {}
                                        // One Feistel round: XOR left with this round's key, pass
                                        // roundFunction's result to a reflected method, then shift
                                        // right into left and the returned value into right.
                                        state.left ^= roundKeys[round];
                                        int mixed = CipherState.roundFunction(state.left);
                                        int value;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = state;
                                            args[2] = state;
                                            args[1] = mixed;
                                            args[0] = state;
                                            Object method = ReflectionCache.methodCache.get(-1961624268);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.resolveClass('\u4bbe', 65, 17))
                                                        .getMethod("", Object.class, int.class, Object.class,
                                                        Object.class);
                                                ReflectionCache.methodCache.put(-1961624268, method);
                                            }
                                            value = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            error = e;
                                            break decode;
                                        }
                                        state.left = state.right;
                                        state.right = value;
                                        round++;
                                        continue;
                                    }
                            }
                        }
                    }
                    // Reached once index is no longer below data.length; keeps the first length
                    // chars.
                    out[0] = new String(chars, 0, length);
                    return;
                }
                // Only reached when reading index or data.length failed.
                throw failure;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // Produces prefix + onboarding + separator + trading + suffix. The second argument of each
        // decryptString call is how many decoded chars are kept: the suffix's two ints form one
        // block of four chars, of which 1 is kept.
        boolean onboardingEligibilityBT = this.onboardingEligibilityBT;
        boolean tradingEligibilityBT = this.tradingEligibilityBT;
        int[] prefixData = {};
        Object[] prefixOut = new Object[1];
        decryptString(prefixData, 51, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(onboardingEligibilityBT);
        int[] separatorData = {};
        Object[] separatorOut = new Object[1];
        decryptString(separatorData, 23, separatorOut);
        StringBuilder withTrading = builder.append(((String) separatorOut[0]).intern()).append(tradingEligibilityBT);
        int[] suffixData = {912000287, -1600710972};
        Object[] suffixOut = new Object[1];
        decryptString(suffixData, 1, suffixOut);
        String result = withTrading.append(((String) suffixOut[0]).intern()).toString();
        // Only the shared counters change here; the returned text is already built.
        int step = flowCounter + 117;
        flowSeed = step % 128;
        if (step % 2 == 0) {}
        return result;
    }

    @Override
    public final int hashCode() {
        // The formula depends on the parity of flowCounter + 75. With flowCounter 0, step is 75,
        // which is odd, so case 0 runs the usual 31*a+b.
        int fallback = 0;
        int step = flowCounter + 75;
        flowSeed = step % 128;
        int result;
        switch (step % 2 == 0 ? 1 : 0) {
            case 0:
                // Boolean.hashCode is 1231 for true and 1237 for false, so (true, false) gives
                // 1231*31+1237 = 39398.
                result = Boolean.hashCode(onboardingEligibilityBT) * 31 + Boolean.hashCode(tradingEligibilityBT);
                break;
            default:
                // Taken when flowCounter is odd; (true, false) gives 1231 % 26 - 1237 = 9 - 1237 =
                // -1228.
                result = Boolean.hashCode(onboardingEligibilityBT) % 26 - Boolean.hashCode(tradingEligibilityBT);
                break;
        }
        int next = flowCounter + 91;
        flowSeed = next % 128;
        switch (next % 2 != 0 ? 1 : fallback) {
            case 1:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return result;
    }

    public final boolean getTradingEligibilityBT() {
        // Both branches read the same field; the branch follows only the parity of flowSeed + 85,
        // which is also stored in flowCounter.
        int step = flowSeed + 85;
        flowCounter = step % 128;
        boolean tradingEligibilityBT;
        switch (step % 2 != 0 ? 3 : 31) {
            case 31:
                tradingEligibilityBT = this.tradingEligibilityBT;
                break;
            default:
                tradingEligibilityBT = this.tradingEligibilityBT;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return tradingEligibilityBT;
    }

    public final boolean getOnboardingEligibilityBT() {
        // Reads the field unchanged; the surrounding steps only rewrite flowCounter and flowSeed.
        int step = flowSeed + 47;
        flowCounter = step % 128;
        if (step % 2 != 0) {}
        boolean onboardingEligibilityBT = this.onboardingEligibilityBT;
        int next = flowCounter + 63;
        flowSeed = next % 128;
        switch (next % 2 == 0 ? 92 : 83) {
            case 92:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return onboardingEligibilityBT;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference goes to the default branch, which only updates flowCounter and
        // returns true.
        boolean equal = true;
        switch (this == other ? 58 : 49) {
            case 49:
                {
                    // instanceof is false for null, so null compares unequal without a cast.
                    if (!(other instanceof EligibilityFlags)) {
                        equal = false;
                        break;
                    }
                    EligibilityFlags flags = (EligibilityFlags) other;
                    if (onboardingEligibilityBT != flags.onboardingEligibilityBT) {
                        int step = flowCounter + 47;
                        flowSeed = step % 128;
                        if (step % 2 == 0) {}
                        equal = false;
                        break;
                    }
                    // Equal onboarding flags and equal trading flags return true through case 93.
                    switch (tradingEligibilityBT != flags.tradingEligibilityBT ? 69 : 93) {
                        case 93:
                            return equal;
                        default:
                            {
                                int step = flowCounter + 25;
                                flowSeed = step % 128;
                                if (step % 2 != 0) {
                                    equal = false;
                                }
                                return equal;
                            }
                    }
                }
            default:
                {
                    int step = flowSeed + 105;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {}
                    break;
                }
        }
        return equal;
    }

    /**
     * Delegates through the byte constructor, giving two false flags.
     */
    public EligibilityFlags() {
        this((byte) 0);
    }

    // Builds a method name from nameBytes into out[0].
    private static void decodeName(int offset, short index, byte size, Object[] out) {
        // Builds size*4+1 bytes. With size 1 it writes 5 bytes and reads the deltas at
        // nameBytes[index+5] through nameBytes[index+8]; after the last byte is written it returns
        // before reading again.
        int length = size * 4 + 1;
        byte[] source = nameBytes;
        // The start value is offset*4+103; when nameBytes is null it is raised by last.
        int value = offset * 4 + 103;
        int position = index + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int count;
        if (source == null) {
            count = 0;
            value += last;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            result[count] = (byte) value;
            if (count == last) {
                // This String constructor uses a high byte of 0, so each char is the byte's low 8
                // bits.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            count++;
            value += delta;
        }
    }

    /**
     * The cast to T is erased, so the original throwable leaves unchecked; the return type lets
     * callers write throw sneakyThrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
