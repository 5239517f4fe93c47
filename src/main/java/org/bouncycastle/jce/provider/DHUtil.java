/*
 * Converts JCE Diffie-Hellman keys into lightweight parameter objects: the public Y or private X,
 * together with P, G and L copied into a DHParameters whose Q is null. A key of the wrong
 * interface causes an InvalidKeyException whose message decryptChars builds at runtime.
 * decryptChars works through four reflective helpers that share a CipherState carrying the
 * position and the current key value. decodeText rebuilds the helpers' names, and
 * ReflectionCache.methods caches the resolved Method objects. Each conversion call also advances
 * the stateA and stateB counters modulo 128.
 */
package org.bouncycastle.jce.provider;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.interfaces.DHPublicKey;

import o.CipherState;
import o.ReflectionCache;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.crypto.params.DHPrivateKeyParameters;
import org.bouncycastle.crypto.params.DHPublicKeyParameters;

public class DHUtil {

    private static final byte[] encodedBytes = {};
    private static final int keyBase = 233;
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Each of these three masks is XORed with the same 64-bit constant before it is mixed into an
     * output character.
     */
    private static long maskLong = 9091969481185780490L;
    private static int maskInt = -2002701240;
    private static char maskChar = '\u630a';

    // Decodes obfuscated characters from dataChars and stores the resulting string in out[0].
    private static void decryptChars(char[] srcChars, int offset, char[] dataChars, char mask, char[] keyChars, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] keyCopy = new char[keyChars.length];
            char[] srcCopy = new char[srcChars.length];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.length);
            System.arraycopy(srcChars, 0, srcCopy, 0, srcCopy.length);
            keyCopy[0] ^= mask;
            srcCopy[2] += (char) offset;
            int dataLen = dataChars.length;
            char[] result = new char[dataLen];
            state.position = 0;
            int step = sequenceA + 115;
            sequenceB = step % 128;
            // The loop runs once per dataChars element. Each step rewrites one source slot and one
            // key slot, so later characters depend on everything decoded before them.
            while (state.position < dataLen) {
                step = sequenceA + 69;
                sequenceB = step % 128;
                int sourceIndex;
                try {
                    // The first two helpers read the shared state and return the source index and
                    // the target index for this step.
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(-818761910);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeText(first, second, (byte) (second + 1), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-818761910, method);
                    }
                    sourceIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int targetIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(-1356573093);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-1356573093, method);
                    }
                    targetIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key slot used here cycles through positions 0 to 3 only; it is scaled and
                // passed together with the source character to the helper that updates state.
                int adjKey = keyCopy[state.position % 4] * 32718;
                char srcChar = srcCopy[sourceIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) srcChar;
                    args[1] = adjKey;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1813657188);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int adjKey2 = keyCopy[targetIndex] * 32718;
                char srcChar2 = srcCopy[sourceIndex];
                char newChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) srcChar2;
                    args[0] = adjKey2;
                    Object method = ReflectionCache.methods.get(-1139470247);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                        byte first = (byte) (keyBase & 7);
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeText(first, second, (byte) (second + 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1139470247, method);
                    }
                    newChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new source character and state.value are written back at the target index,
                // which is the same slot the XOR on the next line reads.
                srcCopy[targetIndex] = newChar;
                keyCopy[targetIndex] = state.value;
                // The output character is the data character XORed with the updated key slot and
                // with the three unmasked constants.
                result[state.position] = (char) (int) (dataChars[state.position]
                        ^ keyCopy[targetIndex] ^ (maskLong ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (maskInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (maskChar ^ 0x7e2d2a1262c5630aL));
                state.position++;
                step = sequenceA + 95;
                sequenceB = step % 128;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only DHPublicKey instances are accepted. Y becomes the public value, and P, G and L are
     * copied from the key's parameter spec; Q is passed as null.
     */
    public static AsymmetricKeyParameter generatePublicKeyParameter(
            PublicKey key)
            throws InvalidKeyException {
        int step = stateA + 75;
        stateB = step % 128;
        boolean z = key instanceof DHPublicKey;
        if (step % 2 == 0) {
            // guard branch that throws when taken
            ((Object) null).hashCode();
        }
        // A non-DH key gets an exception whose message text is decoded and interned on every call.
        if (!z) {
            char[] srcChars = {};
            char[] dataChars = {};
            char[] keyChars = {};
            Object[] out = new Object[1];
            decryptChars(srcChars, 171950354, dataChars, '\ue6be', keyChars, out);
            String type = ((String) out[0]).intern();
            throw new InvalidKeyException(type);
        }
        DHPublicKey k = (DHPublicKey) key;
        DHPublicKeyParameters d = new DHPublicKeyParameters(k.getY(), new DHParameters(k.getParams().getP(), k.getParams().getG(), null, k.getParams().getL()));
        int next = stateB + 17;
        stateA = next % 128;
        if (next % 2 != 0) {
            // guard branch that throws when taken
            int trap = 60 / 0;
        }
        return d;
    }

    /**
     * Mirrors the public-key conversion but takes X from a DHPrivateKey. Any other key type is
     * rejected with an InvalidKeyException carrying a decoded message.
     */
    public static AsymmetricKeyParameter generatePrivateKeyParameter(
            PrivateKey key)
            throws InvalidKeyException {
        int step = stateA + 13;
        stateB = step % 128;
        boolean z = key instanceof DHPrivateKey;
        if (step % 2 == 0) {
            // guard branch that throws when taken
            int r = ((Object[]) null).length;
        }
        if (z) {
            DHPrivateKey k = (DHPrivateKey) key;
            DHPrivateKeyParameters d = new DHPrivateKeyParameters(k.getX(), new DHParameters(k.getParams().getP(), k.getParams().getG(), null, k.getParams().getL()));
            int next = stateB + 81;
            stateA = next % 128;
            return d;
        }
        char[] srcChars = {};
        char[] dataChars = {};
        char[] keyChars = {};
        Object[] out = new Object[1];
        decryptChars(srcChars, 0, dataChars, '\u9a3e', keyChars, out);
        String type = ((String) out[0]).intern();
        throw new InvalidKeyException(type);
    }

    // Builds a string from encodedBytes and stores it in out[0]; used as a reflective member name.
    private static void decodeText(byte seed, byte start, int sizeKey, Object[] out) {
        byte[] table = encodedBytes;
        int value = (seed * 7) + 114;
        int pos = start + 4;
        int size = 1 - (sizeKey * 2);
        int index = -1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (table == null) {
            value = pos + (-last);
        }
        while (true) {
            pos++;
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[pos];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
