/*
 * Produces random tokens from SecureRandom: 16 bytes become 22 URL-safe Base64 characters, with no
 * padding or line breaks.
 */
package common;

import android.util.Base64;

import java.security.SecureRandom;

public final class TokenGenerator {
    private static final SecureRandom  RANDOM = new SecureRandom();

    public static String generateToken() {
        byte[] bytes =  new byte[16];
        RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
