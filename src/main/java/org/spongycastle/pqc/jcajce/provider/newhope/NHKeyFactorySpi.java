package org.spongycastle.pqc.jcajce.provider.newhope;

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

import core.IndexHolder;
import o.ReflectionCache;

import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.pkcs.PrivateKeyInfo;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;

public class NHKeyFactorySpi
    extends KeyFactorySpi
    implements AsymmetricKeyInfoConverter
{
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeCounterAlt;
    private static int flowCounter;
    private static int flowCounterAlt;
    private static char[] encodedChars;

    static
    {
        NAME_SEED = 174;
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowCounter = 0;
        flowCounterAlt = 1;
        encodedChars = new char[]{};
    }

    public NHKeyFactorySpi()
    {
    }

    public PrivateKey engineGeneratePrivate(
        KeySpec keySpec)
        throws InvalidKeySpecException
    {
        int step = flowCounterAlt + 21;
        flowCounter = step % 128;
        if (keySpec instanceof PKCS8EncodedKeySpec)
        {
            step = flowCounter + 1;
            flowCounterAlt = step % 128;
            try
            {
                byte[] enc = ((PKCS8EncodedKeySpec)keySpec).getEncoded();

                PrivateKeyInfo pki = PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(enc));

                return generatePrivate(pki);
            }
            catch (Exception e)
            {
                throw new InvalidKeySpecException(e.toString());
            }
        }

        Object[] prefix = new Object[1];
        decodeString(false, new byte[]{}, new int[]{}, prefix);
        StringBuilder message = new StringBuilder(((String)prefix[0]).intern()).append(keySpec.getClass());
        Object[] suffix = new Object[1];
        decodeString(false, new byte[]{0}, new int[]{}, suffix);
        throw new InvalidKeySpecException(message.append(((String)suffix[0]).intern()).toString());
    }

    public PublicKey engineGeneratePublic(
        KeySpec keySpec)
        throws InvalidKeySpecException
    {
        int step = flowCounter + 93;
        flowCounterAlt = step % 128;
        if (keySpec instanceof X509EncodedKeySpec)
        {
            step = flowCounter + 9;
            flowCounterAlt = step % 128;
            PublicKey key;
            try
            {
                byte[] enc = ((X509EncodedKeySpec)keySpec).getEncoded();

                key = generatePublic(SubjectPublicKeyInfo.getInstance(enc));
            }
            catch (Exception e)
            {
                throw new InvalidKeySpecException(e.toString());
            }
            if (step % 2 == 0)
            {
                // deliberate trap: always throws NullPointerException
                ((Object)null).hashCode();
            }
            step = flowCounterAlt + 29;
            flowCounter = step % 128;
            return key;
        }

        Object[] prefix = new Object[1];
        decodeString(true, new byte[]{}, new int[]{}, prefix);
        StringBuilder message = new StringBuilder(((String)prefix[0]).intern()).append(keySpec);
        Object[] suffix = new Object[1];
        decodeString(false, new byte[]{0}, new int[]{}, suffix);
        throw new InvalidKeySpecException(message.append(((String)suffix[0]).intern()).toString());
    }

    public final KeySpec engineGetKeySpec(
        Key key,
        Class keySpec)
        throws InvalidKeySpecException
    {
        int step = flowCounter + 3;
        flowCounterAlt = step % 128;
        if (key instanceof BCNHPrivateKey)
        {
            step = flowCounter + 95;
            flowCounterAlt = step % 128;
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        else if (key instanceof BCNHPublicKey)
        {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        else
        {
            Object[] prefix = new Object[1];
            decodeString(false, new byte[]{}, new int[]{}, prefix);
            StringBuilder message = new StringBuilder(((String)prefix[0]).intern()).append(key.getClass());
            Object[] suffix = new Object[1];
            decodeString(false, new byte[]{0}, new int[]{}, suffix);
            throw new InvalidKeySpecException(message.append(((String)suffix[0]).intern()).toString());
        }

        Object[] prefix = new Object[1];
        decodeString(true, new byte[]{}, new int[]{}, prefix);
        StringBuilder message = new StringBuilder(((String)prefix[0]).intern()).append(keySpec);
        Object[] suffix = new Object[1];
        decodeString(false, new byte[]{0}, new int[]{}, suffix);
        throw new InvalidKeySpecException(message.append(((String)suffix[0]).intern()).toString());
    }

    public final Key engineTranslateKey(
        Key key)
        throws InvalidKeyException
    {
        int step = flowCounter + 123;
        flowCounterAlt = step % 128;
        if (step % 2 == 0)
        {
            // deliberate trap: always throws NullPointerException
            int length = ((Object[])null).length;
        }

        if (!(key instanceof BCNHPrivateKey) && !(key instanceof BCNHPublicKey))
        {
            Object[] message = new Object[1];
            decodeString(false, new byte[]{}, new int[]{}, message);
            throw new InvalidKeyException(((String)message[0]).intern());
        }

        step = flowCounter + 61;
        flowCounterAlt = step % 128;
        return key;
    }

    public PrivateKey generatePrivate(PrivateKeyInfo keyInfo)
        throws IOException
    {
        BCNHPrivateKey key = new BCNHPrivateKey(keyInfo);
        int step = flowCounter + 109;
        flowCounterAlt = step % 128;
        if (step % 2 == 0)
        {
            // deliberate trap: always throws ArithmeticException
            int trap = 84 / 0;
        }
        return key;
    }

    public PublicKey generatePublic(SubjectPublicKeyInfo keyInfo)
        throws IOException
    {
        BCNHPublicKey key = new BCNHPublicKey(keyInfo);
        int step = flowCounter + 3;
        flowCounterAlt = step % 128;
        return key;
    }

    // Decodes an obfuscated string from the shared char table; params holds offset, length, shift and rotation.
    private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] out)
    {
        try
        {
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            if (table != null)
            {
                int tableLength = table.length;
                char[] converted = new char[tableLength];
                for (int i = 0; i < tableLength; i++)
                {
                    Object[] args = {(int)table[i]};
                    Object method = ReflectionCache.methods.get(26989468);
                    if (method == null)
                    {
                        Class type = (Class)ReflectionCache.loadClass('\0', 2057, 20);
                        byte base = (byte)-1;
                        byte size = (byte)NAME_BYTES.length;
                        Object[] name = new Object[1];
                        decodeMethodName(base, (byte)(base + 1), size, name);
                        method = type.getMethod((String)name[0], int.class);
                        ReflectionCache.methods.put(26989468, method);
                    }
                    converted[i] = (Character)((Method)method).invoke(null, args);
                }
                table = converted;
            }

            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);

            char[] decoded;
            if (mask != null)
            {
                int step = decodeCounter + 107;
                decodeCounterAlt = step % 128;
                char previous;
                decoded = new char[length];
                if (step % 2 == 0)
                {
                    previous = '\u0001';
                    holder.index = 1;
                }
                else
                {
                    previous = '\0';
                    holder.index = 0;
                }

                while (holder.index < length)
                {
                    Object method;
                    if (mask[holder.index] == 1)
                    {
                        int position = holder.index;
                        char current = chars[holder.index];
                        Object[] args = new Object[2];
                        args[1] = (int)previous;
                        args[0] = (int)current;
                        method = ReflectionCache.methods.get(1317125068);
                        if (method == null)
                        {
                            Class type = (Class)ReflectionCache.loadClass('\0', 1962, 56);
                            byte base = (byte)-1;
                            byte next = (byte)(base + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(base, next, next, name);
                            method = type.getMethod((String)name[0], int.class, int.class);
                            ReflectionCache.methods.put(1317125068, method);
                        }
                        decoded[position] = (Character)((Method)method).invoke(null, args);
                    }
                    else
                    {
                        int position = holder.index;
                        char current = chars[holder.index];
                        Object[] args = new Object[2];
                        args[1] = (int)previous;
                        args[0] = (int)current;
                        method = ReflectionCache.methods.get(253592377);
                        if (method == null)
                        {
                            Class type = (Class)ReflectionCache.loadClass('\ufcc6', 1160, 42);
                            byte base = (byte)-1;
                            byte next = (byte)(base + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(base, next, (byte)(next + 1), name);
                            method = type.getMethod((String)name[0], int.class, int.class);
                            ReflectionCache.methods.put(253592377, method);
                        }
                        decoded[position] = (Character)((Method)method).invoke(null, args);
                    }
                    previous = decoded[holder.index];

                    // advances the holder's index
                    Object[] holders = new Object[2];
                    holders[1] = holder;
                    holders[0] = holder;
                    method = ReflectionCache.methods.get(-1571968791);
                    if (method == null)
                    {
                        method = ((Class)ReflectionCache.loadClass('\u951e', 3067, 54))
                            .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1571968791, method);
                    }
                    ((Method)method).invoke(null, holders);
                }
            }
            else
            {
                decoded = chars;
            }

            if (rotation > 0)
            {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            }

            char[] result;
            if (reverse)
            {
                int step = decodeCounter + 71;
                decodeCounterAlt = step % 128;
                result = new char[length];
                holder.index = 0;
                while (holder.index < length)
                {
                    step = decodeCounter + 63;
                    decodeCounterAlt = step % 128;
                    if (step % 2 == 0)
                    {
                        result[holder.index] = decoded[(length >> holder.index) - 1];
                        holder.index *= 1;
                    }
                    else
                    {
                        result[holder.index] = decoded[length - holder.index - 1];
                        holder.index++;
                    }
                }
                step = decodeCounterAlt + 37;
                decodeCounter = step % 128;
            }
            else
            {
                result = decoded;
            }

            if (shift > 0)
            {
                holder.index = 0;
                while (holder.index < length)
                {
                    result[holder.index] = (char)(result[holder.index] - params[2]);
                    holder.index++;
                }
            }

            out[0] = new String(result);
        }
        catch (Throwable thrown)
        {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    // Builds a reflective method name from NAME_BYTES.
    private static void decodeMethodName(short index, short count, short value, Object[] out)
    {
        int position = index + 4;
        int length = count * 3 + 1;
        int current = value + 107;
        byte[] source = NAME_BYTES;
        byte[] name = new byte[length];
        int last = length - 1;
        int i;
        if (source == null)
        {
            i = 0;
            current += -last;
        }
        else
        {
            i = 0;
        }
        while (true)
        {
            name[i] = (byte)current;
            position++;
            if (i == last)
            {
                out[0] = new String(name, 0);
                return;
            }
            i++;
            current += -source[position];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
        throws T
    {
        throw (T)thrown;
    }
}
