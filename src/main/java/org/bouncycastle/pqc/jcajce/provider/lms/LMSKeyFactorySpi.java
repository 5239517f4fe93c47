/*
 * Implements a JCA key factory for LMS keys that turns encoded key specs into key objects and
 * back. X.509 and PKCS#8 specs are parsed into Bouncy Castle key-info structures, which are handed
 * to generatePublic or generatePrivate to build the key. engineGetKeySpec returns the key's own
 * encoding wrapped in the matching spec class. Error texts come from decodeString, which rebuilds
 * each one from charTable using helper methods found by reflection and cached in
 * ReflectionCache.methods. The static step counters are shared by every method and are rewritten
 * on each call, modulo 128.
 */
package org.bouncycastle.pqc.jcajce.provider.lms;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import shared.IndexHolder;
import o.ReflectionCache;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;

/**
 * Also serves as an AsymmetricKeyInfoConverter, so its generatePublic and generatePrivate
 * overloads can be called directly with parsed key-info objects.
 */
public class LMSKeyFactorySpi extends KeyFactorySpi implements AsymmetricKeyInfoConverter {

    // Byte table used to build reflected method names.
    private static final byte[] nameTable = {};

    /**
     * Only its low three bits are used, as the first argument when the name of the first reflected
     * helper is built.
     */
    private static final int nameSeed = 113;

    // Counters driving the odd/even checks inside the string decoder.
    private static int decodeCounterA = 0;

    private static int decodeCounterB = 1;

    // Counters driving the odd/even checks inside the key factory methods.
    private static int stateCounterA = 0;

    private static int stateCounterB = 1;

    // Encoded characters of the string constants.
    private static char[] charTable = new char[]{};

    /**
     * Mixed into every character decodeString produces, together with that character's index and
     * the caller's key.
     */
    private static long decodeKey = 552106094506434450L;

    // Decodes a string constant from the character table through reflected helper methods.
    private static void decodeString(int length, char key, int offset, Object[] out) {
        try {
            // The holder's index is passed to a reflected helper, so its position is kept in an
            // object instead of a local int.
            IndexHolder counter = new IndexHolder();
            long[] values = new long[length];
            counter.index = 0;
            // counter.index changes only through the reflected call that takes the holder, so the
            // loop ends only if that call moves the index forward.
            while (counter.index < length) {
                int step = decodeCounterA + 115;
                decodeCounterB = step % 128;
                int position = counter.index;
                char encoded = charTable[counter.index + offset];
                try {
                    // Each helper is resolved on first use and cached under a fixed integer key,
                    // so later calls skip the class loading and name building.
                    Object widen = ReflectionCache.methods.get(-1906896943);
                    if (widen == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte first = (byte) (nameSeed & 7);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, second, name);
                        widen = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, widen);
                    }
                    // The character goes through the first helper as an int and comes back as a
                    // long, which is the form the transform step takes.
                    long widened = (Long) ((Method) widen).invoke(null, new Object[]{(int) encoded});

                    Object transform = ReflectionCache.methods.get(-1618389283);
                    if (transform == null) {
                        transform = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, transform);
                    }
                    // The value stored at each position depends on the widened character, its
                    // index, decodeKey and the key argument together.
                    long decoded = (Long) ((Method) transform).invoke(null,
                            new Object[]{widened, (long) counter.index, decodeKey, (int) key});
                    values[position] = decoded;

                    Object advance = ReflectionCache.methods.get(-583565890);
                    if (advance == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeName(first, second, second, name);
                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{counter, counter});
                } catch (Throwable e) {
                    // Reflective calls wrap failures in an exception whose cause is the real
                    // error, so the cause is thrown when one exists and the caller sees the
                    // helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Second pass that narrows each stored long to a char, keeping only its low 16 bits,
            // and moves the index with the same helper as before.
            char[] chars = new char[values.length];
            counter.index = 0;
            while (counter.index < length) {
                int step = decodeCounterB + 53;
                decodeCounterA = step % 128;
                chars[counter.index] = (char) (int) values[counter.index];
                try {
                    Object advance = ReflectionCache.methods.get(-583565890);
                    if (advance == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeName(first, second, second, name);
                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{counter, counter});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public PublicKey generatePublic(SubjectPublicKeyInfo keyInfo) throws IOException {
        // Building the key from the parsed info is the only work here. Parsing errors surface as
        // the declared IOException.
        BCLMSPublicKey key = new BCLMSPublicKey(keyInfo);
        int step = stateCounterA + 5;
        stateCounterB = step % 128;
        return key;
    }

    @Override
    public PrivateKey generatePrivate(PrivateKeyInfo keyInfo) throws IOException {
        // Errors while reading the PrivateKeyInfo propagate to the caller. engineGeneratePrivate
        // turns them into InvalidKeySpecException.
        BCLMSPrivateKey key = new BCLMSPrivateKey(keyInfo);
        int step = stateCounterB + 27;
        stateCounterA = step % 128;
        if (step % 2 != 0) {
            int trap = 13 / 0;
        }
        return key;
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Any LMS key, public or private, is returned as the same object. Every other key type is
        // rejected with InvalidKeyException.
        if (!(key instanceof BCLMSPrivateKey)) {
            int step = stateCounterB + 5;
            stateCounterA = step % 128;
            if (!(key instanceof BCLMSPublicKey)) {
                Object[] message = new Object[1];
                decodeString(20, '\0', 81, message);
                throw new InvalidKeyException(((String) message[0]).intern());
            }
        }
        int step = stateCounterA + 91;
        stateCounterB = step % 128;
        if (step % 2 == 0) {
            int trap = 49 / 0;
        }
        return key;
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class c) throws InvalidKeySpecException {
        int step = stateCounterB + 11;
        stateCounterA = step % 128;
        if (step % 2 != 0) {
            int trap = 67 / 0;
        }
        // isAssignableFrom means a request for PKCS8EncodedKeySpec, or for any superclass or
        // interface of it such as KeySpec, gets the PKCS#8 encoding.
        if (key instanceof BCLMSPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(c)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof BCLMSPublicKey) {
            int publicStep = stateCounterB + 37;
            stateCounterA = publicStep % 128;
            // The check is done before the branch below, so the counter update and the spec test
            // happen in this order.
            boolean isX509 = X509EncodedKeySpec.class.isAssignableFrom(c);
            if (publicStep % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (isX509) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            // A key that is neither LMS type gives an exception whose message names the key's
            // class.
            Object[] prefix = new Object[1];
            decodeString(22, '\0', 59, prefix);
            StringBuilder message = new StringBuilder(((String) prefix[0]).intern()).append(key.getClass());
            Object[] suffix = new Object[1];
            decodeString(1, '\u8cd8', 31, suffix);
            throw new InvalidKeySpecException(message.append(((String) suffix[0]).intern()).toString());
        }
        // Reached when the key is an LMS key but the requested spec class does not fit its kind,
        // for example a private key with X509EncodedKeySpec requested. The message names the
        // requested class.
        Object[] prefix = new Object[1];
        decodeString(27, '\u76ed', 32, prefix);
        StringBuilder message = new StringBuilder(((String) prefix[0]).intern()).append(c);
        Object[] suffix = new Object[1];
        decodeString(1, '\u8cd8', 31, suffix);
        throw new InvalidKeySpecException(message.append(((String) suffix[0]).intern()).toString());
    }

    @Override
    public PublicKey engineGeneratePublic(KeySpec spec) throws InvalidKeySpecException {
        int step = stateCounterA + 25;
        stateCounterB = step % 128;
        if (step % 2 == 0) {
            int trap = 97 / 0;
        }
        // Only X.509 encodings are accepted. Any other spec, including a PKCS#8 one, is rejected,
        // and the message includes the spec's own toString.
        if (!(spec instanceof X509EncodedKeySpec)) {
            Object[] prefix = new Object[1];
            decodeString(27, '\u76ed', 32, prefix);
            StringBuilder message = new StringBuilder(((String) prefix[0]).intern()).append(spec);
            Object[] suffix = new Object[1];
            decodeString(1, '\u8cd8', 31, suffix);
            throw new InvalidKeySpecException(message.append(((String) suffix[0]).intern()).toString());
        }
        int encodedStep = stateCounterB + 71;
        stateCounterA = encodedStep % 128;
        byte[] encoded = ((X509EncodedKeySpec) spec).getEncoded();
        PublicKey key;
        try {
            // Parsing and key building share one try block, so a malformed encoding and a rejected
            // key both come out as InvalidKeySpecException with the original exception kept as its
            // cause.
            key = generatePublic(SubjectPublicKeyInfo.getInstance(encoded));
        } catch (Exception e) {
            throw new InvalidKeySpecException(e.toString(), e);
        }
        int resultStep = stateCounterB + 1;
        stateCounterA = resultStep % 128;
        return key;
    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec spec) throws InvalidKeySpecException {
        int step = stateCounterB + 63;
        stateCounterA = step % 128;
        if (step % 2 != 0) {
            int trap = 23 / 0;
        }
        // Unlike the public path, the message here names the spec's class rather than the spec
        // object.
        if (!(spec instanceof PKCS8EncodedKeySpec)) {
            Object[] prefix = new Object[1];
            decodeString(31, '\0', 0, prefix);
            StringBuilder message = new StringBuilder(((String) prefix[0]).intern()).append(spec.getClass());
            Object[] suffix = new Object[1];
            decodeString(1, '\u8cd8', 31, suffix);
            throw new InvalidKeySpecException(message.append(((String) suffix[0]).intern()).toString());
        }
        byte[] encoded = ((PKCS8EncodedKeySpec) spec).getEncoded();
        PrivateKey key;
        try {
            // The bytes are first parsed as a generic ASN.1 primitive and then read as
            // PrivateKeyInfo. Any failure along the way is wrapped with its cause, as in the
            // public path.
            key = generatePrivate(PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(encoded)));
        } catch (Exception e) {
            throw new InvalidKeySpecException(e.toString(), e);
        }
        int resultStep = stateCounterA + 63;
        stateCounterB = resultStep % 128;
        if (resultStep % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return key;
    }

    // Builds a reflected method name from the byte table.
    private static void decodeName(int seed, short length, byte start, Object[] out) {
        byte[] table = nameTable;
        // The name always has length*4+1 bytes, so length 0 gives 1 byte and length 2 gives 9.
        int size = length * 4 + 1;
        int position = 4 - start * 2;
        int value = 116 - seed * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // The null branch adjusts the starting value and position, but index starts at 0 in both
        // branches.
        if (table == null) {
            index = 0;
            value = position + -value;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            // Every byte after the first is the previous value minus the next table entry, so the
            // bytes form a running difference over nameTable.
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The loop checks for the last slot after writing it, so the table is read exactly
                // size minus 1 times. Using 0 as the high byte maps each byte to one char.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index = next;
            value += -delta;
            position++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast means no wrapping at run time, so the original Throwable is thrown as
        // it is. The RuntimeException return type lets callers write throw rethrow(e) to end a
        // branch.
        throw (T) thrown;
    }
}
