/*
 * Keeps one SecureRandom, created at class initialization and shared as a plain Random.
 */
package o;

import java.security.SecureRandom;
import java.util.Random;

final class RandomHolder
{
    static final Random RANDOM;
    public static final int DEFAULT_VALUE = 0;
    
    static {
        RANDOM = new SecureRandom();
    }
}
