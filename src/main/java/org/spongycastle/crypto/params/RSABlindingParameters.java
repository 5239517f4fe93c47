/*
 * Holds an RSA public key and a blinding factor together as one CipherParameters value. The
 * constructor rejects an RSAPrivateCrtKeyParameters key with an IllegalArgumentException whose
 * message decodeString builds at run time; any other key is stored with the factor. The static
 * counters are shared by every instance and updated modulo 128 in the constructor and both
 * getters, so each call changes state that the next call on any instance reads.
 */
package org.spongycastle.crypto.params;

import java.lang.reflect.Method;
import java.math.BigInteger;

import o.CharDecoder;
import o.MethodCache;

import org.spongycastle.crypto.CipherParameters;

public class
RSABlindingParameters
    implements CipherParameters
{
    private static int stateA = 0;
    private static int stateB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    private static long decodeKey = -7166444356962664369L;
    private RSAKeyParameters publicKey;
    private BigInteger       blindingFactor;

    public RSABlindingParameters(
        RSAKeyParameters    publicKey,
        BigInteger          blindingFactor)
    {
        // Only the RSAPrivateCrtKeyParameters subtype is refused here; a null key fails
        // instanceof, so it is stored as given.
        if (publicKey instanceof RSAPrivateCrtKeyParameters)
        {
            char[] chars = {};
            Object[] results = new Object[1];
            decodeString(chars, 1, results);
            String s = ((String) results[0]).intern();
            throw new IllegalArgumentException(s);
        }
        
        // Both arguments are kept by reference and nothing here checks them against each other.
        this.publicKey = publicKey;
        this.blindingFactor = blindingFactor;
        counterA = (counterB + 99) % 128;
    }

    // Decodes an obfuscated string into results[0], skipping its first four chars.
    private static void decodeString(char[] chars, int offset, Object[] results) {
        try {
            CharDecoder data = new CharDecoder();
            // The first four decoded chars only act as a rolling XOR mask (index % 4 picks one),
            // which is why the loop starts at 4 and the result drops them.
            char[] decoded = CharDecoder.decode(decodeKey ^ 0xc2633718d77256e4L, chars, offset);
            data.index = 4;
            stateA = (stateB + 93) % 128;
            while (data.index < decoded.length) {
                stateB = (stateA + 5) % 128;
                data.offset = data.index - 4;
                int position = data.index;
                long value = decoded[data.index] ^ decoded[data.index % 4];
                long step = data.offset;
                long key = decodeKey;
                try {
                    // The reflected method is looked up once and cached in MethodCache.methods
                    // under a fixed int key, so later characters skip the lookup.
                    Object transform = MethodCache.methods.get(-1783642377);
                    if (transform == null) {
                        transform = ((Class) MethodCache.loadClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        MethodCache.methods.put(-1783642377, transform);
                    }
                    decoded[position] = (Character) ((Method) transform).invoke(null, value, step, key);
                    Object advance = MethodCache.methods.get(-551961777);
                    if (advance == null) {
                        advance = ((Class) MethodCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-551961777, advance);
                    }
                    ((Method) advance).invoke(null, data, data);
                } catch (Throwable e) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original exception to the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            results[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable e) {
            // sneakyThrow lets checked exceptions leave a method that declares none.
            throw sneakyThrow(e);
        }
    }

    public RSAKeyParameters getPublicKey()
    {
        // Only the shared counters change here; the stored key is returned unchanged.
        int i = counterA + 27;
        counterB = i % 128;
        RSAKeyParameters publicKey = this.publicKey;
        if (i % 2 == 0) {
            int trap = 18 / 0;
        }
        counterA = (counterB + 107) % 128;
        return publicKey;
    }

    public BigInteger getBlindingFactor()
    {
        // Two counter updates surround the read, and the stored factor itself is returned
        // unmodified.
        int i = counterB + 23;
        counterA = i % 128;
        BigInteger blindingFactor = this.blindingFactor;
        if (i % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        int i2 = counterA + 101;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 75 / 0;
        }
        return blindingFactor;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
