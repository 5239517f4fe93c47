/*
 * Converts keys for a JCA key factory: encoded key specs become key objects and key objects become
 * encoded specs. It also serves the provider's converter interface, which turns parsed ASN.1 key
 * info into keys. Public keys go through X.509 SubjectPublicKeyInfo and private keys through
 * PKCS#8 PrivateKeyInfo. Each engine method parses bytes and then calls generatePublic or
 * generatePrivate, which wrap the structure in BCNHPublicKey or BCNHPrivateKey. Exception text is
 * built at runtime by decode, which reads static tables through helper methods found by reflection
 * and kept in a shared cache, with methodName producing their names. Static counters are updated
 * on each call and shared by every instance.
 */
package org.bouncycastle.pqc.jcajce.provider.newhope;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.EncodedKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import o.DecoderState;
import o.DecoderSupport;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;

/**
 * One instance can serve both the KeyFactory engine calls and the provider's key-info conversion,
 * since the engine methods delegate to the two converter methods.
 */
public class NHKeyFactorySpi
    extends KeyFactorySpi
    implements AsymmetricKeyInfoConverter
{
    /**
     * Per-character source that decode reads when byteTable is null; nothing in this class assigns
     * it.
     */
    private static short[] shortTable;
    /**
     * Bytes that methodName steps through to build each character after the first; being empty, it
     * also sets one of the name arguments through its length.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeParity;
    private static int decodeRound;
    private static int callParity;
    private static int callRound;
    /**
     * Values that decode combines with an offset or adds to a table entry to get start indexes and
     * lengths.
     */
    private static int tableOffset;
    private static int lengthKey;
    private static int decodeKey;
    /**
     * Per-character source that decode prefers over shortTable when it is non-null.
     */
    private static byte[] byteTable;

    static
    {
        // All static state is set once here at class initialisation, before any decode or engine
        // call can read it.
        nameSeed = 207;
        decodeParity = 0;
        decodeRound = 1;
        callParity = 0;
        callRound = 1;
        tableOffset = -1364304321;
        lengthKey = -178376952;
        decodeKey = -1962950516;
        byteTable = new byte[]{};
    }

    /**
     * Decodes an encrypted string from the tables and stores it in out[0].
     */
    private static void decode(int seed, byte mask, int offset, short delta, int lengthSeed, Object[] out)
    {
        try
        {
            // state carries the read index, the running position, and the current and previous
            // characters across the helper call and the loop below.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int length;
            try
            {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = lengthSeed;
                // The reflective Method is looked up once and stored in the shared cache under a
                // fixed int key, so later calls skip loadClass and getMethod.
                Object method = DecoderSupport.methodCache.get(-2013912985);
                if (method == null)
                {
                    Class cls = (Class) DecoderSupport.loadClass('\u3a43', 1518, 41);
                    byte nameArg = (byte) 0;
                    Object[] name = new Object[1];
                    methodName(nameArg, nameArg, nameArg, name);
                    method = cls.getMethod((String) name[0], int.class, int.class);
                    DecoderSupport.methodCache.put(-2013912985, method);
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // the handler below rethrows the cause so callers see the real exception.
                length = (Integer) ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }

            // A length of -1 from the helper selects the byte-table path, where the length is read
            // from the table itself.
            boolean useBytes = length == -1;
            if (useBytes)
            {
                byte[] table = byteTable;
                if (table != null)
                {
                    int tableLength = table.length;
                    byte[] converted = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++)
                    {
                        int step = decodeParity + 99;
                        decodeRound = step % 128;
                        try
                        {
                            Object[] args = {(int) table[index]};
                            Object method = DecoderSupport.methodCache.get(26780931);
                            if (method == null)
                            {
                                Class cls = (Class) DecoderSupport.loadClass('\0', 2057, 20);
                                byte nameBase = (byte) (nameSeed & 1);
                                byte nameStart = (byte) (nameBase - 1);
                                Object[] name = new Object[1];
                                methodName(nameBase, nameStart, nameStart, name);
                                method = cls.getMethod((String) name[0], int.class);
                                DecoderSupport.methodCache.put(26780931, method);
                            }
                            converted[index] = (Byte) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    table = converted;
                }
                if (table != null)
                {
                    byte[] source = byteTable;
                    int start;
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = tableOffset;
                        args[0] = offset;
                        Object method = DecoderSupport.methodCache.get(-2013912985);
                        if (method == null)
                        {
                            Class cls = (Class) DecoderSupport.loadClass('\u3a43', 1518, 41);
                            byte nameArg = (byte) 0;
                            Object[] name = new Object[1];
                            methodName(nameArg, nameArg, nameArg, name);
                            method = cls.getMethod((String) name[0], int.class, int.class);
                            DecoderSupport.methodCache.put(-2013912985, method);
                        }
                        start = (Integer) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // Casting to byte keeps only the low 8 bits of each XOR and of the sum, so the
                    // length falls in -128..127 and a negative result skips decoding.
                    length = (byte) ((byte) (int) (source[start] ^ 0x264559edf55e2f5eL)
                            + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                }
                else
                {
                    length = (short) ((short) (int) (shortTable[(int) (tableOffset ^ 0x264559edf55e2f5eL) + offset]
                            ^ 0x264559edf55e2f5eL)
                            + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                }
            }

            if (length > 0)
            {
                // Characters are read backwards from offset + length - 2 past the table base; on
                // the byte path one more is added, so reading starts one entry higher.
                int start = (int) (tableOffset ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                int adjust;
                if (useBytes)
                {
                    int step = decodeRound + 45;
                    decodeParity = step % 128;
                    adjust = 1;
                }
                else
                {
                    adjust = 0;
                }
                state.index = adjust + start;
                int key = decodeKey;
                Object first;
                try
                {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = key;
                    args[1] = seed;
                    args[0] = state;
                    Object method = DecoderSupport.methodCache.get(-225920088);
                    if (method == null)
                    {
                        Class cls = (Class) DecoderSupport.loadClass('\0', 2057, 20);
                        byte nameBase = (byte) nameBytes.length;
                        byte nameStart = (byte) (nameBase - 4);
                        Object[] name = new Object[1];
                        methodName(nameBase, nameStart, nameStart, name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        DecoderSupport.methodCache.put(-225920088, method);
                    }
                    // The helper's return value is used as the builder that receives the first
                    // character, which it leaves in state.current.
                    first = ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) first).append(state.current);
                // Each later character is stored relative to the one before, so previous must hold
                // the last appended character before the loop.
                state.previous = state.current;

                byte[] table = byteTable;
                if (table != null)
                {
                    int tableLength = table.length;
                    byte[] converted = new byte[tableLength];
                    int index = 0;
                    while (index < tableLength)
                    {
                        int step = decodeParity + 7;
                        decodeRound = step % 128;
                        if (step % 2 == 0)
                        {
                            converted[index] = (byte) (int) (table[index] & 0x264559edf55e2f5eL);
                            index <<= 0;
                            continue;
                        }
                        converted[index] = (byte) (int) (table[index] ^ 0x264559edf55e2f5eL);
                        index++;
                    }
                    table = converted;
                }

                boolean fromBytes;
                // The choice is fixed once per call, so every character after the first comes from
                // the same table.
                if (table != null)
                {
                    int step = decodeRound + 35;
                    decodeParity = step % 128;
                    fromBytes = true;
                }
                else
                {
                    fromBytes = false;
                    int step = decodeParity + 5;
                    decodeRound = step % 128;
                }

                // The first character is already appended, so the loop adds length - 1 more; for
                // length 3 it reads two entries, at index i and then i - 1.
                state.position = 1;
                while (state.position < length)
                {
                    if (fromBytes)
                    {
                        int step = decodeParity + 17;
                        decodeRound = step % 128;
                        // Each character is ((entry XOR key) + delta) XOR mask, narrowed to the
                        // table's element width, plus the previous character, so one wrong entry
                        // shifts all the characters after it.
                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                    }
                    else
                    {
                        state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            // If length is zero or negative, nothing was appended and the result is the empty
            // builder's text.
            out[0] = builder.toString();
        }
        catch (Throwable thrown)
        {
            // Any failure, checked or not, leaves decode unchanged and without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converter entry point: wraps an already parsed public key structure with no further checks,
     * and any IOException from the constructor goes straight to the caller.
     */
    @Override
    public PublicKey generatePublic(SubjectPublicKeyInfo info)
        throws IOException
    {
        // The key is built before the counter update, so a failing constructor leaves the counters
        // as they were.
        BCNHPublicKey key = new BCNHPublicKey(info);
        int step = callRound + 41;
        callParity = step % 128;
        return key;
    }

    @Override
    public PrivateKey generatePrivate(PrivateKeyInfo info)
        throws IOException
    {
        // Counterpart of generatePublic for PKCS#8 private key structures.
        BCNHPrivateKey key = new BCNHPrivateKey(info);
        int step = callParity + 21;
        callRound = step % 128;
        if (step % 2 == 0)
        {
            int unused = 33 / 0;
        }
        return key;
    }

    @Override
    public final Key engineTranslateKey(Key key)
        throws InvalidKeyException
    {
        int step = callRound + 1;
        callParity = step % 128;
        if (step % 2 != 0)
        {
            int unused = 15 / 0;
        }
        // Only this provider's two NH key classes are accepted; a matching key is returned as the
        // same instance with no conversion or copy.
        if (!(key instanceof BCNHPrivateKey) && !(key instanceof BCNHPublicKey))
        {
            Object[] message = new Object[1];
            decode(-2141319037, (byte) 0, -1542484244, (short) 1, -66, message);
            // The decoded text is interned and becomes the exception message.
            String text = ((String) message[0]).intern();
            throw new InvalidKeyException(text);
        }
        int step2 = callParity + 5;
        callRound = step2 % 128;
        if (step2 % 2 == 0)
        {
            int unused = ((Object[]) null).length;
        }
        return key;
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keySpec)
        throws InvalidKeySpecException
    {
        int step = callParity + 53;
        callRound = step % 128;
        if (step % 2 == 0)
        {
            int unused = ((Object[]) null).length;
        }

        // The accepted spec type depends on the key kind: private keys give PKCS#8 and public keys
        // give X.509, both wrapping getEncoded().
        if (key instanceof BCNHPrivateKey)
        {
            // isAssignableFrom also accepts supertypes, so asking for KeySpec.class or
            // EncodedKeySpec.class with a private key still returns a PKCS8EncodedKeySpec.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                byte[] encoded = key.getEncoded();
                EncodedKeySpec spec = new PKCS8EncodedKeySpec(encoded);
                int step2 = callParity + 13;
                callRound = step2 % 128;
                return spec;
            }
        }
        else if (key instanceof BCNHPublicKey)
        {
            // Same supertype rule as the private branch, giving an X509EncodedKeySpec for
            // KeySpec.class.
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                byte[] encoded = key.getEncoded();
                return new X509EncodedKeySpec(encoded);
            }
        }
        else
        {
            // An unrecognised key type fails here, with the key's class between a decoded prefix
            // and suffix in the message.
            Object[] prefix = new Object[1];
            decode(-2141319037, (byte) 0, -1542484265, (short) -64, -64, prefix);
            StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(key.getClass());
            Object[] suffix = new Object[1];
            decode(-2141319076, (byte) 0, -1542484291, (short) -59, -85, suffix);
            throw new InvalidKeySpecException(builder.append(((String) suffix[0]).intern()).toString());
        }

        // Reached only when the key kind is known but the requested spec class does not fit it;
        // the message names the requested class.
        Object[] prefix = new Object[1];
        decode(-2141319037, (byte) 0, -1542484291, (short) -29, -59, prefix);
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(keySpec);
        Object[] suffix = new Object[1];
        decode(-2141319076, (byte) 0, -1542484291, (short) -59, -85, suffix);
        throw new InvalidKeySpecException(builder.append(((String) suffix[0]).intern()).toString());
    }

    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec)
        throws InvalidKeySpecException
    {
        int step = callRound + 13;
        callParity = step % 128;
        if (step % 2 != 0)
        {
            int unused = ((Object[]) null).length;
        }
        // Only X.509 encodings are accepted for public keys; other spec types, including PKCS#8,
        // fail below.
        if (keySpec instanceof X509EncodedKeySpec)
        {
            int step2 = callRound + 83;
            callParity = step2 % 128;
            byte[] encoded = ((X509EncodedKeySpec)keySpec).getEncoded();

            PublicKey key;
            try
            {
                // The DER bytes go straight to SubjectPublicKeyInfo.getInstance, and the result
                // goes to generatePublic.
                key = this.generatePublic(SubjectPublicKeyInfo.getInstance(encoded));
            }
            catch (Exception e)
            {
                // Parse and construction failures are both reported as InvalidKeySpecException
                // whose message is the original exception's toString(), class name plus message;
                // the original is not attached as the cause.
                String text = e.toString();
                throw new InvalidKeySpecException(text);
            }
            int step3 = callParity + 1;
            callRound = step3 % 128;
            return key;
        }
        else
        {
            Object[] prefix = new Object[1];
            decode(-2141319037, (byte) 0, -1542484291, (short) -29, -59, prefix);
            // This message appends the spec object itself, so it uses the spec's toString rather
            // than its class as in engineGeneratePrivate.
            StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(keySpec);
            Object[] suffix = new Object[1];
            decode(-2141319076, (byte) 0, -1542484291, (short) -59, -85, suffix);
            throw new InvalidKeySpecException(builder.append(((String) suffix[0]).intern()).toString());
        }
    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec)
        throws InvalidKeySpecException
    {
        int step = callRound + 67;
        callParity = step % 128;
        if (step % 2 != 0)
        {
            ((Object) null).hashCode();
        }
        // Only PKCS#8 encodings are accepted for private keys.
        if (keySpec instanceof PKCS8EncodedKeySpec)
        {
            byte[] encoded = ((PKCS8EncodedKeySpec)keySpec).getEncoded();

            PrivateKey key;
            try
            {
                // The bytes are parsed into an ASN.1 primitive first and then read as
                // PrivateKeyInfo before being wrapped by generatePrivate.
                key = this.generatePrivate(PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(encoded)));
            }
            catch (Exception e)
            {
                // As for public keys, any failure becomes an InvalidKeySpecException carrying only
                // the original's toString().
                String text = e.toString();
                throw new InvalidKeySpecException(text);
            }
            int step2 = callParity + 61;
            callRound = step2 % 128;
            if (step2 % 2 == 0)
            {
                int unused = ((Object[]) null).length;
            }
            return key;
        }
        else
        {
            Object[] prefix = new Object[1];
            decode(-2141319037, (byte) 0, -1542484321, (short) 39, -55, prefix);
            // The rejected spec is named by its class in the message.
            StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(keySpec.getClass());
            Object[] suffix = new Object[1];
            decode(-2141319076, (byte) 0, -1542484291, (short) -59, -85, suffix);
            throw new InvalidKeySpecException(builder.append(((String) suffix[0]).intern()).toString());
        }
    }

    /**
     * Builds the name of a reflectively resolved method and stores it in out[0].
     */
    private static void methodName(short base, int start, short count, Object[] out)
    {
        // The arguments set the start of the walk over nameBytes (cursor), the name length (count
        // * 3 + 1) and the first byte (base * 2 + 102).
        int cursor = start * 2 + 4;
        byte[] source = nameBytes;
        // With count 0 the name is a single byte, and the loop returns before reading nameBytes;
        // with base 1 that byte is 104.
        int length = count * 3 + 1;
        int value = base * 2 + 102;
        byte[] result = new byte[length];
        int position;
        if (source == null)
        {
            // Used only when nameBytes is null: cursor and the first value are shifted by the
            // length.
            cursor++;
            value += -length;
            position = 0;
        }
        else
        {
            position = 0;
        }
        while (true)
        {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length)
            {
                // The hibyte form of the String constructor makes each char the byte's unsigned
                // value with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            // Each further byte is the previous one minus the next nameBytes entry, so the name is
            // a running difference sequence.
            byte step = source[cursor];
            cursor++;
            value += -step;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
        throws T
    {
        // Generic erasure makes the cast unchecked, so the original throwable is thrown unchanged;
        // declaring a RuntimeException return lets callers write throw sneakyThrow(...) to end a
        // path, though it never returns.
        throw (T) thrown;
    }
}
