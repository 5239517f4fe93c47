/*
 * Contract for cache keys that feed their identity into a MessageDigest and define value equality
 * and hashing.
 */
package app;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestKey {
    String STRING_CHARSET_NAME = "UTF-8";
    Charset CHARSET = Charset.forName("UTF-8");
    void update(MessageDigest digest);

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
