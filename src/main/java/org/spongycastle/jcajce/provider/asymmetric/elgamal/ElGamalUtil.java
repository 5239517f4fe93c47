/*
 * Converts JCA public and private keys into low-level ElGamal key parameter objects. It accepts
 * either the ElGamal key interfaces or Diffie-Hellman keys, because both carry a prime p, a
 * generator g and a key value. Each converter copies y (public) or x (private) and rebuilds an
 * ElGamalParameters from p and g. Other key types raise InvalidKeyException with a message
 * produced by decodeString, which runs character pairs through 16 rounds using methods looked up
 * reflectively and cached by integer key. Static counters shared by all methods are rewritten on
 * each call.
 */
package org.spongycastle.jcajce.provider.asymmetric.elgamal;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.interfaces.DHPublicKey;

import o.DecodeState;
import o.DecoderRuntime;

import org.spongycastle.crypto.params.AsymmetricKeyParameter;
import org.spongycastle.crypto.params.ElGamalParameters;
import org.spongycastle.crypto.params.ElGamalPrivateKeyParameters;
import org.spongycastle.crypto.params.ElGamalPublicKeyParameters;
import org.spongycastle.jce.interfaces.ElGamalPrivateKey;
import org.spongycastle.jce.interfaces.ElGamalPublicKey;

public class ElGamalUtil
{
    /**
     * Source of per-byte deltas for buildString; it is empty, so buildString reads from it only
     * when producing more than one byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int decodeKey;

    static {
        decodeKey = 97;
    }
    /**
     * Counters updated as (other counter + constant) % 128, so each stays in 0..127 once written.
     */
    private static int stateIndex = 0;
    private static int stateSeed = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Only p and g go into ElGamalParameters; a private-value length carried by a DHParameterSpec
     * is not passed on.
     */
    public static AsymmetricKeyParameter generatePublicKeyParameter(PublicKey key)
    throws InvalidKeyException
    {
        // With stateB at its initial 1, counter is 84 and stateA becomes 84; the parity test
        // changes nothing.
        int counter = stateB + 83;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            // empty if block
        }
        // ElGamal keys are tested first, so a key implementing both interfaces takes this branch.
        if (key instanceof ElGamalPublicKey) {
            ElGamalPublicKey elGamalPublicKey = (ElGamalPublicKey)key;
            BigInteger y = elGamalPublicKey.getY();
            BigInteger p = elGamalPublicKey.getParameters().getP();
            BigInteger g = elGamalPublicKey.getParameters().getG();
            ElGamalParameters elGamalParameters = new ElGamalParameters(p, g);
            return new ElGamalPublicKeyParameters(y, elGamalParameters);
        } else {
            if (key instanceof DHPublicKey) {
                DHPublicKey dHPublicKey = (DHPublicKey)key;
                BigInteger y = dHPublicKey.getY();
                BigInteger p = dHPublicKey.getParams().getP();
                BigInteger g = dHPublicKey.getParams().getG();
                ElGamalParameters elGamalParameters = new ElGamalParameters(p, g);
                ElGamalPublicKeyParameters parameters = new ElGamalPublicKeyParameters(y, elGamalParameters);
                // With stateB at 1 this gives 70, stored in stateA.
                int nextCounter = stateB + 69;
                stateA = nextCounter % 128;
                if (nextCounter % 2 != 0) {
                    // empty if block
                }
                return parameters;
            }
            // Unsupported key type: the message is the first 39 decoded characters, interned
            // before use.
            char[] encodedMessage = {};
            Object[] decoded = new Object[1];
            decodeString(encodedMessage, 39, decoded);
            String message = ((String) decoded[0]).intern();
            throw new InvalidKeyException(message);
        }
    }

    /**
     * Mirrors generatePublicKeyParameter, copying the private value x instead of y.
     */
    public static AsymmetricKeyParameter generatePrivateKeyParameter(PrivateKey key)
    throws InvalidKeyException
    {
        // With stateB at 1, counter is 104 and stateA becomes 104.
        int counter = stateB + 103;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            // empty if block
        }
        if (key instanceof ElGamalPrivateKey) {
            ElGamalPrivateKey elGamalPrivateKey = (ElGamalPrivateKey)key;
            BigInteger x = elGamalPrivateKey.getX();
            BigInteger p = elGamalPrivateKey.getParameters().getP();
            BigInteger g = elGamalPrivateKey.getParameters().getG();
            ElGamalParameters elGamalParameters = new ElGamalParameters(p, g);
            return new ElGamalPrivateKeyParameters(x, elGamalParameters);
        } else {
            if (key instanceof DHPrivateKey) {
                DHPrivateKey dHPrivateKey = (DHPrivateKey)key;
                BigInteger x = dHPrivateKey.getX();
                BigInteger p = dHPrivateKey.getParams().getP();
                BigInteger g = dHPrivateKey.getParams().getG();
                ElGamalParameters elGamalParameters = new ElGamalParameters(p, g);
                ElGamalPrivateKeyParameters parameters = new ElGamalPrivateKeyParameters(x, elGamalParameters);
                // Unlike the public converter, stateA feeds stateB here; for example stateA 104
                // gives 173, so stateB becomes 45.
                int nextCounter = stateA + 69;
                stateB = nextCounter % 128;
                if (nextCounter % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return parameters;
            }
            // The message length is 40 here, against 39 for the public-key failure.
            char[] encodedMessage = {};
            Object[] decoded = new Object[1];
            decodeString(encodedMessage, 40, decoded);
            String message = ((String) decoded[0]).intern();
            throw new InvalidKeyException(message);
        }
    }
    /**
     * Round keys: keyA and keyC are XORed with a long constant and truncated to char inside the
     * mixing step, while keyB and keyD go straight to the reflective round method.
     */
    private static char keyA = '\uc828';
    private static char keyB = '\ueaa8';
    private static char keyC = '\uff28';
    private static char keyD = '\ucc35';

    // Decodes the chars pairwise in 16 rounds; the round and advance steps are looked up reflectively.
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            // The write index lives in DecodeState so the reflective advance call can move it
            // between pairs.
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.write = 0;
            char[] block = new char[2];
            // The loop body never increments write itself; progress depends on the advance call at
            // the end of each pass.
            while (true) {
                if (state.write >= encoded.length) break;
                // With stateSeed at 1, pairCounter is 102, which is even, so the pair at write and
                // write+1 is loaded.
                int pairCounter = stateSeed + 101;
                stateIndex = pairCounter % 128;
                int sum;
                if (pairCounter % 2 != 0) {
                    block[0] = encoded[state.write];
                    block[0] = encoded[state.write * 0];
                    sum = 58224;
                } else {
                    block[0] = encoded[state.write];
                    block[1] = encoded[state.write + 1];
                    sum = 58224;
                }
                // sum starts at 58224 and drops by 40503 per round: 17721 after round 0, then
                // -22782 after round 1.
                for (int round = 0; ; ++round) {
                    if (round >= 16) break;
                    int roundCounter = stateSeed + 119;
                    stateIndex = roundCounter % 128;
                    if (roundCounter % 2 != 0) {
                        // empty if block
                    }
                    char right = block[1];
                    // Java binds + tighter than ^, so this is (block[0] + sum) ^ ((block[0] << 4)
                    // + key).
                    int mixedLeft = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                    int shiftedLeft = block[0] >>> 5;
                    char roundKeyD = keyD;
                    char newRight;
                    try {
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = (int) roundKeyD;
                        roundArgs[2] = shiftedLeft;
                        roundArgs[1] = mixedLeft;
                        roundArgs[0] = (int) right;
                        // Looked up once under key 1430812162 and cached; later rounds and pairs
                        // reuse the same Method.
                        Object roundMethod = DecoderRuntime.methodCache.get(1430812162);
                        if (roundMethod == null) {
                            roundMethod = ((Class) DecoderRuntime.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            DecoderRuntime.methodCache.put(1430812162, roundMethod);
                        }
                        newRight = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half must be replaced before the left half is mixed, since the
                    // left computation reads the new block[1].
                    block[1] = newRight;
                    char left = block[0];
                    // Same precedence as the left mix: (block[1] + sum) ^ ((block[1] << 4) + key).
                    int mixedRight = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                    int shiftedRight = block[1] >>> 5;
                    char roundKeyB = keyB;
                    char newLeft;
                    try {
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = (int) roundKeyB;
                        roundArgs[2] = shiftedRight;
                        roundArgs[1] = mixedRight;
                        roundArgs[0] = (int) left;
                        Object roundMethod = DecoderRuntime.methodCache.get(1430812162);
                        if (roundMethod == null) {
                            roundMethod = ((Class) DecoderRuntime.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            DecoderRuntime.methodCache.put(1430812162, roundMethod);
                        }
                        newLeft = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                // Both halves are written after all 16 rounds, so decoded keeps the pair layout of
                // encoded.
                decoded[state.write] = block[0];
                decoded[state.write + 1] = block[1];
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    // Both arguments are the same DecodeState; the method name is built on first
                    // use and the Method cached under -1313859182.
                    Object advanceMethod = DecoderRuntime.methodCache.get(-1313859182);
                    if (advanceMethod == null) {
                        Class runtimeClass = (Class) DecoderRuntime.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        // With all seeds zero, buildString yields count 1 and value 72, so it
                        // returns a one-byte name before touching encodedBytes.
                        buildString(zero, zeroCopy, (byte) zeroCopy, methodName);
                        advanceMethod = runtimeClass.getMethod((String) methodName[0], Object.class, Object.class);
                        DecoderRuntime.methodCache.put(-1313859182, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length characters are kept, so length must not exceed encoded.length.
            result[0] = new String(decoded, 0, length);
            return;
        }
        catch (Throwable throwable) {
            // rethrow lets checked throwables from reflection escape without a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds count = 1 - 3*countSeed bytes, starting from 72 + 3*startSeed; each later byte is the
     * previous value minus source[offset], with offset starting at 4 - 2*offsetSeed.
     */
    private static void buildString(int countSeed, int startSeed, int offsetSeed, Object[] result) {
        int count = 1 - countSeed * 3;
        int index = -1;
        byte[] source = encodedBytes;
        int value = 72 + startSeed * 3;
        int offset = 4 - offsetSeed * 2;
        byte[] built = new byte[count];
        int last = count - 1;
        // Without a source, the start value and offset are shifted once before the first byte is
        // written.
        if (source == null) {
            value += -offset;
            ++offset;
        }
        do {
            built[++index] = (byte)value;
            if (index == last) {
                // The hibyte constructor maps each byte b to char (0 << 8) | (b & 0xff), so every
                // char lies in 0..255.
                result[0] = new String(built, 0);
                return;
            }
            value += -source[offset];
            ++offset;
        } while (true);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so no ClassCastException occurs; the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
