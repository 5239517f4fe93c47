/*
 * Hands out random byte arrays. Each thread gets its own SecureRandom, created on that thread's
 * first call.
 */
package o;

import java.security.SecureRandom;

public final class SecureRandomBytes {
    /**
     * A ThreadLocal keeps threads from sharing one generator; initialValue runs once per thread.
     */
    private static final ThreadLocal<SecureRandom> randomHolder = new ThreadLocal() {
        @Override
        protected Object initialValue() {
            return createSecureRandom();
        }

        protected SecureRandom createSecureRandom() {
            return SecureRandomBytes.createRandom();
        }
    };

    private static SecureRandom createRandom() {
        SecureRandom secureRandom = new SecureRandom();
        // draw once so the generator is seeded before first use
        secureRandom.nextLong();
        return secureRandom;
    }

    public static byte[] generateBytes(int i) {
        // The length is the caller's: 0 yields an empty array and a negative value throws
        // NegativeArraySizeException.
        byte[] bArr = new byte[i];
        randomHolder.get().nextBytes(bArr);
        return bArr;
    }
}
