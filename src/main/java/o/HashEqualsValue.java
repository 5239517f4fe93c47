/*
 * Declares a final class that overrides both hashCode and equals from Object.
 */
package o;

public final class HashEqualsValue
{
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(final Object o) {
        throw null;
    }
}
