/*
 * Final class whose hashCode and equals both throw a NullPointerException instead of returning.
 */
package o;

public final class Placeholder {
    @Override public final int hashCode() { throw null; }
    @Override public final boolean equals(Object o) { throw null; }
}
