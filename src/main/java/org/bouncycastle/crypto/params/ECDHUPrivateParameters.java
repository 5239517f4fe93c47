/*
 * Holds the private side of unified-model ECDH, which is a static private key, an ephemeral
 * private key and an ephemeral public key. The constructor derives the public key from the
 * ephemeral scalar when none is given. The constructor requires both private keys to be non-null
 * and to share domain parameters, and a supplied public key must match them too. Any mismatch
 * raises IllegalArgumentException with a message built by decryptString. That method runs a
 * Feistel-style block loop over an int array and calls static methods found by reflection and
 * memoized in ReflectionCache; decodeLiteral supplies one of their names. Every constructor and
 * getter call also advances the static counters, so all instances share that state.
 */
package org.bouncycastle.crypto.params;

import java.lang.reflect.Method;

import o.BlockCipherState;
import o.ReflectionCache;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.FixedPointCombMultiplier;

/**
 * Private parameters for unified-model ECDH: a static and an ephemeral key pair.
 */
public class ECDHUPrivateParameters
    implements CipherParameters
{
    /**
     * The three keys are assigned only in the constructor, after every check has passed, and are
     * never reassigned.
     */
    private  ECPrivateKeyParameters        staticPrivateKey;
    private  ECPrivateKeyParameters        ephemeralPrivateKey;
    private  ECPublicKeyParameters         ephemeralPublicKey;
    private static final int bufferLength;
    /**
     * switchState and nextState feed each other inside decryptString: each is set to the other
     * plus a constant, reduced mod 128, and the parity of the sum picks a branch.
     */
    private static int switchState;
    private static int nextState;
    /**
     * phaseA and phaseB play the same role for the constructor and getters; each call writes one
     * from the other plus a constant, mod 128.
     */
    private static int phaseA;
    private static int phaseB;
    /**
     * Source of the round-key words for decryptString; it is read fresh on every call and is never
     * written after class initialization.
     */
    private static int[] cachedInts;
    /**
     * Running byte deltas read by decodeLiteral, starting at its computed offset.
     */
    private static final byte[] encodedData;

    static {
        encodedData = new byte[]{};
        bufferLength = 27;
        switchState = 0;
        nextState = 1;
        phaseA = 0;
        phaseB = 1;
        cachedInts = new int[]{};
    }

    /**
     * Decodes an encrypted string block by block with a 16-round Feistel cipher
     * whose key words and round steps are resolved through reflection.
     */
    private static void decryptString(int[] encoded, int length, Object[] result) {
        // Every throwable, whether checked or not, reaches the outer catch and leaves through
        // sneakyThrow, so the method declares no exceptions.
        try {
            BlockCipherState state = new BlockCipherState();
            // One 64-bit block is held as four 16-bit chars, and each input int yields two output
            // chars, hence the doubled output size.
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] key = ECDHUPrivateParameters.cachedInts;
            Throwable failure;
            // A non-null key enters case 0, which maps every key word and then falls through into
            // default; break decode skips to the failure handling after the switch.
            decode: switch (key != null ? 0 : 1) {
                case 0:
                    {
                        // For example, nextState 1 gives counter 42, so switchState becomes 42 and
                        // the even parity selects case 1; both cases do the same setup.
                        int counter = nextState + 41;
                        switchState = counter % 128;
                        int[] transformed;
                        int index;
                        int keyLength;
                        switch (counter % 2 != 0 ? 0 : 1) {
                            case 1:
                                keyLength = key.length;
                                transformed = new int[keyLength];
                                index = 0;
                                break;
                            default:
                                keyLength = key.length;
                                transformed = new int[keyLength];
                                index = 0;
                                break;
                        }
                        // Each word is passed through a static int-to-int method. Its Method
                        // object is cached under a fixed key, so the name lookup and reflection
                        // run only on the first call.
                        for (; index < keyLength; index++) {
                            int value = key[index];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Object cached = ReflectionCache.cache.get(-1907295932);
                                if (cached == null) {
                                    Class type = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameHolder = new Object[1];
                                    // With all three seeds equal, decodeLiteral writes the method
                                    // name into nameHolder[0].
                                    decodeLiteral(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                    cached = type.getMethod((String) nameHolder[0], int.class);
                                    ReflectionCache.cache.put(-1907295932, cached);
                                }
                                // Invoking on a null receiver requires the method to be static,
                                // and its boxed Integer result is unboxed here.
                                intValue = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable caught) {
                                // Recording the throwable and leaving the switch sends it to the
                                // cause-unwrapping code below.
                                failure = caught;
                                break decode;
                            }
                            transformed[index] = intValue;
                        }
                        key = transformed;
                    }
                default:
                    {
                        // The mapped key decides only the length of roundKeys; the words copied in
                        // come from the second mapping of cachedInts below.
                        int[] roundKeys = new int[key.length];
                        int[] source;
                        Exception error;
                        try {
                            source = ECDHUPrivateParameters.cachedInts;
                        } catch (Exception caught) {
                            error = caught;
                            throw error;
                        }
                        if (source != null) {
                            int counter;
                            try {
                                counter = switchState;
                            } catch (Exception caught) {
                                throw caught;
                            }
                            // For example, switchState 42 gives 79, so nextState becomes 79 and
                            // the parity is odd; both branches allocate the same array.
                            int next = counter + 37;
                            int wrapped = next % 128;
                            int parity;
                            try {
                                nextState = wrapped;
                                parity = next % 2;
                            } catch (Exception caught) {
                                error = caught;
                                throw error;
                            }
                            int[] transformed;
                            int index;
                            int sourceLength;
                            if (parity == 0) {
                                sourceLength = source.length;
                                transformed = new int[sourceLength];
                                index = 0;
                            } else {
                                sourceLength = source.length;
                                transformed = new int[sourceLength];
                                index = 0;
                            }
                            for (; index < sourceLength; index++) {
                                int value = source[index];
                                int intValue;
                                try {
                                    Object[] args = {value};
                                    Object cached = ReflectionCache.cache.get(-1907295932);
                                    if (cached == null) {
                                        Class type = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] nameHolder = new Object[1];
                                        decodeLiteral(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                        cached = type.getMethod((String) nameHolder[0], int.class);
                                        ReflectionCache.cache.put(-1907295932, cached);
                                    }
                                    intValue = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                                transformed[index] = intValue;
                            }
                            source = transformed;
                        }
                        // source and roundKeys both take their length from cachedInts, so the
                        // whole mapped array is copied.
                        System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
                        state.index = 0;
                        // Nothing in this loop writes state.index; it changes only through the
                        // reflective call at the end of each block. Each block consumes two ints,
                        // so encoded must have an even length.
                        while (state.index < encoded.length) {
                            block[0] = (char) (encoded[state.index] >> 16);
                            block[1] = (char) encoded[state.index];
                            block[2] = (char) (encoded[state.index + 1] >> 16);
                            block[3] = (char) encoded[state.index + 1];
                            // Rejoining the two chars restores the original bits, since both chars
                            // are unsigned, so left and right equal the two input ints.
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            // The round keys are permuted before and after each block, so every
                            // block decodes under a different key schedule.
                            BlockCipherState.permuteKey(roundKeys);
                            // Each round XORs the left half with its round key and applies
                            // roundFunction. A reflective call then combines that value with the
                            // state to form the new right half, while the old right half moves
                            // left.
                            for (int round = 0; round < 16; round++) {
                                state.left ^= roundKeys[round];
                                int mixed = BlockCipherState.roundFunction(state.left);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object cached = ReflectionCache.cache.get(-1961624268);
                                    if (cached == null) {
                                        cached = ((Class) ReflectionCache.resolveClass('\u4bbe', 65, 17))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.cache.put(-1961624268, cached);
                                    }
                                    intValue = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                                state.left = state.right;
                                state.right = intValue;
                            }
                            // Undoing the last round's swap and then XORing in words 16 and 17
                            // means roundKeys needs at least 18 words.
                            int swap = state.left;
                            state.left = state.right;
                            state.right = swap;
                            state.right ^= roundKeys[16];
                            state.left ^= roundKeys[17];
                            int[] halves = {state.left, state.right};
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            BlockCipherState.permuteKey(roundKeys);
                            // Output chars go to positions index*2 through index*2+3, which
                            // matches two input ints per block.
                            chars[state.index * 2] = block[0];
                            chars[state.index * 2 + 1] = block[1];
                            chars[state.index * 2 + 2] = block[2];
                            chars[state.index * 2 + 3] = block[3];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object cached = ReflectionCache.cache.get(1839068945);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.resolveClass('\0', 3321, 39))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(1839068945, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                        }
                        // The length argument trims the decoded chars, so it must not exceed twice
                        // the encoded length.
                        result[0] = new String(chars, 0, length);
                        return;
                    }
            }
            // A failure raised inside an invoked method arrives wrapped, so its cause is rethrown
            // when present, and otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ECDHUPrivateParameters(
        ECPrivateKeyParameters          staticPrivateKey,
        ECPrivateKeyParameters          ephemeralPrivateKey,
        ECPublicKeyParameters           ephemeralPublicKey)
    {
        int fallbackCase = 66;
        // The two private keys are required, while the public key may be null and is then derived
        // below.
        if (staticPrivateKey == null)
        {
            throw new NullPointerException("staticPrivateKey cannot be null");
        }
        if (ephemeralPrivateKey == null)
        {
            throw new NullPointerException("ephemeralPrivateKey cannot be null");
        }

        // Both private keys must use equal domain parameters; otherwise control drops to the throw
        // at the end of the constructor.
        ECDomainParameters parameters = staticPrivateKey.getParameters();
        if (parameters.equals(ephemeralPrivateKey.getParameters()))
        {
            if (ephemeralPublicKey == null)
            {
                // Q = d·G, computed with the fixed-point comb multiplier over the shared
                // generator, so the derived key always matches the domain.
                ECPoint q = new FixedPointCombMultiplier().multiply(parameters.getG(), ephemeralPrivateKey.getD());
                ephemeralPublicKey = new ECPublicKeyParameters(q, parameters);
                int counter = phaseA + 107;
                phaseB = counter % 128;
                // Whichever value the selector takes, the switch has only a default, so it does
                // not affect the result.
                switch (counter % 2 == 0 ? 50 : fallbackCase) {
                    default:
                        break;
                }
            }
            else
            {
                // A supplied public key is kept only if its domain parameters equal the private
                // keys'. A mismatch selects case 0, which throws with a message decoded to 52
                // chars.
                switch (parameters.equals(ephemeralPublicKey.getParameters()) ? 1 : 0) {
                    case 0:
                        {
                            int[] encoded = {};
                            Object[] objArr = new Object[1];
                            decryptString(encoded, 52, objArr);
                            String message = ((String) objArr[0]).intern();
                            throw new IllegalArgumentException(message);
                        }
                    default:
                        break;
                }
            }
            // The fields are set only after all checks pass, so a thrown constructor leaves no
            // partly built object.
            this.staticPrivateKey = staticPrivateKey;
            this.ephemeralPrivateKey = ephemeralPrivateKey;
            this.ephemeralPublicKey = ephemeralPublicKey;
            int counter = phaseB + 65;
            phaseA = counter % 128;
            if (counter % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        // Reached only when the two private keys' domain parameters differ; the message is decoded
        // to 66 chars.
        int[] encoded = {};
        Object[] objArr = new Object[1];
        decryptString(encoded, 66, objArr);
        String message = ((String) objArr[0]).intern();
        throw new IllegalArgumentException(message);
    }

    public ECDHUPrivateParameters(
        ECPrivateKeyParameters          staticPrivateKey,
        ECPrivateKeyParameters          ephemeralPrivateKey)
    {
        // Passing null makes the main constructor derive the ephemeral public key from the
        // ephemeral private key.
        this(staticPrivateKey, ephemeralPrivateKey, null);
    }

    public ECPrivateKeyParameters getStaticPrivateKey()
    {
        // The counter update only steers the branch, and both branches read the same field.
        int counter = phaseA + 31;
        phaseB = counter % 128;
        ECPrivateKeyParameters eCPrivateKeyParameters;
        switch (counter % 2 == 0 ? 1 : 0) {
            case 0:
                eCPrivateKeyParameters = this.staticPrivateKey;
                break;
            default:
                eCPrivateKeyParameters = this.staticPrivateKey;
                try {
                    int i3 = 68 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        // The second counter update changes phaseB but not the returned value.
        int counter2 = phaseA + 93;
        phaseB = counter2 % 128;
        if (counter2 % 2 == 0) {
        }
        return eCPrivateKeyParameters;
    }

    public ECPrivateKeyParameters getEphemeralPrivateKey()
    {
        // Like the other getters, this one writes phaseB from phaseA twice and returns the stored
        // field.
        int counter = phaseA + 57;
        phaseB = counter % 128;
        if (counter % 2 == 0) {
        }
        ECPrivateKeyParameters eCPrivateKeyParameters;
        try {
            eCPrivateKeyParameters = this.ephemeralPrivateKey;
        } catch (Exception e) {
            throw e;
        }
        int counter2 = phaseA + 69;
        phaseB = counter2 % 128;
        switch (counter2 % 2 == 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int i = 16 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return eCPrivateKeyParameters;
    }

    public ECPublicKeyParameters getEphemeralPublicKey()
    {
        // This getter works the other way round, writing phaseA from phaseB, and its empty if
        // blocks have no effect on the returned key.
        int counter = phaseB + 1;
        phaseA = counter % 128;
        if (counter % 2 != 0) {
        }
        ECPublicKeyParameters eCPublicKeyParameters = this.ephemeralPublicKey;
        int counter2 = phaseB + 21;
        phaseA = counter2 % 128;
        if (counter2 % 2 != 0) {
        }
        return eCPublicKeyParameters;
    }

    /**
     * Builds a string from a start value followed by running byte deltas taken from encodedData.
     */
    private static void decodeLiteral(byte lengthSeed, byte offsetSeed, byte valueSeed, Object[] objArr) {
        // The three seeds set the read offset (4 minus three times offsetSeed), the output size (1
        // minus three times lengthSeed) and the first byte value (four times valueSeed plus 103).
        int offset = 4 - offsetSeed * 3;
        int size = 1 - lengthSeed * 3;
        byte[] bArr = encodedData;
        int value = valueSeed * 4 + 103;
        byte[] bArr2 = new byte[size];
        int last = size - 1;
        int position;
        int cursor;
        // When no delta table exists, the first value is replaced by offset plus the last index.
        if (bArr == null) {
            position = 0;
            cursor = offset;
            cursor++;
            value = offset + last;
        } else {
            position = 0;
            cursor = offset;
        }
        // Each pass stores the current value and stops once the last slot is filled; otherwise it
        // adds the next delta from encodedData.
        while (true) {
            bArr2[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The hibyte constructor turns each byte into a char whose high byte is the given
                // zero.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte delta = bArr[cursor];
            position = next;
            cursor++;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable pass without a throws clause. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...), and the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
