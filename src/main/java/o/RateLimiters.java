/*
 * Creates DefaultLimiter instances from two float settings; the no-argument form passes 1.0 for
 * both.
 */
package o;

public final class RateLimiters {
    public static final Limiter create(float permitsPerSecond, float warmupSeconds) {
        return (Limiter) new DefaultLimiter(permitsPerSecond, warmupSeconds);
    }

    public static Limiter create() {
        return create(1.0f, 1.0f);
    }
}
