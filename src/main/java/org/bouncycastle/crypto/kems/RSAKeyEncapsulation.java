/*
 * Implements RSA key encapsulation. init stores an RSA key. encrypt picks a random r below the
 * modulus, writes r^e mod n into the caller's buffer and derives a secret key from r. decrypt
 * recovers r with the private exponent and derives the same key from it. Both sides derive the key
 * in generateKey, using the DerivationFunction given to the constructor. Error messages are built
 * at run time by decodeWithKey, which reads the static tables and flags that initTables fills in.
 */
package org.bouncycastle.crypto.kems;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import o.DecodeState;
import o.ReflectionCache;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DerivationFunction;
import org.bouncycastle.crypto.KeyEncapsulation;
import org.bouncycastle.crypto.params.KDFParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.util.BigIntegers;

public class RSAKeyEncapsulation
    implements KeyEncapsulation
{
    /**
     * These flags pick the key array that decodeWithKey reads: byte keys come first, then char
     * keys, and int keys only when both are false; initTables sets both to true.
     */
    private static boolean useByteKeys;
    private static boolean useCharKeys;

    /**
     * Each entry of table is mapped through a reflectively resolved function to build the lookup
     * chars; tableOffset is passed to a second resolved function to get the shift that
     * decodeWithKey subtracts.
     */
    private static char[] table;
    private static int tableOffset;

    /**
     * decodeBytesToString reads its deltas from this array; its length also feeds the arguments
     * used when resolving the index-advancing method.
     */
    private static final byte[] encodedBytes = {
    };
    private static final int encodedLength;

    private static int decodeCounter;
    private static int decodeParity;
    private static int callCounter;
    private static int callParity;

    /**
     * These bound the random value r that encrypt draws, so r lies in the closed range zero to n
     * minus one.
     */
    private static final BigInteger ZERO;
    private static final BigInteger ONE;

    /**
     * kdf and rnd are fixed at construction, while key stays null until init runs, so calling
     * encrypt or decrypt first fails with a NullPointerException at key.isPrivate().
     */
    private DerivationFunction kdf;
    private SecureRandom rnd;
    private RSAKeyParameters key;

    static {
        encodedLength = 184;
        decodeCounter = 0;
        decodeParity = 1;
        callCounter = 0;
        callParity = 1;
        // This must run before ZERO and ONE are set and before any decode, because decodeWithKey
        // reads table, tableOffset and both flags.
        initTables();
        ZERO = BigInteger.valueOf(0);
        ONE = BigInteger.valueOf(1);
        int counter = callCounter + 125;
        callParity = counter % 128;
    }

    static void initTables() {
        table = new char[]{};
        tableOffset = -1975575362;
        useCharKeys = true;
        useByteKeys = true;
    }

    /**
     * Output length is 1 - count*3, the first value is 101 - base and reading starts at index
     * start*3+4; each step writes the current value and then adds the next source byte to it. With
     * count 0 the length is 1, so one byte is written and the method returns without reading the
     * source.
     */
    private static void decodeBytesToString(int start, short base, short count, Object[] result) {
        int length = 1 - count * 3;
        int value = 101 - base;
        int pos = start * 3 + 4;
        byte[] source = encodedBytes;
        byte[] out = new byte[length];
        int written;
        if (source == null) {
            written = 0;
            value = pos + value;
            pos++;
        } else {
            written = 0;
        }
        // each byte is the running sum of the deltas read from the source
        while (true) {
            int next = written + 1;
            out[written] = (byte) value;
            if (next == length) {
                // The hibyte constructor maps each byte to a char by pairing a zero high byte with
                // the unsigned byte value, so every char falls in 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[pos];
            written = next;
            value += delta;
            pos++;
        }
    }

    /**
     * Builds a string from one of three key arrays. Each key, minus keyOffset, is an index into
     * the mapped chars, and shift is subtracted from the char found there. The result goes into
     * result[0], since the method returns nothing.
     */
    private static void decodeWithKey(int[] intKeys, int keyOffset, char[] charKeys, byte[] byteKeys, Object[] result) {
        try {
            DecodeState decodeHolder = new DecodeState();

            // map every table entry through the reflectively resolved char function
            char[] chars;
            // A null table is passed through unchanged instead of being mapped.
            if (table != null) {
                int counter = decodeCounter + 83;
                decodeParity = counter % 128;
                int length = table.length;
                chars = new char[length];
                for (int pos = 0; pos < length; pos++) {
                    try {
                        Object[] args = {(int) table[pos]};
                        // The resolved Method is stored under a fixed integer key, so the name
                        // decoding and getMethod lookup happen only on the first call.
                        Object method = ReflectionCache.methodCache.get(678113782);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytesToString(zero, zero, zero, name);
                            method = holder.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(678113782, method);
                        }
                        chars[pos] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing its cause brings out the original
                        // exception, and a failure with no cause, such as a lookup error, is
                        // rethrown as is.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
            } else {
                chars = table;
            }

            int shift;
            try {
                Object[] args = {tableOffset};
                Object method = ReflectionCache.methodCache.get(1899903855);
                if (method == null) {
                    Class holder = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
                    byte zero = (byte) 0;
                    byte one = (byte) (zero + 1);
                    Object[] name = new Object[1];
                    decodeBytesToString(zero, one, (byte) (one - 1), name);
                    method = holder.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1899903855, method);
                }
                // This shift is applied to every output char in all three branches below.
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            if (!useByteKeys) {
                if (useCharKeys) {
                    decodeHolder.length = charKeys.length;

                    char[] decoded = new char[decodeHolder.length];
                    decodeHolder.index = 0;

                    while (decodeHolder.index < decodeHolder.length) {
                        int counter = decodeCounter + 61;
                        decodeParity = counter % 128;
                        // Keys are read in reverse: output index i uses the key at length-1-i, so
                        // with three keys index 0 reads key 2.
                        decoded[decodeHolder.index] = (char) (chars[charKeys[decodeHolder.length - 1 - decodeHolder.index] - keyOffset] - shift);
                        // the index is advanced by the reflectively resolved function
                        try {
                            Object[] args = {decodeHolder, decodeHolder};
                            Object method = ReflectionCache.methodCache.get(-1584789702);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                byte size = (byte) encodedBytes.length;
                                Object[] name = new Object[1];
                                decodeBytesToString((byte) 0, size, (byte) (size - 4), name);
                                method = holder.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }

                    result[0] = new String(decoded);
                    return;
                }

                // Unlike the other branches, the int-key branch advances the index directly.
                decodeHolder.length = intKeys.length;

                char[] decodedParam = new char[decodeHolder.length];
                decodeHolder.index = 0;

                while (decodeHolder.index < decodeHolder.length) {
                    decodedParam[decodeHolder.index] = (char) (chars[intKeys[decodeHolder.length - 1 - decodeHolder.index] - keyOffset] - shift);
                    decodeHolder.index++;
                }

                result[0] = new String(decodedParam);
                return;
            }

            // This branch runs whenever useByteKeys is true, which is the value initTables sets.
            decodeHolder.length = byteKeys.length;

            char[] retVal = new char[decodeHolder.length];
            decodeHolder.index = 0;
            int counter = decodeParity + 33;
            decodeCounter = counter % 128;

            while (decodeHolder.index < decodeHolder.length) {
                int step = decodeCounter + 15;
                decodeParity = step % 128;
                if (step % 2 == 0) {
                    retVal[decodeHolder.index] = (char) (chars[byteKeys[(decodeHolder.length << 0) % decodeHolder.index] * keyOffset] * shift);
                } else {
                    retVal[decodeHolder.index] = (char) (chars[byteKeys[decodeHolder.length - 1 - decodeHolder.index] + keyOffset] - shift);
                }
                // the index is advanced by the reflectively resolved function
                try {
                    Object[] args = {decodeHolder, decodeHolder};
                    Object method = ReflectionCache.methodCache.get(-1584789702);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                        byte size = (byte) encodedBytes.length;
                        Object[] name = new Object[1];
                        decodeBytesToString((byte) 0, size, (byte) (size - 4), name);
                        method = holder.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1584789702, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }

            String decodedString = new String(retVal);
            int tail = decodeCounter + 85;
            decodeParity = tail % 128;
            result[0] = decodedString;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables, including those rethrown from the reflective
            // calls, leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * @param rnd the random generator to use.
     */
    public RSAKeyEncapsulation(
        DerivationFunction kdf,
        SecureRandom rnd)
    {
        // generateKey uses kdf on both sides; only encrypt uses rnd.
        this.kdf = kdf;
        this.rnd = rnd;
    }

    @Override
    public void init(
        CipherParameters key)
        throws IllegalArgumentException
    {
        int counter = callCounter + 31;
        callParity = counter % 128;
        // Any CipherParameters other than RSAKeyParameters is rejected; here a public or a private
        // key is accepted, and encrypt and decrypt check which one they need.
        boolean isRsaKey = key instanceof RSAKeyParameters;
        if (counter % 2 == 0)
        {
            ((Object) null).hashCode();
        }
        if (!isRsaKey)
        {
            Object[] message = new Object[1];
            // The exception text is produced by decodeWithKey and interned before it is thrown.
            decodeWithKey(null, 127, null, new byte[]{}, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }

        this.key = (RSAKeyParameters)key;
        int next = callCounter + 31;
        callParity = next % 128;
        if (next % 2 == 0)
        {
            ((Object) null).hashCode();
        }
    }

    /**
     * Encodes r as an unsigned big-endian value padded to the byte length of n, uses it as the KDF
     * shared secret with no IV, and draws keyLen bytes. encrypt and decrypt therefore get equal
     * keys whenever they hold the same r and n.
     */
    protected KeyParameter generateKey(BigInteger n, BigInteger r, int keyLen)
    {
        // The byte length is the bit length rounded up: a 2048-bit or a 2047-bit modulus gives
        // 256, and a 2049-bit one gives 257.
        int nLenBytes = (n.bitLength() + 7) / 8;     // BigInteger value for n, base 256 (octets),
        // length nLen
        byte[] bZ = BigIntegers.asUnsignedByteArray(nLenBytes, r);
        kdf.init(new KDFParameters(bZ, null));
        byte[] k = new byte[keyLen];
        kdf.generateBytes(k, 0, keyLen);
        KeyParameter rval = new KeyParameter(k);
        int counter = callParity + 51;
        callCounter = counter % 128;
        return rval;
    }

    @Override
    public CipherParameters encrypt(
        byte[] out,
        int outOff,
        int keyLen)
        throws IllegalArgumentException
    {
        int counter = callCounter + 101;
        callParity = counter % 128;
        // Encapsulation needs the public key, so a private key is rejected here.
        boolean isPrivate = key.isPrivate();
        if (counter % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        if (isPrivate)
        {
            Object[] message = new Object[1];
            decodeWithKey(null, 127, null, new byte[]{}, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }

        BigInteger n = key.getModulus();
        BigInteger e = key.getExponent();

        // r is drawn uniformly from zero to n minus one inclusive, using the generator passed to
        // the constructor.
        BigInteger r = BigIntegers.createRandomInRange(ZERO, n.subtract(ONE), rnd);

        // s is the RSA public operation on r; it is what the receiver gets, while r never leaves
        // this method except through the KDF.
        BigInteger s = r.modPow(e, n);
        int nLenBytes = (n.bitLength() + 7) / 8;     // BigInteger value for n, base 256 (octets),
                                                       // length nLen
        byte[] sEnc = BigIntegers.asUnsignedByteArray(nLenBytes, s);
        // Exactly nLenBytes bytes are written from outOff, so out must have that much room;
        // leading zeros pad a small s so its length does not depend on its value.
        System.arraycopy(sEnc, 0, out, outOff, sEnc.length);
        KeyParameter rval = generateKey(n, r, keyLen);
        int next = callCounter + 115;
        callParity = next % 128;
        if (next % 2 == 0)
        {
            int trap = 50 / 0;
        }
        return rval;
    }

    /**
     * Delegates to the three-argument encrypt, which writes the encapsulation into out and returns
     * the derived key.
     */
    public CipherParameters encrypt(
        byte[]  out,
        int     keyLen)
    {
        int counter = callCounter + 107;
        callParity = counter % 128;
        CipherParameters rval;
        if (counter % 2 == 0)
        {
            rval = encrypt(out, 1, keyLen);
        }
        else
        {
            rval = encrypt(out, 0, keyLen);
        }
        int next = callParity + 11;
        callCounter = next % 128;
        return rval;
    }

    @Override
    public CipherParameters decrypt(
        byte[] in,
        int inOff,
        int inLen,
        int keyLen)
        throws IllegalArgumentException
    {
        int counter = callParity + 39;
        callCounter = counter % 128;
        // Decapsulation needs the private exponent, so a public key is rejected here.
        boolean isPrivate = key.isPrivate();
        if (counter % 2 != 0)
        {
            ((Object) null).hashCode();
        }
        if (!isPrivate)
        {
            Object[] message = new Object[1];
            decodeWithKey(null, 127, null, new byte[]{}, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }

        BigInteger n = key.getModulus();
        BigInteger d = key.getExponent();
        // Only inLen bytes starting at inOff are copied, and BigInteger with signum 1 reads them
        // as an unsigned magnitude, so a leading byte of 0x80 or more does not make s negative.
        byte[] sEnc = new byte[inLen];
        System.arraycopy(in, inOff, sEnc, 0, inLen);
        BigInteger s = new BigInteger(1, sEnc);
        // With a matching key pair and s below n, this gives back the r chosen in encrypt, so
        // generateKey derives the same key.
        BigInteger r = s.modPow(d, n);
        KeyParameter rval = generateKey(n, r, keyLen);
        int next = callCounter + 91;
        callParity = next % 128;
        return rval;
    }

    /**
     * Delegates to the four-argument decrypt, passing in.length as the length of the
     * encapsulation.
     */
    public CipherParameters decrypt(
        byte[]  in,
        int     keyLen)
    {
        int counter = callCounter + 99;
        callParity = counter % 128;
        CipherParameters rval;
        if (counter % 2 == 0)
        {
            rval = decrypt(in, 1, in.length, keyLen);
        }
        else
        {
            rval = decrypt(in, 0, in.length, keyLen);
        }
        int next = callParity + 57;
        callCounter = next % 128;
        if (next % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        return rval;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, and the RuntimeException return type lets
        // callers write throw sneakyThrow(x) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
