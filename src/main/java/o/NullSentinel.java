/*
 * Single marker object; the private constructor makes identity checks against INSTANCE reliable.
 */
package o;

public final class NullSentinel {
    public static final NullSentinel INSTANCE = new NullSentinel();

    private NullSentinel() {
    }
}
