/*
 * Converts a public-key parameter object into an X.509 SubjectPublicKeyInfo, picking the algorithm
 * identifier and key encoding by the key's runtime type: RSA, DSA or EC. Any other type ends in an
 * IOException whose message comes from decodeString. decodeString rebuilds text from character
 * tables in static fields, calling static helper methods that it finds by reflection and caches in
 * ReflectionCache. decodeLookupName supplies the names for those lookups, and sneakyThrow lets
 * checked exceptions from reflection leave decodeString without being declared.
 */
package org.spongycastle.crypto.util;

import java.io.IOException;
import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.DERNull;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.pkcs.RSAPublicKey;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x509.DSAParameter;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.asn1.x9.X962Parameters;
import org.spongycastle.asn1.x9.X9ECParameters;
import org.spongycastle.asn1.x9.X9ECPoint;
import org.spongycastle.asn1.x9.X9ObjectIdentifiers;
import org.spongycastle.crypto.params.AsymmetricKeyParameter;
import org.spongycastle.crypto.params.DSAParameters;
import org.spongycastle.crypto.params.DSAPublicKeyParameters;
import org.spongycastle.crypto.params.ECDomainParameters;
import org.spongycastle.crypto.params.ECNamedDomainParameters;
import org.spongycastle.crypto.params.ECPublicKeyParameters;
import org.spongycastle.crypto.params.RSAKeyParameters;

public class SubjectPublicKeyInfoFactory
{
    /**
     * Private so the class only offers its static factory method.
     */
    private SubjectPublicKeyInfoFactory()
    {
    }

    /**
     * Checks the key type in a fixed order and returns on the first match, so a key that is RSA,
     * DSA or EC never reaches the exception branch.
     */
    public static SubjectPublicKeyInfo createSubjectPublicKeyInfo(AsymmetricKeyParameter key)
        throws IOException
    {
        if (key instanceof RSAKeyParameters)
        {
            RSAKeyParameters params = (RSAKeyParameters)key;

            // RSA keys get the rsaEncryption identifier with an explicit NULL parameter, and the
            // key body is the modulus and public exponent as an RSAPublicKey structure.
            return new SubjectPublicKeyInfo(
                new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE),
                new RSAPublicKey(params.getModulus(), params.getExponent()));
        }
        else if (key instanceof DSAPublicKeyParameters)
        {
            DSAPublicKeyParameters    params = (DSAPublicKeyParameters)key;

            // DSA domain parameters are optional: when the key carries none, the algorithm
            // identifier is built with null parameters instead of a p, q, g triple.
            DSAParameter dsaParams = null;
            DSAParameters dsaSpec = params.getParameters();
            if (dsaSpec != null)
            {
                dsaParams = new DSAParameter(dsaSpec.getP(), dsaSpec.getQ(), dsaSpec.getG());
            }

            // The DSA public key body is just the integer Y; the domain values travel only in the
            // algorithm identifier.
            return new SubjectPublicKeyInfo(
                new AlgorithmIdentifier(X9ObjectIdentifiers.id_dsa, dsaParams),
                new ASN1Integer(params.getY()));
        }
        else if (key instanceof ECPublicKeyParameters)
        {
            ECPublicKeyParameters params = (ECPublicKeyParameters)key;

            ECDomainParameters ecParams = params.getParameters();
            X962Parameters x962Params;

            // Three cases for EC parameters: none gives an ASN.1 NULL, a named curve gives only
            // its OID, and anything else is written out in full.
            if (ecParams == null)
            {
                x962Params = new X962Parameters(DERNull.INSTANCE);
            }
            else if (ecParams instanceof ECNamedDomainParameters)
            {
                ASN1ObjectIdentifier curveOid = ((ECNamedDomainParameters)ecParams).getName();
                x962Params = new X962Parameters(curveOid);
            }
            else
            {
                // Explicit form copies curve, generator, order, cofactor and seed, so a reader
                // needs no curve name to rebuild the domain.
                X9ECParameters ecP = new X9ECParameters(
                        ecParams.getCurve(),
                        ecParams.getG(),
                        ecParams.getN(),
                        ecParams.getH(),
                        ecParams.getSeed());
                x962Params = new X962Parameters(ecP);
            }

            // X9ECPoint wraps the encoded point Q as an octet string; getOctets unwraps it so the
            // raw point bytes become the subject key bit string.
            byte[] publicKeyBytes = ((ASN1OctetString)new X9ECPoint(params.getQ()).toASN1Primitive()).getOctets();

            return new SubjectPublicKeyInfo(
                new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, x962Params),
                publicKeyBytes);
        }
        else
        {
            char[] encryptedMessage = {};
            Object[] message = new Object[1];
            // The exception text is not held as a literal; decodeString writes it into message[0],
            // and it is interned before use.
            decodeString((byte)34, 30, encryptedMessage, message);
            throw new IOException(((String)message[0]).intern());
        }
    }

    // Decrypts an encoded string with a digraph grid cipher; helper methods are looked up reflectively and cached.
    private static void decodeString(byte key, int length, char[] encrypted, Object[] result) {
        // Every failure in here, checked or not, is caught by the outer handler and rethrown
        // unchanged through sneakyThrow.
        try {
            CipherState state = new CipherState();
            char[] chars = lookupChars;
            char[] alphabet;
            char width;
            // Each character of lookupChars is passed through a reflected static method taking an
            // int and returning a Character, giving the grid alphabet in the same order.
            if (chars != null) {
                int count = chars.length;
                alphabet = new char[count];
                int index = 0;

                while (index < count) {
                    char encoded = chars[index];
                    char decoded;
                    try {
                        Object[] args = new Object[]{(int) encoded};
                        // The Method object is cached under a fixed integer key, so the class
                        // resolution and name lookup happen only on the first call; later calls
                        // reuse the cached entry.
                        Object method = ReflectionCache.methodCache.get(592732776);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.resolveClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeLookupName(zero, zero, zero, methodName);
                            method = type.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(592732776, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps the target's own exception; rethrowing the cause
                        // when present surfaces the real exception instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    alphabet[index] = decoded;
                    index += 1;
                }
            } else {
                // With no lookup table the alphabet is left as null.
                alphabet = chars;
            }

            try {
                // The grid width is derived from fallbackChar by the same cached method that maps
                // the alphabet.
                Object[] args = new Object[]{(int) fallbackChar};
                Object method = ReflectionCache.methodCache.get(592732776);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.resolveClass('\ud32b', 419, 37);
                    byte zero = (byte) 0;
                    Object[] methodName = new Object[1];
                    decodeLookupName(zero, zero, zero, methodName);
                    method = type.getMethod((String) methodName[0], int.class);
                    ReflectionCache.methodCache.put(592732776, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char[] decodedChars = new char[length];
            // An odd length leaves one unpaired last character; it is decoded by subtracting key
            // alone, and length drops by one so the pair loop sees an even count.
            if (length % 2 != 0) {
                length += -1;
                decodedChars[length] = (char) (encrypted[length] - key);
            }

            if (length > 1) {
                state.index = 0;

                while (state.index < length) {
                    state.first = encrypted[state.index];
                    state.second = encrypted[state.index + 1];

                    // Identical pairs cannot be placed in the grid, so both characters are simply
                    // shifted down by key.
                    if (state.first != state.second) {
                        int column;
                        try {
                            // This reflected helper gets the shared state and width; the row and
                            // column fields read afterwards are the values state holds once it
                            // returns.
                            Object[] args = new Object[]{state, state, (int) width, state, state, (int) width, state, state, (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.methodCache.get(-40273166);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.resolveClass('\ue776', 1352, 16);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeLookupName(zero, zero, (byte) (zero | 0x35), methodName);
                                method = type.getMethod((String) methodName[0], Object.class,
                                        Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-40273166, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // Same column: the first position comes from another reflected helper,
                        // while the second is the plain row-major index row times width plus
                        // column.
                        if (column == state.secondColumn) {
                            int firstPosition;
                            try {
                                Object[] args = new Object[]{state, state, (int) width, (int) width, state, state, (int) width, (int) width, state, (int) width, state};
                                Object method = ReflectionCache.methodCache.get(2034981593);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 147, 14);
                                    byte zero = (byte) 0;
                                    Object[] methodName = new Object[1];
                                    decodeLookupName(zero, zero, (byte) (zero | 0x33), methodName);
                                    method = type.getMethod((String) methodName[0], Object.class,
                                            Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class,
                                            int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(2034981593, method);
                                }
                                firstPosition = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondPosition = state.secondRow * width + state.secondColumn;
                            decodedChars[state.index] = alphabet[firstPosition];
                            decodedChars[state.index + 1] = alphabet[secondPosition];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wraparound; with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes
                            // 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstPosition = state.firstRow * width + state.firstColumn;
                            int secondPosition = state.secondRow * width + state.secondColumn;
                            decodedChars[state.index] = alphabet[firstPosition];
                            decodedChars[state.index + 1] = alphabet[secondPosition];
                        } else {
                            // Different row and column: each character keeps its own row but takes
                            // the other's column, the rectangle swap of the two positions.
                            int firstPosition = state.firstRow * width + state.secondColumn;
                            int secondPosition = state.secondRow * width + state.firstColumn;
                            decodedChars[state.index] = alphabet[firstPosition];
                            decodedChars[state.index + 1] = alphabet[secondPosition];
                        }
                    } else {
                        decodedChars[state.index] = (char) (state.first - key);
                        decodedChars[state.index + 1] = (char) (state.second - key);
                    }

                    // Advances by two because each iteration consumes one pair.
                    state.index += 2;
                }
            }

            int position = 0;

            while (true) {
                if (position >= decodedChars.length) {
                    result[0] = new String(decodedChars);
                    return;
                }

                // A final pass XORs every decoded character, including the unpaired last one, with
                // a fixed mask before the string is built.
                decodedChars[position] ^= 0x359a;
                position += 1;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a name byte by byte: the first byte is 118 minus valueSeed, and each later byte adds
     * the next delta from encodedBytes, starting at index 4 minus twice offsetSeed.
     */
    private static void decodeLookupName(short offsetSeed, byte sizeSeed, short valueSeed, Object[] result) {
        int value = 118 - valueSeed;
        int offset = 4 - offsetSeed * 2;
        // With sizeSeed 0, as every caller passes, size is 1 and the loop stops at the first byte,
        // so the name comes from valueSeed alone and no delta is read.
        int size = sizeSeed * 4 + 1;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position = 0;
        // When no delta table exists, the start offset is added to the first value and the read
        // index moves one place on.
        if (source == null) {
            value += offset;
            offset++;
        }

        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor takes each byte as the low eight bits of a char with a
                // zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }

            // Deltas are read only after the position check, so a name of length n reads n minus 1
            // table entries.
            byte delta = source[offset];
            position++;
            value += delta;
            offset++;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is,
     * while callers see no checked exception declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

   private static final int seed = 61;
   /**
    * Source characters for the grid alphabet; one entry per alphabet slot.
    */
   private static char[] lookupChars;
   /**
    * Mapped through the same reflected method to give the grid width used for row and column
    * arithmetic.
    */
   private static char fallbackChar;
   /**
    * Delta table that decodeLookupName adds step by step when building names longer than one byte.
    */
   private static final byte[] encodedBytes = {};

   static {
      // The two mutable tables are set here once, when the class is initialised, before any call
      // to decodeString can read them.
      lookupChars = new char[]{};
      fallbackChar = '\u54b1';
   }
}
