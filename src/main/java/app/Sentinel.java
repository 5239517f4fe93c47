/*
 * Singleton marker with exactly one instance.
 */
package app;

public final class Sentinel {
    /**
     * The private constructor makes this the only instance, so it can be compared by identity.
     */
    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }
}
