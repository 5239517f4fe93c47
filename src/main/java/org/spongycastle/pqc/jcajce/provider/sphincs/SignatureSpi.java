/*
 * Adapts a SPHINCS-256 signer to the JCA signature service interface. Message bytes are fed into a
 * message digest. On sign or verify, the digest is finalized and the resulting hash is handed to
 * the signer. Each key-init method checks the key class, resets the digest and initializes the
 * signer with the key's parameters, so it must run before update, sign or verify. Two nested
 * subclasses fix the digest choices, and static counters shared by every instance are advanced on
 * most calls. Rejected-key messages are produced at runtime by decryptString rather than being
 * stored as literals.
 */
package org.spongycastle.pqc.jcajce.provider.sphincs;

import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.spec.AlgorithmParameterSpec;

import o.CipherState;
import o.ReflectionCache;

import org.spongycastle.crypto.CipherParameters;
import org.spongycastle.crypto.Digest;
import org.spongycastle.crypto.digests.SHA3Digest;
import org.spongycastle.crypto.digests.SHA512Digest;
import org.spongycastle.crypto.digests.SHA512tDigest;
import org.spongycastle.crypto.params.ParametersWithRandom;
import org.spongycastle.pqc.crypto.sphincs.SPHINCS256Signer;

public class SignatureSpi extends java.security.SignatureSpi
{
    /**
     * Delta table read by decryptName, starting at position index + 5.
     */
    private static final byte[] encodedData = {};
    private static final int dataLength = 209;
    /**
     * Counters advanced only inside decryptString, modulo 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Counters shared across all instances and threads, each kept in 0..127 by the modulo after
     * every update.
     */
    private static int seqA = 0;
    private static int seqB = 1;
    /**
     * Passed as the second int argument to the reflectively resolved character transform in
     * decryptString.
     */
    private static int seedValue = 661538790;
    /**
     * Accumulates message bytes between init and sign or verify; its output size sets the hash
     * length given to the signer.
     */
    private Digest  digest;
    private SPHINCS256Signer signer;
    /**
     * Set only by the two-argument engineInitSign and never cleared, so a later one-argument init
     * still wraps its parameters with this generator.
     */
    private SecureRandom random;

    /**
     * Protected so that only subclasses such as withSha512 pick the digest and signer pairing.
     */
    protected SignatureSpi(Digest digest, SPHINCS256Signer signer)
    {
        this.digest = digest;
        this.signer = signer;
    }

    @Override
    protected void engineInitVerify(PublicKey publicKey)
            throws InvalidKeyException
    {
        if (!(publicKey instanceof BCSphincs256PublicKey))
        {
            char[] charData = {};
            Object[] stringData = new Object[1];
            // The message text is built into stringData[0] and interned before being thrown.
            decryptString(false, 38, charData, 40, 279, stringData);
            String message = ((String)stringData[0]).intern();
            throw new InvalidKeyException(message);
        }

        // the sequence counters select the branch taken below
        int step = seqA + 41;
        seqB = step % 128;
        // For example, seqA = 0 gives step 41, which is odd, so the else branch runs.
        if (step % 2 == 0)
        {
            CipherParameters param = ((BCSphincs256PublicKey)publicKey).getKeyParams();
            // Resetting discards any bytes fed before this init, so a signature covers only data
            // supplied afterwards.
            digest.reset();
            signer.init(true, param);
        }
        else
        {
            CipherParameters param = ((BCSphincs256PublicKey)publicKey).getKeyParams();
            digest.reset();
            signer.init(false, param);
        }

        int next = seqA + 11;
        seqB = next % 128;
        if (next % 2 == 0)
        {
            int length = ((Object[])null).length;
        }
    }

    @Override
    protected void engineInitSign(PrivateKey privateKey, SecureRandom secureRandom)
            throws InvalidKeyException
    {
        int step = seqB + 23;
        seqA = step % 128;
        // Stored before delegating, because the one-argument overload reads this field to decide
        // whether to wrap the key parameters.
        this.random = secureRandom;
        engineInitSign(privateKey);
        int next = seqA + 117;
        seqB = next % 128;
        if (next % 2 == 0)
        {
            ((Object)null).hashCode();
        }
    }

    @Override
    protected void engineInitSign(PrivateKey privateKey)
            throws InvalidKeyException
    {
        int step = seqA + 73;
        seqB = step % 128;
        if (privateKey instanceof BCSphincs256PrivateKey)
        {
            CipherParameters param = ((BCSphincs256PrivateKey)privateKey).getKeyParams();
            // Without a generator the key parameters go to the signer unwrapped.
            if (random != null)
            {
                param = new ParametersWithRandom(param, random);
            }
            digest.reset();
            signer.init(true, param);
            int next = seqB + 21;
            seqA = next % 128;
            if (next % 2 != 0)
            {
                ((Object)null).hashCode();
            }
            return;
        }

        char[] charData = {};
        Object[] stringData = new Object[1];
        // Reached for any key that is not a BCSphincs256PrivateKey, including null, because
        // instanceof is false for null.
        decryptString(false, 26, charData, 41, 280, stringData);
        String message = ((String)stringData[0]).intern();
        throw new InvalidKeyException(message);
    }

    @Override
    protected void engineUpdate(byte b)
            throws SignatureException
    {
        int step = seqA + 37;
        seqB = step % 128;
        digest.update(b);
        if (step % 2 == 0)
        {
            ((Object)null).hashCode();
        }
        int next = seqA + 53;
        seqB = next % 128;
        if (next % 2 == 0)
        {
            ((Object)null).hashCode();
        }
    }

    @Override
    protected void engineUpdate(byte[] b, int off, int len)
            throws SignatureException
    {
        int step = seqB + 101;
        seqA = step % 128;
        digest.update(b, off, len);
        if (step % 2 != 0)
        {
            int length = ((Object[])null).length;
        }
    }

    @Override
    protected byte[] engineSign()
            throws SignatureException
    {
        int step = seqB + 47;
        seqA = step % 128;
        // The buffer is exactly the digest's output size, for example 64 bytes for the SHA3-512
        // and SHA-512 subclasses.
        byte[] hash = new byte[digest.getDigestSize()];
        // Under the Digest contract doFinal also resets the digest, so the next message starts
        // empty without a new init.
        digest.doFinal(hash, 0);
        byte[] sig;
        try
        {
            sig = signer.generateSignature(hash);
        }
        catch (Exception e)
        {
            // Any signer failure is rethrown as a checked SignatureException carrying only the
            // exception's text, not its stack.
            throw new SignatureException(e.toString());
        }
        int next = seqB + 77;
        seqA = next % 128;
        return sig;
    }

    /**
     * Decodes an obfuscated string: each char is shifted by {@code value}, transformed through a
     * reflectively resolved method, then optionally rotated by {@code counter} and reversed.
     */
    private static void decryptString(boolean flag, int counter, char[] charData, int arraySize, int value, Object[] output)
    {
        try
        {
            CipherState state = new CipherState();
            char[] buffer = new char[arraySize];
            state.index = 0;
            while (state.index < arraySize)
            {
                int step = stateA + 41;
                stateB = step % 128;
                state.value = charData[state.index];
                buffer[state.index] = (char)(state.value + value);
                int position = state.index;
                char current = buffer[position];
                int seed = seedValue;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int)current;
                    // Resolved methods are cached under a fixed int key, so the class lookup and
                    // name decoding run only on the first character processed.
                    Object method = ReflectionCache.methodCache.get(2055536084);
                    if (method == null)
                    {
                        Class<?> owner = (Class<?>)ReflectionCache.findClass('\0', 2057, 20);
                        byte start = (byte)-1;
                        byte size = (byte)(start + 1);
                        Object[] nameData = new Object[1];
                        decryptName(start, size, (byte)size, nameData);
                        method = owner.getMethod((String)nameData[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2055536084, method);
                    }
                    // The transform takes the shifted character and seedValue as ints and returns
                    // the replacement character.
                    char transformed = (Character)((Method)method).invoke(null, args);
                    buffer[position] = transformed;

                    Object[] stateArgs = new Object[2];
                    stateArgs[1] = state;
                    stateArgs[0] = state;
                    // This second cached method receives the shared state object twice and is what
                    // moves state.index forward; the loop relies on it to terminate.
                    Object advance = ReflectionCache.methodCache.get(-508744446);
                    if (advance == null)
                    {
                        advance = ((Class<?>)ReflectionCache.findClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, advance);
                    }
                    ((Method)advance).invoke(null, stateArgs);
                }
                catch (Throwable e)
                {
                    // Reflection wraps the target's exception, so the cause is rethrown when
                    // present to surface the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Rotates left by counter: with arraySize 5 and counter 2, "abcde" becomes "cdeab",
            // because the first two characters are copied to the end and the rest are moved to the
            // front.
            if (counter > 0)
            {
                state.shift = counter;
                char[] temp = new char[arraySize];
                System.arraycopy(buffer, 0, temp, 0, arraySize);
                System.arraycopy(temp, 0, buffer, arraySize - state.shift, state.shift);
                System.arraycopy(temp, state.shift, buffer, 0, arraySize - state.shift);
            }

            char[] result;
            // When flag is set the rotated buffer is reversed, for example "cdeab" becomes
            // "baedc".
            if (flag)
            {
                result = new char[arraySize];
                state.index = 0;
                while (state.index < arraySize)
                {
                    result[state.index] = buffer[arraySize - state.index - 1];
                    try
                    {
                        Object[] stateArgs = new Object[2];
                        stateArgs[1] = state;
                        stateArgs[0] = state;
                        Object advance = ReflectionCache.methodCache.get(-508744446);
                        if (advance == null)
                        {
                            advance = ((Class<?>)ReflectionCache.findClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, advance);
                        }
                        ((Method)advance).invoke(null, stateArgs);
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
                int step = stateA + 73;
                stateB = step % 128;
            }
            else
            {
                result = buffer;
            }
            output[0] = new String(result);
        }
        catch (Throwable thrown)
        {
            // Lets checked exceptions such as reflection failures leave this method without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected boolean engineVerify(byte[] sigBytes)
            throws SignatureException
    {
        int step = seqA + 67;
        seqB = step % 128;
        byte[] hash = new byte[digest.getDigestSize()];
        // The verifier hashes exactly as engineSign does, so a signature checks only against the
        // same digest configuration.
        digest.doFinal(hash, 0);
        // The boolean comes straight from the signer, and signer exceptions are not caught here.
        return signer.verifySignature(hash, sigBytes);
    }

    @Override
    protected void engineSetParameter(AlgorithmParameterSpec algorithmParameterSpec)
    {
        // Parameters are fixed by the chosen subclass, so no runtime configuration is accepted.
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    @Override
    protected void engineSetParameter(String s, Object o)
    {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    @Override
    protected Object engineGetParameter(String s)
    {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    public static class withSha3_512
            extends SignatureSpi
    {
        public withSha3_512()
        {
            // Messages are hashed with 512-bit SHA3, and the signer gets 256-bit and 512-bit SHA3
            // digests for its internal hashing.
            super(new SHA3Digest(512), new SPHINCS256Signer(new SHA3Digest(256), new SHA3Digest(512)));
        }
    }

    public static class withSha512
            extends SignatureSpi
    {
        public withSha512()
        {
            // Messages are hashed with SHA-512, and the signer gets SHA-512/256 and SHA-512 for
            // its internal hashing.
            super(new SHA512Digest(), new SPHINCS256Signer(new SHA512tDigest(256), new SHA512Digest()));
        }
    }

    /**
     * Builds a method name from the delta-encoded table.
     */
    private static void decryptName(byte index, int size, byte t, Object[] result)
    {
        // Reading begins at table[index + 5], since position is incremented before each lookup.
        int position = index + 4;
        byte[] table = encodedData;
        // The first output byte is 122 - 3t, and each later byte adds the next table delta to the
        // previous byte.
        int current = 122 - t * 3;
        // The output length is size * 3 + 1, so size 0 yields a single byte and no table read.
        int length = size * 3 + 1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int i = 0;
        if (table == null)
        {
            current += last;
        }
        while (true)
        {
            position++;
            bytes[i] = (byte)current;
            if (i == last)
            {
                // The two-argument byte constructor sets each char's high byte to zero, so every
                // byte maps directly to one char.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            i++;
            current += delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
