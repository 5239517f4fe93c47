/*
 * Both hashCode and equals throw NullPointerException on any call.
 */
package o;

public final class audioChangeListenerlambda0 {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
