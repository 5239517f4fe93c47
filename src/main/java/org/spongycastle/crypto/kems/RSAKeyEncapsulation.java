/*
 * Implements RSA key encapsulation. With a public key, encryption picks a random value r in the
 * range zero to modulus minus one and writes r^e mod n. With a private key, decryption raises that
 * ciphertext to the private exponent to recover r. Both sides pass r, encoded at the modulus byte
 * length, through the configured KDF to get a symmetric key of the requested length. Callers
 * construct with a KDF and random source, call init with RSA key parameters, then call encrypt or
 * decrypt. Error messages are built at run time by decodeString from a static character table,
 * through reflective methods cached in ReflectionCache.
 */
package org.spongycastle.crypto.kems;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import shared.IndexHolder;
import o.ReflectionCache;

import org.spongycastle.crypto.CipherParameters;
import org.spongycastle.crypto.DerivationFunction;
import org.spongycastle.crypto.KeyEncapsulation;
import org.spongycastle.crypto.params.KDFParameters;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.RSAKeyParameters;
import org.spongycastle.util.BigIntegers;

/**
 * KEM (Key Encapsulation Mechanism) for RSA.
 */
public class RSAKeyEncapsulation implements KeyEncapsulation {
    private static final int byteSalt = 164;
    /**
     * Source table for decodeString; it is filled by s_init, and each call reads seed entries of
     * it from initialPos.
     */
    private static char[] chars;
    /**
     * Source bytes for decodeName; they are read only when a name needs more than one byte.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Passed to the second reflective call of decodeString as its mask argument for every
     * character.
     */
    private static long longKey;
    private static int indexIn = 1;
    private static int counterOut = 0;
    private static int indexOut = 0;
    private static int counterIn = 1;
    /**
     * Lower bound for the random value r; ONE is used to form the upper bound, modulus minus one.
     */
    private static final BigInteger ZERO;
    private static final BigInteger ONE;
    /**
     * Set by init; it decides the direction, because encrypt requires a public key and decrypt a
     * private one.
     */
    private RSAKeyParameters key;
    private DerivationFunction kdf;
    private SecureRandom rnd;

    static {
        // Must run before any decodeString call, since it assigns the chars table and longKey that
        // decoding reads.
        s_init();
        ZERO = BigInteger.valueOf(0L);
        ONE = BigInteger.valueOf(1L);
        int counterOutTemp = counterOut + 73;
        counterIn = counterOutTemp % 128;
        if (counterOutTemp % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Set up the RSA KEM.
     *
     * @param kdf the KDF (key derivation function) to apply to the output of the RSA operation.
     * @param rnd the random number generator.
     */
    public RSAKeyEncapsulation(DerivationFunction kdf, SecureRandom rnd) {
        // Neither argument is checked here, and the catch rethrows unchanged, so nothing is
        // wrapped or swallowed.
        try {
            this.kdf = kdf;
            this.rnd = rnd;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // org.spongycastle.crypto.KeyEncapsulation
    public void init(CipherParameters key) throws IllegalArgumentException {
        counterOut = (counterIn + 39) % 128;
        // Only an RSAKeyParameters is accepted; either a public or a private key passes, and the
        // message for other types is decoded at run time.
        if (!(key instanceof RSAKeyParameters)) {
            Object[] result = new Object[1];
            decodeString(16, '\0', 69, result);
            throw new IllegalArgumentException(((String) result[0]).intern());
        }
        int counterOutTemp = counterOut + 19;
        counterIn = counterOutTemp % 128;
        // init must precede encrypt or decrypt, because both methods read key without checking it.
        this.key = (RSAKeyParameters) key;
        if (counterOutTemp % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override // org.spongycastle.crypto.KeyEncapsulation
    public CipherParameters encrypt(byte[] out, int outOff, int keyLen) throws IllegalArgumentException {
        counterOut = (counterIn + 125) % 128;
        // A private key is rejected here, so encapsulation only ever uses the public exponent.
        if (key.isPrivate()) {
            Object[] result = new Object[1];
            decodeString(34, '\u9415', 35, result);
            throw new IllegalArgumentException(((String) result[0]).intern());
        }
        BigInteger modulus = key.getModulus();
        BigInteger exponent = key.getExponent();
        // The bounds are inclusive, so r lies in [0, n-1] and is always a valid residue to raise
        // mod n.
        BigInteger r = BigIntegers.createRandomInRange(ZERO, modulus.subtract(ONE), rnd);
        BigInteger c0 = r.modPow(exponent, modulus);
        // Bytes needed for the modulus, rounded up; for a 2048-bit modulus, (2048 + 7) / 8 = 256,
        // so every ciphertext has the same length.
        int len = (modulus.bitLength() + 7) / 8;
        // Left-pads c0 with zeros to len bytes, so out needs len free bytes from outOff.
        byte[] c = BigIntegers.asUnsignedByteArray(len, c0);
        System.arraycopy(c, 0, out, outOff, c.length);
        // The KDF input is r, not the ciphertext; decrypt recovers the same r and therefore
        // derives the same key.
        KeyParameter parameter = generateKey(modulus, r, keyLen);
        int counterOutTemp = counterOut + 73;
        counterIn = counterOutTemp % 128;
        if (counterOutTemp % 2 == 0) {
            ((Object) null).hashCode();
        }
        return parameter;
    }

    private static void s_init() {
        chars = new char[]{};
        longKey = 5577410510915633672L;
    }

    /**
     * Decodes {@code seed} characters of {@link #chars}, starting at {@code initialPos}, into result[0].
     */
    private static void decodeString(int seed, char key, int initialPos, Object[] result) {
        try {
            // The holder's index is both the loop position and the destination slot; the third
            // reflective call advances it.
            IndexHolder util = new IndexHolder();
            long[] seedArr = new long[seed];
            util.index = 0;
            indexOut = (indexIn + 81) % 128;
            while (util.index < seed) {
                indexOut = (indexIn + 67) % 128;
                int slot = util.index;
                char encoded = chars[util.index + initialPos];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    // Each reflective method is looked up in methodCache by a fixed key, loaded
                    // and cached on a miss, and reused on later calls.
                    Object method = ReflectionCache.methodCache.get(-1906896943);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1906896943, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a failure of the target in an exception whose cause is the
                    // real error, so that cause is rethrown in its place.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = util.index;
                long mask = longKey;
                long decoded;
                try {
                    Object[] args = {charValue, position, mask, (int) key};
                    Object method = ReflectionCache.methodCache.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1618389283, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the low 16 bits of each decoded value survive, when the second loop casts
                // it to char.
                seedArr[slot] = decoded;
                // advances util.index
                try {
                    Object[] args = {util, util};
                    Object method = ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 1, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, method);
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
            char[] decodedChars = new char[seedArr.length];
            util.index = 0;
            while (util.index < seed) {
                decodedChars[util.index] = (char) (int) seedArr[util.index];
                // advances util.index
                try {
                    Object[] args = {util, util};
                    Object method = ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 1, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                indexOut = (indexIn + 91) % 128;
            }
            // The caller reads the text from result[0], and the failing callers pass it through
            // intern before throwing.
            result[0] = new String(decodedChars);
        } catch (Throwable e) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(e);
        }
    }

    /**
     * Encapsulate a random secret.
     *
     * @param out the output byte array to write the encapsulated (encrypted) secret to.
     * @param keyLen the length of the secret to generate, in bytes.
     * @return a key parameter containing the secret.
     */
    public CipherParameters encrypt(byte[] out, int keyLen) {
        counterOut = (counterIn + 39) % 128;
        // Forwards with offset zero, so the ciphertext fills the first modulus-length bytes of
        // out.
        CipherParameters encrypt = encrypt(out, 0, keyLen);
        int counterOutTemp = counterOut + 65;
        counterIn = counterOutTemp % 128;
        if (counterOutTemp % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return encrypt;
    }

    @Override // org.spongycastle.crypto.KeyEncapsulation
    public CipherParameters decrypt(byte[] in, int inOff, int inLen, int keyLen) throws IllegalArgumentException {
        int counterInTemp = counterIn + 41;
        counterOut = counterInTemp % 128;
        boolean isPrivate = key.isPrivate();
        if (counterInTemp % 2 != 0) {
            ((Object) null).hashCode();
        }
        // A public key cannot recover r, so decryption requires the private key set by init.
        if (!isPrivate) {
            Object[] result = new Object[1];
            decodeString(35, '\0', 0, result);
            throw new IllegalArgumentException(((String) result[0]).intern());
        }
        BigInteger modulus = key.getModulus();
        BigInteger exponent = key.getExponent();
        byte[] block = new byte[inLen];
        // Copies only inLen bytes starting at inOff, so the caller controls which part of in is
        // the ciphertext.
        System.arraycopy(in, inOff, block, 0, inLen);
        // Signum 1 reads the bytes as an unsigned magnitude, so a leading byte with its top bit
        // set still gives a positive value.
        BigInteger c = new BigInteger(1, block);
        // With the private exponent this inverts encrypt, giving back r whenever c came from the
        // matching public key.
        BigInteger r = c.modPow(exponent, modulus);
        KeyParameter parameter = generateKey(modulus, r, keyLen);
        int counterOutTemp = counterOut + 35;
        counterIn = counterOutTemp % 128;
        if (counterOutTemp % 2 == 0) {
            int quotient = 73 / 0;
        }
        return parameter;
    }

    /**
     * Decrypt an encapsulated secret.
     *
     * @param in the input byte array containing the encapsulated secret.
     * @param keyLen the length in bytes of the secret to derive.
     * @return a key parameter containing the secret.
     */
    public CipherParameters decrypt(byte[] in, int keyLen) {
        // Forwards the whole length of in as the ciphertext length and passes keyLen unchanged.
        int counterInTemp = counterIn + 59;
        counterOut = counterInTemp % 128;
        CipherParameters decrypt;
        if (counterInTemp % 2 == 0) {
            decrypt = decrypt(in, 0, in.length, keyLen);
        } else {
            decrypt = decrypt(in, 1, in.length, keyLen);
        }
        return decrypt;
    }

    protected KeyParameter generateKey(BigInteger modulus, BigInteger r, int keyLen) {
        // r is encoded at the modulus byte length on both sides, so leading zero bytes are kept,
        // and encrypt and decrypt feed the KDF identical input.
        byte[] buf = BigIntegers.asUnsignedByteArray((modulus.bitLength() + 7) / 8, r);
        // The KDF is initialised again on every call with r as the shared secret and no IV, so
        // earlier calls leave no state in the derivation.
        kdf.init(new KDFParameters(buf, null));
        byte[] keyBytes = new byte[keyLen];
        // keyLen decides the length of the derived key, independent of the modulus size; zero
        // yields an empty key.
        kdf.generateBytes(keyBytes, 0, keyLen);
        KeyParameter parameter = new KeyParameter(keyBytes);
        counterIn = (counterOut + 57) % 128;
        return parameter;
    }

    /**
     * Builds a short name from {@link #encodedBytes} into result[0].
     */
    private static void decodeName(short position, int size, int value, Object[] result) {
        // The first output byte is value * 4 + 112, and each later byte is the previous one minus
        // the next source byte.
        int current = value * 4 + 112;
        // Output length grows by four per unit of size; with size 0 the length is 1, so the loop
        // writes one byte and returns before reading source.
        int length = size * 4 + 1;
        byte[] source = encodedBytes;
        int index = 4 - position * 2;
        byte[] out = new byte[length];
        int pos;
        if (source == null) {
            pos = 0;
            current = index + -length;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) current;
            pos++;
            if (pos == length) {
                // The hibyte-0 String constructor maps each byte to a char in the range 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            current += -source[index];
            index++;
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing a checked Throwable, and the
     * declared RuntimeException return lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
