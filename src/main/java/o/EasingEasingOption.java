/*
 * Declares a final class that overrides equals and hashCode with final methods.
 */
package o;

public final class EasingEasingOption {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
