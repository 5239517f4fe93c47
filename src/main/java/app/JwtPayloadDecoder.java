/*
 * Returns the Base64-decoded middle segment of a dot-separated token only when it has exactly
 * three parts; null input or any other part count gives null, and malformed Base64 makes
 * Base64.decode throw.
 */
package app;

import android.util.Base64;

final class JwtPayloadDecoder {

    static String getPayload(String jwt) {
        return decodePayload(jwt);
    }

    private static String decodePayload(String jwt) {
        String[] split = jwt != null ? jwt.split("\\.") : null;
        return split != null && split.length == 3 ? toUtf8String(Base64.decode(split[1], Base64.DEFAULT)) : null;
    }

    private static String toUtf8String(byte[] bytes) {
        return bytes != null ? new String(bytes) : "";
    }
}
