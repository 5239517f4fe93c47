/*
 * Converts SPHINCS-256 keys between encoded key specs and key objects for the JCA KeyFactory
 * framework, and also acts as an AsymmetricKeyInfoConverter that builds BCSphincs256PrivateKey and
 * BCSphincs256PublicKey from parsed ASN.1 structures. engineGeneratePrivate parses PKCS#8 bytes
 * into a PrivateKeyInfo and hands it to generatePrivate, and engineGeneratePublic parses X.509
 * bytes into a SubjectPublicKeyInfo and hands it to generatePublic. engineGetKeySpec goes the
 * other way by wrapping a key's getEncoded() bytes. Error messages are assembled at run time by
 * decodeString, which steps through a char array using helper methods found by reflection and
 * cached in ReflectionCache.methods. Static counters shared by every instance are read and
 * rewritten on many calls, and their parity picks which branch runs.
 */
package org.spongycastle.pqc.jcajce.provider.sphincs;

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
import o.ReflectionCache;

import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.pkcs.PrivateKeyInfo;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;

public class Sphincs256KeyFactorySpi
    extends KeyFactorySpi implements AsymmetricKeyInfoConverter
{
    // Source bytes for reflective method names built by decodeName.
    private static final byte[] NAME_DATA = {};
    private static final int KEY_SEED = 0x6F;
    // Counters that drive the opaque branches.
    private static int decodeState;
    private static int decodeCounter;
    private static int flowState;
    private static int flowCounter;
    // Masks mixed into every decoded character.
    private static long cipherMaskLong;
    private static int cipherMaskInt;
    private static char cipherMaskChar;

    static {
        // The counters start at 0 and 1, so the first parity checks in each method follow fixed,
        // predictable paths.
        decodeState = 0;
        decodeCounter = 1;
        flowState = 0;
        flowCounter = 1;
        cipherMaskLong = 9091969481185780490L;
        cipherMaskInt = 1657103114;
        cipherMaskChar = '\u5a73';
    }

    /**
     * Only a PKCS8EncodedKeySpec is accepted. Any other spec raises InvalidKeySpecException whose
     * text is the spec's class placed between a decoded prefix and suffix. Parse failures are
     * caught and rethrown as InvalidKeySpecException carrying the cause's toString.
     */
    @Override
    public PrivateKey engineGeneratePrivate(
        KeySpec keySpec)
        throws InvalidKeySpecException
    {
        switch (keySpec instanceof PKCS8EncodedKeySpec ? 5 : 84)
        {
            case 5:
            {
                // With flowCounter at its initial 1, i is 24, so flowState becomes 24 and the even
                // value selects the default arm.
                int i = flowCounter + 23;
                flowState = i % 128;
                PrivateKey key;
                generated:
                {
                    Exception error;
                    switch (i % 2 != 0 ? 17 : 57)
                    {
                        case 17:
                        {
                            byte[] keyData = ((PKCS8EncodedKeySpec)keySpec).getEncoded();
                            try
                            {
                                key = generatePrivate(PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(keyData)));
                            }
                            catch (Exception e)
                            {
                                error = e;
                                break;
                            }
                            try
                            {
                                int length = ((Object[])null).length;
                                break generated;
                            }
                            catch (Throwable t)
                            {
                                throw t;
                            }
                        }
                        default:
                        {
                            // The DER bytes go through ASN1Primitive.fromByteArray and then
                            // PrivateKeyInfo.getInstance before reaching generatePrivate. Success
                            // leaves the labelled block with key assigned.
                            byte[] keyData = ((PKCS8EncodedKeySpec)keySpec).getEncoded();
                            try
                            {
                                key = generatePrivate(PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(keyData)));
                                break generated;
                            }
                            catch (Exception e)
                            {
                                error = e;
                                break;
                            }
                        }
                    }
                    // Reached only after a parse failure, once the catch has set error and broken
                    // out of the switch.
                    throw new InvalidKeySpecException(error.toString());
                }
                // Feeds flowState back into flowCounter. For example, 24 + 107 = 131, and 131 %
                // 128 gives 3.
                int next = flowState + 107;
                flowCounter = next % 128;
                if (next % 2 == 0)
                {
                }
                return key;
            }
            default:
            {
                // Both parts of the message come from decodeString. The suffix call uses the same
                // arguments as the suffix calls in engineGeneratePublic and engineGetKeySpec, so
                // those messages share one ending. intern() only returns the pooled instance and
                // leaves the text unchanged.
                char[] prefixKey = {};
                char[] prefixInput = {};
                char[] prefixState = {};
                Object[] prefix = new Object[1];
                decodeString(prefixKey, 1158130789, prefixInput, '\uc8a9', prefixState, prefix);
                StringBuilder message = new StringBuilder(((String)prefix[0]).intern()).append(keySpec.getClass());
                char[] suffixKey = {};
                char[] suffixInput = {'\uaa35'};
                char[] suffixState = {};
                Object[] suffix = new Object[1];
                decodeString(suffixKey, 978729263, suffixInput, '\u50af', suffixState, suffix);
                throw new InvalidKeySpecException(message.append(((String)suffix[0]).intern()).toString());
            }
        }
    }

    /**
     * Only an X509EncodedKeySpec is accepted. A parse or construction failure is wrapped in
     * InvalidKeySpecException holding the cause's toString, and any other spec type is rejected
     * with a decoded message.
     */
    @Override
    public PublicKey engineGeneratePublic(
        KeySpec keySpec)
        throws InvalidKeySpecException
    {
        switch (keySpec instanceof X509EncodedKeySpec ? 1 : 0)
        {
            case 0:
            {
                char[] prefixKey = {};
                char[] prefixInput = {};
                char[] prefixState = {};
                Object[] prefix = new Object[1];
                decodeString(prefixKey, 593764392, prefixInput, '\u8470', prefixState, prefix);
                // Unlike the private path, this appends the spec object itself, so its toString
                // goes into the message rather than its class.
                StringBuilder message = new StringBuilder(((String)prefix[0]).intern()).append(keySpec);
                char[] suffixKey = {};
                char[] suffixInput = {'\uaa35'};
                char[] suffixState = {};
                Object[] suffix = new Object[1];
                decodeString(suffixKey, 978729263, suffixInput, '\u50af', suffixState, suffix);
                throw new InvalidKeySpecException(message.append(((String)suffix[0]).intern()).toString());
            }
            default:
            {
                // With flowCounter at 1, i is 50 and flowState becomes 50. The parity test that
                // follows changes nothing.
                int i = flowCounter + 49;
                flowState = i % 128;
                if (i % 2 != 0)
                {
                }
                byte[] keyData = ((X509EncodedKeySpec)keySpec).getEncoded();
                PublicKey key;
                try
                {
                    // The raw DER bytes go straight to SubjectPublicKeyInfo.getInstance, whereas
                    // the private path first parses them with ASN1Primitive.fromByteArray.
                    key = generatePublic(SubjectPublicKeyInfo.getInstance(keyData));
                }
                catch (Exception e)
                {
                    throw new InvalidKeySpecException(e.toString());
                }
                // Reads flowCounter and writes flowState, which is the same direction as the
                // update at the start of this arm.
                int i2 = flowCounter + 79;
                flowState = i2 % 128;
                if (i2 % 2 != 0)
                {
                }
                return key;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final KeySpec engineGetKeySpec(
        Key key,
        Class type)
        throws InvalidKeySpecException
    {
        // A private key gives a PKCS8EncodedKeySpec and a public key gives an X509EncodedKeySpec,
        // but only when type is that spec class or a subclass. For example, asking for
        // X509EncodedKeySpec.class with a BCSphincs256PrivateKey breaks out to the unsupported
        // message naming type. A key of any other class fails with a message naming the key's
        // class instead.
        unsupported:
        {
            EncodedKeySpec spec;
            // The private-key test runs first, and the public-key test is only reached when it
            // fails.
            switch (key instanceof BCSphincs256PrivateKey ? 1 : 0)
            {
                case 0:
                    switch (key instanceof BCSphincs256PublicKey ? 1 : 0)
                    {
                        case 0:
                        {
                            char[] prefixKey = {};
                            char[] prefixInput = {};
                            char[] prefixState = {};
                            Object[] prefix = new Object[1];
                            decodeString(prefixKey, 0, prefixInput, '\0', prefixState, prefix);
                            StringBuilder message = new StringBuilder(((String)prefix[0]).intern()).append(key.getClass());
                            char[] suffixKey = {};
                            char[] suffixInput = {'\uaa35'};
                            char[] suffixState = {};
                            Object[] suffix = new Object[1];
                            decodeString(suffixKey, 978729263, suffixInput, '\u50af', suffixState, suffix);
                            throw new InvalidKeySpecException(message.append(((String)suffix[0]).intern()).toString());
                        }
                        default:
                            // isAssignableFrom is true only for X509EncodedKeySpec itself or a
                            // subclass, so asking for KeySpec.class or EncodedKeySpec.class falls
                            // through to the unsupported message.
                            if (X509EncodedKeySpec.class.isAssignableFrom(type))
                            {
                                byte[] encoded = key.getEncoded();
                                spec = new X509EncodedKeySpec(encoded);
                                int i = flowState + 81;
                                flowCounter = i % 128;
                                if (i % 2 == 0)
                                {
                                    try
                                    {
                                        ((Object)null).hashCode();
                                        break;
                                    }
                                    catch (Throwable t)
                                    {
                                        throw t;
                                    }
                                }
                                break;
                            }
                            break unsupported;
                    }
                    // Leaves the outer switch with the X.509 spec assigned, so control reaches the
                    // return below.
                    break;
                default:
                {
                    int i = flowCounter + 73;
                    flowState = i % 128;
                    switch (i % 2 != 0 ? 1 : 0)
                    {
                        case 1:
                        {
                            boolean isAssignableFrom = PKCS8EncodedKeySpec.class.isAssignableFrom(type);
                            try
                            {
                                ((Object)null).hashCode();
                            }
                            catch (Throwable t)
                            {
                                throw t;
                            }
                            if (isAssignableFrom)
                            {
                                break;
                            }
                            break unsupported;
                        }
                        default:
                            // Same rule as the public branch: type must be PKCS8EncodedKeySpec or
                            // a subclass, or control goes to the unsupported message.
                            if (PKCS8EncodedKeySpec.class.isAssignableFrom(type))
                            {
                                break;
                            }
                            break unsupported;
                    }
                    // Reached from either parity arm only when type accepts PKCS#8. The spec wraps
                    // whatever bytes the key's getEncoded() returns.
                    byte[] encoded = key.getEncoded();
                    spec = new PKCS8EncodedKeySpec(encoded);
                    break;
                }
            }
            // Every path that arrives here has assigned spec. Paths that do not match leave
            // earlier by break unsupported or by a throw.
            return spec;
        }
        // Reached when the key is a SPHINCS-256 key but the requested type does not match its
        // encoding. The prefix call repeats the one engineGeneratePublic uses, and type is
        // appended to it.
        char[] prefixKey = {};
        char[] prefixInput = {};
        char[] prefixState = {};
        Object[] prefix = new Object[1];
        decodeString(prefixKey, 593764392, prefixInput, '\u8470', prefixState, prefix);
        StringBuilder message = new StringBuilder(((String)prefix[0]).intern()).append(type);
        char[] suffixKey = {};
        char[] suffixInput = {'\uaa35'};
        char[] suffixState = {};
        Object[] suffix = new Object[1];
        decodeString(suffixKey, 978729263, suffixInput, '\u50af', suffixState, suffix);
        throw new InvalidKeySpecException(message.append(((String)suffix[0]).intern()).toString());
    }

    /**
     * Decodes an obfuscated string into out[0], using helper methods found by reflection.
     */
    private static void decodeString(char[] keyChars, int keyOffset, char[] input, char mask, char[] stateChars, Object[] out)
    {
        try
        {
            // Works on copies of stateChars and keyChars, so the caller's arrays keep their values
            // while the copies are rewritten for each output char.
            CipherState state = new CipherState();
            char[] stateCopy = new char[stateChars.length];
            char[] keyCopy = new char[keyChars.length];
            System.arraycopy(stateChars, 0, stateCopy, 0, stateCopy.length);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.length);
            // Seeds the working copies before the loop: the first state char is XORed with mask,
            // and the third key char is raised by keyOffset, truncated to a char.
            stateCopy[0] ^= mask;
            keyCopy[2] += (char)keyOffset;
            // Each output char comes from exactly one input char at the same position, so result
            // is as long as input.
            int length = input.length;
            char[] result = new char[length];
            // state.index is the loop cursor. It is also passed to the reflected helpers inside
            // the state argument.
            state.index = 0;
            while (true)
            {
                switch (state.index < length ? 1 : 0)
                {
                    case 0:
                    {
                        // When the cursor reaches the input length, the collected chars become a
                        // String that is stored in out[0] for the caller.
                        String decoded = new String(result);
                        int i = decodeState + 29;
                        decodeCounter = i % 128;
                        switch (i % 2 == 0 ? 92 : 13)
                        {
                            case 92:
                                try
                                {
                                    int zero = 9 / 0;
                                    out[0] = decoded;
                                    break;
                                }
                                catch (Throwable t)
                                {
                                    throw t;
                                }
                            default:
                                out[0] = decoded;
                                break;
                        }
                        return;
                    }
                    default:
                    {
                        // Each character step calls four reflected helpers. Each Method is cached
                        // in ReflectionCache.methods under a fixed int key, so the lookup happens
                        // only on the first miss for that key.
                        int i = decodeState + 91;
                        decodeCounter = i % 128;
                        int parity = i % 2;
                        Throwable error;
                        failed:
                        {
                            int firstIndex;
                            int secondIndex;
                            try
                            {
                                Object[] args = {state};
                                Object method = ReflectionCache.methods.get(-818761910);
                                if (method == null)
                                {
                                    // On a cache miss, the holder class comes from
                                    // ReflectionCache.loadClass. The method name is built by
                                    // decodeName from arguments computed from NAME_DATA[2].
                                    Class holder = (Class)ReflectionCache.loadClass('\uc39f', 589, 59);
                                    byte base = (byte)-NAME_DATA[2];
                                    byte lengthSeed = (byte)(base - 1);
                                    Object[] name = new Object[1];
                                    decodeName(base, lengthSeed, (byte)lengthSeed, name);
                                    method = holder.getMethod((String)name[0], Object.class);
                                    ReflectionCache.methods.put(-818761910, method);
                                }
                                // The first two helpers each take the state and return an index.
                                // firstIndex selects a key char, and secondIndex selects both a
                                // state char and a key slot.
                                firstIndex = (Integer)((Method)method).invoke(null, args);
                                Object[] args2 = {state};
                                Object method2 = ReflectionCache.methods.get(-1356573093);
                                if (method2 == null)
                                {
                                    method2 = ((Class)ReflectionCache.loadClass('\0', 109, 14))
                                        .getMethod("", Object.class);
                                    ReflectionCache.methods.put(-1356573093, method2);
                                }
                                secondIndex = (Integer)((Method)method2).invoke(null, args2);
                            }
                            catch (Throwable t)
                            {
                                error = t;
                                break failed;
                            }
                            // The third helper receives the state, the state char at index % 4
                            // multiplied by 32718, and the key char at firstIndex. Its return
                            // value is ignored, so any effect it has comes through state.
                            int product = stateCopy[state.index % 4] * 32718;
                            char keyChar = keyCopy[firstIndex];
                            try
                            {
                                Object[] args = new Object[3];
                                args[2] = (int)keyChar;
                                args[1] = product;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(1813657188);
                                if (method == null)
                                {
                                    method = ((Class)ReflectionCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, int.class, int.class);
                                    ReflectionCache.methods.put(1813657188, method);
                                }
                                ((Method)method).invoke(null, args);
                            }
                            catch (Throwable t)
                            {
                                error = t;
                                break failed;
                            }
                            // The fourth helper combines a second product with the key char at
                            // firstIndex and returns a char. That char replaces the key char at
                            // secondIndex, so later steps see updated key material.
                            int product2 = stateCopy[secondIndex] * 32718;
                            char keyChar2 = keyCopy[firstIndex];
                            char charValue;
                            try
                            {
                                Object[] args = new Object[2];
                                args[1] = (int)keyChar2;
                                args[0] = product2;
                                Object method = ReflectionCache.methods.get(-1139470247);
                                if (method == null)
                                {
                                    Class holder = (Class)ReflectionCache.loadClass('\uf425', 1336, 16);
                                    byte base = (byte)(NAME_DATA[2] + 1);
                                    byte lengthSeed = (byte)base;
                                    Object[] name = new Object[1];
                                    decodeName(base, lengthSeed, (byte)lengthSeed, name);
                                    method = holder.getMethod((String)name[0], int.class, int.class);
                                    ReflectionCache.methods.put(-1139470247, method);
                                }
                                charValue = (Character)((Method)method).invoke(null, args);
                            }
                            catch (Throwable t)
                            {
                                error = t;
                                break failed;
                            }
                            keyCopy[secondIndex] = charValue;
                            // state.current is read after the helper calls and becomes the state
                            // char at secondIndex, which feeds the XOR below.
                            stateCopy[secondIndex] = state.current;
                            // Output char is the input char XORed with the updated state char and
                            // three fixed mask terms. Each mask field is first XORed with the same
                            // 64-bit constant, then narrowed, and the final cast keeps the low 16
                            // bits.
                            result[state.index] = (char)(int)(input[state.index]
                                ^ stateCopy[secondIndex] ^ (cipherMaskLong ^ 0x7e2d2a1262c5630aL)
                                ^ (int)(cipherMaskInt ^ 0x7e2d2a1262c5630aL)
                                ^ (char)(int)(cipherMaskChar ^ 0x7e2d2a1262c5630aL));
                            state.index++;
                            continue;
                        }
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause, when present, is rethrown in place of the wrapper.
                        Throwable cause = error.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw error;
                    }
                }
            }
        }
        catch (Throwable thrown)
        {
            // sneakyThrow lets any Throwable, checked ones included, leave this method even though
            // it declares none. The throw keyword only satisfies Java's rule that the expression
            // must complete.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Key engineTranslateKey(
        Key key)
        throws InvalidKeyException
    {
        // Both parity tests in this method only advance flowState. They do not affect which key is
        // returned.
        int i = flowCounter + 75;
        flowState = i % 128;
        if (i % 2 != 0)
        {
        }
        // A BCSphincs256PrivateKey takes the default arm and is returned unchanged. Other keys go
        // on to the public-key test.
        switch (!(key instanceof BCSphincs256PrivateKey) ? 47 : 23)
        {
            case 47:
            {
                int i2 = flowCounter + 3;
                flowState = i2 % 128;
                if (i2 % 2 != 0)
                {
                }
                // Keys of any other class are rejected with a decoded message. Accepted keys are
                // returned as the same object, with no copying or conversion.
                if (!(key instanceof BCSphincs256PublicKey))
                {
                    char[] messageKey = {};
                    char[] messageInput = {};
                    char[] messageState = {};
                    Object[] message = new Object[1];
                    decodeString(messageKey, 0, messageInput, '\0', messageState, message);
                    throw new InvalidKeyException(((String)message[0]).intern());
                }
                break;
            }
            default:
                break;
        }
        return key;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PrivateKey generatePrivate(PrivateKeyInfo keyInfo)
        throws IOException
    {
        // Builds the key object from the parsed PrivateKeyInfo. Any IOException from the
        // constructor propagates, and engineGeneratePrivate turns it into InvalidKeySpecException.
        BCSphincs256PrivateKey key = new BCSphincs256PrivateKey(keyInfo);
        int i = flowCounter + 61;
        flowState = i % 128;
        switch (i % 2 != 0 ? 53 : 40)
        {
            case 40:
                break;
            default:
                try
                {
                    ((Object)null).hashCode();
                    break;
                }
                catch (Throwable t)
                {
                    throw t;
                }
        }
        return key;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PublicKey generatePublic(SubjectPublicKeyInfo keyInfo)
        throws IOException
    {
        // Builds the key object from the parsed SubjectPublicKeyInfo. An IOException from the
        // constructor reaches the caller, and engineGeneratePublic wraps it.
        BCSphincs256PublicKey key = new BCSphincs256PublicKey(keyInfo);
        // Unlike generatePrivate, this reads flowState and writes flowCounter.
        int i = flowState + 79;
        flowCounter = i % 128;
        switch (i % 2 == 0 ? 23 : 67)
        {
            case 23:
                try
                {
                    int zero = 10 / 0;
                    break;
                }
                catch (Throwable t)
                {
                    throw t;
                }
            default:
                break;
        }
        return key;
    }

    /**
     * Builds a method name from NAME_DATA into out[0].
     */
    private static void decodeName(int base, byte lengthSeed, byte offsetSeed, Object[] out)
    {
        // Builds a byte array of length 1 - lengthSeed * 3. The first byte is 121 - base * 7, and
        // each later byte is the previous one minus the next NAME_DATA entry. For example, base 0
        // and lengthSeed -2 give seven bytes starting at 121.
        int index = -1;
        // position is incremented before each read, so the first NAME_DATA index read is 4 -
        // offsetSeed * 4. With offsetSeed 0, reads start at index 4.
        int position = 3 - offsetSeed * 4;
        int value = 121 - base * 7;
        byte[] data = NAME_DATA;
        int length = 1 - lengthSeed * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        if (data == null)
        {
            value = last + -value;
        }
        while (true)
        {
            index++;
            result[index] = (byte)value;
            position++;
            // The loop stops after writing the last slot, so it makes length - 1 reads from
            // NAME_DATA.
            if (index == last)
            {
                // The String(byte[], int) constructor with hibyte 0 turns each byte into a char
                // from 0 to 255. A negative byte such as -128 becomes char 128.
                out[0] = new String(result, 0);
                return;
            }
            value += -data[position];
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass through
     * without being declared. The cast is erased, so the original Throwable object is rethrown
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
