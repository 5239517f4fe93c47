/*
 * Declares equals and hashCode overrides that both end by throwing.
 */
package o;

public final class PluralQuantity {

    public final int hashCode() {
        throw null;
    }

    public final boolean equals(Object obj) {
        throw null;
    }
}
