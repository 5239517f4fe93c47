/*
 * Converts SPHINCS-256 keys between this provider's key classes and their encoded forms: X.509
 * SubjectPublicKeyInfo bytes for public keys and PKCS#8 PrivateKeyInfo bytes for private keys. The
 * engine methods check the spec or key type, parse the ASN.1 and pass the result to generatePublic
 * or generatePrivate, which wrap it in BCSphincs256PublicKey or BCSphincs256PrivateKey. Exception
 * messages are built at run time by decrypt, which calls helper methods found by reflection
 * through a shared method cache and names some of them with decodeName. Most methods share static
 * counters that they rewrite modulo 128, and the parity of each new sum picks a switch branch.
 */
package org.bouncycastle.pqc.jcajce.provider.sphincs;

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

import o.CipherState;
import o.CipherSupport;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;

/**
 * Acts both as the JCA KeyFactorySpi and as an AsymmetricKeyInfoConverter, so already-parsed
 * SubjectPublicKeyInfo and PrivateKeyInfo objects can enter through generatePublic and
 * generatePrivate without going through a KeySpec.
 */
public class Sphincs256KeyFactorySpi
    extends KeyFactorySpi
    implements AsymmetricKeyInfoConverter
{
    /**
     * Table of byte increments read by decodeName; each name byte after the first is the previous
     * byte plus the next entry.
     */
    private static final byte[] nameData = {};
    /**
     * Cast to byte and passed as every decodeName seed inside decrypt, so it fixes the length,
     * start offset and start value of those names.
     */
    private static final int nameOffset;
    /**
     * decryptState receives (decryptSeed + constant) % 128 at each step of decrypt; decryptSeed is
     * only read, so it keeps its initial value.
     */
    private static int decryptState;
    private static int decryptSeed;
    /**
     * primaryCounter and secondaryCounter are rewritten from each other by the engine methods;
     * each new value is reduced modulo 128 so it stays in 0..127, while the parity of the
     * unreduced sum selects a branch.
     */
    private static int primaryCounter;
    private static int secondaryCounter;
    /**
     * keyLong, keyInt and keyChar are each xored with the same 64-bit constant in decrypt; because
     * the mixed result is narrowed to char, only their low 16 bits reach the output.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    /**
     * Sets the starting values; the counters begin at 0 and 1, which fixes the first branch
     * choices traced in generatePublic and generatePrivate.
     */
    static
    {
        nameOffset = 0;
        decryptState = 0;
        decryptSeed = 1;
        primaryCounter = 0;
        secondaryCounter = 1;
        keyLong = 9091969481185780490L;
        keyInt = 1657103114;
        keyChar = '\ua4a8';
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decrypt(char[] keyChars, int offset, char[] input, char mask, char[] seedChars, Object[] out)
    {
        // Every throwable, including checked ones from reflection, ends in sneakyThrow at the
        // bottom, so the method needs no throws clause.
        try {
            CipherState state = new CipherState();
            // Works on copies, so the in-place updates made during the loop never alter the
            // caller's seed and key arrays.
            char[] seed = new char[seedChars.length];
            char[] key = new char[keyChars.length];
            int seedLength = seed.length;
            int inputLength;
            char[] result;
            try {
                System.arraycopy(seedChars, 0, seed, 0, seedLength);
                System.arraycopy(keyChars, 0, key, 0, key.length);
                // The mask is xored into the first seed entry and the offset, narrowed to char, is
                // added to the third key entry, so the same tables give different output for
                // different mask and offset arguments.
                seed[0] ^= mask;
                key[2] += (char) offset;
                inputLength = input.length;
                result = new char[inputLength];
                // state.position is the shared cursor: the loop reads and advances it, and the
                // same state object is handed to each reflective helper.
                state.position = 0;
            } catch (Exception e) {
                throw e;
            }
            // Updates decryptState from decryptSeed; the switch has only a default label, so both
            // parities continue the same way.
            int step = decryptSeed + 125;
            decryptState = step % 128;
            switch (step % 2 != 0 ? 86 : 38) {
                default:
                    break;
            }
            while (true) {
                // Runs once per input char while state.position is below inputLength; when the
                // cursor reaches the end, the default case builds the String from result.
                switch (state.position < inputLength ? 0 : 1) {
                    case 0:
                        {
                            int next = decryptSeed + 95;
                            decryptState = next % 128;
                            int parity = next % 2;
                            Throwable failure;
                            failed: {
                                int keyIndex;
                                int seedIndex;
                                try {
                                    Object[] args = {state};
                                    // Each helper Method is looked up once, stored in
                                    // CipherSupport.methodCache under a fixed int key and reused
                                    // on later calls; a missing entry triggers resolveClass plus
                                    // getMethod.
                                    Object method = CipherSupport.methodCache.get(-818761910);
                                    if (method == null) {
                                        Class type = (Class) CipherSupport.resolveClass('\uc39f', 589, 59);
                                        byte first = (byte) nameOffset;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], Object.class);
                                        CipherSupport.methodCache.put(-818761910, method);
                                    }
                                    // The first helper's return value is the index into key used
                                    // for this step.
                                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                                    Object[] seedArgs = {state};
                                    Object seedMethod = CipherSupport.methodCache.get(-1356573093);
                                    if (seedMethod == null) {
                                        seedMethod = ((Class) CipherSupport.resolveClass('\0', 109, 14))
                                                .getMethod("", Object.class);
                                        CipherSupport.methodCache.put(-1356573093, seedMethod);
                                    }
                                    // The second helper's return value is the index at which both
                                    // seed and key are overwritten at the end of the step.
                                    seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                // The seed entry at position mod 4 is multiplied by 32718 in int
                                // arithmetic and passed with state and key[keyIndex] to a third
                                // helper whose return value is ignored.
                                int mixed = seed[state.position % 4] * 32718;
                                char keyValue = key[keyIndex];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = (int) keyValue;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = CipherSupport.methodCache.get(1813657188);
                                    if (method == null) {
                                        method = ((Class) CipherSupport.resolveClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, int.class, int.class);
                                        CipherSupport.methodCache.put(1813657188, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                // A second product with 32718, this time of seed[seedIndex], goes
                                // with key[keyIndex] to a helper whose returned char replaces
                                // key[seedIndex].
                                int mixedSeed = seed[seedIndex] * 32718;
                                char swapValue = key[keyIndex];
                                char updated;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) swapValue;
                                    args[0] = mixedSeed;
                                    Object method = CipherSupport.methodCache.get(-1139470247);
                                    if (method == null) {
                                        Class type = (Class) CipherSupport.resolveClass('\uf425', 1336, 16);
                                        byte first = (byte) nameOffset;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second + 1), name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        CipherSupport.methodCache.put(-1139470247, method);
                                    }
                                    updated = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                // Both tables are updated at seedIndex before the xor, so the
                                // output char uses the new seed value taken from state.current,
                                // and later steps see the changed tables.
                                key[seedIndex] = updated;
                                seed[seedIndex] = state.current;
                                // Output char is the input char xor the new seed entry xor the
                                // three field terms; narrowing to char keeps the low 16 bits.
                                result[state.position] = (char) (int) (input[state.position]
                                        ^ seed[seedIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                        ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                                        ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                                state.position++;
                                int after = decryptSeed + 125;
                                decryptState = after % 128;
                                if (after % 2 != 0) {}
                                continue;
                            }
                            // Reflective invoke wraps a helper's exception in
                            // InvocationTargetException, so the cause is rethrown when present to
                            // surface the helper's own exception.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    default:
                        // The decoded text goes back through out[0] because the method returns
                        // void.
                        out[0] = new String(result);
                        return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps a parsed SubjectPublicKeyInfo; engineGeneratePublic reaches here after parsing X.509
     * bytes, and the declared IOException passes out unchanged.
     */
    @Override
    public PublicKey generatePublic(SubjectPublicKeyInfo keyInfo)
        throws IOException
    {
        BCSphincs256PublicKey key = new BCSphincs256PublicKey(keyInfo);
        // From the initial counters, 0 + 33 = 33 is odd, which selects case 22 and returns the
        // key; secondaryCounter becomes 33.
        int step = primaryCounter + 33;
        secondaryCounter = step % 128;
        switch (step % 2 == 0 ? 91 : 22) {
            case 22:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return key;
    }

    /**
     * Wraps a parsed PrivateKeyInfo in BCSphincs256PrivateKey; engineGeneratePrivate calls it
     * after decoding PKCS#8 bytes.
     */
    @Override
    public PrivateKey generatePrivate(PrivateKeyInfo keyInfo)
        throws IOException
    {
        BCSphincs256PrivateKey key = new BCSphincs256PrivateKey(keyInfo);
        // From the initial counters, 1 + 67 = 68 is even, which selects the default case;
        // primaryCounter becomes 68.
        int step = secondaryCounter + 67;
        primaryCounter = step % 128;
        switch (step % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    int zero = 16 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return key;
    }

    /**
     * Accepts only this provider's SPHINCS-256 key classes and returns the same instance
     * unchanged; any other Key is rejected with InvalidKeyException.
     */
    @Override
    public final Key engineTranslateKey(Key key)
        throws InvalidKeyException
    {
        // Selector 1 marks a private key, which skips straight to the return; 0 sends the key on
        // to the public-key check.
        known: switch (!(key instanceof BCSphincs256PrivateKey) ? 0 : 1) {
            case 0:
                {
                    int step = secondaryCounter + 111;
                    primaryCounter = step % 128;
                    switch (step % 2 != 0 ? 93 : 91) {
                        case 91:
                            // A public key breaks out of the labelled switch to the return;
                            // anything else falls through to the exception below.
                            if (!(key instanceof BCSphincs256PublicKey)) {
                                break;
                            }
                            break known;
                        default:
                            {
                                boolean isPublic = key instanceof BCSphincs256PublicKey;
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (!isPublic) {
                                    break;
                                }
                                break known;
                            }
                    }
                    char[] keyChars = {};
                    char[] input = {};
                    char[] seedChars = {};
                    Object[] out = new Object[1];
                    // The message comes back from decrypt in out[0] and is interned before use.
                    decrypt(keyChars, 0, input, '\0', seedChars, out);
                    String message = ((String) out[0]).intern();
                    throw new InvalidKeyException(message);
                }
            default:
                break;
        }
        // This counter update does not affect the result; the key is returned exactly as given.
        int step = primaryCounter + 87;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {}
        return key;
    }

    /**
     * Returns the key's own encoding in the matching spec: PKCS8EncodedKeySpec for a private key,
     * X509EncodedKeySpec for a public key. isAssignableFrom accepts the spec class or a subclass,
     * but the returned object is always the base spec class, and a broader request such as
     * KeySpec.class is rejected.
     */
    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keySpec)
        throws InvalidKeySpecException
    {
        // fallback doubles as the case label 57, so a key that is not a public key lands in the
        // unsupported-key branch.
        int fallback = 57;
        int step = primaryCounter + 77;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {}
        unsupported: {
            EncodedKeySpec spec;
            // Selector 0 means a private key, 1 anything else; within 1, 73 marks a public key and
            // 57 a key of neither class.
            switch (key instanceof BCSphincs256PrivateKey ? 0 : 1) {
                case 1:
                    switch (key instanceof BCSphincs256PublicKey ? 73 : fallback) {
                        case 57:
                            {
                                // The message is a decrypted prefix, then the key's runtime class,
                                // then a decrypted suffix.
                                char[] keyChars = {};
                                char[] input = {};
                                char[] seedChars = {};
                                Object[] out = new Object[1];
                                decrypt(keyChars, 0, input, '\0', seedChars, out);
                                String prefix = ((String) out[0]).intern();
                                StringBuilder builder = new StringBuilder(prefix).append(key.getClass());
                                char[] suffixKeyChars = {};
                                char[] suffixInput = {'\ufa5a'};
                                char[] suffixSeedChars = {};
                                Object[] suffixOut = new Object[1];
                                decrypt(suffixKeyChars, -1692322398, suffixInput, '\u24cd', suffixSeedChars, suffixOut);
                                String message = builder.append(((String) suffixOut[0]).intern()).toString();
                                throw new InvalidKeySpecException(message);
                            }
                        default:
                            // A public key paired with any other spec class breaks to the
                            // unsupported label, which names the requested class.
                            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                                byte[] encoded = key.getEncoded();
                                spec = new X509EncodedKeySpec(encoded);
                                break;
                            }
                            break unsupported;
                    }
                    break;
                default:
                    // A private key can only yield PKCS#8; other requested classes break to the
                    // unsupported label.
                    if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                        byte[] encoded = key.getEncoded();
                        spec = new PKCS8EncodedKeySpec(encoded);
                        int next = secondaryCounter + 65;
                        primaryCounter = next % 128;
                        switch (next % 2 == 0 ? 35 : fallback) {
                            case 35:
                                break;
                            default:
                                try {
                                    int zero = 95 / 0;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                        }
                        break;
                    }
                    break unsupported;
            }
            // Reached only after one of the two encodings was wrapped; every other path leaves
            // through the unsupported label or a throw.
            return spec;
        }
        // Shared failure path for a supported key paired with a spec class it cannot produce; this
        // message appends the requested Class object, not the key.
        char[] keyChars = {};
        char[] input = {};
        char[] seedChars = {};
        Object[] out = new Object[1];
        decrypt(keyChars, 1664463601, input, '\ua35b', seedChars, out);
        String prefix = ((String) out[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(keySpec);
        char[] suffixKeyChars = {};
        char[] suffixInput = {'\ufa5a'};
        char[] suffixSeedChars = {};
        Object[] suffixOut = new Object[1];
        decrypt(suffixKeyChars, -1692322398, suffixInput, '\u24cd', suffixSeedChars, suffixOut);
        String message = builder.append(((String) suffixOut[0]).intern()).toString();
        throw new InvalidKeySpecException(message);
    }

    /**
     * Accepts only X509EncodedKeySpec: its bytes are parsed with SubjectPublicKeyInfo.getInstance
     * and handed to generatePublic, so they must hold a complete SubjectPublicKeyInfo.
     */
    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec)
        throws InvalidKeySpecException
    {
        int zero = 0;
        int step = primaryCounter + 93;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {}
        // Other KeySpec types are rejected; this message appends keySpec itself through its
        // toString, while engineGeneratePrivate appends the spec's class.
        switch (keySpec instanceof X509EncodedKeySpec ? 1 : 0) {
            case 0:
                {
                    char[] keyChars = {};
                    char[] input = {};
                    char[] seedChars = {};
                    Object[] out = new Object[1];
                    decrypt(keyChars, 1664463601, input, '\ua35b', seedChars, out);
                    String prefix = ((String) out[0]).intern();
                    StringBuilder builder = new StringBuilder(prefix).append(keySpec);
                    char[] suffixKeyChars = {};
                    char[] suffixInput = {'\ufa5a'};
                    char[] suffixSeedChars = {};
                    Object[] suffixOut = new Object[1];
                    decrypt(suffixKeyChars, -1692322398, suffixInput, '\u24cd', suffixSeedChars, suffixOut);
                    String message = builder.append(((String) suffixOut[0]).intern()).toString();
                    throw new InvalidKeySpecException(message);
                }
            default:
                {
                    // The parity of primaryCounter + 7 chooses the branch; an odd sum reaches the
                    // default case, which returns the parsed key directly.
                    int next = primaryCounter + 7;
                    secondaryCounter = next % 128;
                    Exception failure;
                    switch (next % 2 != 0 ? 1 : zero) {
                        case 0:
                            {
                                byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
                                PublicKey key;
                                try {
                                    key = generatePublic(SubjectPublicKeyInfo.getInstance(encoded));
                                } catch (Exception e) {
                                    failure = e;
                                    break;
                                }
                                try {
                                    ((Object) null).hashCode();
                                    return key;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                        default:
                            {
                                byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
                                try {
                                    return generatePublic(SubjectPublicKeyInfo.getInstance(encoded));
                                } catch (Exception e) {
                                    failure = e;
                                    break;
                                }
                            }
                    }
                    // A parse or construction failure is rethrown as InvalidKeySpecException
                    // carrying only the original's toString text, since the String constructor
                    // attaches no cause.
                    String message = failure.toString();
                    throw new InvalidKeySpecException(message);
                }
        }
    }

    /**
     * Accepts only PKCS8EncodedKeySpec; unlike the public path, the bytes first go through
     * ASN1Primitive.fromByteArray and then PrivateKeyInfo.getInstance before generatePrivate.
     */
    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec)
        throws InvalidKeySpecException
    {
        int step = secondaryCounter + 125;
        primaryCounter = step % 128;
        if (step % 2 != 0) {}
        switch (keySpec instanceof PKCS8EncodedKeySpec ? 1 : 0) {
            case 1:
                {
                    byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
                    PrivateKey key;
                    // Any exception from the ASN.1 parse or key construction becomes
                    // InvalidKeySpecException whose message is the original's toString.
                    try {
                        key = generatePrivate(PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(encoded)));
                    } catch (Exception e) {
                        String message = e.toString();
                        throw new InvalidKeySpecException(message);
                    }
                    int next = primaryCounter + 101;
                    secondaryCounter = next % 128;
                    if (next % 2 == 0) {}
                    return key;
                }
            default:
                {
                    char[] keyChars = {};
                    char[] input = {};
                    char[] seedChars = {};
                    Object[] out = new Object[1];
                    decrypt(keyChars, 971254495, input, '\u7985', seedChars, out);
                    String prefix = ((String) out[0]).intern();
                    // For an unsupported spec the message names keySpec.getClass() rather than the
                    // spec object.
                    StringBuilder builder = new StringBuilder(prefix).append(keySpec.getClass());
                    char[] suffixKeyChars = {};
                    char[] suffixInput = {'\ufa5a'};
                    char[] suffixSeedChars = {};
                    Object[] suffixOut = new Object[1];
                    decrypt(suffixKeyChars, -1692322398, suffixInput, '\u24cd', suffixSeedChars, suffixOut);
                    String message = builder.append(((String) suffixOut[0]).intern()).toString();
                    throw new InvalidKeySpecException(message);
                }
        }
    }

    // Builds an obfuscated method name from nameData; the result is stored in out[0].
    private static void decodeName(byte lengthSeed, byte offsetSeed, short valueSeed, Object[] out)
    {
        // Length and start offset fall as the seeds grow: length = 1 - 4 * lengthSeed and position
        // = 3 - 3 * offsetSeed; a lengthSeed of 0 gives length 1, so only the start value is
        // written and nameData is never read.
        int length = 1 - lengthSeed * 4;
        int position = 3 - offsetSeed * 3;
        byte[] data = nameData;
        // The start value is linear in valueSeed; each later byte adds the next nameData entry,
        // with position pre-incremented so reading starts just past the computed offset.
        int value = valueSeed * 7 + 114;
        byte[] chars = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            index = 0;
            value += last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            // Each value is narrowed to byte on store, so sums wrap modulo 256.
            chars[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char of its unsigned value, 0 to 255, without using any charset.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            value += data[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
