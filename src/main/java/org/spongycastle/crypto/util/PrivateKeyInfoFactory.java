/*
 * Converts a lightweight RSA, DSA or EC private key into a PKCS#8 PrivateKeyInfo by choosing the
 * algorithm identifier and key structure from the key's runtime type. For any other type, the
 * IOException message is built at runtime by decodeString, which turns characters of str into text
 * through methods found by reflection and cached in ReflectionCache.methods. decodeString and
 * advance get method names from decodeName. Failures inside these helpers are unwrapped to their
 * cause and rethrown without being declared.
 */
package org.spongycastle.crypto.util;

import java.io.IOException;
import java.lang.reflect.Method;

import o.Cursor;
import o.ReflectionCache;

import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.DERNull;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.pkcs.PrivateKeyInfo;
import org.spongycastle.asn1.pkcs.RSAPrivateKey;
import org.spongycastle.asn1.sec.ECPrivateKey;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x509.DSAParameter;
import org.spongycastle.asn1.x9.X962Parameters;
import org.spongycastle.asn1.x9.X9ECParameters;
import org.spongycastle.asn1.x9.X9ObjectIdentifiers;
import org.spongycastle.crypto.params.AsymmetricKeyParameter;
import org.spongycastle.crypto.params.DSAParameters;
import org.spongycastle.crypto.params.DSAPrivateKeyParameters;
import org.spongycastle.crypto.params.ECDomainParameters;
import org.spongycastle.crypto.params.ECNamedDomainParameters;
import org.spongycastle.crypto.params.ECPrivateKeyParameters;
import org.spongycastle.crypto.params.RSAKeyParameters;
import org.spongycastle.crypto.params.RSAPrivateCrtKeyParameters;

/**
 * Factory to create ASN.1 private key info objects from lightweight private keys.
 */
public class PrivateKeyInfoFactory
{
    private static final byte[] encodedBytes = { };
    private static final int initialValue;
    /**
     * Encoded characters read by decodeString, starting at its offset argument.
     */
    private static char[] str;
    /**
     * Key value passed to the second reflective call for every character decodeString handles.
     */
    private static long decodeKey;

    static
    {
        initialValue = 5;
        str = new char[]{};
        decodeKey = 7883692789785936558L;
    }

    private PrivateKeyInfoFactory()
    {

    }

    /**
     * Create a PrivateKeyInfo representation of a private key.
     *
     * @param privateKey the key to be encoded into the info object.
     * @return the appropriate PrivateKeyInfo
     * @throws java.io.IOException on an error encoding the key
     */
    public static PrivateKeyInfo createPrivateKeyInfo(AsymmetricKeyParameter privateKey) throws IOException
    {
    	// Writes the full CRT form: modulus, public and private exponents, both primes, both CRT
    	// exponents and the coefficient. It goes under rsaEncryption with DER NULL parameters.
    	if (privateKey instanceof RSAKeyParameters)
        {
            RSAPrivateCrtKeyParameters priv = (RSAPrivateCrtKeyParameters)privateKey;
            return new PrivateKeyInfo(
                  new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE),
                  new RSAPrivateKey(priv.getModulus(), priv.getPublicExponent(), priv.getExponent(), priv.getP(), priv.getQ(),
                      priv.getDP(), priv.getDQ(), priv.getQInv()));
        }
        else if (privateKey instanceof DSAPrivateKeyParameters)
        {
            DSAPrivateKeyParameters priv = (DSAPrivateKeyParameters)privateKey;
            DSAParameters params = priv.getParameters();
            // The domain parameters p, q and g go in the algorithm identifier, and the private
            // value x alone is encoded as an ASN.1 INTEGER.
            return new PrivateKeyInfo(
                    new AlgorithmIdentifier(X9ObjectIdentifiers.id_dsa,
                                new DSAParameter(params.getP(), params.getQ(), params.getG())), new ASN1Integer(priv.getX()));
        }
        else if (privateKey instanceof ECPrivateKeyParameters)
        {
            ECPrivateKeyParameters    priv = (ECPrivateKeyParameters)privateKey;
            ECDomainParameters        domainParams = priv.getParameters();
            X962Parameters            params;
            int                       orderBitLength;

            // Without domain parameters the curve is encoded as DER NULL and the curve order is
            // not known. The bit length of D itself stands in for it.
            if (domainParams == null)
            {
                params = new X962Parameters(DERNull.INSTANCE);
                orderBitLength = priv.getD().bitLength();
            }
            else if (domainParams instanceof ECNamedDomainParameters)
            {
                // A named curve is written as its object identifier, so a reader must resolve the
                // name to recover the curve.
                params = new X962Parameters(((ECNamedDomainParameters)domainParams).getName());
                orderBitLength = domainParams.getN().bitLength();
            }
            else
            {
                // Unnamed domain parameters are written out in full (curve, generator, order,
                // cofactor and seed) so the encoding carries its own curve.
                X9ECParameters ecP = new X9ECParameters(
                            domainParams.getCurve(),
                            domainParams.getG(),
                            domainParams.getN(),
                            domainParams.getH(),
                            domainParams.getSeed());

                params = new X962Parameters(ecP);
                orderBitLength = domainParams.getN().bitLength();
            }

            // ECPrivateKey uses orderBitLength to size the encoded private value. For example, a
            // 256-bit order gives a 32-byte field, so a D with leading zero bits keeps its full
            // width.
            return new PrivateKeyInfo(
                            new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, params), 
                            new ECPrivateKey(orderBitLength, priv.getD(), params));
        }
        else
        {
            Object[] result = new Object[1];
            // The message is 30 characters decoded from str starting at offset 0 with salt zero,
            // and it is interned before use.
            decodeString(30, '\0', 0, result);
            throw new IOException(((String) result[0]).intern());
        }
    }

    /**
     * Decodes an obfuscated string of the given length from {@code str} and stores it in {@code out[0]}.
     */
    private static void decodeString(int length, char salt, int offset, Object[] out)
    {
        try
        {
            Cursor cursor = new Cursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            // Each pass turns one encoded character into a long. The loop depends on advance to
            // move cursor.index toward length.
            while (cursor.index < length)
            {
                int position = cursor.index;
                // offset lets several strings share str: character i comes from str[offset + i].
                char encoded = str[cursor.index + offset];
                long value;
                try
                {
                    // The lookup by reflection runs only once per key. Later calls reuse the
                    // Method stored in ReflectionCache.methods.
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null)
                    {
                        Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        Object[] name = new Object[1];
                        decodeName((byte) -1, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    // The character goes in as an int and comes back as a boxed Long that is
                    // unboxed here.
                    value = (Long) ((Method) method).invoke(null, new Object[]{(int) encoded});
                }
                catch (Throwable thrown)
                {
                    throw unwrap(thrown);
                }
                long index = cursor.index;
                long key = decodeKey;
                long mixed;
                try
                {
                    // Arguments are passed in the order value, index, key, salt, matching the
                    // parameter types long, long, long, int.
                    Object[] args = new Object[4];
                    args[3] = (int) salt;
                    args[2] = key;
                    args[1] = index;
                    args[0] = value;
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null)
                    {
                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                }
                catch (Throwable thrown)
                {
                    throw unwrap(thrown);
                }
                // The result is stored at position, the index read before advance moves the
                // cursor.
                decoded[position] = mixed;
                advance(cursor);
            }

            char[] chars = new char[decoded.length];
            cursor.index = 0;
            while (cursor.index < length)
            {
                // Casting to char keeps only the low 16 bits of each decoded long.
                chars[cursor.index] = (char) (int) decoded[cursor.index];
                advance(cursor);
            }
            out[0] = new String(chars);
        }
        catch (Throwable thrown)
        {
            // Any failure, checked or not, leaves through rethrow unchanged, so this method needs
            // no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Moves the cursor on by calling the reflectively looked-up step method.
     */
    private static void advance(Cursor cursor) throws Throwable
    {
        try
        {
            // The cursor is passed as both arguments to the step method, which takes two Object
            // parameters.
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Object method = ReflectionCache.methods.get(-583565890);
            if (method == null)
            {
                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                Object[] name = new Object[1];
                decodeName((byte) -1, (byte) 0, (byte) 1, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-583565890, method);
            }
            ((Method) method).invoke(null, args);
        }
        catch (Throwable thrown)
        {
            // The cause is unwrapped so that the caller sees the step method's own exception and
            // not the reflection wrapper.
            throw unwrap(thrown);
        }
    }

    /**
     * Returns the cause of a reflective failure, or the failure itself when it has none.
     */
    private static Throwable unwrap(Throwable thrown)
    {
        // Unwraps only one level. An InvocationTargetException from Method.invoke yields the
        // target's exception, while a failure that has no cause is returned as it is.
        Throwable cause = thrown.getCause();
        if (cause != null)
        {
            return cause;
        }
        return thrown;
    }

    /**
     * Decodes a method name from {@code encodedBytes} and stores it in {@code out[0]}.
     */
    private static void decodeName(short start, short size, byte base, Object[] out)
    {
        int i = -1;
        int value = base * 4 + 112;
        int position = start + 4;
        byte[] source = encodedBytes;
        // The output holds size*2+1 bytes. With size 0 only one byte is made, and the loop returns
        // before reading source.
        int length = size * 2 + 1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (source == null)
        {
            value = position + value;
        }
        while (true)
        {
            i++;
            // Each byte after the first is the previous value plus the next entry of source,
            // truncated to a byte.
            bytes[i] = (byte) value;
            if (i == last)
            {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // char equals the unsigned value of its byte.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += source[position];
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is thrown without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(...) to end a path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
