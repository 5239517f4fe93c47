/*
 * Converts JCA public and private keys into the library's lightweight ElGamal key parameter
 * objects by copying the key value and the group's p and g. Each converter tests for the ElGamal
 * key interface first and then the standard Diffie-Hellman one, because both describe a key in a
 * prime group with a generator. Any other key type ends in an InvalidKeyException whose message is
 * built by decodeString, which rebuilds text one character at a time through helper methods found
 * by reflection and cached in DecodeRuntime.methodCache. The static counters are shared mutable
 * state, rewritten on calls and kept below 128 by a modulo.
 */
package org.bouncycastle.jcajce.provider.asymmetric.elgamal;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.interfaces.DHPublicKey;

import o.DecodeRuntime;
import o.DecodeState;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.ElGamalParameters;
import org.bouncycastle.crypto.params.ElGamalPrivateKeyParameters;
import org.bouncycastle.crypto.params.ElGamalPublicKeyParameters;
import org.bouncycastle.jce.interfaces.ElGamalPrivateKey;
import org.bouncycastle.jce.interfaces.ElGamalPublicKey;

public class ElGamalUtil {
    /**
     * These counters are rewritten modulo 128 as the methods run; baseIndex is only read here and
     * feeds the switch selectors in generatePrivateKeyParameter.
     */
    private static int decodeIndex = 0;
    private static int nextDecodeIndex = 1;
    private static int cachedIndex = 0;
    private static int baseIndex = 1;
    /**
     * XORed with a second constant to form the mask applied to every value the first helper
     * returns.
     */
    private static long key = 2990380821437160793L;

    // Decodes an encoded string through reflectively loaded helpers and stores it in result[0].
    private static void decodeString(char[] chars, int seed, Object[] result) {
        try {
            // The same state object goes into both helper calls, carrying the seed and the shared
            // loop index.
            DecodeState state = new DecodeState();
            state.seed = seed;
            long[] decoded = new long[chars.length];
            state.index = 0;
            // Nothing in this loop body assigns state.index, so the loop ends only when a helper
            // call moves it to chars.length; an empty input array skips both loops.
            while (state.index < chars.length) {
                int counter = decodeIndex + 33;
                nextDecodeIndex = counter % 128;
                if (counter % 2 == 0) {
                }
                int position = state.index;
                char c = chars[state.index];
                long value;
                try {
                    Object[] args = {(int) c, state, state};
                    // Each Method is resolved once per integer id and then reused from the cache,
                    // so class loading and lookup happen only on first use.
                    Object method = DecodeRuntime.methodCache.get(1402162071);
                    if (method == null) {
                        method = ((Class<?>) DecodeRuntime.loadClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        DecodeRuntime.methodCache.put(1402162071, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause passes on the helper's own exception, and a throwable
                    // with no cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = value ^ (key ^ 0xee1ef0123c7519ceL);
                try {
                    Object[] args = {state, state};
                    Object method = DecodeRuntime.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class<?>) DecodeRuntime.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        DecodeRuntime.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The second pass narrows each 64-bit value to a char, keeping only its low 16 bits.
            char[] output = new char[decoded.length];
            state.index = 0;
            while (state.index < chars.length) {
                output[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = DecodeRuntime.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class<?>) DecodeRuntime.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        DecodeRuntime.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int counter = nextDecodeIndex + 75;
                decodeIndex = counter % 128;
                if (counter % 2 != 0) {
                }
            }

            // The result is handed back through slot 0 of the caller's array instead of a return
            // value.
            result[0] = new String(output);
        } catch (Throwable e) {
            // Checked throwables leave through sneakyThrow, so this method needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    public static AsymmetricKeyParameter generatePublicKeyParameter(PublicKey key) throws InvalidKeyException {
        // With baseIndex at 1, counter is 62 and cachedIndex becomes 62.
        int counter = baseIndex + 61;
        cachedIndex = counter % 128;
        if (counter % 2 != 0) {
        }

        // An ElGamal key already carries ElGamal parameters, so y, p and g are copied directly.
        if (key instanceof ElGamalPublicKey) {
            ElGamalPublicKey elGamalKey = (ElGamalPublicKey) key;
            BigInteger y = elGamalKey.getY();
            BigInteger p = elGamalKey.getParameters().getP();
            BigInteger g = elGamalKey.getParameters().getG();
            ElGamalParameters parameters = new ElGamalParameters(p, g);
            ElGamalPublicKeyParameters keyParameters = new ElGamalPublicKeyParameters(y, parameters);
            int nextCounter = baseIndex + 11;
            cachedIndex = nextCounter % 128;
            if (nextCounter % 2 != 0) {
            }

            return keyParameters;
        } else if (key instanceof DHPublicKey) {
            DHPublicKey dhKey = (DHPublicKey) key;
            BigInteger y = dhKey.getY();
            BigInteger p = dhKey.getParams().getP();
            BigInteger g = dhKey.getParams().getG();
            ElGamalParameters parameters = new ElGamalParameters(p, g);
            return new ElGamalPublicKeyParameters(y, parameters);
        } else {
            char[] encoded = new char[0];
            Object[] decoded = new Object[1];
            decodeString(encoded, 17623, decoded);
            // The decoded text is read from slot 0 and interned before it becomes the exception
            // message.
            String message = ((String) decoded[0]).intern();
            throw new InvalidKeyException(message);
        }
    }

    public static AsymmetricKeyParameter generatePrivateKeyParameter(PrivateKey key) throws InvalidKeyException {
        int fallback = 0;
        int counter = baseIndex + 103;
        cachedIndex = counter % 128;
        // Breaking out of the switch falls through to the ElGamal conversion below, while break
        // notElGamal skips it and goes on to the DH checks.
        notElGamal: {
            // With baseIndex at 1, counter is 104, which is even, so the selector is 29 and the
            // default case runs.
            switch (counter % 2 != 0 ? 81 : 29) {
                case 81: {
                    boolean isElGamal = key instanceof ElGamalPrivateKey;
                    ((Object) null).hashCode();
                    if (isElGamal) {
                        break;
                    }
                    break notElGamal;
                }
                default:
                    if (key instanceof ElGamalPrivateKey) {
                        break;
                    }
                    break notElGamal;
            }
            ElGamalPrivateKey elGamalKey = (ElGamalPrivateKey) key;
            BigInteger x = elGamalKey.getX();
            BigInteger p = elGamalKey.getParameters().getP();
            BigInteger g = elGamalKey.getParameters().getG();
            ElGamalParameters parameters = new ElGamalParameters(p, g);
            return new ElGamalPrivateKeyParameters(x, parameters);
        }

        // Keys that are neither ElGamal nor DH private keys are rejected here.
        if (!(key instanceof DHPrivateKey)) {
            char[] encoded = new char[0];
            Object[] decoded = new Object[1];
            decodeString(encoded, 10091, decoded);
            String message = ((String) decoded[0]).intern();
            throw new InvalidKeyException(message);
        }
        DHPrivateKey dhKey = (DHPrivateKey) key;
        BigInteger x = dhKey.getX();
        BigInteger p = dhKey.getParams().getP();
        BigInteger g = dhKey.getParams().getG();
        ElGamalParameters parameters = new ElGamalParameters(p, g);
        ElGamalPrivateKeyParameters keyParameters = new ElGamalPrivateKeyParameters(x, parameters);
        // With baseIndex at 1, nextCounter is 100, which is even, so case 1 is taken and the
        // parameters are returned.
        int nextCounter = baseIndex + 99;
        cachedIndex = nextCounter % 128;
        switch (nextCounter % 2 == 0 ? 1 : fallback) {
            case 1:
                break;
            default:
                int trap = 79 / 0;
                break;
        }
        return keyParameters;
    }

    /**
     * The cast to T is erased at run time and never checked, so any Throwable escapes as if
     * unchecked; the RuntimeException return type lets callers write throw sneakyThrow(e) to end a
     * path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
