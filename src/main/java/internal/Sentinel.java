/*
 * Creates one Object at class load; getSentinel returns that same instance on every call.
 */
package internal;

public final class Sentinel {
    private static final java.lang.Object sentinel = new java.lang.Object();

    public static final java.lang.Object getSentinel() {
        return sentinel;
    }
}
